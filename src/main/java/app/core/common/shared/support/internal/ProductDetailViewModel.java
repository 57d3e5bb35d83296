package app.core.common.shared.support.internal;

import androidx.lifecycle.ViewModel;

import com.sydevan.me.data.db.entity.ProductDbDto;
import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.ConfigurableProductOption;
import com.sydevan.me.data.model.Option;
import com.sydevan.me.data.model.ProductLinks;
import com.sydevan.me.data.model.SubOption;

import java.util.List;

/**
 * Keeps the options chosen on a product screen in the product.
 */
public class ProductDetailViewModel extends ViewModel {
    public final ProductDetailRepository repository;

    public ProductDetailViewModel(ProductDetailRepository repository) {
        this.repository = repository;
    }

    /**
     * Puts a changed option group into the product in place of the group with its id. The
     * option, configurable option and sub-option stand for the other kinds of product.
     */
    public void updateOption(Option option, ProductLinks product, ConfigurableProductOption configurableOption,
                             BundleProductOptions bundleProductOptions, boolean isCheckAction,
                             ProductDbDto productDb, SubOption subOption) {
        // The product's own list is changed in place, so the product sees the new group without
        // being set again.
        List<BundleProductOptions> groups = product.getBundleProductOptions();
        for (int i = 0; i < groups.size(); i++) {
            // Every group with a matching id is replaced, not only the first. An id that is not
            // found changes nothing.
            if (groups.get(i).getId() == bundleProductOptions.getId()) {
                groups.set(i, bundleProductOptions);
            }
        }
    }

    /** Forgets the product's saved customization and the options chosen for the cart. */
    public void resetProduct(ProductLinks product) {
        // The helper object itself is kept. Only its JSON and the chosen groups are cleared, so
        // the same object can be saved to again.
        DealListHelperUtil util = product.getDealListHelperUtil();
        util.customizationHelper.customizationJson = null;
        util.selectedOptions.clear();
    }
}
