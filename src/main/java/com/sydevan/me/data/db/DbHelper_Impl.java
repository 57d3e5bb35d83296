/*
 * Builds the Room database the way Room's generated code does. createOpenHelper supplies a
 * RoomOpenHelper whose delegate creates and drops the single t_ph_customization table at schema
 * version 1, and createInvalidationTracker watches that table. customizationTableDao creates one
 * shared CustomizationTableDao_Impl lazily, using double-checked locking on a volatile field.
 * Every other DAO getter returns a new empty anonymous implementation on each call. clearAllTables
 * deletes all customization rows inside a transaction.
 */
package com.sydevan.me.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sydevan.me.data.db.pizzahut.dao.CartTableDao;
import com.sydevan.me.data.db.pizzahut.dao.CustomizationTableDao;
import com.sydevan.me.data.db.pizzahut.dao.CustomizationTableDao_Impl;
import com.sydevan.me.data.db.pizzahut.dao.PreviousOrderDao;
import com.sydevan.me.data.db.pizzahut.dao.ProductTableDao;

import java.util.HashMap;

import app.shared.common.core.support.util.AddressDao;
import app.shared.common.core.support.util.BannerDao;
import app.shared.common.core.support.util.CategoryDao;
import app.shared.common.core.support.util.ChoiceDao;
import app.shared.common.core.support.util.CityDao;
import app.shared.common.core.support.util.ConfigDao;
import app.shared.common.core.support.util.CountryDao;
import app.shared.common.core.support.util.DealDao;
import app.shared.common.core.support.util.LanguageDao;
import app.shared.common.core.support.util.MenuDao;
import app.shared.common.core.support.util.OrderDao;
import app.shared.common.core.support.util.ProductDetailDao;
import app.shared.common.core.support.util.SubCategoryDao;
import app.shared.common.core.support.util.TimeSlotDao;

/**
 * Written by hand in the form Room generates: the schema of t_ph_customization and the DAOs.
 * The DAOs that have no queries yet are empty.
 */
public final class DbHelper_Impl extends DbHelper {
  private volatile CustomizationTableDao _customizationTableDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 1; the string after it is the identity hash that
    // RoomOpenHelper records in a new file and checks when it opens an existing one. A stored hash
    // that differs stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // menuIdTempIdProductIdCountry is the text primary key, so the table holds at most one row
        // per key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `t_ph_customization` (`menuId` INTEGER NOT NULL, `menuTempId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `catId` INTEGER NOT NULL, `productTypeId` TEXT, `sellingPrice` REAL NOT NULL, `customization` TEXT, `menuIdTempIdProductIdCountry` TEXT NOT NULL, `country` TEXT, `language` TEXT, `customizationData` TEXT, `customizationDataCart` TEXT, `parentId` INTEGER NOT NULL, `updatedAt` TEXT, PRIMARY KEY(`menuIdTempIdProductIdCountry`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room uses this when it has to rebuild the schema, for example on a destructive
        // migration.
        _db.execSQL("DROP TABLE IF EXISTS `t_ph_customization`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the open database for Room's base class, then starts invalidation tracking on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "t_ph_customization_1");
    // Takes the name and context from the builder's configuration, which App gives as "app.db".
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the open helper, so the database file is opened only on first
    // use.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are given; only t_ph_customization is tracked for change
    // notifications.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<>(0), "t_ph_customization");
  }

  @Override
  public void clearAllTables() {
    // Room's main-thread check, which the builder's allowMainThreadQueries setting in App governs.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // DELETE keeps the table and its schema and removes only the rows.
      _db.execSQL("DELETE FROM `t_ph_customization`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction in finally rolls the delete back if setTransactionSuccessful was not
      // reached.
      super.endTransaction();
    }
  }

  @Override
  public CustomizationTableDao customizationTableDao() {
    // Fast path without locking; because the field is volatile, a DAO published by another thread
    // is seen fully built.
    if (_customizationTableDao != null) {
      return _customizationTableDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both missed the fast path still
        // create only one DAO.
        if(_customizationTableDao == null) {
          _customizationTableDao = new CustomizationTableDao_Impl(this);
        }
        return _customizationTableDao;
      }
    }
  }

  @Override
  public ProductTableDao productTableDao() {
    // A new object on every call, unlike customizationTableDao; the interface has no methods, so
    // identity is all that differs.
    return new ProductTableDao() {
    };
  }

  @Override
  public CategoryDao categoryDao() {
    return new CategoryDao() {
    };
  }

  @Override
  public SubCategoryDao subCategoryDao() {
    return new SubCategoryDao() {
    };
  }

  @Override
  public ProductDetailDao productDetailDao() {
    return new ProductDetailDao() {
    };
  }

  @Override
  public BannerDao bannerDao() {
    return new BannerDao() {
    };
  }

  @Override
  public ConfigDao configDao() {
    return new ConfigDao() {
    };
  }

  @Override
  public CountryDao countryDao() {
    return new CountryDao() {
    };
  }

  @Override
  public TimeSlotDao timeSlotDao() {
    return new TimeSlotDao() {
    };
  }

  @Override
  public PreviousOrderDao previousOrderDao() {
    return new PreviousOrderDao() {
    };
  }

  @Override
  public CartTableDao cartTableDao() {
    return new CartTableDao() {
    };
  }

  @Override
  public OrderDao orderDao() {
    return new OrderDao() {
    };
  }

  @Override
  public LanguageDao languageDao() {
    return new LanguageDao() {
    };
  }

  @Override
  public AddressDao addressDao() {
    return new AddressDao() {
    };
  }

  @Override
  public CityDao cityDao() {
    return new CityDao() {
    };
  }

  @Override
  public MenuDao menuDao() {
    return new MenuDao() {
    };
  }

  @Override
  public DealDao dealDao() {
    return new DealDao() {
    };
  }

  @Override
  public ChoiceDao choiceDao() {
    return new ChoiceDao() {
    };
  }
}
