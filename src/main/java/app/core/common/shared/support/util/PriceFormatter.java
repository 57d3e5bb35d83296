/*
 * Formats a float price by returning AppUtils.formatPrice's result unchanged.
 */
package app.core.common.shared.support.util;

import t.tc.mtm.slky.cegcp.wstuiw.AppUtils;

public class PriceFormatter {
    public static String format(float price) {
        return AppUtils.formatPrice(price);
    }
}
