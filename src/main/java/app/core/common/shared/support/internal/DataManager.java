package app.core.common.shared.support.internal;

import t.tc.mtm.slky.cegcp.wstuiw.fr;

/**
 * The app's data, over the settings that App set up.
 */
public class DataManager {
    public final fr preferences = fr.P();

    public static DataManager getInstance() {
        return new DataManager();
    }
}
