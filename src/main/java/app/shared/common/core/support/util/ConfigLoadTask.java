/*
 * Works in two steps. doInBackground copies the first input's config map off the main thread and
 * keeps only the keys PrefManager lists. onPostExecute then runs on the main thread and writes
 * those pairs as strings into the shared preferences, but only if the input's language matches the
 * stored language, ignoring case.
 */
package app.shared.common.core.support.util;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import com.sydevan.me.data.preference.PrefManager;

/**
 * Picks the known settings out of a language's config, and stores them when that language is the
 * app's language.
 */
public class ConfigLoadTask extends AsyncTask<ConfigInput, Void, Map<String, String>> {
    private String language;

    @Override
    protected Map<String, String> doInBackground(ConfigInput... inputs) {
        // Saved for onPostExecute; any inputs after the first are never read.
        language = inputs[0].language;
        Map<String, String> settings = new HashMap<>(inputs[0].model);
        // retainAll on the key set removes entries from the copy only, never from the model.
        settings.keySet().retainAll(PrefManager.getInstance().keys);
        return settings;
    }

    @Override
    protected void onPostExecute(Map<String, String> settings) {
        if (language.equalsIgnoreCase(PrefManager.getInstance().getLanguage())) {
            SharedPreferences.Editor editor = PrefManager.getInstance().sharedPreferences.edit();
            for (Map.Entry<String, String> setting : settings.entrySet()) {
                editor.putString(setting.getKey(), setting.getValue());
            }
            // apply saves all the puts together and writes them to disk in the background.
            editor.apply();
        }
    }
}
