/*
 * Shows a consent dialog whose native body text marks the service agreement and the privacy terms
 * as coloured clickable spans, found by their literal names rather than by brackets. onCreate
 * inflates the layout before setupAgreementText looks up tv3, then wires the two buttons. Agree
 * saves key_agree as true and finishes with 1, while dissent finishes with 0. The span classes
 * open the in-app HTML page through RouterManager with different titles and types, and the back
 * key is consumed.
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

class ActivityDialogSplashWebView2 : AppCompatActivity() {

    private var agreeButton: TextView? = null
    private var dissentButton: TextView? = null

    private fun onAgree(activity: ActivityDialogSplashWebView2, it: View) {
        SPUtils.getInstance().put("key_agree", true)
        activity.setResult(1)
        activity.finish()
    }

    private fun onDissent(activity: ActivityDialogSplashWebView2, it: View) {
        activity.setResult(0)
        activity.finish()
    }

    fun setupAgreementText() {
        val content = findViewById<TextView>(R.id.tv3)
        val htmlAgreementString =
            String.format(getString(R.string.splash_agreement_4), AppConstants.appName())
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(htmlAgreementString)
        val userAgreementName = "服务协议"
        // The service span runs from the first 服务协议 up to, but not including, the first 、; in
        // 阅读服务协议、隐私条款 that is [2, 6).
        val userAgreementStartIndex = htmlAgreementString.indexOf(userAgreementName)
        // The first 、 must come after the name, or setSpan rejects the range because its end
        // precedes its start.
        val userAgreementEndIndex = htmlAgreementString.indexOf("、")
        val privacyPolicyName = "隐私条款"
        // The privacy span starts at the last 隐私条款 and runs to the end of the string, [7, 11) in
        // the same text. Any trailing characters, such as a final full stop, are therefore
        // coloured and clickable too.
        val privacyPolicyStartIndex = htmlAgreementString.lastIndexOf(privacyPolicyName)
        val privacyPolicyEndIndex = htmlAgreementString.length
        // 设置超链接
        spannableStringBuilder.setSpan(
            UserAgreementSpan(),
            userAgreementStartIndex,
            userAgreementEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val urlColor = ContextCompat.getColor(
            this,
            com.evtevex.utils.R.color.login_agreement_dialog_alert_color
        )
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
        content?.movementMethod = LinkMovementMethod.getInstance()
        // Taps reach the ClickableSpans only because of the LinkMovementMethod set just above.
        content?.text = spannableStringBuilder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_login_agreement_frag_dg4)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT);
        // This must follow setContentView, since it looks up tv3 in the inflated layout.
        setupAgreementText()
        agreeButton = findViewById(R.id.tvAgree)
        dissentButton = findViewById(R.id.tvDissent)
        agreeButton?.setOnClickListener {
            onAgree(this, it)
        }
        dissentButton?.setOnClickListener {
            onDissent(this, it)
        }

    }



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
     * Returning true swallows the back key-up, so the dialog can only close through one of the
     * buttons.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

}
