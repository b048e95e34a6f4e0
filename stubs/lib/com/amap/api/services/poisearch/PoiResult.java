/*
 * Stand-in for the map service's place search result (PoiResult of the served AMap search SDK):
 * the places of one page that PoiSearch (the stand-in beside it) was answered. Only the member
 * the app calls.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public final ArrayList<PoiItem> getPois() {
        return pois;
    }
}
