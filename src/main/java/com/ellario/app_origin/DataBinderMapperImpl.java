/*
 * Resolves this module's three layouts to their binding classes. A layout resource id is first
 * turned into a local number 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then checks
 * the root view's tag against that layout's "layout/<name>_0" string before building the binding.
 * getLayoutId runs the other way, from tag string to resource id, and convertBrIdToString names
 * the bindable ids. Layouts of other modules give null or 0 here, and collectDependencies returns
 * four further mappers.
 */
package com.ellario.app_origin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.FragmentHomeOriginBindingImpl;
import app.databinding2.ItemHomeOrigin2BindingImpl;
import app.databinding2.ItemHomeOriginBindingImpl;

/** The com.ellario.app_origin module's layout -> binding lookup, in the form of the other module mappers. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, so 0 means the
   * layout is not one of these three.
   */
  public static final int LAYOUT_FRAGMENTHOMEORIGIN = 1;

  public static final int LAYOUT_ITEMHOMEORIGIN = 2;

  public static final int LAYOUT_ITEMHOMEORIGIN2 = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_origin, LAYOUT_FRAGMENTHOMEORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_origin, LAYOUT_ITEMHOMEORIGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_origin2, LAYOUT_ITEMHOMEORIGIN2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMEORIGIN: {
          // The tag must equal this string exactly; the same layout with any other tag throws
          // IllegalArgumentException naming the tag it got.
          if ("layout/fragment_home_origin_0".equals(tag)) {
            return new FragmentHomeOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORIGIN: {
          if ("layout/item_home_origin_0".equals(tag)) {
            return new ItemHomeOriginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_origin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEORIGIN2: {
          if ("layout/item_home_origin2_0".equals(tag)) {
            return new ItemHomeOrigin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_origin2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked: a null tag throws, any other tag falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    // Exact string match, e.g. "layout/item_home_origin_0" gives R.layout.item_home_origin;
    // unboxing happens only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /** The names of the ids this module's bindings use (BR). */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // _all and name are inherited from the common BR that this module's BR extends; only
      // contentItem is declared in this module's BR.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.contentItem, "contentItem");
      sKeys.put(BR.name, "name");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must stay the same strings getDataBinder compares tags against, or a tag would resolve
     * here yet throw there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_home_origin_0", R.layout.fragment_home_origin);
      sKeys.put("layout/item_home_origin_0", R.layout.item_home_origin);
      sKeys.put("layout/item_home_origin2_0", R.layout.item_home_origin2);
    }
  }
}
