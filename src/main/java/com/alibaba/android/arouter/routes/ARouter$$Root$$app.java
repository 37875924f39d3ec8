/*
 * Maps each of the three route group names to the class whose loadInto fills that group's routes,
 * as ARouter$$Group$$YFFS_IM_MODULE does for its group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("YFFS", ARouter$$Group$$YFFS.class);
    routes.put("YFFS_COMMON", ARouter$$Group$$YFFS_COMMON.class);
    routes.put("YFFS_IM_MODULE", ARouter$$Group$$YFFS_IM_MODULE.class);
  }
}
