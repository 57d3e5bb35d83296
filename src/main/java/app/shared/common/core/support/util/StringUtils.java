/*
 * Passes the text to AppUtils.isNullOrEmpty and returns its answer unchanged.
 */
package app.shared.common.core.support.util;

import t.tc.mtm.slky.cegcp.wstuiw.AppUtils;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return AppUtils.isNullOrEmpty(text);
    }
}
