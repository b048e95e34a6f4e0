/*
 * Empty final class; its private constructor blocks instantiation from other classes.
 */
package splitties.bundle;

public final class i_2 {
    private i_2() {}
}
