/*
 * Long-press callback with page and position, but a string model instead of a gift.
 */
package com.evtevex.utils.widget.gridviewpager;

public interface GridItemLongClickListener {
    void click(int page, int position, String model);
}
