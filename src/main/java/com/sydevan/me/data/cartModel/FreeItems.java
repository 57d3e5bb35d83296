/*
 * Carries a list of product entries read from the JSON key "en", together with an int `eng` and a
 * `showDetails` flag, and reports itself as list view type 6. It travels between Android
 * components as a Parcelable: `writeToParcel` writes the list, then the int, then the flag, and
 * the Parcel constructor reads them back in that same order. `clone()` is shallow.
 */
package com.sydevan.me.data.cartModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevan.me.data.db.entity.ProductDbDto;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.shared.common.core.support.util.ViewTypeItem;

public class FreeItems implements Parcelable, ViewTypeItem, Cloneable {

    @SerializedName("en")
    @Expose
    private List<ProductDbDto> enFreeItemDbDtoList = null;

    private int eng;
    private boolean showDetails;

    /**
     * Starts the list with this single entry. The no-arg constructor leaves the list null, so
     * callers of the getters must handle null in that case.
     */
    public FreeItems(ProductDbDto freeItemDbDto) {
        enFreeItemDbDtoList = new ArrayList<>();
        enFreeItemDbDtoList.add(freeItemDbDto);
    }

    @Override
    public int getItemViewType() {
        // The same constant is returned for every instance, so every FreeItems row reports one
        // view type.
        return 6;
    }

    public List<ProductDbDto> getEnFreeItemDbDtoList() {
        return enFreeItemDbDtoList;
    }

    public int getEng() {
        return eng;
    }

    public void setEng(int eng) {
        this.eng = eng;
    }

    public void setEnFreeItemDbDtoList(List<ProductDbDto> enFreeItemDbDtoList) {
        this.enFreeItemDbDtoList = enFreeItemDbDtoList;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor. Changing one
        // side without the other shifts every field that follows.
        dest.writeTypedList(this.enFreeItemDbDtoList);
        dest.writeInt(this.eng);
        // The boolean goes out as a byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte(this.showDetails ? (byte) 1 : (byte) 0);
    }

    public FreeItems() {
    }

    public FreeItems(Parcel in) {
        this.enFreeItemDbDtoList = in.createTypedArrayList(ProductDbDto.CREATOR);
        this.eng = in.readInt();
        this.showDetails = in.readByte() != 0;
    }

    public static final Creator<FreeItems> CREATOR = new Creator<FreeItems>() {
        @Override
        public FreeItems createFromParcel(Parcel source) {
            return new FreeItems(source);
        }

        @Override
        public FreeItems[] newArray(int size) {
            return new FreeItems[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies field references, so a clone shares the same product list. Adding or
        // removing entries through either object is visible through both.
        return super.clone();
    }

    public List<ProductDbDto> getFreeItemDbDtoList() {
        // Returns the same list object as `getEnFreeItemDbDtoList`.
        return getEnFreeItemDbDtoList();
    }
}
