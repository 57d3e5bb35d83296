package app.core.common.shared.support.internal;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.sydevan.me.ui.productdetail.deal.DealSimpleProductDetailFragment;

/**
 * Scrolls a group of the deal's list to the top of the list.
 */
public class SectionSmoothScroller extends LinearSmoothScroller {

    public SectionSmoothScroller(DealSimpleProductDetailFragment fragment, Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_START lines the target row's top up with the list's top, whichever way the
        // scroll goes.
        return SNAP_TO_START;
    }
}
