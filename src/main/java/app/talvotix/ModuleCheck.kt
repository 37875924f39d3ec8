/*
 * Wraps a copy-on-write list of render modules with a dirty flag and a volatile active flag.
 */
package app.talvotix

import app.filter.RenderModule
import java.util.concurrent.CopyOnWriteArrayList

class ModuleCheck(@JvmField val params: CopyOnWriteArrayList<RenderModule>) {
    @JvmField var dirty = false
    @JvmField @Volatile var active = false
}
