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

/**
 * Hosts a MessageFragment inside a FrameLayout built in code, so no layout file is involved.
 */
class ImFragment : Fragment() {

    private var mainActivity: MainActivity? = null
    /**
     * Created once per ImFragment, so the same MessageFragment instance is attached again if the
     * view is recreated.
     */
    private val messageFragment by lazy { MessageFragment.newInstance(1, TopHeaderWrapper()) }

    fun setMainActivity(activity: MainActivity) {
        mainActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container id is generated at runtime, so the child transaction must use view.id
        // rather than a layout id.
        return FrameLayout(requireContext()).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().replace(view.id, messageFragment).commitAllowingStateLoss()
    }

    fun refresh() {
        // Calls made before the child transaction has run are skipped.
        if (messageFragment.isAdded) messageFragment.refresh()
    }
}
