/*
 * Shows a non-cancelable agreement dialog whose title and body text are formatted with the app's
 * names, with the two bracketed agreement titles in the body turned into colored links. Setup runs
 * in onViewCreated and then onActivityCreated, both after onCreateView has inflated the layout.
 * Agreeing stores "key_agree" as true through SPUtils before dismissing. Dissenting only
 * dismisses. Because show() is overridden to commit with state loss allowed, it can be called
 * after the host has saved its state.
 */
package com.galrilix.meet.mvvm.view.splash

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.SPUtils
import com.gdyffs.wemiss.R
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager

class LoginAgreementFragDg : DialogFragment() {
    private var dismissListener: DialogInterface.OnDismissListener? = null
    
    companion object {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.tvLoginAgreementTitle)
        // The title string resource must contain a format placeholder, which is filled with
        // AppConstants.appName().
        val format = String.format(getString(R.string.splash_agreement_title), AppConstants
                .appName())
        title.text = format
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_agreement_frag_dg, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are looked up here through requireView(), which works because onCreateView always
        // returns the inflated layout.
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvAgree).setOnClickListener { onAgreeClicked(it) }
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvDissent).setOnClickListener { onDissentClicked(it) }
        // With cancelling off, back presses and outside taps do nothing, so the dialog closes only
        // through tvAgree or tvDissent.
        isCancelable = false
        dialog?.let {
            it.window?.setBackgroundDrawableResource(com.evtevex.utils.R.drawable.shape_trans)
        }
        val agreement = getString(R.string.splash_agreement)
        // Indices are searched in the formatted text, and the builder holds exactly that text, so
        // the span offsets stay aligned even when the inserted name shifts the marks.
        val format = String.format(agreement, AppConstants.simpleName())
        val spannable = SpannableStringBuilder()
        spannable.append(format)

        // first and last pair of book-title marks enclose the two agreement links
        val indexOf1st = format.indexOf("《")
        // The end offsets are exclusive, so +1 keeps the closing mark inside the span. For "Read
        // 《A》 and 《B》" the spans are 5 to 8 and 13 to 16; if no mark is present, indexOf returns
        // -1 and setSpan throws.
        val indexOfLast1st = format.indexOf("》") + 1
        val indexOf2nd = format.lastIndexOf("《")
        val indexOfLast2nd = format.lastIndexOf("》") + 1

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first link opens the protocol page with type "2"; the second link opens
                    // the same page path with type "1".
                    RouterManager.h5Activity(null, "app/protocol/index.html", "用户服务协议", "", 0, type = "2")
                }
            }, indexOf1st, indexOfLast1st,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")), indexOf1st,
            indexOfLast1st, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RouterManager.h5Activity(null, "app/protocol/index.html", "隐私协议", "", 0, type = "1")
                }
            }, indexOf2nd, indexOfLast2nd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")), indexOf2nd,
            indexOfLast2nd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the text
        // would be colored but would not respond to taps.
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvLoginAgreementContent).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvLoginAgreementContent).text = spannable
    }

    private fun onAgreeClicked(v: View) {
        // The flag is written only here; dissenting leaves any stored value unchanged.
        SPUtils.getInstance().put("key_agree", true)
        dismiss()
    }

    private fun onDissentClicked(v: View) {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener?.onDismiss(dialog)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // commitAllowingStateLoss avoids the IllegalStateException a normal commit throws once the
        // FragmentManager has saved its state.
        transaction.commitAllowingStateLoss()
    }

}
