package com.sydevan.me.data.db.pizzahut.pizzahutEntity;

/**
 * Marks a product as ordered before, or its sub-category when the type id says "subCategory".
 */
public class PreviouslyOrderedIds {
    private final String typeId;
    private final int productId;

    /**
     * Both fields are final and kept as given, null typeId included.
     */
    public PreviouslyOrderedIds(String typeId, int productId) {
        this.typeId = typeId;
        this.productId = productId;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getProductId() {
        return productId;
    }
}
