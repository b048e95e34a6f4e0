package com.pelviza.library.utils;

/**
 * The current position as "lng,lat" text for the requests of the older screens
 * (CoordinateConverter's).
 */
public class LocationUtils extends CoordinateConverter {

    /**
     * "lng,lat" in WGS-84, or null with no fix.
     */
    public static String getLocation() {
        return getWGSLocation();
    }
}
