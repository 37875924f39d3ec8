/*
 * Resizes the tab title of a SlidingScaleTabLayout while ViewPager pages scroll, then passes the
 * same page and position to any chained IViewPagerTransformer. transformPage finds the tab through
 * adapter.getItemPosition(view) and tabLayout.getTitleView. It then either changes the width of an
 * image beside the title or the title's pixel text size. Either size is interpolated between
 * normalScale and selectedScale by how far the page is from the centre (position 0). Size changes
 * are posted to the view's queue, so they are applied after transformPage returns, not during it.
 */
package com.evtevex.tablayout.transformer;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evtevex.tablayout.R;
import com.evtevex.tablayout.SlidingScaleTabLayout;

import java.util.List;

public class TabScaleTransformer implements ViewPager.PageTransformer {
    private List<IViewPagerTransformer> transformers = null;
    private SlidingScaleTabLayout tabLayout;
    private float normalScale;
    private float selectedScale;
    private float scaleRatio;
    private PagerAdapter adapter;
    private boolean scaleImage;

    public TabScaleTransformer(SlidingScaleTabLayout tabLayout, PagerAdapter adapter, float normalScale,
                               float selectedScale, boolean scaleImage) {
        this.tabLayout = tabLayout;
        this.adapter = adapter;
        this.normalScale = normalScale;
        this.selectedScale = selectedScale;
        // Always the smaller scale divided by the larger, so it lies in (0, 1]; e.g. normal 14 and
        // selected 18 give 14/18 ≈ 0.78.
        this.scaleRatio = Math.min(selectedScale, normalScale) / Math.max(normalScale, selectedScale);
        this.scaleImage = scaleImage;
    }

    public List<IViewPagerTransformer> getTransformers() {
        return transformers;
    }

    public void setTransformers(List<IViewPagerTransformer> transformers) {
        this.transformers = transformers;
    }

    /**
     * 改变图片的宽度来缩放图片
     */
    private void scaleImageWidth(ImageView ivTab, float position) {
        // Equal scales mean a ratio of 1 and nothing to interpolate, so the layout is left
        // untouched.
        if (this.normalScale == this.selectedScale) {
            return;
        }
        ViewGroup.LayoutParams p = ivTab.getLayoutParams();


        int targetWidth;
        // Positions outside [-1, 1] are pages fully off-screen, which get a fixed width instead of
        // an interpolated one.
        if (!(position >= -1 && position <= 1)) {
            if (normalScale > selectedScale) {
                targetWidth = (int)((float)ivTab.getMaxWidth() * this.scaleRatio);
            } else {
                targetWidth = ivTab.getMaxWidth();
            }
            // Only reassigns layout params when the width really changes, avoiding a relayout on
            // every scroll frame for off-screen pages.
            if (targetWidth != p.width) {
                p.width = targetWidth;
                ivTab.setLayoutParams(p);
            }
        } else {
            if (normalScale > selectedScale) {
                // Shrinks from full width at position 0 to maxWidth × ratio at ±1; with ratio 0.78
                // and position 0.5 this gives 0.89 of maxWidth.
                float scaleRatio = 1 - Math.abs((1 - this.scaleRatio) * position);
                targetWidth = (int)((float)ivTab.getMaxWidth() * scaleRatio);
                p.width = targetWidth;
            } else {
                // Grows from maxWidth × ratio at position 0 to full width at ±1, the reverse of
                // the branch above.
                float scaleRatio = this.scaleRatio + Math.abs((1 - this.scaleRatio) * position);
                Log.e("TabScale",scaleRatio+"");
                targetWidth = (int)((float)ivTab.getMaxWidth() * scaleRatio);
                p.width = targetWidth;
            }
            ivTab.setLayoutParams(p);
        }
    }


    private void scaleTextSize(TextView tv, float position) {
        if (this.normalScale == this.selectedScale) {
            return;
        }
        tv.post(new Runnable() {
            @Override
            public void run() {
                // Off-screen pages snap straight to selectedScale, used as a pixel size.
                if (!(position >= -1 && position <= 1)) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedScale);
                } else {
                    if (normalScale > selectedScale) {
                        // Moves linearly from normalScale at position 0 to selectedScale at ±1;
                        // e.g. normal 18, selected 14, position 0.5 gives 16px.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                normalScale - Math.abs((normalScale - selectedScale) * position));
                    } else {
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                normalScale + Math.abs((selectedScale - normalScale) * position));
                    }
                }
            }
        });

    }


    @Override
    public void transformPage(@NonNull View view, final float position) {
        // The adapter's item position is used as the tab index; a null title view ends the call,
        // so chained transformers are skipped as well.
        final TextView curTextView = tabLayout.getTitleView(
                adapter.getItemPosition(view));
        if (curTextView == null) {
            return;
        }
        if (this.scaleImage) {
            // The image is looked up among the title's siblings by id, so it must share the
            // title's parent view.
            final ImageView ivTab = (ImageView)((View) curTextView.getParent()).findViewById(R.id.tv_tav_title_dmg);
            if (ivTab == null) {
                return;
            }
            ivTab.post(new Runnable() {
                @Override
                public void run() {
                    scaleImageWidth(ivTab, position);
                }
            });
        } else {
            this.scaleTextSize(curTextView, position);
        }
        // Chained transformers get the raw view and position, and run before the posted size
        // change has been applied.
        if (this.transformers != null && this.transformers.size() > 0) {
            for (IViewPagerTransformer transformer : this.transformers) {
                transformer.transformPage(view, position);
            }
        }

    }
}
