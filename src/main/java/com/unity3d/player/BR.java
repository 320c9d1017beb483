/*
 * Holds one int id per bindable property name. The ids run from 0 to 184 with no gaps, ordered by
 * the names' character order.
 */
package com.unity3d.player;

/**
 * The class has only public static final constants and no members beyond them.
 */
public class BR {
  /**
   * Id 0. The InnerBrLookup table in DataBinderMapperImpl also maps 0 to the name _all.
   */
  public static final int _all = 0;

  /**
   * Each constant is a compile-time constant, so Java copies its value into every class that uses
   * it. Changing a number therefore takes effect there only after those classes are recompiled.
   */
  public static final int addressModel = 1;

  public static final int addressStr = 2;

  public static final int allCount = 3;

  public static final int api = 4;

  public static final int avatar = 5;

  public static final int avatarBackground = 6;

  public static final int backColor = 7;

  public static final int barTitle = 8;

  public static final int bean = 9;

  public static final int bigText = 10;

  public static final int bindAdapterUtil = 11;

  public static final int birthday = 12;

  public static final int branch = 13;

  public static final int btn = 14;

  public static final int buyTitle = 15;

  /**
   * The names are used exactly as spelled, including this one; the id ties to the string, not to
   * any meaning.
   */
  public static final int clickPersion = 16;

  public static final int clicked = 17;

  public static final int collectionNum = 18;

  /**
   * colletNum (19) and collectionNum (18) are separate ids. Similar spellings never share a
   * number.
   */
  public static final int colletNum = 19;

  public static final int comment = 20;

  public static final int commentNum = 21;

  public static final int content = 22;

  /**
   * content2 has its own id, 23, one after content (22), because each distinct name gets a
   * distinct id.
   */
  public static final int content2 = 23;

  public static final int count = 24;

  public static final int coverTypeSettingEnum = 25;

  public static final int createTime = 26;

  public static final int currDetail = 27;

  public static final int date = 28;

  public static final int desc = 29;

  public static final int detailModel = 30;

  public static final int dieTime = 31;

  public static final int edit = 32;

  public static final int email = 33;

  public static final int enable = 34;

  public static final int endTime = 35;

  public static final int entity = 36;

  public static final int faceModel = 37;

  public static final int fansNum = 38;

  public static final int firstModel = 39;

  public static final int followNum = 40;

  public static final int genealogy = 41;

  public static final int groupModel = 42;

  public static final int hasData = 43;

  public static final int haveGenInfo = 44;

  public static final int head = 45;

  public static final int hideDelete = 46;

  public static final int hideLine = 47;

  public static final int hint = 48;

  public static final int hjDetail = 49;

  public static final int icon = 50;

  public static final int idCard = 51;

  public static final int img = 52;

  public static final int imgUrl = 53;

  public static final int index = 54;

  public static final int info = 55;

  public static final int infoLength = 56;

  public static final int introduction = 57;

  public static final int isAdd = 58;

  public static final int isCallSave = 59;

  public static final int isCanBefore = 60;

  public static final int isCanCheckFunctionBtn = 61;

  public static final int isCanEdit = 62;

  public static final int isCanNext = 63;

  public static final int isCheck = 64;

  public static final int isDefault = 65;

  public static final int isDel = 66;

  public static final int isEdit = 67;

  public static final int isEnable = 68;

  public static final int isFirst = 69;

  public static final int isGet = 70;

  public static final int isHasMeal = 71;

  public static final int isHasPermission = 72;

  public static final int isHaveGenealogy = 73;

  public static final int isHeCallMe = 74;

  public static final int isLast = 75;

  public static final int isLock = 76;

  public static final int isMan = 77;

  /**
   * isMySelf (78) and isMyself (79) differ only by case and are distinct ids. Uppercase S sorts
   * before lowercase s, so isMySelf comes first.
   */
  public static final int isMySelf = 78;

  public static final int isMyself = 79;

  public static final int isNeedAttention = 80;

  public static final int isNew = 81;

  public static final int isOpen = 82;

  public static final int isOpenPush = 83;

  public static final int isParentHaveSelected = 84;

  public static final int isPermission = 85;

  public static final int isReceive = 86;

  public static final int isSelected = 87;

  public static final int isSelf = 88;

  public static final int isSelfBook = 89;

  public static final int isShare = 90;

  public static final int isShowEmpowerList = 91;

  public static final int isShowMenus = 92;

  public static final int isShowMore = 93;

  public static final int isShowRight = 94;

  public static final int isShowSure = 95;

  public static final int isSubscribe = 96;

  public static final int isTextEnable = 97;

  public static final int isVideo = 98;

  public static final int item = 99;

  public static final int itemModel = 100;

  public static final int kfModel = 101;

  public static final int leftImg = 102;

  public static final int leftText = 103;

  public static final int length = 104;

  public static final int life = 105;

  public static final int lifecycle = 106;

  public static final int lines = 107;

  public static final int loginModel = 108;

  public static final int menu = 109;

  public static final int mobilephone = 110;

  public static final int model = 111;

  public static final int money = 112;

  public static final int must = 113;

  /**
   * This value is BR's own number. InnerBrLookup in DataBinderMapperImpl numbers its names
   * separately and maps 29 to name, so its ids are not interchangeable with these.
   */
  public static final int name = 114;

  public static final int num = 115;

  public static final int number = 116;

  public static final int numberStr = 117;

  public static final int oneOriginModel = 118;

  public static final int oneStr = 119;

  public static final int openTypeModel = 120;

  public static final int overTime = 121;

  public static final int overtEnum = 122;

  public static final int pageIndex = 123;

  public static final int pageModel = 124;

  public static final int path = 125;

  public static final int persion = 126;

  public static final int phone = 127;

  public static final int photoUrl = 128;

  public static final int position = 129;

  public static final int priceModel = 130;

  public static final int priceMoney = 131;

  public static final int problemEnum = 132;

  public static final int readOrderEnum = 133;

  public static final int realName = 134;

  public static final int relate = 135;

  public static final int result = 136;

  public static final int rightImg = 137;

  public static final int rightText = 138;

  public static final int secondModel = 139;

  public static final int selected = 140;

  public static final int selectedIndex = 141;

  public static final int selectedUrl = 142;

  public static final int setTitle = 143;

  public static final int sexStr = 144;

  public static final int showBackImg = 145;

  public static final int showBtn = 146;

  public static final int showDesc = 147;

  public static final int showDown = 148;

  public static final int showFromDetail = 149;

  public static final int showLine = 150;

  public static final int showNext = 151;

  public static final int showOther = 152;

  public static final int showSwitch = 153;

  public static final int smallText = 154;

  public static final int sort = 155;

  public static final int statu = 156;

  public static final int subText = 157;

  public static final int surname = 158;

  public static final int tag = 159;

  public static final int text = 160;

  public static final int textCount = 161;

  public static final int thing = 162;

  public static final int threeModel = 163;

  public static final int time = 164;

  public static final int tip = 165;

  public static final int title = 166;

  public static final int titleStr = 167;

  public static final int titles = 168;

  public static final int twoOriginModel = 169;

  public static final int twoStr = 170;

  public static final int typeEnum = 171;

  public static final int typeSettingEnum = 172;

  public static final int unReadStr = 173;

  public static final int url = 174;

  public static final int user = 175;

  public static final int userId = 176;

  public static final int userInfo = 177;

  public static final int userModel = 178;

  public static final int userNames = 179;

  public static final int videoModel = 180;

  public static final int videoUrl = 181;

  public static final int viewModel = 182;

  public static final int villageNumber = 183;

  /**
   * The highest id, 184, so the numbered range here holds 185 names.
   */
  public static final int visibleTypeEnum = 184;
}
