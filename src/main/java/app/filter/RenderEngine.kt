/*
 * Contract for a per-frame texture pipeline. init sets the camera facing and the callbacks, and
 * modules can be added or removed. render maps an input texture id to an output texture id, while
 * the nested callbacks report model loading, gestures and face counts.
 */
package app.filter

import app.auth.RenderFrameParams
import ui.geometry.Rect2

interface RenderEngine {

    fun destroy2()
    fun addModule(module: RenderModule)

    fun init(frontCamera: Boolean, stateCallback: RenderStateCallback, listener: RenderCallbackListener?, faceCountCallback: FaceCountCallback?)

    fun render(textureId: Int, renderFrameParams: RenderFrameParams): Int

    fun removeModule(module: RenderModule)

    fun release()

    interface RenderCallbackListener {
        fun onGestureRecognized(name: String, r: Rect2)

        fun onGestureCleared()
    }

    interface RenderStateCallback {
        fun onModelLoaded(isSuccess: Boolean)
    }

    interface FaceCountCallback {
        fun onFaceCount(faceCount: Int)
    }
}
