package com.sydevan.me.ui.custonviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A checkbox row of a product link; its first child holds the checkbox at index 2, and the
 * link's sub-options follow in a CustomizationCustomRadioGroup.
 */
public class CustomizationCheckboxButton extends LinearLayout {
    /**
     * Only the two-argument constructor exists, the one used when the view is inflated from XML.
     */
    public CustomizationCheckboxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
