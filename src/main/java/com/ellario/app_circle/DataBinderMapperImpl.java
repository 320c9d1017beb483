/*
 * Maps this module's layouts to their binding classes. getDataBinder turns a layout resource id
 * into a local index through INTERNAL_LAYOUT_ID_LOOKUP, requires the root's tag to be exactly
 * "layout/<name>_0", and builds the matching binding; any other tag throws. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString names BR
 * ids from InnerBrLookup, and collectDependencies returns the mappers of the libraries this module
 * uses.
 */
package com.ellario.app_circle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.circle.binding.ActivityMoreSpecialBinding;
import app.circle.binding.ActivityPlayerBindingImpl;
import app.circle.binding.AlbumFragmentBinding;
import app.circle.binding.CircleChildrenFragmentBindingImpl;
import app.circle.binding.CircleTabBindingImpl;
import app.circle.binding.CollectionListBinding;
import app.circle.binding.CommentFragmentBindingImpl;
import app.circle.binding.CommentItemBinding;
import app.circle.binding.ContentSecondBindingImpl;
import app.circle.binding.DynamicDetailBinding;
import app.circle.binding.DynamicRecommendsItemBinding;
import app.circle.binding.FollowItemBindingImpl;
import app.circle.binding.FragmentCircleDetailBindingImpl;
import app.circle.binding.FragmentMyFamilyBindingImpl;
import app.circle.binding.FragmentReleaseBindingImpl;
import app.circle.binding.FragmentSpecialSessionDetailBindingImpl;
import app.circle.binding.FragmentVideoBindingImpl;
import app.circle.binding.ItemAlbumChooseBindingImpl;
import app.circle.binding.ItemCircleAttentionBindingImpl;
import app.circle.binding.ItemMoreSpecialBindingImpl;
import app.circle.binding.ItemRefreshLayoutBindingImpl;
import app.circle.binding.ItemTipNameBinding;
import app.circle.binding.MessageHarvestItemBindingImpl;
import app.circle.binding.MessageItemBindingImpl;
import app.circle.binding.NotificationItemBinding;
import app.circle.binding.PersonAttentionListBindingImpl;
import app.circle.binding.PersonDetailBinding;
import app.circle.binding.PersonReleaseBindingImpl;
import app.circle.binding.PopEditBindingImpl;
import app.circle.binding.ReceivedCommentBindingImpl;
import app.circle.binding.ReceivedLikeBinding;
import app.circle.binding.RecommendItemBinding;
import app.circle.binding.ReleaseFriendItemBinding;
import app.circle.binding.ReleaseFriendListBindingImpl;
import app.circle.binding.ScarInfoBinding;
import app.circle.binding.SearchListBinding;
import app.circle.binding.ShareDialogBindingImpl;
import app.circle.binding.SpecialSessionDetailBindingImpl;
import app.circle.binding.TitleBarBinding;
import app.circle.binding.TopicListBindingImpl;
import app.circle.binding.VideoItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 in
   * getDataBinder means the layout is not this module's. activity_player is bound by
   * ActivityPlayerBindingImpl.
   */
  public static final int LAYOUT_ACTIVITYPLAYER = 1;

  /**
   * fragment_album_and_video is bound by AlbumFragmentBinding.
   */
  public static final int LAYOUT_FRAGMENTALBUMANDVIDEO = 2;

  /**
   * fragment_business_card is bound by ScarInfoBinding, a class name unrelated to the layout's.
   */
  public static final int LAYOUT_FRAGMENTBUSINESSCARD = 3;

  /**
   * fragment_circle_attention is bound by SearchListBinding.
   */
  public static final int LAYOUT_FRAGMENTCIRCLEATTENTION = 4;

  /**
   * fragment_circle_children is bound by CircleChildrenFragmentBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTCIRCLECHILDREN = 5;

  /**
   * fragment_circle_detail is bound by DynamicDetailBinding, a different class from the one for
   * fragment_circle_detail2.
   */
  public static final int LAYOUT_FRAGMENTCIRCLEDETAIL = 6;

  /**
   * fragment_circle_detail2 is bound by FragmentCircleDetailBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTCIRCLEDETAIL2 = 7;

  /**
   * fragment_collection is bound by CollectionListBinding.
   */
  public static final int LAYOUT_FRAGMENTCOLLECTION = 8;

  /**
   * fragment_harvest_comemnt_and_touch is bound by ReceivedCommentBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTHARVESTCOMEMNTANDTOUCH = 9;

  /**
   * fragment_harvest_good is bound by ReceivedLikeBinding.
   */
  public static final int LAYOUT_FRAGMENTHARVESTGOOD = 10;

  /**
   * fragment_home_circle is bound by CircleTabBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTHOMECIRCLE = 11;

  /**
   * fragment_info_city is bound by FragmentSpecialSessionDetailBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTINFOCITY = 12;

  /**
   * fragment_more_special is bound by ActivityMoreSpecialBinding, although the layout is a
   * fragment layout.
   */
  public static final int LAYOUT_FRAGMENTMORESPECIAL = 13;

  /**
   * fragment_my_family is bound by FragmentMyFamilyBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTMYFAMILY = 14;

  /**
   * fragment_person_attention_list is bound by PersonAttentionListBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTPERSONATTENTIONLIST = 15;

  /**
   * fragment_person_detail is bound by PersonDetailBinding.
   */
  public static final int LAYOUT_FRAGMENTPERSONDETAIL = 16;

  /**
   * fragment_person_image_update is bound by TitleBarBinding.
   */
  public static final int LAYOUT_FRAGMENTPERSONIMAGEUPDATE = 17;

  /**
   * fragment_person_release is bound by PersonReleaseBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTPERSONRELEASE = 18;

  /**
   * fragment_release is bound by FragmentReleaseBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTRELEASE = 19;

  /**
   * fragment_release_friend_list is bound by ReleaseFriendListBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTRELEASEFRIENDLIST = 20;

  /**
   * fragment_topic_list is bound by TopicListBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTTOPICLIST = 21;

  /**
   * fragment_video is bound by FragmentVideoBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTVIDEO = 22;

  /**
   * fragment_voice is bound by SpecialSessionDetailBindingImpl.
   */
  public static final int LAYOUT_FRAGMENTVOICE = 23;

  /**
   * item_album_choose_layout is bound by ItemAlbumChooseBindingImpl.
   */
  public static final int LAYOUT_ITEMALBUMCHOOSELAYOUT = 24;

  /**
   * item_circle_attention_layout is bound by ItemCircleAttentionBindingImpl.
   */
  public static final int LAYOUT_ITEMCIRCLEATTENTIONLAYOUT = 25;

  /**
   * item_circle_header_baryout is bound by ItemTipNameBinding.
   */
  public static final int LAYOUT_ITEMCIRCLEHEADERBARYOUT = 26;

  /**
   * item_circle_layout is bound by RecommendItemBinding.
   */
  public static final int LAYOUT_ITEMCIRCLELAYOUT = 27;

  /**
   * item_circle_list_find_gen_layout is bound by DynamicRecommendsItemBinding.
   */
  public static final int LAYOUT_ITEMCIRCLELISTFINDGENLAYOUT = 28;

  /**
   * item_commont_touch_layout is bound by MessageItemBindingImpl.
   */
  public static final int LAYOUT_ITEMCOMMONTTOUCHLAYOUT = 29;

  /**
   * item_content_first_layout is bound by CommentItemBinding.
   */
  public static final int LAYOUT_ITEMCONTENTFIRSTLAYOUT = 30;

  /**
   * item_content_second_layout is bound by ContentSecondBindingImpl.
   */
  public static final int LAYOUT_ITEMCONTENTSECONDLAYOUT = 31;

  /**
   * item_follow_layout is bound by FollowItemBindingImpl.
   */
  public static final int LAYOUT_ITEMFOLLOWLAYOUT = 32;

  /**
   * item_friend_layout is bound by ReleaseFriendItemBinding.
   */
  public static final int LAYOUT_ITEMFRIENDLAYOUT = 33;

  /**
   * item_message_harvest is bound by MessageHarvestItemBindingImpl.
   */
  public static final int LAYOUT_ITEMMESSAGEHARVEST = 34;

  /**
   * item_more_special_layout is bound by ItemMoreSpecialBindingImpl.
   */
  public static final int LAYOUT_ITEMMORESPECIALLAYOUT = 35;

  /**
   * item_refresh_layout is bound by ItemRefreshLayoutBindingImpl.
   */
  public static final int LAYOUT_ITEMREFRESHLAYOUT = 36;

  /**
   * item_video_layout is bound by VideoItemBinding.
   */
  public static final int LAYOUT_ITEMVIDEOLAYOUT = 37;

  /**
   * pop_edit_layout is bound by PopEditBindingImpl.
   */
  public static final int LAYOUT_POPEDITLAYOUT = 38;

  /**
   * pop_item_notification is bound by NotificationItemBinding.
   */
  public static final int LAYOUT_POPITEMNOTIFICATION = 39;

  /**
   * pop_share_layout is bound by ShareDialogBindingImpl.
   */
  public static final int LAYOUT_POPSHARELAYOUT = 40;

  /**
   * pop_video_comment_layout is bound by CommentFragmentBindingImpl; its index, 41, is the highest
   * and equals the number of layouts in both lookup tables.
   */
  public static final int LAYOUT_POPVIDEOCOMMENTLAYOUT = 41;

  /**
   * The capacity of 41 matches the one entry per layout added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Keys are this module's R.layout ids and values are the local indices above, which the switch
    // in getDataBinder dispatches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_and_video, LAYOUT_FRAGMENTALBUMANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_card, LAYOUT_FRAGMENTBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_attention, LAYOUT_FRAGMENTCIRCLEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_children, LAYOUT_FRAGMENTCIRCLECHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, LAYOUT_FRAGMENTCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail2, LAYOUT_FRAGMENTCIRCLEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harvest_comemnt_and_touch, LAYOUT_FRAGMENTHARVESTCOMEMNTANDTOUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_harvest_good, LAYOUT_FRAGMENTHARVESTGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_circle, LAYOUT_FRAGMENTHOMECIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_city, LAYOUT_FRAGMENTINFOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_special, LAYOUT_FRAGMENTMORESPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_family, LAYOUT_FRAGMENTMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_attention_list, LAYOUT_FRAGMENTPERSONATTENTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_detail, LAYOUT_FRAGMENTPERSONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_image_update, LAYOUT_FRAGMENTPERSONIMAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_release, LAYOUT_FRAGMENTPERSONRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release, LAYOUT_FRAGMENTRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_release_friend_list, LAYOUT_FRAGMENTRELEASEFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice, LAYOUT_FRAGMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album_choose_layout, LAYOUT_ITEMALBUMCHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_attention_layout, LAYOUT_ITEMCIRCLEATTENTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_header_baryout, LAYOUT_ITEMCIRCLEHEADERBARYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_layout, LAYOUT_ITEMCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_list_find_gen_layout, LAYOUT_ITEMCIRCLELISTFINDGENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_commont_touch_layout, LAYOUT_ITEMCOMMONTTOUCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_first_layout, LAYOUT_ITEMCONTENTFIRSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_second_layout, LAYOUT_ITEMCONTENTSECONDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_layout, LAYOUT_ITEMFOLLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_layout, LAYOUT_ITEMFRIENDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_harvest, LAYOUT_ITEMMESSAGEHARVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_special_layout, LAYOUT_ITEMMORESPECIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refresh_layout, LAYOUT_ITEMREFRESHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_layout, LAYOUT_ITEMVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_edit_layout, LAYOUT_POPEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_item_notification, LAYOUT_POPITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_layout, LAYOUT_POPSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_video_comment_layout, LAYOUT_POPVIDEOCOMMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every case picks its binding by the root's tag, so a view without a tag fails here with
      // RuntimeException before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each index from 1 to 41 has a case. Each accepts only the exact tag string for its layout
      // and otherwise throws IllegalArgumentException quoting the tag it received, so a root
      // inflated from another layout is never bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPLAYER: {
          // For example, layoutId R.layout.activity_player gives index 1. With the tag
          // layout/activity_player_0 the view gets an ActivityPlayerBindingImpl, and with any
          // other tag the throw below runs.
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMANDVIDEO: {
          if ("layout/fragment_album_and_video_0".equals(tag)) {
            // Binding class names in this switch do not follow the layout names (here
            // AlbumFragmentBinding for fragment_album_and_video), so searching by layout name
            // alone will not find a layout's binding.
            return new AlbumFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_and_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSCARD: {
          if ("layout/fragment_business_card_0".equals(tag)) {
            return new ScarInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEATTENTION: {
          if ("layout/fragment_circle_attention_0".equals(tag)) {
            return new SearchListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLECHILDREN: {
          if ("layout/fragment_circle_children_0".equals(tag)) {
            return new CircleChildrenFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_children is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEDETAIL: {
          if ("layout/fragment_circle_detail_0".equals(tag)) {
            // fragment_circle_detail and fragment_circle_detail2 have separate indices, tags and
            // binding classes, and neither case accepts the other's tag.
            return new DynamicDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIRCLEDETAIL2: {
          if ("layout/fragment_circle_detail2_0".equals(tag)) {
            return new FragmentCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_circle_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new CollectionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARVESTCOMEMNTANDTOUCH: {
          if ("layout/fragment_harvest_comemnt_and_touch_0".equals(tag)) {
            return new ReceivedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_harvest_comemnt_and_touch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHARVESTGOOD: {
          if ("layout/fragment_harvest_good_0".equals(tag)) {
            return new ReceivedLikeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_harvest_good is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECIRCLE: {
          if ("layout/fragment_home_circle_0".equals(tag)) {
            return new CircleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOCITY: {
          if ("layout/fragment_info_city_0".equals(tag)) {
            // fragment_info_city gets FragmentSpecialSessionDetailBindingImpl, while
            // fragment_voice below gets the similarly named SpecialSessionDetailBindingImpl.
            return new FragmentSpecialSessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORESPECIAL: {
          if ("layout/fragment_more_special_0".equals(tag)) {
            return new ActivityMoreSpecialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYFAMILY: {
          if ("layout/fragment_my_family_0".equals(tag)) {
            return new FragmentMyFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_family is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONATTENTIONLIST: {
          if ("layout/fragment_person_attention_list_0".equals(tag)) {
            return new PersonAttentionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONDETAIL: {
          if ("layout/fragment_person_detail_0".equals(tag)) {
            return new PersonDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONIMAGEUPDATE: {
          if ("layout/fragment_person_image_update_0".equals(tag)) {
            // The tag check is against the layout name, fragment_person_image_update, not against
            // the TitleBarBinding class that is built.
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_image_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONRELEASE: {
          if ("layout/fragment_person_release_0".equals(tag)) {
            return new PersonReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASE: {
          if ("layout/fragment_release_0".equals(tag)) {
            return new FragmentReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEFRIENDLIST: {
          if ("layout/fragment_release_friend_list_0".equals(tag)) {
            return new ReleaseFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_friend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new TopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICE: {
          if ("layout/fragment_voice_0".equals(tag)) {
            // fragment_voice's binding is SpecialSessionDetailBindingImpl; do not confuse it with
            // fragment_info_city's FragmentSpecialSessionDetailBindingImpl.
            return new SpecialSessionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUMCHOOSELAYOUT: {
          if ("layout/item_album_choose_layout_0".equals(tag)) {
            return new ItemAlbumChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEATTENTIONLAYOUT: {
          if ("layout/item_circle_attention_layout_0".equals(tag)) {
            return new ItemCircleAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_attention_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLEHEADERBARYOUT: {
          if ("layout/item_circle_header_baryout_0".equals(tag)) {
            return new ItemTipNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_header_baryout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLELAYOUT: {
          if ("layout/item_circle_layout_0".equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCIRCLELISTFINDGENLAYOUT: {
          if ("layout/item_circle_list_find_gen_layout_0".equals(tag)) {
            return new DynamicRecommendsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_circle_list_find_gen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONTTOUCHLAYOUT: {
          if ("layout/item_commont_touch_layout_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_commont_touch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTFIRSTLAYOUT: {
          if ("layout/item_content_first_layout_0".equals(tag)) {
            return new CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_first_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTENTSECONDLAYOUT: {
          if ("layout/item_content_second_layout_0".equals(tag)) {
            return new ContentSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_content_second_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWLAYOUT: {
          if ("layout/item_follow_layout_0".equals(tag)) {
            return new FollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDLAYOUT: {
          if ("layout/item_friend_layout_0".equals(tag)) {
            return new ReleaseFriendItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEHARVEST: {
          if ("layout/item_message_harvest_0".equals(tag)) {
            return new MessageHarvestItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_harvest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORESPECIALLAYOUT: {
          if ("layout/item_more_special_layout_0".equals(tag)) {
            return new ItemMoreSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_special_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFRESHLAYOUT: {
          if ("layout/item_refresh_layout_0".equals(tag)) {
            return new ItemRefreshLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refresh_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOLAYOUT: {
          if ("layout/item_video_layout_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPEDITLAYOUT: {
          if ("layout/pop_edit_layout_0".equals(tag)) {
            return new PopEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPITEMNOTIFICATION: {
          if ("layout/pop_item_notification_0".equals(tag)) {
            return new NotificationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHARELAYOUT: {
          if ("layout/pop_share_layout_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIDEOCOMMENTLAYOUT: {
          if ("layout/pop_video_comment_layout_0".equals(tag)) {
            // This is the last case, index 41; no index reaches the end of the switch without
            // returning or throwing.
            return new CommentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_video_comment_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line, and they get null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout the first view must carry a tag or RuntimeException is thrown. No
      // layout here has a multi-view case, so even a tagged array ends at return null.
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
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, layout/fragment_video_0 gives R.layout.fragment_video, while a tag absent from
    // sKeys, such as one from another module, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Ids 0 to 189 have names; SparseArray.get returns null for any other id.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base adapters mapper comes first, followed by the other
    // modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids to property names: 190 entries with ids 0 to 189 and no gaps.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(190);

    static {
      // Id 0, _all, is the id data binding uses for a change to every property at once.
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
      // collectionNum and colletNum are separate names with their own ids, 18 and 19.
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
      // isMySelf and isMyself differ only in case and are different keys with ids 78 and 79.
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
      // name is id 114 in this module's table.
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
      // Ids 1 to 184 run in alphabetical order of name, but 185 to 189 come after visibleTypeEnum
      // out of that order, so an id cannot be inferred from a name's alphabetical position.
      sKeys.put(185, "followed");
      sKeys.put(186, "photoModel");
      sKeys.put(187, "recommendsModel");
      sKeys.put(188, "releaseFriendModel");
      // scarModel, id 189, is the last entry and brings the total to the 190 the capacity states.
      sKeys.put(189, "scarModel");
    }
  }

  /**
   * Maps in the reverse direction for getLayoutId: from root tag to layout resource id, with one
   * entry per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 41 matches the number of tags put below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // For example, getLayoutId("layout/activity_player_0") returns R.layout.activity_player,
      // which INTERNAL_LAYOUT_ID_LOOKUP turns into index 1, the case that checks this same tag.
      sKeys.put("layout/activity_player_0", com.ellario.app_circle.R.layout.activity_player);
      sKeys.put("layout/fragment_album_and_video_0", com.ellario.app_circle.R.layout.fragment_album_and_video);
      sKeys.put("layout/fragment_business_card_0", com.ellario.app_circle.R.layout.fragment_business_card);
      sKeys.put("layout/fragment_circle_attention_0", com.ellario.app_circle.R.layout.fragment_circle_attention);
      sKeys.put("layout/fragment_circle_children_0", com.ellario.app_circle.R.layout.fragment_circle_children);
      sKeys.put("layout/fragment_circle_detail_0", com.ellario.app_circle.R.layout.fragment_circle_detail);
      sKeys.put("layout/fragment_circle_detail2_0", com.ellario.app_circle.R.layout.fragment_circle_detail2);
      sKeys.put("layout/fragment_collection_0", com.ellario.app_circle.R.layout.fragment_collection);
      sKeys.put("layout/fragment_harvest_comemnt_and_touch_0", com.ellario.app_circle.R.layout.fragment_harvest_comemnt_and_touch);
      sKeys.put("layout/fragment_harvest_good_0", com.ellario.app_circle.R.layout.fragment_harvest_good);
      sKeys.put("layout/fragment_home_circle_0", com.ellario.app_circle.R.layout.fragment_home_circle);
      sKeys.put("layout/fragment_info_city_0", com.ellario.app_circle.R.layout.fragment_info_city);
      sKeys.put("layout/fragment_more_special_0", com.ellario.app_circle.R.layout.fragment_more_special);
      sKeys.put("layout/fragment_my_family_0", com.ellario.app_circle.R.layout.fragment_my_family);
      sKeys.put("layout/fragment_person_attention_list_0", com.ellario.app_circle.R.layout.fragment_person_attention_list);
      sKeys.put("layout/fragment_person_detail_0", com.ellario.app_circle.R.layout.fragment_person_detail);
      sKeys.put("layout/fragment_person_image_update_0", com.ellario.app_circle.R.layout.fragment_person_image_update);
      sKeys.put("layout/fragment_person_release_0", com.ellario.app_circle.R.layout.fragment_person_release);
      sKeys.put("layout/fragment_release_0", com.ellario.app_circle.R.layout.fragment_release);
      sKeys.put("layout/fragment_release_friend_list_0", com.ellario.app_circle.R.layout.fragment_release_friend_list);
      sKeys.put("layout/fragment_topic_list_0", com.ellario.app_circle.R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_video_0", com.ellario.app_circle.R.layout.fragment_video);
      sKeys.put("layout/fragment_voice_0", com.ellario.app_circle.R.layout.fragment_voice);
      sKeys.put("layout/item_album_choose_layout_0", com.ellario.app_circle.R.layout.item_album_choose_layout);
      sKeys.put("layout/item_circle_attention_layout_0", com.ellario.app_circle.R.layout.item_circle_attention_layout);
      sKeys.put("layout/item_circle_header_baryout_0", com.ellario.app_circle.R.layout.item_circle_header_baryout);
      sKeys.put("layout/item_circle_layout_0", com.ellario.app_circle.R.layout.item_circle_layout);
      sKeys.put("layout/item_circle_list_find_gen_layout_0", com.ellario.app_circle.R.layout.item_circle_list_find_gen_layout);
      sKeys.put("layout/item_commont_touch_layout_0", com.ellario.app_circle.R.layout.item_commont_touch_layout);
      sKeys.put("layout/item_content_first_layout_0", com.ellario.app_circle.R.layout.item_content_first_layout);
      sKeys.put("layout/item_content_second_layout_0", com.ellario.app_circle.R.layout.item_content_second_layout);
      sKeys.put("layout/item_follow_layout_0", com.ellario.app_circle.R.layout.item_follow_layout);
      sKeys.put("layout/item_friend_layout_0", com.ellario.app_circle.R.layout.item_friend_layout);
      sKeys.put("layout/item_message_harvest_0", com.ellario.app_circle.R.layout.item_message_harvest);
      sKeys.put("layout/item_more_special_layout_0", com.ellario.app_circle.R.layout.item_more_special_layout);
      sKeys.put("layout/item_refresh_layout_0", com.ellario.app_circle.R.layout.item_refresh_layout);
      sKeys.put("layout/item_video_layout_0", com.ellario.app_circle.R.layout.item_video_layout);
      sKeys.put("layout/pop_edit_layout_0", com.ellario.app_circle.R.layout.pop_edit_layout);
      sKeys.put("layout/pop_item_notification_0", com.ellario.app_circle.R.layout.pop_item_notification);
      sKeys.put("layout/pop_share_layout_0", com.ellario.app_circle.R.layout.pop_share_layout);
      // This is the last of 41 tags. Each tag here equals the string its getDataBinder case
      // compares against, so the tag tables and the switch must be changed together.
      sKeys.put("layout/pop_video_comment_layout_0", com.ellario.app_circle.R.layout.pop_video_comment_layout);
    }
  }
}
