/*
 * Base fragment that builds its view once through getBaseLayoutView and reuses it on later
 * onCreateView calls. It passes non-null arguments to initDataParams in onCreate and calls
 * initBaseView every time a view is created.
 */
package com.tencent.qcloud.meet_tim.uikit.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    var container: ViewGroup? = null
    var savedInstanceState: Bundle? = null
    var rootView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            initDataParams(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.container = container
        this.savedInstanceState = savedInstanceState
        if (rootView == null) {
            rootView = getBaseLayoutView()
            // A null layout from the subclass falls back to Fragment's own onCreateView.
            rootView = rootView ?: super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // A reused view may still be attached to its old parent, and a view that has a parent
            // cannot be added to another one, so it is detached first.
            if (rootView!!.parent != null) {
                val parent = rootView!!.parent as ViewGroup
                parent.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView(view)
    }

    protected abstract fun getBaseLayoutView(): View?
    abstract fun initBaseView(view: View)
    protected open fun initDataParams(arguments: Bundle?) {}
}
