// Stand-in for the neumorphism library's card view, which no registry here serves: a FrameLayout
// that draws a stroke of the given width and colour around its children.
package soup.neumorphism;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws only a density-scaled stroke rectangle over its children, without the neumorphic shadows
 * the library's card view draws.
 */
public class NeumorphCardView extends FrameLayout {
    public float strokeWidth;
    public ColorStateList strokeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (strokeWidth > 0 && strokeColor != null) {
            paint.setStrokeWidth(strokeWidth * getResources().getDisplayMetrics().density);
            paint.setColor(strokeColor.getColorForState(getDrawableState(), strokeColor.getDefaultColor()));
            float inset = paint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        }
    }
}
