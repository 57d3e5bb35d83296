/*
 * Gson fills this read-only item from JSON, mapping each snake_case key to its field, and since it
 * has only getters its values change only through deserialization.
 */
package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A sellable item of a configurable product, found by its sel1-sel2-sel3 key.
 */
public class Item {
    @SerializedName("sku")
    @Expose
    private String sku;
    /**
     * A sel key missing from the JSON leaves the field at 0 because Gson skips absent keys.
     */
    @SerializedName("sel1_value")
    @Expose
    private int sel1Value;
    @SerializedName("sel2_value")
    @Expose
    private int sel2Value;
    @SerializedName("sel3_value")
    @Expose
    private int sel3Value;
    /**
     * Both prices are floats and stay 0 when the JSON lacks them.
     */
    @SerializedName("special_price")
    @Expose
    private float specialPrice;
    @SerializedName("final_price")
    @Expose
    private float finalPrice;
    @SerializedName("image")
    @Expose
    private String image;

    public String getSku() {
        return sku;
    }

    public int getSel1Value() {
        return sel1Value;
    }

    public int getSel2Value() {
        return sel2Value;
    }

    public int getSel3Value() {
        return sel3Value;
    }

    public float getSpecialPrice() {
        return specialPrice;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public String getImage() {
        return image;
    }
}
