/*
 * Shows a deal's option groups in a RecyclerView, one card per group, each holding an inflated row
 * per product link with minus and plus buttons. setData and each accepted quantity change both end
 * by running checkLimits and then asking the listener to update the price. That way the listener
 * hears the minimum-total state and gets a fresh price after every change. changeQuantity checks
 * the caps before it stores a quantity, and a refused change reports only the broken limit. Every
 * item is cast to BundleProductOptions when it is bound or checked.
 */
package app.core.common.shared.support.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pizzahut.bhr.R;
import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.ProductLinks;

/**
 * One row per option group of a deal, with a line per product link whose quantity can be raised
 * and lowered within the group's limits.
 */
public class DealOptionsAdapter extends RecyclerView.Adapter<DealOptionsAdapter.GroupHolder> {
    private final Listener listener;
    private DealList dealList;

    public DealOptionsAdapter(Listener listener) {
        this.listener = listener;
    }

    public void setData(DealList dealList) {
        this.dealList = dealList;
        notifyDataSetChanged();
        checkLimits();
        listener.updatePrice();
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has supplied a list.
        return dealList == null ? 0 : dealList.items.size();
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal_option, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        BundleProductOptions options = (BundleProductOptions) dealList.items.get(position);
        holder.title.setText(options.getTitle());
        // Holders are reused, so the link rows of an earlier group are cleared before this group's
        // rows are added.
        holder.links.removeAllViews();
        for (ProductLinks link : options.getProductLinksList()) {
            View row = LayoutInflater.from(holder.links.getContext()).inflate(R.layout.item_deal_link, holder.links, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(link.getPrice() > 0
                    ? link.getName() + " +" + CommonUtils.formatPrice(link.getPrice()) : link.getName());
            ((TextView) row.findViewById(R.id.tv_qty)).setText(String.valueOf(link.getSelected()));
            // Each lambda captures its own group and link, so a click changes only that row's
            // quantity.
            row.findViewById(R.id.btn_minus).setOnClickListener(v -> changeQuantity(options, link, -1));
            row.findViewById(R.id.btn_plus).setOnClickListener(v -> changeQuantity(options, link, 1));
            holder.links.addView(row);
        }
    }

    /**
     * A raise past the link's maximum or the group's maximum total is refused with a message; a
     * quantity does not go below 0.
     */
    public void changeQuantity(BundleProductOptions options, ProductLinks link, int change) {
        int quantity = link.getSelected() + change;
        // Lowering a quantity that is already 0 does nothing and sends no message.
        if (quantity < 0) {
            return;
        }
        // A maximum of 0 or less means no per-link cap; with a maximum of 2 and 2 selected, a
        // third plus is refused.
        if (change > 0 && options.getMaxIndividual() > 0 && quantity > options.getMaxIndividual()) {
            listener.onMaxIndividualExceeded(options.getMaxIndividual());
            return;
        }
        // Uses the group total before the change: with a maxTotal of 3 and a total of 3, a plus is
        // refused. A minus skips both caps.
        if (change > 0 && options.getMaxTotal() > 0 && options.getSelectedTotal() + change > options.getMaxTotal()) {
            listener.onMaxTotalExceeded(options.getMaxTotal());
            return;
        }
        link.setSelected(quantity);
        // Rebinds only the changed group's card, which redraws its quantity text.
        notifyItemChanged(dealList.items.indexOf(options));
        // The second argument is true for a raise and false for a lowering.
        listener.onOptionChanged(options, change > 0);
        checkLimits();
        listener.updatePrice();
    }

    /** The deal can be added only while no group is below its minimum total. */
    private void checkLimits() {
        for (DealListItem item : dealList.items) {
            BundleProductOptions options = (BundleProductOptions) item;
            // Stops at the first group below its minimum, so only that group's minimum is
            // reported.
            if (options.getSelectedTotal() < options.getMinTotal()) {
                listener.onMinTotalNotMet(options.getMinTotal());
                return;
            }
        }
        // Reached only when every group meets its minimum, which includes an empty list.
        listener.onLimitsSatisfied();
    }

    public static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final LinearLayout links;

        GroupHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            links = itemView.findViewById(R.id.ll_links);
        }
    }

    public interface Listener {
        void onMinTotalNotMet(int minTotal);

        void onMaxTotalExceeded(int maxTotal);

        /**
         * Receives the group's per-link maximum, the value changeQuantity passes.
         */
        void onMaxIndividualExceeded(int errorCode);

        void onLimitsSatisfied();

        void onOptionChanged(BundleProductOptions bundleProductOptions, boolean isCheckAction);

        void updatePrice();
    }
}
