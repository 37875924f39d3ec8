/*
 * Fills ARouter's route table with this group's two activity routes. Each key in atlas keeps the
 * path as written, while the path and group stored in RouteMeta are lower-cased.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tencent.qcloud.meet_tim.chat.PrivatePhotoBigActivity;
import com.tencent.qcloud.meet_tim.chat_template.ChatTemplateActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$YFFS_IM_MODULE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/YFFS_IM_MODULE/ChatTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, ChatTemplateActivity.class, "/yffs_im_module/chattemplateactivity", "yffs_im_module", null, -1, Integer.MIN_VALUE));
    // The map lists the extras this route takes, by name, each with the type code RouteMeta.build
    // receives for it.
    atlas.put("/YFFS_IM_MODULE/PrivatePhotoBigActivity", RouteMeta.build(RouteType.ACTIVITY, PrivatePhotoBigActivity.class, "/yffs_im_module/privatephotobigactivity", "yffs_im_module", new HashMap<String, Integer>() {{put("pay_susses", 0); put("coin", 8); put("unlockTime", 4); put("msgId", 8); put("id", 8); put("time", 3); put("title", 8); put("url", 8); put("content", 8); }}, -1, Integer.MIN_VALUE));
  }
}
