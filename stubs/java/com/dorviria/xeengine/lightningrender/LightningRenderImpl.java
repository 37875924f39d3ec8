// Stand-in for the XE 3D engine of the Momo SDK (com.dorviria.xeengine, native engine .so), which is not served by any registry.
package com.dorviria.xeengine.lightningrender;

import com.dorviria.xeengine.XELogger;
import com.dorviria.xeengine.event.DataEvent;

/**
 * One object acts as renderer and all four levels, so each level getter returns this, and the
 * makeup and sticker removeAll, like the lookup and beauty setEnable, are one method; all bodies
 * are empty and renderTest and isEffectActive always return false.
 */
public class LightningRenderImpl implements ILightningRender, ILightningRender.MakeupLevel,
        ILightningRender.StickerLevel, ILightningRender.LookupLevel, ILightningRender.BeautyLevel {
    private final String tag;
    private final boolean delay;
    private final XELogger logger = new XELogger(0L);

    public LightningRenderImpl(String tag, boolean delay) {
        this.tag = tag;
        this.delay = delay;
    }

    @Override public void init() {}
    @Override public void release() {}
    @Override public boolean renderTest() { return false; }
    @Override public void render(int width, int height) {}
    @Override public void addLibraryPath(String path) {}
    @Override public void sendEvent(DataEvent event) {}
    @Override public XELogger getLogger() { return logger; }
    @Override public MakeupLevel getMakeupLevel() { return this; }
    @Override public StickerLevel getStickerLevel() { return this; }
    @Override public LookupLevel getLookupLevel() { return this; }
    @Override public BeautyLevel getBeautyLevel() { return this; }
    @Override public boolean isEffectActive() { return false; }
    @Override public void addEffect(String path) {}
    @Override public void removeAll() {}
    @Override public void removeWithType(String type) {}
    @Override public void setEffectIntensity(String type, float level) {}
    @Override public void setLipsEffect(int texType) {}
    @Override public void disableEffect(String effectName, boolean disabled) {}
    @Override public void removeByID(String id) {}
    @Override public void removeByBusinessType(String businessType) {}
    @Override public void add(StickerModel model) {}
    @Override public void addListener(StickerListener listener) {}
    @Override public void setTextureData(String materialId, byte[] data, int width, int height) {}
    @Override public void setIntensity(int index, float value) {}
    @Override public void setIntensity(float value) {}
    @Override public void setPath(int index, String path) {}
    @Override public void setPath(String path) {}
    @Override public void clear(int index) {}
    @Override public void clear() {}
    @Override public void setEnable(boolean enable) {}
    @Override public void setSkinSmoothVersion(int version) {}
    @Override public void setDegreeV3SubVersion(int subVersion) {}
    @Override public void setSkinWhiteningVersion(int version) {}
    @Override public void setWhitenV3SubVersion(int subVersion) {}
    @Override public void setFaceBeautyValue(String key, float value) {}
}
