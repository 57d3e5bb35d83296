/*
 * Robolectric end-to-end tests of the deal customization screen, opened in the main activity from
 * a JSON test resource. Helpers open the activity with the deal and an edit flag, tap a button
 * inside one link row of a group in the menu list, and read the proceed label. Every helper idles
 * the main looper after acting, so posted UI updates land before the assertions. The main test
 * covers the group limits, the minimum check, reset, adding to the cart and reopening a saved
 * customization; the second checks the edit-mode label.
 */
package com.sydevan.me.ui.productdetail.deal;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pizzahut.bhr.R;
import com.sydevan.me.MainActivity;
import com.sydevan.me.data.model.ProductLinks;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DealScreenTest {

    /**
     * The \A delimiter makes Scanner return the whole stream as one token; a missing resource
     * gives a null stream that the Scanner constructor rejects, and an empty file makes next
     * throw.
     */
    static String dealJson() {
        InputStream in = DealScreenTest.class.getResourceAsStream("/deal.json");
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    private static MainActivity open(boolean editMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("DEAL", dealJson()).putExtra("IS_EDIT_MODE", editMode);
        // setup drives the activity through create, start and resume and makes it visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    /**
     * group is the child position in the menu list, link the row index in that item's ll_links
     * container, and button the id of the view clicked inside that row.
     */
    private static void tap(MainActivity activity, int group, int link, int button) {
        RecyclerView list = activity.findViewById(R.id.rv_menu_detail);
        ViewGroup links = list.getChildAt(group).findViewById(R.id.ll_links);
        links.getChildAt(link).findViewById(button).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    private static String label(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_proceed)).getText().toString();
    }

    private static DealSimpleProductDetailFragment deal(MainActivity activity) {
        return (DealSimpleProductDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void dealIsConfiguredAndAddedToTheCart() throws Exception {
        MainActivity activity = open(false);
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tb_customization)).getTabCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_menu_detail)).getChildCount());
        assertEquals("Proceed", label(activity));

        // One more item of link 1 in group 0 adds 1.250 BHD, shown in the proceed label.
        tap(activity, 0, 1, R.id.btn_plus);
        assertEquals("Proceed (+1.250 BHD)", label(activity));
        // Group 0 starts with 2 of link 0, so 2 + 1 = 3 already fills the limit of 3 and this tap
        // only shows a toast.
        tap(activity, 0, 1, R.id.btn_plus);
        assertEquals("You can choose up to 3 items in this group", ShadowToast.getTextOfLatestToast());

        // Two minus taps on link 0 leave 1 item in group 0, below the minimum of 2, so add to cart
        // is dimmed to 0.5 and refused.
        tap(activity, 0, 0, R.id.btn_minus);
        tap(activity, 0, 0, R.id.btn_minus);
        View addToCart = activity.findViewById(R.id.tv_add_to_cart);
        assertEquals(0.5f, addToCart.getAlpha(), 0);
        click(activity, R.id.cl_bg);
        assertEquals("Please choose at least 2 items in each group", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.cart.size());

        // Reset restores the defaults: 2 of link 0, none of link 1, no extra price and full alpha.
        click(activity, R.id.nb_reset);
        ProductLinks product = deal(activity).product;
        assertEquals(2, product.getBundleProductOptions().get(0).getProductLinksList().get(0).getSelected());
        assertEquals(0, product.getBundleProductOptions().get(0).getProductLinksList().get(1).getSelected());
        assertEquals("Proceed", label(activity));
        assertEquals(1f, addToCart.getAlpha(), 0);

        // With one more item in group 1 both groups are valid, so the next click adds the deal,
        // records both groups' selections and closes the fragment.
        tap(activity, 1, 1, R.id.btn_plus);
        click(activity, R.id.cl_bg);
        assertEquals(1, activity.cart.size());
        assertEquals(2, product.getDealListHelperUtil().selectedOptions.size());
        assertEquals("Cart: 1", ((TextView) activity.findViewById(R.id.tv_cart_count)).getText().toString());
        assertNull(deal(activity));

        // A fresh copy of the deal, reopened with the saved customization and one more saved
        // group, gets the quantities of both.
        ProductLinks reopened = new Gson().fromJson(dealJson(), ProductLinks.class);
        // The saved JSON is parsed and extended without changing the string held by the first
        // product.
        reopened.getDealListHelperUtil().customizationHelper.customizationJson =
                new JSONObject(product.getDealListHelperUtil().customizationHelper.customizationJson)
                        .put("101", new JSONObject("{items:{\"1\":{\"12\":{qty:1}}}}")).toString();
        activity.showDeal(reopened);
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(2, reopened.getBundleProductOptions().get(0).getProductLinksList().get(0).getSelected());
        assertEquals(1, reopened.getBundleProductOptions().get(1).getProductLinksList().get(1).getSelected());
        // 1.750 equals the 1.250 and 0.500 extras that single taps added in the two groups
        // elsewhere in these tests.
        assertEquals("Proceed (+1.750 BHD)", label(activity));
    }

    @Test
    public void editModeSaysUpdate() {
        MainActivity activity = open(true);
        assertEquals("Update", label(activity));
        tap(activity, 1, 1, R.id.btn_plus);
        // Edit mode changes only the label's verb; the price suffix is built the same way.
        assertEquals("Update (+0.500 BHD)", label(activity));
    }
}
