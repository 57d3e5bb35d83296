/*
 * Gson-mapped choice of a configurable option, in which isSelected is the only field that can
 * change after parsing.
 */
package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a configurable option, such as a size.
 */
public class Option {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * An int flag as the JSON carries it, and setIsSelected stores whatever value it is given.
     */
    @SerializedName("is_selected")
    @Expose
    private int isSelected;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }
}
