/*
 * Integer ids of data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package com.evtevex.utils;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
