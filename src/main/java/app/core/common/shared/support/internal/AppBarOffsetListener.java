package app.core.common.shared.support.internal;

import com.google.android.material.appbar.AppBarLayout;
import com.sydevan.me.ui.productdetail.deal.DealSimpleProductDetailFragment;

/**
 * When the user brings the header fully back, the list is at its top: the first tab is selected.
 */
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final DealSimpleProductDetailFragment fragment;

    public AppBarOffsetListener(DealSimpleProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the header is fully expanded. While a tab click's scroll is still
        // pending, the tab that click chose is kept.
        if (verticalOffset == 0 && !fragment.isTabScrollPending) {
            DealSimpleProductDetailFragment.selectTab(fragment, 0);
        }
    }
}
