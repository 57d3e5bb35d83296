package app.core.common.shared.support.util;

import java.util.Currency;

import t.tc.mtm.slky.cegcp.wstuiw.fr;

public class AppSettings {
    public final Currency currency = Currency.getInstance(fr.P().getCurrency());

    public static AppSettings getInstance() {
        return new AppSettings();
    }
}
