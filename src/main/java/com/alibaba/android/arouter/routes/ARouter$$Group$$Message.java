/*
 * Registers the two message screens as activity routes, loaded when a path in the Message group is
 * first used. Lookup is by the exact key string, so its casing must match, while the lowercase
 * path and group travel inside the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.message.ui.activity.ChatActivity;
import com.module.message.ui.activity.CommentAndMentionActivity;

import java.util.Map;

/**
 * Route table for the "Message" group, two entries, in the form of the other groups.
 */
public class ARouter$$Group$$Message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Message/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/message/chatactivity", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/Message/CommentAndMentionActivity", RouteMeta.build(RouteType.ACTIVITY, CommentAndMentionActivity.class, "/message/commentandmentionactivity", "message", null, -1, Integer.MIN_VALUE));
  }
}
