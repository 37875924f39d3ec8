/*
 * Shows one gift's full-screen animation and closes when it ends. The gift arrives as JSON in the
 * "gift" intent extra and is parsed on first use. Its id is handed to the shared GiftManager with
 * the action bar content area as host. Tapping that area closes the screen early, and onDestroy
 * clears the listener so the manager stops calling back into a finished activity.
 */
package com.evtevex.utils.ui

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.gift.GiftListener
import com.evtevex.utils.gift.GiftManager
import com.evtevex.utils.gift.bean.GiftCategoryEntity

class GiftAnimActivity : CoreActionBarActivity() {

    //礼物
    private val gift: GiftCategoryEntity.GiftEntity by lazy {
        GsonUtils.fromJson(intent.getStringExtra("gift"), GiftCategoryEntity.GiftEntity::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        comActivityActionBar.apply {
            flContent.setOnClickListener2 {
                finish()
            }
        }
        // The listener is set before showGift so the finish callback is already in place when
        // playback starts.
        GiftManager.getInstance().setListener(object : GiftListener {
            override fun onStartSuperGiftListener(id: String) {

            }

            override fun onFinishSuperGiftListener() {
                finish()
            }

            override fun onStartSuperGiftBannerListener(id: String) {

            }

            override fun onFinishSuperGiftBannerListener() {

            }
        })
        //播放超级动画
        GiftManager.getInstance().showGift(gift.id, comActivityActionBar.flContent,  null)

    }

    override fun onDestroy() {
        super.onDestroy()
        GiftManager.getInstance().setListener(null)
    }
}
