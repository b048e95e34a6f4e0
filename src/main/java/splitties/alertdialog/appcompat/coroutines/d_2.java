/*
 * Empty final class; its private constructor blocks instantiation from other classes.
 */
package splitties.alertdialog.appcompat.coroutines;

public final class d_2 {
    private d_2() {}
}
