/*
 * Shows the user's saved common phrases in a list, each with a review-status badge and a type icon
 * for text, voice or image, and lets the user play voice clips, preview images, delete entries by
 * long press and add new ones. ChatTemplateViewModel feeds three observed streams: a full list,
 * one added item and one deleted id, which replace, prepend to or remove from the adapter. Adding
 * opens an editor screen, and its result, returned with code 313, goes to the view model. An RxBus
 * event also reloads the list. When isChat is 1, tapping an approved entry posts it through
 * RxBusTags and closes the screen.
 */
package com.tencent.qcloud.meet_tim.chat_template

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hwangjr.rxbus.thread.EventThread
import com.previewlibrary.GPreviewBuilder
import com.tencent.qcloud.meet_tim.R
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.TemplateBean
import com.evtevex.utils.bean.UserViewInfo
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.LMediaPlayerManger

import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag

@Route(path = "/YFFS_IM_MODULE/ChatTemplateActivity")
class ChatTemplateActivity : BaseVmActivity<ChatTemplateViewModel>(R.layout.activity_chat_template) {

    override fun isRegisteRxbus(): Boolean = true

    /**
     * Backing list handed to the adapter when it is built; playback and delete lookups index into
     * or search this list.
     */
    val mList = mutableListOf<TemplateBean>()

    var isChat = 0

    var isSayhi: Int = 0

    /**
     * Labels shown in the add dialog; onOkClick matches the chosen label by exact string, so these
     * must stay identical to its branches.
     */
    val mutilList = listOf("图片", "语音条", "文字")

    /**
     * Row of the clip now playing, or -1 when none; a second tap on the same row stops playback,
     * and a tap on another row resets this row's icon.
     */
    var prePlayPosition = -1
    var drawable: Drawable?= null

    val mAdapter: BaseQuickAdapter<TemplateBean, BaseViewHolder> =
            object : BaseQuickAdapter<TemplateBean, BaseViewHolder>(R.layout.item_text, mList) {
                // Full bind: the badge comes from is_pass and the leading icon from typer; a null
                // or unmatched typer sets no icon.
                override fun convert(holder: BaseViewHolder, item: TemplateBean) {
                    holder.setText(R.id.tv, item.word)
                    //审核状态  1.审核中  2.审核成功  3.审核失败
                    when (item.is_pass) {
                        "1" -> {
                            holder.setVisible(R.id.tv_status, true)
                            holder.setText(R.id.tv_status, "审核中")
                        }
                        "3" -> {
                            holder.setVisible(R.id.tv_status, true)
                            holder.setText(R.id.tv_status, "审核失败")
                            holder.getView<TextView>(R.id.tv_status).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                        }
                        else -> {
                            // Approved ("2") and any other value hide the badge.
                            holder.setVisible(R.id.tv_status, false)
                        }
                    }

                    //  1、文字   2、语音条   3、图片
                    item.typer?.let {
                        when (it) {
                            "1" -> {
                                holder.getView<ImageView>(R.id.iv)
                                        .setImageResource(R.mipmap.icon_chat_template_type_content)
                            }
                            "2" -> {
                                // curPlaySate 1 means playing, so the icon offers pause; any other
                                // value offers play.
                                val state = if (item.curPlaySate == 1) {
                                    R.mipmap.icon_chat_template_type_audio_pause
                                } else {
                                    R.mipmap.icon_chat_template_type_audio_play
                                }

                                holder.getView<ImageView>(R.id.iv)
                                        .setImageResource(state)
                            }
                            "3" -> {
                                holder.getView<ImageView>(R.id.iv)
                                        .setImageResource(R.mipmap.icon_chat_template_type_img)
                                // The type icon is set first, then the loaded image replaces it in
                                // the same view.
                                ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.img, holder.getView<ImageView>(R.id.iv))
                            }
                        }
                    }
                }

                // Partial bind used when notifyItemChanged gets payload 1: it only swaps the
                // play/pause icon of voice rows, skipping the text, badge and image reload of the
                // full bind.
                override fun convert(holder: BaseViewHolder, item: TemplateBean, payloads: List<Any>) {
                    if (payloads.isNotEmpty()) {
                        // Elvis binds tighter than ==, so this reads (payload as Int, or 0) == 1;
                        // a non-Int payload does nothing.
                        if (payloads[0] as? Int ?: 0 == 1 && item.typer == "2") {
                            holder.getView<ImageView>(R.id.iv)
                                    .setImageResource(if (item.curPlaySate == 1) {
                                        R.mipmap.icon_chat_template_type_audio_pause
                                    } else {
                                        R.mipmap.icon_chat_template_type_audio_play
                                    })
                        }
                    }
                }
            }

    override fun initData() {
        // First load; the result arrives through the data observer below.
        mViewModel!!.getTemplateList()
    }

    override fun initObserver() {
        mViewModel!!.data.observe(this) {
            it?.let {
                // Replaces the whole list with the fetched result.
                mAdapter.setList(it)
            }
        }

        mViewModel!!.addData.observe(this) {
            it?.let {
                // New entries go to the top, and scrolling to 0 keeps them in view.
                mAdapter.addData(0, it)
                findViewById<RecyclerView>(R.id.rv).scrollToPosition(0)
            }
        }

        mViewModel!!.delData.observe(this) {
            // Blank ids are ignored; otherwise the first entry with that id is removed, and no
            // match removes nothing.
            if (StringUtils.isTrimEmpty(it)) {
                return@observe
            }
            val tem = mList.firstOrNull { b ->
                b.id == it
            }
            mAdapter.remove(tem ?: return@observe)
        }
    }

    override fun initView() {
        setActivityBackgroundColor(R.color.white)
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Both flags default to 0 when absent; isChat == 1 turns on picking an entry in the item
        // click listener.
        intent?.extras?.let {
            isSayhi = it.getInt("isSayhi", 0)
            isChat = it.getInt("isChat", 0)
        }

        // Only the icon view reports child clicks, so taps elsewhere on the row go to the item
        // click listener.
        mAdapter.addChildClickViewIds(R.id.iv)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv) {
                // Voice example: row 2 is playing and the user taps row 5, so row 2 resets, row 5
                // is marked playing and its clip starts; tapping row 5 again resets it, stops the
                // player and clears prePlayPosition. The range check skips a stale position left
                // after the list shrank.
                val bean = adapter.getItem(position) as TemplateBean
                //  1、文字   2、语音条   3、图片
                when(bean.typer){
                    "2" -> {
                        //播放声音
                        if (prePlayPosition in 0 until mList.size) {
                            mList[prePlayPosition].curPlaySate = 0
                            mAdapter.notifyItemChanged(prePlayPosition, 1)
                        }
                        // Same row as before means a stop toggle: the row was already reset above,
                        // so only the player is stopped.
                        if (prePlayPosition == position) {
                            LMediaPlayerManger.getInstance().stopMediaPlayer()
                            prePlayPosition = -1
                            return@setOnItemChildClickListener
                        }
                        prePlayPosition = position
                        mList[prePlayPosition].curPlaySate = 1
                        mAdapter.notifyItemChanged(prePlayPosition, 1)

                        // The completion callback resets the bean captured at tap time and looks up
                        // its current row, so added or removed items do not shift the reset.
                        LMediaPlayerManger.getInstance()
                                .playMusic(position, (adapter.getItem(position) as TemplateBean).voice, false) {
                                    bean.curPlaySate = 0
                                    val index = mList.indexOf(bean)
                                    if (index >= 0) mAdapter.notifyItemChanged(index, 1)
                                    // Clearing the position lets the next tap on this row start
                                    // playback again instead of counting as a stop.
                                    prePlayPosition = -1
                                }
                    }
                    "3" -> {
                        //预览图片
                        val imageInfo = UserViewInfo()
                        val img = mAdapter.getItem(position) as? TemplateBean
                        imageInfo.setUrl(InitBean.imgAddPrefix(img?.img?: ""))
                        // The previewer gets a single image at index 0, so there is nothing to
                        // page through.
                        GPreviewBuilder.from(this)
                                .setSingleData(imageInfo)
                                .setCurrentIndex(0)
                                .setDuration(120)
                                .setSingleFling(true)
                                .setDrag(true)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start()
                    }
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isChat == 1) {
                // Only approved entries (is_pass "2") can be picked; others show a toast and the
                // screen stays open.
                if ((adapter.getItem(position) as TemplateBean).is_pass=="2"){
                    // The chosen template goes to RxBusTags.chatTemplateChange before the screen
                    // closes.
                    RxBusTags.chatTemplateChange(adapter.getItem(position) as TemplateBean)
                    finish()
                }else{
                    ToastUtils.showShort("只能选择审核通过的常用语")
                }
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            DialogUtils.showChoseDialog(this,
                    "确认删除该常用语？",
                    "", "取消", "删除",
                    true,
                    { dialog, view ->
                        if (view?.id == R.id.dia_tv_sure) {
                            val bean = adapter.getItem(position) as TemplateBean
                            // The row is not removed here; it leaves the list when delData emits
                            // this id.
                            mViewModel!!.delTemplate(bean.id)
                        }
                        dialog?.dismiss()
                    }, null)


            // Returning true marks the long press as handled.
            return@setOnItemLongClickListener true

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
                // The check is on resultCode, and 313 is the same number passed as the request
                // code in all three editor routes in onOkClick.
                if (313 == resultCode) {
                    val name = data?.getStringExtra("str") ?: ""
                    val imgUrl = data?.getStringExtra("img_url") ?: ""
                    // Missing extras become empty strings before going to the view model.
                    mViewModel!!.setCoinList(name, imgUrl)
                }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any clip still playing so audio does not outlive the screen.
        LMediaPlayerManger.getInstance().stopMediaPlayer()
    }

    override fun onOkClick(view: View?) {
        // The dialog reports the selected label, which is matched against mutilList's strings to
        // pick the editor route; each route is opened with request code 313.
        DialogUtils.showSelectSingleMultiple(this, mutilList) { pos, view ->
            when (pos) {
                "文字" -> {
                    RouterManager.openEditMultiActivity(this, "添加常用语/自定义打招呼", "", "", 50, "请输入", 313)
                }
                "语音条" -> {
                    RouterManager.openEditMultiSayhiActivity(this, "添加常用语/自定义打招呼", "", "", 50, "请输入", 313)
                }
                "图片" -> {
                    RouterManager.openEditMultiAddImageActivity(this, "添加常用语/自定义打招呼", "", "", 50, "请输入", 313)
                }
            }
        }
    }


    @Subscribe(tags = [(Tag("msg_record_say_hi_commit_success"))], thread = EventThread.MAIN_THREAD)
    fun recordCommitSuccess(msg: Any) {
        // A say-hi recording commit reloads the whole list rather than inserting one item.
        mViewModel!!.getTemplateList()
    }
}
