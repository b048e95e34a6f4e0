/*
 * Maps each group name to its table class so ARouter can load a group lazily; the key must equal
 * the first segment of that group's paths, e.g. "Publish" for "/Publish/AddLabelActivity", or its
 * routes can't be found.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module: each route group by the first segment of its paths.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("App", ARouter$$Group$$App.class);
    routes.put("Carrot", ARouter$$Group$$Carrot.class);
    routes.put("Comm", ARouter$$Group$$Comm.class);
    routes.put("Discover", ARouter$$Group$$Discover.class);
    routes.put("Index", ARouter$$Group$$Index.class);
    routes.put("Me", ARouter$$Group$$Me.class);
    routes.put("Message", ARouter$$Group$$Message.class);
    routes.put("Publish", ARouter$$Group$$Publish.class);
    routes.put("Video", ARouter$$Group$$Video.class);
  }
}
