/*
 * Holds a bookmarked flag and an alias as public fields, both set by the constructor.
 */
package com.comm.ui.data.event;

public class BookmarkMessage {

    public boolean bookmarked;
    public String alias;

    public BookmarkMessage(boolean bookmarked, String alias) {
        this.bookmarked = bookmarked;
        this.alias = alias;
    }
}
