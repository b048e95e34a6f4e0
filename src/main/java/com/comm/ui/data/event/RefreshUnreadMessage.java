/*
 * Declares an empty type that carries no data beyond its class identity.
 */
package com.comm.ui.data.event;

public class RefreshUnreadMessage {
    //用于通知刷新未读红点
}
