package com.sydevan.me.data.preference;

import java.util.HashSet;
import java.util.Objects;

import t.tc.mtm.slky.cegcp.wstuiw.fr;
import t.tc.mtm.slky.cegcp.wstuiw.ij1;

/**
 * Set of preference key names built once per fr instance; which keys belong here is fixed in this
 * constructor.
 */
public class PrefManager$1 extends HashSet<String> {
    public final fr this$0;

    /**
     * Keys are added through ij1.l0 in groups of four and through add one at a time; both paths
     * put the same kind of entry in this set.
     */
    public PrefManager$1(fr prefManager) {
        this.this$0 = prefManager;
        // Runs before the null check below, so these four keys are added even when prefManager is
        // null, and the constructor then throws.
        ij1.l0(this, "home_image_url", "cashondelivery", "cardpaymentId", "IS_ONE_TIME_PAYMENT_DONE");
        Objects.requireNonNull(prefManager);
        // Being a HashSet, a name listed twice is stored once, and iteration order does not follow
        // the order written here.
        add("appFirstInstall");
        add("supportEmail");
        add("customerCare");
        add("phnLength");
        ij1.l0(this, "minOrderAmount", "phnRegex", "phnRegexAr", "imageBaseUrl");
        ij1.l0(this, "blob_storage_api", "home_storage_api", "CART_PURGE_STATUS", "CART_PURGE_OFFSET");
        ij1.l0(this, "CART_PURGE_TIME", "COUPON_REASONS", "COUPON_REASONS_AR", "MIN_ORDER_PICKUP");
        ij1.l0(this, "SHOW_DELIVERY_INSTRUCTIONS", "PRE_FETCHED_INSTRUCTION", "EID_LOTTIE_END_TIME", "EID_LOTTIE_START_TIME");
        ij1.l0(this, "CARHOP_PLACEHOLDER", "CARHOP_NOTE", "EID_SPLASH_SHOWN_TIME", "MIN_CART_DEL_MSG");
        ij1.l0(this, "MIN_CART_PICKUP_MSG", "INSTRUCTION_NOTE", "INSTRUCTION_PLACEHOLDER", "blob_sas_token");
        ij1.l0(this, "ENABLE_COUNTRY_POLYGON", "DEFUALT_LANGUAGE_SYNED", "GOOGLE_PAY_ID", "IS_APP_FIRST_TIME_LAUNCH");
        ij1.l0(this, "ENABLE_QR_STORE", "STORE_QR_POPUP_DATA", "STORE_QR_POPUP_DATA_AR", "COUNTRY_CONSTENT");
        ij1.l0(this, "DEFAULT_LAT", "DEFAULT_LNG", "CONSTENT", "ENABLE_REORDER");
        ij1.l0(this, "ENABLE_ZERO_CLICK", "ENABLE_ONE_CLICK", "REORDER_TIMER_DURATION", "MAKE_MEAL_STATUS");
        ij1.l0(this, "MAKE_IT_MEAL_HEADER", "MAKE_IT_MEAL_SUBHEADER", "LOC_PASS_ENABLED", "DECIMAL_DIGITS");
        ij1.l0(this, "LOCATION_VINICITY", "FORCE_UPDATE_MSG", "SKIP_UPDATE_MSG", "COUPON_USAGE_EXHAUST");
        // Passing an explicit array to the varargs call has the same effect as listing the four
        // names inline.
        Object[] objArr = {"NON_SERVICABLE_COUNTRY_ERROR", "isVatEnabled", "REORDER_VAT", "REORDER_SHIPPING"};
        ij1.l0(this, objArr);
        ij1.l0(this, "BUILDING_NAME_TEXT_HINT", "BUILDING_NAME_HELPER_TEXT", "Currency", "menu_id");
        ij1.l0(this, "CONTACTLESS_CLICKABLE", "CONTACTLESS_VISIBLE", "PHONE_NUMBER_EMPTY", "PHONE_NUMBER_INVALID");
        ij1.l0(this, "ORDER_NUMBER_EMPTY", "EMAIL_EMPTY", "EMAIL_INVALID", "GOOGLE_PLACE_API_KEY");
        ij1.l0(this, "SERVICE_TYPE_TITLE", "SERVICE_TYPE_DESCRIPTION", "MOBILE_NUMBER_HINT", "MENU_TEMP_ID");
        ij1.l0(this, "HOME_MENU_ID", "IS_FIRST_LUNCH", "ENABLE_MAKE_MEAL_DIALOG", "MENU_VERSION");
        ij1.l0(this, "CART_DROP_MESSAGE", "CART_DROP_TITTLE", "CART_DROP_YES_BUTTON_TXT", "CART_DROP_NO_BUTTON_TXT");
        ij1.l0(this, "COUNTRY_SPECIFIC_DATA", "LOTTIE_FILE_NAME", "LOTTIE_FREQUENCY", "LOTTIE_FREQ_DAYS");
        ij1.l0(this, "MIN_CART_MSG_C_NOT_APPLIED", "MIN_CART_MSG_C_APPLIED", "FLOATING_MENU", "MIN_CART_POPUP_C_APPLIED");
        ij1.l0(this, "MIN_CART_POPUP_PICKUP_C_APPLIED", "REORDER_POPUP_TEXT", "EMPTY_NAME", "INAVLID_NAME");
        ij1.l0(this, "MIN_CARHOP_AMOUNT", "MIN_ORDER_DRIVE_THRU", "MIN_DINE_VALUE", "scanQrEnableOnLocation");
        ij1.l0(this, "SCAN_QR_ENABLED", "dont_ask_again_camera", "qr_wait_time", "qr_hide_time");
        ij1.l0(this, "IS_APP_FIRST_TIME_CONFIG", "ENABLE_SOCIAL_LOGIN", "SINGLE_CHANGE_COUNTRY_ALERT", "SINGLE_CHANGE_COUNTRY_ALERT_AR");
        ij1.l0(this, "MULTI_CHANGE_COUNTRY_ALERT", "MULTI_CHANGE_COUNTRY_ALERT_AR", "BASE_URL", "BASE_URL_MAGENTO");
        ij1.l0(this, "PIZZA_BUNDLE", "PREVIOUS_MODE", "CURRENT_MODE", "user_id");
        ij1.l0(this, "IS_SIGN_UP_IN_PROGRESS", "SEARCH_MULTI_CHANGE_COUNTRY_ALERT", "SEARCH_MULTI_CHANGE_COUNTRY_ALERT_AR", "COMING_SOON_TEXT");
        ij1.l0(this, "COMING_SOON_TEXT_AR", "HOW_TO_REACH_TEXT_HINT", "HOW_TO_REACH_TEXT_HINT_AR", "HOW_TO_REACH_NOTE");
        ij1.l0(this, "HOW_TO_REACH_NOTE_AR", "IS_SHOW_PROFILE", "TIME_ZONE", "LIGHTNING_PAY_FAQ_ID");
        ij1.l0(this, "IS_ADVANCE_VISIBLE", "IS_ADVANCE_ORDER_ENABLED", "ADVANCE_ORDER_SERVICE_LIST", "ADVANCE_ORDER_PREP_MSG");
        ij1.l0(this, "ADVANCE_ORDER_GLOBAL_DISABLED", "ADVANCE_ORDER_STORE_DISABLED", "SEARCH_TAG_STATUS", "SEARCH_POPULAR_STATUS");
        ij1.l0(this, "TAG_ASSET", "CHECKOUT_VERIFY_NUM_MSG", "PAY_ON_DELIVERY", "LIGHTNING_PAY_STATUS");
        ij1.l0(this, "LIGHTNING_PAY_TERMS_EN", "LIGHTNING_PAY_TERMS_AR", "LIGHTNING_PAY_TIMER", "LIGHTNING_PAY_MAX_AMOUNT");
        // A key name must match the stored key exactly, case included, to count as a member.
        add("LIGHTNING_PAY_ADDITIONAL_INFO");
    }
}
