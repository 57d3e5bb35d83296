/*
 * Only a constructor that hands the Context to LocalizedResources; it adds nothing of its own.
 */
package app.core.common.shared.support.util;

import android.content.Context;

import t.tc.mtm.slky.cegcp.wstuiw.LocalizedResources;

public class ResourceProvider extends LocalizedResources {
    public ResourceProvider(Context context) {
        super(context);
    }
}
