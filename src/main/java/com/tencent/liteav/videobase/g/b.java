/*
 * Wraps a filter of class a in a Runnable whose run calls the static a.a with it.
 */
package com.tencent.liteav.videobase.g;

final class b implements Runnable {

    private final a a_4;

    static public Runnable a(a filter) {
        return new b(filter);
    }

    private b(a filter) {
        a_4 = filter;
    }

    @Override
    public void run() {
        a.a(a_4);
    }
}
