package com.comm.ui.bean.map;

import java.io.Serializable;

/**
 * Pair of icon strings for a map category, one for normal and one for the selected state.
 */
public class MapCategoryIconBean implements Serializable {
    public String icon;
    public String selected;
}
