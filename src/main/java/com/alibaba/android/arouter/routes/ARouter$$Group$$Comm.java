/*
 * Adds the nine shared-screen routes of the "Comm" prefix to the router's route map when loadInto
 * is called with it. Each entry maps a capitalised key to the same key lowercased as its path, the
 * group "comm", a null parameter map, priority -1 and extra Integer.MIN_VALUE. The map passed in
 * is the only state touched.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.comm.ui.activity.ChooseCityActivity;
import com.comm.ui.activity.ImageActivity;
import com.comm.ui.activity.ImagePreviewActivity;
import com.comm.ui.activity.InteractionActivity;
import com.comm.ui.activity.LikeActivity;
import com.comm.ui.activity.PosterPreviewActivity;
import com.comm.ui.activity.ReplyActivity;
import com.comm.ui.activity.WebActivity;
import com.comm.ui.share.ShareShellActivity;

import java.util.Map;

public class ARouter$$Group$$Comm implements IRouteGroup {
  /**
   * Writes nine entries into atlas, replacing any value already held under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Comm/ChooseCityActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseCityActivity.class, "/comm/choosecityactivity", "comm", null, -1, Integer.MIN_VALUE));
    // "/Comm/H5Activity" opens WebActivity. Callers ask for the key, not the class name, so
    // renaming WebActivity would leave this route string unchanged.
    atlas.put("/Comm/H5Activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/comm/h5activity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/ImageActivity", RouteMeta.build(RouteType.ACTIVITY, ImageActivity.class, "/comm/imageactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/comm/imagepreviewactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/InteractionActivity", RouteMeta.build(RouteType.ACTIVITY, InteractionActivity.class, "/comm/interactionactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/LikeActivity", RouteMeta.build(RouteType.ACTIVITY, LikeActivity.class, "/comm/likeactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/PosterPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, PosterPreviewActivity.class, "/comm/posterpreviewactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/ReplyActivity", RouteMeta.build(RouteType.ACTIVITY, ReplyActivity.class, "/comm/replyactivity", "comm", null, -1, Integer.MIN_VALUE));
    atlas.put("/Comm/ShareShellActivity", RouteMeta.build(RouteType.ACTIVITY, ShareShellActivity.class, "/comm/shareshellactivity", "comm", null, -1, Integer.MIN_VALUE));
  }
}
