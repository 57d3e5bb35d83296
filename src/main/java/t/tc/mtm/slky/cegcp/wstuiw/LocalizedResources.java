/*
 * Thin wrapper that looks up strings and drawables through the Context it is given.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Strings and drawables of the app's resources.
 */
public class LocalizedResources {
    public static final Companion Companion = new Companion();
    public final Context context;

    public LocalizedResources(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public Drawable getDrawable(int resId) {
        // Context.getDrawable requires API level 21 or higher.
        return context.getDrawable(resId);
    }

    /**
     * getInstance creates a new wrapper on each call, with no caching.
     */
    public static class Companion {
        public LocalizedResources getInstance(Context context) {
            return new LocalizedResources(context);
        }
    }
}
