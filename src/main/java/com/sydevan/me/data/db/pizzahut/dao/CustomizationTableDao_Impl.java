/*
 * Implements `CustomizationTableDao` on Room, storing customization rows whose string column
 * `menuIdTempIdProductIdCountry` serves as the row key for deletes and lookups. Inserts use
 * `INSERT OR REPLACE`, so writing a row with an existing key overwrites it. Rows are removed
 * either as a list of entities through a deletion adapter, or by a single key through a reusable
 * prepared statement. The lookup reads the first matching row into a new entity. Each write runs
 * inside a database transaction that commits only if the statement completes without throwing.
 */
package com.sydevan.me.data.db.pizzahut.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CustomizationTable;

import java.util.List;

public final class CustomizationTableDao_Impl implements CustomizationTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CustomizationTable> __insertionAdapterOfCustomizationTable;

  private final EntityDeletionOrUpdateAdapter<CustomizationTable> __deletionAdapterOfCustomizationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCustomization;

  public CustomizationTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomizationTable = new EntityInsertionAdapter<CustomizationTable>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder indices 1 to 14 that `bind` fills below.
        return "INSERT OR REPLACE INTO `t_ph_customization` (`menuId`,`menuTempId`,`productId`,`catId`,`productTypeId`,`sellingPrice`,`customization`,`menuIdTempIdProductIdCountry`,`country`,`language`,`customizationData`,`customizationDataCart`,`parentId`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomizationTable value) {
        // Integer fields are bound as long. Each nullable string binds NULL when it is absent.
        stmt.bindLong(1, value.getMenuId());
        stmt.bindLong(2, value.getMenuTempId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindLong(4, value.getCatId());
        if (value.getProductTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProductTypeId());
        }
        // Bound as a double but read back with `getFloat` in the lookup, so the value returned is
        // a float.
        stmt.bindDouble(6, value.getSellingPrice());
        if (value.getCustomization() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomization());
        }
        if (value.getMenuIdTempIdProductIdCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMenuIdTempIdProductIdCountry());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLanguage());
        }
        if (value.getCustomizationData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomizationData());
        }
        if (value.getCustomizationDataCart() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCustomizationDataCart());
        }
        stmt.bindLong(13, value.getParentId());
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfCustomizationTable = new EntityDeletionOrUpdateAdapter<CustomizationTable>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is used, so every other field of the passed entity is ignored.
        return "DELETE FROM `t_ph_customization` WHERE `menuIdTempIdProductIdCountry` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomizationTable value) {
        // In SQL, `= NULL` matches no row, so an entity with a null key deletes nothing.
        if (value.getMenuIdTempIdProductIdCountry() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMenuIdTempIdProductIdCountry());
        }
      }
    };
    // One compiled statement is shared across calls. Each use must pair `acquire` with `release`.
    this.__preparedStmtOfDeleteCustomization = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_ph_customization WHERE menuIdTempIdProductIdCountry = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomizationTable customizationTable) {
    __db.assertNotSuspendingTransaction();
    // If `insert` throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomizationTable.insert(customizationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomizations(final List<CustomizationTable> customizationTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one delete per element inside this single transaction. Either all deletes commit or,
      // on an exception, none do; an empty list commits with no change.
      __deletionAdapterOfCustomizationTable.handleMultiple(customizationTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomization(final String customizationKey) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins, and the finally block
    // releases it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomization.acquire();
    int _argIndex = 1;
    if (customizationKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, customizationKey);
    }
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded. A key with no matching row is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomization.release(_stmt);
    }
  }

  @Override
  public CustomizationTable getCustomizationByPrimaryId(final String pid) {
    final String _sql = "SELECT * FROM t_ph_customization WHERE menuIdTempIdProductIdCountry = ?";
    // Takes a pooled query with one argument slot, which is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved once, up front. A missing column throws before any row is
      // read.
      final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuId");
      final int _cursorIndexOfMenuTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuTempId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "catId");
      final int _cursorIndexOfProductTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "productTypeId");
      final int _cursorIndexOfSellingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "sellingPrice");
      final int _cursorIndexOfCustomization = CursorUtil.getColumnIndexOrThrow(_cursor, "customization");
      final int _cursorIndexOfMenuIdTempIdProductIdCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "menuIdTempIdProductIdCountry");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCustomizationData = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationData");
      final int _cursorIndexOfCustomizationDataCart = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationDataCart");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final CustomizationTable _result;
      // Only the first row is mapped. If no row matches the key, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new CustomizationTable();
        _result.setMenuId(_cursor.getInt(_cursorIndexOfMenuId));
        _result.setMenuTempId(_cursor.getInt(_cursorIndexOfMenuTempId));
        _result.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _result.setCatId(_cursor.getInt(_cursorIndexOfCatId));
        _result.setProductTypeId(_cursor.getString(_cursorIndexOfProductTypeId));
        _result.setSellingPrice(_cursor.getFloat(_cursorIndexOfSellingPrice));
        _result.setCustomization(_cursor.getString(_cursorIndexOfCustomization));
        _result.setMenuIdTempIdProductIdCountry(_cursor.getString(_cursorIndexOfMenuIdTempIdProductIdCountry));
        _result.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setCustomizationData(_cursor.getString(_cursorIndexOfCustomizationData));
        _result.setCustomizationDataCart(_cursor.getString(_cursorIndexOfCustomizationDataCart));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        _result.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including exceptions thrown
      // while mapping the row.
      _cursor.close();
      _statement.release();
    }
  }
}
