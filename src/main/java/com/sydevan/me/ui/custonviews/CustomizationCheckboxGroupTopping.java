/*
 * Inherits all behaviour from CustomizationCheckboxGroup, and only its own type marks it as the
 * topping group.
 */
package com.sydevan.me.ui.custonviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The checkbox group of the toppings.
 */
public class CustomizationCheckboxGroupTopping extends CustomizationCheckboxGroup {
    public CustomizationCheckboxGroupTopping(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
