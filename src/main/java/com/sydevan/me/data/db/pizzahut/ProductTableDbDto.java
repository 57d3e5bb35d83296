/*
 * Bundles one product row with its optional customization, its previously-ordered ids and its cart
 * rows into a single object with public fields and accessors. Two predicates derive where an order
 * came from by looking only at `orderedIds`.
 */
package com.sydevan.me.data.db.pizzahut;

import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CartTable;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CustomizationTable;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.PreviouslyOrderedIds;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.ProductTable;

import java.util.List;

import app.shared.common.core.support.util.StringUtils;

public class ProductTableDbDto {

    public ProductTable productTable;

    public CustomizationTable customization = null;

    public PreviouslyOrderedIds orderedIds;

    public List<CartTable> carts = null;

    public PreviouslyOrderedIds getOrderedIds() {
        return orderedIds;
    }

    public void setOrderedIds(PreviouslyOrderedIds orderedIds) {
        this.orderedIds = orderedIds;
    }

    public ProductTable getProductTable() {
        return productTable;
    }

    public void setProductTable(ProductTable productTable) {
        this.productTable = productTable;
    }

    public CustomizationTable getCustomization() {
        return customization;
    }

    public void setCustomization(CustomizationTable customization) {
        this.customization = customization;
    }

    public List<CartTable> getCarts() {
        return carts;
    }

    public void setCarts(List<CartTable> carts) {
        this.carts = carts;
    }

    public boolean isSubCategoryOrder() {
        // True only when `orderedIds` is present, its type id passes the emptiness check, and that
        // id equals "subCategory" ignoring case. For example, "SUBCATEGORY" gives true and
        // "category" gives false.
        return orderedIds != null && !StringUtils.isEmpty(orderedIds.getTypeId()) && orderedIds.getTypeId().equalsIgnoreCase("subCategory");
    }

    public boolean isPreviousOrder() {
        // True only for a positive product id. An id of 0 or below, or a null `orderedIds`, gives
        // false.
        return orderedIds != null && orderedIds.getProductId()>0;
    }
}
