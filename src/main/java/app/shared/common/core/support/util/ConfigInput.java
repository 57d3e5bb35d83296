package app.shared.common.core.support.util;

import com.sydevan.me.data.model.ConfigModel;

/**
 * A language's config, as ConfigLoadTask takes it.
 */
public class ConfigInput {
    public final ConfigModel model;
    public final String language;

    /**
     * Both values are kept as given. ConfigLoadTask reads only its first input.
     */
    public ConfigInput(ConfigModel model, String language) {
        this.model = model;
        this.language = language;
    }
}
