/*
 * Adds the two "Discover" activity routes, hot topics and topic detail, to the router's
 * key-to-route map handed to loadInto. Both use group "discover", a null parameter map, priority
 * -1 and extra Integer.MIN_VALUE, and each path is its key lowercased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.discover.ui.activity.HotTopicActivity;
import com.module.discover.ui.activity.TopicDetailActivity;

import java.util.Map;

public class ARouter$$Group$$Discover implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Discover/HotTopicActivity", RouteMeta.build(RouteType.ACTIVITY, HotTopicActivity.class, "/discover/hottopicactivity", "discover", null, -1, Integer.MIN_VALUE));
    atlas.put("/Discover/TopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/discover/topicdetailactivity", "discover", null, -1, Integer.MIN_VALUE));
  }
}
