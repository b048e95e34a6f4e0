package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.comm.video.VideoPlayActivity;

import java.util.Map;

/**
 * Route table for the "Video" group, one entry, in the form of the other groups.
 */
public class ARouter$$Group$$Video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Video/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/video/videoplayactivity", "video", null, -1, Integer.MIN_VALUE));
  }
}
