/*
 * Declares an empty type that carries no data beyond its class identity.
 */
package com.comm.ui.data.event;

public class RefreshPersonalMessage {
    //用于通知刷新个人中心接口
}
