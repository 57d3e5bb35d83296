package com.sydevan.me.data.db.pizzahut.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CustomizationTable;

import java.util.List;

import app.shared.common.core.support.util.AndroidStatement;
import app.shared.common.core.support.util.CursorHelper;
import app.shared.common.core.support.util.DbUtil;
import app.shared.common.core.support.util.DeletionAdapter;
import app.shared.common.core.support.util.InsertionAdapter;
import app.shared.common.core.support.util.SharedSqlStatement;
import app.shared.common.core.support.util.SqlQuery;
import app.shared.common.core.support.util.SqlStatement;
import app.shared.common.core.support.util.UpdatableStatement;

/**
 * Room DAO for t_ph_customization, keyed by menuIdTempIdProductIdCountry.
 */
public final class CustomizationTableDao_Impl implements CustomizationTableDao {
  private final RoomDatabase __db;

  private final InsertionAdapter<CustomizationTable> __insertionAdapterOfCustomizationTable;

  private final DeletionAdapter<CustomizationTable> __deletionAdapterOfCustomizationTable;

  private final SharedSqlStatement __preparedStmtOfDeleteCustomization;

  public CustomizationTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomizationTable = new InsertionAdapter<CustomizationTable>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a row with an existing key overwrites the old one rather than failing. The
        // column order fixes the bind indexes 1..14 in bind().
        return "INSERT OR REPLACE INTO `t_ph_customization` (`menuId`,`menuTempId`,`productId`,`catId`,`productTypeId`,`sellingPrice`,`customization`,`menuIdTempIdProductIdCountry`,`country`,`language`,`customizationData`,`customizationDataCart`,`parentId`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SqlStatement stmt, CustomizationTable value) {
        final AndroidStatement _program = (AndroidStatement) stmt;
        _program.delegate.bindLong(1, value.getMenuId());
        _program.delegate.bindLong(2, value.getMenuTempId());
        _program.delegate.bindLong(3, value.getProductId());
        _program.delegate.bindLong(4, value.getCatId());
        // Nullable string columns bind SQL NULL explicitly; the int and double columns are always
        // bound.
        if (value.getProductTypeId() == null) {
          _program.delegate.bindNull(5);
        } else {
          _program.delegate.bindString(5, value.getProductTypeId());
        }
        // Stored as double but read back with getFloat, so precision beyond float is lost on the
        // round trip.
        _program.delegate.bindDouble(6, value.getSellingPrice());
        if (value.getCustomization() == null) {
          _program.delegate.bindNull(7);
        } else {
          _program.delegate.bindString(7, value.getCustomization());
        }
        if (value.getMenuIdTempIdProductIdCountry() == null) {
          _program.delegate.bindNull(8);
        } else {
          _program.delegate.bindString(8, value.getMenuIdTempIdProductIdCountry());
        }
        if (value.getCountry() == null) {
          _program.delegate.bindNull(9);
        } else {
          _program.delegate.bindString(9, value.getCountry());
        }
        if (value.getLanguage() == null) {
          _program.delegate.bindNull(10);
        } else {
          _program.delegate.bindString(10, value.getLanguage());
        }
        if (value.getCustomizationData() == null) {
          _program.delegate.bindNull(11);
        } else {
          _program.delegate.bindString(11, value.getCustomizationData());
        }
        if (value.getCustomizationDataCart() == null) {
          _program.delegate.bindNull(12);
        } else {
          _program.delegate.bindString(12, value.getCustomizationDataCart());
        }
        _program.delegate.bindLong(13, value.getParentId());
        if (value.getUpdatedAt() == null) {
          _program.delegate.bindNull(14);
        } else {
          _program.delegate.bindString(14, value.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfCustomizationTable = new DeletionAdapter<CustomizationTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `t_ph_customization` WHERE `menuIdTempIdProductIdCountry` = ?";
      }

      @Override
      public void bind(SqlStatement stmt, CustomizationTable value) {
        // A null key binds NULL, and "= NULL" matches no rows, so nothing is deleted.
        if (value.getMenuIdTempIdProductIdCountry() == null) {
          ((AndroidStatement) stmt).delegate.bindNull(1);
        } else {
          ((AndroidStatement) stmt).delegate.bindString(1, value.getMenuIdTempIdProductIdCountry());
        }
      }
    };
    this.__preparedStmtOfDeleteCustomization = new SharedSqlStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM t_ph_customization WHERE menuIdTempIdProductIdCountry = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CustomizationTable customizationTable) {
    // Blocking DAO call; this check rejects a call made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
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
      // All deletes run in one transaction, so either they all commit or none do; an empty list
      // commits nothing.
      __deletionAdapterOfCustomizationTable.handleMultiple(customizationTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomization(final String customizationKey) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls and must be released in finally, or later calls
    // cannot reuse it.
    final SqlStatement _stmt = __preparedStmtOfDeleteCustomization.acquire();
    int _argIndex = 1;
    // Same null rule as the deletion adapter: a null key deletes no rows.
    if (customizationKey == null) {
      ((AndroidStatement) _stmt).delegate.bindNull(_argIndex);
    } else {
      ((AndroidStatement) _stmt).delegate.bindString(_argIndex, customizationKey);
    }
    __db.beginTransaction();
    try {
      ((UpdatableStatement) _stmt).executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCustomization.release(_stmt);
    }
  }

  @Override
  public CustomizationTable getCustomizationByPrimaryId(final String pid) {
    final String _sql = "SELECT * FROM t_ph_customization WHERE menuIdTempIdProductIdCountry = ?";
    final SqlQuery _statement = SqlQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction; the cursor must be closed and the query released in
    // finally.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so the read does not depend on the SELECT * column order.
      final int _cursorIndexOfMenuId = CursorHelper.columnIndex(_cursor, "menuId");
      final int _cursorIndexOfMenuTempId = CursorHelper.columnIndex(_cursor, "menuTempId");
      final int _cursorIndexOfProductId = CursorHelper.columnIndex(_cursor, "productId");
      final int _cursorIndexOfCatId = CursorHelper.columnIndex(_cursor, "catId");
      final int _cursorIndexOfProductTypeId = CursorHelper.columnIndex(_cursor, "productTypeId");
      final int _cursorIndexOfSellingPrice = CursorHelper.columnIndex(_cursor, "sellingPrice");
      final int _cursorIndexOfCustomization = CursorHelper.columnIndex(_cursor, "customization");
      final int _cursorIndexOfMenuIdTempIdProductIdCountry = CursorHelper.columnIndex(_cursor, "menuIdTempIdProductIdCountry");
      final int _cursorIndexOfCountry = CursorHelper.columnIndex(_cursor, "country");
      final int _cursorIndexOfLanguage = CursorHelper.columnIndex(_cursor, "language");
      final int _cursorIndexOfCustomizationData = CursorHelper.columnIndex(_cursor, "customizationData");
      final int _cursorIndexOfCustomizationDataCart = CursorHelper.columnIndex(_cursor, "customizationDataCart");
      final int _cursorIndexOfParentId = CursorHelper.columnIndex(_cursor, "parentId");
      final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndex(_cursor, "updatedAt");
      final CustomizationTable _result;
      // Only the first row is read; since the key is the primary id, at most one row is expected.
      // No row returns null.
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
      _cursor.close();
      _statement.release();
    }
  }
}
