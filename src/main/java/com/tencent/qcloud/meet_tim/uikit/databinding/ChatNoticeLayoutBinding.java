/*
 * Binds the two text views of chat_notice_layout, which sit under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind looks up notice_content and then
 * notice_content_extra, and throws NullPointerException naming the first one that is absent. The
 * root must be a RelativeLayout, or the final cast fails.
 */
package com.tencent.qcloud.meet_tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.meet_tim.uikit.R;

public final class ChatNoticeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeContentExtra;

  /**
   * Only bind calls this, with both text views already found to be non-null.
   */
  private ChatNoticeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeContentExtra) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeContentExtra = noticeContentExtra;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_notice_layout, parent, false);
    if (attachToParent) {
      // A null parent fails here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNoticeLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // notice_content is checked first, so if both views are absent, the message names only
    // notice_content.
    missingId: {
      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.notice_content_extra;
      TextView noticeContentExtra = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentExtra == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a missing child is reported before a wrong
      // root type.
      return new ChatNoticeLayoutBinding((RelativeLayout) rootView, noticeContent,
          noticeContentExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
