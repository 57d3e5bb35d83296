/*
 * Base fragment that inflates a layout chosen by the subclass, binds the header and bottom-bar
 * views with ButterKnife, and offers helpers to show the product name, the price with its currency
 * and the options section. Subclasses supply getLayoutId, and the bound views can be used only
 * between onCreateView and onDestroyView.
 */
package com.sydevan.me.ui.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.pizzahut.bhr.R;
import com.sydevan.me.data.model.ProductLinks;

import app.core.common.shared.support.internal.CommonUtils;
import app.core.common.shared.support.internal.DataManager;

/**
 * The base of the product screens: the header with the product's name, the options section and
 * the bottom bar with the price and the proceed and add-to-cart labels.
 */
public abstract class ProductHeaderFragment extends Fragment {
    @BindView(R.id.tv_proceed)
    public TextView tvProceed;
    @BindView(R.id.tv_add_to_cart)
    public TextView tvAddToCart;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_saved)
    public TextView tvSaved;
    @BindView(R.id.tv_saved_details)
    public TextView tvSavedDetails;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.ll_options)
    public View llOptions;
    /**
     * basePrice is only stored, while setTotalPrice also writes its value to tvPrice.
     */
    public float basePrice;
    public float totalPrice;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must follow inflation and come before any setter below, since those view fields
        // are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so calling setProductHeader, setTotalPrice or the options
        // helpers after this point would reach null views.
        unbinder.unbind();
    }

    public void setProductHeader(ProductLinks product) {
        tvProductName.setText(product.getName());
    }

    public void setBasePrice(float price) {
        basePrice = price;
    }

    public void setTotalPrice(float price) {
        totalPrice = price;
        // Shows the amount as formatted by CommonUtils, then a space, then the currency code taken
        // from DataManager's preferences.
        tvPrice.setText(String.format("%s %s", CommonUtils.formatPrice(price), DataManager.getInstance().preferences.getCurrency()));
    }

    public void onOptionsReady() {
        llOptions.setVisibility(View.VISIBLE);
    }

    public void hideOptions() {
        llOptions.setVisibility(View.GONE);
    }

    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
