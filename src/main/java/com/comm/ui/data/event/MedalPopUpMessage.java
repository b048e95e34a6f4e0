/*
 * Wraps one type string, set at construction and read only through getType.
 */
package com.comm.ui.data.event;

public class MedalPopUpMessage {

    private String type;

    public MedalPopUpMessage(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
