/*
 * Turns the app module's seven data-binding layouts into their generated bindings: an R.layout id
 * is mapped to a small local id, the root view's tag is checked against that layout's expected
 * string, and the matching BindingImpl is built. The reverse tables give a layout id for a tag and
 * a variable name for a BR id. collectDependencies lists the library mappers for the data-binding
 * runtime to consult as well.
 */
package com.galrilix.meet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galrilix.meet.databinding.ActivityImprovePersonalInformationBindingImpl;
import com.galrilix.meet.databinding.ActivityInviteDetailBindingImpl;
import com.galrilix.meet.databinding.ActivityLoginBindingImpl;
import com.galrilix.meet.databinding.ActivitySettingBindingImpl;
import com.galrilix.meet.databinding.ActivityVoiceSignHomeBindingImpl;
import com.galrilix.meet.databinding.ActivityVoiceSignRecordBindingImpl;
import com.galrilix.meet.databinding.ActivityVoiceSignRecordResultBindingImpl;
import com.gdyffs.wemiss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's data-binding layouts and their root tags to the generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means a
   * layout not listed here.
   */
  private static final int LAYOUT_ACTIVITY_IMPROVE_PERSONAL_INFORMATION = 1;

  private static final int LAYOUT_ACTIVITY_INVITE_DETAIL = 2;

  private static final int LAYOUT_ACTIVITY_LOGIN = 3;

  private static final int LAYOUT_ACTIVITY_SETTING = 4;

  private static final int LAYOUT_ACTIVITY_VOICE_SIGN_HOME = 5;

  private static final int LAYOUT_ACTIVITY_VOICE_SIGN_RECORD = 6;

  private static final int LAYOUT_ACTIVITY_VOICE_SIGN_RECORD_RESULT = 7;

  /**
   * Filled once in the static block with every R.layout id this module binds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Keys are resource ids from R, and values are the local ids switched on in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_personal_information, LAYOUT_ACTIVITY_IMPROVE_PERSONAL_INFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_detail, LAYOUT_ACTIVITY_INVITE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_sign_home, LAYOUT_ACTIVITY_VOICE_SIGN_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_sign_record, LAYOUT_ACTIVITY_VOICE_SIGN_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_sign_record_result, LAYOUT_ACTIVITY_VOICE_SIGN_RECORD_RESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout gives 0 and skips to the final null without looking at the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_IMPROVE_PERSONAL_INFORMATION: {
          // Each case accepts only its exact tag string; any other tag throws with the received
          // value in the message.
          if ("layout/activity_improve_personal_information_0".equals(tag)) {
            return new ActivityImprovePersonalInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_INVITE_DETAIL: {
          if ("layout/activity_invite_detail_0".equals(tag)) {
            return new ActivityInviteDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VOICE_SIGN_HOME: {
          if ("layout/activity_voice_sign_home_0".equals(tag)) {
            return new ActivityVoiceSignHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_sign_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VOICE_SIGN_RECORD: {
          if ("layout/activity_voice_sign_record_0".equals(tag)) {
            return new ActivityVoiceSignRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VOICE_SIGN_RECORD_RESULT: {
          if ("layout/activity_voice_sign_record_result_0".equals(tag)) {
            return new ActivityVoiceSignRecordResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_sign_record_result is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layouts, since the switch has a case for each local id 1–7.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; a missing tag throws, and otherwise
    // the result is still null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // "layout/activity_login_0" yields R.layout.activity_login; any tag not in the table gives 0,
    // as null does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // 0 gives "_all", 1 gives "vm", and any other id gives null, since SparseArray.get returns
    // null for absent keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evtevex.utils.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.meet_tim.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first use, so each table is built only when its
   * lookup first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These ids match the constants in BR, where 0 is _all and 1 is vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag instead of layout
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_improve_personal_information_0", R.layout.activity_improve_personal_information);
      sKeys.put("layout/activity_invite_detail_0", R.layout.activity_invite_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_voice_sign_home_0", R.layout.activity_voice_sign_home);
      sKeys.put("layout/activity_voice_sign_record_0", R.layout.activity_voice_sign_record);
      sKeys.put("layout/activity_voice_sign_record_result_0", R.layout.activity_voice_sign_record_result);
    }
  }
}
