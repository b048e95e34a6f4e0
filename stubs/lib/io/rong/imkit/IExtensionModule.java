/*
 * Stand-in for the RongCloud IM kit (not served on Maven Central): an add-on of the chat input bar.
 */
package io.rong.imkit;

public interface IExtensionModule {
}
