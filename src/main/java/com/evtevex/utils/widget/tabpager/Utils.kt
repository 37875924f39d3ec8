package com.evtevex.utils.widget.tabpager

object Utils {

    /**
     * A simple Argb evaluator that can be used to be interpolated between 2 colors for a given ratio
     *
     * @param startValue Color integer of the starting color
     * @param endValue Color integer of the ending color
     * @param fraction A value between 0 and 1 that represents the ratio between the provided two colors
     */
    fun evaluateColor(startValue: Int, endValue: Int, fraction: Float): Int {
        // Fractions outside 0..1 are clamped to an end colour.
        if (fraction <= 0) {
            return startValue
        }
        if (fraction >= 1) {
            return endValue
        }

        // Each channel is interpolated on its own, e.g. red 0x00 to 0xFF at 0.5 gives 0x7F,
        // because toInt truncates toward zero.
        val startA = startValue shr 24 and 0xff
        val startR = startValue shr 16 and 0xff
        val startG = startValue shr 8 and 0xff
        val startB = startValue and 0xff

        val endA = endValue shr 24 and 0xff
        val endR = endValue shr 16 and 0xff
        val endG = endValue shr 8 and 0xff
        val endB = endValue and 0xff

        // Each channel stays within 0..255, so the shifted parts never overlap when ORed together.
        return (startA + (fraction * (endA - startA)).toInt() shl 24) or
                (startR + (fraction * (endR - startR)).toInt() shl 16) or
                (startG + (fraction * (endG - startG)).toInt() shl 8) or
                startB + (fraction * (endB - startB)).toInt()
    }
}
