package com.sydevan.me.ui.home.menu.cart.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the cart that can be edited.
 */
public class CommonEditCartViewHolder extends RecyclerView.ViewHolder {

    /**
     * itemView must not be null; RecyclerView.ViewHolder throws IllegalArgumentException for null.
     */
    public CommonEditCartViewHolder(View itemView) {
        super(itemView);
    }

    /** Gets the events of the cart rows. */
    public interface CartItemListener {
    }
}
