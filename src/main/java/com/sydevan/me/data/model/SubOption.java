/*
 * Gson-mapped choice within a product link, with a selected flag that can be changed and a clone
 * method for copying.
 */
package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A choice inside a product link, such as a crust; one of them is selected.
 */
public class SubOption implements Cloneable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("price")
    @Expose
    private float price;
    @SerializedName("selected")
    @Expose
    private int selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name as getName.
     */
    public String getTitle() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Gives a field-by-field copy, and since every field is a primitive or an immutable String,
     * changing the copy's selected leaves the original unchanged.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
