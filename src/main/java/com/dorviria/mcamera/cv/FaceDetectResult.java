/*
 * Pairs a detected face's SingleFaceInfo with its FaceAttribute; copy builds a new result from
 * both, and clone simply delegates to copy.
 */
package com.dorviria.mcamera.cv;

import androidx.annotation.NonNull;

import com.dorviria.mcamera.util.ArrayUtils;
import com.dorviria.mcamera.util.MMCvInfoHelper;
import com.momocv.SingleFaceInfo;
import com.momocv.videoprocessor.FaceAttribute;

public final class FaceDetectResult implements Cloneable {
    public SingleFaceInfo faceInfo;
    public FaceAttribute faceAttribute;

    @NonNull
    final protected FaceDetectResult copy() {
        // A null faceAttribute leaves the copy's attribute null; otherwise only the fields set
        // below are carried over, and any other FaceAttribute field keeps what a fresh
        // FaceAttribute holds, so a new field must be added here to survive copying.
        FaceDetectResult clone = new FaceDetectResult();
        if (faceAttribute != null) {
            clone.faceAttribute = new FaceAttribute();
            // Arrays go through ArrayUtils.copy, while the two eye-close probabilities and the
            // expression are assigned directly.
            clone.faceAttribute.skin_threshold_ = ArrayUtils.copy(faceAttribute.skin_threshold_);
            clone.faceAttribute.warped_landmarks68_ = ArrayUtils.copy(faceAttribute.warped_landmarks68_);
            clone.faceAttribute.warped_landmarks96_ = ArrayUtils.copy(faceAttribute.warped_landmarks96_);
            clone.faceAttribute.warped_landmarks104_ = ArrayUtils.copy(faceAttribute.warped_landmarks104_);
            clone.faceAttribute.warped_landmarks240_ = ArrayUtils.copy(faceAttribute.warped_landmarks240_);
            clone.faceAttribute.warped_landmarks106_ = ArrayUtils.copy(faceAttribute.warped_landmarks106_);
            clone.faceAttribute.left_eye_close_prob_ = faceAttribute.left_eye_close_prob_;
            clone.faceAttribute.right_eye_close_prob_ = faceAttribute.right_eye_close_prob_;
            clone.faceAttribute.expression_ = faceAttribute.expression_;
        }
        clone.faceInfo = MMCvInfoHelper.copyFaceInfo(faceInfo);
        return clone;
    }

    @Override
    @NonNull
    protected final Object clone() {
        // Builds the result through copy instead of super.clone, so no CloneNotSupportedException
        // can arise.
        return copy();
    }
}
