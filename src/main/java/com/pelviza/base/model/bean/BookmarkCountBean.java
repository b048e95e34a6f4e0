/*
 * bookmark_count keeps the key's own name and reads 0 when unset.
 */
package com.pelviza.base.model.bean;

import java.io.Serializable;

public class BookmarkCountBean implements Serializable {
    public int bookmark_count;

}
