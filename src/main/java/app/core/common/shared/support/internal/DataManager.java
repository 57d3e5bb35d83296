package app.core.common.shared.support.internal;

import com.sydevan.me.data.preference.PrefManager;

/**
 * The app's data, over the settings that App set up.
 */
public class DataManager {
    public final PrefManager preferences = PrefManager.getInstance();

    public static DataManager getInstance() {
        // Builds a new DataManager on every call; nothing is cached.
        return new DataManager();
    }
}
