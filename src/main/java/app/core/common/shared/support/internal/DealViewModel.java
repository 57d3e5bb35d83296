package app.core.common.shared.support.internal;

import androidx.lifecycle.ViewModel;

import t.tc.mtm.slky.cegcp.wstuiw.ne;

public class DealViewModel extends ViewModel {
    public final DealRepository repository;
    /** The currency that the deal's prices are shown in. */
    public final ne<String> dealLiveData = new ne<>();

    public DealViewModel(DealRepository repository) {
        this.repository = repository;
    }

    public void loadDeal() {
        dealLiveData.m(repository.dataManager.preferences.getCurrency());
    }
}
