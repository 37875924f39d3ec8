/*
 * Shows one moment with its author, media, like count and comments, and lets the user comment,
 * reply, like and delete. The screen starts from a MomentsBean passed in at launch. initView wires
 * the comment list and the input box, and initData either binds that bean directly or, when it has
 * no uid, asks the view model for the full detail first. View model LiveData drive every later
 * update: a detail result rebinds the header, comment lists and count deltas refresh the list and
 * titles, and like or delete results change the shared moment field. That field is what setResult
 * hands back to the caller on back or after deletion, and replyToUid/replyPrefix carry the reply
 * target from a list tap to the send action.
 */
package com.galrilix.meet.mvvm.view.main.moments

import android.annotation.SuppressLint
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.CommentAdapter
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailImageBannerView
import com.galrilix.meet.mvvm.vm.DynamicDetailViewModel
import com.galrilix.meet.utils.VideoOverlayUtils
import com.galrilix.meet.widget.VTextureView
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.dialog.manager.CityUtil
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.EditTextUtils
import com.evtevex.utils.util.MediaFileUtil
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.TVUtil
import com.evtevex.utils.util.TransDataUtil

@Route(path = "/YFFS/PiazzaDynamicDetailActivity")
class PiazzaDynamicDetailActivity : BaseVmActivity<DynamicDetailViewModel>(R.layout.activity_piazza_dynamic_detail) {

    /**
     * Read from the "moments" launch extra; if it is null or has an empty id, initView closes the
     * screen before any setup runs.
     */
    @JvmField
    @Autowired(name = "moments")
    var moment: MomentsBean? = null
    //result_code
    @JvmField
    @Autowired(name = "result_code")
    var resultCode: Int = 0

    /**
     * Counts re-fetches after a null detail result; see the momentDetail observer for the limit.
     */
    var retryCount: Int = 0

    /**
     * Media entries built from moment.image in bindMomentDetail; its size chooses between hiding
     * the media, a single video view or the image banner.
     */
    val photoList = mutableListOf<PhotoBean>()
    override fun initObserver() {
        // collectState turns true after collectArticle is called from the delete-moment dialog, so
        // the caller gets del=true plus the moment and the screen closes.
        mViewModel?.collectState?.observe(this, Observer { arg ->
            if (arg) {
                setResult(resultCode, Intent().putExtra("del", true).putExtra("moment", moment))
                finish()
            }
        })
        mViewModel?.errorCode?.observe(this, Observer {
            // For this error code only, RxBusTags is told to close the author's home page and drop
            // their items by uid before the screen exits through onBackPressed.
            if (it as String? == "-44") {
                RxBusTags.closeHomePageByUid(moment?.uid)
                RxBusTags.delItemByUid(moment?.uid)

                onBackPressed()
            }
        })
        // Each emission replaces the adapter's whole list rather than appending to it.
        mViewModel?.commentList?.observe(this, Observer<Any?> { list ->
            val rv = findViewById<RecyclerView>(R.id.rvComment)
            (rv.adapter as CommentAdapter).setList(list as MutableList<CommentBean>?)
        })
        // The emitted value is a delta, not a total: it is added to moment.comment_num, and both
        // titles are then redrawn from that field.
        mViewModel?.commentCount?.observe(this, Observer<Any> {
            changeCommentCount(it as Int)
            updateCommentTitle(moment?.comment_num)
        })
        mViewModel?.likedState?.observe(this, Observer<Any> { result ->
            if (result as Boolean) {
                moment?.let { momentsBean ->
                    momentsBean.is_fabulous = "1"
                    // Increments the stored count, e.g. "7" becomes "8"; the bean also gets
                    // is_fabulous "1" so a later tap only shows the already-liked toast.
                    momentsBean.fabulous_num = (TransDataUtil.str2IntStringOrDefault(
                        momentsBean.fabulous_num, 0
                    ).toInt() + 1).toString()
                    TVUtil.drawableLeft(
                        this@PiazzaDynamicDetailActivity.findViewById(R.id.tvLikeCount),
                        com.evtevex.utils.R.mipmap.icon_thumb_selected
                    )
                    // The visible count is incremented separately from its own text; if that text
                    // is not an integer, the catch keeps it unchanged.
                    val likeNum = try {
                        (findViewById<TextView>(R.id.tvLikeCount).text.toString().toInt() + 1).toString()
                    } catch (e: Exception) {
                        findViewById<TextView>(R.id.tvLikeCount).text
                    }
                    findViewById<TextView>(R.id.tvLikeCount).text = likeNum
                }
            }

        })
        mViewModel?.momentDetail?.observe(this, Observer {
            val detail = it as MomentsBean?
            if (detail != null) {
                moment = detail
                bindMomentDetail()
            } else {
                // Retries one second apart: null results at counts 0 to 3 each schedule another
                // fetch, so after four retries a fifth null shows the failure toast.
                if (retryCount > 3) {
                    Commom.toast("动态详情获取失败")
                } else {
                    window.decorView.postDelayed({
                        retryCount++
                        mViewModel?.detail(moment?.id ?: "")
                    }, 1000L)
                }
            }
        })
    }

    override fun initView() {
        setActivityBackgroundColor(R.color.white)
        // Resizes the window for the soft keyboard so the comment box stays visible above it.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Without an id neither detail nor comments can be loaded, so setup stops here.
        if (StringUtils.isEmpty(moment?.id ?: "")) {
            finish()
            Commom.toast("动态id空")
            return
        }
        // The comment list has to be set up before any commentList emission, since that observer
        // casts the adapter to CommentAdapter.
        setupCommentList()
        setupOptionalViews()
        setupListeners()
        resetCommentInput()
    }

    /**
     * 更改评论数量
     */
    private fun changeCommentCount(count: Int) {
        // Applies a delta to the stored count, e.g. "5" with -1 gives "4"; a result below zero is
        // stored as "0".
        val commentCount = TransDataUtil.str2IntStringOrDefault(
            moment?.comment_num,
            0
        ).toInt() + count
        moment?.comment_num = if (commentCount < 0) "0" else commentCount.toString()
    }

    /**
     * Hands the possibly updated moment back with del=false.
     */
    override fun interceptBack(): Boolean {
        setResult(resultCode, Intent().putExtra("del", false).putExtra("moment", moment))
        return super.interceptBack()
    }

    override fun onBackPressed() {
        // An open video overlay is closed first, and the screen stays open.
        if (VideoOverlayUtils.removeVideoOverlay()) {
            return
        }
        if(resultCode==304){
            setResult(resultCode, Intent().putExtra("moment", moment))
        }
        finish()
    }

    /**
     * Set from a tapped comment; a non-empty replyToUid makes the send action strip replyPrefix
     * and send the text as a reply to that user.
     */
    var replyToUid: String = ""
    var replyPrefix: String = ""

    /**
     * Focus moves to the root layout after clearing, so the input does not keep focus once the
     * keyboard hides.
     */
    private fun resetCommentInput() {
        SystemUtils.hideKeyboardFromActivity(this)
        findViewById<EditText>(R.id.eetAddComment).clearFocus()
        findViewById<EditText>(R.id.eetAddComment).editableText.clear()
        findViewById<EditText>(R.id.eetAddComment).setHint("添加评论")
        findViewById<ConstraintLayout>(R.id.cl).requestFocus()
    }

    private fun setupCommentList() {
        val rv = findViewById<RecyclerView>(R.id.rvComment)

        rv.layoutManager = LinearLayoutManager(this)
        rv.setHasFixedSize(true)
        val adapter = CommentAdapter()
        // Tapping a comment sets the reply target to its author, pre-fills "@nickname: " and
        // places the cursor after it, e.g. "@Ann: " leaves the cursor at 6.
        adapter.setOnItemClickListener { _, _, position ->
            replyToUid = (adapter.data[position] as CommentBean).reply_fromId.uid ?: ""
            replyPrefix = "@" + ((adapter.data[position] as CommentBean).reply_fromId.nickname ?: "") + ": "
            findViewById<EditText>(R.id.eetAddComment).setText(replyPrefix)
            findViewById<EditText>(R.id.eetAddComment).performClick()
            findViewById<EditText>(R.id.eetAddComment).setSelection(replyPrefix.length)
            EditTextUtils.showSoftInputFromWindow(findViewById<EditText>(R.id.eetAddComment))
        }
        // Only the current user's own comments open the delete dialog and consume the long press;
        // for others it returns false.
        adapter.setOnItemLongClickListener { _, _, position ->
            if (UserManager.getUserId() == (adapter.data[position] as CommentBean).reply_fromId.uid ?: "") {
                showDeleteCommentDialog((adapter.data[position] as CommentBean).cid ?: "")
                true
            } else {
                false
            }
        }

        // Of the child views, only the avatar is handled, and it starts a reply just like tapping
        // the row.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position] as CommentBean
            when (view.id) {
                R.id.ivHeadPortrait -> {
                    replyToUid = (adapter.data[position] as CommentBean).reply_fromId.uid ?: ""
                    replyPrefix = "@" + ((adapter.data[position] as CommentBean).reply_fromId.nickname ?: "") + ": "

                    findViewById<EditText>(R.id.eetAddComment).setText(replyPrefix)
                    findViewById<EditText>(R.id.eetAddComment).performClick()
                    findViewById<EditText>(R.id.eetAddComment).setSelection(replyPrefix.length)
                    EditTextUtils.showSoftInputFromWindow(findViewById<EditText>(R.id.eetAddComment))
                }
            }
        }
        rv.adapter = adapter

        // The comment-count label starts a plain comment, clearing any reply target left from an
        // earlier tap.
        findViewById<TextView>(R.id.tvComment).setOnClickListener {
            replyToUid = ""
            replyPrefix = ""
            EditTextUtils.showSoftInputFromWindow(findViewById<EditText>(R.id.eetAddComment))
            findViewById<EditText>(R.id.eetAddComment).performClick()
        }
    }

    private fun setupOptionalViews() {
    }

    private fun setupListeners() {
        findViewById<ImageView>(R.id.iv_title_back).setOnClickListener {
            clickBack()
        }
        // Only GO and SEND actions submit; other actions are logged and left to default handling.
        findViewById<EditText>(R.id.eetAddComment).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
                CheckUtil.checkFastClick()
                // A false result from this check returns before anything is sent.
                if (!UserManager.isWomanRealName()) {
                    return@setOnEditorActionListener false
                }
                Log.i("eetAddComment", "IME_ACTION_SEND: send")
                // When replying, the pre-filled prefix is removed, e.g. "@Ann: hi" becomes "hi";
                // if the user edited the prefix, the text is sent unchanged.
                val comment = this@PiazzaDynamicDetailActivity.let {
                    var ret = v.text.toString()
                    if (!StringUtils.isEmpty(replyToUid)) {
                        ret = ret.removePrefix(replyPrefix)
                    }
                    ret
                }
                moment?.let { article ->
                    mViewModel?.addComment(
                        article.id,
                        replyToUid,
                        comment ?: ""
                    )
                    // The input and reply target are reset only when a moment exists to comment
                    // on.
                    resetCommentInput()
                    replyToUid = ""
                    replyPrefix = ""
                }
                return@setOnEditorActionListener true
            }
            Log.i("TAG", "eetAddComment: $actionId")
            return@setOnEditorActionListener false
        }
        findViewById<TextView>(R.id.tvLikeCount).setOnClickListener {
            moment?.let { art ->
                if (art.is_fabulous == "0") {
                    if (!UserManager.isWomanRealName()) {
                        return@setOnClickListener
                    }
                    mViewModel?.likeArticle(art.id)
                } else {
                    Commom.toast("已赞")
                }
            }
        }
        findViewById<TextView>(R.id.tv_del).setOnClickListener {
            showDeleteMomentDialog()
        }
        // The delete tip hides itself after five seconds, or earlier when its close icon is
        // tapped.
        findViewById<LinearLayout>(R.id.ll_del_tips).postDelayed({
            findViewById<LinearLayout>(R.id.ll_del_tips).visibility = View.GONE
        }, 5000)
        findViewById<ImageView>(R.id.iv_tips_del).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_del_tips).visibility = View.GONE
        }
    }

    /**
     * Runs for the passed bean from initData and again for each non-null detail result; the header
     * is filled from reply_fromId, the moment's author.
     */
    private fun bindMomentDetail() {
        // 绑定动态详情数据
        moment?.let { m ->
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(m.reply_fromId?.head_portrait, findViewById(R.id.iv_avatar))
            findViewById<TextView>(R.id.tv_name).text = m.reply_fromId?.nickname
            // The city is looked up from the area code only when the viewer is the author; other
            // viewers see the fixed nearby label.
            val city: String = if(UserManager.getUserId()==m.reply_fromId?.uid){
                CityUtil.searchCityByCodeOnlyCity(m.reply_fromId?.area?:"")
            } else{
                "附近"
            }
            // Builds "sex · age岁 · city"; sex "2" shows 女 and any other value shows 男.
            findViewById<TextView>(R.id.tv_detail).text =
                ((if (m.reply_fromId?.sex == "2") "女" else "男") + " · " + m.reply_fromId?.birth + "岁 · " + city)
            // Each verification icon is shown only for state "2".
            if ("2" == m.reply_fromId?.idcard_auth_state) {
                findViewById<ImageView>(R.id.iv_real_name).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_real_name).visibility = View.GONE
            }
            if ("2" == m.reply_fromId?.realperson_auth_state) {
                findViewById<ImageView>(R.id.iv_real_idcard).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_real_idcard).visibility = View.GONE
            }
            m.image?.forEach{
                photoList.add(PhotoBean(it))
            }
            // No media hides the banner, a single video uses the video frame, and one image or
            // several go to the banner.
            if(photoList.size<1){
                findViewById<UserInfoDetailImageBannerView>(R.id.user_info_image_banner).visibility = View.GONE
            } else if(photoList.size==1){
                if(MediaFileUtil.isVideoFileType(photoList[0]?.imgUrl())){//如果是视频
                    findViewById<FrameLayout>(R.id.video_layout).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.video_first_view).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_video_play).visibility = View.VISIBLE
                    val layoutParams = findViewById<FrameLayout>(R.id.video_layout).layoutParams

                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Fits the longer side to 300dp, e.g. 720x1280 gives 168.75dp x 300dp and
                    // 1920x1080 gives 300dp x 168.75dp; equal sides give 300dp square.
                    if (moment!!.v_width< moment!!.v_height) {
                        val proporation = moment!!.v_width.toDouble()/ moment!!.v_height
                        params.height =  SizeUtils.dp2px(300f)
                        params.width = SizeUtils.dp2px(300f * proporation.toFloat())
                        findViewById<FrameLayout>(R.id.video_layout).layoutParams = params
                    } else {
                        val proporation =  moment!!.v_height.toDouble()/moment!!.v_width
                        params.width = SizeUtils.dp2px(300f)
                        params.height = SizeUtils.dp2px(300f * proporation.toFloat())
                        findViewById<FrameLayout>(R.id.video_layout).layoutParams = params
                    }


                    // The texture view only gets the URL and stays hidden; the first-frame image
                    // shows in its place, and a tap opens the full overlay.
                    findViewById<VTextureView>(R.id.item_video_view).visibility = View.INVISIBLE
                    findViewById<UserInfoDetailImageBannerView>(R.id.user_info_image_banner).visibility = View.GONE
                    findViewById<VTextureView>(R.id.item_video_view).setUrl((photoList[0]!!.imgUrl()))

                    findViewById<FrameLayout>(R.id.video_layout)?.setOnClickListener {
                        VideoOverlayUtils.showVideoOverlay(this@PiazzaDynamicDetailActivity, photoList[0].imgUrl(), photoList[0].imgUrl() + "?vframe/jpg/offset/1")
                    }

                    // The preview comes from the video URL with the "?vframe/jpg/offset/1" query,
                    // the same URL the overlay receives as its cover.
                    ImageLoaderUtils.setNormalImage2(
                        this@PiazzaDynamicDetailActivity,
                        photoList[0]?.imgUrl()+ "?vframe/jpg/offset/1",
                        findViewById<ImageView>(R.id.video_first_view),
                        0
                    )


                } else{
                    findViewById<FrameLayout>(R.id.video_layout).visibility = View.GONE
                    findViewById<UserInfoDetailImageBannerView>(R.id.user_info_image_banner).setPhotos(photoList, true)
                }
            } else{
                findViewById<FrameLayout>(R.id.video_layout).visibility = View.GONE
                findViewById<UserInfoDetailImageBannerView>(R.id.user_info_image_banner).setPhotos(photoList, true)
            }
            findViewById<TextView>(R.id.tv_content).text = m.title
            // Shows the formatted create time followed by the view count.
            findViewById<TextView>(R.id.tv_content_detail).text = CommonUtil.timeLong2Str(m.createtime)+" 浏览" + m.see_num+"次"
            updateCommentTitle(m.comment_num)
            findViewById<TextView>(R.id.tvLikeCount).text = TransDataUtil.str2IntStringOrDefault(
                m.fabulous_num,
                0
            )
            // Review states 1 to 3 show a status label and "4" hides it; any other value leaves
            // the label as it was.
            m.review?.let {
                when (it) {
                    "1" -> {
                        findViewById<TextView>(R.id.tv_audit).text = "提交中"
                        findViewById<TextView>(R.id.tv_audit).visibility = View.VISIBLE
                    }

                    "2" -> {
                        findViewById<TextView>(R.id.tv_audit).text = "审核中"
                        findViewById<TextView>(R.id.tv_audit).visibility = View.VISIBLE
                    }

                    "3" -> {
                        findViewById<TextView>(R.id.tv_audit).text = "审核失败"
                        findViewById<TextView>(R.id.tv_audit).visibility = View.VISIBLE
                    }

                    "4" -> {
                        findViewById<TextView>(R.id.tv_audit).visibility = View.GONE
                    }
                }
            }

            // The thumb icon matches the like state, and the likedState observer switches it to
            // selected.
            TVUtil.drawableLeft(
                this@PiazzaDynamicDetailActivity.findViewById(R.id.tvLikeCount),
                if (m.is_fabulous == "1") com.evtevex.utils.R.mipmap.icon_thumb_selected else com.evtevex.utils.R.mipmap.icon_thumb_un_selected
            )
        }
    }
    private fun showDeleteCommentDialog(cid: String) {
        // Blank ids are ignored, so no dialog appears for a comment without a cid.
        if (StringUtils.isTrimEmpty(cid)) {
            // 处理输入为空的情况
            return
        }

        DialogUtils.showChoseDialog(
            this,
            "",
            "确定删除该评论吗？",
            "取消",
            "确定",
            true,
            { dia, v ->
                if (v.id == R.id.dia_tv_sure) {
                    // 确定删除
                    moment?.let { m ->
                        CheckUtil.checkFastClick()
                        // The resulting count and list changes arrive through the commentCount and
                        // commentList observers.
                        mViewModel?.deleteComment(cid)
                    }

                    dia.dismiss()
                } else if (v.id == R.id.dia_tv_cancel) {
                    dia.dismiss()
                }
            },
            null
        )
    }
    private fun showDeleteMomentDialog() {
        DialogUtils.showChoseDialog(
            this,
            "",
            "确定删除该动态吗？",
            "取消",
            "确定",
            true,
            { dia, v ->
                if (v.id == R.id.dia_tv_sure) {
                    // 确定删除
                    moment?.let { m ->
                        CheckUtil.checkFastClick()
                        // Deleting the moment goes through collectArticle; success comes back
                        // through collectState, which closes the screen.
                        mViewModel?.collectArticle(
                            m.id
                        )
                    }
                } else if (v.id == R.id.dia_tv_cancel) {
                    dia.dismiss()
                }
            },
            null
        )
    }

    private fun updateCommentTitle(cmtCountRaw: String?) {
        val title = this.findViewById<TextView>(R.id.tv_comment_title)
        // With a count of "3", the title reads 评论（3） and the comment label shows 3; with "0", the
        // title is 评论 and the label is empty.
        val cmtCount = TransDataUtil.str2NoneNulStrDefault(cmtCountRaw, "0")
        val finalTitle = if (cmtCount.toInt() > 0) {
            findViewById<TextView>(R.id.tvComment).text = cmtCount
            "评论（$cmtCount" + "）"
        } else {
            findViewById<TextView>(R.id.tvComment).text = ""
            "评论"
        }
        title.text = finalTitle
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // A bean without a uid lacks author data, so the full detail is fetched; otherwise the
        // passed bean is bound at once.
        if(StringUtils.isEmpty(moment?.uid)){
            mViewModel!!.detail(moment?.id?:"")
        } else{
            bindMomentDetail()
        }
        // Comments are requested for the moment id whichever path was taken above.
        mViewModel!!.hideComment(moment?.id?:"")
        mViewModel!!.reloadComments(moment?.id?:"")
    }
}
