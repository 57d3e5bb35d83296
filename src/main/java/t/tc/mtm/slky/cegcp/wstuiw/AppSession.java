package t.tc.mtm.slky.cegcp.wstuiw;

import java.util.Currency;

/**
 * The session's view of the settings.
 */
public class AppSession {
    public final Currency currencyInfoManager = Currency.getInstance(fr.P().getCurrency());

    public static AppSession getInstance() {
        return new AppSession();
    }
}
