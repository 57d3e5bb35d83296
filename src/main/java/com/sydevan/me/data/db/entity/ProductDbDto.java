/*
 * A product with an id, a name and a price that Gson fills from JSON and that can travel in a
 * Parcel. writeToParcel writes an int, a string and a float, and the Parcel constructor must read
 * them back in that same order. Any change to one of the two must be made to the other, or the
 * fields come back shifted.
 */
package com.sydevan.me.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product as the server and the local database give it.
 */
public class ProductDbDto implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private float price;

    public ProductDbDto(Parcel in) {
        id = in.readInt();
        name = in.readString();
        price = in.readFloat();
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds ProductDbDto objects from a
     * Parcel.
     */
    public static final Creator<ProductDbDto> CREATOR = new Creator<ProductDbDto>() {
        @Override
        public ProductDbDto createFromParcel(Parcel in) {
            return new ProductDbDto(in);
        }

        @Override
        public ProductDbDto[] newArray(int size) {
            return new ProductDbDto[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeFloat(price);
    }
}
