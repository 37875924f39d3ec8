/*
 * Carries one video frame and its description to whatever renders it: the source mode, width,
 * height, rotation, format and how many leading bytes of the buffer are valid. Every field is a
 * public mutable JVM field, and each getter just returns its field.
 */
package app.auth

import app.source.CommonDataMode

/**
 * 视频帧数据及参数
 */
class RenderFrameParams {
    /**
     * 数据源配置
     */
    @JvmField
    var sourceDataMode: CommonDataMode

    /**
     * 视频数据，内部使用引用方式获取，无需拷贝数据。
     */
    @JvmField
    var frameData: ByteArray

    /**
     *视频分辨率宽
     */
    @JvmField
    var width: Int

    /**
     * 视频分辨率高
     */
    @JvmField
    var height: Int

    /**
     *视频角度
     */
    @JvmField
    var rotation: Int

    /**
     *视频数据源类型
     */
    @JvmField
    var format: Int

    /**
     * frameData的有效数据长度，不一定=frameData.length
     */
    @JvmField
    var dataLength: Int

    /**
     * Stores the caller's array itself and does not copy it, so later writes by the caller show
     * through; for example, a reused 4096-byte buffer holding 3000 valid bytes is passed with
     * dataLength 3000.
     */
    constructor(
        sourceDataMode: CommonDataMode,
        frameData: ByteArray,
        width: Int,
        height: Int,
        rotation: Int,
        format: Int,
        dataLength: Int
    ) {
        this.sourceDataMode = sourceDataMode
        this.frameData = frameData
        this.width = width
        this.height = height
        this.rotation = rotation
        this.format = format
        this.dataLength = dataLength
    }

    fun getDataLength(): Int {
        return dataLength
    }

    fun getFormat(): Int {
        return format
    }

    fun getRotation(): Int {
        return rotation
    }

    fun getFrameData(): ByteArray {
        return frameData
    }

    fun getHeight(): Int {
        return height
    }

    fun getSourceDataMode(): CommonDataMode {
        return sourceDataMode
    }

    fun getWidth(): Int {
        return width
    }
}
