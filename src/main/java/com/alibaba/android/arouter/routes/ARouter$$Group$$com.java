/*
 * Adds two activity routes to a caller-supplied route map, keyed by path, each with metadata
 * naming its activity class and the group "com".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyrorio.im.app.im.view.IndexActivity;
import com.cyrorio.im.app.im.view.RegisterActivity;

import java.util.Map;

public class ARouter$$Group$$com implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the class name's casing, but the path stored inside the metadata is
    // lower-cased.
    atlas.put("/com/cyrorio/im/app/im/view/IndexActivity", RouteMeta.build(RouteType.ACTIVITY, IndexActivity.class, "/com/cyrorio/im/app/im/view/indexactivity", "com", null, -1, -2147483648));
    // Map.put replaces any entry under an equal key, so each route path must stay distinct.
    atlas.put("/com/cyrorio/im/app/im/view/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/com/cyrorio/im/app/im/view/registeractivity", "com", null, -1, -2147483648));
  }
}
