package app.core.common.shared.support.internal;

import androidx.lifecycle.Observer;

import com.sydevan.me.ui.productdetail.deal.DealSimpleProductDetailFragment;

/**
 * Shows the deal's price label again in the currency that loadDeal published.
 */
public class DealObserver implements Observer<String> {
    private final DealSimpleProductDetailFragment fragment;

    public DealObserver(DealSimpleProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String currency) {
        // The currency passed in is ignored. Any change only triggers a fresh price label.
        fragment.updatePrice();
    }
}
