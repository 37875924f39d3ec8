package ui.geometry

import render.RenderModule

abstract class AbstractWidget : RenderModule()
