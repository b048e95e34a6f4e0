package com.pelviza.library.utils;

/**
 * The app's resources (AnalyticsTracker's).
 */
public class ResourceUtils extends AnalyticsTracker {
}
