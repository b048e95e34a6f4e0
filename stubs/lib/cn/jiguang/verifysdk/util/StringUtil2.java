/*
 * Stand-in for the JVerification SDK's string helper (not served on Maven Central).
 */
package cn.jiguang.verifysdk.util;

public final class StringUtil2 {
    private StringUtil2() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
