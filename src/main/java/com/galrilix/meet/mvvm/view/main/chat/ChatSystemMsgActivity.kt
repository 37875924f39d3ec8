/*
 * Shows a paged list of messages for the kind given by the routed `type` extra. Each item's
 * json_content is parsed into ContentData segments and built into one styled text, where some
 * segments can be tapped. Pull-to-refresh and load-more on srl_refresh ask the view model for the
 * first or the next page, passing the type as a string. Pages come back through firstPageData and
 * moreData, so initObserver must create those LiveData objects before the first load is started. A
 * null or empty next page ends paging.
 */
package com.galrilix.meet.mvvm.view.main.chat

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.ChatContactsViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import kotlinx.android.synthetic.main.activity_chat_system_msg.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/YFFS/CHAT_SYSTEM_MSG")
class ChatSystemMsgActivity : BaseVmActivity<ChatContactsViewModel>(R.layout.activity_chat_system_msg),
    OnRefreshLoadMoreListener {
    /**
     * 1 小助理 2 系统通知 3 动态通知
     */
    @Autowired
    @JvmField
    var type = 1

    /**
     * Passed to the adapter as its data, so setList and addData on the adapter act on this list.
     */
    private val msgList = mutableListOf<SystemMsgBean?>()

    //系统消息列表
    private var systemMsgAdapter = object : BaseQuickAdapter<SystemMsgBean?, BaseViewHolder>(
        R.layout.item_chat_system_msg,
        msgList
    ) {
        override fun convert(holder: BaseViewHolder, item: SystemMsgBean?) {
            // Picks the avatar by the screen's type, not by the item; any other type sets no image
            // here.
            when (type) {
                1 -> {
                    holder.setImageResource(R.id.iv, R.mipmap.avatar_conversation_assistant)
                }

                2 -> {
                    holder.setImageResource(R.id.iv, R.mipmap.avatar_conversation_system)
                }

                3 -> {
                    holder.setImageResource(R.id.iv, R.mipmap.img1126)
                }
            }
            val builder = SpannableStringBuilder()
            // A null parse result skips the loop, so the item shows empty text.
            JSON.parseArray<SystemMsgBean.ContentData>(
                item?.json_content,
                SystemMsgBean.ContentData::class.java
            )?.forEach { data ->
                try {
                    // Span bounds are taken before appending, from the text length. For example,
                    // with 5 chars already built and text "abc", start is 5 and end is 8.
                    val start = builder.length
                    val end = start + (data.text?.length ?: 0)
                    builder.append(data.text)
                    val colorStr =
                        if (data.type == "1") {
                            val clickColor = resources.getString(com.evtevex.utils.R.string.system_content_click_color)
                            val span = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Checks the screen type, not the segment type, so the
                                    // tracking point fires only on the type 1 screen.
                                    if (type == 1) {
                                        BuryingPointManager.basePoint(
                                            "u_Secretary_notice_link",
                                            0,
                                            ""
                                        )
                                    }
                                    RouterManager.openUrlActivity(url = data.url)
                                }
                            }
                            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            clickColor
                        } else {
                            "#333333"
                        }
                    // If the colour string cannot be parsed, the exception is caught below; the
                    // appended text stays, but this colour span and the line break are not added.
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor(colorStr)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // type1 "1" ends the segment with a line break.
                    if (data.type1 == "1") {
                        builder.append("\r\n")
                    }
                } catch (e: java.lang.Exception) {
                    // entries that fail to render are skipped
                }
            }
            holder.getView<TextView>(R.id.tv)?.run {
                // Without LinkMovementMethod, taps would not reach the ClickableSpans.
                movementMethod = LinkMovementMethod.getInstance()
                text = builder
            }
        }
    }

    override fun initData() {
        // autoRefresh leads to onRefresh and the first-page load; the check avoids starting a
        // second refresh while one is running.
        if (!srl_refresh.isRefreshing()) {
            msv?.showLoading()
            srl_refresh.autoRefresh()
        }
    }

    /**
     * 初始化观察者
     */
    override fun initObserver() {
        // New LiveData objects are put on the view model here, and the observers below are
        // attached to these new objects.
        mViewModel!!.firstPageData = MutableLiveData()
        mViewModel!!.moreData = MutableLiveData()
        mViewModel!!.firstPageData!!.observe(this) {
            systemMsgAdapter.setList(it ?: listOf())
        }
        mViewModel!!.moreData!!.observe(this) {
            // A null or empty page marks the list as fully loaded instead of appending anything.
            if (it == null || it.isEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                systemMsgAdapter.addData(it)
            }
        }
    }

    override fun initView() {
        if (type == 1) {
            BuryingPointManager.basePoint("u_Secretary_notice", 0, "")
        }
        setupViews()
    }

    private fun setupViews() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = systemMsgAdapter
        // Any type other than 1–3 leaves the layout's default title.
        when (type) {
            1 -> {
                tmv_title.setTitleText(getString(R.string.small_secretary))
            }

            2 -> {
                tmv_title.setTitleText(getString(R.string.system_message_alert))
            }

            3 -> {
                tmv_title.setTitleText("动态通知")
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // false asks for the first page; onLoadMore passes true for the next page.
        mViewModel!!.loadContacts(type.toString(), false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel!!.loadContacts(type.toString(), true)
    }

}
