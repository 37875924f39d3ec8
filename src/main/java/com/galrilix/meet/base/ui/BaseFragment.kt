/*
 * Template for fragments. onCreateView inflates the view from getLayoutId without attaching it and
 * hands the root to initView, and onViewCreated then calls initData. Subclasses that return true
 * from isRegisterEventBus are registered on RxBus from view creation until onDestroyView.
 */
package com.galrilix.meet.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus

abstract class BaseFragment: Fragment() {

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(inflater: LayoutInflater, container: ViewGroup?, rootView: View?,savedInstanceState: Bundle?)
    protected abstract  fun initData(savedInstanceState: Bundle?)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registration follows the view lifecycle rather than the fragment's, so a fragment whose
        // view is rebuilt is registered again only after onDestroyView has unregistered it.
        if (isRegisterEventBus()) RxBus.get().register(this)
        val root = inflater.inflate(getLayoutId(),container,false)
        initView(inflater, container, root, savedInstanceState)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEventBus()) RxBus.get().unregister(this)
    }
    /**
     * Must return the same value at creation and at destruction, because register and unregister
     * each check it separately.
     */
    protected open fun isRegisterEventBus():Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
    }
}
