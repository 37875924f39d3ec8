/*
 * Shows one moment in detail with its comment list, like control, reply input and follow, report,
 * block and delete actions. The moment bean arrives through ARouter injection. initView checks it
 * has an id and binds the views, and initData either renders it or asks DynamicDetailViewModel for
 * the full detail. The view model's LiveData results flow back through initObserver, which mutates
 * the shared moments bean and refreshes the views. renderMoments dereferences the bound view
 * fields with !!, so it relies on initView having assigned them first.
 */
package com.galrilix.meet.mvvm.view.main.moments

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.CommentAdapter
import com.galrilix.meet.mvvm.vm.DynamicDetailViewModel
import com.galrilix.meet.utils.VideoOverlayUtils
import com.galrilix.meet.widget.MomentPicListView
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.EditTextUtils
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.TVUtil
import com.evtevex.utils.util.TransDataUtil
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.TitleMeetView

/**
 * 动态详情页
 */
@Route(path = "/YFFS/PiazzaDynamicDetailNewActivity")
class PiazzaDynamicDetailNewActivity :
    BaseVmActivity<DynamicDetailViewModel>(R.layout.activity_piazza_dynamic_detail_new) {

    /**
     * Injected by ARouter. It must carry an id, and an empty uid means only a partial bean was
     * passed, so initData fetches the detail.
     */
    @JvmField
    @Autowired
    var moments: MomentsBean? = null

    /**
     * Echoed back through setResult on exit. The value 304 makes onBackPressed return the current
     * moment.
     */
    @JvmField
    @Autowired(name = "result_code")
    var resultCode = 0

    /**
     * Bound in initView and readable from outside, but only this class assigns them.
     */
    var etCommentInput: EditText? = null
        private set
    var tvLikeCount: TextView? = null
        private set
    var rvComments: RecyclerView? = null
        private set
    var momentUserInfoView: MomentUserInfoView? = null
        private set
    var momentPicListView: MomentPicListView? = null
        private set
    var accostOrChatView: AccostOrChatView? = null
        private set
    private val recycleComments = ArrayList<CommentBean>()

    /**
     * Counts delayed detail retries. A null detail at counts 0 to 3 schedules another request and
     * raises the count, so at most four retries follow the first request. A null at count 4 shows
     * a failure toast instead.
     */
    var requestDetailCount: Int = 0

    /** 当前被回复的用户Uid */
    var replyUid = ""

    /** 当前回复的前缀（@昵称: ） */
    var replyMessage = ""

    /**
     * Applies a delta to the bean's comment_num and clamps at zero. For example, "2" with -3 gives
     * -1, which is stored as "0".
     */
    private fun increaseCommentCount(addCommentCount: Int) {
        val currentCommentCount = TransDataUtil.str2IntStringOrDefault(moments?.comment_num, 0).toInt() + addCommentCount
        moments?.comment_num = if (currentCommentCount < 0) {
            "0"
        } else {
            currentCommentCount.toString()
        }
    }

    /**
     * Hides the keyboard, empties the input and restores its hint. Focus moves to the container
     * R.id.cl so the EditText does not keep it. It also runs at the end of initView to start in
     * this idle state.
     */
    private fun resetAfterAddComment() {
        val contentView = this
        SystemUtils.hideKeyboardFromActivity(contentView)
        etCommentInput?.clearFocus()
        etCommentInput?.editableText?.clear()
        etCommentInput?.hint = "说点什么吧......"
        findViewById<View>(R.id.cl).requestFocus()
    }

    override fun initView() {
        setActivityBackgroundColor(R.color.white)
        // Resize mode keeps the comment input visible above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // 动态id为空，关闭页面并提示
        if (StringUtils.isEmpty(moments?.id.orEmpty())) {
            // A moment without an id cannot be loaded or commented on, so the page closes and
            // skips all view binding.
            finish()
            Commom.toast("动态id空")
            return
        }

        // These lookups must precede the setup calls below, which read the fields.
        etCommentInput=findViewById(R.id.eetAddComment)
        tvLikeCount=findViewById(R.id.tvLikeCount)
        rvComments=findViewById(R.id.rvComment)
        momentUserInfoView=findViewById(R.id.v_mui)
        momentPicListView=findViewById(R.id.v_mpl)
        accostOrChatView=findViewById(R.id.v_aoc)

        setupCommentList()
        setupVideoPlaceholder()
        initClickListeners()
        resetAfterAddComment()
    }

    private fun setupCommentList() {
        val recyclerView = rvComments ?: return
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        // This adapter is read back in the dynamicCommentList observer by casting
        // rvComments.adapter, so it must stay a CommentAdapter.
        val commentAdapter = CommentAdapter()
        commentAdapter.setOnItemClickListener { adapter, view, position ->
            replyUid = commentAdapter.data[position].reply_fromId.uid.orEmpty()
            replyMessage = "@${commentAdapter.data[position].reply_fromId.nickname.orEmpty()}: "
            // Tapping a comment makes its author the reply target and prefills "@nickname: " with
            // the caret after it. For "Ann" the prefix is "@Ann: " and the selection is 6.
            etCommentInput!!.setText(replyMessage)
            etCommentInput!!.performClick()
            etCommentInput!!.setSelection(replyMessage.length)
            EditTextUtils.showSoftInputFromWindow(etCommentInput!!)
        }
        // Only the current user's own comments offer deletion. Returning true consumes the long
        // press, and false leaves it unhandled.
        commentAdapter.setOnItemLongClickListener { adapter, view, position ->
            // 如果为自己发的评论，长按后弹框询问是否删除该评论
            val currentUserId = UserManager.getUserId()
            val replyUid = commentAdapter.data[position].reply_fromId.uid.orEmpty()
            if (currentUserId == replyUid) {
                val commentId = commentAdapter.data[position].cid
                confirmDeleteComment(commentId)
                true
            } else {
                false
            }
        }
        // Tapping an author's avatar starts a reply to them, just like tapping the row.
        commentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val comment = commentAdapter.data[position]
            when (view.id) {
                R.id.ivHeadPortrait -> {
                    replyUid = commentAdapter.data[position].reply_fromId.uid.orEmpty()
                    replyMessage = "@${commentAdapter.data[position].reply_fromId.nickname.orEmpty()}: "
                    etCommentInput!!.setText(replyMessage)
                    etCommentInput!!.performClick()
                    etCommentInput!!.setSelection(replyMessage.length)
                    EditTextUtils.showSoftInputFromWindow(etCommentInput!!)
                }
            }
        }
        recyclerView.adapter = commentAdapter
    }

    /**
     * Opened from the TitleMeetView action, since the title listener is this activity. The dialog
     * receives whether the author is followed and 1 when the moment is the current user's own,
     * else 0.
     */
    override fun onOkClick(v: View?) {
        val isAttentionTheDeclar = moments?.follow == "1"
        val isTheDeclar = UserManager.getUserId() == moments?.uid
        DialogUtils.showSelectMoments(
            PiazzaDynamicDetailNewActivity@ this,
            isAttentionTheDeclar, if (isTheDeclar) {
                1
            } else {
                0
            }
        ) { dialog, view ->
            DialogUtils.dismissDialog(PiazzaDynamicDetailNewActivity@ this)
            when (view?.id) {
                R.id.tv_follow -> {
                    // The follow option calls unfollowUser for the author.
                    mViewModel?.unfollowUser(moments?.uid)
                }

                R.id.tv_report -> {
                    // Report opens feedback with type "1" and request code 311.
                    RouterManager.feedBackActivity(
                        PiazzaDynamicDetailNewActivity@ this,
                        moments?.id,
                        moments?.reply_fromId?.uid.orEmpty(),
                        "1",
                        311
                    )
                }

                R.id.tv_del -> {
                    confirmDeleteMoment()
                }

                R.id.tv_black -> {
                    mViewModel?.blackUser(moments?.uid)
                }
            }
        }
    }

    /**
     * An empty uid means the bean is partial, so the detail is requested and rendered when
     * momentDetail emits. Hidden-comment and comment-list requests are issued with the id in both
     * cases.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        //判断是否需要请求详情
        val needDynamicDetail = StringUtils.isEmpty(moments?.uid)

        // 缺少详情时请求动态详情
        if (needDynamicDetail) {
            mViewModel!!.detail(moments?.id.orEmpty())
        }else{
            renderMoments()
        }
        mViewModel!!.hideComment(moments?.id.orEmpty())
        // 评论列表
        mViewModel!!.reloadComments(moments?.id.orEmpty())
    }

    private fun initClickListeners() {
        findViewById<TitleMeetView>(R.id.tmv_title).setListener(this)
        // Handles the keyboard's send and go actions. When UserManager.isWomanRealName() is false,
        // the action is reported unhandled and nothing is sent.
        etCommentInput!!.setOnEditorActionListener { v, actionId, event ->
            val isHandled = when (actionId) {
                EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_GO -> {
                    CheckUtil.checkFastClick()
                    if (!UserManager.isWomanRealName()) {
                        return@setOnEditorActionListener false
                    }

                    Log.i("eetAddComment", "IME_ACTION_SEND: send")
                    // When replying, the "@nickname: " prefix is stripped before sending. "@Ann:
                    // hi" becomes "hi". If the user edited the prefix, removePrefix leaves the
                    // text as typed.
                    var replyMessage = v.text.toString()
                    if (!StringUtils.isEmpty(replyUid)) replyMessage = replyMessage.removePrefix(this.replyMessage)

                    moments?.let {
                        mViewModel?.addDnyComment(it.id, replyUid, replyMessage)
                        resetAfterAddComment()
                        // Clears the reply target so the next comment is posted at top level.
                        replyUid = ""
                        this@PiazzaDynamicDetailNewActivity.replyMessage = ""
                    }
                    true
                }
                else -> {
                    Log.i("TAG", "eetAddComment: $actionId")
                    false
                }
            }
            isHandled
        }
        // A like is sent only while is_fabulous is "0". The bean and label are updated later, in
        // the likeSuccess observer.
        tvLikeCount?.setOnClickListener {
            val momentsBean = moments
            if (momentsBean != null) {
                if (momentsBean.is_fabulous == "0") {
                    if (!UserManager.isWomanRealName()) {
                        return@setOnClickListener
                    }
                    mViewModel?.likeMoment(momentsBean.id)
                } else {
                    Commom.toast("已赞")
                }
            }
        }

        // Renders immediately when a bean was injected, before initData runs its own rendering
        // check.
        moments?.let{
            renderMoments()
        }
    }

    private fun setupVideoPlaceholder() {
    }

    /**
     * Does nothing when moments is null. Otherwise it fills the author header, pictures,
     * accost/chat control, comment count and like count and icon from the bean.
     */
    private fun renderMoments() {
        val momentValue = moments ?: return

        //初始化用户信息
        momentUserInfoView!!.bindMoment(momentValue, -1)

        //初始化动态图片列表
        momentPicListView!!.bind(momentValue, -1)

        // 初始化立即对话 / 打招呼 相关UI
        if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
            // For the ASJY package name, the accost/chat control is hidden and not initialized.
            accostOrChatView!!.visibility = View.GONE
        } else {
            // 初始化立即对话 / 打招呼 UI
            accostOrChatView!!.initData(momentValue)
            // 如果已打招呼，设置私信样式；反之，设置打招呼样式
            if (momentValue.accosted == "1") {
                // A moment already greeted ("1") shows the private-message style, and any other
                // value shows the greet style.
                accostOrChatView!!.setCurrentType(AccostOrChatView.AOC_TYPE.MSG)
            } else {
                accostOrChatView!!.setCurrentType(AccostOrChatView.AOC_TYPE.ACCOST)
            }
        }

        // 评论数量
        setCommentCount(momentValue.comment_num)
        // 点赞数量
        tvLikeCount?.text = TransDataUtil.str2IntStringOrDefault(momentValue.fabulous_num, 0)
        // 点赞图标
        TVUtil.drawableLeft(
            tvLikeCount,
            if (momentValue.is_fabulous == "1") {
                com.evtevex.utils.R.mipmap.icon_thumb_selected
            } else {
                com.evtevex.utils.R.mipmap.icon_thumb_un_selected
            }
        )
    }

    /**
     * Blank ids return early, which keeps the commentId!! below from failing. Deletion is
     * requested only while a moment is loaded.
     */
    private fun confirmDeleteComment(commentId:String?) {
        if (StringUtils.isTrimEmpty(commentId)) return
        DialogUtils.showChoseDialog(
            this,
            "",
            "确定删除该评论吗？",
            "取消",
            "确定",
            true,
            { dialog, view ->
                when (view.id) {
                    R.id.dia_tv_cancel -> {
                        dialog.dismiss()
                    }

                    R.id.dia_tv_sure -> {
                        moments?.let {
                            CheckUtil.checkFastClick()
                            mViewModel?.deleteComment(commentId!!)
                        }
                        dialog.dismiss()
                    }
                }
            },
            null
        )
    }

    /**
     * collectDnyArticle carries the deletion. Its result arrives on collectDelete, which closes
     * the page.
     */
    private fun confirmDeleteMoment() {
        DialogUtils.showChoseDialog(
            this,
            "",
            "确定删除该动态吗？",
            "取消",
            "确定",
            true,
            { dialog, view ->
                when (view.id) {
                    R.id.dia_tv_cancel -> {
                        dialog.dismiss()
                    }

                    R.id.dia_tv_sure -> {
                        moments?.let {
                            CheckUtil.checkFastClick()
                            mViewModel?.collectDnyArticle(it.id)
                        }
                    }
                }
            },
            null
        )
    }

    /**
     * Looks up the count TextView on each call. A null count becomes "0" before the check below.
     */
    private fun setCommentCount(appendCommentCount: String?) {
        val contentView = this
        val tvCommentCount = contentView.findViewById<TextView>(R.id.tv_comment_count)
        val commentCount = TransDataUtil.str2NoneNulStrDefault(appendCommentCount, "0")
        // Any positive count is shown as given and anything else, including text that is not an
        // integer, as "0".
        tvCommentCount.text = if ((commentCount.toIntOrNull() ?: 0) > 0) commentCount else "0"
    }

    /**
     * Each observer is registered with this activity as owner, so results stop arriving after it
     * is destroyed.
     */
    override fun initObserver() {
        // 拉黑结果
        mViewModel?.blackSuccess?.observe(this) { isBlacked ->
            if (isBlacked == "1") {
                Commom.toast("已拉黑")
            }
        }
        // 关注结果
        mViewModel?.followSuccess?.observe(this) { isFollowed ->
            if (isFollowed == "1") {
            }
        }
        // 删除动态成功
        mViewModel?.collectDelete?.observe(this) { isDeleted ->
            if (isDeleted) {
                // Tells the caller the moment was deleted and passes the bean so it can drop the
                // item, then closes.
                setResult(
                    resultCode,
                    Intent()
                        .putExtra("del", true)
                        .putExtra("moment", moments)
                )
                finish()
            }
        }
        // 错误码回调
        mViewModel?.onCodeVo?.observe(this) { errCode ->
            if (errCode == "-44") {
                // For error code "-44", RxBus events close the author's home page and remove their
                // items, then the page backs out.
                RxBusTags.closeHomePageByUid(moments?.uid)
                RxBusTags.delItemByUid(moments?.uid)
                onBackPressed()
            }
        }
        // 评论列表
        mViewModel?.dynamicCommentList?.observe(this) { list ->
            val adapter = rvComments?.adapter as CommentAdapter
            // Replaces the whole list on each emission instead of appending.
            adapter.setList(list)
        }
        // 评论数量变化
        mViewModel?.commentCount?.observe(this) { increasedCommentCount ->
            increaseCommentCount(increasedCommentCount)
            setCommentCount(moments?.comment_num)
        }
        //点赞动态成功
        mViewModel?.likeSuccess?.observe(this) { success ->
            if (success) {
                // The bean and the label are incremented separately. The label adds 1 to its
                // displayed text and keeps the old text if that is not an integer.
                moments?.run {
                    is_fabulous = "1"
                    fabulous_num =
                        (TransDataUtil.str2IntStringOrDefault(fabulous_num, 0).toInt().plus(1)).toString()
                    TVUtil.drawableLeft(tvLikeCount, com.evtevex.utils.R.mipmap.icon_thumb_selected)
                    tvLikeCount?.text = try {
                        (tvLikeCount?.text.toString().toInt() + 1).toString()
                    } catch (e: Exception) {
                        tvLikeCount?.text
                    }
                }
            }
        }
        // 个人动态详情
        mViewModel?.momentDetail?.observe(this) {
            // A non-null detail replaces the bean and re-renders. A null one schedules a retry or
            // gives up, as described at requestDetailCount.
            if (null != it) {
                moments = it
                renderMoments()
            } else if (requestDetailCount > 3) {
                Commom.toast("动态详情获取失败")
            } else {
                // Posting on the decor view delays each retry by one second. The count is raised
                // only when the retry actually runs.
                window.decorView.postDelayed({
                    requestDetailCount++
                    mViewModel?.detail(moments?.id.orEmpty())
                }, 1000)
            }
        }
    }

    /**
     * A back press first closes a video overlay if one was removed, and goes no further. Otherwise
     * it finishes, returning the moment only when resultCode is 304.
     */
    override fun onBackPressed() {
        if (VideoOverlayUtils.removeVideoOverlay()) return
        if (resultCode == 304) {
            setResult(this.resultCode, Intent().putExtra("moment", moments))
        }
        finish()
    }

    /**
     * Sets the result with del false and the current moment before the base class decides the back
     * handling.
     */
    override fun interceptBack(): Boolean {
        setResult(resultCode, Intent()
            .putExtra("del", false)
            .putExtra("moment", moments))
        return super.interceptBack()
    }
}
