/*
 * Small startup helpers: recordTouch stamps the app's last-active time with the current clock, and
 * hideView logs an event, opens the contacts chat screen, and then hides the given view if it is
 * not null.
 */
package app.startup

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.view.main.chat.ChatContactsActivity
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.util.L

object ScreenTouchTracker {

    fun recordTouch() {
        L.d("触摸: recordLastScreenTouched")
        MeetApplication.getInstance().userActiveTime = System.currentTimeMillis()
    }

    fun hideView(view: View?) {
        BuryingPointManager.basePoint("u_relationship_list", 0, "")
        ActivityUtils.startActivity(ChatContactsActivity::class.java)
        view?.visibility = View.GONE
    }
}
