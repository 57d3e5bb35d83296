package t.tc.mtm.slky.cegcp.wstuiw;

public class NumberPatterns {
    /** n zeros, for a number format pattern. */
    public static String repeatZeros(int n) {
        return "0".repeat(n);
    }
}
