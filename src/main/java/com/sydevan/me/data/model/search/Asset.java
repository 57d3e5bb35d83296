/*
 * Carries a tag's two image links, filled by Gson from JSON or rebuilt from a Parcel when it is
 * passed between Android components.
 */
package com.sydevan.me.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The two image links of a tag: shown when selected, and by default.
 */
public class Asset implements Parcelable {
    @SerializedName("selectedLink")
    @Expose
    private String selectedLink;
    @SerializedName("defaultLink")
    @Expose
    private String defaultLink;

    /**
     * Reads the strings in the same order that writeToParcel writes them, and swapping either
     * order would exchange the two links.
     */
    public Asset(Parcel in) {
        selectedLink = in.readString();
        defaultLink = in.readString();
    }

    /**
     * Android uses this to recreate single instances and arrays from a Parcel.
     */
    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel in) {
            return new Asset(in);
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };

    public String getSelectedLink() {
        return selectedLink;
    }

    public String getDefaultLink() {
        return defaultLink;
    }

    /**
     * Returns 0 because no file descriptors or other special contents are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(selectedLink);
        dest.writeString(defaultLink);
    }
}
