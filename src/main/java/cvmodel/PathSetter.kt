/*
 * Callback for handing over an array of path strings; the array itself may be null.
 */
package cvmodel

interface PathSetter {
    fun setPaths(ss: Array<String>?)
}
