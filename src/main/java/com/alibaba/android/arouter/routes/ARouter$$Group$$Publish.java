/*
 * Registers eight publish screens as activity routes, loaded into ARouter's route map when a
 * /Publish/ path is first used. Lookup is by the exact key, so callers must match its casing; each
 * RouteMeta carries a lowercased copy of the path and the group "publish", no parameter types
 * (null), priority -1 and extras Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.module.publish.core.PublishSubjectActivity;
import com.module.publish.searchshop.SearchOrChooseShopActivity;
import com.module.publish.ui.activity.AddLabelActivity;
import com.module.publish.ui.activity.EditImageActivity;
import com.module.publish.ui.activity.EditTopicActivity;
import com.module.publish.ui.activity.PublishShellActivity;
import com.module.publish.ui.activity.SelectMentionActivity;
import com.module.publish.ui.activity.SubjectShareActivity;

import java.util.Map;

/**
 * Route table for the "Publish" group, eight entries, in the form of the other groups.
 */
public class ARouter$$Group$$Publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Publish/AddLabelActivity", RouteMeta.build(RouteType.ACTIVITY, AddLabelActivity.class, "/publish/addlabelactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/Publish/EditImageActivity", RouteMeta.build(RouteType.ACTIVITY, EditImageActivity.class, "/publish/editimageactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/Publish/EditTopicActivity", RouteMeta.build(RouteType.ACTIVITY, EditTopicActivity.class, "/publish/edittopicactivity", "publish", null, -1, Integer.MIN_VALUE));
    // The key for PublishShellActivity is /Publish/PublishShell, without the Activity suffix, so a
    // path built from the class name does not find it.
    atlas.put("/Publish/PublishShell", RouteMeta.build(RouteType.ACTIVITY, PublishShellActivity.class, "/publish/publishshell", "publish", null, -1, Integer.MIN_VALUE));
    // Screens from other packages join this group by their path alone; the group comes from the
    // first path segment, not from the class's package.
    atlas.put("/Publish/PublishSubjectActivity", RouteMeta.build(RouteType.ACTIVITY, PublishSubjectActivity.class, "/publish/publishsubjectactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/Publish/SearchOrChooseShopActivity", RouteMeta.build(RouteType.ACTIVITY, SearchOrChooseShopActivity.class, "/publish/searchorchooseshopactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/Publish/SelectMentionActivity", RouteMeta.build(RouteType.ACTIVITY, SelectMentionActivity.class, "/publish/selectmentionactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/Publish/SubjectShareActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectShareActivity.class, "/publish/subjectshareactivity", "publish", null, -1, Integer.MIN_VALUE));
  }
}
