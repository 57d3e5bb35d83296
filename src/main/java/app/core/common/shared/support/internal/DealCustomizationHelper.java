/*
 * Turns the chosen quantities of a deal's option list into a JSON string held in
 * customizationJson. saveCustomization walks the list's items and skips any that are not
 * BundleProductOptions. For each group it records every link whose quantity is above 0 under the
 * group's id, then wraps all groups under "items" inside an object keyed by the deal's product id.
 * A group with no chosen link still appears, as an empty object.
 */
package app.core.common.shared.support.internal;

import android.util.Log;

import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.ProductLinks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps a deal's chosen quantities as JSON: {dealId: {"items": {optionId: {linkId: {"qty": n}}}}},
 * the shape that DealSimpleProductDetailFragment.loadProductOptions reads back.
 */
public class DealCustomizationHelper {
    public static final String TAG = "DealCustomization";
    public String customizationJson;

    /** Saves the quantities above 0 of the list's option groups. */
    public void saveCustomization(DealListHelperUtil util, DealList dealList) {
        try {
            JSONObject options = new JSONObject();
            for (DealListItem item : dealList.items) {
                if (item instanceof BundleProductOptions) {
                    JSONObject links = new JSONObject();
                    for (ProductLinks link : ((BundleProductOptions) item).getProductLinksList()) {
                        if (link.getSelected() > 0) {
                            // Ids become string keys because JSON object keys are strings; for
                            // example, link 7 chosen twice gives "7": {"qty": 2}.
                            links.put(String.valueOf(link.getId()), new JSONObject().put("qty", link.getSelected()));
                        }
                    }
                    // A later group with the same id overwrites the earlier one, since put
                    // replaces an existing key.
                    options.put(String.valueOf(((BundleProductOptions) item).getId()), links);
                }
            }
            // Replaces the whole earlier string, so only the current deal's id is kept.
            customizationJson = new JSONObject()
                    .put(String.valueOf(dealList.product.getId()), new JSONObject().put("items", options))
                    .toString();
        } catch (JSONException e) {
            // On a JSON error, customizationJson keeps whatever value it had before the call.
            Log.e(TAG, "saveCustomization: ", e);
        }
    }
}
