/*
 * Holds the integer resource ID of the input activity layout.
 */
package com.dorviria.xengine_android;

public final class R$layout {
  public static final int xengine_input_activity_layout = 2131494502;

  private R$layout() {
  }
}
