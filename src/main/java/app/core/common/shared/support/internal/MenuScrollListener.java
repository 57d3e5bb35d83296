package app.core.common.shared.support.internal;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevan.me.ui.productdetail.deal.DealSimpleProductDetailFragment;

/**
 * A scroll by the user selects the tab of the first group in view; a scroll that a tab click
 * started leaves the tabs alone until it ends.
 */
public class MenuScrollListener extends RecyclerView.OnScrollListener {
    private final DealSimpleProductDetailFragment fragment;

    public MenuScrollListener(DealSimpleProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle ends a scroll started by a tab click, so later scrolls by the user select tabs
            // again.
            fragment.isTabScrollPending = false;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int first = fragment.layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives NO_POSITION while no row is in view, so no tab is
        // selected then.
        if (!fragment.isTabScrollPending && first != RecyclerView.NO_POSITION) {
            DealSimpleProductDetailFragment.selectTab(fragment, first);
        }
    }
}
