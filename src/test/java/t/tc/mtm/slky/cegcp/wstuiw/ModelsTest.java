/*
 * Robolectric tests of the app's models and helpers. Localized names and images switch on the
 * language stored through PrefManager. Tag images pick between their links, Parcelable models
 * survive a round trip, and Gson parses suggestions. Cart events are delivered once, token refresh
 * depends on the messaging auto-init flag, format holders size their slots, and order flags are
 * read from the ordered ids. Each test builds its own objects and shares only the Gson instance.
 */
package t.tc.mtm.slky.cegcp.wstuiw;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.sydevan.me.App;
import com.sydevan.me.data.cartModel.FreeItems;
import com.sydevan.me.data.db.entity.ProductDbDto;
import com.sydevan.me.data.db.pizzahut.ProductTableDbDto;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.PreviouslyOrderedIds;
import com.sydevan.me.data.model.Event;
import com.sydevan.me.data.model.qrPickUp.Image;
import com.sydevan.me.data.model.search.TagDto;
import com.sydevan.me.data.model.search.TagName;
import com.sydevan.me.data.model.suggestion.SuggestionModel;
import com.sydevan.me.data.preference.PrefManager;
import com.sydevan.me.ui.home.menu.cart.viewholders.CommonEditCartViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    private final Gson gson = new Gson();

    /**
     * commit() writes synchronously, so the getter called next already sees the new language.
     */
    private static void language(String language) {
        PrefManager.getInstance().sharedPreferences.edit().putString("language", language).commit();
    }

    /**
     * Returns the rebuilt copy so callers can check it further; a field that is written but not
     * read back, or the reverse, shows up as a JSON mismatch.
     */
    private <T extends Parcelable> T roundTrip(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind the creator would read
        // past the data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        // Comparing Gson output checks every serialized field without relying on equals().
        assertEquals(gson.toJson(model), gson.toJson(copy));
        return copy;
    }

    @Test
    public void namesAndImagesFollowTheAppLanguage() {
        TagName name = new TagName("Pizza", "بيتزا");
        // Gson's fromJson parses leniently, so the unquoted keys and values in these literals are
        // accepted.
        Image image = gson.fromJson("{En:en.png,Ar:ar.png}", Image.class);
        assertEquals("Pizza", name.getLocalizedName());
        // Mixed case "aR" still selects Arabic, and the following empty value falls back to
        // English.
        language("aR");
        assertEquals("بيتزا", name.getLocalizedName());
        assertEquals("ar.png", image.getLocalizedImage());
        language("");
        assertEquals("Pizza", name.getLocalizedName());
        assertEquals("en.png", image.getLocalizedImage());
    }

    @Test
    public void tagImageIsTheSelectedOrDefaultLink() {
        TagDto tag = gson.fromJson("{tagName:{En:Hot},tagId:3,position:2,asset:{selectedLink:on.png,defaultLink:off.png}}", TagDto.class);
        // An unselected tag uses the default link; setSelected(true) switches it to the selected
        // link.
        assertEquals("off.png", tag.getImage());
        tag.setSelected(true);
        assertEquals("on.png", tag.getImage());
        // A selected tag with no selected link gives an empty string, not the default link; a tag
        // with no asset does the same.
        assertEquals("", gson.fromJson("{selected:true,asset:{defaultLink:off.png}}", TagDto.class).getImage());
        assertEquals("", new TagDto(new TagName("a", "b")).getImage());
    }

    @Test
    public void parcelsKeepEveryField() throws Exception {
        roundTrip(new TagName("Pizza", "بيتزا"), TagName.CREATOR);
        roundTrip(gson.fromJson("{tagName:{En:Hot,Ar:حار},tagId:3,position:2,selected:true,asset:{selectedLink:on.png,defaultLink:off.png}}", TagDto.class), TagDto.CREATOR);
        roundTrip(gson.fromJson("{En:en.png,Ar:ar.png}", Image.class), Image.CREATOR);
        FreeItems items = new FreeItems(gson.fromJson("{id:1,name:Cola,price:0.5}", ProductDbDto.class));
        // The constructor's product plus this one give the two products the copy must report.
        items.getEnFreeItemDbDtoList().add(gson.fromJson("{id:2,name:Juice,price:0.75}", ProductDbDto.class));
        items.setEng(4);
        items.setShowDetails(true);
        FreeItems copy = roundTrip(items, FreeItems.CREATOR);
        assertEquals(2, copy.getFreeItemDbDtoList().size());
        // clone() keeps the same list instance instead of copying it.
        assertSame(items.getEnFreeItemDbDtoList(), ((FreeItems) items.clone()).getEnFreeItemDbDtoList());
    }

    @Test
    public void suggestionsReadTheirProductsFromItems() {
        // The JSON "items" array fills the product list, which is why getItems() stays null.
        SuggestionModel model = gson.fromJson("{total_count:2,items:[{id:1,name:Cola},{id:2,name:Juice}]}", SuggestionModel.class);
        assertEquals(Integer.valueOf(2), model.getTotalCount());
        assertEquals(2, model.getProductDbDtoList().size());
        assertNull(model.getItems());
        assertEquals(4, model.getItemViewType());
    }

    @Test
    public void cartEventsReachTheEditHandlerOnce() {
        List<Integer> received = new ArrayList<>();
        // The handler records position and then data, so each delivered event adds exactly two
        // entries.
        EditCartHandler handler = (position, data) -> {
            received.add(position);
            received.add(data);
        };
        CommonEditCartViewHolder holder = new CommonEditCartViewHolder(new View(App.appContext));
        CartEventConsumer consumer = new CartEventConsumer(holder, handler);
        consumer.accept(new Event<>(3));
        assertEquals(Arrays.asList(holder.getAdapterPosition(), 3), received);
        Event<Integer> handled = new Event<>(5);
        // Consuming the content here marks the event handled, so the consumer must skip it.
        handled.getContentIfNotHandled();
        consumer.accept(handled);
        consumer.accept(null);
        // Neither the handled event nor the null one reached the handler.
        assertEquals(2, received.size());
        // With a null holder even a null event throws, so the holder is read before the event is
        // checked.
        assertThrows(NullPointerException.class, () -> new CartEventConsumer(null, handler).accept(null));
    }

    @Test
    public void tokenIsRefreshedOnlyWithAutoInit() {
        FirebaseInstanceId instanceId = new FirebaseInstanceId();
        new TokenRefreshTask(new FirebaseMessaging(false), instanceId).run();
        // Auto-init off leaves the token untouched; turning it on makes the task refresh it.
        assertNull(instanceId.token);
        new TokenRefreshTask(new FirebaseMessaging(true), instanceId).run();
        assertNotNull(instanceId.token);
    }

    @Test
    public void formatHolderHasAnEmptySlotPerFormat() {
        FormatHolder holder = new FormatHolder(Arrays.asList(new Format.Builder().build(), new Format.Builder().build()));
        // Two formats give two slots, each still null.
        assertArrayEquals(new TrackOutput[2], holder.outputs);
    }

    @Test
    public void prefManagerNamesEveryKey() {
        Set<String> keys = PrefManager.getInstance().keys;
        // The key set must hold exactly 145 names; the four listed are spot checks.
        assertEquals(145, keys.size());
        assertTrue(keys.containsAll(Arrays.asList("home_image_url", "DECIMAL_DIGITS", "REORDER_SHIPPING", "LIGHTNING_PAY_ADDITIONAL_INFO")));
    }

    @Test
    public void previousOrdersAreReadFromTheOrderedIds() {
        ProductTableDbDto dto = new ProductTableDbDto();
        assertFalse(dto.isSubCategoryOrder());
        assertFalse(dto.isPreviousOrder());
        // "SUBCATEGORY" with a count of 0 marks a subcategory order only; a null type with 5 marks
        // a previous order only.
        dto.setOrderedIds(new PreviouslyOrderedIds("SUBCATEGORY", 0));
        assertTrue(dto.isSubCategoryOrder());
        assertFalse(dto.isPreviousOrder());
        dto.setOrderedIds(new PreviouslyOrderedIds(null, 5));
        assertFalse(dto.isSubCategoryOrder());
        assertTrue(dto.isPreviousOrder());
    }
}
