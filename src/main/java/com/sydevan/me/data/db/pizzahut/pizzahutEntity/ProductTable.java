/*
 * Declares an empty type with no fields or methods, so instances carry no data.
 */
package com.sydevan.me.data.db.pizzahut.pizzahutEntity;

public class ProductTable {
}
