/*
 * Binds the address_select_picker_view layout, pairing a CommonTabLayout, a MultipleStatusView, a
 * RecyclerView and four TextViews with their ids. inflate turns the layout resource into a view
 * tree and hands the root to bind, which looks up all seven children in declaration order and
 * fails on the first one missing. The resulting holder keeps final references, so the views it
 * exposes are fixed for its lifetime.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.CommonTabLayout;
import com.evtevex.utils.R;

public final class AddressSelectPickerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout ctlTab;

  @NonNull
  public final TextView currentLocal;

  @NonNull
  public final TextView currentLocalContent;

  @NonNull
  public final MultipleStatusView msAddressMsv;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final TextView tvTitle;

  private AddressSelectPickerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout ctlTab, @NonNull TextView currentLocal,
      @NonNull TextView currentLocalContent, @NonNull MultipleStatusView msAddressMsv,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvResetLocation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctlTab = ctlTab;
    this.currentLocal = currentLocal;
    this.currentLocalContent = currentLocalContent;
    this.msAddressMsv = msAddressMsv;
    this.rvAddress = rvAddress;
    this.tvResetLocation = tvResetLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout root, not the parent, is bound; passing
    // parent still gives the root matching layout params.
    View root = inflater.inflate(R.layout.address_select_picker_view, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectPickerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step assigns id before the lookup so the error below can name the failing view; for
      // example, if ctl_tab and current_local exist but current_local_content does not, the
      // message names current_local_content.
      id = R.id.ctl_tab;
      CommonTabLayout ctlTab = ViewBindings.findChildViewById(rootView, id);
      if (ctlTab == null) {
        break missingId;
      }

      id = R.id.current_local;
      TextView currentLocal = ViewBindings.findChildViewById(rootView, id);
      if (currentLocal == null) {
        break missingId;
      }

      id = R.id.current_local_content;
      TextView currentLocalContent = ViewBindings.findChildViewById(rootView, id);
      if (currentLocalContent == null) {
        break missingId;
      }

      // The lookup's generic result is cast implicitly on assignment, so a view of another class
      // under ms_address_msv throws ClassCastException rather than breaking out.
      id = R.id.ms_address_msv;
      MultipleStatusView msAddressMsv = ViewBindings.findChildViewById(rootView, id);
      if (msAddressMsv == null) {
        break missingId;
      }

      id = R.id.rv_address;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tv_reset_location;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new AddressSelectPickerViewBinding((ConstraintLayout) rootView, ctlTab, currentLocal,
          currentLocalContent, msAddressMsv, rvAddress, tvResetLocation, tvTitle);
    }
    // getResourceName is given the id set just before the failed lookup, so it resolves to that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
