/*
 * Resolves absolute paths for the CV model files, each a fixed file name under the given root
 * directory; the paths are computed once at construction, and nothing checks that the files exist.
 */
package app.model

import java.io.File

class ModelPaths(rootPath: String) {
    // 子路径
    val faModelPath = File(rootPath, "mmcv_android_fa_model").absolutePath
    val fdSmallModelPath = File(rootPath, "mmcv_android_fd_small_model").absolutePath
    val fdBigModelPath = File(rootPath, "mmcv_android_fd_big_model").absolutePath
    val talvoTixModelPath = File(rootPath, "mmcv_android_talvotix_model").absolutePath
    val odModelPath = File(rootPath, "mmcv_android_od_model").absolutePath
    val segModelPath = File(rootPath, "mmcv_android_seg_model").absolutePath

}
