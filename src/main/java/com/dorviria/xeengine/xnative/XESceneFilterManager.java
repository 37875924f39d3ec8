package com.dorviria.xeengine.xnative;

/**
 * 场景渲染工具类
 *
 */
@Deprecated
public final class XESceneFilterManager extends XEJNC {
    /**
     * JNI native method , 以下全部是JNI原生方法
     */
    private native void nativeEnabledRecoreding(long nativePtr, boolean enable);

    private native void nativeLoadSceneWithId(long nativePtr, String directory, String id);

    private native void nativeUnloadScene(long nativePtr, String id);

    private native void nativeUpdateRelationLocationFrame(long nativePtr, float[] location, String id);

    private native void nativeUpdateRelationLocationFrameWithTrackId(long nativePtr, int trackId, float[] location, String id);

    private native void nativeRotateCamera(long nativePtr, boolean backToFront);

    private native float[] nativeGetActorLocationFrame(long nativePtr, String label);

    private native void nativeTickTimeLineAndFrameSequence(long nativePtr, float delta, int frameStep, String sceneId);

    protected XESceneFilterManager(XEDirector xeDirector, long pointer) {
        super(xeDirector, pointer);
    }

    /**
     * Unlike the other methods, this runs at once on the caller's thread and does not go through
     * queue.
     */
    public float[] getActorLocationFrame(String label) {
        return nativeGetActorLocationFrame(getPointer(), label);
    }

    /**
     * 加载场景
     * @param directory 相对于 LibraryDirectory 的路径
     * @param id 为 dwo 文件的 md5 并忽略扩展名，例：e7c003809783486718d7daa1039a4cc7
     */
    public void loadSceneWithId(String directory, String id) {
        // Runs later on the director's event thread. If the JNC was released first, the task is
        // dropped.
        queue(() -> {
            // The scene directory is added as a library path before loading. For example, a
            // library path "/lib" and directory "a" add "/lib/a".
            XEDirector director = getDirector();
            if (director == null) {
                return;
            }
            director.addLibraryPath(director.getLibraryPath() + "/" + directory);
            nativeLoadSceneWithId(getPointer(), directory, id);
        });
    }

    /**
     * 开启或关闭录制功能
     * @param enable 开启：true ,关闭：false
     */
    public void setBeginRecord(boolean enable) {
        queue(() -> nativeEnabledRecoreding(getPointer(), enable));
    }

    /**
     * 设置前后置相机、（针对Android切换前后置摄像头）
     * @param face true 前置， false 后置
     */
    public void setFrontCamera(boolean face) {
        queue(() -> nativeRotateCamera(getPointer(), face));
    }

    /**
     * 在时间轴上更新当前所使用的场景信息,，通过所有动画的关键帧序列片段累加时间驱动场景进度，
     * 除了关键帧动画作为数值累加驱动外,也有一些更新特效是自己的内部更新，例如头顶上的测试文字，
     * 会面向朝向移动的方向，此数据只用于部分参数内部计算
     * @param time  当前这一帧经历的时间，单位秒
     * @param frame 累加的帧数
     * @param id    场景片段ID
     */
    public void tickTimeLineAndFrameSequence(float time, int frame, String id) {
        // Arguments are captured at call time, and ticks apply in the order they were queued.
        queue(() -> nativeTickTimeLineAndFrameSequence(getPointer(), time, frame, id));
    }

    /**
     * 卸载场景
     * @param id 通过 id 进行卸载
     */
    public void unloadScene(String id) {
        queue(() -> nativeUnloadScene(getPointer(), id));
    }

    /**
     * 更新场景中对应label列表中的位置信息，矩阵为空或少于4个元素时忽略。
     * @param matrix16 更新矩阵信息（4x4 matrix）
     * @param label    label列表根据不同label类型
     *                   分为使用:、#:两种方式进行分类。
     *                   eg:
     *                   :camera                            匹配场景中camera数据列表中的ID
     *                   :overlay--1                        收集所有的overlay场景元素
     *                   :actor--XING_E_SIGN__0             收集所有的XING_E_SIGN__0场景元素
     *                   :actor--XING_E_ACTOR__0                                              n
     *                   #:id--01                           查找对应的ID匹配，注意此类型只支持单个查找
     *                   #:material--plane_shadow_0         查找对应的名字，注意此类型只支持单个查找。
     */
    public void updateRelationLocation(float[] matrix16, String label) {
        // A null matrix or one with fewer than 4 elements is ignored without error. The lambda
        // holds the caller's array, so changes made before the task runs are what the native call
        // receives.
        if (matrix16 != null && matrix16.length >= 4) {
            queue(() -> nativeUpdateRelationLocationFrame(getPointer(), matrix16, label));
        }
    }

    /**
     * 更新场景中对应label列表中的位置信息，矩阵为空或少于4个元素时忽略。
     * @param nearest  单个查找，就近选择
     * @param matrix16 更新矩阵信息（4x4 matrix）
     * @param label    label列表,此函数只支持无actor说,只针对场景数据并且单个查找情况,
     *                 eg：
     *                   :overlay--1                        收集所有的overlay场景元素
     *                   #:id--13                           查找对应的ID匹配，注意此类型只支持单个查找
     *                   #:material--plane_shadow_0         查找对应的名字，注意此类型只支持单个查找。
     */
    public void updateRelationLocationWithTrackId(int nearest, float[] matrix16, String label) {
        // Same length rule and array capture as updateRelationLocation.
        if (matrix16 != null && matrix16.length >= 4) {
            queue(() -> nativeUpdateRelationLocationFrameWithTrackId(getPointer(), nearest, matrix16, label));
        }
    }
}
