/*
 * At process start, fills the static context fields, then the PrefManager singleton, then the Room
 * database named "app.db", and finally calls DbHelper.init.
 */
package com.sydevan.me;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.room.Room;

import com.sydevan.me.data.db.DbHelper;

import java.io.IOException;

import com.sydevan.me.data.preference.PrefManager;

/**
 * Sets up the settings, the database and the config at start.
 */
public class App extends Application {
    public static Context appContext;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        PrefManager.instance = new PrefManager(this);
        DbHelper.instance = Room.databaseBuilder(this, DbHelper.class, "app.db")
                .allowMainThreadQueries()
                .build();
        try {
            DbHelper.init(this);
        } catch (IOException e) {
            // A failed init is only logged, and start-up goes on.
            Log.e("App", "config not loaded", e);
        }
    }
}
