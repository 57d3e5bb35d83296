/*
 * Connects the inflated layout to the fragment: it fills the tabLayout and rvMenuDetail fields and
 * routes clicks on the reset button and on the background to onViewClicked. unbind reverses this
 * once, nulling the fields and clearing both click listeners.
 */
package com.sydevan.me.ui.productdetail.deal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydevan.me.ui.productdetail.ProductHeaderFragment_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.pizzahut.bhr.R;

import soup.neumorphism.NeumorphButton;

public class DealSimpleProductDetailFragment_ViewBinding extends ProductHeaderFragment_ViewBinding {
  public DealSimpleProductDetailFragment target;

  public View viewReset;

  public View viewBackground;

  public DealSimpleProductDetailFragment_ViewBinding(DealSimpleProductDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_customization, "field 'tabLayout'", TabLayout.class);
    target.rvMenuDetail = Utils.findRequiredViewAsType(source, R.id.rv_menu_detail, "field 'rvMenuDetail'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nb_reset, "field 'nbReset' and method 'onViewClicked'");
    // The cast checks that the reset view is a NeumorphButton, but the view is kept only as a
    // plain View.
    Utils.castView(view, R.id.nb_reset, "field 'nbReset'", NeumorphButton.class);
    viewReset = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_bg, "method 'onViewClicked'");
    viewBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DealSimpleProductDetailFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvMenuDetail = null;

    // Both listeners are cleared before super.unbind, so these views no longer call back into the
    // released fragment.
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBackground.setOnClickListener(null);
    viewBackground = null;

    super.unbind();
  }
}
