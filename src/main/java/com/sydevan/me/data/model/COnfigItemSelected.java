/*
 * Records the item picked on a configurable product as its sku text plus three int sel values, all
 * of them mutable.
 */
package com.sydevan.me.data.model;

/**
 * The item chosen on a configurable product: its sku and its three sel values.
 */
public class COnfigItemSelected {
    /**
     * The sku can be set but this class has no getter for it.
     */
    private String selectedItem;
    /**
     * Each sel value is 0 until its setter runs.
     */
    private int sel1Value;
    private int sel2Value;
    private int sel3Value;

    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public int getSel1Value() {
        return sel1Value;
    }

    public void setSel1Value(int sel1Value) {
        this.sel1Value = sel1Value;
    }

    public int getSel2Value() {
        return sel2Value;
    }

    public void setSel2Value(int sel2Value) {
        this.sel2Value = sel2Value;
    }

    public int getSel3Value() {
        return sel3Value;
    }

    public void setSel3Value(int sel3Value) {
        this.sel3Value = sel3Value;
    }
}
