package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An address of the user's, with the store that serves it.
 */
public class SavedAddress {
    @SerializedName("store")
    @Expose
    private Store store;

    /**
     * Null when the JSON had no store object.
     */
    public Store getStore() {
        return store;
    }

    /**
     * Static, so a Store holds no reference to its SavedAddress.
     */
    public static class Store {
        @SerializedName("addressSubType")
        @Expose
        private String addressSubType;

        public String getAddressSubType() {
            return addressSubType;
        }
    }
}
