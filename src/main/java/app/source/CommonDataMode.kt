/*
 * Base settings for a frame data source: enabled flag and compression quality supplied by
 * subclasses, plus a mirror flag and overridable front and rotation defaults.
 */
package app.source

abstract class CommonDataMode {
    /**
     * 是否开启数据源
     */
    abstract val isEnabled: Boolean

    /**
     * 图片压缩质量
     */
    abstract val quality: Int

    private var mirror = false

    open fun isFront(): Boolean = false

    open fun rotation(): Int = 0

    fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }
}
