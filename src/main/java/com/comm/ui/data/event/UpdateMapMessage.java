/*
 * Declares an empty type that carries no data beyond its class identity.
 */
package com.comm.ui.data.event;

public class UpdateMapMessage {
    // seven地图定时刷新博主卡包订阅消息
}
