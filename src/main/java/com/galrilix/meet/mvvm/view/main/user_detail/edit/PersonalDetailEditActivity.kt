/*
 * Lets the signed-in user edit their profile: each row shows one field of the injected userInfo,
 * and tapping it opens a picker dialog, a text or tag editor, or another activity. A chosen value
 * is written back into userInfo and passed to the view model as a one-entry map through
 * saveUserInfo, or through saveMyLabels or savePersonalLabels for tag lists. Results from launched
 * screens return through onActivityResult. Picked images are uploaded in uploadFile, and the
 * resulting URL goes to the view model, whose LiveData streams are observed in initObserver to
 * update userInfo and the views. On back, the edited userInfo is handed to the caller, and two
 * RxBus subscriptions refresh the voice signature and avatar.
 */
package com.galrilix.meet.mvvm.view.main.user_detail.edit

import android.content.Intent
import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.hwangjr.rxbus.thread.EventThread
import com.luck.picture.lib.PictureSelector
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.per.PhotoListActivity
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticatePeopleNewActivity
import com.galrilix.meet.mvvm.view.main.user_detail.info.ViewVoiceSign
import com.galrilix.meet.mvvm.vm.PersonalDetailEditViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.PhotoBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.ViewVoiceBean
import com.evtevex.utils.bean.VoiceSignCommitResultEntitys
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.dialog.manager.AddressSelectListener
import com.evtevex.utils.dialog.manager.AddressSelectPickerManager
import com.evtevex.utils.dialog.manager.CityUtil
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.PhotoUtils
import com.evtevex.utils.util.VideoUtil
import com.evtevex.utils.util.ViewInitUtil
import com.evtevex.utils.widget.ScaleImageFilterView
import com.evtevex.utils.widget.WordWrapView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Tag

/**
 * The ARouter route path opens this screen. The base class receives the layout id and supplies
 * mViewModel, which every handler dereferences with !! and so assumes is non-null.
 */
@Route(path = "/YFFS/PersonalDetailEditActivity")
class PersonalDetailEditActivity : BaseVmActivity<PersonalDetailEditViewModel>(com.gdyffs.wemiss.R.layout.activity_personal_detail_edit) {

    @JvmField
    @Autowired(name = "uInfo")
    var userInfo: UserInfoBean? = null

    /**
     * Replaces four LiveData fields on the view model with fresh instances and observes each with
     * this activity as lifecycle owner. Values posted to the old instances before this runs are
     * not seen here.
     */
    override fun initObserver() {

        // A new instance must be assigned before observe, or the observer would attach to whatever
        // object the field held before.
        mViewModel!!.avatarUrl = MutableLiveData()
        mViewModel!!.avatarUrl!!.observe(this) { s ->
            DialogMaker.dismissProgressDialog()
            // Only the part after the last slash is stored as head_portrait; for example,
            // "a/b/c.jpg" gives index 3 and url "c.jpg".
            val index = s.lastIndexOf("/")
            // With no slash (-1) or a slash only at index 0, neither userInfo nor the cached user
            // is changed, but the image below is still set from the full string.
            if (index > 0) {
                val url = s.subSequence(index + 1, s.length).toString()
                userInfo?.head_portrait = url
                // The cached user also gets the new file name and isDefaultAvatar "1", and is
                // re-cached, so screens that read UserManager pick up the change.
                val cacheManager = UserManager
                val user = cacheManager.user
                if (user != null) {
                    user.isDefaultAvatar = "1"
                    user.head_portrait = url
                    cacheManager.cacheUserInfo(user)
                }
                // Posts false on the "tag_page_me" tag for any subscribers of that page.
                RxBus.get().post("tag_page_me", false)
            }
            // Uses the full string s, not the trimmed file name, to display the avatar.
            setAvatarImage(s)
        }

        mViewModel!!.myLabels = MutableLiveData()
        //获取 个人标签列表
        mViewModel!!.myLabels!!.observe(this) { ts ->
            if (userInfo?.my_label == null) {
                // Creates the list if it is missing. If userInfo itself is null, every ?. call is
                // skipped and only the view is redrawn, with an empty string.
                userInfo?.my_label = ArrayList()
            }
            // The contents are replaced instead of the list being reassigned, so other holders of
            // the same list see the new labels; a null result clears it.
            userInfo?.my_label?.clear()
            userInfo?.my_label?.addAll(ts ?: emptyList())

            val wwv = findViewById<WordWrapView>(R.id.wwv)
            // Null items join as empty names; for example, [A, null, B] gives "A,,B".
            val tagsStr = userInfo?.my_label?.joinToString(",") {
                it?.name ?: ""
            } ?: ""
            // Redraws the label chips from the comma-joined names.
            ViewInitUtil.tvWordWrapData(wwv, tagsStr)
        }

        //获取 标签列表
        mViewModel!!.personalLabels = MutableLiveData()
        // Same replace-and-redraw steps as myLabels, applied to my_personal_label_info and the
        // interest chips.
        mViewModel!!.personalLabels!!.observe(this) { i ->
            if (userInfo?.my_personal_label_info == null) {
                userInfo?.my_personal_label_info = ArrayList()
            }
            userInfo?.my_personal_label_info?.clear()
            userInfo?.my_personal_label_info?.addAll(i ?: emptyList())

            val wwv = findViewById<WordWrapView>(R.id.wwv_interest)
            val tagsStr = userInfo?.my_personal_label_info?.joinToString(",") {
                it?.name ?: ""
            } ?: ""
            ViewInitUtil.tvWordWrapData(wwv, tagsStr)
        }

        mViewModel!!.coverUrl = MutableLiveData()
        mViewModel!!.coverUrl!!.observe(this) { s ->
            DialogMaker.dismissProgressDialog()
            // An empty URL adds nothing, but the photo strip is still redrawn.
            if (!StringUtils.isEmpty(s)) {
                if (userInfo?.users_photo == null) {
                    userInfo?.users_photo = ArrayList()
                }
                // Inserting at index 0 puts the new cover in the first slot, which updatePhotos
                // shows first of its four.
                userInfo?.users_photo?.add(0, PhotoBean().apply { img = s })
            }
            updatePhotos()
        }
    }

    //初始化
    private fun initUi() {

        //头像
        val previousAvatar = InitBean.imgAddPrefix(UserManager.user?.head_portrait)
        // The avatar comes from the cached UserManager user, not from userInfo, and is kept on the
        // view model so onAuthRefresh can reset it the same way.
        mViewModel!!.previousAvatar = previousAvatar

        setAvatarImage(mViewModel!!.previousAvatar)

        // Female users are sent to the authentication activity with request code 2. Other users
        // pick one photo through PhotoUtils with request code 3000, which onActivityResult
        // displays and uploads.
        findViewById<View>(R.id.v_avatar).setOnClickListener({ view ->
            if (UserManager.isFemale()) {
                ActivityUtils.startActivityForResult(this, PerAuthenticatePeopleNewActivity::class.java, 2)
            } else {
                //选择新头像
                PhotoUtils.selectPhoto(this, 3000, 1, true)
            }
        })

        //相册
        updatePhotos()
        // The photo list result is recognised by resultCode 306 in onActivityResult, not by this
        // request code 1.
        findViewById<View>(R.id.v_photo).setOnClickListener({ view ->
            ActivityUtils.startActivityForResult(this, PhotoListActivity::class.java, 1)
        })

        //昵称
        (findViewById<TextView>(R.id.tv_name)).setText(userInfo?.nickname ?: "")
        // Opens the text editor prefilled with the shown nickname, limited to 6 characters, under
        // code 307. The reply is handled in onActivityResult's 307 branch.
        findViewById<View>(R.id.v_nickname).setOnClickListener(View.OnClickListener {

            RouterManager.openEditMultiActivity(this, "编辑", (findViewById<TextView>(R.id.tv_name)).text.toString()
                , "最多字数不能超过6个字"
                , 6, "输入昵称", 307)
        })

        //性别
        var isMale: Boolean
        (findViewById<TextView>(R.id.tv_gender)).setText(
            if ((userInfo?.sex ?: "") == "2") {
                // Sex "2" means female; anything else, including null or empty, counts as male.
                // isMale then selects the style and tag lists below and is never recomputed.
                isMale = false
                "女"
            } else {
                isMale = true
                "男"
            }
        )

        //生日
        (findViewById<TextView>(R.id.tv_birth)).setText(CommonUtil.timeBirth2Str(userInfo?.birth))
        // For users who pass UserManager.isRealCardAuth, the birth row is greyed out and gets no
        // click listener, so it cannot be edited.
        if (UserManager.isRealCardAuth()) {
            (findViewById<TextView>(R.id.tv_birth)).setTextColor(ContextCompat.getColor(this, com.gdyffs.wemiss.R.color.c_afb6c4))
        } else {
            findViewById<View>(R.id.v_birth).setOnClickListener2 {
                DialogUtils.showBirthdayPicker(this@PersonalDetailEditActivity) { date, v ->
                    val time = date.time / 1000
                    val timeBirth = CommonUtil.timeBirth2Str(time.toString())
                    (findViewById<TextView>(R.id.tv_birth)).setText(timeBirth)
                    // userInfo keeps the seconds value as a string.
                    userInfo?.birth = time.toString()

                    // The server value is rebuilt from the formatted display string through
                    // timeBirth2Long, so it carries only the precision of that format.
                    mViewModel!!.saveUserInfo(
                        mapOf("birthday" to CommonUtil.timeBirth2Long(timeBirth).toString())
                    )
                }
            }
        }

        //内心独白
        (findViewById<TextView>(R.id.tv_content)).setText(userInfo?.personal_signature ?: "")
        // Signature editor allowing at most 70 characters, under code 308, handled in
        // onActivityResult.
        findViewById<ConstraintLayout>(R.id.v_content).setOnClickListener(View.OnClickListener {
            RouterManager.openEditMultiActivity(this,
                    "内心独白", (findViewById<TextView>(R.id.tv_content)).getText().toString(),
                    "最多字数不能超过70个字", 70, "请输入", 308)
        })

        //身高
        (findViewById<TextView>(R.id.tv_height)).setText(userInfo?.heights ?: "")
        // The dialog preselects the currently shown text. The chosen string is displayed as is,
        // but its "cm" suffix is stripped before storing; for example, "170cm" is stored and sent
        // as "170".
        findViewById<View>(R.id.v_height).setOnClickListener({ v: View? ->
            val tv_height = (findViewById<TextView>(R.id.tv_height)).text?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_height, CommonResourceBean.getHeightsLocal(), true
            ) { heights: String ->
                (findViewById<TextView>(R.id.tv_height)).setText(heights)
                val result = heights.removeSuffix("cm")
                userInfo?.heights = result
                mViewModel!!.saveUserInfo(mapOf("heights" to result.toString()))
            }
        })

        //体重
        (findViewById<TextView>(R.id.tv_weight)).setText(userInfo?.weights ?: "")
        // Same as height, with the "kg" suffix stripped before storing and sending.
        findViewById<View>(R.id.v_weight).setOnClickListener(View.OnClickListener {
            val tv_weight = (findViewById<TextView>(R.id.tv_weight)).text?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_weight, CommonResourceBean.getWeightsLocal(), true
            ) { weights: String ->
                (findViewById<TextView>(R.id.tv_weight)).setText(weights)
                val result = weights.removeSuffix("kg")
                userInfo?.weights = result
                mViewModel!!.saveUserInfo(mapOf("weights" to result.toString()))
            }
        })

        //情感状态
        val statusBean = CommonResourceBean.getEmotionStatusLocal(userInfo?.emotion_state ?: "")
        (findViewById<TextView>(R.id.tv_emotion_status)).setText(statusBean?.name ?: "")
        (findViewById<TextView>(R.id.tv_emotion_status)).setTag(statusBean?.id ?: "")
        // The TextView tag holds the selected id and the text holds its name. The dialog
        // preselects by the tag, and the id, not the name, is sent to the view model.
        findViewById<View>(R.id.v_emotion_status).setOnClickListener(View.OnClickListener {
            val tv_emotion_status = (findViewById<TextView>(R.id.tv_emotion_status)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_emotion_status, CommonResourceBean.getEmotionStatusLocals(), true
            ) { bean: IDNameBean ->
                (findViewById<TextView>(R.id.tv_emotion_status)).setText(bean.name)
                // The name is always shown, but saving happens only when the id differs from the
                // tag. Because != calls equals, re-picking the current option sends nothing.
                if ((findViewById<TextView>(R.id.tv_emotion_status)).tag != bean.id) {
                    (findViewById<TextView>(R.id.tv_emotion_status)).setTag(bean.id)
                    userInfo?.emotion_state = bean.id
                    mViewModel!!.saveUserInfo(mapOf("emotion_state" to bean.id))
                }
            }
        })

        //职业
        val job = CommonResourceBean.getJob(userInfo?.occupation ?: "")
        (findViewById<TextView>(R.id.tv_job)).setText(job?.name ?: "")
        (findViewById<TextView>(R.id.tv_job)).setTag(job?.id ?: "")
        // Same tag-as-id pattern as emotion status, for occupation.
        findViewById<View>(R.id.v_job).setOnClickListener(View.OnClickListener {
            val tv_job = (findViewById<TextView>(R.id.tv_job)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                    this, "", tv_job, CommonResourceBean.getJobs(), true
            ) { bean: IDNameBean ->
                (findViewById<TextView>(R.id.tv_job)).setText(bean.name)
                if ((findViewById<TextView>(R.id.tv_job)).tag != bean.id) {
                    (findViewById<TextView>(R.id.tv_job)).setTag(bean.id)
                    userInfo?.occupation = bean.id
                    mViewModel!!.saveUserInfo(mapOf("occupation" to bean.id))
                }
            }
        })

        //年收入
        val salary = CommonResourceBean.getSalary(userInfo?.annual_income ?: "")
        (findViewById<TextView>(R.id.tv_salary)).setText(salary?.name ?: "")
        (findViewById<TextView>(R.id.tv_salary)).setTag(salary?.id ?: "")
        // Same tag-as-id pattern, for annual income.
        findViewById<View>(R.id.v_salary).setOnClickListener(View.OnClickListener {
            val tv_salary = (findViewById<TextView>(R.id.tv_salary)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_salary, CommonResourceBean.getSalary(), true
            ) { bean: IDNameBean ->
                (findViewById<TextView>(R.id.tv_salary)).setText(bean.name)
                if ((findViewById<TextView>(R.id.tv_salary)).tag != bean.id) {
                    (findViewById<TextView>(R.id.tv_salary)).setTag(bean.id)
                    userInfo?.annual_income = bean.id

                    mViewModel!!.saveUserInfo(mapOf("annual_income" to bean.id))
                }
            }
        })

        //地址
        (findViewById<TextView>(R.id.tv_address)).setText(CityUtil.searchCityByCodeOnlyCity(userInfo?.area ?: ""))
        findViewById<View>(R.id.v_address).setOnClickListener(View.OnClickListener {

            // The picker is attached to FProcessUtil's top activity. In the callback,
            // userInfo.city holds the display text and area holds cityCode, matching how the row
            // is initialised from area.
            AddressSelectPickerManager.getInstance().init(FProcessUtil.getTopActivity(), object : AddressSelectListener {
                override fun onAddressResult(address: String, provinceCode: String, cityCode: String, arealCode: String) {
                    (findViewById<TextView>(R.id.tv_address)).text = address
                    (findViewById<TextView>(R.id.tv_address)).tag = cityCode
                    userInfo?.city = address
                    userInfo?.area = cityCode

                    // An empty cityCode sends "0". Otherwise arealCode, not cityCode, is sent
                    // under the "city" key.
                    if (TextUtils.isEmpty(cityCode)) {
                        mViewModel!!.saveUserInfo(mapOf("city" to "0"))
                    } else {
                        mViewModel!!.saveUserInfo(mapOf("city" to arealCode))
                    }
                }
            })
        })

        //同居意向
        val cohabitationInfoLocal = CommonResourceBean.getCohabitationInfoLocal(userInfo?.is_cohabitation ?: "")

        (findViewById<TextView>(R.id.tv_live_together)).setText(cohabitationInfoLocal?.name ?: "")
        (findViewById<TextView>(R.id.tv_live_together)).setTag(cohabitationInfoLocal?.id ?: "")
        // Same tag-as-id pattern, for cohabitation intent.
        findViewById<View>(R.id.v_live_together).setOnClickListener(View.OnClickListener {
            val tv_live_together = (findViewById<TextView>(R.id.tv_live_together)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_live_together, CommonResourceBean.getCohabitationInfoLocals(), true
            ) { t: IDNameBean ->
                (findViewById<TextView>(R.id.tv_live_together)).setText(t.name)
                if ((findViewById<TextView>(R.id.tv_live_together)).tag != t.id) {
                    (findViewById<TextView>(R.id.tv_live_together)).setTag(t.id)
                    userInfo?.is_cohabitation = t.id
                    mViewModel!!.saveUserInfo(mapOf("is_cohabitation" to t.id))
                }

            }
        })

        //约会意向
        val appointmentInfoLocal = CommonResourceBean.getAppointmentInfoLocal(userInfo?.is_appointment ?: "")

        (findViewById<TextView>(R.id.tv_appointment)).setText(appointmentInfoLocal?.name ?: "")
        (findViewById<TextView>(R.id.tv_appointment)).setTag(appointmentInfoLocal?.id ?: "")
        // Same tag-as-id pattern, for appointment intent.
        findViewById<View>(R.id.v_appointment).setOnClickListener(View.OnClickListener {
            val tv_appointment = (findViewById<TextView>(R.id.tv_appointment)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_appointment, CommonResourceBean.getAppointmentInfoLocals(), true
            ) { t: IDNameBean ->
                (findViewById<TextView>(R.id.tv_appointment)).setText(t.name)
                if ((findViewById<TextView>(R.id.tv_appointment)).tag != t.id) {
                    (findViewById<TextView>(R.id.tv_appointment)).setTag(t.id)
                    userInfo?.is_appointment = t.id
                    mViewModel!!.saveUserInfo(mapOf("is_appointment" to t.id))
                }

            }
        })

        //我的风格
        val personalStyleLocal = CommonResourceBean.getPersonalStyleLocal(isMale, userInfo?.personal_style ?: "")

        (findViewById<TextView>(R.id.tv_my_style)).setText(personalStyleLocal?.name ?: "")
        (findViewById<TextView>(R.id.tv_my_style)).setTag(personalStyleLocal?.id ?: "")
        // The style options depend on isMale, fixed when the screen was built.
        findViewById<View>(R.id.v_my_style).setOnClickListener(View.OnClickListener {
            val tv_my_style = (findViewById<TextView>(R.id.tv_my_style)).tag?.toString() ?: ""
            DialogUtils.showChooseDialogWithContent(
                this, "", tv_my_style, CommonResourceBean.getPersonalStyleLocals(isMale), true
            ) { bean: IDNameBean ->
                (findViewById<TextView>(R.id.tv_my_style)).setText(bean.name)
                if ((findViewById<TextView>(R.id.tv_my_style)).tag != bean.id) {
                    (findViewById<TextView>(R.id.tv_my_style)).setTag(bean.id)
                    userInfo?.personal_style = bean.id
                    mViewModel!!.saveUserInfo(mapOf("personal_style" to bean.id))
                }

            }
        })

        //个人标签(爱好)
        val interestStr = userInfo?.my_personal_label_info?.joinToString(",") {
            // Null items become empty names in the initial interest chips.
            it?.name ?: ""
        } ?: ""
        ViewInitUtil.tvWordWrapData(findViewById<WordWrapView>(R.id.wwv_interest), interestStr)
        // Opens the tag picker with the current interests and all options under code 310. The
        // returned list is saved in onActivityResult.
        findViewById<ConstraintLayout>(R.id.v_interest).setOnClickListener(View.OnClickListener {
            RouterManager.openTagActivity(this@PersonalDetailEditActivity,
                userInfo?.my_personal_label_info,
                CommonResourceBean.getInterests(),
                310, true
            )
        })

        //个人标签
        val tagsStr = userInfo?.my_label?.joinToString(",") {
            it?.name ?: ""
        } ?: ""
        ViewInitUtil.tvWordWrapData(findViewById<WordWrapView>(R.id.wwv), tagsStr)
        // The label options depend on isMale. Code 309 is handled in onActivityResult.
        findViewById<ConstraintLayout>(R.id.v_tags).setOnClickListener(View.OnClickListener {
            RouterManager.openTagActivity(this,
                userInfo?.my_label,
                CommonResourceBean.getTagLocals(isMale),
                309, true
            )
        })

        //声音签名
        findViewById<ConstraintLayout>(R.id.cl_voice_sign).setOnClickListener(View.OnClickListener {
            // The recording screen is opened through the router. The refreshed signature arrives
            // through recordCommitSuccess.
            RouterManager.openVoiceSignActivity(userInfo)
        })

        // Must run after userInfo is available, since it reads voice_signature and
        // is_voice_signature.
        loadVoiceSign()
    }

    //设置头像
    private fun setAvatarImage(url: String) {
        // Called both with a remote URL and with a local file path, the latter right after a pick,
        // before upload finishes.
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(url, (findViewById<ImageFilterView>(R.id.iv_avatar)))
    }

    //刷新相册图片，url0 不为空时放在首位
    private fun updatePhotos(url0: String = "") {

        // A null userInfo or photo list counts as zero photos.
        val count = userInfo?.users_photo?.size ?: 0

        // All four review labels are hidden first, and each is shown again only for a photo whose
        // examine is "0".
        findViewById<TextView>(R.id.tv_photo_status_1).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.tv_photo_status_2).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.tv_photo_status_3).setVisibility(View.INVISIBLE)
        findViewById<TextView>(R.id.tv_photo_status_4).setVisibility(View.INVISIBLE)

        val photoUserImage0: String
        val photoUserImage1: String
        val photoUserImage2: String
        // Only the fourth slot is a var with a default, because neither branch below is sure to
        // assign it.
        var photoUserImage3 = ""

        // With no url0, up to four stored photos fill the slots in order. With url0, it takes slot
        // one and the stored photos shift right by one, dropping the fourth; for example,
        // [A,B,C,D] with X gives X,A,B,C.
        if (StringUtils.isTrimEmpty(url0)) {
            // 审核中的图片显示状态
            if (count > 0) {
                if (userInfo!!.users_photo!![0].examine == "0") {
                    findViewById<TextView>(R.id.tv_photo_status_1).setVisibility(View.VISIBLE)
                }
                photoUserImage0 = userInfo!!.users_photo!![0].imgUrl()
            } else {
                photoUserImage0 = ""
            }
            if (count > 1) {
                if (userInfo!!.users_photo!![1].examine == "0") {
                    findViewById<TextView>(R.id.tv_photo_status_2).setVisibility(View.VISIBLE)
                }
                photoUserImage1 = userInfo!!.users_photo!![1].imgUrl()
            } else {
                photoUserImage1 = ""
            }
            if (count > 2) {
                if (userInfo!!.users_photo!![2].examine == "0") {
                    findViewById<TextView>(R.id.tv_photo_status_3).setVisibility(View.VISIBLE)
                }
                photoUserImage2 = userInfo!!.users_photo!![2].imgUrl()
            } else {
                photoUserImage2 = ""
            }
            if (count > 3) {
                if (userInfo!!.users_photo!![3].examine == "0") {
                    findViewById<TextView>(R.id.tv_photo_status_4).setVisibility(View.VISIBLE)
                }
                photoUserImage3 = userInfo!!.users_photo!![3].imgUrl()
            }
        } else {
            photoUserImage0 = InitBean.imgAddPrefix(url0)
            photoUserImage1 = if (count > 0) userInfo!!.users_photo!![0].imgUrl() else ""
            photoUserImage2 = if (count > 1) userInfo!!.users_photo!![1].imgUrl() else ""
            if (count > 2) {
                photoUserImage3 = userInfo!!.users_photo!![2].imgUrl()
            }
        }

        // Slots fill left to right: an empty first slot hides all four and returns, and an empty
        // second slot hides the rest the same way.
        if (StringUtils.isEmpty(photoUserImage0)) {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_1).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_2).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_3).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4).visibility = View.INVISIBLE
            return
        }
        findViewById<ScaleImageFilterView>(R.id.iv_photo_image_1).visibility = View.VISIBLE
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(photoUserImage0, (findViewById<ScaleImageFilterView>(R.id.iv_photo_image_1)))

        if (StringUtils.isEmpty(photoUserImage1)) {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_2).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_3).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4).visibility = View.INVISIBLE
            return
        }
        findViewById<ScaleImageFilterView>(R.id.iv_photo_image_2).visibility = View.VISIBLE
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(photoUserImage1, (findViewById<ScaleImageFilterView>(R.id.iv_photo_image_2)))

        // The third and fourth slots are checked separately, with no early return after them.
        if (StringUtils.isEmpty(photoUserImage2)) {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_3).visibility = View.INVISIBLE
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4).visibility = View.INVISIBLE
        } else {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_3).visibility = View.VISIBLE
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(photoUserImage2, (findViewById<ScaleImageFilterView>(R.id.iv_photo_image_3)))
        }
        if (StringUtils.isEmpty(photoUserImage3)) {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4).visibility = View.INVISIBLE
        } else {
            findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4).visibility = View.VISIBLE
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(photoUserImage3, (findViewById<ScaleImageFilterView>(R.id.iv_photo_image_4)))
        }
    }

    override fun initView() {
        // A tracking point is recorded each time the view is set up, before the UI is built.
        BuryingPointManager.basePoint("u_Data_editing", 0, "")
        initUi()
    }

    override fun initData() {
    }

    /**
     * The result is set on every back press, so the caller always receives userInfo under "info"
     * with code 303. userInfo is cast to Parcelable for putExtra.
     */
    override fun interceptBack(): Boolean {
        val intent = Intent()
        //把返回数据存入Intent
        setResult(303, intent.putExtra("info", userInfo as Parcelable))
        return false
    }

    /**
     * Handled in two independent stages: image picks by requestCode (3000 for the avatar, 3001 for
     * the cover), then edit screens by resultCode (306–310). A single call can pass through both
     * stages.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3000 && data != null) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            if (selectList != null && selectList.isNotEmpty()) {
                // Path priority: a compressed path overrides a cropped one, and the real path is
                // used only if both are absent or empty.
                val mLocalMedia = PictureSelector.obtainMultipleResult(data)[0]
                var pathStr: String? = null
                if (mLocalMedia.isCut()) {
                    pathStr = mLocalMedia.getCutPath()
                }
                if (mLocalMedia.isCompressed()) {
                    pathStr = mLocalMedia.getCompressPath()
                }
                if (pathStr == null || pathStr.isEmpty()) {
                    pathStr = mLocalMedia.getRealPath()
                }
                // The local file is shown at once, before the upload, and the observer later
                // replaces it with the uploaded URL.
                val fileName = pathStr!!
                setAvatarImage(fileName)
                uploadFile(fileName, 3000)
            }
        } else if (requestCode == 3001 && data != null) {
            val mLocalMedia = PictureSelector.obtainMultipleResult(data)
            if (mLocalMedia != null && !mLocalMedia.isEmpty()) {
                // realPath, if present, overrides androidQToPath because it is set last.
                if (!TextUtils.isEmpty(mLocalMedia[0].androidQToPath)) {
                    mLocalMedia[0].setPath(mLocalMedia[0].androidQToPath)
                }
                if (!TextUtils.isEmpty(mLocalMedia[0].realPath)) {
                    mLocalMedia[0].setPath(mLocalMedia[0].realPath)
                }
                val path = mLocalMedia[0].path
                uploadFile(path, 3001)
            }
        }

        // This branch keys on resultCode alone, so it runs whatever requestCode launched the
        // screen.
        if (data != null) {

            when (resultCode) {
                306 -> {
                    // The list is replaced only if users_photo already exists; when it is null,
                    // the returned photos are dropped, but the strip is still redrawn.
                    val userPhotos = data.getParcelableArrayListExtra<PhotoBean>("photo")!!
                    userInfo?.users_photo?.let {
                        it.clear()
                        it.addAll(userPhotos)
                    }
                    //刷新图片
                    updatePhotos()
                }
                307 -> {
                    val str = data.getStringExtra("str") ?: ""
                    // A blank nickname shows a toast and returns, leaving the view, userInfo and
                    // server untouched.
                    if (StringUtils.isTrimEmpty(str)) {
                        Commom.toast("昵称不能为空")
                        return
                    }
                    (findViewById<TextView>(R.id.tv_name)).setText(str.trim())
                    userInfo?.nickname = str.trim()
                    // The trimmed nickname is what is shown, stored and saved.
                    mViewModel!!.saveUserInfo(mutableMapOf("nickname" to str.trim()))
                }
                308 -> {
                    //个性签名
                    val str: String = data.getStringExtra("str") ?: ""
                    (findViewById<TextView>(R.id.tv_content)).setText(str)
                    // The view shows the text untrimmed, while userInfo and the save receive it
                    // trimmed.
                    userInfo?.personal_signature = str.trim()
                    mViewModel!!.saveUserInfo(mutableMapOf("personal_signature" to str.trim()))
                }
                309 -> {
                    // The chips are not redrawn here; they are redrawn when the view model posts
                    // to myLabels.
                    val list = data.getParcelableArrayListExtra<IDNameBean>("tags")!!
                    if (userInfo?.my_label == null) {
                        userInfo?.my_label = ArrayList()
                    }
                    userInfo?.my_label?.clear()
                    userInfo?.my_label?.addAll(list)
                    mViewModel!!.saveMyLabels(list)
                }
                310 -> {
                    // Same handling as 309, for interests, redrawn through the personalLabels
                    // observer.
                    val list = data.getParcelableArrayListExtra<IDNameBean>("tags")!!
                    if (userInfo?.my_personal_label_info == null) {
                        userInfo?.my_personal_label_info = ArrayList()
                    }
                    userInfo?.my_personal_label_info?.clear()
                    userInfo?.my_personal_label_info?.addAll(list)
                    mViewModel!!.savePersonalLabels(list)
                }
            }
        }
    }

    //上传文件，type 3000头像, 3001封面
    private fun uploadFile(fileMp: String, type: Int) {
        // The progress dialog is dismissed in uploadFailure or in the avatarUrl and coverUrl
        // observers.
        DialogMaker.showProgressDialog(this, false)
        WcsUpLoadFileHelper.upload(this, hashSetOf(fileMp), object : WcsUpLoadListener {
            // Set only on failure and reported through isCanceled for the upload helper to read.
            private var canceled = false

            override fun uploadSuccess(path: String, urls: ArrayList<String>?, responseInfo: String?) {
                LogUtils.dTag("WcsUpLoadFileManager", urls)
                // The first returned URL is used; null or empty results give "".
                val s = if (urls.isNullOrEmpty()) "" else urls[0]
                // type chooses the view-model call: 3000 for the avatar and 3001 for the cover.
                when (type) {
                    3000 -> {
                        //上传头像
                        mViewModel!!.uploadAvatar(s)
                    }
                    3001 -> {
                        mViewModel!!.uploadCover(s)
                    }
                }
            }

            override fun uploadFailure() {
                canceled = true
                DialogMaker.dismissProgressDialog()
            }

            override fun uploadProgress(id: Int, current: Float, progressStr: String, progress: Float, max: Float) {}
            override fun isCanceled(): Boolean = canceled
        })
    }

    /**
     * Wraps the URL and duration in a ViewVoiceBean and binds it to the voice sign view.
     */
    fun setVoiceSign(url: String?, time: String?) {
        val bean = ViewVoiceBean()
        bean.url = (url)
        bean.time = (time)
        findViewById<ViewVoiceSign>(R.id.view_voice_sign).bind(bean)
    }

    //加载语音签名
    fun loadVoiceSign() {

        // A blank signature shows the "no recording" label and removes the player from layout with
        // GONE.
        if (StringUtils.isTrimEmpty(userInfo?.voice_signature)) {
            findViewById<TextView>(R.id.tv_no_record_sign).visibility = View.VISIBLE
            findViewById<ViewVoiceSign>(R.id.view_voice_sign).visibility = View.GONE
        } else {
            //显示语音签名的控件
            findViewById<TextView>(R.id.tv_no_record_sign).visibility = View.GONE
            findViewById<ViewVoiceSign>(R.id.view_voice_sign).visibility = View.VISIBLE
            // is_voice_signature 1 shows the under-review text in one colour; any other value
            // shows the re-record text in another.
            if (userInfo != null && userInfo?.is_voice_signature == 1) {
                findViewById<TextView>(R.id.tv_click_icon_voice).text = "审核中"
                findViewById<TextView>(R.id.tv_click_icon_voice).setTextColor(Color.parseColor("#FF291F"))

            } else {
                findViewById<TextView>(R.id.tv_click_icon_voice).text = "重新录制"
                findViewById<TextView>(R.id.tv_click_icon_voice).setTextColor(Color.parseColor("#FFC544"))

            }
            // The duration is read on a worker through VideoUtil using the prefixed URL. An empty
            // result skips binding, and the unprefixed URL is what gets bound.
            VideoUtil.obtainVideoDurationByThread(InitBean.imgAddPrefix(
                userInfo?.voice_signature), object : StrListener {
                override fun result(t: String?) {
                    if (StringUtils.isEmpty(t)) return
                    setVoiceSign(userInfo?.voice_signature, t)
                }
            })

        }
    }

    /**
     * 语音签名提交成功后刷新
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("msg_record_commit_success")], thread = EventThread.MAIN_THREAD)
    fun recordCommitSuccess(result: Any) {
        // Expects a VoiceSignCommitResultEntitys payload; it copies both fields into userInfo and
        // then redraws.
        userInfo!!.voice_signature = (result as VoiceSignCommitResultEntitys).voice_signature
        userInfo!!.is_voice_signature = result.is_voice_signature
        loadVoiceSign()
    }

    /**
     * On this event the avatar is reloaded from the cached user, the same way initUi does.
     */
    @com.hwangjr.rxbus.annotation.Subscribe(tags = [Tag("tag_tx_refresh_auth")], thread = EventThread.MAIN_THREAD)
    fun onAuthRefresh(any: Any) {
        //认证成功后刷新头像
        val previousAvatar = InitBean.imgAddPrefix(UserManager.user?.head_portrait)
        mViewModel!!.previousAvatar = previousAvatar
        setAvatarImage(mViewModel!!.previousAvatar)
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

}
