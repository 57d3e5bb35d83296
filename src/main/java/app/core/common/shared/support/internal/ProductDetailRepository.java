package app.core.common.shared.support.internal;

/**
 * Where the product screens get their data.
 */
public class ProductDetailRepository {
    public final DataManager dataManager;

    /**
     * ProductDetailViewModelFactory passes this same instance to every view model it builds.
     */
    public ProductDetailRepository(DataManager dataManager) {
        this.dataManager = dataManager;
    }
}
