package com.comm.ui.bean.map;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response holding one boolean that says whether a map item is bookmarked; it is false when the
 * key is absent.
 */
public class MapBookmarkStateBean implements Serializable {
    @SerializedName("bookmarked")
    public boolean bookmarked;
}
