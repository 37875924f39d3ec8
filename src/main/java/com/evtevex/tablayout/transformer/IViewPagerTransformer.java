/*
 * Page transformer type that TabScaleTransformer keeps in a list and runs after scaling each tab.
 */
package com.evtevex.tablayout.transformer;

import androidx.viewpager.widget.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {
}
