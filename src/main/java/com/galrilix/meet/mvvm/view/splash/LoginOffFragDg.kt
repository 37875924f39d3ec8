/*
 * Shows a cancelable dialog from the fragment_login_off layout. Its setup runs in
 * onActivityCreated. Both buttons dismiss it, and only tvAgree first stores "key_agree" as true
 * through SPUtils, the same key the agreement dialog writes.
 */
package com.galrilix.meet.mvvm.view.splash

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.gdyffs.wemiss.R

/**
 * Description:下线提示
 *
 */
class LoginOffFragDg : DialogFragment() {
    private var dismissListener: DialogInterface.OnDismissListener? = null

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_login_off, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvAgree).setOnClickListener { onAgreeClicked(it) }
        requireView().findViewById<TextView>(com.galrilix.meet.R.id.tvDissent).setOnClickListener { onDissentClicked(it) }
        // Unlike the agreement dialog, this one can be closed by back press or an outside tap,
        // which writes nothing.
        isCancelable = true
        dialog?.let {
            // The window background is replaced so the layout's own shape shows instead of the
            // default dialog frame.
            it.window?.setBackgroundDrawableResource(com.evtevex.utils.R.drawable.shape_trans)
        }
    }

    private fun onAgreeClicked(v: View) {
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
}
