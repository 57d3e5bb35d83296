package app.core.common.shared.support.internal;

import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.ProductLinks;

/**
 * The list of a simple deal: one row per option group of the product.
 */
public class SimpleDealList extends DealList {

    /**
     * A reset, or a group with nothing chosen yet, gets the default quantities; other groups keep
     * the quantities they have.
     */
    @Override
    public void build(boolean isReset, ProductLinks product) {
        this.product = product;
        // Clearing comes first, so a null product or a null group list leaves an empty list, not
        // the old rows.
        items.clear();
        sections.clear();
        if (product == null || product.getBundleProductOptions() == null) {
            return;
        }
        for (BundleProductOptions options : product.getBundleProductOptions()) {
            // A group whose total is 0 counts as new, so an all-zero choice gets its defaults back
            // on any build.
            if (isReset || options.getSelectedTotal() == 0) {
                for (ProductLinks link : options.getProductLinksList()) {
                    link.setSelected(link.getDefaultQty());
                }
            }
            items.add(options);
            sections.add(options.getTitle());
        }
    }
}
