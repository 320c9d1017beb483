/*
 * Maps this module's layout resource ids to their data binding classes and back. getDataBinder
 * turns an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag names the same layout, and constructs the binding. InnerLayoutIdLookup answers
 * the reverse question from tag text, and InnerBrLookup names binding property ids. Ids this
 * module does not know give null or 0 here, and collectDependencies lists the mappers of libraries
 * and other modules that can cover them.
 */
package com.zendador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The com.zendador module's layout -> binding lookup (order screens), in the form of the other module mappers. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 28 without gaps, one per layout. 0 stays free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as a layout from elsewhere. Adding a layout needs a code here, a put in the static block, a
   * case in the switch and a tag in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_ADAPTERCHOOSEEVIDENCE = 1;

  public static final int LAYOUT_ADAPTERCREATEVERSION = 2;

  public static final int LAYOUT_ADAPTERORDERITEM = 3;

  public static final int LAYOUT_ADAPTERPAYTYPELAYOUT = 4;

  public static final int LAYOUT_ADAPTERSTEP = 5;

  public static final int LAYOUT_ADAPTERVERSIONSTATU = 6;

  public static final int LAYOUT_FRAGMENTADDRESSADD = 7;

  public static final int LAYOUT_FRAGMENTADDRESSLIST = 8;

  public static final int LAYOUT_FRAGMENTADDRESSSEARCH = 9;

  public static final int LAYOUT_FRAGMENTBUYINTRODUCEFORMANAGER = 10;

  public static final int LAYOUT_FRAGMENTCREATEVERSION = 11;

  public static final int LAYOUT_FRAGMENTHASVERSIONLIST = 12;

  public static final int LAYOUT_FRAGMENTMANAGERORDERDETAIL = 13;

  public static final int LAYOUT_FRAGMENTORDERDETAIL = 14;

  public static final int LAYOUT_FRAGMENTORDERLIST = 15;

  public static final int LAYOUT_FRAGMENTORDERPAY = 16;

  public static final int LAYOUT_FRAGMENTORDERREFUNDDETAIL = 17;

  public static final int LAYOUT_FRAGMENTORDERSEARCH = 18;

  public static final int LAYOUT_FRAGMENTORDERSUBMIT = 19;

  public static final int LAYOUT_FRAGMENTORDERSUCCESS = 20;

  public static final int LAYOUT_FRAGMENTSTAFFBUYINTRO = 21;

  public static final int LAYOUT_FRAGMENTVERSIONMANAGER = 22;

  public static final int LAYOUT_FRAGMENTVERSIONSTATU = 23;

  public static final int LAYOUT_ITEMADDRESSLISTLAYOUT = 24;

  public static final int LAYOUT_ITEMORDERLAYOUT = 25;

  public static final int LAYOUT_NUMINDINDICATOR = 26;

  public static final int LAYOUT_POPPAYTYPECHOOSELAYOUT = 27;

  /**
   * The highest code, 28, equals the number of entries put into both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.
   */
  public static final int LAYOUT_POPSTAFFPAYLAYOUT = 28;

  /**
   * Keyed by the R.layout resource id and valued by the local code above; the initial capacity of
   * 28 matches the puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one layout with its code. A layout left out here is never reached by the
    // switch, even if its case exists, because the lookup returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_evidence, LAYOUT_ADAPTERCHOOSEEVIDENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_create_version, LAYOUT_ADAPTERCREATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_item, LAYOUT_ADAPTERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay_type_layout, LAYOUT_ADAPTERPAYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_step, LAYOUT_ADAPTERSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_version_statu, LAYOUT_ADAPTERVERSIONSTATU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_add, LAYOUT_FRAGMENTADDRESSADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_search, LAYOUT_FRAGMENTADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_introduce_for_manager, LAYOUT_FRAGMENTBUYINTRODUCEFORMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_version, LAYOUT_FRAGMENTCREATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_has_version_list, LAYOUT_FRAGMENTHASVERSIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_order_detail, LAYOUT_FRAGMENTMANAGERORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pay, LAYOUT_FRAGMENTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_refund_detail, LAYOUT_FRAGMENTORDERREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_search, LAYOUT_FRAGMENTORDERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_submit, LAYOUT_FRAGMENTORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_success, LAYOUT_FRAGMENTORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_buy_intro, LAYOUT_FRAGMENTSTAFFBUYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_manager, LAYOUT_FRAGMENTVERSIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version_statu, LAYOUT_FRAGMENTVERSIONSTATU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list_layout, LAYOUT_ITEMADDRESSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_layout, LAYOUT_ITEMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.numind_indicator, LAYOUT_NUMINDINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_pay_type_choose_layout, LAYOUT_POPPAYTYPECHOOSELAYOUT);
    // The last of the 28 pairs; the codes put here must stay distinct, or two layouts would land
    // in the same case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_staff_pay_layout, LAYOUT_POPSTAFFPAYLAYOUT);
  }

  /**
   * Trace: layoutId R.layout.fragment_order_list looks up code 15. The view's tag must then be
   * "layout/fragment_order_list_0", and a FragmentOrderListBindingImpl is built on that view. A
   * layout from another module looks up 0 and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids are large and sparse, so they are first mapped to the dense codes that the
    // switch below can branch on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. Any layout of this module whose root has no tag
      // therefore fails with RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with the suffix "_0". Any other tag
      // throws IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERCHOOSEEVIDENCE: {
          if ("layout/adapter_choose_evidence_0".equals(tag)) {
            // The binding class is constructed directly from the component and the root view; the
            // view must already carry the matching tag.
            return new app.order.databinding.ImageDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_evidence is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCREATEVERSION: {
          if ("layout/adapter_create_version_0".equals(tag)) {
            return new app.order.databinding.TypeSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_create_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERORDERITEM: {
          if ("layout/adapter_order_item_0".equals(tag)) {
            return new app.order.databinding.AdapterOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYTYPELAYOUT: {
          if ("layout/adapter_pay_type_layout_0".equals(tag)) {
            return new app.order.databinding.AdapterPayTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTEP: {
          if ("layout/adapter_step_0".equals(tag)) {
            // Example: a root inflated from adapter_step carries "layout/adapter_step_0" and
            // yields a CircleItemBindingImpl for it.
            return new app.order.databinding.CircleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVERSIONSTATU: {
          if ("layout/adapter_version_statu_0".equals(tag)) {
            return new app.order.databinding.AdapterVersionStatuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_version_statu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSADD: {
          if ("layout/fragment_address_add_0".equals(tag)) {
            return new app.order.databinding.AddressAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new app.order.databinding.AddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSSEARCH: {
          if ("layout/fragment_address_search_0".equals(tag)) {
            return new app.order.databinding.SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYINTRODUCEFORMANAGER: {
          if ("layout/fragment_buy_introduce_for_manager_0".equals(tag)) {
            return new app.order.databinding.FragmentBuyIntroduceForManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_introduce_for_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEVERSION: {
          if ("layout/fragment_create_version_0".equals(tag)) {
            // The class returned for each layout is the one named in its case, whatever its name;
            // callers receive it typed as ViewDataBinding.
            return new app.order.databinding.ChooseStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHASVERSIONLIST: {
          if ("layout/fragment_has_version_list_0".equals(tag)) {
            return new app.order.databinding.HasVersionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_has_version_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERORDERDETAIL: {
          if ("layout/fragment_manager_order_detail_0".equals(tag)) {
            return new app.order.databinding.FragmentManagerOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            // Like the other cases, a tag from another layout reaching this code throws instead of
            // falling through to the next case.
            return new app.order.databinding.OrderDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new app.order.databinding.FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERPAY: {
          if ("layout/fragment_order_pay_0".equals(tag)) {
            return new app.order.databinding.FragmentPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERREFUNDDETAIL: {
          if ("layout/fragment_order_refund_detail_0".equals(tag)) {
            return new app.order.databinding.FragmentOrderRefundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_refund_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSEARCH: {
          if ("layout/fragment_order_search_0".equals(tag)) {
            return new app.order.databinding.FragmentOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUBMIT: {
          if ("layout/fragment_order_submit_0".equals(tag)) {
            return new app.order.databinding.OrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUCCESS: {
          if ("layout/fragment_order_success_0".equals(tag)) {
            return new app.order.databinding.OrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFBUYINTRO: {
          if ("layout/fragment_staff_buy_intro_0".equals(tag)) {
            return new app.order.databinding.StaffBuyIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_buy_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONMANAGER: {
          if ("layout/fragment_version_manager_0".equals(tag)) {
            return new app.order.databinding.VersionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERSIONSTATU: {
          if ("layout/fragment_version_statu_0".equals(tag)) {
            return new app.order.databinding.FragmentVersionStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_version_statu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLISTLAYOUT: {
          if ("layout/item_address_list_layout_0".equals(tag)) {
            return new app.order.databinding.ItemAddressListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERLAYOUT: {
          if ("layout/item_order_layout_0".equals(tag)) {
            return new app.order.databinding.OrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NUMINDINDICATOR: {
          if ("layout/numind_indicator_0".equals(tag)) {
            return new app.order.databinding.NumindIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for numind_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPAYTYPECHOOSELAYOUT: {
          if ("layout/pop_pay_type_choose_layout_0".equals(tag)) {
            // Popup layouts go through the same tag check as fragments and adapter rows.
            return new app.order.databinding.DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_pay_type_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSTAFFPAYLAYOUT: {
          if ("layout/pop_staff_pay_layout_0".equals(tag)) {
            // Code 28, the last case; every code from 1 to 28 has a case above.
            return new app.order.databinding.PopStaffPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_staff_pay_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout outside this module, since every code
    // from 1 to 28 returns or throws inside its case.
    return null;
  }

  /**
   * Handles the form used when a layout's root is split across several views. The tag of the first
   * view is checked for this module's layouts, and null is returned afterwards in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; a missing tag on a known layout still throws, as in
      // the single-view form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for this module's layouts and for others alike, so no multi-root binding is produced
    // by this mapper.
    return null;
  }

  /**
   * Reverse of the tag check: tag text to R.layout id. A null or unknown tag gives 0, for example
   * "layout/fragment_order_pay_0" gives R.layout.fragment_order_pay and "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by exact string equality, so the suffix "_0" must be present for a match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, or returns 0 when absent, keeping the "0 means not found" rule of the
    // other lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name; ids missing from the table return null, as
   * SparseArray.get does for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 193 gives "order" and 199 gives "step", while 150 is not in the table and gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers for layouts and property ids outside this module. The list's capacity of 4
   * matches the four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper of the androidx data binding base adapters library, followed by the library and
    // module mappers below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mappers of other modules of the app, so their layouts bound through this mapper's caller can
    // still be resolved.
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Sparse table from binding property id to property name. The ids are not contiguous: 0, 22,
   * 111, 130, 166 and then 185 to 202.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0, "_all", is the data binding id that stands for every property at once.
      sKeys.put(0, "_all");
      // Ids below 185 and the ones from there on are read only through convertBrIdToString; each
      // id must appear once, as a later put replaces an earlier one.
      sKeys.put(22, "content");
      sKeys.put(111, "model");
      sKeys.put(130, "priceModel");
      sKeys.put(166, "title");
      sKeys.put(185, "address");
      sKeys.put(186, "data");
      sKeys.put(187, "defaultAddress");
      sKeys.put(188, "detail");
      sKeys.put(189, "editable");
      sKeys.put(190, "forceUpdate");
      sKeys.put(191, "indicator");
      sKeys.put(192, "mustUpdate");
      sKeys.put(193, "order");
      sKeys.put(194, "orderModel");
      sKeys.put(195, "price");
      sKeys.put(196, "productDetailModel");
      sKeys.put(197, "quantity");
      sKeys.put(198, "status");
      sKeys.put(199, "step");
      sKeys.put(200, "subtitle");
      sKeys.put(201, "versionName");
      // 202, "payment", is the highest id in the table.
      sKeys.put(202, "payment");
    }
  }

  /**
   * Tag text to R.layout id, used by getLayoutId. It has 28 entries, one per layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key must equal, character for character, the tag that getDataBinder compares for the
      // same layout; otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/adapter_choose_evidence_0", R.layout.adapter_choose_evidence);
      sKeys.put("layout/adapter_create_version_0", R.layout.adapter_create_version);
      sKeys.put("layout/adapter_order_item_0", R.layout.adapter_order_item);
      sKeys.put("layout/adapter_pay_type_layout_0", R.layout.adapter_pay_type_layout);
      sKeys.put("layout/adapter_step_0", R.layout.adapter_step);
      sKeys.put("layout/adapter_version_statu_0", R.layout.adapter_version_statu);
      sKeys.put("layout/fragment_address_add_0", R.layout.fragment_address_add);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_address_search_0", R.layout.fragment_address_search);
      sKeys.put("layout/fragment_buy_introduce_for_manager_0", R.layout.fragment_buy_introduce_for_manager);
      sKeys.put("layout/fragment_create_version_0", R.layout.fragment_create_version);
      sKeys.put("layout/fragment_has_version_list_0", R.layout.fragment_has_version_list);
      sKeys.put("layout/fragment_manager_order_detail_0", R.layout.fragment_manager_order_detail);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_pay_0", R.layout.fragment_order_pay);
      sKeys.put("layout/fragment_order_refund_detail_0", R.layout.fragment_order_refund_detail);
      sKeys.put("layout/fragment_order_search_0", R.layout.fragment_order_search);
      sKeys.put("layout/fragment_order_submit_0", R.layout.fragment_order_submit);
      sKeys.put("layout/fragment_order_success_0", R.layout.fragment_order_success);
      sKeys.put("layout/fragment_staff_buy_intro_0", R.layout.fragment_staff_buy_intro);
      sKeys.put("layout/fragment_version_manager_0", R.layout.fragment_version_manager);
      sKeys.put("layout/fragment_version_statu_0", R.layout.fragment_version_statu);
      sKeys.put("layout/item_address_list_layout_0", R.layout.item_address_list_layout);
      sKeys.put("layout/item_order_layout_0", R.layout.item_order_layout);
      sKeys.put("layout/numind_indicator_0", R.layout.numind_indicator);
      sKeys.put("layout/pop_pay_type_choose_layout_0", R.layout.pop_pay_type_choose_layout);
      // Last of the 28 entries, matching the last case of the switch and the last put of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/pop_staff_pay_layout_0", R.layout.pop_staff_pay_layout);
    }
  }
}
