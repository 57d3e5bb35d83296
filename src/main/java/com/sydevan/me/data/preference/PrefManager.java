/*
 * Wraps the app's SharedPreferences file named prefs and offers typed getters for language,
 * decimal places and currency, each of which reads the file afresh and falls back to a fixed
 * default when the setting is absent. A static instance field is shared through getInstance, and
 * the keys set names settings that other code can check against.
 */
package com.sydevan.me.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The preference manager: the single store of the app's settings, built by App at start.
 */
public class PrefManager {
    /**
     * Public and static, so any code can assign it, and getInstance returns whatever was last
     * stored here, or null before the first assignment.
     */
    public static PrefManager instance;
    /**
     * Opened once in the constructor and read by every getter.
     */
    public final SharedPreferences sharedPreferences;
    /**
     * The names of the settings that the config assets may set, built once per instance.
     * Keys are added through Collections.addAll in groups of four and through add one at a time; both paths
     * put the same kind of entry in this set.
     */
    public final Set<String> keys = new HashSet<String>() {
        {
            // Runs in the instance initializer of an anonymous HashSet subclass, and that subclass
            // keeps a reference to the enclosing PrefManager. Because this is a set, a name added
            // twice keeps one entry, and lookups are exact and case-sensitive, so "Currency" and
            // "CURRENCY" would count as different keys.
            Collections.addAll(this, "home_image_url", "cashondelivery", "cardpaymentId", "IS_ONE_TIME_PAYMENT_DONE");
            add("appFirstInstall");
            add("supportEmail");
            add("customerCare");
            add("phnLength");
            Collections.addAll(this, "minOrderAmount", "phnRegex", "phnRegexAr", "imageBaseUrl");
            Collections.addAll(this, "blob_storage_api", "home_storage_api", "CART_PURGE_STATUS", "CART_PURGE_OFFSET");
            Collections.addAll(this, "CART_PURGE_TIME", "COUPON_REASONS", "COUPON_REASONS_AR", "MIN_ORDER_PICKUP");
            Collections.addAll(this, "SHOW_DELIVERY_INSTRUCTIONS", "PRE_FETCHED_INSTRUCTION", "EID_LOTTIE_END_TIME", "EID_LOTTIE_START_TIME");
            Collections.addAll(this, "CARHOP_PLACEHOLDER", "CARHOP_NOTE", "EID_SPLASH_SHOWN_TIME", "MIN_CART_DEL_MSG");
            Collections.addAll(this, "MIN_CART_PICKUP_MSG", "INSTRUCTION_NOTE", "INSTRUCTION_PLACEHOLDER", "blob_sas_token");
            Collections.addAll(this, "ENABLE_COUNTRY_POLYGON", "DEFUALT_LANGUAGE_SYNED", "GOOGLE_PAY_ID", "IS_APP_FIRST_TIME_LAUNCH");
            Collections.addAll(this, "ENABLE_QR_STORE", "STORE_QR_POPUP_DATA", "STORE_QR_POPUP_DATA_AR", "COUNTRY_CONSTENT");
            Collections.addAll(this, "DEFAULT_LAT", "DEFAULT_LNG", "CONSTENT", "ENABLE_REORDER");
            Collections.addAll(this, "ENABLE_ZERO_CLICK", "ENABLE_ONE_CLICK", "REORDER_TIMER_DURATION", "MAKE_MEAL_STATUS");
            // DECIMAL_DIGITS here and Currency three lines below are the same exact names that
            // getDecimalPlaces and getCurrency read.
            Collections.addAll(this, "MAKE_IT_MEAL_HEADER", "MAKE_IT_MEAL_SUBHEADER", "LOC_PASS_ENABLED", "DECIMAL_DIGITS");
            Collections.addAll(this, "LOCATION_VINICITY", "FORCE_UPDATE_MSG", "SKIP_UPDATE_MSG", "COUPON_USAGE_EXHAUST");
            Collections.addAll(this, "NON_SERVICABLE_COUNTRY_ERROR", "isVatEnabled", "REORDER_VAT", "REORDER_SHIPPING");
            Collections.addAll(this, "BUILDING_NAME_TEXT_HINT", "BUILDING_NAME_HELPER_TEXT", "Currency", "menu_id");
            Collections.addAll(this, "CONTACTLESS_CLICKABLE", "CONTACTLESS_VISIBLE", "PHONE_NUMBER_EMPTY", "PHONE_NUMBER_INVALID");
            Collections.addAll(this, "ORDER_NUMBER_EMPTY", "EMAIL_EMPTY", "EMAIL_INVALID", "GOOGLE_PLACE_API_KEY");
            Collections.addAll(this, "SERVICE_TYPE_TITLE", "SERVICE_TYPE_DESCRIPTION", "MOBILE_NUMBER_HINT", "MENU_TEMP_ID");
            Collections.addAll(this, "HOME_MENU_ID", "IS_FIRST_LUNCH", "ENABLE_MAKE_MEAL_DIALOG", "MENU_VERSION");
            Collections.addAll(this, "CART_DROP_MESSAGE", "CART_DROP_TITTLE", "CART_DROP_YES_BUTTON_TXT", "CART_DROP_NO_BUTTON_TXT");
            Collections.addAll(this, "COUNTRY_SPECIFIC_DATA", "LOTTIE_FILE_NAME", "LOTTIE_FREQUENCY", "LOTTIE_FREQ_DAYS");
            Collections.addAll(this, "MIN_CART_MSG_C_NOT_APPLIED", "MIN_CART_MSG_C_APPLIED", "FLOATING_MENU", "MIN_CART_POPUP_C_APPLIED");
            Collections.addAll(this, "MIN_CART_POPUP_PICKUP_C_APPLIED", "REORDER_POPUP_TEXT", "EMPTY_NAME", "INAVLID_NAME");
            Collections.addAll(this, "MIN_CARHOP_AMOUNT", "MIN_ORDER_DRIVE_THRU", "MIN_DINE_VALUE", "scanQrEnableOnLocation");
            Collections.addAll(this, "SCAN_QR_ENABLED", "dont_ask_again_camera", "qr_wait_time", "qr_hide_time");
            Collections.addAll(this, "IS_APP_FIRST_TIME_CONFIG", "ENABLE_SOCIAL_LOGIN", "SINGLE_CHANGE_COUNTRY_ALERT", "SINGLE_CHANGE_COUNTRY_ALERT_AR");
            Collections.addAll(this, "MULTI_CHANGE_COUNTRY_ALERT", "MULTI_CHANGE_COUNTRY_ALERT_AR", "BASE_URL", "BASE_URL_MAGENTO");
            Collections.addAll(this, "PIZZA_BUNDLE", "PREVIOUS_MODE", "CURRENT_MODE", "user_id");
            Collections.addAll(this, "IS_SIGN_UP_IN_PROGRESS", "SEARCH_MULTI_CHANGE_COUNTRY_ALERT", "SEARCH_MULTI_CHANGE_COUNTRY_ALERT_AR", "COMING_SOON_TEXT");
            Collections.addAll(this, "COMING_SOON_TEXT_AR", "HOW_TO_REACH_TEXT_HINT", "HOW_TO_REACH_TEXT_HINT_AR", "HOW_TO_REACH_NOTE");
            Collections.addAll(this, "HOW_TO_REACH_NOTE_AR", "IS_SHOW_PROFILE", "TIME_ZONE", "LIGHTNING_PAY_FAQ_ID");
            Collections.addAll(this, "IS_ADVANCE_VISIBLE", "IS_ADVANCE_ORDER_ENABLED", "ADVANCE_ORDER_SERVICE_LIST", "ADVANCE_ORDER_PREP_MSG");
            Collections.addAll(this, "ADVANCE_ORDER_GLOBAL_DISABLED", "ADVANCE_ORDER_STORE_DISABLED", "SEARCH_TAG_STATUS", "SEARCH_POPULAR_STATUS");
            Collections.addAll(this, "TAG_ASSET", "CHECKOUT_VERIFY_NUM_MSG", "PAY_ON_DELIVERY", "LIGHTNING_PAY_STATUS");
            Collections.addAll(this, "LIGHTNING_PAY_TERMS_EN", "LIGHTNING_PAY_TERMS_AR", "LIGHTNING_PAY_TIMER", "LIGHTNING_PAY_MAX_AMOUNT");
            add("LIGHTNING_PAY_ADDITIONAL_INFO");
        }
    };

    /**
     * Opens the preferences file named prefs, which Context.MODE_PRIVATE limits to this app. It
     * does not assign instance, so getInstance keeps returning null until other code sets that
     * field.
     */
    public PrefManager(Context context) {
        sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Creates nothing lazily, so a caller that runs before instance is set gets null, and its
     * first getter call throws NullPointerException.
     */
    public static PrefManager getInstance() {
        return instance;
    }

    /** The app language, "En" unless set. */
    public String getLanguage() {
        return sharedPreferences.getString("language", "En");
    }

    /**
     * Parses the stored text as an int, so a stored "2" gives 2 and an absent setting gives 3,
     * while text that is not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public int getDecimalPlaces() {
        return Integer.parseInt(sharedPreferences.getString("DECIMAL_DIGITS", "3"));
    }

    /** The ISO code of the currency. */
    public String getCurrency() {
        // Returns "BHD" when no Currency setting is stored, and AppSession passes this value to
        // java.util.Currency.getInstance, which throws IllegalArgumentException for a code it does
        // not recognize.
        return sharedPreferences.getString("Currency", "BHD");
    }
}
