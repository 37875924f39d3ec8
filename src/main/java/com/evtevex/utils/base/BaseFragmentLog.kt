/*
 * Each Fragment lifecycle and state callback overridden here first hands L.m the tag MC.M_FRAGMENT
 * and a message built from the runtime class name and the callback name. It then runs the Fragment
 * superclass method unchanged. Because javaClass is read at run time, a subclass such as
 * com.example.HomeFragment produces "com.example.HomeFragment:::onResume()", not the name of this
 * base class. The class is abstract and holds no state. A subclass that overrides a callback must
 * still call super to keep both the L.m call and the Fragment behavior.
 */
package com.evtevex.utils.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evtevex.utils.constant.MC
import com.evtevex.utils.util.L

abstract class BaseFragmentLog : Fragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onActivityCreated()")
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code, result code and Intent are left out of the message; only the callback
        // name is passed.
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onActivityResult()")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onAttach()")
        super.onAttach(context)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onAttachFragment()")
        super.onAttachFragment(childFragment)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onConfigurationChanged()")
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onCreate()")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onDestroy()")
        super.onDestroy()
    }

    override fun onDestroyView() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onDestroyView()")
        super.onDestroyView()
    }

    override fun onDetach() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onDetach()")
        super.onDetach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This is the only message that carries an argument: hiding gives
        // "...:::onHiddenChanged(true)" and showing gives "...:::onHiddenChanged(false)".
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onHiddenChanged(" + hidden + ")")
        super.onHiddenChanged(hidden)
    }

    override fun onLowMemory() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onLowMemory()")
        super.onLowMemory()
    }

    override fun onPause() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onPause()")
        super.onPause()
    }

    override fun onResume() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onResume()")
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // L.m runs before super, so the message comes before the Fragment writes its own entries
        // into outState.
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onSaveInstanceState()")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onStart()")
        super.onStart()
    }

    override fun onStop() {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onStop()")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onViewCreated()")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onViewStateRestored()")
        super.onViewStateRestored(savedInstanceState)
    }
}
