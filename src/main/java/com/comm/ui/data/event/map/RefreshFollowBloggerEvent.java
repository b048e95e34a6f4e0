/*
 * Declares an empty type that carries no data beyond its class identity.
 */
package com.comm.ui.data.event.map;

public class RefreshFollowBloggerEvent {
    // 用于Seven地图订阅和退订博主时刷新博主列表
}
