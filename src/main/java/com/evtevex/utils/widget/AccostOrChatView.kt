/*
 * Renders a tappable button in one of three states (accost, message or video call) and runs the
 * matching action for one target user. Construction inflates the layout, reads the curType and
 * view_type attributes to choose the starting state and which style variants show, then
 * refreshView shows the child view for that state. Callers should set the user with an initData
 * overload before a tap; onClick builds a UserInfoBean from the moment data if set, else the
 * home-list data. ACCOST then calls IMManager.accostC2C, MSG calls friend and then opens chat, and
 * VIDEO starts a call, with the listener told afterwards.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.evtevex.utils.R
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AccostOrChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * onClickAccostSuccess receives the target uid, or an empty string when none was set.
     */
    interface AccostChatListener {
        fun onClickMsg(view: View?)
        fun onClickVideo(view: View?)

        fun onClickAccostSuccess(view: View?, mUid: String)
    }

    /**
     * The curType attribute values 0, 1 and 2 map to these constants in declaration order.
     */
    enum class AOC_TYPE {
        ACCOST, MSG, VIDEO
    }

    /**
     * Built lazily, so the network interface is created only on the first friend call.
     */
    private val requestLoader: ApiInterface by lazy {
        NetHelper.getInstance().create(ApiInterface::class.java)
    }
    private var vAccost: View? = null
    private var ivAccost: ImageView? = null
    private var vMsg: View? = null
    private var vVideo: View? = null

    /**
     * Stays null when curType is outside 0..2; refreshView then changes nothing and onClick runs
     * no action.
     */
    private var currentType: AOC_TYPE? = null

    private var vAccostType1: View? = null
    private var vAccostType2: View? = null
    private var vMsgType1: View? = null
    private var vMsgType2: View? = null

    /**
     * Null until an initData overload sets it.
     */
    private var mUid: String? = null


    private var mData: HomeListBean.Data? = null
    /**
     * When non-null, this bean wins over mData as the profile source in onClick, since nothing
     * clears it.
     */
    private var mDataMoment: MomentsBean? = null

    init {
        onInit(attrs)
    }

    private fun onInit(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_accost_or_chat, this, true)

        // Only taps on the inner view with id rl reach onClick, not taps on this layout itself.
        findViewById<View>(R.id.rl).setOnClickListener(this)

        vAccost = findViewById(R.id.v_accost)
        ivAccost = findViewById(R.id.img_accost)
        vMsg = findViewById(R.id.v_msg)
        vVideo = findViewById(R.id.v_video)

        vAccostType1 = findViewById(R.id.type_accost_1)
        vAccostType2 = findViewById(R.id.type_accost_2)

        vMsgType1 = findViewById(R.id.type_msg_1)
        vMsgType2 = findViewById(R.id.type_msg_2)


        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AccostOrChatView)
        // Both attributes default to 0, so a view declared without curType starts in ACCOST.
        val curType = typedArray.getInteger(R.styleable.AccostOrChatView_curType, 0)
        val viewType = typedArray.getInteger(R.styleable.AccostOrChatView_view_type, 0)

        if (curType == 0) {
            currentType = AOC_TYPE.ACCOST
        } else if (curType == 1) {
            currentType = AOC_TYPE.MSG
        } else if (curType == 2) {
            currentType = AOC_TYPE.VIDEO
        }

        // view_type 1 shows the type-1 variants and 2 shows the type-2 ones; any other value,
        // including the default 0, keeps the visibility set in the layout XML.
        if (viewType == 1) {
            vAccostType1?.visibility = View.VISIBLE
            vAccostType2?.visibility = View.GONE
            vMsgType1?.visibility = View.VISIBLE
            vMsgType2?.visibility = View.GONE
        } else if (viewType == 2) {
            vAccostType1?.visibility = View.GONE
            vAccostType2?.visibility = View.VISIBLE
            vMsgType1?.visibility = View.GONE
            vMsgType2?.visibility = View.VISIBLE
        }
        typedArray.recycle()

        // refreshView dereferences vAccost, vMsg and vVideo with !!, so the inflated layout must
        // contain all three ids.
        refreshView()
    }

    private fun refreshView() {
        if (currentType == AOC_TYPE.ACCOST) {
            vAccost!!.visibility = View.VISIBLE
            vMsg!!.visibility = View.GONE
            vVideo!!.visibility = View.GONE
            val iv = ivAccost
            // The GIF loads only for the ASJY package and a moment with mItemType 2; mDataMoment
            // is still null at construction, so this takes effect only when refreshView runs later
            // through setCurrentType.
            if (AppConstants.pName() == AppConstants.MAJIA.ASJY && iv != null) {
                if (mDataMoment?.mItemType == 2) {
                    Glide.with(context).asGif().load(R.mipmap.icon_message_hi).into(iv)
                }
            }

        } else if (currentType == AOC_TYPE.MSG) {
            vAccost!!.visibility = View.GONE
            vMsg!!.visibility = View.VISIBLE
            vVideo!!.visibility = View.GONE
        } else if (currentType == AOC_TYPE.VIDEO) {
            vAccost!!.visibility = View.GONE
            vMsg!!.visibility = View.GONE
            vVideo!!.visibility = View.VISIBLE
        }
    }

    /**
     * Runs the request in a GlobalScope coroutine. Code "1" passes the response data to
     * requestData. Any other code toasts the server message, and a thrown exception toasts a
     * no-network message. The callback runs inside that coroutine.
     */
    fun friend(toUid: String, requestData: ((String?) -> Unit)? = null) {
        GlobalScope.launch {
            runCatching {
                respConvert(requestLoader.friend(toUid, UserManager.getUserId()))
            }.fold(onSuccess = {
                if (it.code == "1") {
                    requestData?.invoke(it.data)

                } else {
                    Commom.toast(it.msg)
                }
            }, onFailure = {
                Commom.toast("没有网络了，检查一下吧")
            })
        }
    }

    fun getIvAccost(): ImageView? = ivAccost
    private var listener: AccostChatListener? = null
    fun setListener(listener: AccostChatListener?) {
        this.listener = listener
    }

    fun getVAccost(): View? = vAccost
    fun getVAccostType1(): View? = vAccostType1
    fun getVAccostType2(): View? = vAccostType2
    fun getVMsg(): View? = vMsg
    fun getVMsgType1(): View? = vMsgType1
    fun getVMsgType2(): View? = vMsgType2
    fun getVVideo(): View? = vVideo

    /**
     * These setters only swap the stored reference and do not call refreshView; the new view is
     * used from the next refresh on.
     */
    fun setIvAccost(ivAccost: ImageView?) {
        this.ivAccost = ivAccost
    }

    fun setVAccost(vAccost: View?) {
        this.vAccost = vAccost
    }

    fun setVMsg(vMsg: View?) {
        this.vMsg = vMsg
    }

    fun setVVideo(vVideo: View?) {
        this.vVideo = vVideo
    }

    /**
     * Leaves mDataMoment as it is, so a moment set earlier still supplies the profile fields in
     * onClick.
     */
    fun initData(d: HomeListBean.Data) {
        this.mData = d
        this.mUid = d.uid
    }

    /**
     * Returns this for chaining; mUid becomes null when reply_fromId is null.
     */
    fun initData(u: MomentsBean): AccostOrChatView {
        this.mDataMoment = u
        this.mUid = u.reply_fromId?.uid
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl -> {
                val dataMoment = mDataMoment
                val mUserInfoBean = UserInfoBean()
                mUserInfoBean.uid = mUid
                if (dataMoment == null) {
                    mUserInfoBean.nickname = mData?.nickname
                    mUserInfoBean.head_portrait = mData?.head_portrait
                    mUserInfoBean.sex = mData?.sex
                } else {
                    mUserInfoBean.nickname = dataMoment.reply_fromId?.nickname
                    mUserInfoBean.head_portrait = dataMoment.reply_fromId?.head_portrait
                    mUserInfoBean.sex = dataMoment.reply_fromId?.sex
                }

                if (currentType == AOC_TYPE.ACCOST) {

                    // Switches to MSG before the accost result arrives so the button changes at
                    // once; failed() switches back to ACCOST.
                    setCurrentType(AOC_TYPE.MSG)
                    IMManager.accostC2C(mUserInfoBean, object : SuccessInter {
                        override fun success(o: Any?) {
                            // Marks the bound beans as accosted, then broadcasts the uid and tells
                            // the listener.
                            mData?.chat_type = "1"//搭讪成功
                            mDataMoment?.accosted = "1"
                            RxBusTags.refreshACCOST(mUid ?: "")
                            listener?.onClickAccostSuccess(v, mUid ?: "")
                        }

                        override fun failed(errCode: String?, errMsg: String?) {
                            setCurrentType(AOC_TYPE.ACCOST)
                            // Stays silent when the error code is "0" or the message is blank.
                            if (errCode != "0" && !StringUtils.isTrimEmpty(errMsg)) {
                                Commom.toast(errMsg!!)
                            }
                        }
                    })


                } else if (currentType == AOC_TYPE.MSG) {
                    // The chat opens and the listener fires only when friend gets response code
                    // "1"; an unset uid is sent as an empty string.
                    friend(mUid ?: "") {
                        BuryingPointManager.basePoint("u_Message_dialog_page_Source", 1, "4")
                        IMManager.openChat(mUserInfoBean)
                        listener?.onClickMsg(v)
                    }
                } else if (currentType == AOC_TYPE.VIDEO) {
                    BuryingPointManager.basePoint("u_Video_call_Source", 1, "3")
                    // Throws if no initData call has set a uid.
                    IMManager.toC2CCallByUid(true, mUid!!)
                    listener?.onClickVideo(v)
                }
            }
        }
    }


    fun setVAccostType1(vAccostType1: View?) {
        this.vAccostType1 = vAccostType1
    }

    fun setVAccostType2(vAccostType2: View?) {
        this.vAccostType2 = vAccostType2
    }

    fun setVMsgType1(vMsgType1: View?) {
        this.vMsgType1 = vMsgType1
    }

    fun setVMsgType2(vMsgType2: View?) {
        this.vMsgType2 = vMsgType2
    }

    /**
     * This is the only setter that redraws. Passing null leaves the current visibilities
     * unchanged, because refreshView matches no branch.
     */
    fun setCurrentType(currentType: AOC_TYPE?) {
        this.currentType = currentType
        refreshView()
    }
}
