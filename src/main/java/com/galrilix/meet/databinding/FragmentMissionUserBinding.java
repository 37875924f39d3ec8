/*
 * Wraps the fragment_mission_user layout, whose root view is itself a RecyclerView. The inflate
 * overloads build that view and hand it to bind, which rejects null. bind then stores the same
 * object both as getRoot's result and as the recycler field.
 */
package com.galrilix.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gdyffs.wemiss.R;

public final class FragmentMissionUserBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootRecycler;

  @NonNull
  public final RecyclerView recycler;

  private FragmentMissionUserBinding(@NonNull RecyclerView rootRecycler,
      @NonNull RecyclerView recycler) {
    this.rootRecycler = rootRecycler;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootRecycler;
  }

  @NonNull
  public static FragmentMissionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent afterwards, so bind receives the
    // layout root rather than the parent. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mission_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionUserBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type fails here with ClassCastException.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentMissionUserBinding((RecyclerView) rootView, recycler);
  }
}
