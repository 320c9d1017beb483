/*
 * Data binding mapper for a module with one binding layout, activity_tomorrow_main. layoutIds
 * turns that layout's resource id into local id 1, and getDataBinder checks the root view's tag
 * before building a binding.PageTextDrawer. The two lookup holders map the tag string back to the
 * resource id and variable id 0 to "_all". Its dependencies are the base adapters mapper and the
 * com.chad.library mapper.
 */
package com.telsalix.lib_common;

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
   * Local ids start at 1 because layoutIds.get returns 0 for an unknown resource id.
   */
  public static final int ACTIVITY_TOMORROW_MAIN_LAYOUT_ID = 1;

  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_tomorrow_main, ACTIVITY_TOMORROW_MAIN_LAYOUT_ID);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ACTIVITY_TOMORROW_MAIN_LAYOUT_ID: {
          // The tag must match exactly, _0 suffix included; any other string, or a tag that is not
          // a String at all, fails with an IllegalArgumentException naming the layout.
          if ("layout/activity_tomorrow_main_0".equals(tag)) {
            return new binding.PageTextDrawer(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tomorrow_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case handles several roots, so this method returns null unless a mapped first view
      // lacks a tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Gives 0 for a null or unknown tag; "layout/activity_tomorrow_main_0" gives
    // R.layout.activity_tomorrow_main.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_tomorrow_main_0", R.layout.activity_tomorrow_main);
    }
  }
}
