/*
 * Gives every requested class a new DealViewModel on the shared repository; Class.cast throws
 * ClassCastException if the requested class does not fit it.
 */
package app.core.common.shared.support.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class DealViewModelFactory implements ViewModelProvider.Factory {
    private final DealRepository repository;

    public DealViewModelFactory(DealRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new DealViewModel(repository));
    }
}
