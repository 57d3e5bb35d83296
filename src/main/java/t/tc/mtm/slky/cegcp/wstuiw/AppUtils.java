package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sydevan.me.App;
import com.sydevan.me.data.model.SavedAddress;
import com.sydevan.me.util.CustomTypefaceSpan;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyLog;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.pizzahut.bhr.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class AppUtils {

    public static SharedInstance instance;

    // Helpers -------------------------------------------------------------------------------------

    public static void checkArgument(boolean expression, String message) {
        // Precondition guard: a false expression throws IllegalArgumentException with the given
        // message, and a true one returns silently.
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
    /**
     * Builds a DecimalFormat pattern with one '0' per configured decimal place. For example, 3
     * places gives "0.000", so 2.5f is rendered as "2.500".
     */
    public static String formatPrice(float price) {
        String decimalString = "0." + "0".repeat(AppPreferences.getInstance().getDecimalPlaces());
        // English symbols keep '.' as the decimal separator and ASCII digits, whatever the device
        // locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        DecimalFormat df = new DecimalFormat(decimalString, otherSymbols);
        return String.format(Locale.ENGLISH, df.format(price));
    }
    /**
     * Returns an Intent with no target; the caller decides what to launch. The linkType extra
     * encodes the destination: cart 4, home 1 (9 with autoapplycoupon), order history 6, track
     * order 7, offers 8, checkout 10, add to cart 11, submenu 2, product 3, customize 5, highlight
     * 12, and anything else 14.
     */
    public static Intent parseDeepLinkIntent(String linkString) {
        // The whole link is lower-cased before parsing, so both the route checks and the query
        // keys match in any case, and the string extras hold lower-cased values.
        Uri deepLinkUri = Uri.parse(linkString.toLowerCase());
        Intent deepLinkIntent = new Intent();
        String type = deepLinkUri.getQueryParameter("type");
        String storeId = deepLinkUri.getQueryParameter("storeid");
        String autoApplyCoupon = deepLinkUri.getQueryParameter("autoapplycoupon");
        String extraDetails = deepLinkUri.getQueryParameter("extradetails");
        String sdmStoreNo = deepLinkUri.getQueryParameter("sdmstoreno");
        String submenuId = deepLinkUri.getQueryParameter("sdmstoreno");
        String submenuid = deepLinkUri.getQueryParameter("submenuid");
        String productid = deepLinkUri.getQueryParameter("productid");
        String countryid = deepLinkUri.getQueryParameter("countryid");
        // Only submenuid is skipped when empty. The other extras are put even when their value is
        // null.
        if (!isNullOrEmpty(submenuid)) deepLinkIntent.putExtra("submenuid", submenuid);
        deepLinkIntent.putExtra("countryid", countryid);
        deepLinkIntent.putExtra("type", type);
        deepLinkIntent.putExtra("storeid", storeId);
        deepLinkIntent.putExtra("autoapplycoupon", autoApplyCoupon);
        deepLinkIntent.putExtra("extradetails", extraDetails);
        deepLinkIntent.putExtra("sdmstoreno", sdmStoreNo);
        deepLinkIntent.putExtra("sdmstoreno", submenuId);
        if (deepLinkUri.toString().contains("storeapp://cart")) {
            deepLinkIntent.putExtra("linkType", 4);
        } else if (deepLinkUri.toString().contains("storeapp://home")) {
            // A non-empty autoapplycoupon turns the home link into linkType 9 instead of 1.
            if (!isNullOrEmpty(autoApplyCoupon)) {
                deepLinkIntent.putExtra("linkType", 9);
            } else {
                deepLinkIntent.putExtra("linkType", 1);
            }
        } else if (deepLinkUri.toString().contains("storeapp://orderhistory")) {
            deepLinkIntent.putExtra("linkType", 6);
        } else if (deepLinkUri.toString().contains("storeapp://trackorder")) {
            deepLinkIntent.putExtra("linkType", 7);
        } else if (deepLinkUri.toString().contains("storeapp://offers")) {
            deepLinkIntent.putExtra("linkType", 8);
        } else if (deepLinkUri.toString().contains("storeapp://checkout")) {
            deepLinkIntent.putExtra("linkType", 10);
        } else if (deepLinkUri.toString().contains("storeapp://addtocart")) {
            int category_id = 0, product_id = 0;
            // When the lower-cased copy yields no productid, it is read again from the link as
            // given.
            if (isNullOrEmpty(productid)) productid = Uri.parse(linkString).getQueryParameter("productid");
            if (!isNullOrEmpty(productid)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric id, and nothing
                // in this method catches it.
                product_id = Integer.parseInt(productid);
            }
            deepLinkIntent.putExtra("category_id", category_id);
            deepLinkIntent.putExtra("product_id", product_id);
            deepLinkIntent.putExtra("linkType", 11);
        } else if (deepLinkUri.toString().contains("storeapp://submenu?submenuid")) {
            int category_id = 0, product_id = 1;
            if (!isNullOrEmpty(submenuid)) {
                category_id = Integer.parseInt(submenuid);
            }
            deepLinkIntent.putExtra("category_id", category_id);
            deepLinkIntent.putExtra("product_id", product_id);
            deepLinkIntent.putExtra("linkType", 2);
        } else if (deepLinkUri.toString().contains("storeapp://product?submenuid")) {
            int category_id = 0, product_id = 0;
            if (isNullOrEmpty(productid)) productid = Uri.parse(linkString).getQueryParameter("productid");
            if (!isNullOrEmpty(submenuid)) {
                category_id = Integer.parseInt(submenuid);
            }
            if (!isNullOrEmpty(productid)) {
                product_id = Integer.parseInt(productid);
            }
            deepLinkIntent.putExtra("category_id", category_id);
            deepLinkIntent.putExtra("product_id", product_id);
            deepLinkIntent.putExtra("linkType", 3);
        } else if (deepLinkUri.toString().contains("storeapp://customize")) {
            int category_id = 0, product_id = 0;
            if (isNullOrEmpty(productid)) productid = Uri.parse(linkString).getQueryParameter("productid");
            if (!isNullOrEmpty(submenuid)) {
                category_id = Integer.parseInt(submenuid);
            }

            if (!isNullOrEmpty(productid)) {
                product_id = Integer.parseInt(productid);
            }
            deepLinkIntent.putExtra("category_id", category_id);
            deepLinkIntent.putExtra("product_id", product_id);
            deepLinkIntent.putExtra("linkType", 5);
        } else if (deepLinkUri.toString().contains("storeapp://highlight")) {
            int category_id = 0, product_id = 0;
            if (isNullOrEmpty(productid)) productid = Uri.parse(linkString).getQueryParameter("productid");
            if (!isNullOrEmpty(submenuid)) {
                category_id = Integer.parseInt(submenuid);
            }
            if (!isNullOrEmpty(productid)) {
                product_id = Integer.parseInt(productid);
            }
            deepLinkIntent.putExtra("category_id", category_id);
            deepLinkIntent.putExtra("product_id", product_id);
            deepLinkIntent.putExtra("linkType", 12);
        } else {
            // Any unrecognised link still returns an Intent, with linkType 14 and only the query
            // extras.
            deepLinkIntent.putExtra("linkType", 14);
        }
        return deepLinkIntent;
    }

    /**
     * Picks a template depending on whether points are applied: the stored preference, or a
     * localized string when none is stored. It substitutes ${minCartValue} with the amount and
     * currency code, then colours that amount. color is a colour resource id, resolved through
     * ContextCompat.
     */
    public static SpannableString buildMinCartMessage(boolean isCPointsApplied, float minCart, float subTotal, float discountAmount, float serviceCharge, int color) {
        SpannableString message = null;
        String msg = "";

        msg = AppPreferences.getInstance().sharedPreferences.getString("MIN_CART_MSG_C_APPLIED", LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.min_cart_c_applied));
        // With points applied, the shown amount is discountAmount minus minCart. For example, a
        // discount of 12 and a minCart of 10 give 2.
        float newMinCart = (discountAmount - minCart);

        if (!isCPointsApplied) {
            // Without points, the amount is discount plus service charge plus subtotal. For
            // example, 1 + 0.5 + 8.5 gives 10.
            newMinCart = (discountAmount + serviceCharge + subTotal);
            msg = AppPreferences.getInstance().sharedPreferences.getString("MIN_CART_MSG_C_NOT_APPLIED", LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.min_cart_c_not_applied));

        }
        msg = msg.replace("${minCartValue}", String.format("%s %s", formatPrice(newMinCart), AppSession.getInstance().currencyInfoManager.getCurrencyCode()));
        // Rebuilt identically to the substituted text, so indexOf finds where the placeholder
        // value landed.
        String textToChange = String.format("%s %s", formatPrice(newMinCart), AppSession.getInstance().currencyInfoManager.getCurrencyCode());
        message = new SpannableString(msg);
        if (!isNullOrEmpty(textToChange)) {
            // Only the first occurrence is coloured. If the template has neither the placeholder
            // nor this text, the message is returned unstyled.
            if (msg.contains(textToChange)) {
                message.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(App.appContext, color)),
                        msg.indexOf(textToChange),
                        msg.indexOf(textToChange) + textToChange.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return message;
    }
    /**
     * Asks each parser in list order for the orientation and returns the first known value. It
     * returns UNKNOWN_ORIENTATION for a null stream or when no parser recognises the data.
     */
    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        // mark/reset is needed so every parser can start from the same byte. A stream without it
        // is wrapped in a buffered stream that draws its buffers from the pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit while the parsers inspect the header
        is.mark(5242880);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                // Rewinds to the mark after every parser, even one that throws. An IOException
                // from a parser still propagates after the reset.
                is.reset();
            }
        }

        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    /**
     * Joins the country text, a space and a localized label chosen by service type. 1 is pickup
     * (carhop when the store's address sub type equals CARHOP, ignoring case), 2 is delivery, 4 is
     * dine-in and 5 is drive-through. Any other value returns "" without the country.
     */
    public static String getOrderTypeLabel(String country, int mServiceType, SavedAddress mAddress) {
        String orderType = "";
        switch (mServiceType) {
            case 1:
                // Each link of the address-to-store chain is null-checked, so a missing address or
                // store falls back to the self-pickup label.
                if (mAddress != null && mAddress.getStore() != null && !isNullOrEmpty(mAddress.getStore().getAddressSubType()) && mAddress.getStore().getAddressSubType().equalsIgnoreCase("CARHOP"))
                    orderType = country + " " + LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.carhop);
                else
                    orderType = country + " " + LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.self_pickup);

                break;

            case 2:
                orderType = country + " " + LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.delivery);
                break;

            case 4:
                orderType = country + " " + LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.dine_in);
                break;

            case 5:
                orderType = country + " " + LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.drive_through);
                break;

        }
        return orderType;
    }

    public static String getServiceTypeTitle(String serviceType) {
        // Uses the stored template or the localized default, with every {service_type} replaced. A
        // null serviceType makes replace throw NullPointerException.
        return AppPreferences.getInstance().sharedPreferences.getString("SERVICE_TYPE_TITLE", LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.service_type_not_avaible)).replace("{service_type}", serviceType);
    }

    public static String getServiceTypeDescription(String serviceType) {
        // Same lookup and replacement as the title, under the description key.
        return AppPreferences.getInstance().sharedPreferences.getString("SERVICE_TYPE_DESCRIPTION", LocalizedResources.Companion.getInstance(App.appContext).getString(R.string.service_type_description)).replace("{service_type}", serviceType);
    }

    // Image Utils ---------------------------------------------------------------------------------

    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is, ArrayPool byteArrayPool)
            throws IOException {
        // Same probing as getImageOrientation, but asks each parser for the image type and returns
        // the first result that is not UNKNOWN.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // 5 MB read limit while the parsers inspect the header
        is.mark(5242880);
        final int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds after each parser so the next one reads the header from the start.
                is.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // String Utils --------------------------------------------------------------------------------

    public static boolean isNullOrEmpty(CharSequence str) {
        // Whitespace-only text has a non-zero length, so it counts as non-empty.
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    // Uri Utils -----------------------------------------------------------------------------------

    public static boolean isMediaUri(Uri uri) {
        // True only for the content scheme with authority exactly "media". A null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    // Log Utils -----------------------------------------------------------------------------------

    public static void logVerbose(String tag, String msg) {
        // Log.isLoggable defaults to INFO, so this prints only when the tag's level has been
        // lowered, for example through a log.tag system property.
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void logWarning(String tag, String msg) {
        // WARN is above the default INFO threshold, so this normally prints unless the tag's level
        // has been raised.
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }

    // Networking Utils ----------------------------------------------------------------------------

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        // Builds a cache entry from the response headers. It returns null when Cache-Control
        // contains no-cache or no-store, which means the response is not to be cached.
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;

        long serverDate = 0;
        long serverExpires = 0;
        long softExpire = 0;
        long finalExpire = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String serverEtag = null;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            // A missing or unparsable Date leaves serverDate at 0, which disables the Expires
            // branch below.
            serverDate = parseHttpDate(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Directives are split on commas and trimmed, so "max-age=60, must-revalidate" yields
            // two tokens.
            String[] tokens = headerValue.split(",", 0);
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    try {
                        // The substring at 8 strips "max-age=". A non-numeric value is ignored and
                        // maxAge stays 0.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate=".
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // Either revalidate directive removes the stale-while-revalidate grace period
                    // from the hard expiry.
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");

        if (headerValue != null) {
            serverExpires = parseHttpDate(headerValue);
        }

        headerValue = headers.get("Last-Modified");
        long lastModified = 0;
        if (headerValue != null) {
            lastModified = parseHttpDate(headerValue);
        }

        serverEtag = headers.get("ETag");

        if (hasCacheControl) {
            // Cache-Control takes precedence over Expires. For example, max-age=60 with
            // stale-while-revalidate=30 gives soft expiry at now+60 s and hard expiry at now+90 s,
            // or now+60 s for both with must-revalidate. Without max-age, the entry is stale at
            // once.
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            // Default semantic for Expire header in HTTP specification is softExpire.
            softExpire = now + (serverExpires - serverDate);
            // Expires minus Date is added to the local clock, so clock skew between server and
            // device cancels out. For example, Expires ten minutes after Date gives now+600000 ms
            // for both times. If neither branch applies, both stay 0 and the entry is already
            // expired.
            finalExpire = softExpire;
        }

        // The ETag and Last-Modified values are kept so later requests can be conditional.
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;

        return entry;
    }

    /**
     * Returns the charset parameter of Content-Type, or defaultCharset when it is absent. For
     * example, "text/html; charset=UTF-8" gives "UTF-8". The name match is case-sensitive, and a
     * quoted value keeps its quotes.
     */
    public static String getCharset(Map<String, String> headers, String defaultCharset) {
        String charset = defaultCharset;
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            // Starts at 1 to skip the media type before the first ';'.
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2) {
                    if (pair[0].equals("charset")) {
                        charset = pair[1];
                        break;
                    }
                }
            }
        }

        return charset;
    }

    /**
     * Parses the RFC 1123 date form in GMT, with the US locale so English day and month names
     * parse. It returns epoch milliseconds, or 0 when parsing fails.
     */
    public static long parseHttpDate(String httpDate) {
        try {
            // A new formatter on every call avoids sharing a SimpleDateFormat, which is not
            // thread-safe.
            SimpleDateFormat formatterBuilder = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            formatterBuilder.setTimeZone(TimeZone.getTimeZone("GMT"));

            return formatterBuilder.parse(httpDate).getTime();
        } catch (ParseException e) {
            VolleyLog.e(e, "Unable to parse dateStr: %s, falling back to 0", httpDate);
            return 0;
        }
    }

    // TypeSpan Utils -----------------------------------------------------------------------------------

    public static void applyCustomTypeface(AppCompatTextView textView, String text, int font) {
        // Applies one font resource across the whole text. Any failure, such as a missing font or
        // null text, is swallowed and the view keeps its old text.
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", ResourcesCompat.getFont(LocalizedResources.Companion.getInstance(App.appContext).context, font));
            builder.setSpan(typefaceSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * The header font runs up to the first newline and the second font from the newline on. With
     * no newline, the header font takes the whole text.
     */
    public static void applyTypefaceAtNewline(AppCompatTextView textView, String text, int headerFont, int subHeaderFont) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // For example, "Title\nSub" gives an end index of 5. The newline itself falls into the
            // second font's span.
            int headerNameEndIndex = text.contains("\n") ? text.indexOf("\n") : text.length();

            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", ResourcesCompat.getFont(LocalizedResources.Companion.getInstance(App.appContext).context, headerFont));
            builder.setSpan(typefaceSpan, 0, headerNameEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            CustomTypefaceSpan typefaceSpan1 = new CustomTypefaceSpan("", ResourcesCompat.getFont(LocalizedResources.Companion.getInstance(App.appContext).context, subHeaderFont));
            builder.setSpan(typefaceSpan1, headerNameEndIndex, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * The builder holds only footerText. The header font covers its first headerText.length()
     * characters and the second font the rest, so footerText is expected to begin with headerText.
     * For example, "Hi" with "Hi there" puts "Hi" in the header font and " there" in the second
     * font. If headerText is longer, setSpan throws and the view is left unchanged.
     */
    public static void applyTypefaceSplit(AppCompatTextView textView, String headerText, String footerText, int headerFont, int subHeaderFont) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(footerText);
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", ResourcesCompat.getFont(LocalizedResources.Companion.getInstance(App.appContext).context, headerFont));
            builder.setSpan(typefaceSpan, 0, headerText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            CustomTypefaceSpan typefaceSpan1 = new CustomTypefaceSpan("", ResourcesCompat.getFont(LocalizedResources.Companion.getInstance(App.appContext).context, subHeaderFont));
            builder.setSpan(typefaceSpan1, headerText.length(), footerText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            textView.setText(builder);
        } catch (Exception e) {
        }
    }


    public static void applyColorSpans(AppCompatTextView textView, String headerName, String footerName, String mobileNumber, int headerColor, int footerColor) {
        try {
            // Parts are joined with single spaces. The footer colour runs from the first index of
            // footerName to the end, so it also covers the mobile number.
            String text = (headerName + " " + footerName + " " + mobileNumber);

            SpannableStringBuilder builder = new SpannableStringBuilder(text);

            // These are colour ints, not resource ids, unlike applyPriceColor, which resolves
            // resources.
            ForegroundColorSpan headerNameSpan = new ForegroundColorSpan(headerColor);
            builder.setSpan(headerNameSpan, 0, headerName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan footerSpan = new ForegroundColorSpan(footerColor);
            builder.setSpan(footerSpan, text.indexOf(footerName), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * Colours a single character: the first one, or the last one when isIndexChange is true. It
     * uses green when isAdded and the minus_price colour otherwise. A null view or empty text is
     * left alone.
     */
    public static void applyPriceColor(boolean isIndexChange, AppCompatTextView appCompatTextView, boolean isAdded) {
        if (appCompatTextView != null) {
            if (appCompatTextView.getText().toString().length() > 0) {
                SpannableString spannable;
                String productPrice = appCompatTextView.getText().toString();
                int startIndex = 0;
                // This always equals 1. For example, "+5.00" has length 5, and 5 - 4 gives 1, so
                // only "+" is coloured; with isIndexChange the span is 4..5, the last character.
                int endIndex = productPrice.length() - (productPrice.length() - 1);

                if (isIndexChange) {
                    startIndex = productPrice.length() - 1;
                    endIndex = productPrice.length();
                }

                spannable = new SpannableString(productPrice);
                if (isAdded) {
                    spannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(appCompatTextView.getContext(), R.color.cart_dotted_green)),
                            startIndex,
                            endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(appCompatTextView.getContext(), R.color.minus_price)

                    ),
                            startIndex,
                            endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Setting a fresh SpannableString drops any spans the view's text already had.
                appCompatTextView.setText(spannable);
            }
        }
    }

    /**
     * Applies the pixel size from the first occurrence of appendText to the end. If it is absent,
     * the text is set with no size change.
     */
    public static void applyAbsoluteSize(AppCompatTextView textView, String text, String appendText, int size) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
            // An empty appendText matches at index 0, which resizes the whole text.
            int index = text.indexOf(appendText);
            if (index >= 0) {
                builder.setSpan(absoluteSizeSpan, index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    public static void applyColorToWords(AppCompatTextView textView, String firstName, String lastName, int firstNameColor, int lastNameColor) {
        try {
            // For example, "Jo" and "Smith" give "Jo Smith": the first colour covers 0..2 and the
            // second covers 3..8. A null name is formatted as "null", and then length() throws and
            // is swallowed.
            String text = String.format("%1$s %2$s", firstName, lastName);

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            ForegroundColorSpan firstNameSpan = new ForegroundColorSpan(firstNameColor);
            builder.setSpan(firstNameSpan, 0, firstName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ForegroundColorSpan lastNameSpan = new ForegroundColorSpan(lastNameColor);
            builder.setSpan(lastNameSpan, text.indexOf(lastName), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * Colours only the first occurrence. If subText is absent, the text is set uncoloured.
     */
    public static void applyColorToSubstring(AppCompatTextView textView, String str, String subText, int color) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(str);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
            // A null subText throws inside indexOf and is swallowed, so the view keeps its
            // previous text.
            if (str.indexOf(subText) >= 0) {
                builder.setSpan(foregroundColorSpan, str.indexOf(subText), str.indexOf(subText) + subText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            textView.setText(builder);
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty input gives "". Input of 100 or more characters keeps the first 99, so both
     * 100 and 150 characters become 99, while 99 characters pass unchanged.
     */
    public static String truncate(String str) {
        String value = "";
        if (isNullOrEmpty(str)) {
            return value;
        }
        if (str.length() >= 100) {
            value = str.substring(0, 99);
        } else value = str;
        return value;
    }

    /**
     * Rejects Integer.MIN_VALUE on either side, a width above 512 or a height above 384. Zero and
     * other negative values pass.
     */
    public static boolean isValidDimension(int width, int height){
        return (width != Integer.MIN_VALUE) && (height != Integer.MIN_VALUE) &&
                (width <= 512) && (height <= 384);
    }
}
