/*
 * Callback for tapping a gift cell: page, position within the page, and the gift.
 */
package com.evtevex.utils.widget.gridviewpager;

import com.evtevex.utils.gift.bean.GiftCategoryEntity;

public interface GridItemClickListener {
    void click(int page, int position, GiftCategoryEntity.GiftEntity model);
}
