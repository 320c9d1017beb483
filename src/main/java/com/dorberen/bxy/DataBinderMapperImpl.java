/*
 * Registers the data binding mappers of thirteen other packages and answers the runtime's lookups
 * for a module that maps no binding layouts of its own. collectDependencies hands back one mapper
 * per package. getDataBinder and getLayoutId consult tables that nothing in this class fills.
 * convertBrIdToString resolves binding variable ids through the static BrIdNameMap table, which
 * its static block fills once when that nested class first loads.
 */
package com.dorberen.bxy;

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
   * Builds a new list on each call, in a fixed order, so that layouts and variable ids this class
   * cannot resolve can be served by the listed mappers instead.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the thirteen add calls below; it is only a sizing hint,
    // so adding a mapper just needs another add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ellario.app_circle.DataBinderMapperImpl());
    result.add(new com.ellario.app_council.DataBinderMapperImpl());
    result.add(new com.ellario.app_login.DataBinderMapperImpl());
    result.add(new com.ellario.app_origin.DataBinderMapperImpl());
    result.add(new com.ellario_app_im.DataBinderMapperImpl());
    result.add(new com.ixdelin.DataBinderMapperImpl());
    result.add(new com.zendador.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.app_bxy_main.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuicallkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Never yields a binding. The layout id is translated through emptyLayoutIds, and even a
   * translated id meets an empty switch and falls through to null. The only other outcome is the
   * exception for a mapped view without a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 means "layout not handled here" and
    // local ids must be positive; with no entries, any layoutId, say 42, yields 0.
    int localizedLayoutId = emptyLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the layout variant in the switch, so a mapped view without one stops with
      // an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so control drops to the final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Variant taking several root views; only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before the table lookup, which keeps views[0] below in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string back to a layout resource id, giving 0 for both a null tag and an
   * unknown tag so callers see one "not found" value; nothing in this class puts entries into
   * layoutIdByTag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdByTag.get(tag);
    // Only a non-null Integer is unboxed; unboxing the map's null result for a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a global layout resource id into a small local id for the switch statements; it is
   * created with capacity 0 and is not filled anywhere in this class.
   */
  public static final SparseIntArray emptyLayoutIds = new SparseIntArray(0);

  /**
   * Holding the table in a nested class means it is created only when getLayoutId first touches
   * LayoutIdMap.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(0);
  }

  /**
   * Returns the variable name for a binding id, or null when the id has no entry; for example 114
   * gives "name" and 185 gives null, since the entries run from 0 to 184.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrIdNameMap.brIdNames.get(id);
    return tmpVal;
  }

  /**
   * 185 is both the initial capacity and the number of entries. After 0, ids follow the ascending
   * character order of the names, so isMySelf (78) sorts before isMyself (79) because uppercase S
   * precedes lowercase s.
   */
  public static class BrIdNameMap {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(185);

    static {
      // Id 0 is "_all", the same entry the lib_common mapper's table holds as its only id.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "addressModel");
      brIdNames.put(2, "addressStr");
      brIdNames.put(3, "allCount");
      brIdNames.put(4, "api");
      brIdNames.put(5, "avatar");
      brIdNames.put(6, "avatarBackground");
      brIdNames.put(7, "backColor");
      brIdNames.put(8, "barTitle");
      brIdNames.put(9, "bean");
      brIdNames.put(10, "bigText");
      brIdNames.put(11, "bindAdapterUtil");
      brIdNames.put(12, "birthday");
      brIdNames.put(13, "branch");
      brIdNames.put(14, "btn");
      brIdNames.put(15, "buyTitle");
      brIdNames.put(16, "clickPersion");
      brIdNames.put(17, "clicked");
      brIdNames.put(18, "collectionNum");
      brIdNames.put(19, "colletNum");
      brIdNames.put(20, "comment");
      brIdNames.put(21, "commentNum");
      brIdNames.put(22, "content");
      brIdNames.put(23, "content2");
      brIdNames.put(24, "count");
      brIdNames.put(25, "coverTypeSettingEnum");
      brIdNames.put(26, "createTime");
      brIdNames.put(27, "currDetail");
      brIdNames.put(28, "date");
      brIdNames.put(29, "desc");
      brIdNames.put(30, "detailModel");
      brIdNames.put(31, "dieTime");
      brIdNames.put(32, "edit");
      brIdNames.put(33, "email");
      brIdNames.put(34, "enable");
      brIdNames.put(35, "endTime");
      brIdNames.put(36, "entity");
      brIdNames.put(37, "faceModel");
      brIdNames.put(38, "fansNum");
      brIdNames.put(39, "firstModel");
      brIdNames.put(40, "followNum");
      brIdNames.put(41, "genealogy");
      brIdNames.put(42, "groupModel");
      brIdNames.put(43, "hasData");
      brIdNames.put(44, "haveGenInfo");
      brIdNames.put(45, "head");
      brIdNames.put(46, "hideDelete");
      brIdNames.put(47, "hideLine");
      brIdNames.put(48, "hint");
      brIdNames.put(49, "hjDetail");
      brIdNames.put(50, "icon");
      brIdNames.put(51, "idCard");
      brIdNames.put(52, "img");
      brIdNames.put(53, "imgUrl");
      brIdNames.put(54, "index");
      brIdNames.put(55, "info");
      brIdNames.put(56, "infoLength");
      brIdNames.put(57, "introduction");
      brIdNames.put(58, "isAdd");
      brIdNames.put(59, "isCallSave");
      brIdNames.put(60, "isCanBefore");
      brIdNames.put(61, "isCanCheckFunctionBtn");
      brIdNames.put(62, "isCanEdit");
      brIdNames.put(63, "isCanNext");
      brIdNames.put(64, "isCheck");
      brIdNames.put(65, "isDefault");
      brIdNames.put(66, "isDel");
      brIdNames.put(67, "isEdit");
      brIdNames.put(68, "isEnable");
      brIdNames.put(69, "isFirst");
      brIdNames.put(70, "isGet");
      brIdNames.put(71, "isHasMeal");
      brIdNames.put(72, "isHasPermission");
      brIdNames.put(73, "isHaveGenealogy");
      brIdNames.put(74, "isHeCallMe");
      brIdNames.put(75, "isLast");
      brIdNames.put(76, "isLock");
      brIdNames.put(77, "isMan");
      brIdNames.put(78, "isMySelf");
      brIdNames.put(79, "isMyself");
      brIdNames.put(80, "isNeedAttention");
      brIdNames.put(81, "isNew");
      brIdNames.put(82, "isOpen");
      brIdNames.put(83, "isOpenPush");
      brIdNames.put(84, "isParentHaveSelected");
      brIdNames.put(85, "isPermission");
      brIdNames.put(86, "isReceive");
      brIdNames.put(87, "isSelected");
      brIdNames.put(88, "isSelf");
      brIdNames.put(89, "isSelfBook");
      brIdNames.put(90, "isShare");
      brIdNames.put(91, "isShowEmpowerList");
      brIdNames.put(92, "isShowMenus");
      brIdNames.put(93, "isShowMore");
      brIdNames.put(94, "isShowRight");
      brIdNames.put(95, "isShowSure");
      brIdNames.put(96, "isSubscribe");
      brIdNames.put(97, "isTextEnable");
      brIdNames.put(98, "isVideo");
      brIdNames.put(99, "item");
      brIdNames.put(100, "itemModel");
      brIdNames.put(101, "kfModel");
      brIdNames.put(102, "leftImg");
      brIdNames.put(103, "leftText");
      brIdNames.put(104, "length");
      brIdNames.put(105, "life");
      brIdNames.put(106, "lifecycle");
      brIdNames.put(107, "lines");
      brIdNames.put(108, "loginModel");
      brIdNames.put(109, "menu");
      brIdNames.put(110, "mobilephone");
      brIdNames.put(111, "model");
      brIdNames.put(112, "money");
      brIdNames.put(113, "must");
      brIdNames.put(114, "name");
      brIdNames.put(115, "num");
      brIdNames.put(116, "number");
      brIdNames.put(117, "numberStr");
      brIdNames.put(118, "oneOriginModel");
      brIdNames.put(119, "oneStr");
      brIdNames.put(120, "openTypeModel");
      brIdNames.put(121, "overTime");
      brIdNames.put(122, "overtEnum");
      brIdNames.put(123, "pageIndex");
      brIdNames.put(124, "pageModel");
      brIdNames.put(125, "path");
      brIdNames.put(126, "persion");
      brIdNames.put(127, "phone");
      brIdNames.put(128, "photoUrl");
      brIdNames.put(129, "position");
      brIdNames.put(130, "priceModel");
      brIdNames.put(131, "priceMoney");
      brIdNames.put(132, "problemEnum");
      brIdNames.put(133, "readOrderEnum");
      brIdNames.put(134, "realName");
      brIdNames.put(135, "relate");
      brIdNames.put(136, "result");
      brIdNames.put(137, "rightImg");
      brIdNames.put(138, "rightText");
      brIdNames.put(139, "secondModel");
      brIdNames.put(140, "selected");
      brIdNames.put(141, "selectedIndex");
      brIdNames.put(142, "selectedUrl");
      brIdNames.put(143, "setTitle");
      brIdNames.put(144, "sexStr");
      brIdNames.put(145, "showBackImg");
      brIdNames.put(146, "showBtn");
      brIdNames.put(147, "showDesc");
      brIdNames.put(148, "showDown");
      brIdNames.put(149, "showFromDetail");
      brIdNames.put(150, "showLine");
      brIdNames.put(151, "showNext");
      brIdNames.put(152, "showOther");
      brIdNames.put(153, "showSwitch");
      brIdNames.put(154, "smallText");
      brIdNames.put(155, "sort");
      brIdNames.put(156, "statu");
      brIdNames.put(157, "subText");
      brIdNames.put(158, "surname");
      brIdNames.put(159, "tag");
      brIdNames.put(160, "text");
      brIdNames.put(161, "textCount");
      brIdNames.put(162, "thing");
      brIdNames.put(163, "threeModel");
      brIdNames.put(164, "time");
      brIdNames.put(165, "tip");
      brIdNames.put(166, "title");
      brIdNames.put(167, "titleStr");
      brIdNames.put(168, "titles");
      brIdNames.put(169, "twoOriginModel");
      brIdNames.put(170, "twoStr");
      brIdNames.put(171, "typeEnum");
      brIdNames.put(172, "typeSettingEnum");
      brIdNames.put(173, "unReadStr");
      brIdNames.put(174, "url");
      brIdNames.put(175, "user");
      brIdNames.put(176, "userId");
      brIdNames.put(177, "userInfo");
      brIdNames.put(178, "userModel");
      brIdNames.put(179, "userNames");
      brIdNames.put(180, "videoModel");
      brIdNames.put(181, "videoUrl");
      brIdNames.put(182, "viewModel");
      brIdNames.put(183, "villageNumber");
      // The last and highest id, so the ids run from 0 to 184 with no gaps.
      brIdNames.put(184, "visibleTypeEnum");
    }
  }
}
