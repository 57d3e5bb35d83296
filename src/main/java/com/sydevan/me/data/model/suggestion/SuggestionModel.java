/*
 * Carries a search suggestion response: a total count plus a product list that Gson fills from the
 * "items" key, and a second list bound to a different key. It takes part in a multi-type list
 * through its fixed view type.
 */
package com.sydevan.me.data.model.suggestion;

import com.sydevan.me.data.db.entity.ProductDbDto;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shared.common.core.support.util.ViewTypeItem;

/**
 * Search suggestion result; getItemViewType lets it share a list adapter with other ViewTypeItem
 * rows.
 */
public class SuggestionModel implements ViewTypeItem {

    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    /**
     * Bound to the key "itemsss", not "items", so a response using "items" leaves this list null
     * and fills productDbDtoList instead.
     */
    @SerializedName("itemsss")
    @Expose
    private List<Item> items = null;
    @SerializedName("items")
    @Expose
    private List<ProductDbDto> productDbDtoList = null;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public List<ProductDbDto> getProductDbDtoList() {
        return productDbDtoList;
    }

    public void setProductDbDtoList(List<ProductDbDto> productDbDtoList) {
        this.productDbDtoList = productDbDtoList;
    }

    @Override
    public int getItemViewType() {
        // The constant is the same for every instance, so all suggestion results share one row
        // type in the adapter.
        return 4;
    }

}
