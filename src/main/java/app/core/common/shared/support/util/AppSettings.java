/*
 * Each getInstance call builds a new object whose Currency comes from the stored code;
 * Currency.getInstance throws on an unknown code.
 */
package app.core.common.shared.support.util;

import java.util.Currency;

import com.sydevan.me.data.preference.PrefManager;

public class AppSettings {
    public final Currency currency = Currency.getInstance(PrefManager.getInstance().getCurrency());

    public static AppSettings getInstance() {
        return new AppSettings();
    }
}
