package com.comm.core.utils;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

/**
 * Turns Chinese text into pinyin letters, upper case and without tones or spaces ("中国" gives
 * "ZHONGGUO"), with the platform's ICU Han-Latin transliterator (API 29+). Older systems get the
 * text back unchanged.
 */
public class PinYinUtil {

    public static String getPinyin(String text) {
        if (text == null || text.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        String latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        return latin.replace(" ", "").toUpperCase(Locale.ROOT);
    }
}
