/*
 * Draws nothing itself: it stores each incoming texture, copies the source size, and forwards the
 * same texture to every target.
 */
package project.android.imageprocessing.filter

import project.android.imageprocessing.input.GLTextureOutputRenderer

class PassThroughFilter : BasicFilter() {
	override fun destroy() {
	}

	override fun drawFrame() {
		synchronized(listLock) {
			for (target in targets) {
				// A texture id of 0 means no input yet, so nothing is forwarded before the first
				// texture arrives.
				if (target != null && texture_in != 0) {
					target.newTextureReady(texture_in, this, true)
				}
			}
		}
	}

	override fun newTextureReady(texture: Int, source: GLTextureOutputRenderer?, newData: Boolean) {
		texture_in = texture
		setWidth(source!!.getWidth())
		setHeight(source.getHeight())
		onDrawFrame()
	}

	override fun onDrawFrame() {
		drawFrame()
	}
}
