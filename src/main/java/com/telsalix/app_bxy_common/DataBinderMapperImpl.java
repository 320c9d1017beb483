/*
 * Maps this module's data-binding layouts to their binding classes, and maps tags and variable ids
 * back to layouts and names. getDataBinder turns an R.layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that number, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching binding class. getLayoutId runs the
 * other way, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a binding-variable id into its name through InnerBrLookup. The three tables are filled
 * once in static initializers and only read afterwards, and collectDependencies supplies the
 * mappers of three other modules.
 */
package com.telsalix.app_bxy_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here answers null or 0 for an input outside its tables instead of throwing. The
 * exceptions are a known layout whose root view has no tag or the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 69 with no gaps. They must stay positive and distinct,
   * because getDataBinder reads 0 from the lookup as "layout not in this module" and switches on
   * the value itself.
   */
  public static final int LAYOUT_ACTIVITYCHOOSELOCATION = 1;

  /**
   * activity_h5 and activity_h5_html_layout keep separate numbers, 2 and 3, even though one name
   * is a prefix of the other; lookups compare whole ids and whole tags.
   */
  public static final int LAYOUT_ACTIVITYH5 = 2;

  public static final int LAYOUT_ACTIVITYH5HTMLLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYPICTURE = 4;

  public static final int LAYOUT_ACTIVITYWEBBASE = 5;

  public static final int LAYOUT_ADAPTERRICH = 6;

  public static final int LAYOUT_ADAPTERSIDEGROUP = 7;

  public static final int LAYOUT_DIALOGFLOWTIPLAYOUT = 8;

  public static final int LAYOUT_DIALOGPROGRESSLAYOUT = 9;

  public static final int LAYOUT_DIALOGSEXLAYOUT = 10;

  public static final int LAYOUT_FRAGMENTALBUMANDVIDEOCHILD = 11;

  public static final int LAYOUT_FRAGMENTBASERCY = 12;

  public static final int LAYOUT_HEADERGENMATCH = 13;

  public static final int LAYOUT_IMCHARMORELAYOUT = 14;

  public static final int LAYOUT_IMUSERINFOPOPLAYOUT = 15;

  public static final int LAYOUT_ITEMADVERCHILDLAYOUT = 16;

  public static final int LAYOUT_ITEMALBUMLAYOUT = 17;

  public static final int LAYOUT_ITEMAUDIOCHILDLAYOUT = 18;

  public static final int LAYOUT_ITEMCENTURYDATELAYOUT = 19;

  public static final int LAYOUT_ITEMEDITPERSONDIALOGLAYOUT = 20;

  public static final int LAYOUT_ITEMGENMATCHLAYOUT = 21;

  public static final int LAYOUT_ITEMGENMATCHRELATIONLAYOUT = 22;

  /**
   * Differs from the constant above only by the trailing 2 in the layout name, yet it has its own
   * number, its own tag and its own binding class.
   */
  public static final int LAYOUT_ITEMGENMATCHRELATIONLAYOUT2 = 23;

  public static final int LAYOUT_ITEMGENEALOGYFINDHISTORY = 24;

  public static final int LAYOUT_ITEMHOMEGENEALOGYLAYOUT = 25;

  public static final int LAYOUT_ITEMIMUSERINTROLAYOUT = 26;

  public static final int LAYOUT_ITEMINDEXBOTTOMCHILDRENLAYOUT = 27;

  public static final int LAYOUT_ITEMPOPADDRESSHORIZONTALLAYOUT = 28;

  public static final int LAYOUT_ITEMPOPADDRESSVERTICALLAYOUT = 29;

  public static final int LAYOUT_ITEMPOPDATELAYOUT = 30;

  public static final int LAYOUT_ITEMPOPRECOMMENDSHARELAYOUT = 31;

  public static final int LAYOUT_ITEMPOPSHARELAYOUT = 32;

  public static final int LAYOUT_ITEMSTARCHILDRENLAYOUT = 33;

  public static final int LAYOUT_ITEMSTARVERLAYOUT = 34;

  public static final int LAYOUT_ITEMSURENAMELAYOUT = 35;

  public static final int LAYOUT_ITEMUSERGENMENULAYOUT = 36;

  public static final int LAYOUT_LAYOUTNEXTITEM = 37;

  public static final int LAYOUT_LAYOUTTITLE = 38;

  public static final int LAYOUT_LOADINGDIALOGLAYOUT = 39;

  /**
   * Numbers are given in layout-name order, so pay_way sits at 40 between loading_dialog_layout at
   * 39 and pop_address_picker_layout at 41; nothing depends on that order beyond keeping each
   * number unique.
   */
  public static final int LAYOUT_PAYWAY = 40;

  public static final int LAYOUT_POPADDRESSPICKERLAYOUT = 41;

  public static final int LAYOUT_POPADVERTISEMENTLAYOUT = 42;

  public static final int LAYOUT_POPBOOKSERIESCHOOSELAYOUT = 43;

  public static final int LAYOUT_POPCOMMONPERMISSIONLAYOUT = 44;

  public static final int LAYOUT_POPDATELAYOUT = 45;

  public static final int LAYOUT_POPHOMEPAGLAYOUT = 46;

  public static final int LAYOUT_POPITEMBOOKMENUFIRSTLAYOUT = 47;

  public static final int LAYOUT_POPITEMBOOKMENULAYOUT = 48;

  public static final int LAYOUT_POPITEMBOOKMENUSECONDLAYOUT = 49;

  public static final int LAYOUT_POPITEMBOOKSERIESCHOOSELEFTLAYOUT = 50;

  public static final int LAYOUT_POPITEMBOOKSERIESCHOOSERIGHTLAYOUT = 51;

  public static final int LAYOUT_POPITEMLAYOUT = 52;

  public static final int LAYOUT_POPITEMSEEHISTORYLAYOUT = 53;

  public static final int LAYOUT_POPITEMTEXTLAYOUT = 54;

  public static final int LAYOUT_POPITEMTIPLAYOUT = 55;

  public static final int LAYOUT_POPMATCHNEWRESULTLAYOUT = 56;

  public static final int LAYOUT_POPSHAREBASEITEMLAYOUT = 57;

  public static final int LAYOUT_POPWARNADDLAYOUT = 58;

  public static final int LAYOUT_POPWARNDATELAYOUT = 59;

  public static final int LAYOUT_POPWARNINVITELAYOUT = 60;

  public static final int LAYOUT_POPWARNNAMEEDITLAYOUT = 61;

  public static final int LAYOUT_POPWARNSEEHISTORY = 62;

  public static final int LAYOUT_PROGRESSVIEWMAKEGENBOOK = 63;

  public static final int LAYOUT_RICHBOTTOMBTNS = 64;

  public static final int LAYOUT_VIEWBALLSIDEHEAD = 65;

  public static final int LAYOUT_VIEWBALLSIDEVIEW = 66;

  public static final int LAYOUT_VIEWEMPTYGROUP = 67;

  public static final int LAYOUT_VIEWLOGIN = 68;

  /**
   * The last constant, 69, equals the number of layouts and the capacity of the lookup tables.
   * Adding a layout means adding a constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a switch case and
   * a tag in InnerLayoutIdLookup.
   */
  public static final int LAYOUT_WIDGETBXYSPINNER2 = 69;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray.get
   * returns 0 for a missing key, which is why no local number may be 0. The capacity of 69 equals
   * the number of puts, so the array never has to grow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted itself, so the order of these puts has no effect on
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_html_layout, LAYOUT_ACTIVITYH5HTMLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_base, LAYOUT_ACTIVITYWEBBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_rich, LAYOUT_ADAPTERRICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_side_group, LAYOUT_ADAPTERSIDEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_flow_tip_layout, LAYOUT_DIALOGFLOWTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_layout, LAYOUT_DIALOGSEXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_and_video_child, LAYOUT_FRAGMENTALBUMANDVIDEOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_rcy, LAYOUT_FRAGMENTBASERCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_gen_match, LAYOUT_HEADERGENMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_char_more_layout, LAYOUT_IMCHARMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.im_user_info_pop_layout, LAYOUT_IMUSERINFOPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adver_child_layout, LAYOUT_ITEMADVERCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_layout, LAYOUT_ITEMALBUMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_child_layout, LAYOUT_ITEMAUDIOCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_century_date_layout, LAYOUT_ITEMCENTURYDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_person_dialog_layout, LAYOUT_ITEMEDITPERSONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gen_match_layout, LAYOUT_ITEMGENMATCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gen_match_relation_layout, LAYOUT_ITEMGENMATCHRELATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gen_match_relation_layout2, LAYOUT_ITEMGENMATCHRELATIONLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genealogy_find_history, LAYOUT_ITEMGENEALOGYFINDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_genealogy_layout, LAYOUT_ITEMHOMEGENEALOGYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_user_intro_layout, LAYOUT_ITEMIMUSERINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_bottom_children_layout, LAYOUT_ITEMINDEXBOTTOMCHILDRENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_address_horizontal_layout, LAYOUT_ITEMPOPADDRESSHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_address_vertical_layout, LAYOUT_ITEMPOPADDRESSVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_date_layout, LAYOUT_ITEMPOPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_recommend_share_layout, LAYOUT_ITEMPOPRECOMMENDSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_share_layout, LAYOUT_ITEMPOPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_children_layout, LAYOUT_ITEMSTARCHILDRENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_ver_layout, LAYOUT_ITEMSTARVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_surename_layout, LAYOUT_ITEMSURENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_gen_menu_layout, LAYOUT_ITEMUSERGENMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_item, LAYOUT_LAYOUTNEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog_layout, LAYOUT_LOADINGDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_way, LAYOUT_PAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_address_picker_layout, LAYOUT_POPADDRESSPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_advertisement_layout, LAYOUT_POPADVERTISEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_book_series_choose_layout, LAYOUT_POPBOOKSERIESCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_common_permission_layout, LAYOUT_POPCOMMONPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_date_layout, LAYOUT_POPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_pag_layout, LAYOUT_POPHOMEPAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_book_menu_first_layout, LAYOUT_POPITEMBOOKMENUFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_book_menu_layout, LAYOUT_POPITEMBOOKMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_book_menu_second_layout, LAYOUT_POPITEMBOOKMENUSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_book_series_choose_left_layout, LAYOUT_POPITEMBOOKSERIESCHOOSELEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_book_series_choose_right_layout, LAYOUT_POPITEMBOOKSERIESCHOOSERIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_layout, LAYOUT_POPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_see_history_layout, LAYOUT_POPITEMSEEHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_text_layout, LAYOUT_POPITEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_tip_layout, LAYOUT_POPITEMTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_match_new_result_layout, LAYOUT_POPMATCHNEWRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_base_item_layout, LAYOUT_POPSHAREBASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_warn_add_layout, LAYOUT_POPWARNADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_warn_date_layout, LAYOUT_POPWARNDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_warn_invite_layout, LAYOUT_POPWARNINVITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_warn_name_edit_layout, LAYOUT_POPWARNNAMEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_warn_see_history, LAYOUT_POPWARNSEEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_view_make_gen_book, LAYOUT_PROGRESSVIEWMAKEGENBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_bottom_btns, LAYOUT_RICHBOTTOMBTNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_side_head, LAYOUT_VIEWBALLSIDEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_side_view, LAYOUT_VIEWBALLSIDEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_group, LAYOUT_VIEWEMPTYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_login, LAYOUT_VIEWLOGIN);
    // A layout left out of this block is never bound by this mapper, even if it has a switch case,
    // because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_bxy_spinner2, LAYOUT_WIDGETBXYSPINNER2);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.pay_way looks up to
   * 40, and the LAYOUT_PAYWAY case accepts only the tag "layout/pay_way_0". It then returns a new
   * PayWayCardBinding built from the component and the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout from another module, comes back as 0 and
    // falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means this module owns the layout. The tag is read only in that case,
    // so views of foreign layouts are never required to carry a tag.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals against a literal, so a tag object that is not a
      // String never matches and ends in the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding. That is treated
      // as an error rather than returned as null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and none breaks out. There are 69 cases
      // for the 69 constants, so a positive number always reaches a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHOOSELOCATION: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same string is a key
          // in InnerLayoutIdLookup, so getLayoutId("layout/activity_choose_location_0") returns
          // the R.layout id that leads back to this case.
          if("layout/activity_choose_location_0".equals(tag)) {
            // Each call constructs a fresh HeadContentBinding from the component and the tagged
            // root view; no binding is cached or reused here.
            return new app.binding.HeadContentBinding(component, view);
          }
          // A tag that differs in any character lands here, for instance
          // "layout/activity_choose_location_1". The message names the layout and includes the tag
          // received, which shows the mismatch.
          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          // A view inflated from activity_h5_html_layout carries
          // "layout/activity_h5_html_layout_0". That tag fails this whole-string check even though
          // it starts with the same text.
          if("layout/activity_h5_0".equals(tag)) {
            return new app.binding.TitleWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5HTMLLAYOUT: {
          if("layout/activity_h5_html_layout_0".equals(tag)) {
            return new app.binding.ActivityH5HtmlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_html_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE: {
          if("layout/activity_picture_0".equals(tag)) {
            return new app.binding.TitleViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBASE: {
          // The check and construction follow the same pattern in every case; only the tag literal
          // and the binding class change.
          if("layout/activity_web_base_0".equals(tag)) {
            return new app.binding.WebPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRICH: {
          if("layout/adapter_rich_0".equals(tag)) {
            return new app.binding.ButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_rich is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIDEGROUP: {
          if("layout/adapter_side_group_0".equals(tag)) {
            return new app.binding.AdapterSideGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_side_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLOWTIPLAYOUT: {
          if("layout/dialog_flow_tip_layout_0".equals(tag)) {
            return new app.binding.DialogFlowTipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flow_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSLAYOUT: {
          // A view inflated from any other layout but passed here with
          // R.layout.dialog_progress_layout fails the tag check and throws rather than getting a
          // mismatched ProgressContentBinding.
          if("layout/dialog_progress_layout_0".equals(tag)) {
            return new app.binding.ProgressContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXLAYOUT: {
          if("layout/dialog_sex_layout_0".equals(tag)) {
            return new app.binding.DialogSexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMANDVIDEOCHILD: {
          if("layout/fragment_album_and_video_child_0".equals(tag)) {
            return new app.binding.PicPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_and_video_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASERCY: {
          if("layout/fragment_base_rcy_0".equals(tag)) {
            return new app.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_rcy is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERGENMATCH: {
          // header_gen_match, item_gen_match_layout and the two relation layouts use four
          // different binding classes. The layout id passed in must therefore be the one the view
          // was actually inflated from.
          if("layout/header_gen_match_0".equals(tag)) {
            return new app.binding.MatchItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_gen_match is invalid. Received: " + tag);
        }
        case  LAYOUT_IMCHARMORELAYOUT: {
          if("layout/im_char_more_layout_0".equals(tag)) {
            return new app.binding.CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_char_more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMUSERINFOPOPLAYOUT: {
          if("layout/im_user_info_pop_layout_0".equals(tag)) {
            return new app.binding.PersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for im_user_info_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERCHILDLAYOUT: {
          if("layout/item_adver_child_layout_0".equals(tag)) {
            return new app.binding.ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adver_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMLAYOUT: {
          if("layout/item_album_layout_0".equals(tag)) {
            return new app.binding.PhotoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOCHILDLAYOUT: {
          if("layout/item_audio_child_layout_0".equals(tag)) {
            return new app.binding.ItemAudioChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_child_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCENTURYDATELAYOUT: {
          if("layout/item_century_date_layout_0".equals(tag)) {
            return new app.binding.WheelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_century_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPERSONDIALOGLAYOUT: {
          if("layout/item_edit_person_dialog_layout_0".equals(tag)) {
            return new app.binding.ItemEditPersonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_person_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENMATCHLAYOUT: {
          if("layout/item_gen_match_layout_0".equals(tag)) {
            return new app.binding.GenealogySearchMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gen_match_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENMATCHRELATIONLAYOUT: {
          // Case 22 accepts only "layout/item_gen_match_relation_layout_0". A view carrying the
          // tag of layout 23 fails here and throws.
          if("layout/item_gen_match_relation_layout_0".equals(tag)) {
            return new app.binding.ItemGenMatchRelationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gen_match_relation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENMATCHRELATIONLAYOUT2: {
          // The trailing 2 is part of the layout name, so the expected tag ends in "layout2_0". A
          // view tagged "..._relation_layout_0" belongs to case 22 instead.
          if("layout/item_gen_match_relation_layout2_0".equals(tag)) {
            return new app.binding.GenealogyRelationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gen_match_relation_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGENEALOGYFINDHISTORY: {
          if("layout/item_genealogy_find_history_0".equals(tag)) {
            return new app.binding.FindHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_find_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGENEALOGYLAYOUT: {
          if("layout/item_home_genealogy_layout_0".equals(tag)) {
            return new app.binding.GenealogyMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_genealogy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMUSERINTROLAYOUT: {
          if("layout/item_im_user_intro_layout_0".equals(tag)) {
            return new app.binding.UserCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_im_user_intro_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDEXBOTTOMCHILDRENLAYOUT: {
          if("layout/item_index_bottom_children_layout_0".equals(tag)) {
            return new app.binding.MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_bottom_children_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPADDRESSHORIZONTALLAYOUT: {
          // The horizontal and vertical address items map to different classes: TextBinding here
          // and VerticalAddressBindingImpl in the next case. Swapping their layout ids throws at
          // the tag check instead of building the wrong class.
          if("layout/item_pop_address_horizontal_layout_0".equals(tag)) {
            return new app.binding.TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_address_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPADDRESSVERTICALLAYOUT: {
          if("layout/item_pop_address_vertical_layout_0".equals(tag)) {
            return new app.binding.VerticalAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_address_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPDATELAYOUT: {
          // item_pop_date_layout at 30 and pop_date_layout at 45 are separate layouts with
          // separate tags; "layout/pop_date_layout_0" does not match here.
          if("layout/item_pop_date_layout_0".equals(tag)) {
            return new app.binding.ItemPopDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPRECOMMENDSHARELAYOUT: {
          if("layout/item_pop_recommend_share_layout_0".equals(tag)) {
            return new app.binding.ShareDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_recommend_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPSHARELAYOUT: {
          if("layout/item_pop_share_layout_0".equals(tag)) {
            return new app.binding.CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARCHILDRENLAYOUT: {
          if("layout/item_star_children_layout_0".equals(tag)) {
            return new app.binding.TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_children_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARVERLAYOUT: {
          if("layout/item_star_ver_layout_0".equals(tag)) {
            return new app.binding.ItemStarVerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_ver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSURENAMELAYOUT: {
          if("layout/item_surename_layout_0".equals(tag)) {
            return new app.binding.NameTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_surename_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERGENMENULAYOUT: {
          if("layout/item_user_gen_menu_layout_0".equals(tag)) {
            return new app.binding.TipTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_gen_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEXTITEM: {
          if("layout/layout_next_item_0".equals(tag)) {
            return new app.binding.TitleIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_next_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if("layout/layout_title_0".equals(tag)) {
            return new app.binding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGDIALOGLAYOUT: {
          if("layout/loading_dialog_layout_0".equals(tag)) {
            return new app.binding.PagCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYWAY: {
          if("layout/pay_way_0".equals(tag)) {
            return new app.binding.PayWayCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADDRESSPICKERLAYOUT: {
          if("layout/pop_address_picker_layout_0".equals(tag)) {
            return new app.binding.PageRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_address_picker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPADVERTISEMENTLAYOUT: {
          if("layout/pop_advertisement_layout_0".equals(tag)) {
            return new app.binding.BannerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_advertisement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBOOKSERIESCHOOSELAYOUT: {
          if("layout/pop_book_series_choose_layout_0".equals(tag)) {
            return new app.binding.GenealogyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_book_series_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCOMMONPERMISSIONLAYOUT: {
          if("layout/pop_common_permission_layout_0".equals(tag)) {
            return new app.binding.ContentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPDATELAYOUT: {
          if("layout/pop_date_layout_0".equals(tag)) {
            return new app.binding.YearRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHOMEPAGLAYOUT: {
          if("layout/pop_home_pag_layout_0".equals(tag)) {
            return new app.binding.VideoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home_pag_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMBOOKMENUFIRSTLAYOUT: {
          // The book menu has three layouts, first at 47, plain at 48 and second at 49. Each
          // accepts only its own tag and yields its own class: PdfMenuItemBinding,
          // PopRecyclerBinding and PdfMenuBinding.
          if("layout/pop_item_book_menu_first_layout_0".equals(tag)) {
            return new app.binding.PdfMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_book_menu_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMBOOKMENULAYOUT: {
          if("layout/pop_item_book_menu_layout_0".equals(tag)) {
            return new app.binding.PopRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_book_menu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMBOOKMENUSECONDLAYOUT: {
          if("layout/pop_item_book_menu_second_layout_0".equals(tag)) {
            return new app.binding.PdfMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_book_menu_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMBOOKSERIESCHOOSELEFTLAYOUT: {
          // The left and right series-choose items, 50 and 51, have separate tags, so one cannot
          // be bound through the other's layout id.
          if("layout/pop_item_book_series_choose_left_layout_0".equals(tag)) {
            return new app.binding.PopBookSeriesChooseLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_book_series_choose_left_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMBOOKSERIESCHOOSERIGHTLAYOUT: {
          if("layout/pop_item_book_series_choose_right_layout_0".equals(tag)) {
            return new app.binding.BookVolumeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_book_series_choose_right_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMLAYOUT: {
          if("layout/pop_item_layout_0".equals(tag)) {
            return new app.binding.RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMSEEHISTORYLAYOUT: {
          // The item layout here is named pop_item_see_history_layout, which differs from
          // pop_warn_see_history at 62. Each has its own tag and class.
          if("layout/pop_item_see_history_layout_0".equals(tag)) {
            return new app.binding.UserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_see_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMTEXTLAYOUT: {
          if("layout/pop_item_text_layout_0".equals(tag)) {
            return new app.binding.PopItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMTIPLAYOUT: {
          if("layout/pop_item_tip_layout_0".equals(tag)) {
            return new app.binding.BgImageBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPMATCHNEWRESULTLAYOUT: {
          if("layout/pop_match_new_result_layout_0".equals(tag)) {
            return new app.binding.GenMatchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_match_new_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREBASEITEMLAYOUT: {
          if("layout/pop_share_base_item_layout_0".equals(tag)) {
            return new app.binding.CancelTipRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_base_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWARNADDLAYOUT: {
          if("layout/pop_warn_add_layout_0".equals(tag)) {
            return new app.binding.PopWarnAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_warn_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWARNDATELAYOUT: {
          if("layout/pop_warn_date_layout_0".equals(tag)) {
            return new app.binding.EvrotraVisibleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_warn_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWARNINVITELAYOUT: {
          if("layout/pop_warn_invite_layout_0".equals(tag)) {
            return new app.binding.PopWarnInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_warn_invite_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWARNNAMEEDITLAYOUT: {
          if("layout/pop_warn_name_edit_layout_0".equals(tag)) {
            return new app.binding.EditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_warn_name_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWARNSEEHISTORY: {
          // This layout name has no "_layout" suffix, so its tag is
          // "layout/pop_warn_see_history_0". A tag ending in "_layout_0" fails this check.
          if("layout/pop_warn_see_history_0".equals(tag)) {
            return new app.binding.PopWarnSeeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_warn_see_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSVIEWMAKEGENBOOK: {
          if("layout/progress_view_make_gen_book_0".equals(tag)) {
            return new app.binding.PagDialogLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_view_make_gen_book is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHBOTTOMBTNS: {
          if("layout/rich_bottom_btns_0".equals(tag)) {
            return new app.binding.TwoRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_bottom_btns is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBALLSIDEHEAD: {
          if("layout/view_ball_side_head_0".equals(tag)) {
            return new app.binding.LockTipLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ball_side_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBALLSIDEVIEW: {
          if("layout/view_ball_side_view_0".equals(tag)) {
            return new app.binding.ContractMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ball_side_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYGROUP: {
          if("layout/view_empty_group_0".equals(tag)) {
            return new app.binding.LlOutItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGIN: {
          if("layout/view_login_0".equals(tag)) {
            return new app.binding.PopRelativeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBXYSPINNER2: {
          // The last case; its number 69 is the highest local number in use.
          if("layout/widget_bxy_spinner2_0".equals(tag)) {
            return new app.binding.ChooseNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_bxy_spinner2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null here tells the
    // caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant that takes several root views. A null or empty array returns null at once, before any
   * table lookup or tag read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same narrowing as the single-view method, and only the first view's tag is
    // consulted.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a layout this module owns, a missing tag on views[0] throws just as in the single-view
      // method. Tags on later views are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so once that check passes this method returns null for
    // every layout id, known or not.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag or a tag not in
   * InnerLayoutIdLookup gives 0; for example, "layout/view_login_0" gives R.layout.view_login.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag away from the map and gives the same 0 as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and unboxing that null directly would throw a
    // NullPointerException; hence the explicit check before the return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup; for example, 23 gives "name"
   * and 0 gives "_all". For an id with no entry, SparseArray.get returns null, and that null is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
	    String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
  }

  /**
   * Returns the mappers of the data-binding base adapters module and two other modules, so layouts
   * and ids defined there can be resolved alongside this module's own. Each call builds new
   * instances and a new list, whose capacity of 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of the adds sets the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable id to variable name. It holds 38 entries with ids 0 through 37, no
   * gaps, and names in sorted order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 38 equals the number of puts. convertBrIdToString returns whatever name is
     * stored under the number asked for, so these ids must agree with the ids the binding classes
     * use.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 holds "_all", the data-binding library's name for the id that stands for all
      // properties of an object at once.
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
      sKeys.put(20, "menu");
      // "model" at 22 is a different variable from "userModel" at 35 and "videoModel" at 36; each
      // id gives back only its own name.
      sKeys.put(21, "mobilephone");
      sKeys.put(22, "model");
      sKeys.put(23, "name");
      sKeys.put(24, "path");
      sKeys.put(25, "relate");
      sKeys.put(26, "rightImg");
      sKeys.put(27, "rightText");
      sKeys.put(28, "selectedIndex");
      sKeys.put(29, "showBackImg");
      sKeys.put(30, "showNext");
      sKeys.put(31, "sort");
      sKeys.put(32, "surname");
      sKeys.put(33, "time");
      sKeys.put(34, "title");
      sKeys.put(35, "userModel");
      sKeys.put(36, "videoModel");
      sKeys.put(37, "visibleTypeEnum");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is exactly the tag its switch case
   * accepts and each value is an R.layout id, with 69 entries in the same layout order as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 69 rounds the table up to 128 buckets with a threshold of 96 at the
     * default load factor, so the 69 puts fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Keys follow "layout/" + name + "_0". A tag must match one of them character for character
      // for getLayoutId to return a non-zero id.
      sKeys.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_h5_html_layout_0", R.layout.activity_h5_html_layout);
      sKeys.put("layout/activity_picture_0", R.layout.activity_picture);
      sKeys.put("layout/activity_web_base_0", R.layout.activity_web_base);
      sKeys.put("layout/adapter_rich_0", R.layout.adapter_rich);
      sKeys.put("layout/adapter_side_group_0", R.layout.adapter_side_group);
      sKeys.put("layout/dialog_flow_tip_layout_0", R.layout.dialog_flow_tip_layout);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_sex_layout_0", R.layout.dialog_sex_layout);
      sKeys.put("layout/fragment_album_and_video_child_0", R.layout.fragment_album_and_video_child);
      sKeys.put("layout/fragment_base_rcy_0", R.layout.fragment_base_rcy);
      sKeys.put("layout/header_gen_match_0", R.layout.header_gen_match);
      sKeys.put("layout/im_char_more_layout_0", R.layout.im_char_more_layout);
      sKeys.put("layout/im_user_info_pop_layout_0", R.layout.im_user_info_pop_layout);
      sKeys.put("layout/item_adver_child_layout_0", R.layout.item_adver_child_layout);
      sKeys.put("layout/item_album_layout_0", R.layout.item_album_layout);
      sKeys.put("layout/item_audio_child_layout_0", R.layout.item_audio_child_layout);
      sKeys.put("layout/item_century_date_layout_0", R.layout.item_century_date_layout);
      sKeys.put("layout/item_edit_person_dialog_layout_0", R.layout.item_edit_person_dialog_layout);
      sKeys.put("layout/item_gen_match_layout_0", R.layout.item_gen_match_layout);
      sKeys.put("layout/item_gen_match_relation_layout_0", R.layout.item_gen_match_relation_layout);
      // The key ends in "layout2_0", which keeps it apart from the "layout_0" key of the layout on
      // the line above.
      sKeys.put("layout/item_gen_match_relation_layout2_0", R.layout.item_gen_match_relation_layout2);
      sKeys.put("layout/item_genealogy_find_history_0", R.layout.item_genealogy_find_history);
      sKeys.put("layout/item_home_genealogy_layout_0", R.layout.item_home_genealogy_layout);
      sKeys.put("layout/item_im_user_intro_layout_0", R.layout.item_im_user_intro_layout);
      sKeys.put("layout/item_index_bottom_children_layout_0", R.layout.item_index_bottom_children_layout);
      sKeys.put("layout/item_pop_address_horizontal_layout_0", R.layout.item_pop_address_horizontal_layout);
      sKeys.put("layout/item_pop_address_vertical_layout_0", R.layout.item_pop_address_vertical_layout);
      sKeys.put("layout/item_pop_date_layout_0", R.layout.item_pop_date_layout);
      sKeys.put("layout/item_pop_recommend_share_layout_0", R.layout.item_pop_recommend_share_layout);
      sKeys.put("layout/item_pop_share_layout_0", R.layout.item_pop_share_layout);
      sKeys.put("layout/item_star_children_layout_0", R.layout.item_star_children_layout);
      sKeys.put("layout/item_star_ver_layout_0", R.layout.item_star_ver_layout);
      sKeys.put("layout/item_surename_layout_0", R.layout.item_surename_layout);
      sKeys.put("layout/item_user_gen_menu_layout_0", R.layout.item_user_gen_menu_layout);
      sKeys.put("layout/layout_next_item_0", R.layout.layout_next_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/loading_dialog_layout_0", R.layout.loading_dialog_layout);
      sKeys.put("layout/pay_way_0", R.layout.pay_way);
      sKeys.put("layout/pop_address_picker_layout_0", R.layout.pop_address_picker_layout);
      sKeys.put("layout/pop_advertisement_layout_0", R.layout.pop_advertisement_layout);
      sKeys.put("layout/pop_book_series_choose_layout_0", R.layout.pop_book_series_choose_layout);
      sKeys.put("layout/pop_common_permission_layout_0", R.layout.pop_common_permission_layout);
      sKeys.put("layout/pop_date_layout_0", R.layout.pop_date_layout);
      sKeys.put("layout/pop_home_pag_layout_0", R.layout.pop_home_pag_layout);
      sKeys.put("layout/pop_item_book_menu_first_layout_0", R.layout.pop_item_book_menu_first_layout);
      sKeys.put("layout/pop_item_book_menu_layout_0", R.layout.pop_item_book_menu_layout);
      sKeys.put("layout/pop_item_book_menu_second_layout_0", R.layout.pop_item_book_menu_second_layout);
      sKeys.put("layout/pop_item_book_series_choose_left_layout_0", R.layout.pop_item_book_series_choose_left_layout);
      sKeys.put("layout/pop_item_book_series_choose_right_layout_0", R.layout.pop_item_book_series_choose_right_layout);
      sKeys.put("layout/pop_item_layout_0", R.layout.pop_item_layout);
      sKeys.put("layout/pop_item_see_history_layout_0", R.layout.pop_item_see_history_layout);
      sKeys.put("layout/pop_item_text_layout_0", R.layout.pop_item_text_layout);
      sKeys.put("layout/pop_item_tip_layout_0", R.layout.pop_item_tip_layout);
      sKeys.put("layout/pop_match_new_result_layout_0", R.layout.pop_match_new_result_layout);
      sKeys.put("layout/pop_share_base_item_layout_0", R.layout.pop_share_base_item_layout);
      sKeys.put("layout/pop_warn_add_layout_0", R.layout.pop_warn_add_layout);
      sKeys.put("layout/pop_warn_date_layout_0", R.layout.pop_warn_date_layout);
      sKeys.put("layout/pop_warn_invite_layout_0", R.layout.pop_warn_invite_layout);
      sKeys.put("layout/pop_warn_name_edit_layout_0", R.layout.pop_warn_name_edit_layout);
      // Without a "_layout" suffix, this key matches only the tag that case 62 accepts.
      sKeys.put("layout/pop_warn_see_history_0", R.layout.pop_warn_see_history);
      sKeys.put("layout/progress_view_make_gen_book_0", R.layout.progress_view_make_gen_book);
      sKeys.put("layout/rich_bottom_btns_0", R.layout.rich_bottom_btns);
      sKeys.put("layout/view_ball_side_head_0", R.layout.view_ball_side_head);
      sKeys.put("layout/view_ball_side_view_0", R.layout.view_ball_side_view);
      sKeys.put("layout/view_empty_group_0", R.layout.view_empty_group);
      sKeys.put("layout/view_login_0", R.layout.view_login);
      // The last entry. A layout added to the other table and the switch also needs its tag here,
      // or getLayoutId returns 0 for it.
      sKeys.put("layout/widget_bxy_spinner2_0", R.layout.widget_bxy_spinner2);
    }
  }
}
