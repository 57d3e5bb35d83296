/*
 * Holds the deal screen's repository and publishes the stored currency through dealLiveData each
 * time loadDeal runs.
 */
package app.core.common.shared.support.internal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DealViewModel extends ViewModel {
    public final DealRepository repository;
    /** The currency that the deal's prices are shown in. */
    public final MutableLiveData<String> dealLiveData = new MutableLiveData<>();

    public DealViewModel(DealRepository repository) {
        this.repository = repository;
    }

    public void loadDeal() {
        // LiveData.setValue has to run on the main thread.
        dealLiveData.setValue(repository.dataManager.preferences.getCurrency());
    }
}
