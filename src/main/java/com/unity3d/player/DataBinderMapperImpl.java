/*
 * Connects this module's five layout resources to their generated ViewDataBinding classes. It also
 * answers lookups from tag string to layout id and from local id to property name. getDataBinder
 * turns a resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the
 * root view's tag against the expected string before building the binding. Unknown ids give null,
 * and collectDependencies lists the mappers of the libraries this module binds with.
 */
package com.unity3d.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.unity3d.player.databinding.ActivityRichTextH5BindingImpl;
import com.unity3d.player.databinding.ActivityUnityAlbumBindingImpl;
import com.unity3d.player.databinding.ActivityUnityBindingImpl;
import com.unity3d.player.databinding.PopEditUnityLayoutBindingImpl;
import com.unity3d.player.databinding.PopShareFromUnityLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything up to 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYRICHTEXTH5 = 1;

  private static final int LAYOUT_ACTIVITYUNITY = 2;

  private static final int LAYOUT_ACTIVITYUNITYALBUM = 3;

  private static final int LAYOUT_POPEDITUNITYLAYOUT = 4;

  private static final int LAYOUT_POPSHAREFROMUNITYLAYOUT = 5;

  /**
   * Adding a layout means keeping four places in step: a constant, an entry here, a switch case,
   * and an entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.unity3d.player.R.layout.activity_rich_text_h5, LAYOUT_ACTIVITYRICHTEXTH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.unity3d.player.R.layout.activity_unity, LAYOUT_ACTIVITYUNITY);
    // Unqualified R resolves to com.unity3d.player.R, this class's own package, so it is the same
    // table as the qualified references.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_album, LAYOUT_ACTIVITYUNITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.unity3d.player.R.layout.pop_edit_unity_layout, LAYOUT_POPEDITUNITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_from_unity_layout, LAYOUT_POPSHAREFROMUNITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table gives 0, so the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required once the layout is known, and it is checked before the switch picks a
      // case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRICHTEXTH5: {
          // The match must be exact. A tag such as layout/activity_unity_1 on this layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/activity_rich_text_h5_0".equals(tag)) {
            return new ActivityRichTextH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rich_text_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITY: {
          if("layout/activity_unity_0".equals(tag)) {
            return new ActivityUnityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITYALBUM: {
          if("layout/activity_unity_album_0".equals(tag)) {
            return new ActivityUnityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEDITUNITYLAYOUT: {
          if("layout/pop_edit_unity_layout_0".equals(tag)) {
            return new PopEditUnityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_edit_unity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREFROMUNITYLAYOUT: {
          if("layout/pop_share_from_unity_layout_0".equals(tag)) {
            return new PopShareFromUnityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_from_unity_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every call to this multi-view variant that does not throw returns null. For a known layout
    // it only requires the first view to carry a tag.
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
    // A null tag and an unknown tag both give 0. A known tag gives its R.layout id, for example
    // layout/activity_unity_0 gives R.layout.activity_unity.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 51, so callers receive null for those.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity equals the five mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zendador.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 52 entries, ids 0 to 51, each mapped to a property name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressModel");
      sKeys.put(2, "avatar");
      sKeys.put(3, "backColor");
      sKeys.put(4, "birthday");
      sKeys.put(5, "btn");
      sKeys.put(6, "buyTitle");
      sKeys.put(7, "collectionNum");
      sKeys.put(8, "commentNum");
      sKeys.put(9, "content");
      sKeys.put(10, "count");
      sKeys.put(11, "currDetail");
      sKeys.put(12, "desc");
      sKeys.put(13, "dieTime");
      sKeys.put(14, "hjDetail");
      sKeys.put(15, "icon");
      sKeys.put(16, "idCard");
      sKeys.put(17, "introduction");
      sKeys.put(18, "isCheck");
      sKeys.put(19, "isDefault");
      sKeys.put(20, "isLast");
      sKeys.put(21, "isMan");
      sKeys.put(22, "isOpen");
      sKeys.put(23, "isReceive");
      sKeys.put(24, "isShowSure");
      sKeys.put(25, "leftText");
      sKeys.put(26, "menu");
      sKeys.put(27, "mobilephone");
      sKeys.put(28, "model");
      sKeys.put(29, "name");
      sKeys.put(30, "number");
      sKeys.put(31, "path");
      sKeys.put(32, "priceModel");
      sKeys.put(33, "priceMoney");
      sKeys.put(34, "relate");
      sKeys.put(35, "rightImg");
      sKeys.put(36, "rightText");
      sKeys.put(37, "selectedIndex");
      sKeys.put(38, "setTitle");
      sKeys.put(39, "showBackImg");
      sKeys.put(40, "showDesc");
      sKeys.put(41, "showNext");
      sKeys.put(42, "sort");
      sKeys.put(43, "statu");
      sKeys.put(44, "surname");
      sKeys.put(45, "time");
      sKeys.put(46, "title");
      sKeys.put(47, "titles");
      sKeys.put(48, "url");
      sKeys.put(49, "userModel");
      sKeys.put(50, "videoModel");
      sKeys.put(51, "visibleTypeEnum");
    }

    /**
     * The private constructor keeps this a holder of static data only.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against, and the values are the
     * matching R.layout ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_rich_text_h5_0", com.unity3d.player.R.layout.activity_rich_text_h5);
      sKeys.put("layout/activity_unity_0", com.unity3d.player.R.layout.activity_unity);
      sKeys.put("layout/activity_unity_album_0", R.layout.activity_unity_album);
      sKeys.put("layout/pop_edit_unity_layout_0", com.unity3d.player.R.layout.pop_edit_unity_layout);
      sKeys.put("layout/pop_share_from_unity_layout_0", R.layout.pop_share_from_unity_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
