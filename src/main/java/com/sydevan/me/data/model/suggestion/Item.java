package com.sydevan.me.data.model.suggestion;

/**
 * A suggestion row of the old "itemsss" shape.
 */
public class Item {
}
