/*
 * Chooses which list video plays as the user scrolls. For each laid-out position from first to
 * last, an item's video area that is shown and judged visible by isViewVisible is checked. The
 * first such area resumes playing, and every other checked video stops, so at most one plays.
 */
package com.galrilix.meet.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gdyffs.wemiss.R;
import com.galrilix.meet.mvvm.view.main.adapter.PVieHolder;
import com.galrilix.meet.widget.VTextureView;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.util.L;

/**
 * listview/recyclerview滑动播放视频
 */
public class VideoAutoPlayUtil {

    /**
     * Judges visibility from the visible rect in the view's own coordinates, using half the
     * measured height as the cut-off. For a height of 400, a top clipped by 150 gives |150| < 200,
     * so it counts as visible. A top clipped by 250 fails the first test, and because its top is
     * not 0 it is reported as not visible.
     */
    public static boolean isViewVisible(View view) {
        boolean isVisible;
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        if (Math.abs(rect.top) < view.getMeasuredHeight() / 2) { //上方看不到一半的位置，rect.top为负数
            isVisible = true;
        } else if (rect.top == 0 && rect.bottom > view.getMeasuredHeight() / 2) { //在listview显示区域内，不在上面，rect.top==0
            isVisible = true;
        } else { //只要在listview显示区域以下，就停止播放
            isVisible = false;
        }
        return isVisible;
    }

    /**
     * The loop stops at the first position without a laid-out view, so later positions are not
     * touched in that pass.
     */
    public void playVisibleVideos(RecyclerView recyclerListView, int firstVisibleItem, int lastVisibleItem) {
        RecyclerView.LayoutManager layoutManager = recyclerListView.getLayoutManager();
        L.INSTANCE.m(MC.M_ZZ,"firstVisibleItem is " + firstVisibleItem + "  lastVisibleItem is " + lastVisibleItem);
        boolean isPlayOne = false;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view == null) {
                break;
            }
            RecyclerView.ViewHolder recyclerViewHolder = recyclerListView.getChildViewHolder(view);
            //判断 viewholder 是否是 PVieHolder
            if (recyclerViewHolder instanceof PVieHolder) {
                BaseViewHolder baseViewHolder = (PVieHolder) recyclerViewHolder;
                FrameLayout rl_video = baseViewHolder.findView(R.id.video_layout);
                // Items whose video layout is not VISIBLE are skipped, so their players are
                // neither stopped nor resumed.
                if (rl_video.getVisibility()==View.VISIBLE){
                    VTextureView videoView = (VTextureView) baseViewHolder.findView(R.id.item_video_view);
                    final boolean itemCover = isViewVisible(rl_video);
                    L.INSTANCE.m(MC.M_ZZ," postion is  "+i+"  isCover  "+itemCover+"  isPlayOne  "+isPlayOne);
                    // For positions 3, 4 and 5 where only 4 and 5 are visible: 3 stops, 4 resumes
                    // and sets isPlayOne, and 5 stops.
                    if (!itemCover) {
                        L.INSTANCE.m(MC.M_ZZ,"1111111111111");
                        videoView.stopPlayback();
                    } else if (!isPlayOne) {
                        L.INSTANCE.m(MC.M_ZZ,"22222222222");
                        videoView.resumePlayback();
                        isPlayOne = true;
                    } else {
                        L.INSTANCE.m(MC.M_ZZ,"333333333333");
                        videoView.stopPlayback();
                    }
                }
            }
        }
    }
}
