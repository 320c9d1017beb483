/*
 * Maps this module's layout resource ids, root-view tags and bindable-property ids to one another,
 * so a data-binding caller can build the right ViewDataBinding for an inflated layout. A static
 * table turns each R.layout id into a small local constant. getDataBinder switches on that
 * constant, checks the root view's tag against the expected string and constructs the matching
 * binding class. getLayoutId and convertBrIdToString answer reverse lookups from two more static
 * tables, each filled once when its class loads. collectDependencies returns four further mappers,
 * from other modules and libraries, to cover layouts and ids this class has no entry for.
 */
package com.ellario.app_council;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.council.binding.AdapterBallBottomBindingImpl;
import app.council.binding.AdapterFunBindingImpl;
import app.council.binding.AdapterFunFragmentBindingImpl;
import app.council.binding.AdapterFunIndBindingImpl;
import app.council.binding.AdapterFunIndCircleBindingImpl;
import app.council.binding.AddMemberBinding;
import app.council.binding.BallRowBinding;
import app.council.binding.CardPagerBindingImpl;
import app.council.binding.CelebrityAvatarBinding;
import app.council.binding.CelebrityDetailBinding;
import app.council.binding.CelebrityDetailBindingImpl;
import app.council.binding.CelebrityItemBinding;
import app.council.binding.CelebrityListBinding;
import app.council.binding.CelebrityManageBindingImpl;
import app.council.binding.DialogPrivilegeIntroduceBindingImpl;
import app.council.binding.EditPhoneBinding;
import app.council.binding.FamilyNoticeBinding;
import app.council.binding.FragmentCelebrityManageBinding;
import app.council.binding.FragmentCustomerServiceBindingImpl;
import app.council.binding.FragmentExclusiveBindingImpl;
import app.council.binding.FragmentMemberListBindingImpl;
import app.council.binding.FragmentMemberManageListBindingImpl;
import app.council.binding.FragmentMemberSearchBindingImpl;
import app.council.binding.GenNewBallSideMenuBindingImpl;
import app.council.binding.HallOfFameBinding;
import app.council.binding.HomeNoticeBindingImpl;
import app.council.binding.ItemAddLimitBindingImpl;
import app.council.binding.ItemCouncilMemberBindingImpl;
import app.council.binding.ItemCouncilMemberManagerBindingImpl;
import app.council.binding.ItemFamilyDetailHeaderBindingImpl;
import app.council.binding.ItemLevelBindingImpl;
import app.council.binding.ItemPopManageRoleBindingImpl;
import app.council.binding.ItemRefreshLayout2BindingImpl;
import app.council.binding.MainDrawerBinding;
import app.council.binding.ManageAddBindingImpl;
import app.council.binding.PersonInfoBinding;
import app.council.binding.PersonRouterItemBinding;
import app.council.binding.PopManageLimitLayoutBindingImpl;
import app.council.binding.PopManageTipBindingImpl;
import app.council.binding.PrivilegeBannerBindingImpl;
import app.council.binding.RecordBinding;
import app.council.binding.RecyclerBinding;
import app.council.binding.SearchListBindingImpl;
import app.council.binding.SearchRefreshBinding;
import app.council.binding.ShareBindingImpl;
import app.council.binding.ShareQrBinding;

/**
 * Holds no instance state of its own: every table is static and filled in a static initialiser, so
 * all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 46 with no gaps and no zero. SparseIntArray.get returns 0 for a key it
   * lacks, so 0 must stay free to mean "not this module's layout". A new layout needs the next
   * free number here, a put in the static block below, a case in getDataBinder and an entry in
   * InnerLayoutIdLookup, all four kept in step.
   */
  public static final int LAYOUT_ADAPTERBALLBOTTOM = 1;

  public static final int LAYOUT_ADAPTERBALLROUTER = 2;

  public static final int LAYOUT_ADAPTERBALLROW = 3;

  public static final int LAYOUT_ADAPTERFUN = 4;

  public static final int LAYOUT_ADAPTERFUNFRAGMENT = 5;

  public static final int LAYOUT_ADAPTERFUNIND = 6;

  public static final int LAYOUT_ADAPTERFUNINDCIRCLE = 7;

  public static final int LAYOUT_ADAPTERGENBALLSEARCH = 8;

  public static final int LAYOUT_ADAPTERPAYRULE = 9;

  public static final int LAYOUT_ADAPTERPRIVILEGEBANNER = 10;

  public static final int LAYOUT_ADAPTERSIDE = 11;

  public static final int LAYOUT_DIALOGBALLPERSIONINFO = 12;

  public static final int LAYOUT_DIALOGBUYPRIVILEGE = 13;

  public static final int LAYOUT_DIALOGPRIVILEGEINTRODUCE = 14;

  public static final int LAYOUT_DIALOGSTARSHARE = 15;

  public static final int LAYOUT_FRAGMENTADDMEMBER = 16;

  public static final int LAYOUT_FRAGMENTAPPDOWNLOADSHARE = 17;

  public static final int LAYOUT_FRAGMENTCELEBRITYADD = 18;

  public static final int LAYOUT_FRAGMENTCELEBRITYLIST = 19;

  public static final int LAYOUT_FRAGMENTCELEBRITYMANAGESEARCHLIST = 20;

  public static final int LAYOUT_FRAGMENTCELEBRITYPERSONDETAIL = 21;

  public static final int LAYOUT_FRAGMENTCELEBRITYSEARCHLIST = 22;

  public static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 23;

  public static final int LAYOUT_FRAGMENTEXCLUSIVEKF = 24;

  public static final int LAYOUT_FRAGMENTFAMILYNOTICEDETAIL = 25;

  public static final int LAYOUT_FRAGMENTFUNRECY = 26;

  public static final int LAYOUT_FRAGMENTGENBALLSEARCH = 27;

  public static final int LAYOUT_FRAGMENTGENNEWBALL = 28;

  public static final int LAYOUT_FRAGMENTHOMECELEBRITY = 29;

  public static final int LAYOUT_FRAGMENTHOMECELEBRITYMANAGE = 30;

  public static final int LAYOUT_FRAGMENTHOMEFAMILYGLORY = 31;

  public static final int LAYOUT_FRAGMENTHOMEFAMILYNOTICE = 32;

  public static final int LAYOUT_FRAGMENTMEMBERLIST = 33;

  public static final int LAYOUT_FRAGMENTMEMBERMANAGELIST = 34;

  public static final int LAYOUT_FRAGMENTPRIVILEGEINTRODUCE = 35;

  public static final int LAYOUT_ITEMCELEBRITYLAYOUT = 36;

  public static final int LAYOUT_ITEMCELEBRITYMANAGELAYOUT = 37;

  public static final int LAYOUT_ITEMCOUNCILMEMBERLAYOUT = 38;

  public static final int LAYOUT_ITEMCOUNCILMEMBERMANAGERLAYOUT = 39;

  public static final int LAYOUT_ITEMFAMILYDETAILHEADERVIEW = 40;

  public static final int LAYOUT_ITEMFAMILYNOTICE = 41;

  public static final int LAYOUT_ITEMPOPMANAGELIMITLAYOUT = 42;

  public static final int LAYOUT_ITEMPOPMANAGEROLELAYOUT = 43;

  public static final int LAYOUT_ITEMREFRESHLAYOUT2 = 44;

  public static final int LAYOUT_POPMANAGELIMITLAYOUT = 45;

  public static final int LAYOUT_POPMANAGETIPLAYOUT = 46;

  /**
   * Keyed by the R.layout resource id and valued by the local constant. The initial capacity of 46
   * equals the number of puts in the static block, so the array is sized for its contents from the
   * start.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs one layout resource with its local constant. Put order does not matter,
    // because SparseIntArray keeps its keys sorted itself. A layout left out of this block is
    // never reached by the switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ball_bottom, LAYOUT_ADAPTERBALLBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ball_router, LAYOUT_ADAPTERBALLROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ball_row, LAYOUT_ADAPTERBALLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fun, LAYOUT_ADAPTERFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fun_fragment, LAYOUT_ADAPTERFUNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fun_ind, LAYOUT_ADAPTERFUNIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fun_ind_circle, LAYOUT_ADAPTERFUNINDCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_ball_search, LAYOUT_ADAPTERGENBALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pay_rule, LAYOUT_ADAPTERPAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_privilege_banner, LAYOUT_ADAPTERPRIVILEGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_side, LAYOUT_ADAPTERSIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ball_persion_info, LAYOUT_DIALOGBALLPERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_privilege, LAYOUT_DIALOGBUYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privilegeintroduce, LAYOUT_DIALOGPRIVILEGEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_star_share, LAYOUT_DIALOGSTARSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_member, LAYOUT_FRAGMENTADDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_download_share, LAYOUT_FRAGMENTAPPDOWNLOADSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celebrity_add, LAYOUT_FRAGMENTCELEBRITYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celebrity_list, LAYOUT_FRAGMENTCELEBRITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celebrity_manage_search_list, LAYOUT_FRAGMENTCELEBRITYMANAGESEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celebrity_person_detail, LAYOUT_FRAGMENTCELEBRITYPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_celebrity_search_list, LAYOUT_FRAGMENTCELEBRITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exclusive_kf, LAYOUT_FRAGMENTEXCLUSIVEKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_family_notice_detail, LAYOUT_FRAGMENTFAMILYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fun_recy, LAYOUT_FRAGMENTFUNRECY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_ball_search, LAYOUT_FRAGMENTGENBALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_new_ball, LAYOUT_FRAGMENTGENNEWBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_celebrity, LAYOUT_FRAGMENTHOMECELEBRITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_celebrity_manage, LAYOUT_FRAGMENTHOMECELEBRITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_family_glory, LAYOUT_FRAGMENTHOMEFAMILYGLORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_family_notice, LAYOUT_FRAGMENTHOMEFAMILYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_manage_list, LAYOUT_FRAGMENTMEMBERMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privilege_introduce, LAYOUT_FRAGMENTPRIVILEGEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebrity_layout, LAYOUT_ITEMCELEBRITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_celebrity_manage_layout, LAYOUT_ITEMCELEBRITYMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_council_member_layout, LAYOUT_ITEMCOUNCILMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_council_member_manager_layout, LAYOUT_ITEMCOUNCILMEMBERMANAGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_detail_header_view, LAYOUT_ITEMFAMILYDETAILHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_notice, LAYOUT_ITEMFAMILYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_manage_limit_layout, LAYOUT_ITEMPOPMANAGELIMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_manage_role_layout, LAYOUT_ITEMPOPMANAGEROLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refresh_layout2, LAYOUT_ITEMREFRESHLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_manage_limit_layout, LAYOUT_POPMANAGELIMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_manage_tip_layout, LAYOUT_POPMANAGETIPLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, layoutId
   * R.layout.adapter_fun gives local id 4, and the switch picks LAYOUT_ADAPTERFUN. A root tag of
   * "layout/adapter_fun_0" then returns a new AdapterFunBindingImpl. Any other non-null tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module is not a key, so get yields 0. The method then skips
    // straight to return null without touching the view, so even a view with no tag is fine in
    // that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It ties the inflated view to a layout file, and the case
      // below checks that it agrees with the layout id passed in.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag ends in a RuntimeException rather than a null
      // result, so the mismatch surfaces at once instead of leaving the caller without a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws inside its own block, so no case falls through into
      // the next. A local id given a constant but no case here would drop out of the switch and
      // reach return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERBALLBOTTOM: {
          // The expected tag is "layout/", the layout file name, then "_0". equals is called on
          // the literal rather than on the tag, so a tag that is not a String just fails the match
          // and is printed in the exception message.
          if ("layout/adapter_ball_bottom_0".equals(tag)) {
            return new AdapterBallBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ball_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBALLROUTER: {
          if ("layout/adapter_ball_router_0".equals(tag)) {
            // The adapter_ball_router layout is bound by PersonRouterItemBinding. The class name
            // shares nothing with the layout name, so a search by layout name will not find it.
            return new PersonRouterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ball_router is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERBALLROW: {
          if ("layout/adapter_ball_row_0".equals(tag)) {
            return new BallRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ball_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUN: {
          if ("layout/adapter_fun_0".equals(tag)) {
            return new AdapterFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNFRAGMENT: {
          if ("layout/adapter_fun_fragment_0".equals(tag)) {
            return new AdapterFunFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fun_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNIND: {
          if ("layout/adapter_fun_ind_0".equals(tag)) {
            return new AdapterFunIndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fun_ind is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFUNINDCIRCLE: {
          if ("layout/adapter_fun_ind_circle_0".equals(tag)) {
            return new AdapterFunIndCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fun_ind_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGENBALLSEARCH: {
          if ("layout/adapter_gen_ball_search_0".equals(tag)) {
            // adapter_gen_ball_search is bound by RecordBinding, another pairing that can only be
            // found here, not by matching names.
            return new RecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_ball_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYRULE: {
          if ("layout/adapter_pay_rule_0".equals(tag)) {
            // adapter_pay_rule is bound by ItemLevelBindingImpl.
            return new ItemLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pay_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPRIVILEGEBANNER: {
          if ("layout/adapter_privilege_banner_0".equals(tag)) {
            return new PrivilegeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_privilege_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIDE: {
          if ("layout/adapter_side_0".equals(tag)) {
            // adapter_side is bound by GenNewBallSideMenuBindingImpl.
            return new GenNewBallSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_side is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALLPERSIONINFO: {
          if ("layout/dialog_ball_persion_info_0".equals(tag)) {
            // dialog_ball_persion_info is bound by PersonInfoBinding. The layout name is used here
            // exactly as the resource spells it.
            return new PersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball_persion_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYPRIVILEGE: {
          if ("layout/dialog_buy_privilege_0".equals(tag)) {
            // dialog_buy_privilege is bound by EditPhoneBinding. Renaming either the layout or the
            // class means updating this pairing by hand, since nothing else links the two names.
            return new EditPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVILEGEINTRODUCE: {
          if ("layout/dialog_privilegeintroduce_0".equals(tag)) {
            return new DialogPrivilegeIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privilegeintroduce is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARSHARE: {
          if ("layout/dialog_star_share_0".equals(tag)) {
            // dialog_star_share is bound by ShareQrBinding, while fragment_app_download_share
            // below uses ShareBindingImpl. These are two separate classes.
            return new ShareQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_star_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMEMBER: {
          if ("layout/fragment_add_member_0".equals(tag)) {
            return new AddMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_member is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPDOWNLOADSHARE: {
          if ("layout/fragment_app_download_share_0".equals(tag)) {
            return new ShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_download_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBRITYADD: {
          if ("layout/fragment_celebrity_add_0".equals(tag)) {
            // fragment_celebrity_add is bound by ManageAddBindingImpl.
            return new ManageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celebrity_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBRITYLIST: {
          if ("layout/fragment_celebrity_list_0".equals(tag)) {
            return new CelebrityListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celebrity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBRITYMANAGESEARCHLIST: {
          if ("layout/fragment_celebrity_manage_search_list_0".equals(tag)) {
            // fragment_celebrity_manage_search_list is bound by FragmentMemberSearchBindingImpl,
            // not by a class named after celebrities.
            return new FragmentMemberSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celebrity_manage_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBRITYPERSONDETAIL: {
          if ("layout/fragment_celebrity_person_detail_0".equals(tag)) {
            // This case uses CelebrityDetailBindingImpl, while fragment_family_notice_detail below
            // uses CelebrityDetailBinding. The two classes' names differ only by the Impl suffix,
            // so keep them apart when editing either case.
            return new CelebrityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celebrity_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCELEBRITYSEARCHLIST: {
          if ("layout/fragment_celebrity_search_list_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_celebrity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
          if ("layout/fragment_customer_service_0".equals(tag)) {
            return new FragmentCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCLUSIVEKF: {
          if ("layout/fragment_exclusive_kf_0".equals(tag)) {
            return new FragmentExclusiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exclusive_kf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAMILYNOTICEDETAIL: {
          if ("layout/fragment_family_notice_detail_0".equals(tag)) {
            // fragment_family_notice_detail is bound by CelebrityDetailBinding, the class without
            // the Impl suffix.
            return new CelebrityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_family_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNRECY: {
          if ("layout/fragment_fun_recy_0".equals(tag)) {
            // fragment_fun_recy is bound by RecyclerBinding.
            return new RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fun_recy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENBALLSEARCH: {
          if ("layout/fragment_gen_ball_search_0".equals(tag)) {
            // fragment_gen_ball_search is bound by SearchRefreshBinding, while
            // adapter_gen_ball_search above uses RecordBinding.
            return new SearchRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_ball_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENNEWBALL: {
          if ("layout/fragment_gen_new_ball_0".equals(tag)) {
            // fragment_gen_new_ball is bound by MainDrawerBinding.
            return new MainDrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_new_ball is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECELEBRITY: {
          if ("layout/fragment_home_celebrity_0".equals(tag)) {
            // fragment_home_celebrity is bound by HallOfFameBinding, whereas
            // fragment_home_celebrity_manage just below uses CelebrityManageBindingImpl.
            return new HallOfFameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_celebrity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECELEBRITYMANAGE: {
          if ("layout/fragment_home_celebrity_manage_0".equals(tag)) {
            return new CelebrityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_celebrity_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFAMILYGLORY: {
          if ("layout/fragment_home_family_glory_0".equals(tag)) {
            // fragment_home_family_glory is bound by HomeNoticeBindingImpl, and the next case,
            // fragment_home_family_notice, uses FragmentCelebrityManageBinding. Neither class name
            // matches its own layout, so check both cases when moving either one.
            return new HomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_family_glory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFAMILYNOTICE: {
          if ("layout/fragment_home_family_notice_0".equals(tag)) {
            return new FragmentCelebrityManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_family_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERLIST: {
          if ("layout/fragment_member_list_0".equals(tag)) {
            return new FragmentMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERMANAGELIST: {
          if ("layout/fragment_member_manage_list_0".equals(tag)) {
            return new FragmentMemberManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVILEGEINTRODUCE: {
          if ("layout/fragment_privilege_introduce_0".equals(tag)) {
            // fragment_privilege_introduce is bound by CardPagerBindingImpl, while
            // dialog_privilegeintroduce above uses DialogPrivilegeIntroduceBindingImpl.
            return new CardPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privilege_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELEBRITYLAYOUT: {
          if ("layout/item_celebrity_layout_0".equals(tag)) {
            // item_celebrity_layout is bound by CelebrityAvatarBinding, and
            // item_celebrity_manage_layout next uses CelebrityItemBinding.
            return new CelebrityAvatarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebrity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCELEBRITYMANAGELAYOUT: {
          if ("layout/item_celebrity_manage_layout_0".equals(tag)) {
            return new CelebrityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_celebrity_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNCILMEMBERLAYOUT: {
          if ("layout/item_council_member_layout_0".equals(tag)) {
            return new ItemCouncilMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_council_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNCILMEMBERMANAGERLAYOUT: {
          if ("layout/item_council_member_manager_layout_0".equals(tag)) {
            return new ItemCouncilMemberManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_council_member_manager_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYDETAILHEADERVIEW: {
          if ("layout/item_family_detail_header_view_0".equals(tag)) {
            return new ItemFamilyDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_detail_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYNOTICE: {
          if ("layout/item_family_notice_0".equals(tag)) {
            // item_family_notice is bound by FamilyNoticeBinding.
            return new FamilyNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPMANAGELIMITLAYOUT: {
          if ("layout/item_pop_manage_limit_layout_0".equals(tag)) {
            // item_pop_manage_limit_layout is bound by ItemAddLimitBindingImpl, while the
            // similarly named pop_manage_limit_layout further down uses
            // PopManageLimitLayoutBindingImpl.
            return new ItemAddLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_manage_limit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPMANAGEROLELAYOUT: {
          if ("layout/item_pop_manage_role_layout_0".equals(tag)) {
            return new ItemPopManageRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_manage_role_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFRESHLAYOUT2: {
          if ("layout/item_refresh_layout2_0".equals(tag)) {
            return new ItemRefreshLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refresh_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMANAGELIMITLAYOUT: {
          if ("layout/pop_manage_limit_layout_0".equals(tag)) {
            return new PopManageLimitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_manage_limit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMANAGETIPLAYOUT: {
          if ("layout/pop_manage_tip_layout_0".equals(tag)) {
            // The last case. A layout added after it needs constant 47, a matching put in both
            // lookup tables and its own block here.
            return new PopManageTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_manage_tip_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array. For a known layout id it throws if the first view has no tag. In every other case it
   * also returns null, since no case here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come first so that views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip the tag check entirely and go straight to null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the mapping used by getDataBinder: it turns a root tag such as
   * "layout/adapter_fun_0" into R.layout.adapter_fun. A null tag and a tag absent from the table
   * both give 0, never null, so callers test the result against 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get returns null on a miss. Unboxing that null in the
    // return without the check would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the property name for a binding-resource id; for example, 9 becomes "bean" and 305
   * becomes "celebrity". An id with no entry, such as 185, yields null rather than an exception,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and ids this one does not. A new list and new
   * mapper instances are made on every call, and the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for bindable properties. Its initial capacity of 197 is the exact count of
   * puts below: 185 for ids 0 to 184, three for 186, 191 and 210, and nine for 305 to 313.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(197);

    static {
      // Ids 0 to 184 form one dense run, with the names in alphabetical order as the ids rise.
      sKeys.put(0, "_all");
      sKeys.put(1, "addressModel");
      sKeys.put(2, "addressStr");
      sKeys.put(3, "allCount");
      sKeys.put(4, "api");
      sKeys.put(5, "avatar");
      sKeys.put(6, "avatarBackground");
      sKeys.put(7, "backColor");
      sKeys.put(8, "barTitle");
      sKeys.put(9, "bean");
      sKeys.put(10, "bigText");
      sKeys.put(11, "bindAdapterUtil");
      sKeys.put(12, "birthday");
      sKeys.put(13, "branch");
      sKeys.put(14, "btn");
      sKeys.put(15, "buyTitle");
      sKeys.put(16, "clickPersion");
      sKeys.put(17, "clicked");
      // collectionNum and colletNum are separate keys with separate ids. Lookups are exact string
      // matches, so neither name stands in for the other.
      sKeys.put(18, "collectionNum");
      sKeys.put(19, "colletNum");
      sKeys.put(20, "comment");
      sKeys.put(21, "commentNum");
      sKeys.put(22, "content");
      sKeys.put(23, "content2");
      sKeys.put(24, "count");
      sKeys.put(25, "coverTypeSettingEnum");
      sKeys.put(26, "createTime");
      sKeys.put(27, "currDetail");
      sKeys.put(28, "date");
      sKeys.put(29, "desc");
      sKeys.put(30, "detailModel");
      sKeys.put(31, "dieTime");
      sKeys.put(32, "edit");
      sKeys.put(33, "email");
      sKeys.put(34, "enable");
      sKeys.put(35, "endTime");
      sKeys.put(36, "entity");
      sKeys.put(37, "faceModel");
      sKeys.put(38, "fansNum");
      sKeys.put(39, "firstModel");
      sKeys.put(40, "followNum");
      sKeys.put(41, "genealogy");
      sKeys.put(42, "groupModel");
      sKeys.put(43, "hasData");
      sKeys.put(44, "haveGenInfo");
      sKeys.put(45, "head");
      sKeys.put(46, "hideDelete");
      sKeys.put(47, "hideLine");
      sKeys.put(48, "hint");
      sKeys.put(49, "hjDetail");
      sKeys.put(50, "icon");
      sKeys.put(51, "idCard");
      sKeys.put(52, "img");
      sKeys.put(53, "imgUrl");
      sKeys.put(54, "index");
      sKeys.put(55, "info");
      sKeys.put(56, "infoLength");
      sKeys.put(57, "introduction");
      sKeys.put(58, "isAdd");
      sKeys.put(59, "isCallSave");
      sKeys.put(60, "isCanBefore");
      sKeys.put(61, "isCanCheckFunctionBtn");
      sKeys.put(62, "isCanEdit");
      sKeys.put(63, "isCanNext");
      sKeys.put(64, "isCheck");
      sKeys.put(65, "isDefault");
      sKeys.put(66, "isDel");
      sKeys.put(67, "isEdit");
      sKeys.put(68, "isEnable");
      sKeys.put(69, "isFirst");
      sKeys.put(70, "isGet");
      sKeys.put(71, "isHasMeal");
      sKeys.put(72, "isHasPermission");
      sKeys.put(73, "isHaveGenealogy");
      sKeys.put(74, "isHeCallMe");
      sKeys.put(75, "isLast");
      sKeys.put(76, "isLock");
      sKeys.put(77, "isMan");
      // isMySelf and isMyself differ only in letter case, yet they hold different ids, 78 and 79.
      // A binding must use the exact spelling of the property it means.
      sKeys.put(78, "isMySelf");
      sKeys.put(79, "isMyself");
      sKeys.put(80, "isNeedAttention");
      sKeys.put(81, "isNew");
      sKeys.put(82, "isOpen");
      sKeys.put(83, "isOpenPush");
      sKeys.put(84, "isParentHaveSelected");
      sKeys.put(85, "isPermission");
      sKeys.put(86, "isReceive");
      sKeys.put(87, "isSelected");
      sKeys.put(88, "isSelf");
      sKeys.put(89, "isSelfBook");
      sKeys.put(90, "isShare");
      sKeys.put(91, "isShowEmpowerList");
      sKeys.put(92, "isShowMenus");
      sKeys.put(93, "isShowMore");
      sKeys.put(94, "isShowRight");
      sKeys.put(95, "isShowSure");
      sKeys.put(96, "isSubscribe");
      sKeys.put(97, "isTextEnable");
      sKeys.put(98, "isVideo");
      sKeys.put(99, "item");
      sKeys.put(100, "itemModel");
      sKeys.put(101, "kfModel");
      sKeys.put(102, "leftImg");
      sKeys.put(103, "leftText");
      sKeys.put(104, "length");
      sKeys.put(105, "life");
      sKeys.put(106, "lifecycle");
      sKeys.put(107, "lines");
      sKeys.put(108, "loginModel");
      sKeys.put(109, "menu");
      sKeys.put(110, "mobilephone");
      sKeys.put(111, "model");
      sKeys.put(112, "money");
      sKeys.put(113, "must");
      sKeys.put(114, "name");
      sKeys.put(115, "num");
      sKeys.put(116, "number");
      sKeys.put(117, "numberStr");
      sKeys.put(118, "oneOriginModel");
      sKeys.put(119, "oneStr");
      sKeys.put(120, "openTypeModel");
      sKeys.put(121, "overTime");
      sKeys.put(122, "overtEnum");
      sKeys.put(123, "pageIndex");
      sKeys.put(124, "pageModel");
      sKeys.put(125, "path");
      sKeys.put(126, "persion");
      sKeys.put(127, "phone");
      sKeys.put(128, "photoUrl");
      sKeys.put(129, "position");
      sKeys.put(130, "priceModel");
      sKeys.put(131, "priceMoney");
      sKeys.put(132, "problemEnum");
      sKeys.put(133, "readOrderEnum");
      sKeys.put(134, "realName");
      sKeys.put(135, "relate");
      sKeys.put(136, "result");
      sKeys.put(137, "rightImg");
      sKeys.put(138, "rightText");
      sKeys.put(139, "secondModel");
      sKeys.put(140, "selected");
      sKeys.put(141, "selectedIndex");
      sKeys.put(142, "selectedUrl");
      sKeys.put(143, "setTitle");
      sKeys.put(144, "sexStr");
      sKeys.put(145, "showBackImg");
      sKeys.put(146, "showBtn");
      sKeys.put(147, "showDesc");
      sKeys.put(148, "showDown");
      sKeys.put(149, "showFromDetail");
      sKeys.put(150, "showLine");
      sKeys.put(151, "showNext");
      sKeys.put(152, "showOther");
      sKeys.put(153, "showSwitch");
      sKeys.put(154, "smallText");
      sKeys.put(155, "sort");
      sKeys.put(156, "statu");
      sKeys.put(157, "subText");
      sKeys.put(158, "surname");
      sKeys.put(159, "tag");
      sKeys.put(160, "text");
      sKeys.put(161, "textCount");
      sKeys.put(162, "thing");
      sKeys.put(163, "threeModel");
      sKeys.put(164, "time");
      sKeys.put(165, "tip");
      sKeys.put(166, "title");
      sKeys.put(167, "titleStr");
      sKeys.put(168, "titles");
      sKeys.put(169, "twoOriginModel");
      sKeys.put(170, "twoStr");
      sKeys.put(171, "typeEnum");
      sKeys.put(172, "typeSettingEnum");
      sKeys.put(173, "unReadStr");
      sKeys.put(174, "url");
      sKeys.put(175, "user");
      sKeys.put(176, "userId");
      sKeys.put(177, "userInfo");
      sKeys.put(178, "userModel");
      sKeys.put(179, "userNames");
      sKeys.put(180, "videoModel");
      sKeys.put(181, "videoUrl");
      sKeys.put(182, "viewModel");
      sKeys.put(183, "villageNumber");
      sKeys.put(184, "visibleTypeEnum");
      // From here the ids leave the dense run. 185, 187 to 190, 192 to 209, 211 to 304, and
      // anything above 313 have no entry and map to null. The puts are out of numeric order, which
      // SparseArray tolerates because it keeps keys sorted on insert.
      sKeys.put(210, "checked");
      sKeys.put(186, "data");
      sKeys.put(191, "state");
      // Ids 305 to 313 are contiguous and, like the first run, ordered alphabetically by name.
      sKeys.put(305, "celebrity");
      sKeys.put(306, "firstFlag");
      sKeys.put(307, "functional");
      sKeys.put(308, "modelField");
      sKeys.put(309, "noticeFlag");
      sKeys.put(310, "permissionFlag");
      sKeys.put(311, "presenter");
      sKeys.put(312, "secondFlag");
      sKeys.put(313, "sideItem");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Its keys are the same tag strings getDataBinder
   * compares against, so a new layout needs identical text in both places. A capacity of 46 rounds
   * up to a 64-slot table with a resize threshold of 48, so the 46 puts fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // The fully qualified com.ellario.app_council.R is the same class as the plain R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since this file sits in that package. Both tables therefore
      // hold the same resource ids.
      sKeys.put("layout/adapter_ball_bottom_0", com.ellario.app_council.R.layout.adapter_ball_bottom);
      sKeys.put("layout/adapter_ball_router_0", com.ellario.app_council.R.layout.adapter_ball_router);
      sKeys.put("layout/adapter_ball_row_0", com.ellario.app_council.R.layout.adapter_ball_row);
      sKeys.put("layout/adapter_fun_0", com.ellario.app_council.R.layout.adapter_fun);
      sKeys.put("layout/adapter_fun_fragment_0", com.ellario.app_council.R.layout.adapter_fun_fragment);
      sKeys.put("layout/adapter_fun_ind_0", com.ellario.app_council.R.layout.adapter_fun_ind);
      sKeys.put("layout/adapter_fun_ind_circle_0", com.ellario.app_council.R.layout.adapter_fun_ind_circle);
      sKeys.put("layout/adapter_gen_ball_search_0", com.ellario.app_council.R.layout.adapter_gen_ball_search);
      sKeys.put("layout/adapter_pay_rule_0", com.ellario.app_council.R.layout.adapter_pay_rule);
      sKeys.put("layout/adapter_privilege_banner_0", com.ellario.app_council.R.layout.adapter_privilege_banner);
      sKeys.put("layout/adapter_side_0", com.ellario.app_council.R.layout.adapter_side);
      sKeys.put("layout/dialog_ball_persion_info_0", com.ellario.app_council.R.layout.dialog_ball_persion_info);
      sKeys.put("layout/dialog_buy_privilege_0", com.ellario.app_council.R.layout.dialog_buy_privilege);
      sKeys.put("layout/dialog_privilegeintroduce_0", com.ellario.app_council.R.layout.dialog_privilegeintroduce);
      sKeys.put("layout/dialog_star_share_0", com.ellario.app_council.R.layout.dialog_star_share);
      sKeys.put("layout/fragment_add_member_0", com.ellario.app_council.R.layout.fragment_add_member);
      sKeys.put("layout/fragment_app_download_share_0", com.ellario.app_council.R.layout.fragment_app_download_share);
      sKeys.put("layout/fragment_celebrity_add_0", com.ellario.app_council.R.layout.fragment_celebrity_add);
      sKeys.put("layout/fragment_celebrity_list_0", com.ellario.app_council.R.layout.fragment_celebrity_list);
      sKeys.put("layout/fragment_celebrity_manage_search_list_0", com.ellario.app_council.R.layout.fragment_celebrity_manage_search_list);
      sKeys.put("layout/fragment_celebrity_person_detail_0", com.ellario.app_council.R.layout.fragment_celebrity_person_detail);
      sKeys.put("layout/fragment_celebrity_search_list_0", com.ellario.app_council.R.layout.fragment_celebrity_search_list);
      sKeys.put("layout/fragment_customer_service_0", com.ellario.app_council.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_exclusive_kf_0", com.ellario.app_council.R.layout.fragment_exclusive_kf);
      sKeys.put("layout/fragment_family_notice_detail_0", com.ellario.app_council.R.layout.fragment_family_notice_detail);
      sKeys.put("layout/fragment_fun_recy_0", com.ellario.app_council.R.layout.fragment_fun_recy);
      sKeys.put("layout/fragment_gen_ball_search_0", com.ellario.app_council.R.layout.fragment_gen_ball_search);
      sKeys.put("layout/fragment_gen_new_ball_0", com.ellario.app_council.R.layout.fragment_gen_new_ball);
      sKeys.put("layout/fragment_home_celebrity_0", com.ellario.app_council.R.layout.fragment_home_celebrity);
      sKeys.put("layout/fragment_home_celebrity_manage_0", com.ellario.app_council.R.layout.fragment_home_celebrity_manage);
      sKeys.put("layout/fragment_home_family_glory_0", com.ellario.app_council.R.layout.fragment_home_family_glory);
      sKeys.put("layout/fragment_home_family_notice_0", com.ellario.app_council.R.layout.fragment_home_family_notice);
      sKeys.put("layout/fragment_member_list_0", com.ellario.app_council.R.layout.fragment_member_list);
      sKeys.put("layout/fragment_member_manage_list_0", com.ellario.app_council.R.layout.fragment_member_manage_list);
      sKeys.put("layout/fragment_privilege_introduce_0", com.ellario.app_council.R.layout.fragment_privilege_introduce);
      sKeys.put("layout/item_celebrity_layout_0", com.ellario.app_council.R.layout.item_celebrity_layout);
      sKeys.put("layout/item_celebrity_manage_layout_0", com.ellario.app_council.R.layout.item_celebrity_manage_layout);
      sKeys.put("layout/item_council_member_layout_0", com.ellario.app_council.R.layout.item_council_member_layout);
      sKeys.put("layout/item_council_member_manager_layout_0", com.ellario.app_council.R.layout.item_council_member_manager_layout);
      sKeys.put("layout/item_family_detail_header_view_0", com.ellario.app_council.R.layout.item_family_detail_header_view);
      sKeys.put("layout/item_family_notice_0", com.ellario.app_council.R.layout.item_family_notice);
      sKeys.put("layout/item_pop_manage_limit_layout_0", com.ellario.app_council.R.layout.item_pop_manage_limit_layout);
      sKeys.put("layout/item_pop_manage_role_layout_0", com.ellario.app_council.R.layout.item_pop_manage_role_layout);
      sKeys.put("layout/item_refresh_layout2_0", com.ellario.app_council.R.layout.item_refresh_layout2);
      sKeys.put("layout/pop_manage_limit_layout_0", com.ellario.app_council.R.layout.pop_manage_limit_layout);
      sKeys.put("layout/pop_manage_tip_layout_0", com.ellario.app_council.R.layout.pop_manage_tip_layout);
    }
  }
}
