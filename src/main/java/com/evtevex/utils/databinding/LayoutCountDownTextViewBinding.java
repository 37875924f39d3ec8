/*
 * Binds a layout whose views are placed straight into a caller-given parent rather than under a
 * root of their own. inflate adds the layout's children to parent and then binds against parent,
 * so getRoot returns that parent. bind fetches seven TextViews by id in a fixed order, stopping at
 * the first absent one and throwing with its resource name.
 */
package com.evtevex.utils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtevex.utils.R;

public final class LayoutCountDownTextViewBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because it is whatever container the views were bound from;
   * no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMinute1;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSecond1;

  private LayoutCountDownTextViewBinding(@NonNull View rootView, @NonNull TextView tvDescribe,
      @NonNull TextView tvHour, @NonNull TextView tvHour1, @NonNull TextView tvMinute,
      @NonNull TextView tvMinute1, @NonNull TextView tvSecond, @NonNull TextView tvSecond1) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvHour = tvHour;
    this.tvHour1 = tvHour1;
    this.tvMinute = tvMinute;
    this.tvMinute1 = tvMinute1;
    this.tvSecond = tvSecond;
    this.tvSecond1 = tvSecond1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at runtime; this check fails with the
    // message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the children join parent directly.
    // Its return value is the parent itself, so it is ignored and parent is bound instead.
    inflater.inflate(R.layout.layout_count_down_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCountDownTextViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id set to the view that was not found.
    int id;
    missingId: {
      // Seven lookups run in order: describe, hour, hour_1, minute, minute_1, second, second_1.
      // The first one that returns null ends the block, so later ids are never checked.
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_1;
      TextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_minute_1;
      TextView tvMinute1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute1 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_second_1;
      TextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView is stored uncast.
      return new LayoutCountDownTextViewBinding(rootView, tvDescribe, tvHour, tvHour1, tvMinute,
          tvMinute1, tvSecond, tvSecond1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
