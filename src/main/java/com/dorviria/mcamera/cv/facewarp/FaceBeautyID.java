package com.dorviria.mcamera.cv.facewarp;

/**
 *
 * 在此接口中定义一系列常量字符串类型的ID,作为美颜对象的编号,
 * 这样在mcamera中可以避免使用硬编码协调各个模块操作美颜对象的问题
 *
 */
public interface FaceBeautyID {
    /*大眼*/
    String BIG_EYE = "big_eye";

    /*瘦脸*/
    String THIN_FACE = "thin_face";

    /*瘦身*/
    String SLIMMING = "slimming";

    /*瘦脸型*/
    String FACE_WIDTH = "face_width";

    /*瘦下巴*/
    String CHIN_LENGTH = "chin_length";

    /*削颧骨*/
    String CHEEKBONE_WIDTH = "cheekbone_width";

    /*瘦下颚骨*/
    String JAW_WIDTH = "jaw_width";

    /*缩短额头*/
    String FOREHEAD = "forehead";

    /*缩长脸型*/
    String SHORTEN_FACE = "shorten_face";

    /*下巴修型*/
    String JAW_SHAPE = "jaw_shape";

    /*眼睛大小*/
    String EYE_HEIGHT = "eye_height";

    /*眼距*/
    String EYE_DISTANCE = "eye_distance";

    /*眼睛角度*/
    String EYE_TILT = "eye_tilt";

    /*瘦鼻梁*/
    String NOSE_RIDGE_WIDTH = "nose_ridge_width";

    /*提鼻头*/
    String NOSE_LIFT = "nose_lift";

    /*缩鼻翼*/
    String NOSE_WIDTH = "nose_width";

    /*鼻子大小*/
    String NOSE_SIZE = "nose_size";

    /*瘦鼻尖*/
    String NOSE_TIP_SIZE = "nose_tip_size";

    /*瘦嘴型*/
    String MOUTH_SIZE = "mouth_size";

    /*薄厚唇*/
    String LIP_THICKNESS = "lip_thickness";

    /*去法令纹*/
    String REMOVE_NASOLABIAL_FOLDS = "remove_nasolabial_floads";

    /*去眼袋*/
    String REMOVE_POUCH = "remove_pouch";

    /*亮眼*/
    String EYE_BRIGHTEN = "eye_brighten";

    /*美白牙齿*/
    String TEETH_WHITEN = "teeth_whiten";

    /*长腿*/
    String LONG_LEG = "long_leg";

    /*皮肤磨皮*/
    String SKIN_SMOOTH = "skin_smooth";

    /*皮肤美白*/
    String SKIN_WHITENING = "skin_whitening";

    /*皮肤红润*/
    String SKIN_RUDDY = "skin_ruddy";

    /*锐化*/
    String SHARP = "sharp";

    /*皮肤锐化*/
    String SHARP_LIGHTNING = "skin_sharpen";

}
