/*
 * Lists call records and, on tap, places a new audio or video call to the other party of the
 * tapped record. The init block registers the click handler once, and convert fills the avatar,
 * name, time, price label, its colour and a direction icon. Both paths key off call_type, where 1
 * is audio and 2 is video. Both also compare from_uid with the current user id from UserManager to
 * tell outgoing records from incoming ones. Any other call_type value starts no call and sets no
 * icon.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl
import com.evtevex.utils.base.MyContentProvider
import com.evtevex.utils.bean.CallRecordBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FProcessUtil

class CallRececordAdapter(
    list: MutableList<CallRecordBean>
) :
    BaseQuickAdapter<CallRecordBean, BaseViewHolder>(R.layout.item_im_call, list) {

    init {
        setOnItemClickListener{ adapter, view, position ->
            CheckUtil.checkFastClick()
            // Stops here when checkClickNotNetwork reports true, so no call request is sent.
            if (CheckUtil.checkClickNotNetwork())
                return@setOnItemClickListener
            val bean = data[position]
            // 语言通话：1、视频通话：2
            if (bean.call_type == "1"){
                // The callee is to_uid when the current user placed the recorded call, otherwise
                // from_uid; for example, a from_uid of 7 with current user 7 calls to_uid back.
                if (bean.from_uid == UserManager.getUserId()){
                    //主叫，呼叫对方uid
                    TUIKitImpl.requestAVCoinJustAudio(FProcessUtil.topActivity,bean.to_uid,"3",AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state)
                }else{
                    //非主叫，呼叫对方uid
                    TUIKitImpl.requestAVCoinJustAudio(FProcessUtil.topActivity,bean.from_uid,"3",AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.state)
                }
            }else if (bean.call_type == "2"){
                if (bean.from_uid == UserManager.getUserId()){
                    //主叫，呼叫对方uid
                    TUIKitImpl.requestAVCoinJustVideo(FProcessUtil.topActivity,bean.to_uid,"3",AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state)
                }else{
                    //非主叫，呼叫对方uid
                    TUIKitImpl.requestAVCoinJustVideo(FProcessUtil.topActivity,bean.from_uid,"3",AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.state)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CallRecordBean) {
        val imageView = holder.getView<ImageView>(R.id.ivAvatar)
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.head_portrait,imageView)
        holder.setText(R.id.tv_name,item.nickname)
        holder.setText(R.id.tv_id,item.createtime)
        holder.setText(R.id.tv_right_btn,item.price_num)
        // Only the exact label 拒接 (declined) is drawn in c_fA6400; every other price_num text gets
        // the minor text colour.
        holder.setTextColor(R.id.tv_right_btn,if (item.price_num == "拒接") ContextCompat.getColor(MyContentProvider.applicationContext,com.evtevex.utils.R.color.c_fA6400) else ContextCompat.getColor(MyContentProvider.applicationContext,com.evtevex.utils.R.color.c_yf_text_minor))
        // 语言通话：1、视频通话：2
        if (item.call_type == "1"){
            // Records whose from_uid is the current user get the call-out icon and all others the
            // call-in icon, for audio here and for video below.
            if (item.from_uid == UserManager.getUserId())
                holder.setImageResource(R.id.contact_check_box,com.evtevex.utils.R.mipmap.icon_audio_callout)
            else
                holder.setImageResource(R.id.contact_check_box,com.evtevex.utils.R.mipmap.icon_audio_callin)
        }else if (item.call_type == "2"){
            if (item.from_uid == UserManager.getUserId()){
                holder.setImageResource(R.id.contact_check_box, com.evtevex.utils.R.mipmap.icon_vedio_callout)
            }else{
                holder.setImageResource(R.id.contact_check_box,com.evtevex.utils.R.mipmap.icon_video_callin)
            }
        }
    }


}
