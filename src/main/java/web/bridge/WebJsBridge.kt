/*
 * Exposes app data and actions to JavaScript in a web page. Each method marked
 * @JavascriptInterface either returns a value as a string or forwards the page's request to the
 * WebCallback listener. The getters read the logged-in user from UserManager, the base URL, the
 * app name, the package name and the status bar height. Most actions call the listener at once on
 * the thread the WebView uses for bridge calls, which is not the main thread. Calls that open a
 * user page, copy the invite code or show poster dialogs are first posted to the UI thread through
 * ThreadUtils.
 */
package web.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AgentWeb
import com.galrilix.meet.mvvm.view.main.per.authenticate.PerAuthenticateActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.UIUtils

class WebJsBridge(agent: AgentWeb, context: Context, private val listener: WebCallback) {
    @JavascriptInterface
    fun requestPageType(): String? {
        return listener.getPageType()
    }

    @JavascriptInterface
    fun requestToken(): String {
        // Falls back to an empty string when there is no user or no token, so the page never
        // receives null from this call.
        return UserManager.user?.token ?: ""
    }

    @JavascriptInterface
    fun requestUid(): String? {
        // Unlike requestToken, this can hand the page null.
        return UserManager.userId
    }

    @JavascriptInterface
    fun requestUrls(): String? {
        return ApiURL.getBaseFmUrl()
    }

    @JavascriptInterface
    fun requestAppName(): String? {
        return AppConstants.simpleName()
    }

    @JavascriptInterface
    fun requestAppPackageName(): String? {
        return AppUtils.getAppPackageName()
    }

    @JavascriptInterface
    fun jsCallPayByTurntable(data: String?) {
        // Passes the raw string through; EmptyWebCallback forwards it unchanged to
        // onTurntableResult.
        listener.payByTurntable(data)
    }

    @JavascriptInterface
    fun jsCallTurntableRecord() {
        listener.openTurntableRecord()
    }

    /**
     * @return 获取状态栏高度
     */
    @JavascriptInterface
    fun requestStateBarHeight(): String? {
        // Reads the height through BarUtils in pixels and converts it to text, because values
        // cross the bridge as strings.
        return BarUtils.getStatusBarHeight().toString()
    }

    @JavascriptInterface
    fun jsCall2Back() {
        listener.goBack()
    }

    /**
     * @return 排行榜背景颜色
     */
    @JavascriptInterface
    fun jsCall2RankingBackgroundColor(): String? {
        // A fixed string holding two hex colour codes separated by an underscore.
        return "#B273FC_#FF71D7"
    }

    @JavascriptInterface
    fun jsCall2FriendDownload() {
        listener.downloadFriend()
    }

    @JavascriptInterface
    fun jsCall2IntegralExchange() {
        listener.openIntegralExchange()
    }

    @JavascriptInterface
    fun jsCall2Friend(content: String?) {
        // Shares the given content through the listener; the overload below, which takes no
        // argument, opens the friend page instead.
        listener.shareFriend(content)
    }

    @JavascriptInterface
    fun jsCall2Friend() {
        listener.openFriendPage()
    }

    @JavascriptInterface
    fun jsCall2Trigger(event: String) {
        listener.triggerEvent(event)
    }

    @JavascriptInterface
    fun jsCall2HelpCenter() {
        listener.openHelpCenter()
    }

    @JavascriptInterface
    fun jsCall2HelpCenterActive() {
        listener.openHelpCenterActive()
    }

    @JavascriptInterface
    fun jsCall2HelpCenterRanking() {
        // Calls the same openHelpCenterActive hook as jsCall2HelpCenterActive.
        listener.openHelpCenterActive()
    }

    @JavascriptInterface
    fun jsCall2UserPage(uid: String?, nickname: String?, headPortrait: String?, sex: String?) {
        // Bridge calls arrive off the main thread, so opening the page is posted to the UI thread
        // before any activity starts.
        ThreadUtils.runOnUiThread { openUserPage(uid, nickname, headPortrait, sex) }
    }

    @JavascriptInterface
    fun jsCall2Auth() {
        ActivityUtils.startActivity(PerAuthenticateActivity::class.java)
    }

    @JavascriptInterface
    fun jsCall2FriendCopyInvitation(inviteCode: String?) {
        ThreadUtils.runOnUiThread { copyInviteCode(inviteCode) }
    }

    @JavascriptInterface
    fun jsCall2BuryingPoint(key: String?, cid: String?, event: String?) {
        // The log line is written before the key check, so calls with an empty key still appear in
        // the log.
        L.d("H5\u57cb\u70b9\uff1akey:" + key + ",cid:" + cid + ",event:" + event)
        // StringUtils.isEmpty treats both null and "" as empty, so either one ends the call here.
        if (StringUtils.isEmpty(key)) return
        // Entries alternate between a name and its value, with uid always first. For example, cid
        // "7" with an empty event gives [uid, userId, cid, 7]. The userId value may be null.
        val parameters: MutableList<String?> = ArrayList()
        parameters.add("uid")
        parameters.add(UserManager.userId)
        if (!StringUtils.isEmpty(cid)) {
            parameters.add("cid")
            parameters.add(cid)
        }
        if (!StringUtils.isEmpty(event)) {
            parameters.add("event")
            parameters.add(event)
        }
    }

    @JavascriptInterface
    fun jsCall2AlipayBinding() {
        listener.bindAlipay()
    }

    @JavascriptInterface
    fun jsCall2SetAnonymous() {
        listener.setAnonymous()
    }

    /**
     * 打开用户个人页面
     */
    private fun openUserPage(uid: String?, nickname: String?, headPortrait: String?, sex: String?) {
        // A page is opened only when there is a uid; a missing nickname, portrait or sex defaults
        // to an empty string instead.
        if (StringUtils.isEmpty(uid)) {
            return
        }
        var userInfoBean = UserInfoBean()
        userInfoBean.uid = uid
        userInfoBean.nickname = nickname ?: ""
        userInfoBean.head_portrait = headPortrait ?: ""
        userInfoBean.sex = sex ?: ""
        RouterManager.openPersonalActivity2(userInfoBean)
    }

    /**
     * 复制邀请码
     */
    private fun copyInviteCode(inviteCode: String?) {
        // Runs on the UI thread, as posted by jsCall2FriendCopyInvitation, so the clipboard write
        // and the toast happen on the main thread.
        UIUtils.setPrimaryClip(Utils.getApp(), inviteCode)
        Commom.toast("\u5df2\u590d\u5236\u9080\u8bf7\u7801\uff5e")
    }

    @JavascriptInterface
    fun jsCall2PosterDes() {
        // Dialogs need the main thread, so each poster call is posted there and shown over the
        // activity that FProcessUtil.getTopActivity returns.
        ThreadUtils.runOnUiThread { showPosterDes() }
    }

    @JavascriptInterface
    fun jsCall2PosterUrlShare(url: String?) {
        ThreadUtils.runOnUiThread { showPosterUrlShare(url) }
    }

    @JavascriptInterface
    fun jsCall2PosterImageShare(url: String?) {
        ThreadUtils.runOnUiThread { showPosterImageShare(url) }
    }

    /**
     * 显示海报说明
     */
    private fun showPosterDes() {
        DialogUtils.h5PosterDes(FProcessUtil.getTopActivity())
    }

    /**
     * 分享海报图片
     */
    private fun showPosterImageShare(url: String?) {
        DialogUtils.h5PosterImageShare(FProcessUtil.getTopActivity(), url)
    }

    /**
     * 分享海报连接
     */
    private fun showPosterUrlShare(url: String?) {
        DialogUtils.h5PosterUrlShare(FProcessUtil.getTopActivity(), url)
    }
}
