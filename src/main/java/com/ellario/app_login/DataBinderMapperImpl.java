/*
 * Maps layout resource ids and view tags to the binding classes of four layouts for the Android
 * data binding library. A resource id is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag then picks and checks which binding to construct. Tag
 * strings map back to resource ids through InnerLayoutIdLookup, and binding-property ids map to
 * names through InnerBrLookup. collectDependencies lists further mappers for layouts this class
 * does not know.
 */
package com.ellario.app_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.binding.LoginBinding;
import app.login.binding.FragmentBannerBinding;
import app.login.binding.FragmentSplashBinding;
import app.login.binding.UserRuleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because a missing key in the lookup yields 0, which the binder methods
   * treat as not one of these layouts.
   */
  public static final int LAYOUT_FRAGEMNTSPLASH = 1;

  public static final int LAYOUT_FRAGMENTBANNER = 2;

  public static final int LAYOUT_FRAGMENTLOGIN = 3;

  public static final int LAYOUT_FRAGMENTUSERRULE = 4;

  /**
   * Keyed by layout resource id and valued by the local codes above; it is filled once in the
   * static block before any lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_splash, LAYOUT_FRAGEMNTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_rule, LAYOUT_FRAGMENTUSERRULE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown id, so a layout id absent from the table skips
    // the switch and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Layouts handled here need a tag on their root view to choose the binding, so a missing
        // tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGEMNTSPLASH: {
          // The tag must equal the layout path with suffix _0 exactly; any other tag for this
          // layout throws rather than producing a binding.
          if ("layout/fragemnt_splash_0".equals(tag)) {
            return new FragmentSplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // The fragment_login layout is bound by LoginBinding, whose name differs from the
            // layout's.
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRULE: {
          if ("layout/fragment_user_rule_0".equals(tag)) {
            return new UserRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_rule is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked here; after that check the method returns null
      // whether or not the id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or one absent from InnerLayoutIdLookup gives 0; for example,
    // "layout/fragment_banner_0" gives R.layout.fragment_banner.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for missing keys, so ids outside 0 to 38 return null; for
    // example, 20 gives "loginModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper comes first, then three mappers from other packages, so the layouts
    // and properties those packages define can also be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Id 0 is "_all", which stands for all properties; ids 1 to 38 follow the names in
     * alphabetical order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(39);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "backColor");
      sKeys.put(3, "birthday");
      sKeys.put(4, "btn");
      sKeys.put(5, "collectionNum");
      sKeys.put(6, "commentNum");
      sKeys.put(7, "content");
      sKeys.put(8, "count");
      sKeys.put(9, "currDetail");
      sKeys.put(10, "dieTime");
      sKeys.put(11, "hjDetail");
      sKeys.put(12, "icon");
      sKeys.put(13, "idCard");
      sKeys.put(14, "introduction");
      sKeys.put(15, "isLast");
      sKeys.put(16, "isMan");
      sKeys.put(17, "isReceive");
      sKeys.put(18, "isShowSure");
      sKeys.put(19, "leftText");
      sKeys.put(20, "loginModel");
      sKeys.put(21, "menu");
      sKeys.put(22, "mobilephone");
      sKeys.put(23, "model");
      sKeys.put(24, "name");
      sKeys.put(25, "path");
      sKeys.put(26, "relate");
      sKeys.put(27, "rightImg");
      sKeys.put(28, "rightText");
      sKeys.put(29, "selectedIndex");
      sKeys.put(30, "showBackImg");
      sKeys.put(31, "showNext");
      sKeys.put(32, "sort");
      sKeys.put(33, "surname");
      sKeys.put(34, "time");
      sKeys.put(35, "title");
      sKeys.put(36, "userModel");
      sKeys.put(37, "videoModel");
      sKeys.put(38, "visibleTypeEnum");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same four tags that getDataBinder checks. Adding a layout means updating this map,
     * the local codes, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragemnt_splash_0", com.ellario.app_login.R.layout.fragemnt_splash);
      sKeys.put("layout/fragment_banner_0", com.ellario.app_login.R.layout.fragment_banner);
      sKeys.put("layout/fragment_login_0", com.ellario.app_login.R.layout.fragment_login);
      sKeys.put("layout/fragment_user_rule_0", com.ellario.app_login.R.layout.fragment_user_rule);
    }
  }
}
