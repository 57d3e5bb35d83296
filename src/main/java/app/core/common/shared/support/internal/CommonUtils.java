/*
 * Static pass-throughs to AppUtils: one checks whether text is null or empty, the other formats a
 * float price.
 */
package app.core.common.shared.support.internal;

import t.tc.mtm.slky.cegcp.wstuiw.AppUtils;

public class CommonUtils {
    public static boolean isEmpty(CharSequence text) {
        return AppUtils.isNullOrEmpty(text);
    }

    public static String formatPrice(float price) {
        return AppUtils.formatPrice(price);
    }
}
