/*
 * Inflates or wraps a payment-details form whose root is a ConstraintLayout, and keeps typed
 * references to its input fields, submit text and divider lines. inflate creates the view tree
 * from activity_pay_binding and passes it to bind. bind resolves eleven required child views by id
 * in a fixed order. It builds the binding only when every lookup succeeds; the first missing id
 * instead ends in a NullPointerException that names it.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gdyffs.wemiss.R;

public final class ActivityPayBindingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etCertificate;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPayNumber;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Receives every view that bind resolved, so each field set here is non-null by the time the
     * binding exists.
     */
    private ActivityPayBindingBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText etCertificate, @NonNull EditText etName,
            @NonNull EditText etPayNumber, @NonNull TextView tvCertificate,
            @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvPayNumber,
            @NonNull TextView tvSubmit, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3) {
        this.rootView = rootView;
        this.etCertificate = etCertificate;
        this.etName = etName;
        this.etPayNumber = etPayNumber;
        this.tvSubmit = tvSubmit;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout params without adding
        // the view. addView then attaches it only when asked. A null parent combined with
        // attachToParent true throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_pay_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Turns a root view that was inflated elsewhere into a binding. It fails on the first of the
     * eleven ids, taken in the order below, that is not found under rootView.
     */
    @NonNull
    public static ActivityPayBindingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the failing id.
        // The code after the block relies on that to name the missing view.
        missingId: {
            id = R.id.et_certificate;
            EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
            if (etCertificate == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_pay_number;
            EditText etPayNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPayNumber == null) {
                break missingId;
            }

            id = R.id.tv_certificate;
            TextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificate == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay_number;
            TextView tvPayNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNumber == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v_line_1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.v_line_2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.v_line_3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new ActivityPayBindingBinding((ConstraintLayout) rootView, etCertificate, etName,
                    etPayNumber, tvCertificate, tvDescribe, tvName, tvPayNumber, tvSubmit,
                    viewLine1, viewLine2, viewLine3);
        }
        // Turns the failing id into its full resource name, so the exception message says which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
