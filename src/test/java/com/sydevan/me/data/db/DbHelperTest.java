/*
 * Robolectric tests of the database helper singleton and of configuration that AppUtils reads back
 * afterwards. The first test drives the customization DAO through insert, replace by the same key,
 * lookup, and delete by key and by entity. It then clears the singleton to show that getInstance
 * fails before init. The second test writes a language preference, calls init again and polls the
 * main looper until the localized service title appears.
 */
package com.sydevan.me.data.db;

import android.os.Looper;

import com.google.gson.Gson;
import com.sydevan.me.App;
import com.sydevan.me.data.db.pizzahut.dao.CustomizationTableDao;
import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CustomizationTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import t.tc.mtm.slky.cegcp.wstuiw.AppUtils;
import com.sydevan.me.data.preference.PrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private final Gson gson = new Gson();

    /**
     * Builds a row with fixed values in every column except the key and the customization text, so
     * rows differ only by those two.
     */
    private static CustomizationTable row(String key, String customization) {
        CustomizationTable row = new CustomizationTable();
        row.setMenuId(1);
        row.setMenuTempId(2);
        row.setProductId(3);
        row.setCatId(4);
        row.setProductTypeId("deal");
        row.setSellingPrice(5.5f);
        row.setCustomization(customization);
        row.setMenuIdTempIdProductIdCountry(key);
        row.setCountry("BH");
        row.setLanguage("En");
        row.setCustomizationData("{}");
        row.setCustomizationDataCart("[]");
        row.setParentId(6);
        row.setUpdatedAt("2026-12-13");
        return row;
    }

    @Test
    public void customizationsAreStoredReplacedReadAndDeleted() {
        CustomizationTableDao dao = DbHelper.getInstance().customizationTableDao();
        CustomizationTable first = row("1-2-3-BH", "old");
        CustomizationTable second = row("1-2-4-BH", "other");
        dao.insert(first);
        dao.insert(second);
        first.setCustomization("new");
        // Inserting the same key again replaces the stored row instead of adding another, as the
        // lookup that follows checks.
        dao.insert(first);
        // Comparing the Gson JSON of both objects checks every serialized field at once.
        assertEquals(gson.toJson(first), gson.toJson(dao.getCustomizationByPrimaryId("1-2-3-BH")));
        assertNull(dao.getCustomizationByPrimaryId("absent"));

        dao.deleteCustomization("1-2-3-BH");
        assertNull(dao.getCustomizationByPrimaryId("1-2-3-BH"));
        assertEquals("other", dao.getCustomizationByPrimaryId("1-2-4-BH").getCustomization());
        // Deleting by entity list removes the second row, leaving nothing under its key.
        dao.deleteCustomizations(Collections.singletonList(second));
        assertNull(dao.getCustomizationByPrimaryId("1-2-4-BH"));

        // With the static instance cleared, getInstance throws IllegalStateException until init
        // runs again.
        DbHelper.instance = null;
        assertThrows(IllegalStateException.class, DbHelper::getInstance);
    }

    /** Sets the app language, loads the config and waits until AppUtils gives the expected title. */
    private static String serviceTitleAfterInit(String language, String expected) throws Exception {
        // commit writes synchronously, so the language is stored before init runs.
        PrefManager.getInstance().sharedPreferences.edit().putString("language", language).commit();
        DbHelper.init(App.appContext);
        String title = null;
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // pass so work posted back to it runs. It stops early once the title matches; on timeout
        // it returns the last title read, which then fails the caller's assertion.
        for (int i = 0; i < 500 && !expected.equals(title); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            title = AppUtils.getServiceTypeTitle("Delivery");
        }
        return title;
    }

    @Test
    public void configOfTheAppLanguageIsReadBackByAppUtils() throws Exception {
        assertEquals("Delivery is closed", serviceTitleAfterInit("En", "Delivery is closed"));
        assertEquals("Add 2.000 BHD more to your order", AppUtils.buildMinCartMessage(false, 0, 2, 0, 0, android.R.color.black).toString());
        // After switching to Arabic and reinitialising, the template is localized while the
        // service name passed in stays as given.
        assertEquals("Delivery مغلق", serviceTitleAfterInit("Ar", "Delivery مغلق"));
    }
}
