/*
 * Shows a private photo blurred behind an overlay, lets the user request it through a network
 * call, then reveals it for a limited number of seconds before clearing it and closing. ARouter
 * fills the annotated fields in onCreate. Those fields are validated in order: any missing or
 * invalid value shows a closing dialog and stops setup. A successful call sets pay_susses, which
 * drives showImage, the countdown and the auto-finish, and also blocks leaving via back.
 */
package com.tencent.qcloud.meet_tim.chat

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.meet_tim.R
import com.evtevex.utils.base.BaseActivityLog
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.image.BlurTransformation
import com.evtevex.utils.image.GlideScreenWidthTransform
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.net.NetCommon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import com.hwangjr.rxbus.RxBus
import java.util.concurrent.TimeUnit

@Route(path = "/YFFS_IM_MODULE/PrivatePhotoBigActivity")
class PrivatePhotoBigActivity : BaseActivityLog() {
    /**
     * Set from route extras or by a successful call; when true, onCreate reveals the image at once
     * and onKeyUp swallows the back key.
     */
    @JvmField
    @Autowired
    var pay_susses = false
    @JvmField
    @Autowired
    var url: String? = ""
    @JvmField
    @Autowired
    var coin: String? = ""
    /**
     * Countdown subscription, disposed in onDestroy so ticks stop updating views afterwards.
     */
    var a: Disposable? = null
    /**
     * Remaining seconds shown in tv_time, decremented on each countdown tick.
     */
    var t = 0
    @JvmField
    @Autowired
    var time = 0
    /**
     * Epoch milliseconds; 0 means showImage subtracts no elapsed time from time.
     */
    @JvmField
    @Autowired
    var unlockTime = 0L
    @JvmField
    @Autowired
    var id: String? = ""
    @JvmField
    @Autowired
    var msgId: String? = ""
    @JvmField
    @Autowired
    var title: String? = ""
    @JvmField
    @Autowired
    var content: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.TRANSPARENT
        window.decorView.background = null
        ImmersionBar.with(this).fitsSystemWindows(false).navigationBarColor(R.color.transparent).init();
        // Must run before the checks below, since they read the injected fields.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_private_photo)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        if (StringUtils.isEmpty(msgId)) {
            DialogUtils.showSimpleTrueDialog2(
                this, "图片初始化失败", "", "关闭页面", true,
                { dialog, _ -> dialog.dismiss() },
                { finish() })
            return
        }
        if (StringUtils.isEmpty(id)) {
            DialogUtils.showSimpleTrueDialog2(
                this, "消息id初始化失败", "", "关闭页面", true,
                { dialog, _ -> dialog.dismiss() },
                { finish() })
            return
        }
        // coin must be non-empty and parse to a non-negative int; for example "-5" makes 0 > -5
        // true and shows the dialog.
        if (StringUtils.isEmpty(coin) || (0 > coin?.toInt() ?: -1)) {
            DialogUtils.showSimpleTrueDialog2(
                this, "金币数初始化失败", "", "关闭页面", true,
                { dialog, _ -> dialog.dismiss() },
                { finish() })
            return
        }
        // A negative time is rejected, while zero passes.
        if (0 > time) {
            DialogUtils.showSimpleTrueDialog2(
                this, "时间初始化失败", "", "关闭页面", true,
                { dialog, _ -> dialog.dismiss() },
                { finish() })
            return
        }
        findViewById<TextView>(R.id.tv2).setOnClickListener {
            // Guard against duplicate requests while one is in flight; it is reset only on
            // failure, so taps after a success are ignored.
            if (b) return@setOnClickListener
            b = true
            DialogMaker.showProgressDialog(this)
            NetCommon.im_private_photo_pay_refuse_photo(id!!,"",object :StrListener{
                override fun result(result: String?) {
                    DialogMaker.dismissProgressDialog()
                    if ("1" == result) {
                        // Subscribers to this tag receive the message id.
                        RxBus.get().post("TAG_PRIVATE_PHOTO_DEL", msgId)
                        pay_susses = true
                        // Hiding the back arrow pairs with onKeyUp blocking back once paid.
                        findViewById<ImageView>(R.id.iv_back).visibility=View.INVISIBLE
                        showImage()
                    } else {
                        b = false
                    }
                }

            })
        }
        if (AppConstants.MAJIA.SEARCHLOVE == AppConstants.pName()) {
            val tv1 = findViewById<TextView>(R.id.tv1)
            tv1.text = "金币看私照，阅后即焚"
        }
        val tv2 = findViewById<TextView>(R.id.tv2)
        tv2.text = title
        val tv3 = findViewById<TextView>(R.id.tv3)
        // Each "###" marker becomes a line break.
        tv3.text = content?.replace("###", "\r\n")
        if (pay_susses) {
            showImage()
        } else {
            hideImage()
        }
    }

    var b = false
    /**
     * intervalRange emits totalTime values, the first immediately, so with 3 the label goes 3s,
     * then 2s at once, then 0s after two seconds.
     */
    private fun countDown(totalTime:Int) {
        t = totalTime
        findViewById<TextView>(R.id.tv_time).visibility=View.VISIBLE
        findViewById<TextView>(R.id.tv_time).text= "${t}s"
        a = Flowable.intervalRange(0,totalTime.toLong(),0,1,TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中观察结果
            .doOnNext { time ->
                t--
                findViewById<TextView>(R.id.tv_time).text= "${t}s"
            }
            .doOnComplete {


            }
            .subscribe()
    }

    /**
     * Clears url and the displayed image and restores the overlay; runs just before finish.
     */
    private fun delImage(){
        url=""
        findViewById<ConstraintLayout>(R.id.cl).visibility=View.VISIBLE
        findViewById<ImageView>(R.id.iv).setImageResource(0)
    }

    /**
     * Overlay stays visible and tv_time is hidden. The image loads scaled to screen width with a
     * blur transformation applied.
     */
    private fun hideImage(){
        findViewById<ConstraintLayout>(R.id.cl).visibility= View.VISIBLE
        findViewById<TextView>(R.id.tv_time).visibility=View.GONE
        Glide.with(this).load(InitBean.imgAddPrefix(url)).transform(GlideScreenWidthTransform(),BlurTransformation(this,40,9)).into(findViewById<ImageView>(R.id.iv))
    }

    fun showImage(){
        findViewById<ConstraintLayout>(R.id.cl).visibility=View.GONE
        Glide.with(this).load(InitBean.imgAddPrefix(url)).into(findViewById<ImageView>(R.id.iv))
        // Subtracts whole seconds since unlockTime; for example time 10 with unlock 4 s ago gives
        // 6.
        var actual_time=if (0L==unlockTime){
            time
        }else{
            time - ((System.currentTimeMillis()-unlockTime)/1000).toInt()
        }
        countDown(actual_time)
        // Posted on tv2's handler so the image is cleared and the screen closed after actual_time
        // seconds.
        findViewById<TextView>(R.id.tv2).postDelayed({delImage()
            finish()},(actual_time*1000).toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        a?.dispose()
    }

    /**
     * While paid, the back key is consumed, so only the timed finish closes the screen.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (pay_susses) return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
