/*
 * Robolectric tests of a radio-style option group, set up by writing its package-visible fields
 * directly. Each test adds rows, clicks them with performClick, then checks row views, the
 * selection model and how often the group's LiveData published. The cases are plain option rows
 * with price differences, size rows with absolute prices and stroked cards, sub-option rows under
 * a checkbox group, and bundle rows keyed by link id. The observers each test registers all bump
 * one shared counter.
 */
package com.sydevan.me.ui.custonviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.pizzahut.bhr.R;
import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.COnfigItemSelected;
import com.sydevan.me.data.model.ConfigurableProductOption;
import com.sydevan.me.data.model.Item;
import com.sydevan.me.data.model.ProductLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import soup.neumorphism.NeumorphCardView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CustomizationCustomRadioGroupTest {
    /**
     * Gson parses this lenient JSON without quoted names; the first option is preselected, and
     * fill gives items only to ids 7 and 8, so option 9 has none.
     */
    private static final String SIZES = "{sel_index:2,options:[{id:7,title:Small,is_selected:1},{id:8,title:Large},{id:9,title:Family}]}";
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    /**
     * JUnit builds a new test object per test method, so each test gets a fresh group and a
     * counter starting at 0.
     */
    private final CustomizationCustomRadioGroup group = new CustomizationCustomRadioGroup(context);
    /**
     * Counts LiveData emissions, so a second click on an already selected row must leave it
     * unchanged.
     */
    private int published;

    /** Fills the control as a size screen would; option 9 has no item. */
    private void fill(boolean sizeMode) {
        group.inflater = LayoutInflater.from(context);
        // selectedOption is the same object as currentOption, so flag changes on selection show in
        // both; defaultOption is a separate parse and does not share them.
        group.currentOption = gson.fromJson(SIZES, ConfigurableProductOption.class);
        group.selectedOption = group.currentOption;
        group.defaultOption = gson.fromJson(SIZES, ConfigurableProductOption.class);
        group.selection = new COnfigItemSelected();
        // The two item keys combine sel1 3, an option id and sel3 5; no key carries id 9.
        group.selection.setSel1Value(3);
        group.selection.setSel3Value(5);
        group.itemsByKey = new HashMap<>();
        group.itemsByKey.put("3-7-5", gson.fromJson("{sku:S,sel2_value:7,final_price:2}", Item.class));
        // Small costs 2 and Large has a special price of 3.5, so in radio mode Large shows 3.5 - 2
        // = 1.5 and in size mode Small shows 2.000.
        group.itemsByKey.put("3-8-5", gson.fromJson("{sku:L,sel2_value:8,final_price:4,special_price:3.5}", Item.class));
        group.itemsByPosition = new HashMap<>();
        group.isSizeMode = sizeMode;
        group.vcmode = 0;
        for (int i = 0; i < 3; i++) {
            // Rows are added in option order, so child index i is option i.
            group.addView(group.createOptionView(group.currentOption.getOptions().get(i), i));
        }
        // observeForever needs no lifecycle owner, so the count covers every emission after this
        // point.
        group.optionLiveData.observeForever(option -> published++);
    }

    private LinearLayout row(int i) {
        return (LinearLayout) group.getChildAt(i);
    }

    private static RadioButton radio(LinearLayout row) {
        // Child 2 of each option row is its radio button, after the image card at 0 and the text
        // column at 1.
        return (RadioButton) row.getChildAt(2);
    }

    private String json(Object model, String field) {
        // Reads a model field through its Gson JSON tree, returning it as a string.
        return gson.toJsonTree(model).getAsJsonObject().get(field).getAsString();
    }

    @Test
    public void radioRowsShowPriceDifferenceAndSelectOnce() {
        fill(false);
        // Small is the preselected row and the base of the difference, so it shows no price.
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_price).getVisibility());
        assertEquals("+ 1.500 BHD", ((TextView) row(1).findViewById(R.id.tv_price)).getText().toString());
        assertNotNull(((ImageView) ((NeumorphCardView) row(1).getChildAt(0)).getChildAt(0)).getDrawable());
        // Option 9 has no item, so its row is not clickable, hides its radio and uses the black85
        // text colour.
        assertFalse(row(2).isClickable());
        assertEquals(View.GONE, radio(row(2)).getVisibility());
        assertEquals(context.getColor(R.color.black85),
                ((TextView) ((LinearLayout) row(2).getChildAt(1)).getChildAt(0)).getCurrentTextColor());

        // Selecting Large puts item L into the selection and its id 8 into sel2, and moves
        // is_selected from option 0 to option 1.
        row(1).performClick();
        assertEquals("L", json(group.selection, "selectedItem"));
        assertEquals(8, group.selection.getSel2Value());
        assertTrue(radio(row(1)).isChecked());
        assertFalse(radio(row(0)).isChecked());
        assertEquals(0, group.selectedOption.getOptions().get(0).getIsSelected());
        assertEquals(1, group.selectedOption.getOptions().get(1).getIsSelected());
        assertSame(group.selectedOption, group.optionLiveData.getValue());
        // A second click on the selected row publishes nothing more.
        row(1).performClick();
        assertEquals(1, published);

        // Reapplying the selected option shows the default badge only on the row whose is_selected
        // is 1.
        group.setSelectionsForOptions(group.selectedOption);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void sizeRowsShowAbsolutePriceAndStrokeTheSelectedCard() {
        fill(true);
        assertEquals("2.000 BHD", ((TextView) row(0).findViewById(R.id.tv_price)).getText().toString());
        assertEquals("2", ((TextView) row(1).findViewById(R.id.tv_serve)).getText().toString());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.tv_not_available).getVisibility());
        // In size mode the unavailable row's title is faded to alpha 0.2 and a not-available label
        // is shown.
        assertEquals(0.2f, row(2).findViewById(R.id.tv_title).getAlpha(), 0);
        assertFalse(row(2).isClickable());

        // Selecting a size strokes its card 2 wide in size_boarder, leaves other cards at 0 and
        // checks that row's size radio.
        row(1).performClick();
        NeumorphCardView selected = row(1).findViewById(R.id.ncv);
        assertEquals(2f, selected.strokeWidth, 0);
        assertEquals(context.getColor(R.color.size_boarder), selected.strokeColor.getDefaultColor());
        assertEquals(0f, ((NeumorphCardView) row(0).findViewById(R.id.ncv)).strokeWidth, 0);
        assertTrue(((RadioButton) row(1).findViewById(R.id.rd_size_selected)).isChecked());
        assertEquals(1, published);
    }

    @Test
    public void subOptionsSelectInTheCopyAndTickTheParentRow() {
        // The parent checkbox group gets two buttons, matching links 11 and 12, and each button's
        // row has a checkbox at child 2, the view the group ticks.
        CustomizationCheckboxGroup checkboxGroup = new CustomizationCheckboxGroupTopping(context, null);
        checkboxGroup.clonedProductOptions = gson.fromJson("{product_links:[{id:11},{id:12}]}", BundleProductOptions.class);
        CustomizationCheckboxButton button = null;
        for (int i = 0; i < 2; i++) {
            button = new CustomizationCheckboxButton(context, null);
            LinearLayout checkboxRow = new LinearLayout(context);
            checkboxRow.addView(new View(context));
            checkboxRow.addView(new View(context));
            checkboxRow.addView(new AppCompatCheckBox(context));
            button.addView(checkboxRow);
            checkboxGroup.addView(button);
        }
        // The radio group sits under the second button, so its selections must tick that button's
        // checkbox and link 12, not link 11.
        button.addView(group);
        ProductLinks link = gson.fromJson("{id:12,sub_options:[{id:1,name:Thin},{id:2,name:Thick,price:0.5}]}", ProductLinks.class);
        // populateSubOptions works on a copy: selections change clonedProductLinks while the
        // passed link's sub-options keep selected 0.
        group.populateSubOptions(LayoutInflater.from(context), link, new COnfigItemSelected(), "", "");
        group.productLinksLiveData.observeForever(links -> published++);
        // A priced sub-option shows its price after the name, and the image card at child 0 is
        // gone for sub-option rows.
        assertEquals("Thick 0.500 BHD", ((TextView) ((LinearLayout) row(1).getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, row(1).getChildAt(0).getVisibility());

        // Two clicks on the same row publish once and select Thick in the copy only.
        row(1).performClick();
        row(1).performClick();
        assertEquals(1, published);
        assertEquals(1, group.clonedProductLinks.getSubOptionList().get(1).getSelected());
        assertEquals(0, link.getSubOptionList().get(1).getSelected());
        assertTrue(radio(row(1)).isChecked());
        assertTrue(((AppCompatCheckBox) ((LinearLayout) button.getChildAt(0)).getChildAt(2)).isChecked());
        assertEquals(1, checkboxGroup.clonedProductOptions.getProductLinksList().get(1).getSelected());
        assertEquals(0, checkboxGroup.clonedProductOptions.getProductLinksList().get(0).getSelected());

        // refreshSubOptions moves the selection back to the first sub-option, on screen and in the
        // copy.
        group.refreshSubOptions();
        assertTrue(radio(row(0)).isChecked());
        assertFalse(radio(row(1)).isChecked());
        assertEquals(1, group.clonedProductLinks.getSubOptionList().get(0).getSelected());

        // Reset clears the selection and rebuilds the copy, so its first entry is no longer the
        // passed link's object.
        group.resetSubOptionList();
        assertFalse(radio(row(0)).isChecked());
        assertEquals(0, group.clonedProductLinks.getSubOptionList().get(0).getSelected());
        assertNotSame(link.getSubOptionList().get(0), group.clonedProductLinks.getSubOptionList().get(0));
        // Refresh and reset together published two more times.
        assertEquals(3, published);

        // Applying a list checks the matching row, marks the copy and publishes the copy through
        // tempProductLinksLiveData.
        group.setSelectionForSuboptions(link.getSubOptionList());
        assertTrue(radio(row(0)).isChecked());
        assertSame(group.clonedProductLinks, group.tempProductLinksLiveData.getValue());
        assertEquals(1, group.clonedProductLinks.getSubOptionList().get(0).getSelected());
    }

    @Test
    public void bundleRowsFollowTheirLinksAndTextViewsAskForMore() {
        for (int id = 11; id <= 12; id++) {
            LinearLayout bundleRow = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_radio_button, null);
            // Each bundle row uses the group as its click listener and is registered in
            // bundleLayouts under its link id.
            bundleRow.setOnClickListener(group);
            group.bundleLayouts.put(id, bundleRow);
            group.addView(bundleRow);
        }
        // Link 13 matches no registered row and causes no error; link 12 is absent, so its row
        // stays unchecked.
        group.setSelectionOfBundleProductViews(
                gson.fromJson("{product_links:[{id:11,selected:1},{id:13,selected:1}]}", BundleProductOptions.class));
        assertTrue(radio(row(0)).isChecked());
        assertFalse(radio(row(1)).isChecked());

        // With vcmode 1 a click moves the single selected flag from link 11 to link 12 in
        // bundleProductOptions and publishes once.
        group.vcmode = 1;
        group.bundleProductOptions = gson.fromJson("{product_links:[{id:11,selected:1},{id:12}]}", BundleProductOptions.class);
        group.bundleLiveData.observeForever(model -> published++);
        row(1).performClick();
        row(1).performClick();
        assertEquals(1, published);
        assertTrue(radio(row(1)).isChecked());
        assertFalse(radio(row(0)).isChecked());
        assertEquals(0, group.bundleProductOptions.getProductLinksList().get(0).getSelected());
        assertEquals(1, group.bundleProductOptions.getProductLinksList().get(1).getSelected());

        // A click from a text view publishes a more-clicked event whose data matches the current
        // vcmode, 1 here and 0 after the switch.
        group.onClick(new AppCompatTextView(context));
        assertEquals(Integer.valueOf(1), group.getMoreClickedLiveData().getValue().getData());
        group.vcmode = 0;
        group.onClick(new AppCompatTextView(context));
        assertEquals(Integer.valueOf(0), group.getMoreClickedLiveData().getValue().getData());
    }
}
