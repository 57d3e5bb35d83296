/*
 * Gives a new session object on every getInstance call.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import com.sydevan.me.data.preference.PrefManager;

import java.util.Currency;

/**
 * The session's view of the settings.
 */
public class AppSession {
    /**
     * Resolved when the session is built, so a later change of currency needs a new session.
     */
    public final Currency currencyInfoManager = Currency.getInstance(PrefManager.getInstance().getCurrency());

    public static AppSession getInstance() {
        return new AppSession();
    }
}
