/*
 * RecyclerView that fades its horizontal edges over 150 pixels and replaces edge effects with ones
 * that draw nothing, so no overscroll glow appears. It has only the (Context, AttributeSet)
 * constructor, so it is built by layout inflation. Left, right and top fade strengths use the
 * default; the bottom is forced to zero.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRightRecyclerView : RecyclerView {

    init {
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(150)
        // edge effects that never draw, so no overscroll glow shows
        edgeEffectFactory = object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return object : EdgeEffect(context) {
                    override fun draw(canvas: Canvas): Boolean {
                        return false
                    }
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLeftFadingEdgeStrength(): Float {
        return super.getLeftFadingEdgeStrength()
    }

    override fun getRightFadingEdgeStrength(): Float {
        return super.getRightFadingEdgeStrength()
    }


    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // Zero strength means no fade is ever drawn at the bottom edge, whatever the scroll
        // position.
        return 0f
    }

}
