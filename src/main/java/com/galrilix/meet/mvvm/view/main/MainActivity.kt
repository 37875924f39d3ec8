package com.galrilix.meet.mvvm.view.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.galravan.beauty_sdk_extension.MomoManager
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.thread.EventThread
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.qcloud.meet_tim.TIMHelper
import com.tencent.qcloud.meet_tim.chat_template.ChatTemplateActivity
import com.galrilix.meet.R
import com.galrilix.meet.application.ImInitializer
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.message.MessageChangeListener
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.model.UserDetailInfoModel
import com.galrilix.meet.mvvm.view.login.ImprovePersonalInformationActivity
import com.galrilix.meet.mvvm.view.login.LoginActivity
import com.galrilix.meet.mvvm.view.main.adapter.FastRecommandAdapter
import com.galrilix.meet.mvvm.view.main.chat.ChatContactsActivity
import com.galrilix.meet.mvvm.view.main.fragment.HomeFragment
import com.galrilix.meet.mvvm.view.main.fragment.ImFragment
import com.galrilix.meet.mvvm.view.main.fragment.MeFragment
import com.galrilix.meet.mvvm.view.main.fragment.MomentsFragment
import com.galrilix.meet.mvvm.view.main.fragment.SheMissMeFragment
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticatePeople1Activity
import com.galrilix.meet.mvvm.view.splash.SplashActivity
import com.galrilix.meet.mvvm.vm.MainViewModel
import com.galrilix.meet.utils.VideoOverlayUtils
import com.galrilix.meet.widget.MainTabView
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.bean.OneKeySayBean
import com.evtevex.utils.bean.SocketBeanQuickMating
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.common.ExitLogin
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.TestImageLoader
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.CacheManager
import com.evtevex.utils.manager.JobManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.bean.SpCupidBean
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.websocket.JWebSocketHelper
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.PhotoUtils
import com.evtevex.utils.util.update.UpdateDialog
import com.evtevex.utils.widget.AccostOrChatView
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import w4.DialogController
import w4.DialogDismissListener
import w4.DialogViewHolder

@Route(path = "/YFFS/MainActivity")
class MainActivity : BaseVmActivity<MainViewModel>(
    com.gdyffs.wemiss.R.layout.activity_main
), MainTabView.OnTabCheckListener, MomentUserInfoView.OnFollowChangeListener,
    AccostOrChatView.AccostChatListener, DialogDismissListener, Utils.OnAppStatusChangedListener,
    MessageChangeListener {

    /**
     * Filled from the intent's "p" extra by the ARouter injector; onResume maps it to a tab and
     * then clears it to null, so the jump happens once.
     */
    @JvmField
    @Autowired
    var navTarget: String? = ""
    /**
     * Content view of the most recent avatar dialog; loadAvatar writes the picked image into it,
     * so it must be set before onActivityResult handles request code 3000.
     */
    private var dialogView: View? = null
    private var homeFragment: HomeFragment? = null
    private var contentView: View? = null

    /**上一个Tab*/
    private var currentTab = -1
    /**
     * Reports activity through NetCommon, passing true when the app's recorded userActiveTime is
     * less than 1000 * 60 * 5 = 300000 ms (five minutes) old; connect hands this lambda to
     * JobManager.countDownManager for female users.
     */
    val jobUserActive: () -> Unit = {
        NetCommon.userActive(
            System.currentTimeMillis() - MeetApplication.instance2.userActiveTime < 1000 * 60 * 5,
            MeetApplication.instance2.userActiveBack
        )
    }

    private val registerRxbus = true
    private var dialog: DialogController? = null
    /**
     * The index in this list is the tab index: 0 home, 1 moments, 2 IM, 3 me, as appended in
     * initData. Several methods address fragments by these fixed positions.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Users shown in the recommendation dialog; this same list object is passed to
     * recommendAdapter, and it is cleared whenever that dialog is submitted or dismissed.
     */
    private val recommendUsers: MutableList<OneKeySayBean.BeanList> = mutableListOf()
    /**
     * Ids sent with the recommendation request; starts as the full idsArray from msg_coin_close
     * and loses the ids of deselected users on submit.
     */
    private val selectedIds: MutableList<Int?> = mutableListOf()
    /**
     * Local path of the picked avatar, set in onActivityResult; the avatar dialog's commit button
     * requires it before uploading.
     */
    private var avatarPath: String? = null
    private val userDetailModel by viewModels<UserDetailInfoModel>()
    /**
     * Time of the last recorded reselection of the current tab; one value is shared by tabs 0, 1
     * and 2 for double-tap detection.
     */
    private var lastTabClickTime: Long = 0
    /**
     * Latest successful result of loadUserInfo; stays null until the first response with code "1"
     * arrives.
     */
    private var userInfo: UserInfoBean? = null
    private fun checkVersion() {
        UpdateDialog.checkVersion(this, object :
            UpdateDialog.CheckVersionResult {
            override fun checkResult() {

            }
            override fun isLatestVersion() {

            }
            override fun onCheckVersion(versionCode: Int, isUpdate: Boolean) {

            }
        })
    }

    /**
     * Chosen once, on first access: the FOREGATHER and SHEMISS variants get SheMissMeFragment, and
     * every other pName gets MeFragment. Both open ChatContactsActivity with the clicked index as
     * "select_index".
     */
    private val meFragment: Fragment by lazy {
        when (AppConstants.pName()) {
            AppConstants.MAJIA.FOREGATHER, AppConstants.MAJIA.SHEMISS -> {
                SheMissMeFragment().apply {
                    listener = {
                        startActivity(Intent(this@MainActivity, ChatContactsActivity::class.java).apply {
                            putExtra("select_index",it)
                        })
                    }
                }
            }
            else -> {
                MeFragment().apply {
                    itemClickListener = {
                        startActivity(Intent(this@MainActivity, ChatContactsActivity::class.java).apply {
                            putExtra("select_index",it)
                        })
                    }
                }
            }
        }
    }

    val currentTab1: Int
        get() = currentTab

    override fun onForeground(activity: Activity?) {
        L.d("onForegroundMian", "onForeground" + activity?.localClassName)
    }

    /**
     * Builds the four tab fragments, adds them all to fl_content hidden and selects defaultTab. It
     * then starts the IM login chain and the user-info observers.
     */
    override fun initData() {
        // 创建 Fragment 列表
        val imFragment = ImFragment()
        imFragment.setMainActivity(this)
        homeFragment = HomeFragment()
        val discoverFragment = MomentsFragment()
        fragments.add(homeFragment!!)
        fragments.add(discoverFragment)
        fragments.add(imFragment)
        fragments.add(meFragment)

        // 批量添加并隐藏所有 Fragment
        supportFragmentManager.beginTransaction().apply {
            // Every fragment is added once and hidden, so later tab changes only toggle visibility
            // in onTabChecked.
            for (i in fragments.indices) {
                add(com.gdyffs.wemiss.R.id.fl_content, fragments[i])
                hide(fragments[i])
            }
        }.commitAllowingStateLoss()

        findViewById<MainTabView>(R.id.mtv_tab).setChecked(defaultTab)

        // Starts the init, login and socket chain; see ensureImLogin.
        ensureImLogin()
        initEvent()
    }

    fun initEvent() {

        com.jeremyliao.liveeventbus.LiveEventBus.get<Any>("event_update_user_info_activity").observe(
            this
        ) {
            // The event is ignored until a user id exists. If no userInfo is cached yet, the event
            // only triggers a reload, and the edit page opens on a later event.
            val userId = UserManager.userId
            if (userId.isNullOrEmpty()) return@observe
            if (userInfo == null) {
                userDetailModel.loadUserInfo(UserManager.userId)
            } else {
                ARouter.getInstance()
                    .build("/YFFS/PersonalDetailEditActivity")
                    .withParcelable("uInfo", userInfo)
                    .navigation()
            }
        }

         // Initial load, so userInfo is usually ready before the edit event fires; the observer
         // below keeps it updated.
         userDetailModel.loadUserInfo(UserManager.userId)
        userDetailModel.userInfoLiveData.observe(this, Observer {
             // Only code "1" stores the data; any other code keeps the previous userInfo and shows
             // the server message.
             if (it.code == "1") {
                 userInfo = it.data
             } else {
                 Commom.toast(it.msg);
             }
         })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        // 添加 ViewModel 的 LiveData 观察
        mViewModel!!.imageUrl = MutableLiveData()
        // Receives the result of uploadImage. A '/' at an index above 0 marks success; a missing
        // '/' or one at index 0 only dismisses the progress dialog.
        mViewModel!!.imageUrl!!.observe(
            this
        ) { it ->
            DialogMaker.dismissProgressDialog()
            val intValue: Int = it.indexOf("/")
            if (intValue > 0) {
                //图片上传成功
                getDialog()!!.dismiss()
                // Keeps everything after the first '/': for "1/a/b.jpg", intValue is 1 and result
                // is "a/b.jpg", which becomes the cached user's head_portrait.
                val result = it.subSequence(intValue + 1, it.length).toString()
                var user: User? = UserManager.user
                if (user != null) {
                    user.isDefaultAvatar = "1"
                    user.head_portrait = result
                    // The updated user is written back to SPUtils under "user"; a null toJson is
                    // stored as an empty string.
                    SPUtils.getInstance().put("user", user.toJson() ?: "")
                }
                // Once the avatar is accepted, the flow continues to
                // PerAuthenticatePeople1Activity with skip=1.
                ActivityUtils.startActivity(Bundle().apply {
                    putInt("skip", 1)
                }, PerAuthenticatePeople1Activity::class.java)
            }
        }
    }

    override fun initView() {
        // Resets the "sp_key_turntable" preference to false each time this activity's view is set
        // up.
        SPUtils.getInstance().put("sp_key_turntable", false)
        if (AppConstants.pName() == AppConstants.MAJIA.MEET || AppConstants.pName() == AppConstants.MAJIA.FOREGATHER
            || AppConstants.pName() == AppConstants.MAJIA.HUXI || AppConstants.pName() == AppConstants.MAJIA.COMEMEET
        ) {
            // Only the MEET, FOREGATHER, HUXI and COMEMEET variants show the top background view.
            findViewById<View>(com.gdyffs.wemiss.R.id.bg_top_main).visibility = View.VISIBLE
        }

        contentView = findViewById<View?>(com.gdyffs.wemiss.R.id.fl_content)
        L.d("main_1")
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarDarkIcon(true).navigationBarColor(
            com.gdyffs.wemiss.R.color.white
        ).statusBarColor(com.gdyffs.wemiss.R.color.transparent).statusBarDarkFont(true).init()
        L.d("main_4")
        com.previewlibrary.ZoomMediaLoader.getInstance().init(TestImageLoader())
        val tabView = findViewById<MainTabView>(R.id.mtv_tab)
        tabView.onTabCheckListener = this

        // Finishes the splash, login and profile-completion screens and closes the auth page, so
        // they no longer sit beneath this screen.
        ActivityUtils.finishActivity(SplashActivity::class.java)
        ActivityUtils.finishActivity(LoginActivity::class.java)
        ActivityUtils.finishActivity(
            ImprovePersonalInformationActivity::class.java
        )
        core.AuthManager.getInstance().closeAuthPage()
        core.AuthManager.getInstance().removeAllListener()
        initOnThreadByUid()
        //删除旧更新文件
        deleteOldUpdateFiles()
    }

    /**
     * The coroutines only schedule work. Each runnable is posted to the decor view and runs on the
     * UI thread after its delay (1500 to 5500 ms), and a null window skips the post. The
     * card-status call is scheduled for female users only.
     */
    private fun initOnThreadByUid() {

        GlobalScope.launch {

            GlobalScope.async {
                window?.decorView?.postDelayed({ BuryingPointManager.buryingOpen() }, 5000)
            }
            GlobalScope.async {
                window?.decorView?.postDelayed({
                    //保存 打开app的时间戳
                    SpCupidBean.saveOpenApp(UserManager.getUserId())
                }, 5500)
            }
            if (UserManager.isFemale()) {
                GlobalScope.async {
                    window?.decorView?.postDelayed({ CommonUtils.getCardListVipClickableStatus() }, 1500)
                }
            }
            GlobalScope.async {
                window?.decorView?.postDelayed({ CommonUtils.getPayStatus() }, 5000)
            }

        }
    }


    override fun isRegisteRxbus(): Boolean {
        return registerRxbus
    }

    override fun isTranStatusBar(): Boolean {
        return false
    }

    /**
     * Reselecting the current tab notifies it through onPause2 and, on tabs 0 to 2, refreshes it
     * on a quick second tap. Selecting another tab hides the old fragment, shows the new one,
     * sends the visibility callbacks and recolors the activity background.
     */
    override fun onTabChecked(tabIndex: Int) {
        //当前页面重复点击
        if (currentTab == tabIndex) {
            if (fragments[currentTab] is InterHomeFragmentVisibleChange) {
                val fragment = fragments[currentTab] as InterHomeFragmentVisibleChange?
                //当前显示 已经onTop， 再次点击回调onPause2
                fragment!!.onPause2()
            }
            // Double-tap check: a reselection more than 500 ms after lastTabClickTime only records
            // the time, and one within 500 ms refreshes. For example, taps at 10000 and 10300 ms
            // refresh on the second. The refresh branch does not update the time, so a third tap
            // at 10400 refreshes again.
            if (currentTab == 2) {
                if (System.currentTimeMillis() - lastTabClickTime > 500) {
                    lastTabClickTime = System.currentTimeMillis()
                } else {
                    if (fragments[tabIndex] is ImFragment) {
                        val fragment = fragments[tabIndex] as ImFragment
                        fragment.refresh()
                    }
                }
            } else if (currentTab == 0) {
                if (System.currentTimeMillis() - lastTabClickTime > 500) {
                    lastTabClickTime = System.currentTimeMillis()
                } else {
                    if (fragments[tabIndex] is HomeFragment) {
                        val homeFragment = fragments[tabIndex] as HomeFragment
                        homeFragment.refreshFragments()
                    }
                }
            } else if (currentTab == 1) {
                if (System.currentTimeMillis() - lastTabClickTime > 500) {
                    lastTabClickTime = System.currentTimeMillis()
                } else {
                    if (fragments[tabIndex] is MomentsFragment) {
                        val momentsFragment = fragments[tabIndex] as MomentsFragment
                        momentsFragment.refreshTabs()
                    }
                }
            }
            // Returning here skips the background update below, which applies only when the tab
            // actually changes.
            return
        } else {
            // currentTab is -1 only before the first selection, when there is no visible fragment
            // to hide.
            if (currentTab < 0) {
                val targetFragment = fragments[tabIndex]
                // 直接显示目标 Fragment
                supportFragmentManager.beginTransaction().show(targetFragment).commitAllowingStateLoss()
                currentTab = tabIndex
                if (targetFragment is InterHomeFragmentVisibleChange) {
                    targetFragment.onHidden()
                }
            } else {
                // Hide and show run in one transaction, and currentTab is updated before the
                // visibility callbacks run, so those callbacks see the new index.
                val currentFragment = fragments[currentTab]
                val targetFragment = fragments[tabIndex]
                supportFragmentManager.beginTransaction().hide(currentFragment).show(targetFragment)
                    .commitAllowingStateLoss()
                currentTab = tabIndex

                // 处理 Fragment 生命周期回调
                if (targetFragment is InterHomeFragmentVisibleChange) {
                    targetFragment.onHidden()
                }
                if (currentFragment is InterHomeFragmentVisibleChange) {
                    currentFragment.onTop()
                }
            }
        }
        // The background color follows the selected tab; the moments tab also logs a
        // u_moment_loading point each time it becomes selected.
        when (tabIndex) {
            0 -> {
                setActivityBackgroundColor(com.evtevex.utils.R.color.bg_main_home)
            }

            1 -> {
                BuryingPointManager.basePoint("u_moment_loading",0,"");
                setActivityBackgroundColor(com.evtevex.utils.R.color.bg_main_moment)
            }

            2 -> {
                setActivityBackgroundColor(com.evtevex.utils.R.color.bg_main_im)
            }

            3 -> {
                setActivityBackgroundColor(com.evtevex.utils.R.color.bg_main_me)
            }
        }
    }


    /**
     * Builds and shows the avatar dialog and returns its content view, which callers keep in
     * dialogView. The image area opens the photo picker with request code 3000, which
     * onActivityResult handles; commit uploads avatarPath with the same code.
     */
    fun showAvatarDialog(context: Context, cancelable: Boolean): View {
        val view = LayoutInflater.from(context)
            .inflate(com.gdyffs.wemiss.R.layout.dialog_male_avatar, null)
        val commit = view.findViewById<TextView>(com.gdyffs.wemiss.R.id.commit)
        val forbidden = view.findViewById<TextView>(com.gdyffs.wemiss.R.id.tv_forbidden)
        val ivGuidenceToggle = view.findViewById<ImageView>(com.gdyffs.wemiss.R.id.iv_guidence_toggle)
        val view2 = view.findViewById<View>(com.gdyffs.wemiss.R.id.view)
        val cancel = view.findViewById<TextView>(com.gdyffs.wemiss.R.id.cancel)
        val viewHolder = DialogViewHolder(view)
        // The created controller is kept in dialog, so getDialog and the success path in
        // initObserver dismiss this same instance.
        dialog = DialogController.newDialog(context).setContentHolder(viewHolder)
            .setContentBackgroundResource(com.gdyffs.wemiss.R.color.transparent).setCancelable(cancelable)
            .setMargin(SizeUtils.dp2px(52f), 0, SizeUtils.dp2px(52f), 0)
            .setPadding(0, SizeUtils.dp2px(31f), 0, SizeUtils.dp2px(36f))
            .setGravity(Gravity.CENTER).create()
        view2.setOnClickListener { PhotoUtils.selectPhoto(FProcessUtil.getTopActivity(), 3000, 1, true) }
        ivGuidenceToggle.setOnClickListener {
            ivGuidenceToggle.setSelected(!ivGuidenceToggle.isSelected())
            // The toggle state is sent as "2" when selected and "1" otherwise; tapping the
            // forbidden text performs the same click.
            mViewModel!!.queryStatus(if (ivGuidenceToggle.isSelected()) "2" else "1")
        }
        forbidden.setOnClickListener {
            ivGuidenceToggle.performClick()
        }
        cancel.setOnClickListener {
            dialog!!.dismiss()
        }
        commit.setOnClickListener { //提交头像
            // Without a picked image the dialog stays open and shows a toast; otherwise it closes
            // before the upload starts.
            if (TextUtils.isEmpty(avatarPath)) {
                ToastUtils.showShort("请上传头像")
                return@setOnClickListener
            }
            dialog!!.dismiss()
            uploadFile(avatarPath!!, 3000)
        }
        dialog!!.show()
        return view
    }

    /**
     * Fans the follow change out, in tab order, to every fragment implementing
     * OnFollowChangeListener; the RxBus handler below reuses it with a null view.
     */
    override fun onFollowChanged(view: View?, uuid: String, isFollow: String) {
        //收集所有需要回调的 Fragment
        val followListeners = fragments.filterIsInstance<MomentUserInfoView.OnFollowChangeListener>()
        //通知所有相关 Fragment
        followListeners.forEach { listener ->
            listener.onFollowChanged(view, uuid, isFollow);      }
    }

    @Subscribe(
        tags = [Tag("tag_page_refresh_follow")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * s1 carries the uuid and s2 the follow state.
     */
    fun  refreshFollowGlobal(bean:Local5StringBean) {
        onFollowChanged(null,bean.s1,bean.s2); ;
    }

    /**
     * A positive count sets the IM badge number; otherwise the count is reset to 0 and the plain
     * dot's visibility follows isVisiable.
     */
    override fun onChanged2(msgCount: Int, isVisiable: Boolean) {
        if (msgCount > 0) {
            findViewById<MainTabView>(R.id.mtv_tab).setImDotCount(msgCount)
        } else {
            findViewById<MainTabView>(R.id.mtv_tab).setImDotCount(0)
            findViewById<MainTabView>(R.id.mtv_tab).setImDotVisible(isVisiable)
        }
    }

    @Subscribe(
        tags = [Tag("tag_page_unread_service_me")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * The payload is cast to Boolean, so any other type throws. Service accounts show the state on
     * the IM tab dot; other users see it on the Me tab dot.
     */
    fun refreshUnreadState(isUnread: Any) {
        if (UserManager.isService()) {
            if ((isUnread as Boolean)) {
                findViewById<MainTabView>(R.id.mtv_tab).setImDotVisible(true)
            } else {
                findViewById<MainTabView>(R.id.mtv_tab).setImDotVisible(false)
            }
        } else {
            if ((isUnread as Boolean)) {
                findViewById<MainTabView>(R.id.mtv_tab).setMeDotVisible(true)
            } else {
                findViewById<MainTabView>(R.id.mtv_tab).setMeDotVisible(false)
            }
        }
    }

    /**
     * Same fan-out as onClickAccostSuccess, with no source view.
     */
    @Subscribe(tags = [Tag("tag_page_refresh_accost")], thread = EventThread.MAIN_THREAD)
    fun refreshAccostGlobal(uuid:String) {
        onClickAccostSuccess(null, uuid);
    }

    /**
     * Accost, video and message clicks are each forwarded unchanged to all fragments implementing
     * AccostChatListener.
     */
    override fun onClickAccostSuccess(view: View?, uuid: String) {

        //收集所有需要回调的 Fragment
        val chatListeners = fragments.filterIsInstance<AccostOrChatView.AccostChatListener>()
        //通知所有相关 Fragment
        chatListeners.forEach { listener ->
            listener.onClickAccostSuccess(view,uuid)
        }
    }

    override fun onClickVideo(v: View?) {

        //收集所有需要回调的 Fragment
        val chatListeners = fragments.filterIsInstance<AccostOrChatView.AccostChatListener>()
        //通知所有相关 Fragment
        chatListeners.forEach { listener ->
            listener.onClickVideo( v)
        }
    }
    override fun onClickMsg(view: View?) {
        //收集所有需要回调的 Fragment
        val chatListeners = fragments.filterIsInstance<AccostOrChatView.AccostChatListener>()
        //通知所有相关 Fragment
        chatListeners.forEach { listener ->
            listener.onClickMsg( view)
        }
    }

    override fun onDismiss(dialog: DialogController?) {}

    /**
     * Returns the controller of the last avatar dialog, or null if none was built.
     */
    fun getDialog(): DialogController? {
        return this.dialog
    }

    /**
     * Uploads a single file. On success, only code 3000 passes the first returned key (an empty
     * string when keys is null or empty) to uploadImage, whose reply arrives through imageUrl.
     */
    private fun uploadFile(filePath: String, code: Int) {
        WcsUpLoadFileHelper.upload(this, hashSetOf(filePath), object : WcsUpLoadListener {
            private var canceled = false
            override fun uploadSuccess(filePath: String, keys: ArrayList<String>?, token: String?) {
                LogUtils.dTag("WcsUpLoadFileManager", keys)
                var key = ""
                if (keys != null && keys.size >= 1) {
                    key = keys[0]
                }
                if (code == 3000) {
                    mViewModel!!.uploadImage(key)
                }
            }

            override fun uploadFailure() {
                // Marks the listener canceled, so isCanceled reports true after a failure, and
                // clears the progress dialog.
                canceled = true
                DialogMaker.dismissProgressDialog()
            }

            override fun uploadProgress(
                progress: Int,
                percent: Float,
                progressStr: String,
                current: Float,
                total: Float
            ) {
            }

            override fun isCanceled(): Boolean {
                return canceled
            }
        })
    }

    /**
     * 删除旧版本安装包
     */
    fun deleteOldUpdateFiles() {
        // Scans the public Downloads folder and deletes every entry whose absolute path contains
        // "MeetUpdate"; a null or empty listing returns at once.
        val document = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)
        val files = document.listFiles()
        if (files == null || files!!.size == 0) {
            return
        }
        val list: MutableList<String> = ArrayList()
        for (file1 in files) {
            list.add(file1.absolutePath)
        }
        for (filterPaths1 in list) {
            if (filterPaths1.contains("MeetUpdate")) {
                val file = File(filterPaths1)
                file.delete()
            }
        }
    }

    @Subscribe(tags = [Tag("tag_page_im_new_msg")], thread = EventThread.MAIN_THREAD)
    fun showNotify1(t:Any) {
    }

    @Subscribe(tags = [Tag("tag_im_chat_template")], thread = EventThread.MAIN_THREAD)
    fun showNotify2(t: Any?) {
        // Opens ChatTemplateActivity with isSayhi and isChat both set to 1.
        ActivityUtils.startActivity(Bundle().apply {
            putInt("isSayhi", 1)
            putInt("isChat", 1)
        }, ChatTemplateActivity::class.java)
    }

    /**
     * 用户被拉黑
     *
     * @param uid
     */
    @Subscribe(tags = [Tag("tag_user_black")], thread = EventThread.MAIN_THREAD)
    fun userBlack(uid: String?) {
        // Empty ids are ignored. When the blocked id is the current user, the session ends through
        // ExitLogin; otherwise the id goes to whichever of the home, moments and IM fragments
        // (indices 0 to 2) implement InterUserBlack.
        if (StringUtils.isEmpty(uid)) {
            return;
        }
        val userId = UserManager.getUserId()
        if (userId == uid) {
            ExitLogin.exitLogin("网络异常 C101")
        } else {
            if (fragments[0] is InterUserBlack) {
                val interUserBlack = fragments[0] as InterUserBlack?
                interUserBlack!!.blockUser(uid!!)
            }

            if (fragments[1] is InterUserBlack) {
                val interUserBlack = fragments[1] as InterUserBlack?
                interUserBlack!!.blockUser(uid!!)
            }

            if (fragments[2] is InterUserBlack) {
                val interUserBlack = fragments[2] as InterUserBlack?
                interUserBlack!!.blockUser(uid!!)
            }
        }
    }

    /**
     * Each new intent delivered to this activity triggers JobManager.socketReconnectJob through
     * reconnectSocket; the intent itself is not read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        L.d("MAIN_ACTIVITY::handleCall::002");
        //检查socket连接状态
        reconnectSocket(intent);
    }

    private fun reconnectSocket(intent: Intent?) {
        /*连接状态监测*/
        JobManager.socketReconnectJob()
    }


    /**
     * Back goes to VideoOverlayUtils first, and the key is consumed if an overlay was removed.
     * Otherwise the home screen is launched instead of finishing, so this activity stays in its
     * task.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (VideoOverlayUtils.removeVideoOverlay()) return true
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            // 返回 true 表示消费事件，不再执行默认行为
            return true
        }

        // 其他按键交给系统默认处理
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Each resume clears history log files and any progress dialog. Tab routing and queued dialogs
     * wait until TIMHelper reports an IM login, so navTarget survives resumes that happen before
     * login.
     */
    override fun onResume() {
        super.onResume()
        CacheManager.clearHistoryLogFile()
        DialogMaker.dismissProgressDialog()
        if (TIMHelper.imIsLogin()) {
            if (!StringUtils.isEmpty(navTarget)) {
                // The first digit minus one is the tab index: "11" and "12" open tab 0 with home
                // sub-tab 0 or 1, "21" and "22" open tab 1, "31" and "32" tab 2, and "41" tab 3.
                // Other values do nothing.
                when (navTarget) {
                    "11" -> {
                        try {
                            findViewById<MainTabView>(R.id.mtv_tab).setChecked(0)
                            homeFragment?.onTabSelect(0)
                        } catch (e: java.lang.Exception) {

                        }
                    }

                    "12" -> {
                        try {
                            findViewById<MainTabView>(R.id.mtv_tab).setChecked(0)
                            homeFragment?.onTabSelect(1)
                        } catch (e: java.lang.Exception) {

                        }
                    }

                    "21" -> {
                        findViewById<MainTabView>(R.id.mtv_tab).setChecked(1)
                    }

                    "22" -> {
                        findViewById<MainTabView>(R.id.mtv_tab).setChecked(1)
                    }

                    "41" -> {
                        findViewById<MainTabView>(R.id.mtv_tab).setChecked(3)
                    }

                    "31","32" -> {
                        findViewById<MainTabView>(R.id.mtv_tab).setChecked(2)
                    }

                }
                // Cleared even for unmatched values, so each target is applied at most once.
                navTarget = null
            }

            DialogUtils.showNextDialog()
        }
    }

    /**
     * For female users, calls countDownManager with 0 and no job, the counterpart of the 300L call
     * in connect; the web socket is disconnected before the base class is destroyed.
     */
    override fun onDestroy() {
        if (UserManager.isFemale()) {
            JobManager.countDownManager(0, null)
        }
        JWebSocketHelper.disconnect()
        super.onDestroy()
    }

    @Subscribe(
        tags = [Tag("msg_coin_close")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Needs a non-null bean with a non-empty userlist and idsArray. Every user starts selected,
     * both lists are replaced, and the dialog opens only if DialogUtils has nothing showing.
     */
    fun msgCoinClose(oneKeySayBean: OneKeySayBean?) {
        if (oneKeySayBean != null){
            if (oneKeySayBean.userlist.size > 0 && oneKeySayBean.idsArray.size > 0){
                val userlist: MutableList<OneKeySayBean.BeanList> = oneKeySayBean.userlist
                val idsArray: MutableList<Int?> = oneKeySayBean.idsArray
                for (beanList in userlist) {
                    beanList.isSelect = true
                }
                recommendUsers.clear()
                selectedIds.clear()
                recommendUsers.addAll(userlist)
                selectedIds.addAll(idsArray)

                if (!DialogUtils.isShowing()){
                    showRecommendDialog()
                }
            }
        }
    }

    @Subscribe(
        tags = [Tag("msg_male_avatar")],
        thread = EventThread.MAIN_THREAD
    )
    /**
     * Shows the avatar dialog only when this activity is on top, and keeps its view in dialogView
     * for loadAvatar.
     */
    fun msgMaleAvatar(bean: SocketBeanQuickMating?) {
        if (FProcessUtil.getTopActivity() is MainActivity) {
            dialogView = showAvatarDialog(FProcessUtil.getTopActivity(), false)
        }
    }


    /**
     * Property initializers run in declaration order, so recommendUsers already exists when the
     * adapter is built here.
     */
    private val recommendAdapter =
        FastRecommandAdapter(this.recommendUsers, false).apply {
            setHasStableIds(true)
        }
    /**
     * isShowRegister stays true while this dialog is open and is reset on both submit and dismiss.
     * If showCustomDialog yields no view, the method returns without binding the list.
     */
    fun showRecommendDialog() {
        DialogUtils.isShowRegister = true
        val inflaterView = DialogUtils.showCustomDialog(
            FProcessUtil.getTopActivity(),
            com.gdyffs.wemiss.R.layout.dialog_home_recommand, true,
            { dialog, v ->
                if (v.id == com.gdyffs.wemiss.R.id.img_say_hi) {
                    CheckUtil.checkFastClick()
                    var flag = 0
                    val excuseIds: MutableList<Int?> =
                        ArrayList<Int?>()
                    // flag counts deselected users, and their uids are collected as ints; a uid
                    // that fails toInt is still counted but not collected.
                    for (beanList in this@MainActivity.recommendUsers) {
                        // 未选中的从提交列表中剔除
                        if (!beanList.isSelect) {
                            flag++
                            try {
                                excuseIds.add(beanList.uid.toInt())
                            }catch (e: Exception){
                            }
                        }
                    }

                    // 判断是否选中 > 一个
                    if (flag == this@MainActivity.recommendUsers.size) {
                        ToastUtils.showShort("最少选择一个");
                    } else {
                        // For example, selectedIds [5, 7, 9] with user 7 deselected becomes [5,
                        // 9], which is sent to loadRecommendList as the JSON text "[5,9]".
                        this@MainActivity.selectedIds.removeAll(excuseIds)
                        val str = JSON.toJSONString(this@MainActivity.selectedIds)
                        if (this@MainActivity.mViewModel != null){
                            this@MainActivity.mViewModel!!.loadRecommendList(str);
                        }
                        this@MainActivity.recommendUsers.clear()
                        DialogUtils.isShowRegister = false;
                        dialog.dismiss()
                    }

                }
            },
            {
                // Dismiss path: clears the list and lets DialogUtils show the next queued dialog.
                this@MainActivity.recommendUsers.clear()
                DialogUtils.isShowRegister = false;
                DialogUtils.showNextDialog();
            },
            Gravity.CENTER
        )


        if (inflaterView == null) return

        val rv: RecyclerView = inflaterView.findViewById(com.gdyffs.wemiss.R.id.rv_recommand)
        // Three-column grid.
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = recommendAdapter

    }

    fun setView(view: View) {
        this.dialogView = view
    }


    fun setAvatarPath(avatarPath: String?) {
        this.avatarPath = avatarPath
    }

    fun getAvatarPath(): String? {
        return this.avatarPath
    }

    /**
     * Runs connect on the UI thread, whichever thread the IM callback arrives on.
     */
    private fun connectOnThread() {
        ThreadUtils.runOnUiThread { connect() }
    }

    /**
     * Opens the web socket. For female users it then starts the 300L countdown that runs
     * jobUserActive and asks MomoManager to handle its state when resources are not ready. Finally
     * it checks the app version and schedules the socket reconnect job.
     */
    private fun connect() {
        JWebSocketHelper.connect()
        onSocketConnected()
        if (UserManager.isFemale()) {
            JobManager.countDownManager(300L, jobUserActive)
            if (!MomoManager.isResourceReady()) {
                MomoManager.handleState(false)
            }
        }
        checkVersion()
        JobManager.socketReconnectJob()
    }


    /**
     * Hides the placeholder iv1 and loads avatarPath as a circle into iv of the current
     * dialogView; dialogView must be non-null.
     */
    private fun loadAvatar(finalPath: String) {
        dialogView!!.findViewById<ImageView>(com.gdyffs.wemiss.R.id.iv1).visibility = View.GONE
        val builder: RequestBuilder<Drawable> = Glide.with(this@MainActivity).load(avatarPath).circleCrop()
        builder.into(dialogView!!.findViewById<ImageView>(com.gdyffs.wemiss.R.id.iv))
    }

    /**
     * Request code 3000 with data is the avatar picker result; any other code, or 3000 with null
     * data, is forwarded to every tab fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3000 && data != null) {
            // 图片、视频、音频选择结果回调
            val selectList: MutableList<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            if (selectList == null || selectList.size == 0) {
                return
            }
            // Path precedence is realPath, then androidQToPath, then the original path, because
            // the later assignment wins.
            if (!TextUtils.isEmpty(selectList[0].androidQToPath)) {
                selectList[0].path = selectList[0].androidQToPath
            }
            if (!TextUtils.isEmpty(selectList[0].realPath)) {
                selectList[0].path = selectList[0].realPath
            }
            // Stores the chosen path for the commit button and shows it in the open dialog.
            setAvatarPath(selectList[0].path)
            loadAvatar(getAvatarPath()!!)
        } else {
            for (fragment in fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * A blank detail gives just the base message; otherwise the detail is appended on a new line
     * in brackets, so "abc" becomes "\n(abc)".
     */
    private fun showConnectFailDialog(s: String?) {
        var s = s
        s = if (StringUtils.isTrimEmpty(s)) "" else "\n($s)"
        DialogUtils.showSimpleTrueDialog2(
            this,
            "您的网络连接失败，请重新尝试~$s",
            "",
            "重新连接",
            false,
            { dialog, v ->
                if (v == null || v.id != com.gdyffs.wemiss.R.id.tv_true) {
                    return@showSimpleTrueDialog2
                }
                // The retry button is disabled while logging in and re-enabled with its label on
                // failure; if a login already exists, the dialog simply closes.
                v.isEnabled = false
                (v as TextView).text = "正在链接..."
                if (TIMHelper.imIsLogin()) {
                    dialog.dismiss()
                } else {
                    TIMHelper.login(object : SuccessInter{
                        override fun success(o: Any?) {
                            dialog.dismiss()
                        }

                        override fun failed(c: String?, s2: String?) {
                            var msg = c
                            // Code "-5" is replaced by the error text; any other code is shown as
                            // is.
                            if (msg == "-5") {
                                msg = s2 ?: ""
                            }
                            Commom.toast("请检查网络" + " (" + msg + ")")
                            (v as TextView).isEnabled = true
                            v.text = "重新连接"
                        }

                    })
                }
            },
            {
                // The dialog's other action returns to the home tab, notifies its sub-tab 0 and
                // onShow, then starts the login chain again.
                findViewById<MainTabView>(R.id.mtv_tab).setChecked(0)
                val fragment = fragments[0]
                if (fragment is com.evtevex.tablayout.listener.OnTabSelectListener) {
                    (fragment as com.evtevex.tablayout.listener.OnTabSelectListener).onTabSelect(0)
                }
                if (fragments[0] is InterHomeFragmentVisibleChange) {
                    val fragment1 = fragments[0] as InterHomeFragmentVisibleChange?
                    fragment1!!.onShow()
                }
                ensureImLogin()
            }
        )
    }



    /**
     * Runs three stages: initialize the IM layer if needed (success re-enters this method), log in
     * if needed, then connect on the UI thread. An init or login failure opens the
     * connection-failure dialog, whose actions can call this method again.
     */
    private fun ensureImLogin() {
        if (ImInitializer.isConnected()) {
            if (TIMHelper.imIsLogin()) {
                connectOnThread()
            } else {
                TIMHelper.login(object : SuccessInter{
                    override fun success(o: Any?) {
                        connectOnThread()
                    }

                    override fun failed(c: String?, s: String?) {
                        var msg = c
                        // Same "-5" substitution as in the retry dialog.
                        if (msg == "-5") {
                            msg = s ?: ""
                        }
                        showConnectFailDialog(msg)
                    }

                })
            }
        } else {
            // After a successful init, the recursive call finds the IM connected and continues
            // with login.
            ImInitializer.init(this.application,
                object : SuccessInter {
                    override fun success(o: Any?) {
                        ensureImLogin()
                    }

                    override fun failed(code: String?, error: String?) {
                        showConnectFailDialog("")
                    }

                })
        }
    }

    private fun onSocketConnected() {
    }

    override fun onBackground(activity: Activity?) {
        L.d("onBackgroundMain", "onBackground" + activity?.localClassName)
    }

    companion object {
        /**
         * Tab selected in initData when the activity is set up.
         */
        const val defaultTab = 0
    }

}
