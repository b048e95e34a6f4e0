/*
 * Event carrying one shop position index, set at construction and changeable through the setter.
 */
package com.pelviza.base.model.event;

public class ShopPositionEvent {
    private int shopPosition;

    public ShopPositionEvent(int shopPosition) {
        this.shopPosition = shopPosition;
    }

    public int getShopPosition() {
        return shopPosition;
    }

    public void setShopPosition(int shopPosition) {
        this.shopPosition = shopPosition;
    }
}
