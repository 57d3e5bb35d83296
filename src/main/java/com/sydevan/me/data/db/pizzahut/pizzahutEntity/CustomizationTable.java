/*
 * Holds one saved product customization as a plain mutable record, where each getter returns its
 * field and each setter replaces it with no checks or derived values. Callers fill it field by
 * field, so a fresh instance has 0 in its int and float fields and null in its String fields until
 * they are set.
 */
package com.sydevan.me.data.db.pizzahut.pizzahutEntity;

/**
 * A saved customization of a product, in t_ph_customization, keyed by
 * menuIdTempIdProductIdCountry.
 */
public class CustomizationTable {
    private int menuId;
    private int menuTempId;
    private int productId;
    private int catId;
    /**
     * Kept as a String, unlike the int ids beside it.
     */
    private String productTypeId;
    /**
     * A float, so a price such as 1.1 is held only approximately and equality checks against
     * computed prices can fail by rounding.
     */
    private float sellingPrice;
    private String customization;
    /**
     * Set on its own by its setter, so changing menuId, menuTempId, productId or country later
     * does not update this string.
     */
    private String menuIdTempIdProductIdCountry;
    private String country;
    private String language;
    /**
     * Neither customization string is parsed or validated anywhere in this class.
     */
    private String customizationData;
    private String customizationDataCart;
    /**
     * An unset parent reads as 0, the same as a stored 0.
     */
    private int parentId;
    /**
     * Held as text exactly as given, with no date parsing or ordering here.
     */
    private String updatedAt;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public int getMenuTempId() {
        return menuTempId;
    }

    public void setMenuTempId(int menuTempId) {
        this.menuTempId = menuTempId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getProductTypeId() {
        return productTypeId;
    }

    public void setProductTypeId(String productTypeId) {
        this.productTypeId = productTypeId;
    }

    public float getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(float sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getCustomization() {
        return customization;
    }

    public void setCustomization(String customization) {
        this.customization = customization;
    }

    public String getMenuIdTempIdProductIdCountry() {
        return menuIdTempIdProductIdCountry;
    }

    public void setMenuIdTempIdProductIdCountry(String menuIdTempIdProductIdCountry) {
        this.menuIdTempIdProductIdCountry = menuIdTempIdProductIdCountry;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCustomizationData() {
        return customizationData;
    }

    public void setCustomizationData(String customizationData) {
        this.customizationData = customizationData;
    }

    public String getCustomizationDataCart() {
        return customizationDataCart;
    }

    public void setCustomizationDataCart(String customizationDataCart) {
        this.customizationDataCart = customizationDataCart;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
