package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.core.common.shared.support.internal.DealListItem;

/**
 * An option group of a deal: its product links and the limits on the quantities chosen. A limit
 * of 0 is no limit.
 */
public class BundleProductOptions implements DealListItem {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("product_links")
    @Expose
    private List<ProductLinks> productLinksList;
    /**
     * An absent min_total reads as 0 and cannot be told apart from a sent 0. The same holds for
     * the other two limits.
     */
    @SerializedName("min_total")
    @Expose
    private int minTotal;
    @SerializedName("max_total")
    @Expose
    private int maxTotal;
    @SerializedName("max_individual")
    @Expose
    private int maxIndividual;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<ProductLinks> getProductLinksList() {
        return productLinksList;
    }

    public int getMinTotal() {
        return minTotal;
    }

    public int getMaxTotal() {
        return maxTotal;
    }

    public int getMaxIndividual() {
        return maxIndividual;
    }

    /** The quantities chosen in this group, added up. */
    public int getSelectedTotal() {
        // A group with an empty list gives 0. If product_links was absent from the JSON, Gson
        // leaves the list null and this loop throws NullPointerException.
        int total = 0;
        for (ProductLinks link : productLinksList) {
            total += link.getSelected();
        }
        return total;
    }
}
