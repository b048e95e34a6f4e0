/*
 * Stand-in for the JVerification SDK (not served on Maven Central): one sign-in request as the
 * carrier code fills it in (carrier results, operator, result text) and ends it with a code.
 */
package cn.jiguang.verifysdk.model;

public class LoginSession {
    public final Results results = new Results();
    public String operator;
    public String resultText;
    public boolean autoFinish;
    public boolean finished;
    public int code;
    public int stage;

    /** Ends the session with its code; a session ends once. */
    public synchronized void finish(int code) {
        if (finished) {
            return;
        }
        this.code = code;
        finished = true;
    }

    public synchronized void markStage(int stage) {
        this.stage = stage;
    }

    /** Drops the session: later results no longer end it. */
    public synchronized void release() {
        finished = true;
    }

    /** Each carrier's answer to this request. */
    public static class Results {
        public OperatorAuthResult ctResult;
        public OperatorAuthResult cuResult;
    }
}
