/*
 * Integer view ID constants for a background, a button and an edit text.
 */
package com.dorviria.xengine_android;

public final class R$id {
  public static final int background = 2131296391;

  public static final int button = 2131296431;

  public static final int editText = 2131296696;

  private R$id() {
  }
}
