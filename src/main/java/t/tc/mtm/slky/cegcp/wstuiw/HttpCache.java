package t.tc.mtm.slky.cegcp.wstuiw;

import com.android.volley.Cache;

public class HttpCache {
    /** A cached response with its expiry times. */
    public static class Entry extends Cache.Entry {
    }
}
