/*
 * Empty final class; its private constructor blocks instantiation from other classes.
 */
package splitties.intents;

public final class f_2 {
    private f_2() {}
}
