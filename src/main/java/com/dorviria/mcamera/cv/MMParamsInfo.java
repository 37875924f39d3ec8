/*
 * Builds one native parameter object for a type code and keeps typed references that alias it: the
 * video type stores one VideoParams as video, face and base params, the face and basic types share
 * one FaceParams as face and base, and the other types fill only their own field plus base.
 * Getters and setters reach that object through the matching typed reference, so each setter needs
 * a type whose reference is filled in, and getParams picks the reference for the stored code.
 */
package com.dorviria.mcamera.cv;

import com.momocv.BaseParams;
import com.momocv.FaceParams;
import com.momocv.beauty.XCameraWarpLevelParams;
import com.momocv.bodylandmark.BodyLandmarkParams;
import com.momocv.express.ExpressParams;
import com.momocv.segmentation.SegmentationParams;
import com.momocv.videoprocessor.VideoParams;

/**
 * CV参数
 */
public class MMParamsInfo {

    /**
     * Codes accepted by the constructor; any other value creates no params object, leaves every
     * reference null and makes getParams return null.
     */
    public static final int VIDEO_PARAMS_TYPE = 1;
    public static final int FACE_PARAMS_TYPE = 2;
    public static final int BASIC_PARAMS_TYPE = 3;
    public static final int SEGMENT_PARAMS_TYPE = 4;
    public static final int BODY_PARAMS_TYPE = 5;
    public static final int EXPRESS_PARAMS_TYPE = 6;

    /**
     * Every non-null reference below points at the same single object created by the constructor.
     */
    BaseParams baseParams = null;
    VideoParams videoParams = null;
    FaceParams faceParams = null;
    SegmentationParams segmentationParams = null;
    BodyLandmarkParams bodyLandmarkParams = null;
    ExpressParams expressParams;
    /**
     * Recorded as given, even when the code is unknown; getParams switches on it.
     */
    int paramType = VIDEO_PARAMS_TYPE;

    /**
     * Same setup as the VIDEO_PARAMS_TYPE case of the other constructor.
     */
    public MMParamsInfo() {
        videoParams = new VideoParams();
        baseParams = videoParams;
        faceParams = videoParams;
        paramType = VIDEO_PARAMS_TYPE;
    }

    public MMParamsInfo(int type) {
        this.paramType = type;
        switch (type) {
            case VIDEO_PARAMS_TYPE:
                videoParams = new VideoParams();
                baseParams = videoParams;
                faceParams = videoParams;
                break;
            case FACE_PARAMS_TYPE:
                // videoParams stays null here, so every setter writing videoParams needs the video
                // type instead.
                faceParams = new FaceParams();
                baseParams = faceParams;
                break;

            // A single FaceParams serves as both base and face params here as well.
            case BASIC_PARAMS_TYPE:
                faceParams = new FaceParams();
                baseParams = faceParams;
                break;

            case SEGMENT_PARAMS_TYPE:
                // From here on faceParams stays null, so face setters need one of the first three
                // types.
                segmentationParams = new SegmentationParams();
                baseParams = segmentationParams;
                break;

            case BODY_PARAMS_TYPE:
                bodyLandmarkParams = new BodyLandmarkParams();
                baseParams = bodyLandmarkParams;
                break;

            case EXPRESS_PARAMS_TYPE:
                expressParams = new ExpressParams();
                baseParams = expressParams;
                break;
        }
    }

    /**
     * Non-null for every known type code, pointing at the same object as the typed reference that
     * was filled in.
     */
    public BaseParams getBaseParams() {
        return baseParams;
    }

    public BodyLandmarkParams getBodyLandmarkParams() {
        return bodyLandmarkParams;
    }

    public ExpressParams getExpressParams() {
        return expressParams;
    }

    public FaceParams getFaceParams() {
        return faceParams;
    }

    /**
     * Returns the params object of the chosen type, or null for an unknown code.
     */
    public BaseParams getParams() {
        switch (paramType) {
            case VIDEO_PARAMS_TYPE:
                return videoParams;
            case FACE_PARAMS_TYPE:
                return faceParams;
            case BASIC_PARAMS_TYPE:
                // For the basic type baseParams is the same FaceParams object that faceParams
                // refers to.
                return baseParams;
            case SEGMENT_PARAMS_TYPE:
                return segmentationParams;
            case BODY_PARAMS_TYPE:
                return bodyLandmarkParams;

            case EXPRESS_PARAMS_TYPE:
                return expressParams;

            default:
                return null;
        }
    }

    /**
     * Degree and flip accessors go through baseParams, so they work for every known type code.
     */
    public int getRestoreDegree() {
        return baseParams.restore_degree_;
    }

    public int getRotateDegree() {
        return baseParams.rotate_degree_;
    }

    public VideoParams getVideoParams() {
        return videoParams;
    }

    public boolean isFlippedShow() {
        return baseParams.fliped_show_;
    }

    /**
     * The faceParams setters need the video, face or basic type, the only ones that fill
     * faceParams.
     */
    public void setAsynchronousFaceDetect(boolean asynchronous_face_detect_) {
        faceParams.asynchronous_face_detect_ = asynchronous_face_detect_;
    }

    public void setAsynchronousSaveFeatures(boolean asynchronous_save_features_) {
        faceParams.asynchronous_save_features_ = asynchronous_save_features_;
    }

    /**
     * Setters writing videoParams need the video type.
     */
    public void setBeautySwitch(boolean beauty_switch_) {
        videoParams.beauty_switch_ = beauty_switch_;
    }

    /**
     * These two body debug setters need the body type, while setBodyLandDetectSingleFrame and
     * setUseTracking check for null and do nothing under other types.
     */
    public void setBodyLandDebugOn(boolean debug_on_) {
        bodyLandmarkParams.debug_on_ = debug_on_;
    }

    public void setBodyLandDetectSingleFrame(boolean detect_single_frame_) {
        if (null != bodyLandmarkParams) {
            bodyLandmarkParams.detect_single_frame_ = detect_single_frame_;
        }
    }

    public void setBodylandDebugOutput(String debug_output_) {
        bodyLandmarkParams.debug_output_ = debug_output_;
    }

    /**
     * Writes through baseParams, so it works under every known type code, as do the flip, degree
     * and scale setters.
     */
    public void setBusinessType(int business_type_) {
        baseParams.business_type_ = business_type_;
    }

    public void setConstraintEulerAngles(float[] constraint_euler_angles_) {
        // Input that is null or holds fewer than three angles is ignored, leaving the old angles
        // in place.
        if (null == constraint_euler_angles_ || constraint_euler_angles_.length < 3) {
            return;
        }
        // The target is allocated only when missing or too short; for example, input {10, 20, 30}
        // with no existing array creates a float[3] that ends as {10, 20, 30}, whereas an existing
        // array of length three or more is overwritten in place.
        if (null == faceParams.constraint_euler_angles_ || faceParams.constraint_euler_angles_.length < 3) {
            faceParams.constraint_euler_angles_ = new float[3];
        }
        // Copies element by element into the params' own array, so later changes to the caller's
        // array do not reach it.
        for (int i = 0; i < constraint_euler_angles_.length; i++) {
            faceParams.constraint_euler_angles_[i] = constraint_euler_angles_[i];
        }
    }

    public void setDebugOutput(String debug_output_) {
        faceParams.debug_output_ = debug_output_;
    }

    /**
     * Sets the face-detection flag; the body-landmark counterpart is setBodyLandDetectSingleFrame.
     */
    public void setDetect_single_frame(boolean detect_single_frame_) {
        faceParams.detect_single_frame_ = detect_single_frame_;
    }

    public void setExpressionSwitch(boolean expression_switch_) {
        videoParams.expression_switch_ = expression_switch_;
    }

    public void setEyeClassifySwitch(boolean eye_classify_switch_) {
        videoParams.eye_classify_switch_ = eye_classify_switch_;
    }

    public void setFaceAlignmentVersion(int face_alignment_version_) {
        videoParams.face_alignment_version_ = face_alignment_version_;
    }

    public void setFaceDetectDebugOn(boolean debug_on_) {
        faceParams.debug_on_ = debug_on_;
    }

    public void setFaceWarpGradualSwitch(boolean face_warp_gradual_switch_) {
        videoParams.face_warp_gradual_switch_ = face_warp_gradual_switch_;
    }

    public void setFaceWrapGradualThresh(int face_warp_gradual_thresh_) {
        videoParams.face_warp_gradual_thresh_ = face_warp_gradual_thresh_;
    }

    public void setFeatureStrict(boolean feature_strict_) {
        faceParams.feature_strict_ = feature_strict_;
    }

    public void setFlipedShow(boolean fliped_show_) {
        baseParams.fliped_show_ = fliped_show_;
    }

    public void setFov(double fov_) {
        faceParams.fov_ = fov_;
    }

    public void setFrameSkip(int video_processor_frame_skip_) {
        videoParams.video_processor_frame_skip_ = video_processor_frame_skip_;
    }

    public void setImage_quality_controller(boolean image_quality_controller_) {
        faceParams.image_quality_controller_ = image_quality_controller_;
    }

    public void setKeypoints_stable_coef(float keypoints_stable_coef_) {
        faceParams.keypoints_stable_coef_ = keypoints_stable_coef_;
    }

    public void setMaxFaces(int max_faces_) {
        faceParams.max_faces_ = max_faces_;
    }

    public void setMouth_sg(boolean mouth_sg_) {
        faceParams.mouth_sg = mouth_sg_;
    }

    public void setMultifacesSwitch(boolean multifaces_switch_) {
        videoParams.multifaces_switch_ = multifaces_switch_;
    }

    public void setNpdAccelerate(boolean npd_accelerate_) {
        faceParams.npd_accelerate_ = npd_accelerate_;
    }

    public void setOriginFaceRects(float orig_face_rect_[][]) {
        // Stores the caller's array reference itself, not a copy, so later edits to it show
        // through; needs the express type.
        expressParams.orig_face_rect_ = orig_face_rect_;
    }

    public void setOriginLandmarks96(float origin_landmarks96_[][]) {
        expressParams.origin_landmarks96_ = origin_landmarks96_;
    }

    /**
     * Writes videoParams and needs the video type; setPose_estimation_type below writes faceParams
     * and also works under the face and basic types.
     */
    public void setPoseEstimationType(int pose_estimation_type_) {
        videoParams.pose_estimation_type_ = pose_estimation_type_;
    }

    public void setPose_estimation_type(int pose_estimation_type_) {
        faceParams.pose_estimation_type_ = pose_estimation_type_;
    }

    public void setPose_stable_coef(float pose_stable_coef_) {
        faceParams.pose_stable_coef_ = pose_stable_coef_;
    }

    /**
     * Segmentation setters need the segment type.
     */
    public void setReset(boolean reset_) {
        segmentationParams.reset_ = reset_;
    }

    public void setRestoreDegree(int restore_degree_) {
        baseParams.restore_degree_ = restore_degree_;
    }

    public void setRotateDegree(int rotate_degree_) {
        baseParams.rotate_degree_ = rotate_degree_;
    }

    public void setSaveFeatures(boolean save_features_) {
        faceParams.save_features_ = save_features_;
    }

    public void setSaveFeaturesVersion(int save_features_version_) {
        faceParams.save_features_version_ = save_features_version_;
    }

    public void setScaleFactor(float scale_factor_) {
        baseParams.scale_factor_ = scale_factor_;
    }

    public void setSegmentDebugOn(boolean debug_on_) {
        segmentationParams.debug_on_ = debug_on_;
    }

    /**
     * Sets the segmentation video_mode_ flag; needs the segment type.
     */
    public void setSegmentParamsType(boolean video_mode_) {
        segmentationParams.video_mode_ = video_mode_;
    }

    public void setSkinSwitch(boolean skin_switch_) {
        videoParams.skin_switch_ = skin_switch_;
    }

    public void setSupperStableMode(boolean supper_stable_mode_){
        faceParams.supper_stable_mode_ = supper_stable_mode_;
    }

    public void setUseTracking(boolean use_tracking_) {
        if (null != bodyLandmarkParams) {
            bodyLandmarkParams.use_tracking_ = use_tracking_;
        }
    }

    public void setUse_mix(boolean use_mix_) {
        faceParams.use_mix_ = use_mix_;
    }

    public void setUse_npd(boolean use_npd_) {
        faceParams.use_npd_ = use_npd_;
    }

    public void setWarpLevel1(float warp_level1_) {
        videoParams.warp_level1_ = warp_level1_;
    }

    public void setWarpLevel2(float warp_level2_) {
        videoParams.warp_level2_ = warp_level2_;
    }

    /**
     * The group object is stored by reference.
     */
    public void setWarpLevelGroup(XCameraWarpLevelParams warp_level_group_) {
        videoParams.warp_level_group_ = warp_level_group_;
    }

    public void setWarpType(int warp_type_) {
        videoParams.warp_type_ = warp_type_;
    }

    public void setzFar(double zFar_) {
        faceParams.zFar_ = zFar_;
    }

    public void setzNear(double zNear_) {
        faceParams.zNear_ = zNear_;
    }

}
