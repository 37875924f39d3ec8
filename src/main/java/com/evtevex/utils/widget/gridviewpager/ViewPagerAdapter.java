/*
 * Pages a fixed list of prebuilt views. Each page is simply the view at that position, added to
 * the container when the pager instantiates it and removed when it is destroyed. The view itself
 * is returned as the page key, so isViewFromObject is an identity comparison. A null list yields
 * zero pages.
 */
package com.evtevex.utils.widget.gridviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter<T extends View> extends PagerAdapter {

    //存放各页面的控件
    private List<T> mViewList;

    public ViewPagerAdapter(List<T> viewList) {
        this.mViewList = viewList;
    }

    // PagerAdapter是抽象类,需要覆写destroyItem,getCount,instantiateItem,isViewFromObject四个方法
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {//销毁对应position上的控件
        container.removeView(mViewList.get(position));
    }

    @Override
    public int getCount() {//获取控件数目
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {//判断view和object是否来自同一对象
        return view == object;
    }
}
