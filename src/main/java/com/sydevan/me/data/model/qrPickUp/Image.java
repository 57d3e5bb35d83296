/*
 * Holds an English and an Arabic image link, which Gson fills from the "En" and "Ar" keys, and
 * picks one by the language stored in PrefManager. The pair is parceled as two strings with
 * English first, so the Parcel constructor and writeToParcel must keep the same order.
 */
package com.sydevan.me.data.model.qrPickUp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sydevan.me.data.preference.PrefManager;

public class Image implements Parcelable {

    @SerializedName("En")
    @Expose
    private String enImage;
    @SerializedName("Ar")
    @Expose
    private String arImage;

    /**
     * Reads the strings in the order writeToParcel writes them; swapping these reads would put the
     * Arabic link into enImage.
     */
    public Image(Parcel in) {
        enImage = in.readString();
        arImage = in.readString();
    }

    public String getArImage() {
        return arImage;
    }

    public String getEnImage() {
        return enImage;
    }

    /**
     * Returns the Arabic link only when the app language from PrefManager is non-empty and
     * equals "Ar" ignoring case; any other value falls back to English.
     */
    public String getLocalizedImage() {
        String language = PrefManager.getInstance().getLanguage();
        if(!TextUtils.isEmpty(language)){
            if(language.equalsIgnoreCase("Ar")){
                return getArImage();
            }
        }

        return getEnImage();
    }
    public void setArImage(String arImage) {
        this.arImage = arImage;
    }

    public void setEnImage(String enImage) {
        this.enImage = enImage;
    }

    /**
     * Rebuilds an Image from a Parcel through the Parcel constructor, and sizes typed arrays for
     * unparceling lists.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(enImage);
        dest.writeString(arImage);
    }
}
