/*
 * Declares an empty type whose only content is its class identity.
 */
package com.comm.ui.data.event;

public class OrderMessage {
}
