/*
 * Shows a feedback or report form whose title, fields and checks depend on the route-supplied
 * type, and submits it through FeedbackViewModel. initView wires the scroll view, the text inputs,
 * the category flow group, the picture grid and the commit button. The ViewModel's pictureList
 * LiveData feeds the grid adapter, and gallery picks come back under request code 188 to
 * handleSelectResult. reportType is set by category taps and read when the form is committed. When
 * resultLiveData emits anything other than "-1", the screen runs the follow-up for its type and
 * finishes.
 */
package com.galrilix.meet.mvvm.view.main.per.help

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.adapter.PiazzaPictureAddAdapter
import com.galrilix.meet.mvvm.vm.FeedbackViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.GlideEngine
import com.evtevex.utils.util.PermissionUtilF
import com.evtevex.utils.util.TextViewUtil
import com.evtevex.utils.widget.TitleMeetView
import com.evtevex.utils.widget.bitmaptransformation.FlowViewGroup
import com.hwangjr.rxbus.RxBus

@Route(path = "/YFFS/FeedBackActivity")
class FeedbackActivity :
    BaseVmActivity<FeedbackViewModel>(com.gdyffs.wemiss.R.layout.activity_feedback) {
    /**
     * Selects the title, which inputs are shown, how the form is checked and what happens after a
     * successful submit; "5" hides the category section.
     */
    @Autowired(name = "type")
    @JvmField
    var type: String? = ""

    @Autowired(name = "did")
    @JvmField
    var deviceId: String? = ""

    @Autowired(name = "uid")
    @JvmField
    var userId: String? = ""

    @Autowired(name = "result_code")
    @JvmField
    var resultCode = 0

    /**
     * Holds 0 until a category is tapped, then tap position plus one, so it ranges from 1 to 5
     * over reportList.
     */
    private var reportType = 0 //未设置
    /**
     * Label order matters because the submitted value is the tapped index plus one; tapping the
     * third label submits 3.
     */
    private val reportList: List<String> by lazy {
        arrayListOf(
            "低俗/涉黄",
            "广告/骚扰",
            "诈骗",
            "假照",
            "态度恶劣/辱骂"
        )
    }

    override fun initData() {

    }

    override fun initView() {
        // Type values other than "0", "1", "4" and "5", including "2", keep the layout's default
        // title.
        when (type) {
            "0" -> {
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("问题反馈")
            }
            "1" -> {
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("举报")
            }
            "4" -> {
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("举报微信")
            }
            "5" -> {
                findViewById<TitleMeetView>(R.id.tmv_title).setTitleText("登录反馈")
            }
        }
        setActivityBackgroundColor(com.evtevex.utils.R.color.c_f6f6f6)
        // Returning false hides the keyboard without consuming the touch, so the ScrollView still
        // scrolls.
        findViewById<ScrollView>(R.id.sv).setOnTouchListener { v, _ ->
            KeyboardUtils.hideSoftInput(this)
            false
        }
        initInputs()
        initReportTypes()
        initImageList()
        initCommitClick()
    }

    @SuppressLint("SetTextI18n")
    private fun initInputs() {
        if (type == "5") {
            findViewById<TextView>(R.id.tv1).text = "（必填）问题描述"
        }
        TextViewUtil.run {
            filterChinese(findViewById(com.gdyffs.wemiss.R.id.et_phone))
            findViewById<EditText>(R.id.et).setOnTouchListener(this.touchListener)
            findViewById<EditText>(R.id.et).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the current length against 300, so typing five characters shows
                    // "5/300"; this watcher only displays the count and does not trim the text.
                    findViewById<TextView>(R.id.tv_page).text = s.toString().length.toString() + "/" + 300
                }

            })
        }
    }

    private fun initReportTypes() {
        // Type "5" has no category, so the header, the flow group and the tv_report hint are
        // hidden and reportType stays 0.
        if (type == "5") {
            findViewById<TextView>(R.id.tv).visibility = View.GONE
            findViewById<FlowViewGroup>(R.id.fl).visibility = View.GONE
            findViewById<TextView>(R.id.tv_report).visibility = View.GONE
        } else {
            findViewById<FlowViewGroup>(R.id.fl).addData(reportList, findViewById<FlowViewGroup>(R.id.fl))
            // Any category tap hides the tv_report hint if it is still showing.
            findViewById<FlowViewGroup>(R.id.fl).setOnClick2 { pos ->
                if (findViewById<TextView>(R.id.tv_report).visibility == android.view.View.VISIBLE) {
                    findViewById<TextView>(R.id.tv_report).visibility = View.GONE
                }
                reportType = pos + 1
            }
        }
    }

    private fun initImageList() {
        findViewById<RecyclerView>(R.id.rv_image).setOnTouchListener { v, _ ->
            KeyboardUtils.hideSoftInput(this)
            false
        }
        // A three-column grid with nested scrolling off, so it moves with the outer ScrollView
        // rather than scrolling on its own.
        findViewById<RecyclerView>(R.id.rv_image).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_image).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_image).isNestedScrollingEnabled = false
        val adapter = PiazzaPictureAddAdapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.gdyffs.wemiss.R.id.delete_img) {
                // Removal goes through the ViewModel; the grid updates when the pictureList
                // observer pushes the new list.
                mViewModel!!.removePicture(position)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val list = mViewModel!!.pictureList.value
            if (list != null) {
                // Only entries whose type is not 0 open the gallery. If the permission check
                // returns true, the gallery opens at once; otherwise it opens from granted(), and
                // denied() shows a toast.
                if (list[position].type != 0) {//添加图片点击
                    if (PermissionUtilF.checkCameraAndStoragePermission(object : PermissionUtilF.PermissionInterface {
                            override fun denied() {
                                Commom.toast("请先开启权限")
                            }

                            override fun granted() {
                                openGallery2()
                            }

                            override fun granting() {

                            }

                        })) {
                        openGallery2()
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.rv_image).adapter = adapter
    }

    fun openGallery2() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(9 - (mViewModel!!.pictureList.value!!.size - 1))
            .isCamera(true)
            .imageSpanCount(4)
            .synOrAsy(true)
            .scaleEnabled(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .videoMaxSecond(10)
            .recordVideoSecond(10)
            .previewVideo(true)
            .forResult(188)
    }

    private fun initCommitClick() {
        findViewById<TextView>(R.id.tv_commit).setOnClickListener2 {
            // Type "5" requires a non-blank description, and every other type requires a chosen
            // category.
            if (type == "5") {
                if (StringUtils.isTrimEmpty(findViewById<EditText>(R.id.et).text.toString())) {
                    Commom.toast("请输入问题描述")
                    return@setOnClickListener2
                }
            } else {
                if (reportType < 1) {
                    Commom.toast("举报类型不能为空")
                    return@setOnClickListener2
                }
            }
            // A null device or user id is sent as an empty string.
            mViewModel!!.submitFeedback(
                reportType, type!!,
                findViewById<EditText>(R.id.et).text.toString(),
                findViewById<EditText>(R.id.et_phone).text.toString(), deviceId ?: "", userId ?: ""
            )
        }
    }

    override fun initObserver() {
        mViewModel!!.pictureList.observe(this, {
            (findViewById<RecyclerView>(R.id.rv_image).adapter as PiazzaPictureAddAdapter).setList(it)
        })
        mViewModel!!.resultLiveData.observe(this, { result ->
            if (result != "-1") {
                if (type == "1") {
                    setResult(resultCode, Intent().putExtra("data", result))
                }
                if (type == "2") {
                    RxBus.get().post("tag_feed_back_success", "")
                }
                if (type == "5") {
                    Commom.toast("提交成功，客服将尽快与您联系～")
                }
                finish()
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes are ignored; the ViewModel reads the picked images from
        // the raw intent.
        if (requestCode == 188) {
            PictureSelector.obtainMultipleResult(data)
            mViewModel!!.handleSelectResult(data)
        }
    }
}
