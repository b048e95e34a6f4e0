package com.pelviza.core.api;

import com.comm.core.base.Core;
import com.comm.ui.data.router.UrlProvider;

/**
 * The hosts of the older screens: web pages and the statistics service, as the live settings
 * give them (they already follow the debug setting).
 */
public class UrlHelper {

    /** The web pages' base URL, ending with "/". */
    public static String getBaseUrl(boolean debug) {
        return Core.INSTANCE.getH5Url();
    }

    /** The statistics service's base URL. */
    public static String getTrackUrl(boolean debug) {
        return UrlProvider.INSTANCE.getLogServiceUrl();
    }
}
