package com.evtevex.utils.image

import android.content.Context

/**
 * 与 BlurTransformation 相同的模糊（radius、sampling）
 */
class GlideBlurTransformer(context: Context?, radius: Int, sampling: Int) : BlurTransformation(context, radius, sampling)
