package app.core.common.shared.support.internal;

import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.ProductLinks;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a deal's option list, with the titles of its sections.
 */
public abstract class DealList {
    public final List<DealListItem> items = new ArrayList<>();
    public final List<String> sections = new ArrayList<>();
    public ProductLinks product;

    public abstract void build(boolean isReset, ProductLinks product);

    /** Builds the list again from its product, with the default quantities. */
    public void rebuild() {
        // Passing true puts every group back to its default quantities. It uses the product kept
        // by the last build.
        build(true, product);
    }

    /** The deal's price plus each chosen link's extra price times its quantity. */
    public float getTotalPrice() {
        // Throws a NullPointerException if no build has set a product.
        float total = product.getPrice();
        for (DealListItem item : items) {
            if (item instanceof BundleProductOptions) {
                for (ProductLinks link : ((BundleProductOptions) item).getProductLinksList()) {
                    // Example: an extra price of 2.5 chosen 3 times adds 7.5.
                    total += link.getPrice() * link.getSelected();
                }
            }
        }
        return total;
    }
}
