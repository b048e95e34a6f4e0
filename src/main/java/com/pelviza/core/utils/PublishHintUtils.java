package com.pelviza.core.utils;

import com.pelviza.daldara.R;
import com.pelviza.library.utils.ContextUtils;

/**
 * The hints of the publish screen's empty fields.
 */
public class PublishHintUtils {

    public static String getTitleHint() {
        return ContextUtils.getString(R.string.publish_title_hint);
    }
}
