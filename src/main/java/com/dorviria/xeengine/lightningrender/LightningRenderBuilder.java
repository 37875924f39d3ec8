/*
 * Creates lightning render objects from a stored tag and delay flag, either at once after an
 * engine environment check or through Callback once XEngineSOManager.check succeeds. Tag and delay
 * are read when the object is built, so setters must be called before build.
 */
package com.dorviria.xeengine.lightningrender;

import com.dorviria.xeengine.XEnginePreferences;
import com.dorviria.xeengine.somanager.IXEngineSOLoader;
import com.dorviria.xeengine.somanager.XEngineSOManager;

/**
 * 闪电渲染构造工具类
 *
 */
public class LightningRenderBuilder {
    private boolean delay = false;
    private String tag = "LightningRender";

    /**
     * 构造一个闪电渲染对象
     *
     * @return 返回闪电渲染对象
     */
    public ILightningRender build() {
        XEnginePreferences.checkEngineEnv();
        return new LightningRenderImpl(tag, delay);
    }

    /**
     * 设置是否延迟
     *
     * @param delay 是否延迟
     */
    public void setDelay(boolean delay) {
        // Unlike setTag, this returns nothing, so it cannot be chained.
        this.delay = delay;
    }

    /**
     * 设置闪电渲染的名字
     *
     * @param tag 闪电渲染的名字
     */
    public LightningRenderBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 构造一个闪电渲染对象 会先检查必要的 SO
     *
     * @param callback 构造回调方法
     */
    public void build(final Callback callback) {
        XEngineSOManager.check(new IXEngineSOLoader.LoaderCallback() {
            @Override
            public void onFailed(String reason) {
                // The reason is dropped, so callers only learn that building failed.
                callback.onBuildFailed();
            }

            @Override
            public void onSuccess() {
                // The environment check runs only after the SO check succeeds.
                XEnginePreferences.checkEngineEnv();
                callback.onBuildSuccess(new LightningRenderImpl(tag, delay));
            }

            // Load progress is ignored.
            @Override
            public void onProcess(int step, double percent) {

            }
        });
    }

    /**
     * 闪电渲染构造回调
     */
    public interface Callback {

        /**
         * 闪电渲染构造失败<br>
         */
        void onBuildFailed();

        void onBuildSuccess(ILightningRender lightningRender);
    }
}
