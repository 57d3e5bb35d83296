/*
 * Forwards to PrefManager.getInstance and returns the same shared instance, or null if none has
 * been set.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import com.sydevan.me.data.preference.PrefManager;

public class AppPreferences {
    public static PrefManager getInstance() {
        return PrefManager.getInstance();
    }
}
