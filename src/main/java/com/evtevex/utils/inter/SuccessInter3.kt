/*
 * Variant whose failure callback also carries an extra nullable object.
 */
package com.evtevex.utils.inter

interface SuccessInter3 {
    fun success(obj: Any?)
    fun failed(msg: String?, msgStr: String?, obj: Any?)
}
