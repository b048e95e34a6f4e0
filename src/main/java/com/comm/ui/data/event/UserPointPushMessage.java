/*
 * Holds a title and an amount, both as strings, fixed at construction and exposed only through
 * getters.
 */
package com.comm.ui.data.event;

public class UserPointPushMessage {
    private String title;
    private String amount;

    public UserPointPushMessage(String title, String amount) {
        this.title = title;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getTitle() {
        return title;
    }
}
