/*
 * Plays SVGA animations into layouts, both for gifts already cached on disk and for entry
 * animations taken from a URL or an asset name. start(GiftEntity, layout) finds the cached file by
 * the MD5 of the gift link and announces the start. initSvga then attaches the shared imageView,
 * and load decodes the file and starts playback. When an animation ends or decoding fails,
 * onFinished detaches the views and reports the finish. On the SVGA path, a reported start is
 * therefore followed by a finish whether decoding succeeds or fails.
 */
package com.evtevex.utils.gift;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.util.Md5Utils;

import java.io.File;
import java.io.FileInputStream;
import java.net.MalformedURLException;
import java.net.URL;

final class SuperGiftHelper implements SVGACallback {

    /**
     * imageView is reused for every gift, and welcomeImageView serves the methods that use the
     * field. Both are created once with the application context.
     */
    private SVGAImageView welcomeImageView,imageView;
    private Context mContext;
    private SVGAParser parser;
    private SuperGiftListener listener;

    SuperGiftHelper(Context context, SuperGiftListener listener) {
        this.listener = listener;
        mContext = context instanceof Application ? context : context.getApplicationContext();
        imageView = new SVGAImageView(mContext);
        welcomeImageView = new SVGAImageView(mContext);
        // This parser is used only by loadFromRemote; the other decoders use the shared parser.
        parser = new SVGAParser(mContext);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    /**
     * Clears every child of each view's parent, not only the view itself, then notifies the
     * listener. It also runs when the animation from start(String, SVGAImageView, int) ends, and
     * on the error paths of load, loadFromLocal and loadFromRemote.
     */
    @Override
    public void onFinished() {
        if (imageView != null) {
            ViewGroup parent = (ViewGroup) imageView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
        onWelcomeFinished();

        if (listener != null) listener.onFinishSuperGiftListener();
    }



    @Override
    public void onStep(int i, double v) {

    }

    void initSvga(File file, String giftLink, FrameLayout superGiftFrameLayout) {
        // Clears the target and detaches imageView from any earlier parent first, because a view
        // can have only one parent and addView would throw otherwise.
        superGiftFrameLayout.removeAllViews();
        // -1 is MATCH_PARENT in both dimensions, so the animation fills the layout.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        if (imageView.getParent() != null) {
            ((ViewGroup) imageView.getParent()).removeAllViews();
        }
        superGiftFrameLayout.addView(imageView, lp);
        // With one loop, onFinished fires after a single play and removes the gift.
        imageView.setLoops(1);
        imageView.setCallback(this);
        load(file,giftLink);
    }


    /**
     * 播放礼物
     */
    void start(GiftCategoryEntity.GiftEntity giftEntity, FrameLayout superGiftFrameLayout) {
        if (superGiftFrameLayout == null) {
            return;
        }
        if (giftEntity == null) {
            return;
        }

        boolean isSvga = true;
        // An empty image link switches to the JSON animation URL with the image prefix added. That
        // sets isSvga to false and changes the cache directory.
        String giftLink = giftEntity.getImage();
        if (StringUtils.isEmpty(giftLink)) {
            giftLink = InitBean.imgAddPrefix(giftEntity.imageJsonUrl);
            isSvga = false;
        }
        // For example, an SVGA link L maps to <filesDir>/svga/<MD5 of L>, while a JSON link maps
        // under json_anim instead. The name must match the one the cache used when it saved the
        // download.
        String path = mContext.getFilesDir().getPath() + File.separator + (isSvga ? GiftManagerImpl.CACHE_GIFT_SVGA : GiftManagerImpl.CACHE_GIFT_JSON_IMG) + File.separator + Md5Utils.getMD5String(giftLink);
        File file = new File(path);
        // A gift that is not yet cached is skipped silently, with no start or finish event.
        if (!file.exists()) return;
        if (listener != null) listener.onStartSuperGiftListener(giftEntity.getId());

        // After the start event, only the SVGA branch plays anything.
        if (isSvga) {
            initSvga(file,giftLink,superGiftFrameLayout);
        }
    }

    private void loadFromLocal(String filePath,SVGAImageView imageView) {
        try {
            // Decodes filePath as an asset name. On success the view shows frame 0 and starts
            // playing; a thrown exception ends through onFinished, and onError does nothing.
            SVGAParser.Companion.shareParser().decodeFromAssets(filePath, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    imageView.setVideoItem(videoItem);
                    imageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e){
            onFinished();
        }

    }

    /**
     * Removes every child of the welcome view's parent, if the view is attached.
     */
    public void onWelcomeFinished() {
        if (welcomeImageView != null) {
            ViewGroup parent = (ViewGroup) welcomeImageView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }
    }

    /**
     * 播放进场动画
     */
    void start(String url, FrameLayout welcomeFrameLayout) {
        if (welcomeFrameLayout == null) {
            return;
        }

        welcomeFrameLayout.removeAllViews();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, -1);
        // A new view is made for each call, so the finish callback below removes only this view
        // and leaves other children in place.
        SVGAImageView imageView = new SVGAImageView(mContext);
        welcomeFrameLayout.addView(imageView, lp);
        imageView.setLoops(1);
        imageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                welcomeFrameLayout.removeView(imageView);
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // Exceptions from URL parsing or decoding are caught and ignored, with no callback.
        try {
            URL url1 = new URL(url);
            SVGAParser.Companion.shareParser().decodeFromURL(url1, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    imageView.setVideoItem(videoItem);
                    imageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e){
        }

    }
    /**
     * 播放进场动画
     */
    void start(String url, SVGAImageView welcomeImageView,int loops) {
        if (welcomeImageView == null) {
            return;
        }
        // With loops equal to 1, a view that is already animating is left alone so repeated calls
        // do not restart it. Any other value always reloads.
        if (loops==1){
            if(welcomeImageView.isAnimating())return;
        }
        // The view is set to 0 loops whatever value was passed; the argument only controls the
        // skip above.
        welcomeImageView.setLoops(0);
        // This helper becomes the callback, so the end of this animation also runs onFinished and
        // reports a super gift finish.
        welcomeImageView.setCallback(this);
        loadFromLocal(url,welcomeImageView );

    }

    /**
     * Decodes url into the welcomeImageView field rather than a passed-in view.
     */
    private void startWelcome(String url) {
        try {
            URL url1 = new URL(url);
            SVGAParser.Companion.shareParser().decodeFromURL(url1, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    welcomeImageView.setVideoItem(videoItem);
                    welcomeImageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            });
        } catch (Exception e){
        }
    }

    private void loadFromLocal(String url) {
        SVGAParser.Companion.shareParser().decodeFromAssets(url, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                welcomeImageView.setVideoItem(videoItem);
                welcomeImageView.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * giftLink is passed with the stream as the parser's key. On success the view shows frame 0
     * and playback starts. A decode error, or an exception opening the file, goes to onFinished so
     * the finish event still fires.
     */
    private void load(File file, String giftLink) {
        try {
            FileInputStream inputStream = new FileInputStream(file);
            SVGAParser.Companion.shareParser().decodeFromInputStream(inputStream, giftLink, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    imageView.setVideoItem(videoItem);
                    imageView.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                    onFinished();
                }
            }, true);
        } catch (Exception e){
            onFinished();
        }

    }

    /**
     * Uses the helper's own parser and plays through an SVGADrawable with startAnimation. A
     * malformed link or a decode error ends through onFinished.
     */
    private void loadFromRemote(String giftLink) {
        try {
            URL url = new URL(giftLink);
            parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    imageView.setImageDrawable(drawable);
                    imageView.startAnimation();
                }

                @Override
                public void onError() {
                    onFinished();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            onFinished();
        }
    }

}
