/*
 * Stand-in for China Unicom's one-key sign-in SDK (not served on Maven Central): where the SDK
 * writes its log.
 */
package com.unicom.xiaowo.login;

public interface TraceLogger {
    void debug(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void info(String tag, String message);

    void verbose(String tag, String message);

    void warn(String tag, String message, Throwable throwable);
}
