package t.tc.mtm.slky.cegcp.wstuiw;

import java.util.Locale;

public class NetLog {
    public static String buildMessage(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
