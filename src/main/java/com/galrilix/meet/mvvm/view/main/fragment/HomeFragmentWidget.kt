/*
 * Inflates the recommend header binding from the given context with no parent view, leaving it for
 * the adapter to place.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Context
import android.view.LayoutInflater
import com.galrilix.meet.databinding.FragmentRecomentHeaderViewBinding

fun createHeaderBinding(mContext: Context): FragmentRecomentHeaderViewBinding {
    val binding =
        FragmentRecomentHeaderViewBinding.inflate(LayoutInflater.from(mContext))
    return binding
}
