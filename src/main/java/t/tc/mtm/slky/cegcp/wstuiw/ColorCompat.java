package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Context;

public class ColorCompat {
    public static final Object lock = new Object();

    public static class Api23 {
        public static int getColor(Context context, int colorRes) {
            return context.getColor(colorRes);
        }
    }
}
