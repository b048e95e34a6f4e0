/*
 * Registers the two activity routes of the "Carrot" prefix into the router's key-to-route map
 * passed to loadInto, with group "carrot", no parameter types, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.daldara.carrot.dailybox.DailyBoxActivity;
import com.daldara.carrot.list.CarrotListActivity;

import java.util.Map;

public class ARouter$$Group$$Carrot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Carrot/CarrotListActivity", RouteMeta.build(RouteType.ACTIVITY, CarrotListActivity.class, "/carrot/carrotlistactivity", "carrot", null, -1, Integer.MIN_VALUE));
    atlas.put("/Carrot/DailyBoxActivity", RouteMeta.build(RouteType.ACTIVITY, DailyBoxActivity.class, "/carrot/dailyboxactivity", "carrot", null, -1, Integer.MIN_VALUE));
  }
}
