/*
 * Connects the annotated fields of ProductHeaderFragment to views found in an inflated layout, and
 * sets them back to null in unbind.
 */
package com.sydevan.me.ui.productdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.pizzahut.bhr.R;

/**
 * Binds the header views of the product screens; fails at once if the layout lacks one.
 */
public class ProductHeaderFragment_ViewBinding implements Unbinder {
  private ProductHeaderFragment target;

  public ProductHeaderFragment_ViewBinding(ProductHeaderFragment target, View source) {
    this.target = target;

    target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
    target.tvAddToCart = Utils.findRequiredViewAsType(source, R.id.tv_add_to_cart, "field 'tvAddToCart'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaved = Utils.findRequiredViewAsType(source, R.id.tv_saved, "field 'tvSaved'", TextView.class);
    target.tvSavedDetails = Utils.findRequiredViewAsType(source, R.id.tv_saved_details, "field 'tvSavedDetails'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    // llOptions is looked up as a plain View, so no type check applies to it, unlike the TextView
    // and AppBarLayout fields above.
    target.llOptions = Utils.findRequiredView(source, R.id.ll_options, "field 'llOptions'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductHeaderFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment outlive its view without holding on to the old
    // view hierarchy.
    target.tvProceed = null;
    target.tvAddToCart = null;
    target.tvPrice = null;
    target.tvSaved = null;
    target.tvSavedDetails = null;
    target.appBar = null;
    target.tvProductName = null;
    target.llOptions = null;
  }
}
