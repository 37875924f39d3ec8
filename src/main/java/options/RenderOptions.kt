/*
 * A CommonDataMode with fixed values: always enabled, quality 90, and isFront returning the
 * constructor's flag.
 */
package options

import app.source.CommonDataMode

class RenderOptions(private val front: Boolean) : CommonDataMode() {
    override val isEnabled: Boolean = true
    override val quality: Int = 90

    override fun isFront(): Boolean = front
}
