// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.event;

public class DataEvent implements XEvent {
    private final String name;
    private final String content;

    public DataEvent(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
