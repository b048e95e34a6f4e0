/*
 * Stand-in for the RongCloud IM SDK (not served on Maven Central): the customer-service details of
 * a conversation.
 */
package io.rong.imlib.model;

public class CSCustomServiceInfo {
}
