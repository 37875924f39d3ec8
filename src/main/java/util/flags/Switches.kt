/*
 * Singleton object holding a setEnabled entry point that takes one Boolean.
 */
package util.flags

object Switches {

    fun setEnabled(enabled: Boolean) {
    }
}
