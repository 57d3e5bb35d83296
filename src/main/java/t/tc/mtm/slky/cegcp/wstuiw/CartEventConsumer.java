/*
 * Bridges a value stream to one cart row. Each accepted Event that is non-null and not yet handled
 * is forwarded to the listener, cast to EditCartHandler, together with the row's adapter position
 * and the event's Integer payload.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import com.sydevan.me.data.model.Event;
import com.sydevan.me.ui.home.menu.cart.viewholders.CommonEditCartViewHolder;

import java.util.Objects;

public final class CartEventConsumer implements ValueConsumer {
    public final CommonEditCartViewHolder viewHolder;
    public final CommonEditCartViewHolder.CartItemListener listener;

    public CartEventConsumer(CommonEditCartViewHolder commonEditCartViewHolder, CommonEditCartViewHolder.CartItemListener cartItemListener) {
        this.viewHolder = commonEditCartViewHolder;
        this.listener = cartItemListener;
    }

    @Override
    public final void accept(Object obj) {
        Event event = (Event) obj;
        // Throws NullPointerException when built with a null view holder, even for events that
        // would be skipped.
        Objects.requireNonNull(viewHolder);
        if (event != null && !event.isAlreadyHandled()) {
            ((EditCartHandler) listener).onItemEvent(viewHolder.getAdapterPosition(), ((Integer) event.getData()));
        }
    }
}
