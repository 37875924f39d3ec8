/*
 * Property ids for data binding: 0 for all, 1 for vm.
 */
package com.tencent.qcloud.meet_tim;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
