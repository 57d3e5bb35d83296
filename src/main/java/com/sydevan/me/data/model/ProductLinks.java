package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.core.common.shared.support.internal.DealListHelperUtil;

/**
 * A product, or a product linked into a deal's option group. For a link, price is the extra that
 * each unit adds to the deal and selected is the chosen quantity.
 */
public class ProductLinks implements Cloneable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private float price;
    @SerializedName("selected")
    @Expose
    private int selected;
    @SerializedName("default_qty")
    @Expose
    private int defaultQty;
    @SerializedName("sub_options")
    @Expose
    private List<SubOption> subOptionList;
    @SerializedName("bundle_product_options")
    @Expose
    private List<BundleProductOptions> bundleProductOptions;

    /**
     * Being transient, Gson neither reads nor writes it. After parsing it is null until
     * getDealListHelperUtil makes one.
     */
    private transient DealListHelperUtil dealListHelperUtil;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getDefaultQty() {
        return defaultQty;
    }

    public List<SubOption> getSubOptionList() {
        return subOptionList;
    }

    public void setSubOptionList(List<SubOption> subOptionList) {
        this.subOptionList = subOptionList;
    }

    public List<BundleProductOptions> getBundleProductOptions() {
        return bundleProductOptions;
    }

    /** The deal state of this product, made on first use. */
    public DealListHelperUtil getDealListHelperUtil() {
        if (dealListHelperUtil == null) {
            dealListHelperUtil = new DealListHelperUtil();
        }
        return dealListHelperUtil;
    }

    /** The copy gets copies of the sub-options, so selecting in it leaves this one as it is. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly. The copy shares bundleProductOptions and any
        // dealListHelperUtil already made with this object, so changes to them show in both.
        ProductLinks copy = (ProductLinks) super.clone();
        // A null list stays null in the copy. An empty list becomes a new empty list.
        if (subOptionList != null) {
            copy.subOptionList = new ArrayList<>();
            for (SubOption subOption : subOptionList) {
                copy.subOptionList.add((SubOption) subOption.clone());
            }
        }
        return copy;
    }
}
