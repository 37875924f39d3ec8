package com.galrilix.meet;

/**
 * Binding variable ids of the app module; 0 is the shared id for every variable.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Ids must match the keys in InnerBrLookup of DataBinderMapperImpl.
   */
  public static final int vm = 1;
}
