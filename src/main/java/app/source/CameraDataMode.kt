/*
 * Camera source mode that defaults to disabled with quality 0; only isEnabled is publicly
 * writable.
 */
package app.source

class CameraDataMode : CommonDataMode() {
    override var isEnabled: Boolean = false
        get() = field
    override var quality: Int = 0
        get() = field
        private set
}
