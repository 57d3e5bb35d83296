/*
 * Shows a vertical group of selectable rows that acts as a single-choice radio group in one of
 * three modes held in vcmode: 0 for configurable product options, 1 for bundle product links, 2
 * for the sub-options of one product link. A click on an unchecked row unchecks every other row,
 * sets the matching selected flag on the backing model (the same child index is used in both) and
 * publishes that model through a MutableLiveData; a click on an AppCompatTextView publishes a
 * "more" event instead. In mode 0, createOptionView builds each row and calls findItemAt, which
 * looks up an Item in itemsByKey by a "sel1-sel2-sel3" key, so inflater, currentOption, selection,
 * itemsByKey and itemsByPosition must be set before any row is built. Mode 2 is set up by
 * populateSubOptions, which keeps a clone of the product links and publishes that clone;
 * selectParentCheckbox then checks the enclosing checkbox row. The setSelection methods re-apply
 * saved flags to rows found by id.
 */
package com.sydevan.me.ui.custonviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.sydevan.me.App;
import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.BundleWithDependableStepsModel;
import com.sydevan.me.data.model.COnfigItemSelected;
import com.sydevan.me.data.model.ConfigurableProductOption;
import com.sydevan.me.data.model.Event;
import com.sydevan.me.data.model.Item;
import com.sydevan.me.data.model.Option;
import com.sydevan.me.data.model.ProductLinks;
import com.sydevan.me.data.model.SubOption;
import com.sydevan.me.util.GlideWrapper;
import com.pizzahut.bhr.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import soup.neumorphism.NeumorphCardView;

import app.core.common.shared.support.util.AppSettings;
import app.core.common.shared.support.util.PriceFormatter;
import app.core.common.shared.support.util.ResourceProvider;

public class CustomizationCustomRadioGroup extends LinearLayout implements View.OnClickListener {

    /**
     * Set by populateSubOptions; createOptionView also inflates through it, so it must be non-null
     * before mode 0 rows are built.
     */
    public LayoutInflater inflater;
    /**
     * Supplies the selIndex used in mode 0 clicks and the baseline price that getDefaultPrice
     * computes.
     */
    public ConfigurableProductOption defaultOption;
    /**
     * In mode 0, onClick treats child i of this group as option i of this object and publishes it
     * through optionLiveData.
     */
    public ConfigurableProductOption selectedOption;
    /**
     * Source sub-options for mode 2. refreshSubOptions reads their flags and resetSubOptionList
     * clones them.
     */
    public ProductLinks productLinks;
    /**
     * Copy whose selected flags mode 2 clicks, refreshSubOptions and setSelectionForSuboptions
     * change. It is the object published on the product-links LiveData.
     */
    public ProductLinks clonedProductLinks;
    /**
     * Chooses the size_row layout over layout_radio_button. This changes how the radio button is
     * found (by id rather than child 2), turns on the card stroke for the checked row, and shows
     * the absolute price rather than a difference.
     */
    public boolean isSizeMode;
    public String labelText;
    public String hintText;
    /**
     * Assigned while building size rows and used to outline the checked card.
     */
    public ColorStateList strokeColor;
    /**
     * Starts at -1. onClick ignores row clicks unless this is 0, 1 or 2, and ignores text clicks
     * unless it is 0 or 1.
     */
    public int vcmode = -1;
    public MutableLiveData<BundleWithDependableStepsModel> bundleLiveData = new MutableLiveData<>();
    public MutableLiveData<ConfigurableProductOption> optionLiveData = new MutableLiveData<>();
    public MutableLiveData<ProductLinks> productLinksLiveData = new MutableLiveData<>();
    /**
     * Fed only by setSelectionForSuboptions when saved state is restored. It is kept apart from
     * productLinksLiveData, which clicks, refresh and reset publish to.
     */
    public MutableLiveData<ProductLinks> tempProductLinksLiveData = new MutableLiveData<>();

    /**
     * Map contains all Items for the given options
     */
    public HashMap<String, Item> itemsByKey;

    /**
     * Filled by createOptionView with the item found for each available row position. It is never
     * created here, so it must be assigned before rows are built.
     */
    public Map<Integer, Item> itemsByPosition;

    /**
     * Its options and selIndex are what findItemAt uses to build lookup keys.
     */
    public ConfigurableProductOption currentOption;

    /**
     * Configurable Item currently Selected.
     */
    public COnfigItemSelected selection;

    public int maxCount = 500;

    /**
     * Rows keyed by product link id. setSelectionOfBundleProductViews reads them to check the
     * matching radio button.
     */
    public Map<Integer, LinearLayout> bundleLayouts = new HashMap<>();

    /**
     * The bundle option shown in mode 1, one row per product link in list order.
     */
    public BundleProductOptions bundleProductOptions;

    /**
     * Option id to row. createOptionView fills it only for options that have an item, so
     * unavailable rows never appear here.
     */
    public Map<Integer, LinearLayout> optionLayouts = new HashMap<>();

    /**
     * Sub-option id to row, filled by populateSubOptions and read by setSelectionForSuboptions.
     */
    public Map<Integer, LinearLayout> subOptionLayouts = new HashMap<>();

    /**
     * Carries 0 or 1, the mode in which a text view was clicked.
     */
    public MutableLiveData<Event<Integer>> moreClickedLiveData = new MutableLiveData<>();

    public CustomizationCustomRadioGroup(Context context) {
        super(context);
    }

    public CustomizationCustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizationCustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomizationCustomRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A click on an already checked row does nothing, so LiveData observers hear only real
     * changes. Each mode assumes child i lines up with entry i of its model list.
     */
    @Override
    public void onClick(View v) {
        // check for click or more is clicked
        if (v instanceof LinearLayout) {
            if (vcmode == 0) {
                LinearLayout clickedLayout = (LinearLayout) v;
                // Size rows find the radio button by id; plain rows hold it at child index 2.
                if (isSizeMode ?
                        ! ((AppCompatRadioButton) clickedLayout.findViewById(R.id.rd_size_selected)).isChecked()
                        : ! ((AppCompatRadioButton) clickedLayout.getChildAt(2)).isChecked()) {
                    for (int i = 0; i < getChildCount(); i++) {
                        // Every flag is cleared first so that exactly one option ends at 1 after
                        // the loop.
                        selectedOption.getOptions().get(i).setIsSelected(0);
                        if (getChildAt(i) instanceof LinearLayout) {

                            RadioButton radioButton = isSizeMode ?
                                    (AppCompatRadioButton) ((LinearLayout) getChildAt(i)).findViewById(R.id.rd_size_selected)
                                    : (AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2);
                            if (getChildAt(i) == clickedLayout) {
                                // The item is resolved through currentOption, not selectedOption,
                                // so both must describe the same option list.
                                Item selItem = findItemAt(i);
                                selectedOption.getOptions().get(i).setIsSelected(1);
                                // selIndex names which of the three selection slots this group
                                // controls, and only that slot is overwritten. For example,
                                // selIndex 2 copies the item's sel2Value and keeps sel1 and sel3.
                                // Any value other than 1 or 2 writes sel3.
                                int selIndex = defaultOption.getSelIndex();
                                if (selItem != null) {
                                    selection.setSelectedItem(selItem.getSku());

                                    if (selIndex == 1) {
                                        selection.setSel1Value(selItem.getSel1Value());
                                    } else if (selIndex == 2) {
                                        selection.setSel2Value(selItem.getSel2Value());
                                    } else {
                                        selection.setSel3Value(selItem.getSel3Value());
                                    }
                                }
                                radioButton.setChecked(true);
                            } else {
                                radioButton.setChecked(false);
                            }
                            // Only the checked card gets a 2.0 stroke; all other cards are reset
                            // to 0 so no stale outline remains.
                            if (isSizeMode) {
                                boolean isChecked = radioButton.isChecked();
                                NeumorphCardView cardView = (NeumorphCardView) ((LinearLayout) getChildAt(i)).getChildAt(0);
                                if (isChecked) {
                                    cardView.setStrokeWidth(2.0F);
                                    cardView.setStrokeColor(strokeColor);
                                } else {
                                    cardView.setStrokeWidth(0.0F);
                                }
                            }
                        }
                    }
                    // Published once, after every row and flag has been updated.
                    optionLiveData.setValue(selectedOption);
                }
            } else if (vcmode == 1) {
                // Mode 1 rows keep their radio button at child index 2, as in layout_radio_button;
                // child i maps to product link i of bundleProductOptions.
                if (!((AppCompatRadioButton) ((LinearLayout) v).getChildAt(2)).isChecked()) {
                    // A fresh model wraps the same bundleProductOptions object on each click.
                    BundleWithDependableStepsModel model = new BundleWithDependableStepsModel();
                    for (int i = 0; i < getChildCount(); i++) {
                        // The clicked link gets 1 and every other link gets 0. The radio buttons
                        // are synced to the same rule in the next statement.
                        bundleProductOptions.getProductLinksList().get(i).setSelected(getChildAt(i) == v ? 1 : 0);
                        ((AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2)).setChecked(getChildAt(i) == v);
                    }
                    model.setBundleProductOptions(bundleProductOptions);
                    bundleLiveData.setValue(model);
                }
            } else if (vcmode == 2) {

                LinearLayout clickedLayout = (LinearLayout) v;
                if (! ((AppCompatRadioButton) clickedLayout.getChildAt(2)).isChecked()) {
                    for (int i = 0; i < getChildCount(); i++) {
                        // Flags are reset and set by child index, so subOptionList must be in the
                        // same order as the rows.
                        clonedProductLinks.getSubOptionList().get(i).setSelected(0);
                        if (getChildAt(i) == clickedLayout) {
                            clonedProductLinks.getSubOptionList().get(i).setSelected(1);
                            ((AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2)).setChecked(true);
                        } else {
                            ((AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2)).setChecked(false);
                        }
                    }
                    // Choosing a sub-option also ticks the parent checkbox row that holds this
                    // group.
                    selectParentCheckbox(clickedLayout);
                    productLinksLiveData.setValue(clonedProductLinks);
                }
            }

        } else if (v instanceof AppCompatTextView) {
            if (vcmode == 0) {
                // Event wraps the mode number so an observer can tell which "more" was pressed.
                moreClickedLiveData.setValue(new Event<>(0));
            } else if (vcmode == 1) {
                moreClickedLiveData.setValue(new Event<>(1));
            }
        }

    }

    /**
     * Walks up from the clicked row, through this group, to a CustomizationCheckboxButton, whose
     * child 0 holds the checkbox at index 2, and checks that checkbox. Any other hierarchy makes a
     * cast throw ClassCastException. If the button sits in one of the two checkbox group types,
     * its child index is used to set selected = 1 on the matching product link in that group's
     * cloned options. Nothing here ever unchecks.
     */
    public final void selectParentCheckbox(LinearLayout clickedLayout) {
        LinearLayout llparent = (CustomizationCheckboxButton) ((CustomizationCustomRadioGroup) clickedLayout.getParent()).getParent();
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ((LinearLayout) llparent.getChildAt(0)).getChildAt(2);
        checkBox.setChecked(true);
        // Both group types are handled the same way. Any other parent gets only the checkbox
        // ticked.
        if (llparent.getParent() instanceof CustomizationCheckboxGroup) {
            CustomizationCheckboxGroup ll = (CustomizationCheckboxGroup) llparent.getParent();
            for (int i = 0; i < ll.getChildCount(); i++) {
                if (llparent == ll.getChildAt(i)) {
                    ll.getClonedProductOptions().getProductLinksList().get(i).setSelected(1);
                }
            }
        } else if (llparent.getParent() instanceof CustomizationCheckboxGroupTopping) {
            CustomizationCheckboxGroupTopping ll = (CustomizationCheckboxGroupTopping) llparent.getParent();
            for (int i = 0; i < ll.getChildCount(); i++) {
                if (llparent == ll.getChildAt(i)) {
                    ll.getClonedProductOptions().getProductLinksList().get(i).setSelected(1);
                }
            }
        }
    }

    /**
     * Copies the selected flags from productLinks onto the clone and the radio buttons, row by
     * row. If no flag is 1, the first sub-option is forced on, so flags [0,0,0] end as clone
     * [1,0,0] with row 0 checked. The clone is published whenever productLinks is set, even if
     * nothing changed.
     */
    public void refreshSubOptions() {
        if (productLinks != null) {
            boolean isAnySelected = false;
            for (int i = 0; i < getChildCount(); i++) {
                if (productLinks.getSubOptionList().get(i).getSelected() == 1) {
                    clonedProductLinks.getSubOptionList().get(i).setSelected(1);
                    ((AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2)).setChecked(true);
                    isAnySelected = true;
                } else {
                    clonedProductLinks.getSubOptionList().get(i).setSelected(0);
                    ((AppCompatRadioButton) ((LinearLayout) getChildAt(i)).getChildAt(2)).setChecked(false);
                }
            }
            // Ensures a non-empty list never leaves the group with nothing selected.
            if(productLinks.getSubOptionList() != null && productLinks.getSubOptionList().size() > 0) {
                if(!isAnySelected){
                    clonedProductLinks.getSubOptionList().get(0).setSelected(1);
                    ((AppCompatRadioButton) ((LinearLayout) getChildAt(0)).getChildAt(2)).setChecked(true);
                }
            }

            productLinksLiveData.setValue(clonedProductLinks);
        }
    }

    /**
     * Switches to mode 2 and adds one layout_radio_button row per non-null sub-option. The image
     * card (child 0) is hidden, and "name price" is written into the first text view of child 1.
     * Existing children are not removed, so each call appends rows.
     */
    public void populateSubOptions(LayoutInflater inflater, ProductLinks subOption,
                                   COnfigItemSelected selection, String labelText, String hintText) {
        this.inflater = inflater;
        this.labelText = labelText;
        this.hintText = hintText;
        this.productLinks = subOption;
        this.selection = selection;
        vcmode = 2;
        try {
            // The clone is what clicks edit and publish, while productLinks stays the reference
            // that refreshSubOptions and resetSubOptionList read from.
            this.clonedProductLinks = (ProductLinks) this.productLinks.clone();
        } catch (CloneNotSupportedException e) {
        }
        if (this.productLinks.getSubOptionList() != null) {

            for (int i = 0; i < this.productLinks.getSubOptionList().size(); i++) {

                if (this.productLinks.getSubOptionList().get(i) != null) {
                    SubOption so = this.productLinks.getSubOptionList().get(i);
                    String price = "";
                    // A zero price leaves the price part empty, so only the name fills the
                    // product_name_price format.
                    if(so.getPrice()==0){
                        price="";
                    }else{
                        price=String.format(ResourceProvider.Companion.getInstance(App.context).getString(R.string.txt_product_price_for_customization), PriceFormatter.format(so.getPrice()), AppSettings.getInstance().currency.getSymbol());
                    }
                    // Inflated without a parent; addView below attaches it with this group's
                    // default layout params.
                    LinearLayout itemv = (LinearLayout) this.inflater.inflate(R.layout.layout_radio_button, null);
                    LinearLayout priceLayout = (LinearLayout) itemv.getChildAt(1);
                    AppCompatTextView textView = (AppCompatTextView) priceLayout.getChildAt(0);
                    View imageCard = itemv.getChildAt(0);
                    textView.setText(String.format(ResourceProvider.Companion.getInstance(App.context).getString(R.string.product_name_price), so.getName(), price));

                    imageCard.setVisibility(View.GONE);

                    itemv.setOnClickListener(this);
                    // Keyed by id so that setSelectionForSuboptions can find the row without
                    // relying on position.
                    subOptionLayouts.put(so.getId(), itemv);
                    addView(itemv);
                }
            }
        }
    }

    public MutableLiveData<BundleWithDependableStepsModel> getBundleWithDependableStepsModelLiveData() {
        return bundleLiveData;
    }

    public MutableLiveData<ConfigurableProductOption> getConfigurableProductOptionLiveData() {
        return optionLiveData;
    }

    public MutableLiveData<ProductLinks> getProductLinksLiveData() {
        return productLinksLiveData;
    }

    public MutableLiveData<ProductLinks> getTempProductLinksLiveData() {
        return tempProductLinksLiveData;
    }

    /**
     * Finds the first option flagged selected in defaultOption and builds the same key form as
     * findItemAt, using defaultOption's selIndex. It returns that item's special price when it is
     * positive, otherwise its final price. For example, selIndex 1, option id 12, sel2 4 and sel3
     * 9 look up "12-4-9". It returns 0 when no selected option maps to an item.
     */
    private float getDefaultPrice() {
        float specialPrice = 0;
        if (defaultOption != null && defaultOption.getOptions() != null) {

            for (int i = 0; i < defaultOption.getOptions().size(); i++) {
                if (defaultOption.getOptions().get(i).getIsSelected() == 1) {
                    Item target = null;

                    if (defaultOption != null && defaultOption.getOptions() != null
                            && defaultOption.getOptions().size() > i) {
                        String key = "";
                        if (defaultOption.getSelIndex() == 1) {
                            key = defaultOption.getOptions().get(i).getId() + "-" +
                                    selection.getSel2Value() + "-" + selection.getSel3Value();
                        } else if (defaultOption.getSelIndex() == 2) {
                            key = selection.getSel1Value() + "-" + defaultOption.getOptions().get(i).getId()
                                    + "-" + selection.getSel3Value();
                        } else if (defaultOption.getSelIndex() == 3) {
                            key = selection.getSel1Value()
                                    + "-" + selection.getSel2Value() + "-" +
                                    defaultOption.getOptions().get(i).getId();
                        }
                        target = itemsByKey.get(key);
                    }
                    // A selected option without an item does not end the scan; a later selected
                    // option may still supply the price.
                    if(target != null) {
                        specialPrice =  target.getSpecialPrice() > 0 ?
                                target.getSpecialPrice() : target.getFinalPrice();
                        break;
                    }
                }
            }
        }
        return specialPrice;
    }

    /**
     * Size rows show the full price. Other rows show only the difference from the default price,
     * with a sign. For example, price 3.5 against default 2.0 shows "+ " and 1.5, while price 1.0
     * shows "- " and 1.0. If the default resolves to 0, the full price appears with "+ ".
     */
    public final void bindPriceText(AppCompatTextView textView, float price) {
        if (isSizeMode) {
            textView.setVisibility(VISIBLE);
            textView.setText(String.format(ResourceProvider.Companion.getInstance(App.context).getString(R.string.txt_product_price_for_customization), PriceFormatter.format(price), AppSettings.getInstance().currency.getSymbol()));
        } else {
            float priceDiff = price - getDefaultPrice();
            // An exact float match hides the label, so the row that is itself the default shows no
            // price.
            if (priceDiff == 0) {
                textView.setVisibility(View.GONE);
            } else {
                String sign = priceDiff > 0 ? "+ " : "- ";
                textView.setVisibility(VISIBLE);
                textView.setText(sign + String.format(ResourceProvider.Companion.getInstance(App.context).getString(R.string.txt_product_price_for_customization), PriceFormatter.format(Math.abs(priceDiff)), AppSettings.getInstance().currency.getSymbol()));
            }
        }
    }

    /**
     * Builds, without attaching, the row for the option at pos; the caller adds the returned view.
     * Rows whose item is found get a price, an image, a click listener and an entry in
     * optionLayouts. Rows without an item are dimmed or lose their radio button, are disabled, and
     * are left out of optionLayouts, so clicks and setSelectionsForOptions never reach them.
     */
    public final LinearLayout createOptionView(Option option, int pos) {
        LinearLayout itemv = null;
        LinearLayout sizeRow = null;

        AppCompatTextView price;
        TextView tvDefault = null;
        TextView title;
        TextView notAvailable = null;
        TextView serve = null;
        RadioButton checkBox;
        ImageView pizzmain = null;

        if (isSizeMode) {
            // Size row layout
            sizeRow = (LinearLayout) inflater.inflate(R.layout.size_row, null);
            // The same color is recomputed for every size row, and onClick and
            // setSelectionsForOptions reuse it.
            strokeColor = ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.size_boarder));
            price = (AppCompatTextView) sizeRow.findViewById(R.id.tv_price);
            title = (AppCompatTextView) sizeRow.findViewById(R.id.tv_title);
            checkBox = (AppCompatRadioButton) sizeRow.findViewById(R.id.rd_size_selected);
            pizzmain = (AppCompatImageView) sizeRow.findViewById(R.id.iv_pizza_image);
            serve = (AppCompatTextView) sizeRow.findViewById(R.id.tv_serve);
            // Append the 1-based position to the serve label
            serve.setText(serve.getText().toString() + (pos + 1));
            notAvailable = (AppCompatTextView) sizeRow.findViewById(R.id.tv_not_available);
        } else {
            itemv = (LinearLayout) inflater.inflate(R.layout.layout_radio_button, null);
            price = (AppCompatTextView) itemv.findViewById(R.id.tv_price);
            tvDefault = (AppCompatTextView) itemv.findViewById(R.id.tv_default);
            // Plain rows hold the title as the first child of child 1 and the radio button at
            // child 2. onClick depends on that same layout.
            title = (AppCompatTextView) ((LinearLayout) itemv.getChildAt(1)).getChildAt(0);
            checkBox = (AppCompatRadioButton) itemv.getChildAt(2);
            checkBox.setVisibility(View.VISIBLE);
            pizzmain = (AppCompatImageView) ((NeumorphCardView) itemv.getChildAt(0)).getChildAt(0);
        }

        title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // Set default price
        Item item = findItemAt(pos);
        if (item != null) {
            itemsByPosition.put(pos, item);
            // Stays 0 when there is no price view.
            float itemPrice = 0.0F;
            if (price != null) {
                itemPrice = item.getSpecialPrice() > 0 ? item.getSpecialPrice() : item.getFinalPrice();
                bindPriceText(price, itemPrice);
            }
            GlideWrapper.ImageRequest request = new GlideWrapper.ImageRequest();
            request.url = item.getImage();
            // String.valueOf keeps the cache key non-null, turning a null image into the text
            // "null".
            request.cacheKey = String.valueOf(item.getImage());
            request.placeholder = ResourceProvider.Companion.getInstance(App.context).getDrawable(R.drawable.placeholder_bg);
            request.error = ResourceProvider.Companion.getInstance(App.context).getDrawable(R.drawable.placeholder_bg);
            request.crossFade = true;
            request.transformation = 1;
            request.into(pizzmain);

            title.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            title.setText(option.getTitle());

            // Only available rows are registered and made clickable.
            if (isSizeMode) {
                optionLayouts.put(option.getId(), sizeRow);
                sizeRow.setOnClickListener(this);
                return sizeRow;
            } else {
                itemv.setOnClickListener(this);
                optionLayouts.put(option.getId(), itemv);
                return itemv;
            }
        } else {
            title.setTextColor(ContextCompat.getColor(getContext(), R.color.black85));
            title.setText(option.getTitle());
            // Alpha 0.2 on every part and the not-available label mark a size that cannot be
            // picked. Disabling the row stops clicks.
            if (isSizeMode) {
                // Dim the row if the item is not available
                title.setAlpha(0.2f);
                price.setAlpha(0.2f);
                serve.setAlpha(0.2f);
                pizzmain.setAlpha(0.2f);
                checkBox.setAlpha(0.2f);

                notAvailable.setVisibility(VISIBLE);
                sizeRow.setClickable(false);
                sizeRow.setFocusable(false);
                sizeRow.setEnabled(false);
                return sizeRow;
            } else {
                // Plain unavailable rows just drop their radio button and are disabled.
                checkBox.setVisibility(GONE);
                itemv.setClickable(false);
                itemv.setFocusable(false);
                itemv.setEnabled(false);
                return itemv;
            }
        }
    }

    /**
     * Builds the key "sel1-sel2-sel3" from the current selection, replacing the slot named by
     * currentOption's selIndex with the id of the option at pos. For example, selIndex 2, sel1 5,
     * option id 8 and sel3 3 give "5-8-3". It returns null when currentOption or its options are
     * null, when pos is out of range, or when itemsByKey has no such key.
     */
    public final Item findItemAt(int pos) {
        Item item = null;

        if (currentOption != null && currentOption.getOptions() != null
                && currentOption.getOptions().size() > pos) {
            String key = "";
            if (currentOption.getSelIndex() == 1) {
                key = currentOption.getOptions().get(pos).getId() + "-" +
                        selection.getSel2Value() + "-" + selection.getSel3Value();
            } else if (currentOption.getSelIndex() == 2) {
                key = selection.getSel1Value() + "-" + currentOption.getOptions().get(pos).getId()
                        + "-" + selection.getSel3Value();
            } else if (currentOption.getSelIndex() == 3) {
                key = selection.getSel1Value()
                        + "-" + selection.getSel2Value() + "-" +
                        currentOption.getOptions().get(pos).getId();
            }
            item = itemsByKey.get(key);
        }

        return item;
    }

    /**
     * Checks or unchecks each bundle row from its link's selected flag. Links without a row are
     * skipped, and nothing is published.
     */
    public void setSelectionOfBundleProductViews(BundleProductOptions selBundleProductOption) {
        for (int i = 0; i < selBundleProductOption.getProductLinksList().size(); i++) {
            // Row layout for this bundle product
            LinearLayout llayout = bundleLayouts.get(selBundleProductOption.getProductLinksList().get(i).getId());
            if (llayout != null) {
                RadioButton checkBox = (AppCompatRadioButton) llayout.getChildAt(2);

                checkBox.setChecked(selBundleProductOption.getProductLinksList().get(i).getSelected() == 1);
            }
        }
    }


    /**
     * Unchecks every row, rebuilds the clone's list from fresh clones of productLinks' sub-options
     * (one per child index) and publishes it. Unlike refreshSubOptions, it leaves no radio
     * checked.
     */
    public void resetSubOptionList() {
        if (clonedProductLinks != null) {
            ArrayList<SubOption> subOptions = new ArrayList<>();
            for (int j = 0; j < getChildCount(); j++) {
                LinearLayout clickedLayout = (LinearLayout) getChildAt(j);
                ((AppCompatRadioButton) clickedLayout.getChildAt(2)).setChecked(false);
                try {
                    subOptions.add((SubOption) productLinks.getSubOptionList().get(j).clone());
                } catch (CloneNotSupportedException e) {
                }
            }
            clonedProductLinks.setSubOptionList(subOptions);
            productLinksLiveData.setValue(clonedProductLinks);
        }
    }

    /**
     * Restores saved sub-option state by id. Each matched row gets its radio set from the flag and
     * its parent checkbox ticked, even when the flag is 0. The flag is copied into the clone at
     * the same list index, and the clone is published to the temp LiveData after each match. A
     * null list changes nothing.
     */
    public void setSelectionForSuboptions(List<SubOption> subOptions) {
        if (subOptions == null) {
            return;
        }
        boolean isAnySelected = false;
        for (int i = 0; i < subOptions.size(); i++) {
            LinearLayout clickedLayout = subOptionLayouts.get(subOptions.get(i).getId());
            if (clickedLayout  != null) {
                ((AppCompatRadioButton) clickedLayout.getChildAt(2)).setChecked(subOptions.get(i).getSelected() == 1);
                // Once any sub-option is found selected, this stays true for the rest of the loop.
                isAnySelected = isAnySelected ? true : subOptions.get(i).getSelected() == 1;
                selectParentCheckbox(clickedLayout);
                clonedProductLinks.getSubOptionList().get(i).setSelected(subOptions.get(i).getSelected());
                tempProductLinksLiveData.setValue(clonedProductLinks);
            }
        }
        // When nothing was selected, the first sub-option is checked and flagged, matching the
        // fallback in refreshSubOptions.
        if(subOptions.size() > 0 && !isAnySelected ) {
            LinearLayout clickedLayout = subOptionLayouts.get(subOptions.get(0).getId());

            if (clickedLayout  != null) {
                ((AppCompatRadioButton) clickedLayout.getChildAt(2)).setChecked(true);
                selectParentCheckbox(clickedLayout);
                clonedProductLinks.getSubOptionList().get(0).setSelected(1);
                tempProductLinksLiveData.setValue(clonedProductLinks);
            }
        }
    }

    public MutableLiveData<Event<Integer>> getMoreClickedLiveData() {
        return moreClickedLiveData;
    }

    /**
     * Re-applies mode 0 selection from saved flags, matching options to rows by id. Size rows get
     * the card stroke and the radio button found by id. Plain rows show tv_default and set the
     * radio button at child 2. Options without a row are skipped, and nothing is published.
     */
    public void setSelectionsForOptions(ConfigurableProductOption optionLists) {
        if (optionLists != null && optionLists.getOptions() != null) {
            for (int i = 0; i < optionLists.getOptions().size(); i++) {
                LinearLayout llayout = optionLayouts.get(optionLists.getOptions().get(i).getId());
                if (llayout != null) {
                    if (isSizeMode) {
                        boolean isChecked = optionLists.getOptions().get(i).getIsSelected() == 1;
                        NeumorphCardView cardView = (NeumorphCardView) llayout.findViewById(R.id.ncv);
                        if (isChecked) {
                            cardView.setStrokeWidth(2.0F);
                            cardView.setStrokeColor(strokeColor);
                        } else {
                            cardView.setStrokeWidth(0.0F);
                        }
                        RadioButton checkBox = (AppCompatRadioButton) llayout.findViewById(R.id.rd_size_selected);
                        checkBox.setChecked(optionLists.getOptions().get(i).getIsSelected() == 1);
                    } else {
                        View tvDefault = llayout.findViewById(R.id.tv_default);
                        tvDefault.setVisibility(optionLists.getOptions().get(i).getIsSelected() == 1 ? VISIBLE : GONE);
                        RadioButton checkBox = (AppCompatRadioButton) llayout.getChildAt(2);
                        checkBox.setChecked(optionLists.getOptions().get(i).getIsSelected() == 1);
                    }
                }
            }
        }
    }
}
