/*
 * A Parcelable with no fields: writeToParcel writes nothing and createFromParcel returns a new
 * empty CartTable. A trip through a Parcel therefore carries no data, only the type.
 */
package com.sydevan.me.data.db.pizzahut.pizzahutEntity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cart row, handed to the product screens to edit.
 */
public class CartTable implements Parcelable {
    public CartTable() {
    }

    public static final Creator<CartTable> CREATOR = new Creator<CartTable>() {
        @Override
        public CartTable createFromParcel(Parcel in) {
            return new CartTable();
        }

        @Override
        public CartTable[] newArray(int size) {
            return new CartTable[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
