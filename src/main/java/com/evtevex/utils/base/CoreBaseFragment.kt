/*
 * Base fragment that lets subclasses supply their root view, read arguments once in onCreate, and
 * optionally register with RxBus from onCreateView until onDestroyView. The root view is cached in
 * rootView and returned again when the view is recreated, after it is detached from its old
 * parent.
 */
package com.evtevex.utils.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus

abstract class CoreBaseFragment : Fragment() {

    /**
     * Override to return true to register. It is read at both register and unregister time, so it
     * must give the same answer each time.
     */
    protected open fun isRegisteRxbus() = false
    protected abstract fun getBaseLayoutView(): View?
    abstract fun initBaseView(view: View)
    protected open fun initDataParams(bundle: Bundle?) {
    }

    var rootView: View? = null
    var savedInstanceState: Bundle? = null
    var container: ViewGroup? = null
    /**
     * Resolved on first access, which must happen while the fragment is attached.
     */
    val mContent : Context by lazy { requireContext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Runs only when arguments were set.
            initDataParams(it)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        this.savedInstanceState = savedInstanceState
        if (isRegisteRxbus()) {
            RxBus.get().register(this)
        }

        if (rootView == null) {
            rootView = getBaseLayoutView()
            // A null from getBaseLayoutView falls back to the Fragment default view.
            rootView = rootView ?: super.onCreateView(inflater, container, savedInstanceState)
        } else {
            // A reused root view must be detached from its old parent first
            val p = rootView!!.parent
            if (p !=null) {
                val viewGroup = p as ViewGroup
                viewGroup.removeView(rootView)
            }
        }

        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the cached root is reused.
        initBaseView(view)
    }


    override fun onDestroyView() {
        if (isRegisteRxbus()) {
            RxBus.get().unregister(this)
        }
        super.onDestroyView()
    }


}
