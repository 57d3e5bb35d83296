package com.sydevan.me.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A configurable option and its choices; selIndex is the sel slot (1 to 3) that it sets in an
 * item's key.
 */
public class ConfigurableProductOption {
    /**
     * Gson does not check the range. An absent sel_index reads as 0, outside 1 to 3.
     */
    @SerializedName("sel_index")
    @Expose
    private int selIndex;
    @SerializedName("options")
    @Expose
    private List<Option> options;

    public int getSelIndex() {
        return selIndex;
    }

    public List<Option> getOptions() {
        return options;
    }
}
