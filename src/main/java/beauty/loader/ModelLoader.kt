/*
 * Runnable that loads a model through the engine's video processor, passing secondPath then
 * firstPath, and stores the result.
 */
package beauty.loader

import java.util.Objects

class ModelLoader(val target : com.mm.beauty.engine.BeautyEngine) : Runnable {

    override fun run() {
        target.resultReady = target.videoProcessor.LoadModel(target.secondPath, target.firstPath)
        target.let {
            Objects.requireNonNull(it)
        }
    }

}
