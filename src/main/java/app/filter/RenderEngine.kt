package app.filter

import app.auth.RenderFrameParams
import ui.geometry.Rect2

interface RenderEngine {

    fun start()
    fun attach(module: RenderModule)

    /**
     * Only stateCallback is required; the result listener and face-count callback may be null.
     */
    fun process(sync: Boolean, stateCallback: RenderStateCallback, listener: RenderCallbackListener?, faceCountCallback: FaceCountCallback?)

    fun addFilterAt(index: Int, frameParams: RenderFrameParams): Int

    fun detach(module: RenderModule)

    fun release()

    interface RenderCallbackListener {
        fun onResult(jsonString: String, r: Rect2)

        fun onError()
    }

    interface RenderStateCallback {
        fun onDone(isSuccess: Boolean)
    }

    interface FaceCountCallback {
        fun onProgress(faceCount: Int)
    }
}
