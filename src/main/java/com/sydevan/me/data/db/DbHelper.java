/*
 * Declares the Room database that exposes one abstract DAO accessor per data area, plus a static
 * accessor for a shared instance and a static config bootstrap. `getInstance` only hands back what
 * is already stored in the public `instance` field, and throws until something has set it. `init`
 * reads two bundled JSON assets, English then Arabic, and parses each into a `ConfigModel` with
 * Gson. It makes sure `InstanceHolder.instance` exists, then starts a `ConfigLoadTask` for each
 * model, tagged "En" and "Ar".
 */
package com.sydevan.me.data.db;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.sydevan.me.data.db.pizzahut.dao.CartTableDao;
import com.sydevan.me.data.db.pizzahut.dao.CustomizationTableDao;
import com.sydevan.me.data.db.pizzahut.dao.PreviousOrderDao;
import com.sydevan.me.data.db.pizzahut.dao.ProductTableDao;
import com.sydevan.me.data.model.ConfigModel;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;

import app.shared.common.core.support.util.AddressDao;
import app.shared.common.core.support.util.BannerDao;
import app.shared.common.core.support.util.CategoryDao;
import app.shared.common.core.support.util.ChoiceDao;
import app.shared.common.core.support.util.CityDao;
import app.shared.common.core.support.util.ConfigDao;
import app.shared.common.core.support.util.ConfigInput;
import app.shared.common.core.support.util.ConfigLoadTask;
import app.shared.common.core.support.util.CountryDao;
import app.shared.common.core.support.util.DealDao;
import app.shared.common.core.support.util.InstanceHolder;
import app.shared.common.core.support.util.LanguageDao;
import app.shared.common.core.support.util.MenuDao;
import app.shared.common.core.support.util.OrderDao;
import app.shared.common.core.support.util.ProductDetailDao;
import app.shared.common.core.support.util.SubCategoryDao;
import app.shared.common.core.support.util.TimeSlotDao;

/**
 * Room supplies the concrete subclass, and each abstract getter below returns that subclass's DAO
 * for the matching tables.
 */
public abstract class DbHelper extends RoomDatabase {

    public abstract ProductTableDao productTableDao();

    public abstract CategoryDao categoryDao();

    public abstract SubCategoryDao subCategoryDao();

    public abstract ProductDetailDao productDetailDao();

    public abstract BannerDao bannerDao();

    public abstract ConfigDao configDao();

    public abstract CountryDao countryDao();

    public abstract TimeSlotDao timeSlotDao();

    public abstract PreviousOrderDao previousOrderDao();

    public abstract CartTableDao cartTableDao();

    public abstract OrderDao orderDao();

    public abstract LanguageDao languageDao();

    public abstract AddressDao addressDao();

    public abstract CityDao cityDao();

    public abstract MenuDao menuDao();

    public abstract DealDao dealDao();

    public abstract ChoiceDao choiceDao();

    public abstract CustomizationTableDao customizationTableDao();


    // --- INSTANCE ---

    public static DbHelper instance;

    /**
     * Synchronized on the class, so concurrent callers see the null check and the return as one
     * step. It throws `IllegalStateException` whenever the field is still null.
     */
    public static synchronized DbHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init before getInstance()");
        }
        return instance;
    }

    /**
     * Parses the English and Arabic config assets and queues one load task for each; it does not
     * assign instance, and any exception raised inside is logged, so a missing or malformed
     * asset leaves the defaults in place.
     */
    public static void init(Context context) throws IOException {
        try {


            /**
             * Initiate configuration data
             */
            Gson gson = new Gson();
            // The file is opened from the app's packaged assets. If it is missing, an
            // `IOException` skips everything below, including the Arabic load, and lands in the
            // catch.
            InputStream inputStream = context.getAssets().open("config_en.json");

            // The buffer is sized from `available()` and filled with a single `read` before the
            // bytes are decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            String jsonData = new String(buffer, "UTF-8");
            // Malformed JSON throws from Gson here, which also ends up in the catch and leaves the
            // Arabic file unread.
            ConfigModel configModel = gson.fromJson(jsonData, ConfigModel.class);
            ConfigLoadTask configLoadTask = new ConfigLoadTask();
            // make sure the shared instance exists before the task is queued
            if (InstanceHolder.instance == null) {
                InstanceHolder.instance = new InstanceHolder();
            }
            // `THREAD_POOL_EXECUTOR` lets this task run in parallel with the Arabic one rather
            // than one after the other. The two loads may therefore finish in either order.
            configLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ConfigInput(configModel, "En"));


            /**
             * Initiate configuration data
             */
            Gson gsonAr = new Gson();
            // Mirrors the English block with its own stream, buffer and model. It runs only if the
            // English block completed without throwing.
            InputStream inputStream1 = context.getAssets().open("config_ar.json");

            int size1 = inputStream1.available();
            byte[] buffer1 = new byte[size1];
            inputStream1.read(buffer1);
            inputStream1.close();
            String jsonData1 = new String(buffer1, "UTF-8");
            ConfigModel configModel1 = gsonAr.fromJson(jsonData1, ConfigModel.class);
            ConfigLoadTask configLoadTask1 = new ConfigLoadTask();
            // In the normal flow the English block has already created the holder, so this branch
            // is normally skipped.
            if (InstanceHolder.instance == null) {
                InstanceHolder.instance = new InstanceHolder();
            }
            // The "Ar" tag passed with the model is what separates this task's input from the
            // English one.
            configLoadTask1.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new ConfigInput(configModel1, "Ar"));
        }catch (Exception e){
            // Every exception is swallowed here, so callers never receive the declared
            // `IOException` even though the compiler still requires them to handle it.
            Log.e("DbHelper", "init: config not loaded", e);
        }
    }
}
