/*
 * Hosts a MessageFragment in a FrameLayout built in code rather than inflated. The container's id
 * is saved with the instance state, so after recreation the restored child fragment finds its
 * container again. refresh is forwarded to the child only once it is attached.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.galrilix.meet.message.MessageFragment
import com.galrilix.meet.message.header_wrapper.TopHeaderWrapper
import com.galrilix.meet.mvvm.view.main.MainActivity

class ImFragment : Fragment() {

    private var mainActivity: MainActivity? = null
    /**
     * Created on first use and reused for the life of this fragment instance.
     */
    private val messageFragment by lazy { MessageFragment.newInstance(1, TopHeaderWrapper()) }
    private var containerId = View.NO_ID

    fun setMainActivity(activity: MainActivity) {
        mainActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The saved id is reused so a restored child attaches to the same container. A new id is
        // generated only when none is held or saved.
        if (containerId == View.NO_ID) containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FrameLayout(requireContext()).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // replace keeps at most one child in the container, even when the view is created again.
        childFragmentManager.beginTransaction().replace(view.id, messageFragment).commitAllowingStateLoss()
    }

    fun refresh() {
        // Calls made before the child is attached are dropped, not queued.
        if (messageFragment.isAdded) messageFragment.refresh()
    }

    private companion object {
        const val KEY_CONTAINER_ID = "im_container_id"
    }
}
