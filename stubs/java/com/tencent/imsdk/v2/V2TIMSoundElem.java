// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMSoundElem (the sound file stays local, so "download" copies it).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.SoundElement;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMSoundElem extends V2TIMElem {

    private final SoundElement element;

    V2TIMSoundElem(SoundElement element) {
        this.element = element;
    }

    public String getPath() {
        return element.getSoundFilePath();
    }

    public String getUUID() {
        return element.getSoundUUID();
    }

    public int getDuration() {
        return element.getSoundDuration();
    }

    /**
     * This stub copies the local sound file to path instead of downloading it, and reports one
     * progress step at full size.
     */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        String source = element.getSoundFilePath();
        try {
            if (source == null || !new File(source).exists()) {
                if (callback != null) {
                    callback.onError(6017, "sound file not found");
                }
                return;
            }
            File target = new File(path);
            if (!target.getAbsoluteFile().equals(new File(source).getAbsoluteFile())) {
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            if (callback != null) {
                long size = target.length();
                callback.onProgress(new V2ProgressInfo(size, size));
                callback.onSuccess();
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(6017, e.getMessage());
            }
        }
    }
}
