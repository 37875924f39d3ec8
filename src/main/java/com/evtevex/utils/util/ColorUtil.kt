/*
 * Converts between HSB (hue in degrees, saturation and brightness in 0..1) and RGB channels in
 * 0..255, using the six-sector hue formulas.
 */
package com.evtevex.utils.util

import java.util.Arrays

/**
 * @describe 颜色转换
 *
 */
object ColorUtil {

    /**
     * HSB 转 RGB
     */
    fun hsb2rgb(h: Float, s: Float, b: Float): IntArray {
        var r = 0f
        var g = 0f
        var blue = 0f

        // Hi is the 60° sector (0..5) and f is the position inside it. For h = 90, s = 1, b = 1:
        // Hi = 1, f = 0.5, p = 0, q = 0.5, so the result is [127, 255, 0].
        val Hi = ((h / 60) % 6).toInt()
        val f = h / 60 - Hi
        val p = b * (1 - s)
        val q = b * (1 - f * s)
        val t = b * (1 - (1 - f) * s)
        when (Hi) {
            0 -> {
                r = b
                g = t
                blue = p
            }
            1 -> {
                r = q
                g = b
                blue = p
            }
            2 -> {
                r = p
                g = b
                blue = t
            }
            3 -> {
                r = p
                g = q
                blue = b
            }
            4 -> {
                r = t
                g = p
                blue = b
            }
            5 -> {
                r = b
                g = p
                blue = q
            }
        }
        // toInt truncates toward zero, so 0.5 × 255 = 127.5 becomes 127.
        return intArrayOf((r * 255.0).toInt(), (g * 255.0).toInt(), (blue * 255.0).toInt())//将rgb的值放大255倍，以便得到我们熟悉的rgb值
    }

    /**
     * RGB 转 HSB
     */
    fun rgb2hsb(r: Int, g: Int, b: Int): FloatArray {
        val rgb = intArrayOf(r, g, b)
        // Sorts a copy to find min and max; the r, g and b parameters keep their values for the
        // hue branches.
        Arrays.sort(rgb)
        val max = rgb[2]
        val min = rgb[0]

        var hsb = floatArrayOf(0f, 0f, 0f)
        // hue
        if (max == min) {
            hsb[0] = 0f
        } else if (max == r && g >= b) {
            hsb[0] = (g - b) * 60f / (max - min) + 0
        } else if (max == r && g < b) {
            // Adding 360 keeps the hue non-negative. For (255, 0, 128), (0 − 128) × 60 / 255 + 360
            // ≈ 329.9.
            hsb[0] = (g - b) * 60f / (max - min) + 360
        } else if (max == g) {
            hsb[0] = (b - r) * 60f / (max - min) + 120
        } else if (max == b) {
            hsb[0] = (r - g) * 60f / (max - min) + 240
        }
        // saturation
        hsb[1] = if (max == 0) 0f else (max - min) / max.toFloat()
        // brightness
        hsb[2] = max / 255f
        return hsb
    }

}
