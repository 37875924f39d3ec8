/*
 * Shows the outcome of face verification: an authResult extra of 1 switches the image and texts to
 * the failure state, while any other value keeps the layout's own content. The button and the base
 * class's OK action both end in onCloseClick, which posts two RxBus events before finishing.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.hwangjr.rxbus.RxBus

class PerAuthenticatePeople3Activity : BaseVmActivity<CommonViewModel>(
    com.gdyffs.wemiss.R.layout.activity_per_authenticate_people_3
) {
    private var authResult: Int = 0
    override fun initView() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras!!
            authResult = bundle.getInt("authResult", 0)
        }
        if (authResult == 1) {
            findViewById<ImageView>(R.id.iv111).setBackgroundResource(com.evtevex.utils.R.mipmap.img_fail)
            findViewById<TextView>(R.id.tv_1).setText("验证失败")
            findViewById<TextView>(R.id.tv_2).setText("您可以尝试在收集应用权限管理中\n打开摄像头权限")
            findViewById<TextView>(R.id.tv_btn).setText("退出验证")
        }
        findViewById<TextView>(R.id.tv_btn).setOnClickListener {
            onCloseClick(this, it)
        }
    }

    /**
     * Subscribers to tag_refresh_video_page and tag_page_me are notified before the activity
     * finishes; the second event carries false.
     */
    private fun onCloseClick(activity: PerAuthenticatePeople3Activity, view: View?) {
        RxBus.get().post("tag_refresh_video_page", "")
        RxBus.get().post("tag_page_me", false)
        activity.finish()

    }

    override fun initData() {

    }

    override fun onOkClick(view: View?) {
        findViewById<TextView>(R.id.tv_btn).performClick()
    }

    override fun initObserver() {

    }

}
