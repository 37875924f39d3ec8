/*
 * Subclass of RenderModule that declares no members of its own.
 */
package face

import app.filter.RenderModule

class FaceDetectModule : RenderModule()
