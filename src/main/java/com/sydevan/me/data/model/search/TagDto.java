/*
 * Represents a search tag: a localized TagName, an id, a position, an Asset holding default and
 * selected links, and a selection flag. getImage reads the flag to choose which asset link to
 * show, so toggling setSelected changes the returned image without any other call. Instances are
 * parceled field by field, and the Parcel constructor must read in the exact order writeToParcel
 * writes.
 */
package com.sydevan.me.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TagDto implements Parcelable {

    @SerializedName("tagName")
    @Expose
    private TagName tagName;
    @SerializedName("tagId")
    @Expose
    private int tagId;
    @SerializedName("position")
    @Expose
    private int position;
    @SerializedName("asset")
    @Expose
    private Asset asset;
    @SerializedName("selected")
    @Expose
    private boolean selected;

    /**
     * Only sets the name: tagId and position stay 0, asset stays null and selected stays false, so
     * getImage returns "" until setAsset is called.
     */
    public TagDto(TagName tagName) {
        this.tagName = tagName;
    }

    /**
     * Nested parcelables need their class loaders to be rebuilt; the read order mirrors
     * writeToParcel (name, id, position, asset, flag).
     */
    public TagDto(Parcel in) {
        tagName = in.readParcelable(TagName.class.getClassLoader());
        tagId = in.readInt();
        position = in.readInt();
        asset = in.readParcelable(Asset.class.getClassLoader());
        // Any nonzero byte reads back as true, matching the 1 or 0 written by writeToParcel.
        selected = in.readByte() != 0;
    }

    public static final Creator<TagDto> CREATOR = new Creator<TagDto>() {
        @Override
        public TagDto createFromParcel(Parcel in) {
            return new TagDto(in);
        }

        @Override
        public TagDto[] newArray(int size) {
            return new TagDto[size];
        }
    };

    public void setAsset(Asset asset) {
        this.asset = asset;
    }

    public Asset getAsset() {
        return asset;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public int getTagId() {
        return tagId;
    }

    /**
     * Picks the selected or default link from the asset by the current selection state. Returns an
     * empty string, never null, when the asset is missing or the chosen link is null or empty, so
     * callers can pass the result on without a null check.
     */
    public String getImage() {
      if (asset==null)
          return "";

        if (isSelected()){
            String selectedImage = asset.getSelectedLink();
            return (TextUtils.isEmpty(selectedImage)) ? "" : selectedImage;
        }else {
            String unSelectedImage = asset.getDefaultLink();
            return (TextUtils.isEmpty(unSelectedImage)) ? "" : unSelectedImage;
        }


    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TagName getTagName() {
        return tagName;
    }

    public void setTagName(TagName tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this write order requires the same change in the Parcel constructor, or the
        // fields are read back into the wrong slots.
        dest.writeParcelable(tagName, flags);
        dest.writeInt(tagId);
        dest.writeInt(position);
        dest.writeParcelable(asset, flags);
        // Parcel has no plain boolean write here, so the flag travels as byte 1 for true and 0 for
        // false.
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
