package com.pelviza.config;

import com.comm.core.base.Core;
import com.comm.ui.data.router.UrlProvider;

/**
 * Addresses and keys of the older shop screens, taken from the app's live settings: the web pages'
 * host (system property app.h5.url, else the build's own host) and the WeChat app id.
 */
public class ApiConfig {

    /**
     * Host of the web pages, ending with a slash, so page paths are appended straight to it.
     */
    public static final String H5_BASE_URL = Core.INSTANCE.getH5Url();

    public static final String WX_APP_ID = UrlProvider.INSTANCE.wechatAppId();
}
