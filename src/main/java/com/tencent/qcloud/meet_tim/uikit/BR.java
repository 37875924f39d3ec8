/*
 * Assigns the integer ids that data binding uses for variable names.
 */
package com.tencent.qcloud.meet_tim.uikit;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
