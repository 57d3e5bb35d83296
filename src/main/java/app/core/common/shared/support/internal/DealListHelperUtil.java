package app.core.common.shared.support.internal;

import com.sydevan.me.data.model.BundleProductOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The deal state of a product: its saved customization and the option groups chosen for the cart.
 */
public class DealListHelperUtil {
    /**
     * ProductDetailViewModel.resetProduct clears both fields. They are final, so only their
     * contents ever change.
     */
    public final DealCustomizationHelper customizationHelper = new DealCustomizationHelper();
    public final List<BundleProductOptions> selectedOptions = new ArrayList<>();
}
