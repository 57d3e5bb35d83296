package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Context;

/**
 * Colour lookup: j7.d.a(context, colorRes) gives the colour int.
 */
public class j7 {
    public static final j7 d = new j7();

    public int a(Context context, int colorRes) {
        return ColorCompat.Api23.getColor(context, colorRes);
    }
}
