/*
 * Opens an image picker for one or more photos once camera and storage permissions are held.
 * selectPhoto asks PermissionUtilF.checkCameraAndStoragePermission. On a true return it opens the
 * gallery at once; otherwise the gallery opens from the granted() callback after the request.
 * openGallery3 picks one of two PictureSelector setups by crop and launches it with forResult, so
 * the picked images come back to the activity under requestCode.
 */
package com.evtevex.utils.util

import android.app.Activity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.evtevex.utils.R

/**
 * 图片选择
 *
 */
object PhotoUtils {


    /**
     * 开启图片选择，crop为true时按1:1裁剪
     *
     * @param activity 上下文
     */
    fun openGallery3(activity: Activity, requestCode: Int, count: Int = 1, crop: Boolean = true) {
        (if (crop) {
            // The crop setup forces a 1:1 ratio with a 500x500 output, quality 90, free-style
            // cropping and a camera entry.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .isEnableCrop(crop)
                .showCropGrid(false)
                .isCamera(true)
                .cutOutQuality(90)
                .maxSelectNum(count)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(500, 500)
                .imageEngine(GlideEngine.createGlideEngine())
        } else {
            // The plain setup shows a four-column grid with scaling and a camera entry, and allows
            // up to count images.
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(count)
                .isCamera(true)
                .imageSpanCount(4)
                .synOrAsy(true)
                .scaleEnabled(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .previewVideo(true)
        }).forResult(requestCode)
    }


    /**
     * 6.0版本后，动态权限
     *
     */
    fun selectPhoto(context: Activity, requestCode: Int, count: Int = 1, crop: Boolean = true) {
        // A true return and the granted() callback never both occur for one call, so the gallery
        // opens once.
        if (PermissionUtilF.checkCameraAndStoragePermission(object : PermissionUtilF.PermissionInterface {
                override fun granted() {
                    openGallery3(context, requestCode,count,crop)
                }

                override fun granting() {
                }

                override fun denied() {
                    // The toast appears only after the user cancels the refusal dialog; granting()
                    // is left empty.
                    Commom.toast("请先开启权限")
                }
            })
        ) {
            openGallery3(context, requestCode,count,crop)
        }
    }



}
