package t.tc.mtm.slky.cegcp.wstuiw;

public class dj1 {
    /** True for null or empty text. */
    public static boolean j(CharSequence text) {
        return AppUtils.isNullOrEmpty(text);
    }
}
