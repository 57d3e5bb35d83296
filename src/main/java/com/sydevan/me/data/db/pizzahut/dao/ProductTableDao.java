/*
 * Declares no methods; DbHelper_Impl returns a new empty implementation of it.
 */
package com.sydevan.me.data.db.pizzahut.dao;

public interface ProductTableDao {
}
