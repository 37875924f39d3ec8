/*
 * Holds the integer resource ID of the app name string.
 */
package com.dorviria.xengine_android;

public final class R$string {
  public static final int app_name = 2131820622;

  private R$string() {
  }
}
