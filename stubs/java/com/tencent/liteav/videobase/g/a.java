// Stand-in for a Tencent LiteAV SDK internal (not served by the registry), under the name the code uses: the class whose static a(a) g.b posts as a task.
package com.tencent.liteav.videobase.g;

public class a {

    static void a(a filter) {
    }
}
