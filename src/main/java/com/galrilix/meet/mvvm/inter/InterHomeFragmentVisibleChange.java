package com.galrilix.meet.mvvm.inter;

/**
 * 当前的item是否是可见
 */
public interface InterHomeFragmentVisibleChange {


    /**
     * 下一个界面覆盖在当前位置
     */
    public void onShow();
    /**
     * 当前界面在最顶层
     */
    public void onTop();
    /**
     * 下一个界面在最顶层，当前的界面不可见
     */
    public  void  onHidden();

    /**
     * 当前界面处于可见状态，但是暂停播放
     */
    public void onPause2();
}
