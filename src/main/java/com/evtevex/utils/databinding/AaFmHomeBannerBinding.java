/*
 * Wraps the aa_fm_home_banner layout in a holder of typed view references: inflate builds the view
 * tree and passes its root to bind, which checks the required child and builds the holder. The
 * root ConstraintLayout doubles as clBanner, so banner is the only child looked up by id.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.evtevex.utils.R;

public final class AaFmHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBanner;

  private AaFmHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.clBanner = clBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaFmHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaFmHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; parent
    // still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.aa_fm_home_banner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaFmHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is reused rather than searched, since the child lookup does not match the root
      // itself.
      ConstraintLayout clBanner = (ConstraintLayout) rootView;

      return new AaFmHomeBannerBinding((ConstraintLayout) rootView, banner, clBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
