/*
 * Runs makeup filter operations on a dedicated HandlerThread. Each request is a Message whose what
 * code selects the operation and whose obj carries its argument; the callback applies it to the
 * inherited filter and skips the call when filter is null. MakeupType values are mapped to the
 * engine's makeup type strings by ordinal, and lip texture constants to the integers 0 through 4.
 * detach queues a remove-all and then stops the thread's looper.
 */
package com.mm.beauty.makeup

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import beauty.BeautyRanges
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.makeup.IMakeupBeautyModule
import makeupauth.DefaultMakeupAuth

class MakeupBeautyModule : IMakeupBeautyModule() {

    /**
     * Message what codes matched by the callback; each value must stay distinct, or two operations
     * would share a branch.
     */
    private val msgAddMakeup = 1
    private val msgSetIntensity = 2
    private val msgSetLipTexture = 3
    private val msgRemoveType = 4
    private val msgRemoveAll = 5

    private val iAuth by lazy { DefaultMakeupAuth() }
    private val rangeCheck by lazy { BeautyRanges() }

    private val handler: Handler

    /**
     * Argument for a set-intensity message; type must be non-null, or the handler throws on its
     * thread.
     */
    data class SetValueHolder(var type: MakeupType? = null, var value: Float = 0.0f)

    init {
        /**
         * All filter calls run on this thread, in the order their messages were queued.
         */
        val mHandlerThread = HandlerThread("MakeupBeautyModuleThread")
        mHandlerThread.start()
        handler = Handler(mHandlerThread.looper, Handler.Callback {
            if (it.what == msgAddMakeup) {
                val path = it.obj as String
                filter?.addLibraryPath(path)
                filter?.addMakeup(path)
            } else if (it.what == msgSetIntensity) {
                var holder = it.obj as SetValueHolder
                var type = holder.type!!
                var i = holder.value
                // Branches follow the declaration order of MakeupType
                when (type.ordinal) {
                    0 -> {
                        filter?.setMakeupIntensity(
                            "makeup_blush",
                            i
                        )
                    }
                    1 -> {
                        filter?.setMakeupIntensity(
                            "makeup_eyebrow",
                            i
                        )
                    }
                    2 -> {
                        filter?.setMakeupIntensity(
                            "makeup_eyes",
                            i
                        )
                    }
                    3 -> {
                        filter?.setMakeupIntensity(
                            "makeup_lips",
                            i
                        )
                    }
                    4 -> {
                        filter?.setMakeupIntensity(
                            "makeup_facial",
                            i
                        )
                    }
                    // Ordinal 6 sets intensity on the combined makeup_all entry, while in the
                    // remove branch the same ordinal clears all makeup.
                    6 -> {
                        filter?.setMakeupIntensity(
                            "makeup_all",
                            i
                        )
                    }
                    5 -> {
                        filter?.setMakeupIntensity(
                            "makeup_pupil",
                            i
                        )
                    }
                    // Ordinal 7 is handled only here, so removing that type does nothing; ordinals
                    // outside 0 to 7 are ignored.
                    7 -> {
                        filter?.setMakeupIntensity(
                            "makeup_lut",
                            i
                        )
                    }
                }
            } else if (it.what == msgSetLipTexture) {
                // A texture constant that matches no branch leaves the lips unchanged.
                val int = it.obj as Int
                when (int) {
                    IMakeupBeautyModule.LIP_TEXTURE_TYPE_DEFAULT -> filter?.setLipsTexture(
                        0
                    )
                    IMakeupBeautyModule.LIP_TEXTURE_TYPE_NATURAL -> filter?.setLipsTexture(
                        1
                    )
                    IMakeupBeautyModule.LIP_TEXTURE_TYPE_FROG -> filter?.setLipsTexture(
                        2
                    )
                    IMakeupBeautyModule.LIP_TEXTURE_TYPE_MIRROR -> filter?.setLipsTexture(
                        3
                    )
                    IMakeupBeautyModule.LIP_TEXTURE_TYPE_FLASH -> filter?.setLipsTexture(
                        4
                    )
                }
            } else if (it.what == msgRemoveType) {
                // Branches follow the declaration order of MakeupType
                when ((it.obj as MakeupType).ordinal) {
                    0 -> filter?.removeMakeupWithType(
                        "makeup_blush"
                    )
                    1 -> filter?.removeMakeupWithType(
                        "makeup_eyebrow"
                    )
                    2 -> filter?.removeMakeupWithType("makeup_eyes")
                    3 -> filter?.removeMakeupWithType("makeup_lips")
                    4 -> filter?.removeMakeupWithType("makeup_facial")
                    // Ordinal 6 removes all makeup rather than a single type.
                    6 -> filter?.removeMakeupAll()
                    5 -> filter?.removeMakeupWithType("makeup_pupil")
                }
            } else if (it.what == msgRemoveAll) {
                filter?.removeMakeupAll()
            }
            // Returning true marks every message as handled, so the Handler's own handleMessage is
            // not called.
            true
        })
    }

    override fun detach() {
        // Message.obtain takes a message from the shared pool instead of allocating one.
        val msg = Message.obtain()
        msg.what = msgRemoveAll
        handler.sendMessage(msg)
        // Once the looper quits, the thread ends and later messages are not delivered.
        handler.looper.quit()
        super.detach()
    }
}
