/*
 * Holds a tag label in English and Arabic, which Gson fills from the "En" and "Ar" keys.
 * getLocalizedName chooses between them by the PrefManager language on each call, so a language
 * change shows up on the next call. Both strings are parceled with English first.
 */
package com.sydevan.me.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sydevan.me.data.preference.PrefManager;

public class TagName implements Parcelable {
    @SerializedName("En")
    @Expose
    private String en;
    @SerializedName("Ar")
    @Expose
    private String ar;


    public TagName(String en, String ar) {
        this.en = en;
        this.ar = ar;
    }

    /**
     * Reads en then ar, the same order writeToParcel writes them.
     */
    public TagName(Parcel in) {
        en = in.readString();
        ar = in.readString();
    }

    public static final Creator<TagName> CREATOR = new Creator<TagName>() {
        @Override
        public TagName createFromParcel(Parcel in) {
            return new TagName(in);
        }

        @Override
        public TagName[] newArray(int size) {
            return new TagName[size];
        }
    };

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    /**
     * Returns ar only when the stored language is non-empty and equals "Ar" ignoring case, so "ar"
     * or "AR" also pick Arabic; null, "", "En" or any other value give en. The chosen field is
     * returned as is, so a missing Arabic name yields null rather than falling back to English.
     */
    public String getLocalizedName() {
        String language = PrefManager.getInstance().getLanguage();
        if(!TextUtils.isEmpty(language)){
            if(language.equalsIgnoreCase("Ar")){
                return getAr();
            }
        }

        return getEn();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(en);
        dest.writeString(ar);
    }
}
