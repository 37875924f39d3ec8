// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.lightningrender;

import com.dorviria.xeengine.XELogger;
import com.dorviria.xeengine.event.DataEvent;

/**
 * Renderer contract whose effect controls are split into makeup, sticker, lookup and beauty
 * levels, each reached through its getter on the renderer.
 */
public interface ILightningRender {
    void init();

    void release();

    boolean renderTest();

    void render(int width, int height);

    void addLibraryPath(String path);

    void sendEvent(DataEvent event);

    XELogger getLogger();

    MakeupLevel getMakeupLevel();

    StickerLevel getStickerLevel();

    LookupLevel getLookupLevel();

    BeautyLevel getBeautyLevel();

    interface StickerListener {
    }

    interface MakeupLevel {
        boolean isEffectActive();

        void addEffect(String path);

        void removeAll();

        void removeWithType(String type);

        void setEffectIntensity(String type, float level);

        void setLipsEffect(int texType);

        void disableEffect(String effectName, boolean disabled);
    }

    interface StickerLevel {
        void removeAll();

        void removeByID(String id);

        void removeByBusinessType(String businessType);

        void add(StickerModel model);

        void addListener(StickerListener listener);

        void setTextureData(String materialId, byte[] data, int width, int height);
    }

    interface LookupLevel {
        void setIntensity(int index, float value);

        void setIntensity(float value);

        void setPath(int index, String path);

        void setPath(String path);

        void clear(int index);

        void clear();

        void setEnable(boolean enable);
    }

    interface BeautyLevel {
        void setEnable(boolean enable);

        void setSkinSmoothVersion(int version);

        void setDegreeV3SubVersion(int subVersion);

        void setSkinWhiteningVersion(int version);

        void setWhitenV3SubVersion(int subVersion);

        void setFaceBeautyValue(String key, float value);
    }
}
