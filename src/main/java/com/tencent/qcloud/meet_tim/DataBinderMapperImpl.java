/*
 * Data-binding mapper for this module. It holds no layouts of its own, so both getDataBinder
 * overloads return null and getLayoutId returns 0. collectDependencies lists the mappers of twelve
 * other modules for the binding framework to consult. convertBrIdToString turns property ids into
 * their names, using the same 0 and 1 ids as BR.
 */
package com.tencent.qcloud.meet_tim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is empty, and SparseIntArray.get gives 0 for missing keys, so the tag checks below
   * run only once entries exist.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * The nested holder classes are loaded, and their tables filled, only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A positive id would require the view to carry a tag; without one this throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, the same as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.meet_tim.tuikit.live.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.meet_tim.uikit.DataBinderMapperImpl());
    result.add(new com.vincent.videocompressor.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.evtevex.imagepicker.DataBinderMapperImpl());
    result.add(new com.evtevex.tablayout.DataBinderMapperImpl());
    result.add(new com.evtevex.utils.DataBinderMapperImpl());
    result.add(new com.evtevex.widget.DataBinderMapperImpl());
    result.add(new io.microshow.rxffmpeg.DataBinderMapperImpl());
    return result;
  }
}
