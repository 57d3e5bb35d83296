package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Context;
import android.content.SharedPreferences;

import com.sydevan.me.data.preference.PrefManager$1;

import java.util.Set;

/**
 * The preference manager: the single store of the app's settings, built by App at start.
 */
public class fr {
    public static fr instance;
    public final SharedPreferences sharedPreferences;
    /** The names of the settings that the config assets may set. */
    public final Set<String> keys = new PrefManager$1(this);

    public fr(Context context) {
        sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static fr P() {
        return instance;
    }

    /** The app language, "En" unless set. */
    public String R() {
        return sharedPreferences.getString("language", "En");
    }

    public int getDecimalPlaces() {
        return Integer.parseInt(sharedPreferences.getString("DECIMAL_DIGITS", "3"));
    }

    /** The ISO code of the currency. */
    public String getCurrency() {
        return sharedPreferences.getString("Currency", "BHD");
    }
}
