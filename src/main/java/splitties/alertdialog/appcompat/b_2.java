/*
 * Empty final class; its private constructor blocks instantiation from other classes.
 */
package splitties.alertdialog.appcompat;

public final class b_2 {
    private b_2() {}
}
