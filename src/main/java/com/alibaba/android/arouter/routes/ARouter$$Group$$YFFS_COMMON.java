package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evtevex.utils.ui.EditMultiActivity;
import com.tencent.qcloud.meet_tim.chat.ChatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "yffs_common" group, which holds two activities. It is kept apart from the
 * "yffs" table so its routes load under their own group name.
 */
public class ARouter$$Group$$YFFS_COMMON implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only isSayhi and mSingleLine differ in code: isSayhi uses 3 and mSingleLine uses 0.
    atlas.put("/YFFS_COMMON/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/yffs_common/chatactivity", "yffs_common", null, -1, Integer.MIN_VALUE));
    atlas.put("/YFFS_COMMON/EditMultiActivity", RouteMeta.build(RouteType.ACTIVITY, EditMultiActivity.class, "/yffs_common/editmultiactivity", "yffs_common", new HashMap<String, Integer>() {{put("mContent", 8); put("mResultCode", 3); put("mMax", 3); put("mHint", 8); put("mDes", 8); put("isSayhi", 3); put("mTitle", 8); put("mSingleLine", 0); }}, -1, Integer.MIN_VALUE));
  }
}
