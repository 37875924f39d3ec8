/*
 * Source mode whose enabled flag is fixed at construction, with quality defaulting to 90.
 */
package app.source

class FixedSourceDataMode(override val isEnabled: Boolean, override val quality: Int = 90) : CommonDataMode() {
}
