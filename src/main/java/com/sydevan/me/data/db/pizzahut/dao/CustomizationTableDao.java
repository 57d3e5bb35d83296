/*
 * Declares insert, delete and key-lookup operations on CustomizationTable rows; DbHelper_Impl
 * serves one shared CustomizationTableDao_Impl of it.
 */
package com.sydevan.me.data.db.pizzahut.dao;

import com.sydevan.me.data.db.pizzahut.pizzahutEntity.CustomizationTable;

import java.util.List;

public interface CustomizationTableDao {
    void insert(CustomizationTable customizationTable);

    void deleteCustomizations(List<CustomizationTable> customizationTables);

    void deleteCustomization(String customizationKey);

    CustomizationTable getCustomizationByPrimaryId(String pid);
}
