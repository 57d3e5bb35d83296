package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Context;
import android.graphics.Typeface;

public class FontCompat {
    public static Typeface getFont(Context context, int fontRes) {
        return context.getResources().getFont(fontRes);
    }
}
