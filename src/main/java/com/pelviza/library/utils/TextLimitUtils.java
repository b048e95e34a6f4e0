package com.pelviza.library.utils;

/**
 * Shortens text to a number of characters, ending it with "..." when cut.
 */
public class TextLimitUtils {

    public static String limit(String text, int maxLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
