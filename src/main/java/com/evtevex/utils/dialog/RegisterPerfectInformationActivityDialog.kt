/*
 * Shows a full-window dialog-style screen that collects the user's region, birthday, job, tags and
 * monologue, then submits them. skipTo passes a RegisterPerfectBean in the intent. onCreate picks
 * a layout by sex, stretches the window and reads the bean; initData then builds the option lists
 * and initView fills the fields and wires the clicks. Pickers write straight into info; the tag
 * and monologue screens return through onActivityResult under codes 309 and 308. tv_ok validates,
 * then calls SalableCardModel.submitInfo; every outcome, like tv_skip, clears
 * DialogUtils.isShowRegister, finishes and calls DialogUtils.showNextDialog.
 */
package com.evtevex.utils.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.RegisterPerfectBean
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.dialog.manager.AddressSelectListener
import com.evtevex.utils.dialog.manager.AddressSelectPickerManager
import com.evtevex.utils.dialog.manager.CityUtil
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.SalableCardModel
import com.evtevex.utils.net.ApiException
import com.evtevex.utils.util.CommonUtil

class RegisterPerfectInformationActivityDialog : AppCompatActivity(), View.OnClickListener {
    /**
     * Job options for the job chooser, appended in initData from info.Occupation_info; the public
     * setter can replace the list.
     */
    private var jobs: ArrayList<IDNameBean> = ArrayList()
    /**
     * Ids of the chosen tags, rebuilt on result 309 and sent to submitInfo; tv_ok refuses to
     * submit while this is empty.
     */
    private var characters: ArrayList<String> = ArrayList()
    /**
     * Currently chosen tags, handed to the tag screen so it can show the existing selection.
     */
    private var selectTag: java.util.ArrayList<IDNameBean> = ArrayList()
    /**
     * Candidate tags built from info.lovetype and handed to the tag screen.
     */
    private var defaultTag: java.util.ArrayList<IDNameBean> = ArrayList()


    /**
     * Bean read from the "info" extra; every edit writes into it and tv_ok submits it. If the
     * extra is absent this stays null, every ?. write is skipped and tv_ok sends nothing.
     */
    private var info: RegisterPerfectBean? = null

    /**
     * Runs once from onCreate after info is read; it only appends, so a second call would
     * duplicate jobs and defaultTag entries.
     */
    private fun initData() {
        info?.let { infos ->
            val client_JobInfos: List<RegisterPerfectBean.OccupationInfoDTO>? =
                infos.Occupation_info
            val m_area: String? = infos.area
            val m_city: String? = infos.city
            // area and city arrive swapped
            infos.city = m_area
            // After the swap, area holds the incoming city value: incoming area "A" and city "C"
            // become city "A" and area "C", and initView looks up area.
            infos.area = m_city

            val clientLabelAlls: List<RegisterPerfectBean.LovetypeDTO>? = infos.lovetype

            // A null or empty lovetype leaves defaultTag empty; ids are converted to strings for
            // IDNameBean.
            if (clientLabelAlls != null && clientLabelAlls.isNotEmpty()) {
                for (item in clientLabelAlls) {
                    defaultTag.add(IDNameBean(item.id.toString(), item.attributes))
                }
            }
            if (client_JobInfos != null && client_JobInfos.isNotEmpty()) {
                for (item in client_JobInfos) {
                    jobs.add(IDNameBean(item.id.toString(), item.name))
                }
            }
        }
    }

    /**
     * Must run after initData, since it reads the swapped info.area.
     */
    private fun initView() {
        findViewById<TextView>(R.id.tv_place).setOnClickListener(this)
        // When authState is "2", the birthday is greyed out and gets no click listener, so it
        // cannot be changed here.
        if (SpKeyConfig.authState == "2") {
            findViewById<TextView>(R.id.tv_birthday).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.c_afb6c4
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_birthday).setOnClickListener(this)
        }
        findViewById<TextView>(R.id.tv_job).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_character).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_monologue).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_skip).setOnClickListener(this)

        // The lookup runs up to three times. The text is set only when the result is non-empty and
        // not "-"; otherwise the layout's default text stays, and tv_ok then checks that text.
        if (!TextUtils.isEmpty(
                CityUtil.searchCityByCodeOnlyCity(
                    info?.area ?: ""
                )
            )
            && CityUtil.searchCityByCodeOnlyCity(
                info?.area ?: ""
            ) != "-"
        ) {
            findViewById<TextView>(R.id.tv_place).text =
                CityUtil.searchCityByCodeOnlyCity(
                    info?.area ?: ""
                )
        }

        // The birthday is kept as a string of seconds, the same form the birthday picker stores.
        findViewById<TextView>(R.id.tv_birthday).text =
            CommonUtil.timeBirth2Str(info?.birthday)

        findViewById<TextView>(R.id.tv_monologue).text = info?.personal_signature
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sex "1" selects the man layout; both layouts are then accessed through the same view
        // ids.
        setContentView(
            if (UserManager.getUserSex() == "1") {
                R.layout.dialog_register_perfect_information_man
            } else {
                R.layout.activity_register_perfect_information_dialog
            }
        )

        // Centers the window, fills the screen and leaves 30 px of horizontal padding on the decor
        // view.
        val window = this.window
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.decorView.setPadding(30, 0, 30, 0)
        window.attributes = lp
        // Must precede initData and initView, both of which read info.
        info = intent.getParcelableExtra("info")
        initData()
        initView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // the back key cannot dismiss this dialog
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        // Every key other than back gets the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_place -> {
                // The picker's codes overwrite province, city and area directly, with no swap like
                // the one in initData.
                AddressSelectPickerManager.getInstance().init(this,
                    object : AddressSelectListener {
                        override fun onAddressResult(
                            address: String,
                            provinceCode: String,
                            cityCode: String,
                            arealCode: String
                        ) {
                            findViewById<TextView>(R.id.tv_place).text = address
                            info?.province = provinceCode
                            info?.city = cityCode
                            info?.area = arealCode
                            Log.d(
                                "XJJ",
                                "省编号 = $provinceCode" +
                                        "\n市编号 = $cityCode" +
                                        "\n区编号 = $arealCode\n"
                            )
                        }

                    })
            }
            R.id.tv_birthday -> {
                DialogUtils.showBirthdayPicker(this@RegisterPerfectInformationActivityDialog) { date, v ->
                    val tamp = date.time.div(1000)
                    val timeStr: String = CommonUtil.timeBirth2Str(tamp.toString())
                    findViewById<TextView>(R.id.tv_birthday).text = timeStr
                    info?.birthday = tamp.toString()
                }
            }
            R.id.tv_job -> {
                // Passes the current text so the chooser can preselect it. The chosen bean's id
                // goes to info.jobId, which tv_ok checks.
                DialogUtils.showChooseDialogWithContent(
                    this,
                    "",
                    findViewById<TextView>(R.id.tv_job).text?.toString() ?: "",
                    jobs,
                    true
                ) { bean ->
                    findViewById<TextView>(R.id.tv_job).text = bean.name
                    info?.jobId = bean.id
                }
            }
            R.id.tv_character -> {
                // Opens the tag screen; its result arrives in onActivityResult under code 309.
                RouterManager.openTagActivity(this, selectTag, defaultTag, 309, false)
            }
            R.id.tv_monologue -> {
                // Edits the monologue with a 70-character limit; the result arrives under code
                // 308.
                RouterManager.openEditMultiActivity(
                    this,
                    "内心独白",
                    findViewById<TextView>(R.id.tv_monologue).text.toString(),
                    "最大字数不能超过70个字",
                    70,
                    "请输入",
                    308
                )
            }
            R.id.tv_skip -> {
                // Clears the flag before finishing and showing the next dialog, the same sequence
                // every submit outcome uses.
                DialogUtils.isShowRegister = false
                finish()
                DialogUtils.showNextDialog()
            }
            R.id.tv_ok -> {
                // Checks run in order and the first failure shows a toast and returns. Place and
                // birthday are judged by their displayed text, job by info.jobId and tags by
                // characters. The monologue is required only when sex is not "1".
                if (TextUtils.isEmpty(
                        findViewById<TextView>(R.id.tv_place).text
                    )
                ) {
                    ToastUtils.showShort("请选择地区")
                    return
                } else if (TextUtils.isEmpty(
                        findViewById<TextView>(R.id.tv_birthday).text
                    )
                ) {
                    ToastUtils.showShort("请选择出生日期")
                    return
                } else if (TextUtils.isEmpty(info?.jobId)) {
                    ToastUtils.showShort("请选择职业")
                    return
                } else if (characters.size <= 0) {
                    ToastUtils.showShort("请选择标签")
                    return
                } else if (TextUtils.isEmpty(
                        findViewById<TextView>(R.id.tv_monologue).text
                    ) && UserManager.getUserSex() != "1"
                ) {
                    ToastUtils.showShort("请填写内心独白")
                    return
                }
                // With a null info nothing is submitted and the screen stays open.
                info?.let {
                    SalableCardModel.submitInfo(
                        it.province,
                        it.area,
                        it.city,
                        it.birthday,
                        it.jobId,
                        characters,
                        it.personal_signature,
                        object : ModelListenerImpl<String>() {
                            // Success, API error and network error all close the screen the same
                            // way, so a failed submit does not block the next dialog.
                            override fun onSuccess(res: String) {
                                DialogUtils.isShowRegister = false
                                finish()
                                DialogUtils.showNextDialog()
                            }

                            // super runs first, so the base listener's error handling happens
                            // before the screen closes.
                            override fun onApiError(e: ApiException) {
                                super.onApiError(e)
                                DialogUtils.isShowRegister = false
                                finish()
                                DialogUtils.showNextDialog()
                            }

                            override fun onNetError() {
                                super.onNetError()
                                DialogUtils.isShowRegister = false
                                finish()
                                DialogUtils.showNextDialog()
                            }

                        }
                    )
                }
            }
        }
    }

    /**
     * Branches on resultCode rather than requestCode; a null data intent is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            when (resultCode) {
                309 -> {
                    // The !! throws if the result has no "tags" list.
                    val list = it.getParcelableArrayListExtra<IDNameBean>("tags")!!
                    list.let { listR ->
                        if (listR.size > 0) {
                            val builder = StringBuilder()
                            selectTag.clear()
                            characters.clear()
                            var i = 0
                            val serviceCount = listR.size
                            if (serviceCount > 0) {
                                // Joins names with "、" and rebuilds selectTag and characters in
                                // the same order; names A, B and C give "A、B、C".
                                do {
                                    if (i == listR.size - 1) {
                                        builder.append(listR[i].name)
                                    } else {
                                        builder.append(listR[i].name + "、")
                                    }
                                    selectTag.add(listR[i])
                                    characters.add(listR[i].id)
                                    i++
                                } while (i < serviceCount)
                            }

                            findViewById<TextView>(R.id.tv_character).text = builder.toString()
                        }
                    }
                }
                308 -> {
                    // A missing "str" becomes empty, which clears both the shown monologue and
                    // info.personal_signature.
                    val content = it.getStringExtra("str") ?: ""
                    findViewById<TextView>(R.id.tv_monologue).text = content
                    info?.personal_signature = content
                }
            }
        }
    }

    /**
     * Getters return the live lists, so changes made by callers affect this screen.
     */
    fun getJobs(): ArrayList<IDNameBean> {
        return jobs
    }

    /**
     * The setters swap in the caller's list reference; later edits on either side are shared.
     */
    fun setJobs(jobs: ArrayList<IDNameBean>) {
        this.jobs = jobs
    }

    fun getCharacters(): ArrayList<String> {
        return characters
    }

    fun setCharacters(characters: ArrayList<String>) {
        this.characters = characters
    }

    fun getSelectTag(): ArrayList<IDNameBean> {
        return selectTag
    }

    fun setSelectTag(selectTag: ArrayList<IDNameBean>) {
        this.selectTag = selectTag
    }

    fun getDefaultTag(): ArrayList<IDNameBean> {
        return defaultTag
    }

    fun setDefaultTag(defaultTag: ArrayList<IDNameBean>) {
        this.defaultTag = defaultTag
    }

    companion object {
        /**
         * Starts the screen with the bean as a Parcelable extra under "info", the key onCreate
         * reads.
         */
        fun skipTo(context: Context, info: RegisterPerfectBean) {
            val intent = Intent(context, RegisterPerfectInformationActivityDialog::class.java)
            intent.putExtra("info", info)
            context.startActivity(intent)
        }
    }
}
