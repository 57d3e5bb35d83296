/*
 * Robolectric tests of a static utility class, steered through the shared preferences of the
 * PrefManager singleton that the tests write. They cover price formatting, minimum-cart messages
 * and their colour span, and parsing deep links into intents carrying a link type and extras.
 * Further tests cover order and service labels, image header reading through Glide's parsers and
 * Volley cache header parsing. The last ones check text spans on one text view and small argument
 * and logging helpers. Tests that depend on defaults clear the preferences first, since earlier
 * writes persist within a run.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.android.volley.Cache;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.gson.Gson;
import com.pizzahut.bhr.R;
import com.sydevan.me.App;
import com.sydevan.me.data.model.SavedAddress;
import com.sydevan.me.data.preference.PrefManager;
import com.sydevan.me.util.CustomTypefaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Edits made through this field are the settings AppUtils is checked against.
     */
    private final SharedPreferences settings = PrefManager.getInstance().sharedPreferences;
    private final AppCompatTextView textView = new AppCompatTextView(App.appContext);

    @Test
    public void pricesFollowTheDecimalSettingWithADot() {
        Locale original = Locale.getDefault();
        // The German locale uses a comma as decimal separator, so a dot in the result shows the
        // format ignores the default locale.
        Locale.setDefault(Locale.GERMANY);
        settings.edit().putString("DECIMAL_DIGITS", "2").commit();
        // DECIMAL_DIGITS is stored as a string and sets the fraction digits: 3.5 with 2 gives
        // 3.50.
        assertEquals("3.50", AppUtils.formatPrice(3.5f));
        settings.edit().putString("DECIMAL_DIGITS", "3").commit();
        // 1234.5678 rounds to 1234.568 at three digits and gets no grouping separator.
        assertEquals("1234.568", AppUtils.formatPrice(1234.5678f));
        Locale.setDefault(original);
    }

    @Test
    public void minCartMessageFillsAndColoursTheAmount() {
        // Clearing first drops values other tests left, then sets two digits, the currency and a
        // template with the ${minCartValue} placeholder.
        settings.edit().clear().putString("DECIMAL_DIGITS", "2").putString("Currency", "USD")
                .putString("MIN_CART_MSG_C_NOT_APPLIED", "Add ${minCartValue} now").commit();
        SpannableString message = AppUtils.buildMinCartMessage(false, 10, 5, 2, 1, R.color.cart_dotted_green);
        assertEquals("Add 8.00 USD now", message.toString());
        ForegroundColorSpan span = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
        assertEquals(App.appContext.getColor(R.color.cart_dotted_green), span.getForegroundColor());
        // The colour span covers just the inserted amount: "Add " is 4 characters, and "8.00 USD"
        // ends at 4 + 8 = 12.
        assertEquals(4, message.getSpanStart(span));
        assertEquals(12, message.getSpanEnd(span));
        // With points applied the template comes from the strings, and the amount is discount minus minimum.
        assertEquals("Your points leave 2.00 USD below the minimum order",
                AppUtils.buildMinCartMessage(true, 10, 5, 12, 1, R.color.minus_price).toString());
    }

    private static int linkType(String link) {
        // Returns -1 when the intent carries no linkType extra.
        return AppUtils.parseDeepLinkIntent(link).getIntExtra("linkType", -1);
    }

    @Test
    public void deepLinksGiveTheirScreenAndExtras() {
        // Each known host maps to its own link type, and an unknown host falls back to 14.
        assertEquals(4, linkType("storeapp://cart"));
        assertEquals(1, linkType("storeapp://home"));
        // A home link with autoApplyCoupon gets type 9 instead of 1.
        assertEquals(9, linkType("storeapp://home?autoApplyCoupon=SAVE10"));
        assertEquals(6, linkType("storeapp://orderHistory"));
        assertEquals(7, linkType("storeapp://trackOrder"));
        assertEquals(8, linkType("storeapp://offers"));
        assertEquals(10, linkType("storeapp://checkout"));
        assertEquals(14, linkType("storeapp://nowhere"));
        // Query values become extras: productId is parsed to an int, while storeId stays a string
        // under the key storeid.
        Intent addToCart = AppUtils.parseDeepLinkIntent("storeapp://addtocart?productId=42&storeId=7");
        assertEquals(11, addToCart.getIntExtra("linkType", -1));
        assertEquals(42, addToCart.getIntExtra("product_id", -1));
        assertEquals("7", addToCart.getStringExtra("storeid"));
        Intent subMenu = AppUtils.parseDeepLinkIntent("storeapp://submenu?subMenuId=5");
        assertEquals(2, subMenu.getIntExtra("linkType", -1));
        assertEquals(5, subMenu.getIntExtra("category_id", -1));
        assertEquals("5", subMenu.getStringExtra("submenuid"));
        // The product, customize and highlight hosts all put the same category and product extras.
        for (String screen : new String[]{"product", "customize", "highlight"}) {
            Intent intent = AppUtils.parseDeepLinkIntent("storeapp://" + screen + "?subMenuId=5&productId=9");
            assertEquals(5, intent.getIntExtra("category_id", -1));
            assertEquals(9, intent.getIntExtra("product_id", -1));
        }
        // The type still comes through when the query keys are lowercase or missing.
        assertEquals(3, linkType("storeapp://product?submenuid=5"));
        assertEquals(5, linkType("storeapp://customize?productid=1"));
        assertEquals(12, linkType("storeapp://highlight"));
        // A non-numeric productId surfaces as NumberFormatException instead of a default.
        assertThrows(NumberFormatException.class, () -> AppUtils.parseDeepLinkIntent("storeapp://addtocart?productId=x"));
    }

    @Test
    public void labelsFollowTheServiceTypeAndTemplates() {
        SavedAddress carhop = new Gson().fromJson("{store:{addressSubType:carhop}}", SavedAddress.class);
        // Type 1 reads Pickup, or Carhop when the address's store has subtype carhop; type 2
        // ignores the subtype; type 3 gives an empty label.
        assertEquals("BH Pickup", AppUtils.getOrderTypeLabel("BH", 1, null));
        assertEquals("BH Carhop", AppUtils.getOrderTypeLabel("BH", 1, carhop));
        assertEquals("BH Delivery", AppUtils.getOrderTypeLabel("BH", 2, carhop));
        assertEquals("BH Dine-in", AppUtils.getOrderTypeLabel("BH", 4, null));
        assertEquals("BH Drive-through", AppUtils.getOrderTypeLabel("BH", 5, null));
        assertEquals("", AppUtils.getOrderTypeLabel("BH", 3, null));

        settings.edit().clear().commit();
        // With no stored templates the built-in English texts are used.
        assertEquals("Delivery is not available", AppUtils.getServiceTypeTitle("Delivery"));
        assertEquals("Delivery is not available at this store right now", AppUtils.getServiceTypeDescription("Delivery"));
        // The {service_type} placeholder in a stored template is replaced by the argument.
        settings.edit().putString("SERVICE_TYPE_DESCRIPTION", "No {service_type} today").commit();
        assertEquals("No Pickup today", AppUtils.getServiceTypeDescription("Pickup"));
        assertThrows(NullPointerException.class, () -> AppUtils.getServiceTypeTitle(null));
    }

    /** A stream that cannot mark, so AppUtils has to buffer it. */
    private static InputStream unmarkable(int... bytes) {
        byte[] data = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Each int is narrowed to a byte, so values such as 0xFF can be written unsigned.
            data[i] = (byte) bytes[i];
        }
        return new FilterInputStream(new ByteArrayInputStream(data)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void imageHeadersAreReadByGlidesParsers() throws Exception {
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        ArrayPool pool = new LruArrayPool();
        // A JPEG whose EXIF says orientation 6.
        InputStream jpeg = unmarkable(0xFF, 0xD8, 0xFF, 0xE1, 0x00, 0x22, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 0x2A, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
        assertEquals(6, AppUtils.getImageOrientation(parsers, jpeg, pool));
        InputStream png = unmarkable(0x89, 'P', 'N', 'G', 0x0D, 0x0A, 0x1A, 0x0A, 0, 0, 0, 0x0D, 'I', 'H', 'D', 'R',
                0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
        assertEquals(ImageHeaderParser.ImageType.PNG, AppUtils.getImageType(parsers, png, pool));
        // Bytes that match no known header give -1, and a null stream gives -1 or UNKNOWN instead
        // of throwing.
        assertEquals(-1, AppUtils.getImageOrientation(parsers, unmarkable(1, 2, 3), pool));
        assertEquals(-1, AppUtils.getImageOrientation(parsers, null, pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, AppUtils.getImageType(parsers, null, pool));
    }

    private static Cache.Entry cache(String... headers) {
        // Names and values come in pairs; an odd trailing name is dropped by the integer division.
        Header[] all = new Header[headers.length / 2];
        for (int i = 0; i < all.length; i++) {
            all[i] = new Header(headers[2 * i], headers[2 * i + 1]);
        }
        // The response has status 200, a one-byte body, notModified false and a network time of 0.
        return AppUtils.parseCacheHeaders(new NetworkResponse(200, new byte[]{1}, false, 0, Arrays.asList(all)));
    }

    @Test
    public void cacheHeadersGiveTheEntrysLifetimes() {
        // Lifetimes are compared with a one-second tolerance because the parser reads the clock
        // itself.
        long now = System.currentTimeMillis();
        Cache.Entry entry = cache("Cache-Control", "max-age=60, stale-while-revalidate=30",
                "ETag", "v1", "Last-Modified", "Thu, 01 Jan 1970 00:00:01 GMT");
        // max-age=60 puts the soft TTL 60 s ahead, and stale-while-revalidate=30 puts the hard TTL
        // 60 + 30 = 90 s ahead.
        assertEquals(60_000, entry.softTtl - now, 1000);
        assertEquals(90_000, entry.ttl - now, 1000);
        assertEquals("v1", entry.etag);
        // Last-Modified one second after the epoch parses to 1000 ms.
        assertEquals(1000, entry.lastModified);
        entry = cache("Cache-Control", "max-age=60, must-revalidate");
        // must-revalidate removes the stale window, so both TTLs are equal.
        assertEquals(entry.softTtl, entry.ttl);
        // no-cache yields no entry at all.
        assertNull(cache("Cache-Control", "no-cache"));
        // Without Cache-Control, Expires minus Date, 10 s here, is added to the current time, so
        // the header dates need not be current.
        entry = cache("Date", "Sun, 13 Dec 2026 10:00:00 GMT", "Expires", "Sun, 13 Dec 2026 10:00:10 GMT");
        assertEquals(10_000, entry.softTtl - now, 1000);
        // With no headers the entry's ttl is 0.
        assertEquals(0, cache().ttl);

        // The charset parameter of Content-Type wins; without one the given default is returned.
        assertEquals("UTF-8", AppUtils.getCharset(Collections.singletonMap("Content-Type", "text/html; charset=UTF-8"), "ISO-8859-1"));
        assertEquals("ISO-8859-1", AppUtils.getCharset(Collections.singletonMap("Content-Type", "text/html"), "ISO-8859-1"));
        // An unparseable date yields 0.
        assertEquals(0, AppUtils.parseHttpDate("yesterday"));
    }

    private <T> T span(Class<T> type, int index) {
        // The text view's current text must be Spanned; the span at the given index among those of
        // the type is returned.
        Spanned text = (Spanned) textView.getText();
        return text.getSpans(0, text.length(), type)[index];
    }

    private int start(Object span) {
        return ((Spanned) textView.getText()).getSpanStart(span);
    }

    @Test
    public void spansColourSizeAndSetTheFont() {
        AppUtils.applyCustomTypeface(textView, "Deal", R.font.regular);
        TextPaint paint = new TextPaint();
        // Applying the span to a paint shows it carries a loaded typeface.
        span(CustomTypefaceSpan.class, 0).updateDrawState(paint);
        assertNotNull(paint.getTypeface());
        // The second font starts at the newline, index 4 of "Deal\nof the day".
        AppUtils.applyTypefaceAtNewline(textView, "Deal\nof the day", R.font.regular, R.font.regular);
        assertEquals(4, start(span(CustomTypefaceSpan.class, 1)));
        // Text with no newline is set unchanged.
        AppUtils.applyTypefaceAtNewline(textView, "no newline", R.font.regular, R.font.regular);
        assertEquals("no newline", textView.getText().toString());
        // The second span starts after the first part's 4 characters.
        AppUtils.applyTypefaceSplit(textView, "Deal", "Deal today", R.font.regular, R.font.regular);
        assertEquals(4, start(span(CustomTypefaceSpan.class, 1)));

        // The three parts are joined with spaces, so the second colour starts at 3, after "Hi ".
        AppUtils.applyColorSpans(textView, "Hi", "call", "123", 1, 2);
        assertEquals("Hi call 123", textView.getText().toString());
        assertEquals(3, start(span(ForegroundColorSpan.class, 1)));
        // Two words become "Ann Lee" with the second colour starting at 4.
        AppUtils.applyColorToWords(textView, "Ann", "Lee", 1, 2);
        assertEquals(4, start(span(ForegroundColorSpan.class, 1)));
        // A substring that does not occur leaves the text as it is, without an exception.
        AppUtils.applyColorToSubstring(textView, "Ann Lee", "Zed", 1);
        assertEquals("Ann Lee", textView.getText().toString());
        AppUtils.applyAbsoluteSize(textView, "5.000 BHD", "BHD", 12);
        // The size span starts at the currency, index 6 of "5.000 BHD".
        assertEquals(6, start(span(AbsoluteSizeSpan.class, 0)));

        textView.setText("10.00");
        // With these flags the whole text gets the green colour from index 0; with the reverse
        // flags below, minus_price starts at index 4.
        AppUtils.applyPriceColor(false, textView, true);
        assertEquals(App.appContext.getColor(R.color.cart_dotted_green), span(ForegroundColorSpan.class, 0).getForegroundColor());
        assertEquals(0, start(span(ForegroundColorSpan.class, 0)));
        textView.setText("10.00");
        AppUtils.applyPriceColor(true, textView, false);
        assertEquals(App.appContext.getColor(R.color.minus_price), span(ForegroundColorSpan.class, 0).getForegroundColor());
        assertEquals(4, start(span(ForegroundColorSpan.class, 0)));
    }

    @Test
    public void smallHelpersCheckTheirInput() {
        // null becomes an empty string, 100 characters are cut to 99, and 99 are kept as they are.
        assertEquals("", AppUtils.truncate(null));
        assertEquals(99, AppUtils.truncate(new String(new char[100])).length());
        assertEquals(99, AppUtils.truncate(new String(new char[99])).length());
        // 512 by 384 is accepted, one more pixel of width is not, and the most negative int is
        // rejected.
        assertTrue(AppUtils.isValidDimension(512, 384));
        assertFalse(AppUtils.isValidDimension(513, 384));
        assertFalse(AppUtils.isValidDimension(Integer.MIN_VALUE, 1));
        // Only content URIs with the media authority count as media.
        assertTrue(AppUtils.isMediaUri(Uri.parse("content://media/external/images/1")));
        assertFalse(AppUtils.isMediaUri(Uri.parse("content://other/1")));
        assertTrue(AppUtils.isNullOrEmpty(""));
        assertFalse(AppUtils.isNullOrEmpty("a"));
        // checkArgument throws with the given message on false and returns quietly on true.
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> AppUtils.checkArgument(false, "bad")).getMessage());
        AppUtils.checkArgument(true, "fine");

        // The verbose line is dropped until the tag is made loggable at VERBOSE, while the warning
        // is written.
        AppUtils.logVerbose("AppUtilsTest", "hidden");
        AppUtils.logWarning("AppUtilsTest", "shown");
        assertEquals(1, ShadowLog.getLogsForTag("AppUtilsTest").size());
        ShadowLog.setLoggable("AppUtilsTest", Log.VERBOSE);
        AppUtils.logVerbose("AppUtilsTest", "now shown");
        assertEquals(2, ShadowLog.getLogsForTag("AppUtilsTest").size());
    }
}
