// Stand-in for the Momo camera SDK (com.dorviria.mcamera, native mcamera/mmcv libs), which is not served by any registry.
package com.dorviria.mcamera.mask;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only model with no setters, so every getter gives null, zero or the initially empty sticker
 * list.
 */
public class MaskModel {
    private String name;
    private String folderPath;
    private String xengineSearchPath;
    private String xengineEsPath;
    private int modelType;
    private long duration;
    private AdditionalInfo additionalInfo;
    private List<Sticker> stickers = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public String getXengineSearchPath() {
        return xengineSearchPath;
    }

    public String getXengineEsPath() {
        return xengineEsPath;
    }

    public int getModelType() {
        return modelType;
    }

    public long getDuration() {
        return duration;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}
