/*
 * Stand-in for the RongCloud IM kit (not served on Maven Central): told the unread count.
 */
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
