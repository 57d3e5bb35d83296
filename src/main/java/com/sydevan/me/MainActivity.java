/*
 * Hosts the deal screen in R.id.container and answers its add-to-cart and close calls. On first
 * creation it builds the deal from the intent's DEAL JSON through Gson. Each added deal goes into
 * the in-memory cart list and refreshes the count label.
 */
package com.sydevan.me;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pizzahut.bhr.R;
import com.sydevan.me.data.model.ProductLinks;
import com.sydevan.me.ui.productdetail.deal.DealSimpleProductDetailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the deal given as JSON in the "DEAL" extra; the other extras (IS_EDIT_MODE,
 * IS_CUSTOMIZE_AGAIN, CART_TABLE, ...) go to the deal screen as its arguments. Deals added to the
 * cart are kept in cart.
 */
public class MainActivity extends AppCompatActivity implements DealSimpleProductDetailFragment.DealFragmentHost {
    /**
     * Lives only as long as this activity object, so a recreated activity starts with an empty
     * cart.
     */
    public final List<ProductLinks> cart = new ArrayList<>();
    private TextView tvCartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvCartCount = findViewById(R.id.tv_cart_count);
        // Shows the count right away, which is 0 for a new activity.
        tvCartCount.setText(getString(R.string.format_cart_count, cart.size()));
        String deal = getIntent().getStringExtra("DEAL");
        // Skipped when the activity is recreated, because the fragment manager then restores its
        // fragments itself.
        if (deal != null && savedInstanceState == null) {
            showDeal(new Gson().fromJson(deal, ProductLinks.class));
        }
    }

    public void showDeal(ProductLinks deal) {
        DealSimpleProductDetailFragment fragment = new DealSimpleProductDetailFragment();
        // Every extra of the intent becomes the fragment's arguments, not just the mode flags.
        fragment.setArguments(getIntent().getExtras());
        // product is set on the fragment field, not in the arguments.
        fragment.product = deal;
        // commitNow runs the replacement at once, so the fragment is attached when showDeal
        // returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
    }

    @Override
    public void addDealToCart(ProductLinks productLinks) {
        cart.add(productLinks);
        tvCartCount.setText(getString(R.string.format_cart_count, cart.size()));
    }

    @Override
    public void closeDetail() {
        // Removes whatever fragment is in the container; commit runs the removal later, not at
        // once.
        getSupportFragmentManager().beginTransaction()
                .remove(getSupportFragmentManager().findFragmentById(R.id.container)).commit();
    }
}
