/*
 * Stand-in for the Umeng share SDK (not served on Maven Central): its global settings. They are
 * kept and change nothing, as there is no share service here.
 */
package com.umeng.socialize;

public class Config {
    public static boolean isJumptoAppStore = false;
    private static boolean miniTest;

    /** Asks for the test build of WeChat mini programs. */
    public static void setMiniTest() {
        miniTest = true;
    }

    public static boolean isMiniTest() {
        return miniTest;
    }
}
