package t.tc.mtm.slky.cegcp.wstuiw;

import com.sydevan.me.ui.home.menu.cart.viewholders.CommonEditCartViewHolder;

/**
 * Cart listener that gets the item events of the edit-cart rows.
 */
public interface EditCartHandler extends CommonEditCartViewHolder.CartItemListener {
    /**
     * data is a boxed Integer and may be null, so unboxing it without a check throws.
     */
    void onItemEvent(int position, Integer data);
}
