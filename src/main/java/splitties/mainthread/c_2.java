/*
 * Empty final class; its private constructor blocks instantiation from other classes.
 */
package splitties.mainthread;

public final class c_2 {
    private c_2() {}
}
