package com.sydevan.me.ui.custonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.sydevan.me.data.model.BundleProductOptions;

/**
 * The checkbox rows of an option group, one CustomizationCheckboxButton per product link, in the
 * order of the links of the group's copy.
 */
public class CustomizationCheckboxGroup extends LinearLayout {
    /**
     * Null until a caller assigns the field directly, since there is no setter; the getter returns
     * it as it is.
     */
    public BundleProductOptions clonedProductOptions;

    public CustomizationCheckboxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleProductOptions getClonedProductOptions() {
        return clonedProductOptions;
    }
}
