/*
 * Shows a deal's bundle options as a RecyclerView list with one tab per option group, and keeps
 * the tab indicator and the list position in step in both directions. onAttach takes the host,
 * onCreate reads the optional arguments, and onViewCreated builds the view models, adapter,
 * scroller and listeners before calling loadProductOptions. loadProductOptions builds the
 * SimpleDealList held in dealSelection and may restore saved quantities from JSON. After that,
 * adapter callbacks update the footer price and set or clear a MsgModel tag on tvAddToCart. That
 * tag decides whether a click on the background adds the deal through the host or only shows a
 * message.
 */
package com.sydevan.me.ui.productdetail.deal;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sydevan.me.App;
import com.sydevan.me.data.db.entity.ProductDbDto;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CartTable;
import com.sydevan.me.data.model.BundleProductOptions;
import com.sydevan.me.data.model.MsgModel;
import com.sydevan.me.data.model.ProductLinks;
import com.sydevan.me.ui.productdetail.ProductHeaderFragment;
import com.google.android.material.tabs.TabLayout;
import com.pizzahut.bhr.R;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.core.common.shared.support.internal.AppBarOffsetListener;
import app.core.common.shared.support.internal.BaseHost;
import app.core.common.shared.support.internal.CommonUtils;
import app.core.common.shared.support.internal.DataManager;
import app.core.common.shared.support.internal.DealCustomizationHelper;
import app.core.common.shared.support.internal.DealList;
import app.core.common.shared.support.internal.DealListHelperUtil;
import app.core.common.shared.support.internal.DealListItem;
import app.core.common.shared.support.internal.DealObserver;
import app.core.common.shared.support.internal.DealOptionsAdapter;
import app.core.common.shared.support.internal.DealRepository;
import app.core.common.shared.support.internal.DealViewModel;
import app.core.common.shared.support.internal.DealViewModelFactory;
import app.core.common.shared.support.internal.MenuScrollListener;
import app.core.common.shared.support.internal.ProductDetailRepository;
import app.core.common.shared.support.internal.ProductDetailViewModel;
import app.core.common.shared.support.internal.ProductDetailViewModelFactory;
import app.core.common.shared.support.internal.ResourceProvider;
import app.core.common.shared.support.internal.SectionSmoothScroller;
import app.core.common.shared.support.internal.SimpleDealList;

public class DealSimpleProductDetailFragment extends ProductHeaderFragment
        implements DealOptionsAdapter.Listener, TabLayout.OnTabSelectedListener {
    public static final int defaultValue = 0;
    @BindView(R.id.rv_menu_detail)
    public RecyclerView rvMenuDetail;
    /**
     * The deal being configured. loadProductOptions (on its non-reset path), updatePrice and the
     * add-to-cart click call it without a null check, so it must be set before the view is
     * created.
     */
    public ProductLinks product;
    public CartTable cartItem;
    public DealFragmentHost host;
    public ProductDbDto productDb;
    /**
     * Current selection model: replaced by loadProductOptions, cleared and rebuilt on reset,
     * priced by updatePrice and saved on add-to-cart.
     */
    public SimpleDealList dealSelection;
    @BindView(R.id.tb_customization)
    public TabLayout tabLayout;
    public LinearLayoutManager layoutManager;
    public RecyclerView.SmoothScroller smoothScroller;
    /**
     * Set true whenever a tab selection starts a scroll; nothing in this class sets it back to
     * false.
     */
    public boolean isTabScrollPending;
    public DealOptionsAdapter adapter;
    /**
     * Picks the update labels over the proceed and add-to-cart labels in onViewCreated and
     * updatePrice.
     */
    public boolean isEditMode = false;
    /**
     * Passed to loadProductOptions as isReset, so true builds a fresh selection without restoring
     * the saved customization.
     */
    public boolean isCustomizeAgain;
    /**
     * Kept as a field so selectTab can remove and re-add this same listener instance.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    public DealViewModel viewModel;

    public ProductDetailViewModel productDetailViewModel;

    /**
     * Moves the tab indicator to match the list's scroll position. The fragment's own listener is
     * detached first, so the programmatic selection does not fire onTabSelected and start a scroll of its own.
     * It is then re-attached. Nothing happens if the tab is already selected or the layout is
     * unbound.
     */
    public static void selectTab(DealSimpleProductDetailFragment fragment, int position) {
        if (fragment.tabLayout != null && fragment.tabLayout.getSelectedTabPosition() != position) {
            fragment.tabLayout.removeOnTabSelectedListener(fragment.tabSelectedListener);
            fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(position), true);
            fragment.tabLayout.addOnTabSelectedListener(fragment.tabSelectedListener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is required because the add-to-cart click calls addDealToCart and closeDetail
        // on it; any other context fails fast with a localized message.
        if (context instanceof DealFragmentHost) {
            host = (DealFragmentHost) context;
        } else {
            throw new IllegalStateException(ResourceProvider.Companion.getInstance(App.appContext)
                    .getString(R.string.host_must_implement_iloginhost));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("PRODUCT_ID")) {
            getArguments().getInt("PRODUCT_ID");
        }
        if (getArguments() != null && getArguments().containsKey("CATEGORY_ID")) {
            getArguments().getInt("CATEGORY_ID");
        }
        // Each argument is optional: a missing key leaves cartItem null and both flags false.
        if (getArguments() != null && getArguments().containsKey("CART_TABLE")) {
            cartItem = getArguments().getParcelable("CART_TABLE");
        }

        if (getArguments() != null && getArguments().containsKey("IS_EDIT_MODE")) {
            isEditMode = getArguments().getBoolean("IS_EDIT_MODE");
        }
        if (getArguments() != null && getArguments().containsKey("IS_CUSTOMIZE_AGAIN")) {
            isCustomizeAgain = getArguments().getBoolean("IS_CUSTOMIZE_AGAIN");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the proceed button stays visible. tvAddToCart is hidden but still carries the
        // MsgModel tag that gates the add-to-cart click.
        tvProceed.setText(getString(isEditMode ? R.string.update : R.string.proceed));
        tvProceed.setVisibility(View.VISIBLE);
        tvAddToCart.setVisibility(View.GONE);
        tvPrice.setVisibility(View.GONE);
        tvSaved.setVisibility(View.GONE);
        tvSavedDetails.setVisibility(View.GONE);


        // Both view models are scoped to this fragment through ViewModelProvider(this), so later
        // lookups with the same owner return the same instances.
        viewModel = new androidx.lifecycle.ViewModelProvider(this,
                new DealViewModelFactory(
                        new DealRepository(DataManager.getInstance())
                )
        ).get(DealViewModel.class);

        // The observer is bound to the view lifecycle, so it stops receiving deal updates once the
        // view is destroyed.
        viewModel.dealLiveData.observe(getViewLifecycleOwner(), new DealObserver(this));

        viewModel.loadDeal();

        tvAddToCart.setText(getString(isEditMode ? R.string.update_cart : R.string.add_to_cart));

        productDetailViewModel =
                new androidx.lifecycle.ViewModelProvider(this,
                        new ProductDetailViewModelFactory(
                                new ProductDetailRepository(DataManager.getInstance())
                        )
                ).get(ProductDetailViewModel.class);


        adapter = new DealOptionsAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        rvMenuDetail.setLayoutManager(layoutManager);
        rvMenuDetail.setAdapter(adapter);
        // One scroller is shared by tab clicks and reset: each sets a target position and then
        // starts it.
        smoothScroller = new SectionSmoothScroller(this, getActivity());
        rvMenuDetail.addOnScrollListener(new MenuScrollListener(this));
        appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // The listener is registered before loadProductOptions adds the tabs. The first tab is
        // added as selected, so it fires onTabSelected and scrolls the list to position 0.
        tabSelectedListener = this;
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        if (isCustomizeAgain) {
            loadProductOptions(true);
        } else {
            loadProductOptions(false);
        }
    }

    @OnClick({R.id.cl_bg, R.id.nb_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The background acts as the add-to-cart button. A MsgModel tag left by
            // onMinTotalNotMet blocks the add and shows the limit message instead.
            case R.id.cl_bg:
                Object tag = tvAddToCart.getTag();
                if (tag instanceof MsgModel) {
                    showMessage(((MsgModel) tag).getMsg());
                    return;
                }
                DealListHelperUtil dealListHelperUtil = product.getDealListHelperUtil();
                Objects.requireNonNull(viewModel.repository);
                // The customization is saved before selectedOptions is rebuilt, and the deal is
                // handed to the host only after that, followed by closing the detail.
                dealListHelperUtil.customizationHelper.saveCustomization(dealListHelperUtil, dealSelection);
                List<DealListItem> items = dealSelection.items;
                // Keeps only the bundle options of the current selection for the cart
                dealListHelperUtil.selectedOptions.clear();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof BundleProductOptions) {
                        BundleProductOptions options = (BundleProductOptions) items.get(i);
                        dealListHelperUtil.selectedOptions.add(options);
                    }
                }
                Log.d(DealRepository.TAG, "addToCartDealConfigurableTypeProduct: ");
                host.addDealToCart(product);
                host.closeDetail();
                break;
            // Reset needs a non-null dealSelection. It rebuilds the selection in place rather than
            // calling loadProductOptions, so the tabs are not added again. It then refreshes the
            // adapter, scrolls to the top and asks the product view model to reset the product.
            case R.id.nb_reset:
                if (product != null) {
                    dealSelection.items.clear();
                    dealSelection.sections.clear();
                    dealSelection.rebuild();
                    onOptionsReady();
                    adapter.setData(dealSelection);
                    smoothScroller.setTargetPosition(0);
                    layoutManager.startSmoothScroll(smoothScroller);
                    productDetailViewModel.resetProduct(product);
                }
                break;
        }
    }

    /**
     * Builds a new selection from product. isReset true skips restoring quantities; false restores
     * them from the saved customization JSON when one exists.
     */
    public final void loadProductOptions(boolean isReset) {
        Objects.requireNonNull(viewModel.repository);
        SimpleDealList selection = new SimpleDealList();
        selection.build(isReset, product);
        dealSelection = selection;
        if (!isReset) {
            // Restores the quantities stored in the saved customization JSON
            DealCustomizationHelper customizationHelper = product.getDealListHelperUtil().customizationHelper;
            DealList dealList = dealSelection;
            // Expected JSON shape: group key to {"items": option id to link id to {"qty": n}}. For
            // example, {"g":{"items":{"12":{"34":{"qty":2}}}}} sets link 34 of option 12 to 2.
            if (!CommonUtils.isEmpty(customizationHelper.customizationJson)) {
                List<DealListItem> items = dealList.items;
                // A non-numeric id key makes parseInt throw, and a qty that is not an int makes
                // the cast throw. The empty catch then stops restoring, keeping the quantities
                // already applied, including the zeroing.
                try {
                    JSONObject customization = new JSONObject(customizationHelper.customizationJson);
                    Iterator<String> groupKeys = customization.keys();
                    boolean cleared = false;
                    while (groupKeys.hasNext()) {
                        JSONObject group = (JSONObject) customization.get(groupKeys.next());
                        // All link quantities are set to 0 once, before the first group's items,
                        // so links missing from the JSON end up unselected rather than keeping the
                        // defaults from build, and every group's quantities are kept.
                        if (group.has("items")) {
                            for (int i = 0; !cleared && i < items.size(); i++) {
                                if (items.get(i) instanceof BundleProductOptions) {
                                    BundleProductOptions options = (BundleProductOptions) items.get(i);
                                    if (options != null) {
                                        List<ProductLinks> productLinksList = options.getProductLinksList();
                                        if (productLinksList != null && productLinksList.size() > 0) {
                                            for (int j = 0; j < productLinksList.size(); j++) {
                                                productLinksList.get(j).setSelected(0);
                                            }
                                        }
                                    }
                                }
                            }
                            cleared = true;
                            JSONObject optionsJson = (JSONObject) group.get("items");
                            Iterator<String> optionKeys = optionsJson.keys();
                            while (optionKeys.hasNext()) {
                                String optionId = optionKeys.next();
                                JSONObject linksJson = (JSONObject) optionsJson.get(optionId);
                                for (int i = 0; i < items.size(); i++) {
                                    if (items.get(i) instanceof BundleProductOptions) {
                                        BundleProductOptions options = (BundleProductOptions) items.get(i);
                                        // Option and link ids are compared as ints, so a JSON key
                                        // must parse to exactly the item's id.
                                        if (options.getId() == Integer.parseInt(optionId)) {
                                            List<ProductLinks> productLinksList = options.getProductLinksList();
                                            Iterator<String> linkKeys = linksJson.keys();
                                            while (linkKeys.hasNext()) {
                                                String linkId = linkKeys.next();
                                                JSONObject linkJson = (JSONObject) linksJson.get(linkId);
                                                for (int j = 0; j < productLinksList.size(); j++) {
                                                    ProductLinks links = productLinksList.get(j);
                                                    if (links.getId() == Integer.parseInt(linkId)) {
                                                        links.setSelected((Integer) linkJson.get("qty"));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                Log.d(DealCustomizationHelper.TAG, "decodeSimpleCustomization: ");
            }
        }

        if (product != null) {
            setProductHeader(product);
            setBasePrice(product.getPrice());

            List<BundleProductOptions> bundleProductOptions = product.getBundleProductOptions();
            if (bundleProductOptions != null) {
                for (int i = 0; i < bundleProductOptions.size(); i++) {
                    String title = bundleProductOptions.get(i).getTitle();
                    // Each pass adds one tab, so the tab count never drops below i and this check
                    // fails only when tabLayout is null. Only a tab added to an empty layout is
                    // selected.
                    if (tabLayout != null && i <= tabLayout.getTabCount()) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(title);
                        tabLayout.addTab(tab, i, tabLayout.getTabCount() == 0);
                    }
                }
            }

            // The base price is shown first; updatePrice then replaces it with the selection's
            // total.
            setTotalPrice(product.getPrice());
            updatePrice();
        }

        // An empty or missing bundle list hides the options area. A null product skips this and
        // all the header work, but the adapter is still given the selection.
        if ((product != null && product.getBundleProductOptions() == null)
                || (product != null && product.getBundleProductOptions() != null &&
                product.getBundleProductOptions().size() == 0)) {
            hideOptions();
        }
        onOptionsReady();
        adapter.setData(dealSelection);
    }

    @Override
    public void onMinTotalNotMet(int minTotal) {
        // The tag blocks the add-to-cart click and the alpha dims the button until
        // onLimitsSatisfied clears both.
        MsgModel msg =
                new MsgModel(String.format(getString(R.string.format_min_total_limit_msg), minTotal),
                        "DISABLE");
        tvAddToCart.setTag(msg);
        tvAddToCart.setAlpha(0.5f);
    }

    @Override
    public void onMaxTotalExceeded(int maxTotal) {
        // Exceeding the maximum only shows a message; unlike the minimum, it sets no tag and does
        // not block the add.
        showMessage(String.format(getString(R.string.format_max_total_limit_msg), maxTotal));
    }

    @Override
    public void onMaxIndividualExceeded(int errorCode) {
        // errorCode is not used; the message is the same for every code.
        showMessage(getString(R.string.format_max_individual_limit_msg));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //If this callback was invoked due to click on a tab,
        // scroll the RecyclerView to its corresponding section
        isTabScrollPending = true;
        // The tab position is passed straight to the scroller as its target, with no mapping to
        // adapter positions here.
        int groupIndex = tab.getPosition();
        smoothScroller.setTargetPosition(groupIndex);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    @Override
    public void updatePrice() {
        // The label shows only the extra over the base price. For example, a total of 12.5 on a
        // base of 10 puts 2.5 with the stored currency into the proceed label; a total of 10 or
        // less shows the plain label.
        float price = dealSelection.getTotalPrice();
        setTotalPrice(price);
        float updatedPrice = price - product.getPrice();
        if (updatedPrice > 0) {
            tvProceed.setText(String.format(getString(R.string.format_deal_configure_price),
                    isEditMode ? getString(R.string.update) : getString(R.string.proceed),
                    CommonUtils.formatPrice(updatedPrice), DataManager.getInstance().preferences.getCurrency()));
        } else {
            tvProceed.setText(isEditMode ? getString(R.string.update) : getString(R.string.proceed));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_configurable_product_detail;
    }

    @Override
    public void onOptionChanged(BundleProductOptions bundleProductOptions, boolean isCheckAction) {
        // Every change is forwarded to the product view model with product and productDb; the
        // other arguments are passed as null.
        productDetailViewModel.updateOption(null, product, null, bundleProductOptions, isCheckAction,
                productDb, null);
    }

    @Override
    public void onLimitsSatisfied() {
        if (tvAddToCart != null) {
            tvAddToCart.setTag(null);
            tvAddToCart.setAlpha(1);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * TabLayout does not call onTabSelected for a tab that is already selected, and this is empty,
     * so tapping the current tab after scrolling away does not scroll back.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * closeDetail, which the add-to-cart click also calls on the host, comes from BaseHost.
     */
    public interface DealFragmentHost extends BaseHost {
        void addDealToCart(ProductLinks productLinks);
    }
}
