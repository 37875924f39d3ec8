/*
 * Declares one private native method taking a width, a height, byte data and a native pointer.
 */
package com.dorviria.widget;

public final class XUIBitmap {
    private static native void nativeInitBitmapDC(int width, int height, byte[] data, long ptr);
}
