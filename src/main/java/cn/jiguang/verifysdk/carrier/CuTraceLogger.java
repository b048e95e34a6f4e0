/*
 * Bridges the CU SDK's trace callbacks to the JVerification Logger. Every level is written at info
 * under one tag, with both string arguments inlined. The Throwable passed to error and warn is not
 * logged.
 */
package cn.jiguang.verifysdk.carrier;

import cn.jiguang.verifysdk.util.Logger;

import com.unicom.xiaowo.login.TraceLogger;

/** CUCC SDK TraceLogger that bridges to the JVerification Logger. */
final class CuTraceLogger implements TraceLogger {

    @Override
    public void debug(String s, String s1) {
        Logger.info("JVerificationInterface", "[CuTraceLogger] debug . s = " + s + " s1 = " + s1);
    }

    @Override
    public void error(String s, String s1, Throwable throwable) {
        // Errors and warnings are logged at info level too, so they cannot be told apart by log
        // severity.
        Logger.info("JVerificationInterface", "[CuTraceLogger] error . s = " + s + " s1 = " + s1);
    }

    @Override
    public void info(String s, String s1) {
        Logger.info("JVerificationInterface", "[CuTraceLogger] info . s = " + s + " s1 = " + s1);
    }

    @Override
    public void verbose(String s, String s1) {
        Logger.info("JVerificationInterface", "[CuTraceLogger] verbose . s = " + s + " s1 = " + s1);
    }

    @Override
    public void warn(String s, String s1, Throwable throwable) {
        Logger.info("JVerificationInterface", "[CuTraceLogger] warn . s = " + s + " s1 = " + s1);
    }
}
