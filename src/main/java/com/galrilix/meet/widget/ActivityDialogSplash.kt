/*
 * Shows a consent dialog over a transparent window, filling the app name into the title and body
 * templates and turning the two bracketed titles in the body into coloured clickable spans.
 * Agreeing stores key_agree as true through SPUtils and finishes with result 1. Dissenting
 * finishes with result 0. The back key is swallowed, so one of the two buttons is the only way
 * out.
 */
package com.galrilix.meet.widget

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SPUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager

class ActivityDialogSplash : AppCompatActivity() {

    private var agreeButton: TextView? = null
    private var dissentButton: TextView? = null
    private var contentView: TextView? = null

    private fun onAgree(activity: ActivityDialogSplash, it: View) {
        // Only the agree path writes this flag; a dissent leaves any earlier stored value
        // untouched.
        SPUtils.getInstance().put("key_agree", true)
        activity.setResult(1)
        activity.finish()
    }

    private fun onDissent(activity: ActivityDialogSplash, it: View) {
        activity.setResult(0)
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_login_agreement_frag_dg2)
        val string =
            String.format(getString(R.string.splash_agreement_title), AppConstants.appName())
        findViewById<TextView>(R.id.tvLoginAgreementTitle).text = string
        // Clearing the decor background leaves only the layout's own views painted over whatever
        // lies behind this activity.
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT);
        agreeButton = findViewById(R.id.tvAgree)
        dissentButton = findViewById(R.id.tvDissent)
        contentView = findViewById(R.id.tvLoginAgreementContent)
        agreeButton?.setOnClickListener {
            onAgree(this, it)
        }
        dissentButton?.setOnClickListener {
            onDissent(this, it)
        }

        val htmlAgreementString =
            String.format(getString(R.string.splash_agreement), AppConstants.appName())
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(htmlAgreementString)

        // The first 《 and first 》 bound the user agreement title, and the +1 makes the exclusive
        // end include the closing bracket: 《 at 5 and 》 at 10 give the range [5, 11).
        val userAgreementStartIndex = htmlAgreementString.indexOf("《")
        val userAgreementEndIndex = htmlAgreementString.indexOf("》") + 1 // 包括《》符号

        // The last pair bounds the privacy policy title, so the template needs two bracketed
        // titles; a missing bracket gives an index of -1, which setSpan rejects.
        val privacyPolicyStartIndex = htmlAgreementString.lastIndexOf("《")
        val privacyPolicyEndIndex = htmlAgreementString.lastIndexOf("》") + 1

        // 设置超链接
        spannableStringBuilder.setSpan(
            UserAgreementSpan(),
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // One colour serves both titles and is laid over the same ranges as their clickable spans.
        val urlColor = ContextCompat.getColor(
            this,
            com.evtevex.utils.R.color.login_agreement_dialog_alert_color
        );
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(urlColor),
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.setSpan(
            PrivacyPolicySpan(), privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(urlColor),
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置显示内容并允许点击链接
        contentView?.movementMethod = LinkMovementMethod.getInstance()
        // The LinkMovementMethod set just above is what routes taps to the ClickableSpans; without
        // it they would draw but never fire.
        contentView?.setText(spannableStringBuilder)
    }



    /**
     * Both span classes pass the same relative page path to RouterManager and differ only in title
     * and type.
     */
    class UserAgreementSpan : ClickableSpan() {

        override fun onClick(widget: View) {
            RouterManager
                .h5Activity(
                    null,
                    "app/protocol/index.html",
                    "用户服务协议",
                    "",
                    0,
                    type = "2"
                )
        }
    }

    class PrivacyPolicySpan : ClickableSpan() {

        override fun onClick(widget: View) {
            RouterManager
                .h5Activity(
                    null,
                    "app/protocol/index.html",
                    "隐私协议",
                    "",
                    0,
                    type = "1"
                )
        }
    }

    /**
     * Consuming the back key-up keeps Activity from running its default back handling, so that key
     * never closes the dialog or sets a result.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
