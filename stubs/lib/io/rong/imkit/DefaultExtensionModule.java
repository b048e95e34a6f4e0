/*
 * Stand-in for the RongCloud IM kit (not served on Maven Central): the default add-on of the chat
 * input bar.
 */
package io.rong.imkit;

public class DefaultExtensionModule implements IExtensionModule {
}
