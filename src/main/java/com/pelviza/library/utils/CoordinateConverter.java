package com.pelviza.library.utils;

import android.util.Pair;

import com.comm.ui.util.MapHelper;

/**
 * The current position of the location service (UIApp, GCJ-02 as AMap reports it) as "lng,lat"
 * text, and conversions between WGS-84, GCJ-02 and BD-09 on MapHelper's formulas. Pairs are
 * (longitude, latitude).
 */
public class CoordinateConverter {

    /**
     * "lng,lat" in GCJ-02, or "" with no fix.
     */
    public static String getGcj02LocationString() {
        return MapHelper.INSTANCE.getCoordinateString();
    }

    /**
     * "lng,lat" in WGS-84, or "" with no fix.
     */
    public static String getWgs84LocationString() {
        return MapHelper.INSTANCE.getWgsLocationString();
    }

    /**
     * Same as getGcj02LocationString, but null with no fix.
     */
    public static String getGCJLocation() {
        String location = getGcj02LocationString();
        return location.isEmpty() ? null : location;
    }

    /**
     * Same as getWgs84LocationString, but null with no fix.
     */
    public static String getWGSLocation() {
        String location = getWgs84LocationString();
        return location.isEmpty() ? null : location;
    }

    public static Pair<Double, Double> wgs84ToGcj02(double lng, double lat) {
        return MapHelper.INSTANCE.wgsToGcj(lng, lat);
    }

    public static Pair<Double, Double> gcj02ToBd09(double lng, double lat) {
        return MapHelper.INSTANCE.gcjToBd(lng, lat);
    }
}
