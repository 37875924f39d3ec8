package com.tencent.qcloud.meet_tim;

import com.evtevex.utils.base.BaseActivityLog;

/**
 * Adds no members to BaseActivityLog.
 */
public class BaseActivity extends BaseActivityLog {
}
