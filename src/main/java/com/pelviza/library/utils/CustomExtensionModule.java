package com.pelviza.library.utils;

import io.rong.imkit.DefaultExtensionModule;

/**
 * The chat input bar's add-on of the app, in place of the IM kit's default one (the IM service is
 * a stand-in, so it adds nothing of its own).
 */
public class CustomExtensionModule extends DefaultExtensionModule {
}
