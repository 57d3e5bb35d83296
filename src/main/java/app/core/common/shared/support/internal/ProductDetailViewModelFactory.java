/*
 * Builds a new ProductDetailViewModel on the given repository whatever class is asked for;
 * Class.cast throws ClassCastException when the requested class cannot hold it.
 */
package app.core.common.shared.support.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ProductDetailViewModelFactory implements ViewModelProvider.Factory {
    private final ProductDetailRepository repository;

    public ProductDetailViewModelFactory(ProductDetailRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new ProductDetailViewModel(repository));
    }
}
