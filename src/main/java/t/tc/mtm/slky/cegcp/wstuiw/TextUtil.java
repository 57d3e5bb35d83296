package t.tc.mtm.slky.cegcp.wstuiw;

public class TextUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
