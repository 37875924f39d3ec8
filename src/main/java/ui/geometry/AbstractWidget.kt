/*
 * Abstract subclass of RenderModule that declares no members of its own.
 */
package ui.geometry

import app.filter.RenderModule

abstract class AbstractWidget : RenderModule()
