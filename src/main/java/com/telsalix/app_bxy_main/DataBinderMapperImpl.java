/*
 * Resolves data-binding requests for this module's layouts. INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout id into a small local number. The switch in getDataBinder then checks the root view's
 * tag and builds the matching ViewDataBinding from app.databinding. Ids missing from the table
 * give null, leaving them to the mappers that collectDependencies returns. getLayoutId reverses
 * the tag check through InnerLayoutIdLookup, and convertBrIdToString names BR ids through
 * InnerBrLookup. The constants, the three tables and the switch run in parallel, so a layout must
 * be added to all of them together.
 */
package com.telsalix.app_bxy_main;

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
 * Maps this module's layouts (the app.databinding bindings) and their root-view tags to their
 * ViewDataBinding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key, and
   * getDataBinder reads 0 as a layout from another module. The values only serve as switch labels:
   * each must stay unique and above zero, and their order has no effect.
   */
  public static final int LAYOUT_ACTIVITYACTI = 1;
  /**
   * Each constant's name is its layout name with the underscores removed, upper-cased and prefixed
   * with LAYOUT_. Two layout names that differed only in underscores would therefore get the same
   * constant name.
   */
  public static final int LAYOUT_ACTIVITYGENEALOGYLIST = 2;
  public static final int LAYOUT_ACTIVITYPAYLOAD = 3;
  public static final int LAYOUT_ACTIVITYREPORT = 4;
  public static final int LAYOUT_ACTIVITYSENDHB = 5;
  public static final int LAYOUT_ACTIVITYTOUPIAO = 6;
  public static final int LAYOUT_ACTIVITYWEB = 7;
  /**
   * The adapter_ layouts take 8 through 62. These numbers are separate from the R.layout ids;
   * INTERNAL_LAYOUT_ID_LOOKUP translates one into the other.
   */
  public static final int LAYOUT_ADAPTERADDPAY = 8;
  public static final int LAYOUT_ADAPTERAUTHOR = 9;
  public static final int LAYOUT_ADAPTERBALLROUTE = 10;
  public static final int LAYOUT_ADAPTERBANKCARD = 11;
  public static final int LAYOUT_ADAPTERBOOKORPX = 12;
  public static final int LAYOUT_ADAPTERCHOOSEIMG = 13;
  public static final int LAYOUT_ADAPTERCHOOSEIMGWARN = 14;
  public static final int LAYOUT_ADAPTERCHOOSESXROOT = 15;
  public static final int LAYOUT_ADAPTERCOMMENTLEVEL1 = 16;
  public static final int LAYOUT_ADAPTERCONTACTIM = 17;
  public static final int LAYOUT_ADAPTERDEED = 18;
  public static final int LAYOUT_ADAPTERDYNAMICCARD = 19;
  public static final int LAYOUT_ADAPTERFACE = 20;
  public static final int LAYOUT_ADAPTERFANS = 21;
  public static final int LAYOUT_ADAPTERFINDRECORDS = 22;
  public static final int LAYOUT_ADAPTERGENBOOKMOREIMG = 23;
  public static final int LAYOUT_ADAPTERGENFOOT = 24;
  public static final int LAYOUT_ADAPTERGENLIVEPERSIONS = 25;
  public static final int LAYOUT_ADAPTERGENLOG = 26;
  public static final int LAYOUT_ADAPTERGENMEMBER = 27;
  public static final int LAYOUT_ADAPTERGENSEARCH = 28;
  public static final int LAYOUT_ADAPTERGENSETMANAGERPERMISSIONS = 29;
  public static final int LAYOUT_ADAPTERGENTRANMANAGER = 30;
  public static final int LAYOUT_ADAPTERGENEALOGICALKNOWLEDGEITEMRESULTFRAGMENT = 31;
  public static final int LAYOUT_ADAPTERHOF = 32;
  public static final int LAYOUT_ADAPTERHOMESURNAME = 33;
  public static final int LAYOUT_ADAPTERKEY = 34;
  public static final int LAYOUT_ADAPTERLEVELGENMEMBER = 35;
  public static final int LAYOUT_ADAPTERMENU = 36;
  public static final int LAYOUT_ADAPTERMENU2 = 37;
  public static final int LAYOUT_ADAPTERMYHOMEGENINFO = 38;
  public static final int LAYOUT_ADAPTERMYMENU = 39;
  public static final int LAYOUT_ADAPTERNEWMYHOMEGENINFO = 40;
  public static final int LAYOUT_ADAPTERNINE = 41;
  public static final int LAYOUT_ADAPTERPLANETCHILDIMG = 42;
  public static final int LAYOUT_ADAPTERPLANETCHILDTEXT = 43;
  public static final int LAYOUT_ADAPTERPLANETCHILDVIDEO = 44;
  public static final int LAYOUT_ADAPTERPLANETTITLE = 45;
  public static final int LAYOUT_ADAPTERPUWENPAGE = 46;
  public static final int LAYOUT_ADAPTERPUWENPREVIEW = 47;
  public static final int LAYOUT_ADAPTERPXFIRST = 48;
  public static final int LAYOUT_ADAPTERRELATEPARENT = 49;
  public static final int LAYOUT_ADAPTERREPORT = 50;
  public static final int LAYOUT_ADAPTERSETMANAGER = 51;
  public static final int LAYOUT_ADAPTERSETMANAGERINDEX = 52;
  public static final int LAYOUT_ADAPTERSTAR = 53;
  public static final int LAYOUT_ADAPTERSUGGESTSAMENAME = 54;
  public static final int LAYOUT_ADAPTERSURNAMEFINDGEN = 55;
  public static final int LAYOUT_ADAPTERSYSTEMHUSBAND = 56;
  public static final int LAYOUT_ADAPTERSYSTEMMSG = 57;
  public static final int LAYOUT_ADAPTERTAG = 58;
  public static final int LAYOUT_ADAPTERVIDEO = 59;
  public static final int LAYOUT_ADAPTERWHITE = 60;
  public static final int LAYOUT_ADAPTERZHIXIITEM = 61;
  public static final int LAYOUT_ADAPTERZHIXITITLE = 62;
  /**
   * chat_toupiao_card (63) and the three dialog_ layouts (64 to 66) sit between the adapter and
   * fragment runs. Their prefixes are part of the layout names and of the tag strings.
   */
  public static final int LAYOUT_CHATTOUPIAOCARD = 63;
  public static final int LAYOUT_DIALOGGENMYMENU = 64;
  public static final int LAYOUT_DIALOGMODIFYNICKNAME = 65;
  public static final int LAYOUT_DIALOGMODIFYREALNAME = 66;
  /**
   * The fragment_ layouts run from 67 to 233. fragment_message, fragment_unbind_input_pass and
   * fragment_gen_member_search are outside this run and take 310 to 312 below.
   */
  public static final int LAYOUT_FRAGMENTABOUT = 67;
  public static final int LAYOUT_FRAGMENTADDDEED = 68;
  public static final int LAYOUT_FRAGMENTADDMYBANKCARD = 69;
  public static final int LAYOUT_FRAGMENTADDPERSION = 70;
  public static final int LAYOUT_FRAGMENTAPPSUGGESTION = 71;
  public static final int LAYOUT_FRAGMENTAPPLYFORMANAGERSYSMSG = 72;
  public static final int LAYOUT_FRAGMENTBANKCARD = 73;
  public static final int LAYOUT_FRAGMENTBANKCARDINFO = 74;
  public static final int LAYOUT_FRAGMENTBIGNAME = 75;
  public static final int LAYOUT_FRAGMENTBIGNAMEDETAIL = 76;
  public static final int LAYOUT_FRAGMENTBIGNAMESEARCH = 77;
  public static final int LAYOUT_FRAGMENTBOOKEMPOWERBOOK = 78;
  public static final int LAYOUT_FRAGMENTBOOKEMPOWERHISTORY = 79;
  public static final int LAYOUT_FRAGMENTBOOKMOREIMGEDIT = 80;
  public static final int LAYOUT_FRAGMENTCALCRELATION = 81;
  public static final int LAYOUT_FRAGMENTCHATUSERINFO = 82;
  public static final int LAYOUT_FRAGMENTCHOOSEGENFACE = 83;
  public static final int LAYOUT_FRAGMENTCOLLECT = 84;
  public static final int LAYOUT_FRAGMENTCONTACTSEARCH = 85;
  public static final int LAYOUT_FRAGMENTCREATEGEN = 86;
  public static final int LAYOUT_FRAGMENTDEEDDETAIL = 87;
  public static final int LAYOUT_FRAGMENTDEEDSLIST = 88;
  public static final int LAYOUT_FRAGMENTDELETEMYSELFE = 89;
  public static final int LAYOUT_FRAGMENTDYNAMICDETAILPIC = 90;
  public static final int LAYOUT_FRAGMENTDYNAMICDETAILVIDEO = 91;
  public static final int LAYOUT_FRAGMENTDYNAMICITEM = 92;
  public static final int LAYOUT_FRAGMENTDYNAMICLIST = 93;
  public static final int LAYOUT_FRAGMENTEDITMYINFO = 94;
  public static final int LAYOUT_FRAGMENTFANSFOLLOW = 95;
  public static final int LAYOUT_FRAGMENTGENBALLINFOSET = 96;
  public static final int LAYOUT_FRAGMENTGENBOOKEDITFORTEXT = 97;
  public static final int LAYOUT_FRAGMENTGENBOOKEDITINFO = 98;
  public static final int LAYOUT_FRAGMENTGENEDITMYINFO = 99;
  public static final int LAYOUT_FRAGMENTGENEDITMYINTRODUCE = 100;
  public static final int LAYOUT_FRAGMENTGENFINDHISTORY = 101;
  public static final int LAYOUT_FRAGMENTGENLIVEPERSION = 102;
  public static final int LAYOUT_FRAGMENTGENLOG = 103;
  public static final int LAYOUT_FRAGMENTGENMANAGER = 104;
  public static final int LAYOUT_FRAGMENTGENMATCH = 105;
  public static final int LAYOUT_FRAGMENTGENMEMBERGROUP = 106;
  public static final int LAYOUT_FRAGMENTGENMEMBERINDEX = 107;
  public static final int LAYOUT_FRAGMENTGENMEMBERNOLEVEL = 108;
  public static final int LAYOUT_FRAGMENTGENMY = 109;
  public static final int LAYOUT_FRAGMENTGENPERMISSIONSETTING = 110;
  public static final int LAYOUT_FRAGMENTGENPERSIONSLIST = 111;
  public static final int LAYOUT_FRAGMENTGENEALOGICALBALL = 112;
  public static final int LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEINDEX = 113;
  public static final int LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEITEM = 114;
  public static final int LAYOUT_FRAGMENTGENEALOGICALTREEINDEX = 115;
  public static final int LAYOUT_FRAGMENTGROUPHB = 116;
  public static final int LAYOUT_FRAGMENTHOME = 117;
  public static final int LAYOUT_FRAGMENTHOMENEW = 118;
  public static final int LAYOUT_FRAGMENTHOMESEARCHGEN = 119;
  public static final int LAYOUT_FRAGMENTIDMANAGER = 120;
  public static final int LAYOUT_FRAGMENTIDVERIFICATION = 121;
  public static final int LAYOUT_FRAGMENTIM = 122;
  public static final int LAYOUT_FRAGMENTINDEPENDENTBOOK = 123;
  public static final int LAYOUT_FRAGMENTINDEX = 124;
  public static final int LAYOUT_FRAGMENTKF = 125;
  public static final int LAYOUT_FRAGMENTMEMORYADD = 126;
  public static final int LAYOUT_FRAGMENTMEMORYALBUM = 127;
  public static final int LAYOUT_FRAGMENTMEMORYALBUMANDSHOT = 128;
  public static final int LAYOUT_FRAGMENTMEMORYBROWSE = 129;
  public static final int LAYOUT_FRAGMENTMEMORYDETAIL = 130;
  public static final int LAYOUT_FRAGMENTMEMORYEDIT = 131;
  public static final int LAYOUT_FRAGMENTMEMORYEDITCOVER = 132;
  public static final int LAYOUT_FRAGMENTMEMORYIMAGEADD = 133;
  public static final int LAYOUT_FRAGMENTMEMORYOPENTYPE = 134;
  public static final int LAYOUT_FRAGMENTMEMORYOPENTYPEPERSON = 135;
  public static final int LAYOUT_FRAGMENTMEMORYSHOT = 136;
  public static final int LAYOUT_FRAGMENTMEMORYSHOTBROWSE = 137;
  public static final int LAYOUT_FRAGMENTMODIFYPASSETPAS = 138;
  public static final int LAYOUT_FRAGMENTMODIFYPASSSENDCODE = 139;
  public static final int LAYOUT_FRAGMENTMODIFYPHONEINPUT = 140;
  public static final int LAYOUT_FRAGMENTMY = 141;
  public static final int LAYOUT_FRAGMENTMYSETTING = 142;
  public static final int LAYOUT_FRAGMENTNEWBOOK = 143;
  public static final int LAYOUT_FRAGMENTNEWBOOKEDIT = 144;
  public static final int LAYOUT_FRAGMENTNEWBOOKEDITCOVER = 145;
  public static final int LAYOUT_FRAGMENTNEWCONTACTLIST = 146;
  public static final int LAYOUT_FRAGMENTNEWGENBOOK = 147;
  public static final int LAYOUT_FRAGMENTNEWPUWENMENUEDIT = 148;
  public static final int LAYOUT_FRAGMENTNEWSBOOKEDITSETTING = 149;
  public static final int LAYOUT_FRAGMENTOCR = 150;
  public static final int LAYOUT_FRAGMENTONEIMG = 151;
  public static final int LAYOUT_FRAGMENTORIGINOFSURNAME = 152;
  public static final int LAYOUT_FRAGMENTPAYMANAGER = 153;
  public static final int LAYOUT_FRAGMENTPERFECTINFO = 154;
  public static final int LAYOUT_FRAGMENTPERFECTINFO2 = 155;
  public static final int LAYOUT_FRAGMENTPERSIONDETAIL = 156;
  public static final int LAYOUT_FRAGMENTPERSONDEEDS = 157;
  public static final int LAYOUT_FRAGMENTPERSONINFO = 158;
  public static final int LAYOUT_FRAGMENTPERSONMEMORY = 159;
  public static final int LAYOUT_FRAGMENTPLANHELP = 160;
  public static final int LAYOUT_FRAGMENTPRIVACYUSER = 161;
  public static final int LAYOUT_FRAGMENTPROBLEM = 162;
  public static final int LAYOUT_FRAGMENTPUWEN = 163;
  public static final int LAYOUT_FRAGMENTPUWENCONTENTEDIT = 164;
  public static final int LAYOUT_FRAGMENTPUWENINDEX = 165;
  public static final int LAYOUT_FRAGMENTPUWENMENUEDIT = 166;
  public static final int LAYOUT_FRAGMENTPUWENPDFPREVIEW = 167;
  public static final int LAYOUT_FRAGMENTPUWENDETAILWITHMENU = 168;
  public static final int LAYOUT_FRAGMENTPUWENPDF = 169;
  public static final int LAYOUT_FRAGMENTPXFIRST = 170;
  public static final int LAYOUT_FRAGMENTPXHEADDETAIL = 171;
  public static final int LAYOUT_FRAGMENTPXREALDETAIL = 172;
  public static final int LAYOUT_FRAGMENTPXTEMP = 173;
  public static final int LAYOUT_FRAGMENTRELATEPARENT = 174;
  public static final int LAYOUT_FRAGMENTSETMANAGER = 175;
  public static final int LAYOUT_FRAGMENTSETPAYPASINPUTCODE = 176;
  public static final int LAYOUT_FRAGMENTSETPAYPASINPUTPASS = 177;
  public static final int LAYOUT_FRAGMENTSETPAYPASS = 178;
  public static final int LAYOUT_FRAGMENTSETTINGMANAGERPERMISSION = 179;
  public static final int LAYOUT_FRAGMENTSETTINGSAFE = 180;
  public static final int LAYOUT_FRAGMENTSHIXI = 181;
  public static final int LAYOUT_FRAGMENTSTARPERSONADD = 182;
  public static final int LAYOUT_FRAGMENTSTARPERSONINFO = 183;
  public static final int LAYOUT_FRAGMENTSTARPERSONUPDATE = 184;
  public static final int LAYOUT_FRAGMENTSUGGESTIONSAMENAME = 185;
  public static final int LAYOUT_FRAGMENTSURNAMEFINDGEN = 186;
  public static final int LAYOUT_FRAGMENTSURNAMEFINDITEMDETAIL = 187;
  public static final int LAYOUT_FRAGMENTSYSMSGDETAIL = 188;
  public static final int LAYOUT_FRAGMENTSYSTEMMESSAGE = 189;
  public static final int LAYOUT_FRAGMENTSYSTEMMSG = 190;
  public static final int LAYOUT_FRAGMENTTEST = 191;
  public static final int LAYOUT_FRAGMENTTIXIAN = 192;
  public static final int LAYOUT_FRAGMENTTODAYLUCKMESSAGE = 193;
  public static final int LAYOUT_FRAGMENTTRANSUPERMANAGER = 194;
  public static final int LAYOUT_FRAGMENTTREE = 195;
  public static final int LAYOUT_FRAGMENTUSERCENTER = 196;
  public static final int LAYOUT_FRAGMENTUSERIMAGEUPDATE = 197;
  public static final int LAYOUT_FRAGMENTUSERINFO = 198;
  public static final int LAYOUT_FRAGMENTUSERINFO2 = 199;
  public static final int LAYOUT_FRAGMENTUSERINFOUPDATE = 200;
  public static final int LAYOUT_FRAGMENTUSERUPDATEPASSWORD = 201;
  public static final int LAYOUT_FRAGMENTUSERUPDATEPHONE = 202;
  public static final int LAYOUT_FRAGMENTWALLET = 203;
  public static final int LAYOUT_FRAGMENTWALLETINTO = 204;
  public static final int LAYOUT_FRAGMENTWARNALBUM = 205;
  public static final int LAYOUT_FRAGMENTWARNCREATE = 206;
  public static final int LAYOUT_FRAGMENTWARNCREATEWITHTYPE = 207;
  public static final int LAYOUT_FRAGMENTWARNDETAIL = 208;
  public static final int LAYOUT_FRAGMENTWARNDETAILUSERLIMIT = 209;
  public static final int LAYOUT_FRAGMENTWARNDETAILUSERLIMITLIST = 210;
  public static final int LAYOUT_FRAGMENTWARNEDIT = 211;
  public static final int LAYOUT_FRAGMENTWARNGROUPCHILDRENLIST = 212;
  public static final int LAYOUT_FRAGMENTWARNGROUPDELETE = 213;
  public static final int LAYOUT_FRAGMENTWARNGROUPDETAIL = 214;
  public static final int LAYOUT_FRAGMENTWARNGROUPEDIT = 215;
  public static final int LAYOUT_FRAGMENTWARNGROUPNUMBER = 216;
  public static final int LAYOUT_FRAGMENTWARNHOME = 217;
  public static final int LAYOUT_FRAGMENTWARNINTRO = 218;
  public static final int LAYOUT_FRAGMENTWARNINVITE = 219;
  public static final int LAYOUT_FRAGMENTWARNPAY = 220;
  public static final int LAYOUT_FRAGMENTWARNREPORT = 221;
  public static final int LAYOUT_FRAGMENTWARNREPORTDETAIL = 222;
  public static final int LAYOUT_FRAGMENTWARNREPORTHISTORY = 223;
  public static final int LAYOUT_FRAGMENTWARNSHOT = 224;
  public static final int LAYOUT_FRAGMENTWARNSOUND = 225;
  public static final int LAYOUT_FRAGMENTWARNSOUNDPREVIEW = 226;
  public static final int LAYOUT_FRAGMENTWARNSUBSCRIBESETTING = 227;
  public static final int LAYOUT_FRAGMENTWARNTEXT = 228;
  public static final int LAYOUT_FRAGMENTWUFU = 229;
  public static final int LAYOUT_FRAGMENTWUFULISTLAYOUT = 230;
  public static final int LAYOUT_FRAGMENTZHIXI = 231;
  public static final int LAYOUT_FRAGMENTZUXUN = 232;
  public static final int LAYOUT_FRAGMENTZZDETAIL = 233;
  /**
   * gen_book_edit_info_item (234) and independent_warn (235) share no prefix with their
   * neighbours.
   */
  public static final int LAYOUT_GENBOOKEDITINFOITEM = 234;
  public static final int LAYOUT_INDEPENDENTWARN = 235;
  /**
   * The item_ layouts take 236 to 286.
   */
  public static final int LAYOUT_ITEMBOOKSETTINGSTYLELAYOUT = 236;
  public static final int LAYOUT_ITEMEMPOWERHISTORYLAYOUT = 237;
  public static final int LAYOUT_ITEMEMPOWERLAYOUT = 238;
  public static final int LAYOUT_ITEMEVROTRAREPORTHISTORYLAYOUT = 239;
  public static final int LAYOUT_ITEMGENNEWLAYOUT = 240;
  public static final int LAYOUT_ITEMGENEALOGY = 241;
  public static final int LAYOUT_ITEMGENEALOGYBRANCHLIST = 242;
  public static final int LAYOUT_ITEMGENEALOGYLIST = 243;
  public static final int LAYOUT_ITEMHISTORYSURNAMELAYOUT = 244;
  public static final int LAYOUT_ITEMHOMECREATEGENLAYOUT = 245;
  public static final int LAYOUT_ITEMHOMEORIGINLAYOUT = 246;
  public static final int LAYOUT_ITEMHOMEPROBLEMLAYOUT = 247;
  public static final int LAYOUT_ITEMMEMORYADDALBUM = 248;
  public static final int LAYOUT_ITEMMEMORYBOWSELAYOUT = 249;
  public static final int LAYOUT_ITEMMEMORYCOMMENTLAYOUT = 250;
  public static final int LAYOUT_ITEMMEMORYDETAILEDITCOVERCHILDREN = 251;
  public static final int LAYOUT_ITEMMEMORYDETAILEDITCOVERNAME = 252;
  public static final int LAYOUT_ITEMMEMORYDETAILIMAGEADDLAYOUT = 253;
  public static final int LAYOUT_ITEMMEMORYDETAILNAME = 254;
  public static final int LAYOUT_ITEMMENULAYOUT = 255;
  public static final int LAYOUT_ITEMMESSAGEORDER = 256;
  public static final int LAYOUT_ITEMMESSAGETABLAYOUT = 257;
  public static final int LAYOUT_ITEMMESSAGETABLAYOUT2 = 258;
  public static final int LAYOUT_ITEMNEWBOOKEDITLAYOUT = 259;
  public static final int LAYOUT_ITEMNEWBOOKFOOTERLAYOUT = 260;
  public static final int LAYOUT_ITEMNEWBOOKHEADERLAYOUT = 261;
  public static final int LAYOUT_ITEMNEWBOOKHEADERSETTINGLAYOUT = 262;
  public static final int LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT = 263;
  public static final int LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT2 = 264;
  public static final int LAYOUT_ITEMNEWBOOKVALUEVERTICALLAYOUT = 265;
  public static final int LAYOUT_ITEMOPENTYPELAYOUT = 266;
  public static final int LAYOUT_ITEMOPENTYPEPERSONLAYOUT = 267;
  public static final int LAYOUT_ITEMPERSONMEMORYDETAILPICTURE = 268;
  public static final int LAYOUT_ITEMPERSONMEMORYNAME = 269;
  public static final int LAYOUT_ITEMPERSONMEMORYPICTURE = 270;
  public static final int LAYOUT_ITEMPROBLEMLAYOUT = 271;
  public static final int LAYOUT_ITEMSETTINGNEXT = 272;
  public static final int LAYOUT_ITEMSETTINGNEXTGRAY = 273;
  public static final int LAYOUT_ITEMSTARMESSAGELAYOUT = 274;
  public static final int LAYOUT_ITEMSYSYTEMMESSAGELAYOUT = 275;
  public static final int LAYOUT_ITEMWARNDAYLAYOUT = 276;
  public static final int LAYOUT_ITEMWARNGROUPLIMITLAYOUT = 277;
  public static final int LAYOUT_ITEMWARNGROUPMONTHLAYOUT = 278;
  public static final int LAYOUT_ITEMWARNGROUPNUMBERLAYOUT = 279;
  public static final int LAYOUT_ITEMWARNGROUPYEARLAYOUT = 280;
  public static final int LAYOUT_ITEMWARNLAYOUT = 281;
  public static final int LAYOUT_ITEMWARNLIMITLAYOUT = 282;
  public static final int LAYOUT_ITEMWARNPAY = 283;
  public static final int LAYOUT_ITEMWARNRECOMMENDTOPICLAYOUT = 284;
  public static final int LAYOUT_ITEMWUFUCHILDREN = 285;
  public static final int LAYOUT_ITEMWUFULISTLAYOUT = 286;
  /**
   * The layout_ layouts take 287 to 305. layout_ is part of their file names, so their tags read
   * layout/layout_..._0.
   */
  public static final int LAYOUT_LAYOUTBOOKFACEBODY = 287;
  public static final int LAYOUT_LAYOUTBOOKFACEBODYFOOTER = 288;
  public static final int LAYOUT_LAYOUTBOOKFACEHORIZONTAL = 289;
  public static final int LAYOUT_LAYOUTBOOKFACELEFTOPEN = 290;
  public static final int LAYOUT_LAYOUTBOOKFACERIGHTOPEN = 291;
  public static final int LAYOUT_LAYOUTBOOKPDFBODY = 292;
  public static final int LAYOUT_LAYOUTCOMMENT = 293;
  public static final int LAYOUT_LAYOUTDM = 294;
  public static final int LAYOUT_LAYOUTGENMYFUN = 295;
  public static final int LAYOUT_LAYOUTGENEALOGYPERSIONDETAIL = 296;
  public static final int LAYOUT_LAYOUTHOMEFUN = 297;
  public static final int LAYOUT_LAYOUTIMGTEXT = 298;
  public static final int LAYOUT_LAYOUTINPUT = 299;
  public static final int LAYOUT_LAYOUTINPUTNORMAL = 300;
  public static final int LAYOUT_LAYOUTMYDOUBLETEXT = 301;
  public static final int LAYOUT_LAYOUTTEXTINPUTGRAY = 302;
  public static final int LAYOUT_LAYOUTTEXTRADIO = 303;
  public static final int LAYOUT_LAYOUTTEXTSELECT = 304;
  public static final int LAYOUT_LAYOUTTEXTSELECT2 = 305;
  /**
   * point (306) is the only layout name in this table without an underscore.
   */
  public static final int LAYOUT_POINT = 306;
  /**
   * The view_ layouts end the first run at 309.
   */
  public static final int LAYOUT_VIEWBIGNAMEDETAILITEM = 307;
  public static final int LAYOUT_VIEWGENMYEDITITEM = 308;
  public static final int LAYOUT_VIEWGENMYINFO = 309;

  /**
   * Numbered after 309 instead of by name. getDataBinder finds a layout only through its value, so
   * each appended constant needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP, the switch and
   * InnerLayoutIdLookup.
   */
  public static final int LAYOUT_FRAGMENTMESSAGE = 310;

  /**
   * 311 and 312 continue the appended run. The case for 312 sits in the middle of the switch
   * beside the other fragment_gen_member cases; the order of cases has no effect.
   */
  public static final int LAYOUT_FRAGMENTUNBINDINPUTPASS = 311;
  public static final int LAYOUT_FRAGMENTGENMEMBERSEARCH = 312;

  /**
   * Maps R.layout ids to the local numbers above. The 310 is only an initial capacity: the static
   * block puts 312 entries and the array grows. A layout absent from this table yields 0 from get
   * and is passed over.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(310);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs a resource id with its local number. A layout left out here makes getDataBinder return
    // null for it, even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_acti, LAYOUT_ACTIVITYACTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_genealogy_list, LAYOUT_ACTIVITYGENEALOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_load, LAYOUT_ACTIVITYPAYLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_hb, LAYOUT_ACTIVITYSENDHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toupiao, LAYOUT_ACTIVITYTOUPIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here, the adapter_ layouts. Each value must be the constant named after the same
    // layout; otherwise the case reached would test another layout's tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_pay, LAYOUT_ADAPTERADDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_author, LAYOUT_ADAPTERAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ball_route, LAYOUT_ADAPTERBALLROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_card, LAYOUT_ADAPTERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_book_or_px, LAYOUT_ADAPTERBOOKORPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_img, LAYOUT_ADAPTERCHOOSEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_img_warn, LAYOUT_ADAPTERCHOOSEIMGWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_choose_sx_root, LAYOUT_ADAPTERCHOOSESXROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comment_level_1, LAYOUT_ADAPTERCOMMENTLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_im, LAYOUT_ADAPTERCONTACTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_deed, LAYOUT_ADAPTERDEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_dynamic_card, LAYOUT_ADAPTERDYNAMICCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_face, LAYOUT_ADAPTERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_fans, LAYOUT_ADAPTERFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_find_records, LAYOUT_ADAPTERFINDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_book_more_img, LAYOUT_ADAPTERGENBOOKMOREIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_foot, LAYOUT_ADAPTERGENFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_live_persions, LAYOUT_ADAPTERGENLIVEPERSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_log, LAYOUT_ADAPTERGENLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_member, LAYOUT_ADAPTERGENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_search, LAYOUT_ADAPTERGENSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_set_manager_permissions, LAYOUT_ADAPTERGENSETMANAGERPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gen_tranmanager, LAYOUT_ADAPTERGENTRANMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_genealogical_knowledge_item_result_fragment, LAYOUT_ADAPTERGENEALOGICALKNOWLEDGEITEMRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hof, LAYOUT_ADAPTERHOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_surname, LAYOUT_ADAPTERHOMESURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_key, LAYOUT_ADAPTERKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_level_gen_member, LAYOUT_ADAPTERLEVELGENMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu, LAYOUT_ADAPTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu2, LAYOUT_ADAPTERMENU2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_home_gen_info, LAYOUT_ADAPTERMYHOMEGENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_menu, LAYOUT_ADAPTERMYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_my_home_gen_info, LAYOUT_ADAPTERNEWMYHOMEGENINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nine, LAYOUT_ADAPTERNINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_planet_child_img, LAYOUT_ADAPTERPLANETCHILDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_planet_child_text, LAYOUT_ADAPTERPLANETCHILDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_planet_child_video, LAYOUT_ADAPTERPLANETCHILDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_planet_title, LAYOUT_ADAPTERPLANETTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pu_wen_page, LAYOUT_ADAPTERPUWENPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pu_wen_preview, LAYOUT_ADAPTERPUWENPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_px_first, LAYOUT_ADAPTERPXFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_relate_parent, LAYOUT_ADAPTERRELATEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report, LAYOUT_ADAPTERREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_manager, LAYOUT_ADAPTERSETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_set_manager_index, LAYOUT_ADAPTERSETMANAGERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_star, LAYOUT_ADAPTERSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_suggest_same_name, LAYOUT_ADAPTERSUGGESTSAMENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_surname_find_gen, LAYOUT_ADAPTERSURNAMEFINDGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_husband, LAYOUT_ADAPTERSYSTEMHUSBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_system_msg, LAYOUT_ADAPTERSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag, LAYOUT_ADAPTERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video, LAYOUT_ADAPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_white, LAYOUT_ADAPTERWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zhixi_item, LAYOUT_ADAPTERZHIXIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_zhixi_title, LAYOUT_ADAPTERZHIXITITLE);
    // chat_toupiao_card and the dialog_ layouts, 63 to 66.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_toupiao_card, LAYOUT_CHATTOUPIAOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gen_my_menu, LAYOUT_DIALOGGENMYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_nickname, LAYOUT_DIALOGMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_realname, LAYOUT_DIALOGMODIFYREALNAME);
    // The fragment_ layouts. The order of puts does not matter, but putting the same key twice
    // would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_deed, LAYOUT_FRAGMENTADDDEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_my_bank_card, LAYOUT_FRAGMENTADDMYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_persion, LAYOUT_FRAGMENTADDPERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_suggestion, LAYOUT_FRAGMENTAPPSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_for_manager_sysmsg, LAYOUT_FRAGMENTAPPLYFORMANAGERSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card, LAYOUT_FRAGMENTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_card_info, LAYOUT_FRAGMENTBANKCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_name, LAYOUT_FRAGMENTBIGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_name_detail, LAYOUT_FRAGMENTBIGNAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_big_name_search, LAYOUT_FRAGMENTBIGNAMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_empower_book, LAYOUT_FRAGMENTBOOKEMPOWERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_empower_history, LAYOUT_FRAGMENTBOOKEMPOWERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_more_img_edit, LAYOUT_FRAGMENTBOOKMOREIMGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calc_relation, LAYOUT_FRAGMENTCALCRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatuser_info, LAYOUT_FRAGMENTCHATUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_gen_face, LAYOUT_FRAGMENTCHOOSEGENFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_search, LAYOUT_FRAGMENTCONTACTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_gen, LAYOUT_FRAGMENTCREATEGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deed_detail, LAYOUT_FRAGMENTDEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deeds_list, LAYOUT_FRAGMENTDEEDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_myselfe, LAYOUT_FRAGMENTDELETEMYSELFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail_pic, LAYOUT_FRAGMENTDYNAMICDETAILPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_detail_video, LAYOUT_FRAGMENTDYNAMICDETAILVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_item, LAYOUT_FRAGMENTDYNAMICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_my_info, LAYOUT_FRAGMENTEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_follow, LAYOUT_FRAGMENTFANSFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_ball_info_set, LAYOUT_FRAGMENTGENBALLINFOSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_book_edit_for_text, LAYOUT_FRAGMENTGENBOOKEDITFORTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_book_edit_info, LAYOUT_FRAGMENTGENBOOKEDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_edit_my_info, LAYOUT_FRAGMENTGENEDITMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_edit_myintroduce, LAYOUT_FRAGMENTGENEDITMYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_find_history, LAYOUT_FRAGMENTGENFINDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_live_persion, LAYOUT_FRAGMENTGENLIVEPERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_log, LAYOUT_FRAGMENTGENLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_manager, LAYOUT_FRAGMENTGENMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_match, LAYOUT_FRAGMENTGENMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_member_group, LAYOUT_FRAGMENTGENMEMBERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_member_index, LAYOUT_FRAGMENTGENMEMBERINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_member_no_level, LAYOUT_FRAGMENTGENMEMBERNOLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_my, LAYOUT_FRAGMENTGENMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_permission_setting, LAYOUT_FRAGMENTGENPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_persions_list, LAYOUT_FRAGMENTGENPERSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genealogical_ball, LAYOUT_FRAGMENTGENEALOGICALBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genealogical_knowledge_index, LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genealogical_knowledge_item, LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_genealogical_tree_index, LAYOUT_FRAGMENTGENEALOGICALTREEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_hb, LAYOUT_FRAGMENTGROUPHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_search_gen, LAYOUT_FRAGMENTHOMESEARCHGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_manager, LAYOUT_FRAGMENTIDMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_id_verification, LAYOUT_FRAGMENTIDVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im, LAYOUT_FRAGMENTIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_independent_book, LAYOUT_FRAGMENTINDEPENDENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kf, LAYOUT_FRAGMENTKF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_add, LAYOUT_FRAGMENTMEMORYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_album, LAYOUT_FRAGMENTMEMORYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_album_and_shot, LAYOUT_FRAGMENTMEMORYALBUMANDSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_browse, LAYOUT_FRAGMENTMEMORYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_detail, LAYOUT_FRAGMENTMEMORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_edit, LAYOUT_FRAGMENTMEMORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_edit_cover, LAYOUT_FRAGMENTMEMORYEDITCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_image_add, LAYOUT_FRAGMENTMEMORYIMAGEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_open_type, LAYOUT_FRAGMENTMEMORYOPENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_open_type_person, LAYOUT_FRAGMENTMEMORYOPENTYPEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_shot, LAYOUT_FRAGMENTMEMORYSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_shot_browse, LAYOUT_FRAGMENTMEMORYSHOTBROWSE);
    // Each R.layout field name mirrors its file name exactly, so pas_set_pas beside pass_send_code
    // must be kept as they are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_pas_set_pas, LAYOUT_FRAGMENTMODIFYPASSETPAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_pass_send_code, LAYOUT_FRAGMENTMODIFYPASSSENDCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_phone_input, LAYOUT_FRAGMENTMODIFYPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_setting, LAYOUT_FRAGMENTMYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_book, LAYOUT_FRAGMENTNEWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_book_edit, LAYOUT_FRAGMENTNEWBOOKEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_book_edit_cover, LAYOUT_FRAGMENTNEWBOOKEDITCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_contact_list, LAYOUT_FRAGMENTNEWCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_gen_book, LAYOUT_FRAGMENTNEWGENBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_pu_wen_menu_edit, LAYOUT_FRAGMENTNEWPUWENMENUEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_book_edit_setting, LAYOUT_FRAGMENTNEWSBOOKEDITSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ocr, LAYOUT_FRAGMENTOCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_img, LAYOUT_FRAGMENTONEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_origin_of_surname, LAYOUT_FRAGMENTORIGINOFSURNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_manager, LAYOUT_FRAGMENTPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_info, LAYOUT_FRAGMENTPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_perfect_info2, LAYOUT_FRAGMENTPERFECTINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_persion_detail, LAYOUT_FRAGMENTPERSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_deeds, LAYOUT_FRAGMENTPERSONDEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_memory, LAYOUT_FRAGMENTPERSONMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_help, LAYOUT_FRAGMENTPLANHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_user, LAYOUT_FRAGMENTPRIVACYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_problem, LAYOUT_FRAGMENTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pu_wen, LAYOUT_FRAGMENTPUWEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pu_wen_content_edit, LAYOUT_FRAGMENTPUWENCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pu_wen_index, LAYOUT_FRAGMENTPUWENINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pu_wen_menu_edit, LAYOUT_FRAGMENTPUWENMENUEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pu_wen_pdf_preview, LAYOUT_FRAGMENTPUWENPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_puwen_detail_with_menu, LAYOUT_FRAGMENTPUWENDETAILWITHMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_puwen_pdf, LAYOUT_FRAGMENTPUWENPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_px_first, LAYOUT_FRAGMENTPXFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_px_head_detail, LAYOUT_FRAGMENTPXHEADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_px_real_detail, LAYOUT_FRAGMENTPXREALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_px_temp, LAYOUT_FRAGMENTPXTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relate_parent, LAYOUT_FRAGMENTRELATEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_manager, LAYOUT_FRAGMENTSETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pas_input_code, LAYOUT_FRAGMENTSETPAYPASINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pas_input_pass, LAYOUT_FRAGMENTSETPAYPASINPUTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pay_pass, LAYOUT_FRAGMENTSETPAYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_manager_permission, LAYOUT_FRAGMENTSETTINGMANAGERPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_safe, LAYOUT_FRAGMENTSETTINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shixi, LAYOUT_FRAGMENTSHIXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_person_add, LAYOUT_FRAGMENTSTARPERSONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_person_info, LAYOUT_FRAGMENTSTARPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_person_update, LAYOUT_FRAGMENTSTARPERSONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggestion_same_name, LAYOUT_FRAGMENTSUGGESTIONSAMENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surname_find_gen, LAYOUT_FRAGMENTSURNAMEFINDGEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_surname_find_item_detail, LAYOUT_FRAGMENTSURNAMEFINDITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sys_msg_detail, LAYOUT_FRAGMENTSYSMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_message, LAYOUT_FRAGMENTSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_system_msg, LAYOUT_FRAGMENTSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test, LAYOUT_FRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tixian, LAYOUT_FRAGMENTTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_luck_message, LAYOUT_FRAGMENTTODAYLUCKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tran_super_manager, LAYOUT_FRAGMENTTRANSUPERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tree, LAYOUT_FRAGMENTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_image_update, LAYOUT_FRAGMENTUSERIMAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info2, LAYOUT_FRAGMENTUSERINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info_update, LAYOUT_FRAGMENTUSERINFOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_update_password, LAYOUT_FRAGMENTUSERUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_update_phone, LAYOUT_FRAGMENTUSERUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_into, LAYOUT_FRAGMENTWALLETINTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_album, LAYOUT_FRAGMENTWARNALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_create, LAYOUT_FRAGMENTWARNCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_create_with_type, LAYOUT_FRAGMENTWARNCREATEWITHTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_detail, LAYOUT_FRAGMENTWARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_detail_user_limit, LAYOUT_FRAGMENTWARNDETAILUSERLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_detail_user_limit_list, LAYOUT_FRAGMENTWARNDETAILUSERLIMITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_edit, LAYOUT_FRAGMENTWARNEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_group_children_list, LAYOUT_FRAGMENTWARNGROUPCHILDRENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_group_delete, LAYOUT_FRAGMENTWARNGROUPDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_group_detail, LAYOUT_FRAGMENTWARNGROUPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_group_edit, LAYOUT_FRAGMENTWARNGROUPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_group_number, LAYOUT_FRAGMENTWARNGROUPNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_home, LAYOUT_FRAGMENTWARNHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_intro, LAYOUT_FRAGMENTWARNINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_invite, LAYOUT_FRAGMENTWARNINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_pay, LAYOUT_FRAGMENTWARNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_report, LAYOUT_FRAGMENTWARNREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_report_detail, LAYOUT_FRAGMENTWARNREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_report_history, LAYOUT_FRAGMENTWARNREPORTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_shot, LAYOUT_FRAGMENTWARNSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_sound, LAYOUT_FRAGMENTWARNSOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_sound_preview, LAYOUT_FRAGMENTWARNSOUNDPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_subscribe_setting, LAYOUT_FRAGMENTWARNSUBSCRIBESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_text, LAYOUT_FRAGMENTWARNTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wu_fu, LAYOUT_FRAGMENTWUFU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wu_fu_list_layout, LAYOUT_FRAGMENTWUFULISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zhixi, LAYOUT_FRAGMENTZHIXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zuxun, LAYOUT_FRAGMENTZUXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zz_detail, LAYOUT_FRAGMENTZZDETAIL);
    // gen_book_edit_info_item and independent_warn, 234 and 235.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gen_book_edit_info_item, LAYOUT_GENBOOKEDITINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.independent_warn, LAYOUT_INDEPENDENTWARN);
    // The item_ layouts, 236 to 286.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_setting_style_layout, LAYOUT_ITEMBOOKSETTINGSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empower_history_layout, LAYOUT_ITEMEMPOWERHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empower_layout, LAYOUT_ITEMEMPOWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_evrotra_report_history_layout, LAYOUT_ITEMEVROTRAREPORTHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gen_new_layout, LAYOUT_ITEMGENNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genealogy, LAYOUT_ITEMGENEALOGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genealogy_branch_list, LAYOUT_ITEMGENEALOGYBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_genealogy_list, LAYOUT_ITEMGENEALOGYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_surname_layout, LAYOUT_ITEMHISTORYSURNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_create_gen_layout, LAYOUT_ITEMHOMECREATEGENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_origin_layout, LAYOUT_ITEMHOMEORIGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_problem_layout, LAYOUT_ITEMHOMEPROBLEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_add_album, LAYOUT_ITEMMEMORYADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_bowse_layout, LAYOUT_ITEMMEMORYBOWSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_comment_layout, LAYOUT_ITEMMEMORYCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_detail_edit_cover_children, LAYOUT_ITEMMEMORYDETAILEDITCOVERCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_detail_edit_cover_name, LAYOUT_ITEMMEMORYDETAILEDITCOVERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_detail_image_add_layout, LAYOUT_ITEMMEMORYDETAILIMAGEADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_memory_detail_name, LAYOUT_ITEMMEMORYDETAILNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_layout, LAYOUT_ITEMMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_order, LAYOUT_ITEMMESSAGEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab_layout, LAYOUT_ITEMMESSAGETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab_layout2, LAYOUT_ITEMMESSAGETABLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_edit_layout, LAYOUT_ITEMNEWBOOKEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_footer_layout, LAYOUT_ITEMNEWBOOKFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_header_layout, LAYOUT_ITEMNEWBOOKHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_header_setting_layout, LAYOUT_ITEMNEWBOOKHEADERSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_setting_style_layout, LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_setting_style_layout2, LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_book_value_vertical_layout, LAYOUT_ITEMNEWBOOKVALUEVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_type_layout, LAYOUT_ITEMOPENTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_type_person_layout, LAYOUT_ITEMOPENTYPEPERSONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_memory_detail_picture, LAYOUT_ITEMPERSONMEMORYDETAILPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_memory_name, LAYOUT_ITEMPERSONMEMORYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_memory_picture, LAYOUT_ITEMPERSONMEMORYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem_layout, LAYOUT_ITEMPROBLEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_next, LAYOUT_ITEMSETTINGNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_next_gray, LAYOUT_ITEMSETTINGNEXTGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_message_layout, LAYOUT_ITEMSTARMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sysytem_message_layout, LAYOUT_ITEMSYSYTEMMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_day_layout, LAYOUT_ITEMWARNDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_group_limit_layout, LAYOUT_ITEMWARNGROUPLIMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_group_month_layout, LAYOUT_ITEMWARNGROUPMONTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_group_number_layout, LAYOUT_ITEMWARNGROUPNUMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_group_year_layout, LAYOUT_ITEMWARNGROUPYEARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_layout, LAYOUT_ITEMWARNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_limit_layout, LAYOUT_ITEMWARNLIMITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_pay, LAYOUT_ITEMWARNPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warn_recommend_topic_layout, LAYOUT_ITEMWARNRECOMMENDTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wufu_children, LAYOUT_ITEMWUFUCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wufu_list_layout, LAYOUT_ITEMWUFULISTLAYOUT);
    // The layout_ layouts, 287 to 305.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_face_body, LAYOUT_LAYOUTBOOKFACEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_face_body_footer, LAYOUT_LAYOUTBOOKFACEBODYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_face_horizontal, LAYOUT_LAYOUTBOOKFACEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_face_left_open, LAYOUT_LAYOUTBOOKFACELEFTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_face_right_open, LAYOUT_LAYOUTBOOKFACERIGHTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_pdf_body, LAYOUT_LAYOUTBOOKPDFBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dm, LAYOUT_LAYOUTDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gen_my_fun, LAYOUT_LAYOUTGENMYFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_genealogy_persion_detail, LAYOUT_LAYOUTGENEALOGYPERSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_fun, LAYOUT_LAYOUTHOMEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_text, LAYOUT_LAYOUTIMGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input, LAYOUT_LAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_normal, LAYOUT_LAYOUTINPUTNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_double_text, LAYOUT_LAYOUTMYDOUBLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input_gray, LAYOUT_LAYOUTTEXTINPUTGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_radio, LAYOUT_LAYOUTTEXTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_select, LAYOUT_LAYOUTTEXTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_select_2, LAYOUT_LAYOUTTEXTSELECT2);
    // point and the view_ layouts end the first run at 309.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point, LAYOUT_POINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_big_name_detail_item, LAYOUT_VIEWBIGNAMEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gen_my_edit_item, LAYOUT_VIEWGENMYEDITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gen_my_info, LAYOUT_VIEWGENMYINFO);
    // The three appended layouts, 310 to 312. Their keys go through the same lookup as all the
    // others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unbind_input_pass, LAYOUT_FRAGMENTUNBINDINPUTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gen_member_search, LAYOUT_FRAGMENTGENMEMBERSEARCH);
  }

  /**
   * Builds the binding for a single root view. A layout from another module gives null. A mapped
   * layout without a root tag throws RuntimeException, and one with an unexpected tag throws
   * IllegalArgumentException naming the tag it got.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: R.layout.adapter_add_pay maps to 8, so the switch reaches the
    // adapter_add_pay case; an id from another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means not found. Every local number is at least 1, so this test separates this module's
    // layouts from all others.
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts; the data-binding library writes a layout/name_0
      // string onto the root of each layout it processes.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not as a miss, so the method
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws for any other. The literal's equals is
      // used, so a tag that is not a String never matches. No case falls through.
      switch(localizedLayoutId) {
        // Local number 1: the tag layout/activity_acti_0 yields WebActivityBinding. An
        // activity_acti root with any other tag throws, and the message quotes the tag it
        // received.
        case  LAYOUT_ACTIVITYACTI: {
          if("layout/activity_acti_0".equals(tag)) {
            return new app.databinding.WebActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_acti is invalid. Received: " + tag);
        }
        // Local 2: activity_genealogy_list builds GenealogySearchBinding. This class name is not
        // derived from the layout name, so look up the class itself when tracing the screen.
        case  LAYOUT_ACTIVITYGENEALOGYLIST: {
          if("layout/activity_genealogy_list_0".equals(tag)) {
            return new app.databinding.GenealogySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_genealogy_list is invalid. Received: " + tag);
        }
        // Local 3: activity_pay_load is bound by PaymentResultBinding.
        case  LAYOUT_ACTIVITYPAYLOAD: {
          if("layout/activity_pay_load_0".equals(tag)) {
            return new app.databinding.PaymentResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_load is invalid. Received: " + tag);
        }
        // Local 4: activity_report is one of the cases whose binding class,
        // ActivityReportBindingImpl, does follow the layout name.
        case  LAYOUT_ACTIVITYREPORT: {
          if("layout/activity_report_0".equals(tag)) {
            return new app.databinding.ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // Local 5: activity_send_hb yields RedPacketBinding; fragment_group_hb (116) uses the
        // separate RedPacketSendBinding.
        case  LAYOUT_ACTIVITYSENDHB: {
          if("layout/activity_send_hb_0".equals(tag)) {
            return new app.databinding.RedPacketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_hb is invalid. Received: " + tag);
        }
        // Local 6: activity_toupiao yields WebViewBinding, a different class from the
        // WebViewTitleBinding used for fragment_px_head_detail (171).
        case  LAYOUT_ACTIVITYTOUPIAO: {
          if("layout/activity_toupiao_0".equals(tag)) {
            return new app.databinding.WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toupiao is invalid. Received: " + tag);
        }
        // Local 7, the last activity_ layout: activity_web builds TitleWebBinding.
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new app.databinding.TitleWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Local 8, the first adapter_ layout: adapter_add_pay builds CardWaysItemBinding.
        case  LAYOUT_ADAPTERADDPAY: {
          if("layout/adapter_add_pay_0".equals(tag)) {
            return new app.databinding.CardWaysItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_add_pay is invalid. Received: " + tag);
        }
        // Local 9: adapter_author builds NameTextBindingImpl.
        case  LAYOUT_ADAPTERAUTHOR: {
          if("layout/adapter_author_0".equals(tag)) {
            return new app.databinding.NameTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_author is invalid. Received: " + tag);
        }
        // Local 10: adapter_ball_route builds OnePersonInfoBinding. Despite the similar names,
        // this is neither PersonInfoBinding (156) nor PersonInfoBindingImpl (296).
        case  LAYOUT_ADAPTERBALLROUTE: {
          if("layout/adapter_ball_route_0".equals(tag)) {
            return new app.databinding.OnePersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ball_route is invalid. Received: " + tag);
        }
        // Local 11: adapter_bank_card builds AdapterBankCardBindingImpl; fragment_bank_card (73)
        // has its own BankCardBinding.
        case  LAYOUT_ADAPTERBANKCARD: {
          if("layout/adapter_bank_card_0".equals(tag)) {
            return new app.databinding.AdapterBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_card is invalid. Received: " + tag);
        }
        // Local 12: adapter_book_or_px builds MenuTitleBinding.
        case  LAYOUT_ADAPTERBOOKORPX: {
          if("layout/adapter_book_or_px_0".equals(tag)) {
            return new app.databinding.MenuTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book_or_px is invalid. Received: " + tag);
        }
        // Local 13: adapter_choose_img builds ImageCardBinding; adapter_choose_img_warn (14)
        // builds a different class.
        case  LAYOUT_ADAPTERCHOOSEIMG: {
          if("layout/adapter_choose_img_0".equals(tag)) {
            return new app.databinding.ImageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_img is invalid. Received: " + tag);
        }
        // Local 14: adapter_choose_img_warn builds ToggleVisibilityBindingImpl. The tag must
        // include the _warn part, so the adapter_choose_img tag does not match here.
        case  LAYOUT_ADAPTERCHOOSEIMGWARN: {
          if("layout/adapter_choose_img_warn_0".equals(tag)) {
            return new app.databinding.ToggleVisibilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_img_warn is invalid. Received: " + tag);
        }
        // Local 15: adapter_choose_sx_root builds SxRootItemBindingImpl.
        case  LAYOUT_ADAPTERCHOOSESXROOT: {
          if("layout/adapter_choose_sx_root_0".equals(tag)) {
            return new app.databinding.SxRootItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_choose_sx_root is invalid. Received: " + tag);
        }
        // Local 16: the tag layout/adapter_comment_level_1_0 ends with the layout's own _1
        // followed by the _0 suffix. It builds CommentItemBinding.
        case  LAYOUT_ADAPTERCOMMENTLEVEL1: {
          if("layout/adapter_comment_level_1_0".equals(tag)) {
            return new app.databinding.CommentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_comment_level_1 is invalid. Received: " + tag);
        }
        // Local 17: adapter_contact_im builds IMUserItemBinding.
        case  LAYOUT_ADAPTERCONTACTIM: {
          if("layout/adapter_contact_im_0".equals(tag)) {
            return new app.databinding.IMUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_contact_im is invalid. Received: " + tag);
        }
        // Local 18: adapter_deed builds DeedItemBinding; fragment_deed_detail (87) uses
        // DeedDetailBindingImpl.
        case  LAYOUT_ADAPTERDEED: {
          if("layout/adapter_deed_0".equals(tag)) {
            return new app.databinding.DeedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_deed is invalid. Received: " + tag);
        }
        // Local 19: adapter_dynamic_card builds DynamicItemBinding, which is not the binding of
        // fragment_dynamic_item (92).
        case  LAYOUT_ADAPTERDYNAMICCARD: {
          if("layout/adapter_dynamic_card_0".equals(tag)) {
            return new app.databinding.DynamicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dynamic_card is invalid. Received: " + tag);
        }
        // Local 20: adapter_face builds FaceItemBinding.
        case  LAYOUT_ADAPTERFACE: {
          if("layout/adapter_face_0".equals(tag)) {
            return new app.databinding.FaceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_face is invalid. Received: " + tag);
        }
        // Local 21: adapter_fans builds FansFollowItemBinding, while fragment_fans_follow (95) is
        // bound by FragmentTitleBinding.
        case  LAYOUT_ADAPTERFANS: {
          if("layout/adapter_fans_0".equals(tag)) {
            return new app.databinding.FansFollowItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fans is invalid. Received: " + tag);
        }
        // Local 22: adapter_find_records builds FindPersonRecordBinding, distinct from the
        // FindRecordBinding of fragment_gen_find_history (101).
        case  LAYOUT_ADAPTERFINDRECORDS: {
          if("layout/adapter_find_records_0".equals(tag)) {
            return new app.databinding.FindPersonRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_find_records is invalid. Received: " + tag);
        }
        // Local 23: adapter_gen_book_more_img builds ItemBookImgBinding.
        case  LAYOUT_ADAPTERGENBOOKMOREIMG: {
          if("layout/adapter_gen_book_more_img_0".equals(tag)) {
            return new app.databinding.ItemBookImgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_book_more_img is invalid. Received: " + tag);
        }
        // Local 24: adapter_gen_foot builds TitleTextBinding. item_star_message_layout (274)
        // builds TitleTextBindingImpl, a separate class despite the shared stem.
        case  LAYOUT_ADAPTERGENFOOT: {
          if("layout/adapter_gen_foot_0".equals(tag)) {
            return new app.databinding.TitleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_foot is invalid. Received: " + tag);
        }
        // Local 25: adapter_gen_live_persions builds ManagerItemBindingImpl. The persions spelling
        // is part of both the resource name and the tag.
        case  LAYOUT_ADAPTERGENLIVEPERSIONS: {
          if("layout/adapter_gen_live_persions_0".equals(tag)) {
            return new app.databinding.ManagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_live_persions is invalid. Received: " + tag);
        }
        // Local 26: adapter_gen_log builds LogItemBinding; fragment_gen_log (103) uses
        // TitleBarBinding.
        case  LAYOUT_ADAPTERGENLOG: {
          if("layout/adapter_gen_log_0".equals(tag)) {
            return new app.databinding.LogItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_log is invalid. Received: " + tag);
        }
        // Local 27: adapter_gen_member builds AdapterUserItemBindingImpl.
        case  LAYOUT_ADAPTERGENMEMBER: {
          if("layout/adapter_gen_member_0".equals(tag)) {
            return new app.databinding.AdapterUserItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_member is invalid. Received: " + tag);
        }
        // Local 28: adapter_gen_search builds AdapterGenSearchBindingImpl, named after its layout.
        case  LAYOUT_ADAPTERGENSEARCH: {
          if("layout/adapter_gen_search_0".equals(tag)) {
            return new app.databinding.AdapterGenSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_search is invalid. Received: " + tag);
        }
        // Local 29: adapter_gen_set_manager_permissions builds PermissionItemBinding.
        // adapter_zhixi_item (61) builds ItemPermissionBinding, which uses the same words in the
        // other order.
        case  LAYOUT_ADAPTERGENSETMANAGERPERMISSIONS: {
          if("layout/adapter_gen_set_manager_permissions_0".equals(tag)) {
            return new app.databinding.PermissionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_set_manager_permissions is invalid. Received: " + tag);
        }
        // Local 30: adapter_gen_tranmanager builds ConstraintLayoutBinding.
        case  LAYOUT_ADAPTERGENTRANMANAGER: {
          if("layout/adapter_gen_tranmanager_0".equals(tag)) {
            return new app.databinding.ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gen_tranmanager is invalid. Received: " + tag);
        }
        // Local 31: adapter_genealogical_knowledge_item_result_fragment builds
        // KnowledgeListItemBinding.
        case  LAYOUT_ADAPTERGENEALOGICALKNOWLEDGEITEMRESULTFRAGMENT: {
          if("layout/adapter_genealogical_knowledge_item_result_fragment_0".equals(tag)) {
            return new app.databinding.KnowledgeListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_genealogical_knowledge_item_result_fragment is invalid. Received: " + tag);
        }
        // Local 32: adapter_hof builds BigNameItemBindingImpl.
        case  LAYOUT_ADAPTERHOF: {
          if("layout/adapter_hof_0".equals(tag)) {
            return new app.databinding.BigNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hof is invalid. Received: " + tag);
        }
        // Local 33: adapter_home_surname builds AdapterHomeSurnameBindingImpl.
        case  LAYOUT_ADAPTERHOMESURNAME: {
          if("layout/adapter_home_surname_0".equals(tag)) {
            return new app.databinding.AdapterHomeSurnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_surname is invalid. Received: " + tag);
        }
        // Local 34: adapter_key builds KeyButtonBinding.
        case  LAYOUT_ADAPTERKEY: {
          if("layout/adapter_key_0".equals(tag)) {
            return new app.databinding.KeyButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_key is invalid. Received: " + tag);
        }
        // Local 35: adapter_level_gen_member builds GenMemberBinding, distinct from the
        // GenealogyMemberBinding of adapter_surname_find_gen (55).
        case  LAYOUT_ADAPTERLEVELGENMEMBER: {
          if("layout/adapter_level_gen_member_0".equals(tag)) {
            return new app.databinding.GenMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_level_gen_member is invalid. Received: " + tag);
        }
        // Local 36: adapter_menu builds AdapterMenuBinding2Impl, a class name with the 2 before
        // Impl. adapter_menu2 (37) builds BookMenuBinding instead.
        case  LAYOUT_ADAPTERMENU: {
          if("layout/adapter_menu_0".equals(tag)) {
            return new app.databinding.AdapterMenuBinding2Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu is invalid. Received: " + tag);
        }
        // Local 37: in adapter_menu2 the 2 belongs to the layout name, so the tag is
        // layout/adapter_menu2_0. It builds BookMenuBinding.
        case  LAYOUT_ADAPTERMENU2: {
          if("layout/adapter_menu2_0".equals(tag)) {
            return new app.databinding.BookMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu2 is invalid. Received: " + tag);
        }
        // Local 38: adapter_my_home_gen_info builds GenealogySearchMemberBindingImpl.
        case  LAYOUT_ADAPTERMYHOMEGENINFO: {
          if("layout/adapter_my_home_gen_info_0".equals(tag)) {
            return new app.databinding.GenealogySearchMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_home_gen_info is invalid. Received: " + tag);
        }
        // Local 39: adapter_my_menu builds MenuItemBindingImpl.
        case  LAYOUT_ADAPTERMYMENU: {
          if("layout/adapter_my_menu_0".equals(tag)) {
            return new app.databinding.MenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_menu is invalid. Received: " + tag);
        }
        // Local 40: adapter_new_my_home_gen_info builds GenealogyHeaderBinding, not a variant of
        // the class for adapter_my_home_gen_info (38).
        case  LAYOUT_ADAPTERNEWMYHOMEGENINFO: {
          if("layout/adapter_new_my_home_gen_info_0".equals(tag)) {
            return new app.databinding.GenealogyHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_new_my_home_gen_info is invalid. Received: " + tag);
        }
        // Local 41: adapter_nine builds ImageDeleteItemBinding.
        case  LAYOUT_ADAPTERNINE: {
          if("layout/adapter_nine_0".equals(tag)) {
            return new app.databinding.ImageDeleteItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_nine is invalid. Received: " + tag);
        }
        // Local 42: adapter_planet_child_img builds PlanHelpChildBinding.
        case  LAYOUT_ADAPTERPLANETCHILDIMG: {
          if("layout/adapter_planet_child_img_0".equals(tag)) {
            return new app.databinding.PlanHelpChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_planet_child_img is invalid. Received: " + tag);
        }
        // Local 43: adapter_planet_child_text builds PlanetChildTextBindingImpl.
        case  LAYOUT_ADAPTERPLANETCHILDTEXT: {
          if("layout/adapter_planet_child_text_0".equals(tag)) {
            return new app.databinding.PlanetChildTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_planet_child_text is invalid. Received: " + tag);
        }
        // Local 44: adapter_planet_child_video builds PlanChildVideoBindingImpl. Each of the three
        // planet_child cases uses a differently formed class name.
        case  LAYOUT_ADAPTERPLANETCHILDVIDEO: {
          if("layout/adapter_planet_child_video_0".equals(tag)) {
            return new app.databinding.PlanChildVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_planet_child_video is invalid. Received: " + tag);
        }
        // Local 45: adapter_planet_title builds PlanHelpTitleBindingBaseImpl.
        case  LAYOUT_ADAPTERPLANETTITLE: {
          if("layout/adapter_planet_title_0".equals(tag)) {
            return new app.databinding.PlanHelpTitleBindingBaseImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_planet_title is invalid. Received: " + tag);
        }
        // Local 46: adapter_pu_wen_page builds MenuPageBindingImpl.
        case  LAYOUT_ADAPTERPUWENPAGE: {
          if("layout/adapter_pu_wen_page_0".equals(tag)) {
            return new app.databinding.MenuPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pu_wen_page is invalid. Received: " + tag);
        }
        // Local 47: adapter_pu_wen_preview builds PuWenPreviewBinding.
        case  LAYOUT_ADAPTERPUWENPREVIEW: {
          if("layout/adapter_pu_wen_preview_0".equals(tag)) {
            return new app.databinding.PuWenPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pu_wen_preview is invalid. Received: " + tag);
        }
        // Local 48: adapter_px_first builds PxFirstItemBinding; fragment_px_first (170) builds
        // PxFirstBindingImpl.
        case  LAYOUT_ADAPTERPXFIRST: {
          if("layout/adapter_px_first_0".equals(tag)) {
            return new app.databinding.PxFirstItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_px_first is invalid. Received: " + tag);
        }
        // Local 49: adapter_relate_parent builds GenGroupMemberItemBindingImpl, while
        // fragment_relate_parent (174) uses BindParentBinding.
        case  LAYOUT_ADAPTERRELATEPARENT: {
          if("layout/adapter_relate_parent_0".equals(tag)) {
            return new app.databinding.GenGroupMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_relate_parent is invalid. Received: " + tag);
        }
        // Local 50: adapter_report builds ReportItemBinding, unrelated to
        // ActivityReportBindingImpl (4).
        case  LAYOUT_ADAPTERREPORT: {
          if("layout/adapter_report_0".equals(tag)) {
            return new app.databinding.ReportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_report is invalid. Received: " + tag);
        }
        // Local 51: adapter_set_manager builds ConstraintRootBindingImpl.
        case  LAYOUT_ADAPTERSETMANAGER: {
          if("layout/adapter_set_manager_0".equals(tag)) {
            return new app.databinding.ConstraintRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_set_manager is invalid. Received: " + tag);
        }
        // Local 52: adapter_set_manager_index builds SetManagerAdapterBinding. Its tag starts with
        // adapter_set_manager's, but equals compares whole strings, so the two stay apart.
        case  LAYOUT_ADAPTERSETMANAGERINDEX: {
          if("layout/adapter_set_manager_index_0".equals(tag)) {
            return new app.databinding.SetManagerAdapterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_set_manager_index is invalid. Received: " + tag);
        }
        // Local 53: adapter_star builds GenInfoItemBinding.
        case  LAYOUT_ADAPTERSTAR: {
          if("layout/adapter_star_0".equals(tag)) {
            return new app.databinding.GenInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_star is invalid. Received: " + tag);
        }
        // Local 54: adapter_suggest_same_name builds SuggestSameNameBindingImpl;
        // fragment_suggestion_same_name (185) builds EditAddressBinding.
        case  LAYOUT_ADAPTERSUGGESTSAMENAME: {
          if("layout/adapter_suggest_same_name_0".equals(tag)) {
            return new app.databinding.SuggestSameNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_suggest_same_name is invalid. Received: " + tag);
        }
        // Local 55: adapter_surname_find_gen builds GenealogyMemberBinding.
        case  LAYOUT_ADAPTERSURNAMEFINDGEN: {
          if("layout/adapter_surname_find_gen_0".equals(tag)) {
            return new app.databinding.GenealogyMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_surname_find_gen is invalid. Received: " + tag);
        }
        // Local 56: adapter_system_husband builds SystemMsgItemBinding.
        case  LAYOUT_ADAPTERSYSTEMHUSBAND: {
          if("layout/adapter_system_husband_0".equals(tag)) {
            return new app.databinding.SystemMsgItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_husband is invalid. Received: " + tag);
        }
        // Local 57: adapter_system_msg builds AdapterSystemMsgBindingImpl. Cases 56, 57 and 72
        // each use a different class named after SystemMsg.
        case  LAYOUT_ADAPTERSYSTEMMSG: {
          if("layout/adapter_system_msg_0".equals(tag)) {
            return new app.databinding.AdapterSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_system_msg is invalid. Received: " + tag);
        }
        // Local 58: adapter_tag builds TagBinding.
        case  LAYOUT_ADAPTERTAG: {
          if("layout/adapter_tag_0".equals(tag)) {
            return new app.databinding.TagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tag is invalid. Received: " + tag);
        }
        // Local 59: adapter_video builds AdapterVideoBindingImpl.
        case  LAYOUT_ADAPTERVIDEO: {
          if("layout/adapter_video_0".equals(tag)) {
            return new app.databinding.AdapterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
        }
        // Local 60: adapter_white builds WhiteListItemBinding.
        case  LAYOUT_ADAPTERWHITE: {
          if("layout/adapter_white_0".equals(tag)) {
            return new app.databinding.WhiteListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_white is invalid. Received: " + tag);
        }
        // Local 61: adapter_zhixi_item builds ItemPermissionBinding.
        case  LAYOUT_ADAPTERZHIXIITEM: {
          if("layout/adapter_zhixi_item_0".equals(tag)) {
            return new app.databinding.ItemPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zhixi_item is invalid. Received: " + tag);
        }
        // Local 62, the last adapter_ layout: adapter_zhixi_title builds
        // ZhixiTitleItemBindingImpl.
        case  LAYOUT_ADAPTERZHIXITITLE: {
          if("layout/adapter_zhixi_title_0".equals(tag)) {
            return new app.databinding.ZhixiTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_zhixi_title is invalid. Received: " + tag);
        }
        // Local 63: chat_toupiao_card builds LinearRootBindingImpl. item_new_book_header_layout
        // (261) builds RootLinearBinding, the same words reversed.
        case  LAYOUT_CHATTOUPIAOCARD: {
          if("layout/chat_toupiao_card_0".equals(tag)) {
            return new app.databinding.LinearRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_toupiao_card is invalid. Received: " + tag);
        }
        // Local 64: dialog_gen_my_menu builds RecyclerLayoutBinding.
        case  LAYOUT_DIALOGGENMYMENU: {
          if("layout/dialog_gen_my_menu_0".equals(tag)) {
            return new app.databinding.RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gen_my_menu is invalid. Received: " + tag);
        }
        // Local 65: dialog_modify_nickname builds SubmitFormBinding.
        case  LAYOUT_DIALOGMODIFYNICKNAME: {
          if("layout/dialog_modify_nickname_0".equals(tag)) {
            return new app.databinding.SubmitFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_nickname is invalid. Received: " + tag);
        }
        // Local 66: dialog_modify_realname builds ButtonBarBinding, a different class from its
        // nickname sibling.
        case  LAYOUT_DIALOGMODIFYREALNAME: {
          if("layout/dialog_modify_realname_0".equals(tag)) {
            return new app.databinding.ButtonBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_realname is invalid. Received: " + tag);
        }
        // Local 67, the first fragment_ layout: fragment_about builds SettingBinding.
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new app.databinding.SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Local 68: fragment_add_deed builds PostEditBinding.
        case  LAYOUT_FRAGMENTADDDEED: {
          if("layout/fragment_add_deed_0".equals(tag)) {
            return new app.databinding.PostEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_deed is invalid. Received: " + tag);
        }
        // Local 69: fragment_add_my_bank_card builds BankCardActivityBinding. The class name says
        // Activity although the layout is a fragment_ one.
        case  LAYOUT_FRAGMENTADDMYBANKCARD: {
          if("layout/fragment_add_my_bank_card_0".equals(tag)) {
            return new app.databinding.BankCardActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_my_bank_card is invalid. Received: " + tag);
        }
        // Local 70: fragment_add_persion builds PersonEditBinding.
        case  LAYOUT_FRAGMENTADDPERSION: {
          if("layout/fragment_add_persion_0".equals(tag)) {
            return new app.databinding.PersonEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_persion is invalid. Received: " + tag);
        }
        // Local 71: fragment_app_suggestion builds FragmentAppSuggestionBindingImpl.
        case  LAYOUT_FRAGMENTAPPSUGGESTION: {
          if("layout/fragment_app_suggestion_0".equals(tag)) {
            return new app.databinding.FragmentAppSuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_suggestion is invalid. Received: " + tag);
        }
        // Local 72: fragment_apply_for_manager_sysmsg builds SystemMsgBinding.
        case  LAYOUT_FRAGMENTAPPLYFORMANAGERSYSMSG: {
          if("layout/fragment_apply_for_manager_sysmsg_0".equals(tag)) {
            return new app.databinding.SystemMsgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apply_for_manager_sysmsg is invalid. Received: " + tag);
        }
        // Local 73: fragment_bank_card builds BankCardBinding.
        case  LAYOUT_FRAGMENTBANKCARD: {
          if("layout/fragment_bank_card_0".equals(tag)) {
            return new app.databinding.BankCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_card is invalid. Received: " + tag);
        }
        // Local 74: fragment_bank_card_info builds MyCardBinding.
        case  LAYOUT_FRAGMENTBANKCARDINFO: {
          if("layout/fragment_bank_card_info_0".equals(tag)) {
            return new app.databinding.MyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_card_info is invalid. Received: " + tag);
        }
        // Local 75: fragment_big_name builds ViewPagerTabBinding. TabViewPagerBinding (93) and
        // TabPagerBinding (144) are two further, separate classes.
        case  LAYOUT_FRAGMENTBIGNAME: {
          if("layout/fragment_big_name_0".equals(tag)) {
            return new app.databinding.ViewPagerTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_name is invalid. Received: " + tag);
        }
        // Local 76: fragment_big_name_detail builds BigNameDetailBinding.
        case  LAYOUT_FRAGMENTBIGNAMEDETAIL: {
          if("layout/fragment_big_name_detail_0".equals(tag)) {
            return new app.databinding.BigNameDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_name_detail is invalid. Received: " + tag);
        }
        // Local 77: fragment_big_name_search builds SearchTitleBinding.
        case  LAYOUT_FRAGMENTBIGNAMESEARCH: {
          if("layout/fragment_big_name_search_0".equals(tag)) {
            return new app.databinding.SearchTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_big_name_search is invalid. Received: " + tag);
        }
        // Local 78: fragment_book_empower_book builds EmpowerBookBindingImpl.
        case  LAYOUT_FRAGMENTBOOKEMPOWERBOOK: {
          if("layout/fragment_book_empower_book_0".equals(tag)) {
            return new app.databinding.EmpowerBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_empower_book is invalid. Received: " + tag);
        }
        // Local 79: fragment_book_empower_history builds TitleRecyclerBinding.
        case  LAYOUT_FRAGMENTBOOKEMPOWERHISTORY: {
          if("layout/fragment_book_empower_history_0".equals(tag)) {
            return new app.databinding.TitleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_empower_history is invalid. Received: " + tag);
        }
        // Local 80: fragment_book_more_img_edit builds EditListBinding.
        case  LAYOUT_FRAGMENTBOOKMOREIMGEDIT: {
          if("layout/fragment_book_more_img_edit_0".equals(tag)) {
            return new app.databinding.EditListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_more_img_edit is invalid. Received: " + tag);
        }
        // Local 81: fragment_calc_relation builds CalculatorBinding.
        case  LAYOUT_FRAGMENTCALCRELATION: {
          if("layout/fragment_calc_relation_0".equals(tag)) {
            return new app.databinding.CalculatorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calc_relation is invalid. Received: " + tag);
        }
        // Local 82: the resource is fragment_chatuser_info, with chat and user joined. It builds
        // PersonalInfoBinding.
        case  LAYOUT_FRAGMENTCHATUSERINFO: {
          if("layout/fragment_chatuser_info_0".equals(tag)) {
            return new app.databinding.PersonalInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatuser_info is invalid. Received: " + tag);
        }
        // Local 83: fragment_choose_gen_face builds CoverSettingBinding.
        case  LAYOUT_FRAGMENTCHOOSEGENFACE: {
          if("layout/fragment_choose_gen_face_0".equals(tag)) {
            return new app.databinding.CoverSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_gen_face is invalid. Received: " + tag);
        }
        // Local 84: fragment_collect builds CollectFragmentBindingImpl.
        case  LAYOUT_FRAGMENTCOLLECT: {
          if("layout/fragment_collect_0".equals(tag)) {
            return new app.databinding.CollectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        // Local 85: fragment_contact_search builds AddFriendBinding.
        case  LAYOUT_FRAGMENTCONTACTSEARCH: {
          if("layout/fragment_contact_search_0".equals(tag)) {
            return new app.databinding.AddFriendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_search is invalid. Received: " + tag);
        }
        // Local 86: fragment_create_gen builds CreateFamilyBinding.
        case  LAYOUT_FRAGMENTCREATEGEN: {
          if("layout/fragment_create_gen_0".equals(tag)) {
            return new app.databinding.CreateFamilyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_gen is invalid. Received: " + tag);
        }
        // Local 87: fragment_deed_detail builds DeedDetailBindingImpl.
        case  LAYOUT_FRAGMENTDEEDDETAIL: {
          if("layout/fragment_deed_detail_0".equals(tag)) {
            return new app.databinding.DeedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deed_detail is invalid. Received: " + tag);
        }
        // Local 88: fragment_deeds_list builds PersonalTraceBinding.
        case  LAYOUT_FRAGMENTDEEDSLIST: {
          if("layout/fragment_deeds_list_0".equals(tag)) {
            return new app.databinding.PersonalTraceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deeds_list is invalid. Received: " + tag);
        }
        // Local 89: fragment_delete_myselfe builds CancelAccountBinding. myselfe is the resource's
        // own spelling and must stay that way in the tag.
        case  LAYOUT_FRAGMENTDELETEMYSELFE: {
          if("layout/fragment_delete_myselfe_0".equals(tag)) {
            return new app.databinding.CancelAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_myselfe is invalid. Received: " + tag);
        }
        // Local 90: fragment_dynamic_detail_pic builds DynamicDetailBinding.
        case  LAYOUT_FRAGMENTDYNAMICDETAILPIC: {
          if("layout/fragment_dynamic_detail_pic_0".equals(tag)) {
            return new app.databinding.DynamicDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail_pic is invalid. Received: " + tag);
        }
        // Local 91: fragment_dynamic_detail_video builds CommentInputBinding, not a sibling of the
        // pic case's class. layout_dm (294) has the separate CommentInputItemBinding.
        case  LAYOUT_FRAGMENTDYNAMICDETAILVIDEO: {
          if("layout/fragment_dynamic_detail_video_0".equals(tag)) {
            return new app.databinding.CommentInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_detail_video is invalid. Received: " + tag);
        }
        // Local 92: fragment_dynamic_item builds EmptyRecyclerBinding.
        case  LAYOUT_FRAGMENTDYNAMICITEM: {
          if("layout/fragment_dynamic_item_0".equals(tag)) {
            return new app.databinding.EmptyRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_item is invalid. Received: " + tag);
        }
        // Local 93: fragment_dynamic_list builds TabViewPagerBinding.
        case  LAYOUT_FRAGMENTDYNAMICLIST: {
          if("layout/fragment_dynamic_list_0".equals(tag)) {
            return new app.databinding.TabViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
        }
        // Local 94: fragment_edit_my_info builds UserInfoBinding.
        case  LAYOUT_FRAGMENTEDITMYINFO: {
          if("layout/fragment_edit_my_info_0".equals(tag)) {
            return new app.databinding.UserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_my_info is invalid. Received: " + tag);
        }
        // Local 95: fragment_fans_follow builds FragmentTitleBinding.
        case  LAYOUT_FRAGMENTFANSFOLLOW: {
          if("layout/fragment_fans_follow_0".equals(tag)) {
            return new app.databinding.FragmentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fans_follow is invalid. Received: " + tag);
        }
        // Local 96: fragment_gen_ball_info_set builds FamilyEditBinding.
        case  LAYOUT_FRAGMENTGENBALLINFOSET: {
          if("layout/fragment_gen_ball_info_set_0".equals(tag)) {
            return new app.databinding.FamilyEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_ball_info_set is invalid. Received: " + tag);
        }
        // Local 97: fragment_gen_book_edit_for_text builds RecyclerPageBinding.
        case  LAYOUT_FRAGMENTGENBOOKEDITFORTEXT: {
          if("layout/fragment_gen_book_edit_for_text_0".equals(tag)) {
            return new app.databinding.RecyclerPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_book_edit_for_text is invalid. Received: " + tag);
        }
        // Local 98: fragment_gen_book_edit_info builds BookSettingBinding.
        case  LAYOUT_FRAGMENTGENBOOKEDITINFO: {
          if("layout/fragment_gen_book_edit_info_0".equals(tag)) {
            return new app.databinding.BookSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_book_edit_info is invalid. Received: " + tag);
        }
        // Local 99: fragment_gen_edit_my_info builds GenInfoEditBinding, while
        // fragment_edit_my_info (94) builds UserInfoBinding.
        case  LAYOUT_FRAGMENTGENEDITMYINFO: {
          if("layout/fragment_gen_edit_my_info_0".equals(tag)) {
            return new app.databinding.GenInfoEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_edit_my_info is invalid. Received: " + tag);
        }
        // Local 100: fragment_gen_edit_myintroduce, with myintroduce as one word, builds
        // IntroductionBinding.
        case  LAYOUT_FRAGMENTGENEDITMYINTRODUCE: {
          if("layout/fragment_gen_edit_myintroduce_0".equals(tag)) {
            return new app.databinding.IntroductionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_edit_myintroduce is invalid. Received: " + tag);
        }
        // Local 101: fragment_gen_find_history builds FindRecordBinding.
        case  LAYOUT_FRAGMENTGENFINDHISTORY: {
          if("layout/fragment_gen_find_history_0".equals(tag)) {
            return new app.databinding.FindRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_find_history is invalid. Received: " + tag);
        }
        // Local 102: fragment_gen_live_persion builds AdminTitleBinding.
        case  LAYOUT_FRAGMENTGENLIVEPERSION: {
          if("layout/fragment_gen_live_persion_0".equals(tag)) {
            return new app.databinding.AdminTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_live_persion is invalid. Received: " + tag);
        }
        // Local 103: fragment_gen_log builds TitleBarBinding.
        case  LAYOUT_FRAGMENTGENLOG: {
          if("layout/fragment_gen_log_0".equals(tag)) {
            return new app.databinding.TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_log is invalid. Received: " + tag);
        }
        // Local 104: fragment_gen_manager builds ManagerSettingsBinding.
        case  LAYOUT_FRAGMENTGENMANAGER: {
          if("layout/fragment_gen_manager_0".equals(tag)) {
            return new app.databinding.ManagerSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_manager is invalid. Received: " + tag);
        }
        // Local 105: fragment_gen_match builds FamilyTreeAddBinding.
        case  LAYOUT_FRAGMENTGENMATCH: {
          if("layout/fragment_gen_match_0".equals(tag)) {
            return new app.databinding.FamilyTreeAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_match is invalid. Received: " + tag);
        }
        // Local 106: fragment_gen_member_group builds RecyclerBinding.
        case  LAYOUT_FRAGMENTGENMEMBERGROUP: {
          if("layout/fragment_gen_member_group_0".equals(tag)) {
            return new app.databinding.RecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_member_group is invalid. Received: " + tag);
        }
        // Local 107: fragment_gen_member_index builds TabSearchBinding.
        case  LAYOUT_FRAGMENTGENMEMBERINDEX: {
          if("layout/fragment_gen_member_index_0".equals(tag)) {
            return new app.databinding.TabSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_member_index is invalid. Received: " + tag);
        }
        // Local 108: fragment_gen_member_no_level builds SingleFrameBinding;
        // fragment_genealogical_knowledge_item (114) builds the different SimpleFrameBinding.
        case  LAYOUT_FRAGMENTGENMEMBERNOLEVEL: {
          if("layout/fragment_gen_member_no_level_0".equals(tag)) {
            return new app.databinding.SingleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_member_no_level is invalid. Received: " + tag);
        }
        // Local 312: placed here beside its name neighbours, although its constant was appended
        // last. fragment_gen_member_search builds GenMemberSearchFragmentBindingImpl.
        case  LAYOUT_FRAGMENTGENMEMBERSEARCH: {
          if("layout/fragment_gen_member_search_0".equals(tag)) {
            return new app.databinding.GenMemberSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_member_search is invalid. Received: " + tag);
        }
        // Local 109: fragment_gen_my builds ProfileBinding.
        case  LAYOUT_FRAGMENTGENMY: {
          if("layout/fragment_gen_my_0".equals(tag)) {
            return new app.databinding.ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_my is invalid. Received: " + tag);
        }
        // Local 110: fragment_gen_permission_setting builds PermissionBinding.
        case  LAYOUT_FRAGMENTGENPERMISSIONSETTING: {
          if("layout/fragment_gen_permission_setting_0".equals(tag)) {
            return new app.databinding.PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_permission_setting is invalid. Received: " + tag);
        }
        // Local 111: fragment_gen_persions_list builds GroupSettingsBinding.
        case  LAYOUT_FRAGMENTGENPERSIONSLIST: {
          if("layout/fragment_gen_persions_list_0".equals(tag)) {
            return new app.databinding.GroupSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gen_persions_list is invalid. Received: " + tag);
        }
        // Local 112: fragment_genealogical_ball builds GenealogyBinding.
        case  LAYOUT_FRAGMENTGENEALOGICALBALL: {
          if("layout/fragment_genealogical_ball_0".equals(tag)) {
            return new app.databinding.GenealogyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genealogical_ball is invalid. Received: " + tag);
        }
        // Local 113: fragment_genealogical_knowledge_index builds GenealogyKnowledgeBinding.
        case  LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEINDEX: {
          if("layout/fragment_genealogical_knowledge_index_0".equals(tag)) {
            return new app.databinding.GenealogyKnowledgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genealogical_knowledge_index is invalid. Received: " + tag);
        }
        // Local 114: fragment_genealogical_knowledge_item builds SimpleFrameBinding.
        case  LAYOUT_FRAGMENTGENEALOGICALKNOWLEDGEITEM: {
          if("layout/fragment_genealogical_knowledge_item_0".equals(tag)) {
            return new app.databinding.SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genealogical_knowledge_item is invalid. Received: " + tag);
        }
        // Local 115: fragment_genealogical_tree_index builds MainBottomNavBinding, distinct from
        // the MainBottomBinding of fragment_index (124).
        case  LAYOUT_FRAGMENTGENEALOGICALTREEINDEX: {
          if("layout/fragment_genealogical_tree_index_0".equals(tag)) {
            return new app.databinding.MainBottomNavBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_genealogical_tree_index is invalid. Received: " + tag);
        }
        // Local 116: fragment_group_hb builds RedPacketSendBinding.
        case  LAYOUT_FRAGMENTGROUPHB: {
          if("layout/fragment_group_hb_0".equals(tag)) {
            return new app.databinding.RedPacketSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_hb is invalid. Received: " + tag);
        }
        // Local 117: fragment_home builds FragmentHomeBindingImpl, while fragment_home_new (118)
        // builds HomeFragmentBinding. The similar names belong to different layouts.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new app.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local 118: fragment_home_new builds HomeFragmentBinding.
        case  LAYOUT_FRAGMENTHOMENEW: {
          if("layout/fragment_home_new_0".equals(tag)) {
            return new app.databinding.HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        // Local 119: fragment_home_search_gen builds SurnameSearchBinding.
        case  LAYOUT_FRAGMENTHOMESEARCHGEN: {
          if("layout/fragment_home_search_gen_0".equals(tag)) {
            return new app.databinding.SurnameSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_search_gen is invalid. Received: " + tag);
        }
        // Local 120: fragment_id_manager builds IdentityAuthBinding.
        case  LAYOUT_FRAGMENTIDMANAGER: {
          if("layout/fragment_id_manager_0".equals(tag)) {
            return new app.databinding.IdentityAuthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_manager is invalid. Received: " + tag);
        }
        // Local 121: fragment_id_verification builds IdVerificationFragmentBindingImpl.
        case  LAYOUT_FRAGMENTIDVERIFICATION: {
          if("layout/fragment_id_verification_0".equals(tag)) {
            return new app.databinding.IdVerificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_id_verification is invalid. Received: " + tag);
        }
        // Local 122: fragment_im builds NotificationBinding; fragment_system_msg (190) builds
        // NotificationListBinding.
        case  LAYOUT_FRAGMENTIM: {
          if("layout/fragment_im_0".equals(tag)) {
            return new app.databinding.NotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_im is invalid. Received: " + tag);
        }
        // Local 123: fragment_independent_book builds IndependentGenealogyBinding.
        case  LAYOUT_FRAGMENTINDEPENDENTBOOK: {
          if("layout/fragment_independent_book_0".equals(tag)) {
            return new app.databinding.IndependentGenealogyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_independent_book is invalid. Received: " + tag);
        }
        // Local 124: fragment_index builds MainBottomBinding.
        case  LAYOUT_FRAGMENTINDEX: {
          if("layout/fragment_index_0".equals(tag)) {
            return new app.databinding.MainBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        // Local 125: fragment_kf builds CustomerServiceBinding.
        case  LAYOUT_FRAGMENTKF: {
          if("layout/fragment_kf_0".equals(tag)) {
            return new app.databinding.CustomerServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kf is invalid. Received: " + tag);
        }
        // Local 126: fragment_memory_add builds MemoryAddBindingImpl. It is not
        // MemoryAddAlbumBindingImpl, which belongs to item_memory_add_album (248).
        case  LAYOUT_FRAGMENTMEMORYADD: {
          if("layout/fragment_memory_add_0".equals(tag)) {
            return new app.databinding.MemoryAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_add is invalid. Received: " + tag);
        }
        // Local 127: fragment_memory_album builds DialogListBinding.
        case  LAYOUT_FRAGMENTMEMORYALBUM: {
          if("layout/fragment_memory_album_0".equals(tag)) {
            return new app.databinding.DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_album is invalid. Received: " + tag);
        }
        // Local 128: fragment_memory_album_and_shot builds FragmentMemoryAlbumAndShotBindingImpl.
        case  LAYOUT_FRAGMENTMEMORYALBUMANDSHOT: {
          if("layout/fragment_memory_album_and_shot_0".equals(tag)) {
            return new app.databinding.FragmentMemoryAlbumAndShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_album_and_shot is invalid. Received: " + tag);
        }
        // Local 129: fragment_memory_browse builds MemoryBrowseBindingImpl.
        case  LAYOUT_FRAGMENTMEMORYBROWSE: {
          if("layout/fragment_memory_browse_0".equals(tag)) {
            return new app.databinding.MemoryBrowseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_browse is invalid. Received: " + tag);
        }
        // Local 130: fragment_memory_detail builds MemoryDetailFragmentBindingImpl. The plain
        // MemoryDetailBinding belongs to fragment_memory_edit_cover (132).
        case  LAYOUT_FRAGMENTMEMORYDETAIL: {
          if("layout/fragment_memory_detail_0".equals(tag)) {
            return new app.databinding.MemoryDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_detail is invalid. Received: " + tag);
        }
        // Local 131: fragment_memory_edit builds MemoryEditBinding.
        case  LAYOUT_FRAGMENTMEMORYEDIT: {
          if("layout/fragment_memory_edit_0".equals(tag)) {
            return new app.databinding.MemoryEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_edit is invalid. Received: " + tag);
        }
        // Local 132: fragment_memory_edit_cover builds MemoryDetailBinding.
        case  LAYOUT_FRAGMENTMEMORYEDITCOVER: {
          if("layout/fragment_memory_edit_cover_0".equals(tag)) {
            return new app.databinding.MemoryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_edit_cover is invalid. Received: " + tag);
        }
        // Local 133: fragment_memory_image_add builds MemoryImageAddBindingImpl.
        case  LAYOUT_FRAGMENTMEMORYIMAGEADD: {
          if("layout/fragment_memory_image_add_0".equals(tag)) {
            return new app.databinding.MemoryImageAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_image_add is invalid. Received: " + tag);
        }
        // Local 134: fragment_memory_open_type builds MemoryOpenTypeFragmentBindingImpl;
        // item_open_type_layout (266) builds MemoryOpenTypeItemBinding.
        case  LAYOUT_FRAGMENTMEMORYOPENTYPE: {
          if("layout/fragment_memory_open_type_0".equals(tag)) {
            return new app.databinding.MemoryOpenTypeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_open_type is invalid. Received: " + tag);
        }
        // Local 135: fragment_memory_open_type_person builds SearchBinding.
        case  LAYOUT_FRAGMENTMEMORYOPENTYPEPERSON: {
          if("layout/fragment_memory_open_type_person_0".equals(tag)) {
            return new app.databinding.SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_open_type_person is invalid. Received: " + tag);
        }
        // Local 136: fragment_memory_shot builds CameraPreviewBinding; fragment_warn_shot (224)
        // builds CameraPreviewBindingImpl, a separate class.
        case  LAYOUT_FRAGMENTMEMORYSHOT: {
          if("layout/fragment_memory_shot_0".equals(tag)) {
            return new app.databinding.CameraPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_shot is invalid. Received: " + tag);
        }
        // Local 137: fragment_memory_shot_browse builds VideoPlayerBinding.
        case  LAYOUT_FRAGMENTMEMORYSHOTBROWSE: {
          if("layout/fragment_memory_shot_browse_0".equals(tag)) {
            return new app.databinding.VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_shot_browse is invalid. Received: " + tag);
        }
        // Local 138: fragment_modify_pas_set_pas builds PasswordSettingBinding. Both parts of this
        // name spell pas with one s.
        case  LAYOUT_FRAGMENTMODIFYPASSETPAS: {
          if("layout/fragment_modify_pas_set_pas_0".equals(tag)) {
            return new app.databinding.PasswordSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_pas_set_pas is invalid. Received: " + tag);
        }
        // Local 139: fragment_modify_pass_send_code, with pass spelled out here, builds
        // FragmentModifyPassSendCodeBindingImpl.
        case  LAYOUT_FRAGMENTMODIFYPASSSENDCODE: {
          if("layout/fragment_modify_pass_send_code_0".equals(tag)) {
            return new app.databinding.FragmentModifyPassSendCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_pass_send_code is invalid. Received: " + tag);
        }
        // Local 140: fragment_modify_phone_input builds PhoneEditBinding.
        case  LAYOUT_FRAGMENTMODIFYPHONEINPUT: {
          if("layout/fragment_modify_phone_input_0".equals(tag)) {
            return new app.databinding.PhoneEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_phone_input is invalid. Received: " + tag);
        }
        // Local 141: fragment_my builds MineFragmentBinding.
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new app.databinding.MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Local 142: fragment_my_setting builds MySettingFragmentBindingImpl.
        case  LAYOUT_FRAGMENTMYSETTING: {
          if("layout/fragment_my_setting_0".equals(tag)) {
            return new app.databinding.MySettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_setting is invalid. Received: " + tag);
        }
        // Local 143: fragment_new_book builds BookReaderBinding.
        case  LAYOUT_FRAGMENTNEWBOOK: {
          if("layout/fragment_new_book_0".equals(tag)) {
            return new app.databinding.BookReaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_book is invalid. Received: " + tag);
        }
        // Local 144: fragment_new_book_edit builds TabPagerBinding.
        case  LAYOUT_FRAGMENTNEWBOOKEDIT: {
          if("layout/fragment_new_book_edit_0".equals(tag)) {
            return new app.databinding.TabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_book_edit is invalid. Received: " + tag);
        }
        // Local 145: fragment_new_book_edit_cover builds NewBookEditCoverFragmentBindingImpl.
        case  LAYOUT_FRAGMENTNEWBOOKEDITCOVER: {
          if("layout/fragment_new_book_edit_cover_0".equals(tag)) {
            return new app.databinding.NewBookEditCoverFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_book_edit_cover is invalid. Received: " + tag);
        }
        // Local 146: fragment_new_contact_list builds NewContactListBindingImpl.
        case  LAYOUT_FRAGMENTNEWCONTACTLIST: {
          if("layout/fragment_new_contact_list_0".equals(tag)) {
            return new app.databinding.NewContactListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_contact_list is invalid. Received: " + tag);
        }
        // Local 147: fragment_new_gen_book builds ActivityPdfBinding, whose name says Activity for
        // a fragment_ layout.
        case  LAYOUT_FRAGMENTNEWGENBOOK: {
          if("layout/fragment_new_gen_book_0".equals(tag)) {
            return new app.databinding.ActivityPdfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_gen_book is invalid. Received: " + tag);
        }
        // Local 148: fragment_new_pu_wen_menu_edit builds EditDirectoryBinding, while
        // fragment_pu_wen_menu_edit (166) builds PuWenMenuEditBindingImpl.
        case  LAYOUT_FRAGMENTNEWPUWENMENUEDIT: {
          if("layout/fragment_new_pu_wen_menu_edit_0".equals(tag)) {
            return new app.databinding.EditDirectoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_pu_wen_menu_edit is invalid. Received: " + tag);
        }
        // Local 149: the resource is fragment_news_book_edit_setting, with news rather than new.
        // It builds NewsBookEditSettingBindingImpl.
        case  LAYOUT_FRAGMENTNEWSBOOKEDITSETTING: {
          if("layout/fragment_news_book_edit_setting_0".equals(tag)) {
            return new app.databinding.NewsBookEditSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_book_edit_setting is invalid. Received: " + tag);
        }
        // Local 150: fragment_ocr builds IdCardRecognitionBinding.
        case  LAYOUT_FRAGMENTOCR: {
          if("layout/fragment_ocr_0".equals(tag)) {
            return new app.databinding.IdCardRecognitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ocr is invalid. Received: " + tag);
        }
        // Local 151: fragment_one_img builds EditNoteBinding.
        case  LAYOUT_FRAGMENTONEIMG: {
          if("layout/fragment_one_img_0".equals(tag)) {
            return new app.databinding.EditNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_img is invalid. Received: " + tag);
        }
        // Local 152: fragment_origin_of_surname builds OriginOfSurnameBindingImpl.
        case  LAYOUT_FRAGMENTORIGINOFSURNAME: {
          if("layout/fragment_origin_of_surname_0".equals(tag)) {
            return new app.databinding.OriginOfSurnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_origin_of_surname is invalid. Received: " + tag);
        }
        // Local 153: fragment_pay_manager builds AccountSecurityBinding; fragment_setting_safe
        // (180) builds the separate AccountSafetyBinding.
        case  LAYOUT_FRAGMENTPAYMANAGER: {
          if("layout/fragment_pay_manager_0".equals(tag)) {
            return new app.databinding.AccountSecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_manager is invalid. Received: " + tag);
        }
        // Local 154: fragment_perfect_info builds FragmentPerfectInfoBindingImpl.
        case  LAYOUT_FRAGMENTPERFECTINFO: {
          if("layout/fragment_perfect_info_0".equals(tag)) {
            return new app.databinding.FragmentPerfectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_info is invalid. Received: " + tag);
        }
        // Local 155: fragment_perfect_info2 builds PerfectInfo2FragmentBindingImpl, named in the
        // opposite order from the class of 154.
        case  LAYOUT_FRAGMENTPERFECTINFO2: {
          if("layout/fragment_perfect_info2_0".equals(tag)) {
            return new app.databinding.PerfectInfo2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_perfect_info2 is invalid. Received: " + tag);
        }
        // Local 156: fragment_persion_detail builds PersonInfoBinding. This is a different class
        // from the PersonInfoBindingImpl of layout_genealogy_persion_detail (296).
        case  LAYOUT_FRAGMENTPERSIONDETAIL: {
          if("layout/fragment_persion_detail_0".equals(tag)) {
            return new app.databinding.PersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_persion_detail is invalid. Received: " + tag);
        }
        // Local 157: fragment_person_deeds builds SendPanelBinding.
        case  LAYOUT_FRAGMENTPERSONDEEDS: {
          if("layout/fragment_person_deeds_0".equals(tag)) {
            return new app.databinding.SendPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_deeds is invalid. Received: " + tag);
        }
        // Local 158: fragment_person_info builds AddInfoCardBinding, not PersonInfoBinding, which
        // is the class for 156.
        case  LAYOUT_FRAGMENTPERSONINFO: {
          if("layout/fragment_person_info_0".equals(tag)) {
            return new app.databinding.AddInfoCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        }
        // Local 159: fragment_person_memory builds MemoryListBinding.
        case  LAYOUT_FRAGMENTPERSONMEMORY: {
          if("layout/fragment_person_memory_0".equals(tag)) {
            return new app.databinding.MemoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_memory is invalid. Received: " + tag);
        }
        // Local 160: fragment_plan_help builds ContactUsBinding.
        case  LAYOUT_FRAGMENTPLANHELP: {
          if("layout/fragment_plan_help_0".equals(tag)) {
            return new app.databinding.ContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plan_help is invalid. Received: " + tag);
        }
        // Local 161: fragment_privacy_user builds WebDetailBinding.
        case  LAYOUT_FRAGMENTPRIVACYUSER: {
          if("layout/fragment_privacy_user_0".equals(tag)) {
            return new app.databinding.WebDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy_user is invalid. Received: " + tag);
        }
        // Local 162: fragment_problem builds ProblemFragmentBindingImpl.
        case  LAYOUT_FRAGMENTPROBLEM: {
          if("layout/fragment_problem_0".equals(tag)) {
            return new app.databinding.ProblemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problem is invalid. Received: " + tag);
        }
        // Local 163: fragment_pu_wen builds FragmentBookBinding. Its tag begins several longer
        // pu_wen tags, but equals compares whole strings.
        case  LAYOUT_FRAGMENTPUWEN: {
          if("layout/fragment_pu_wen_0".equals(tag)) {
            return new app.databinding.FragmentBookBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pu_wen is invalid. Received: " + tag);
        }
        // Local 164: fragment_pu_wen_content_edit builds EditContentBinding.
        case  LAYOUT_FRAGMENTPUWENCONTENTEDIT: {
          if("layout/fragment_pu_wen_content_edit_0".equals(tag)) {
            return new app.databinding.EditContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pu_wen_content_edit is invalid. Received: " + tag);
        }
        // Local 165: fragment_pu_wen_index builds PuWenIndexBindingImpl.
        case  LAYOUT_FRAGMENTPUWENINDEX: {
          if("layout/fragment_pu_wen_index_0".equals(tag)) {
            return new app.databinding.PuWenIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pu_wen_index is invalid. Received: " + tag);
        }
        // Local 166: fragment_pu_wen_menu_edit builds PuWenMenuEditBindingImpl.
        case  LAYOUT_FRAGMENTPUWENMENUEDIT: {
          if("layout/fragment_pu_wen_menu_edit_0".equals(tag)) {
            return new app.databinding.PuWenMenuEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pu_wen_menu_edit is invalid. Received: " + tag);
        }
        // Local 167: fragment_pu_wen_pdf_preview builds PuWenPdfPreviewBindingImpl.
        case  LAYOUT_FRAGMENTPUWENPDFPREVIEW: {
          if("layout/fragment_pu_wen_pdf_preview_0".equals(tag)) {
            return new app.databinding.PuWenPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pu_wen_pdf_preview is invalid. Received: " + tag);
        }
        // Local 168: fragment_puwen_detail_with_menu writes puwen without the underscore that the
        // pu_wen layouts use. It builds FragmentPuwenDetailWithMenuBindingImpl.
        case  LAYOUT_FRAGMENTPUWENDETAILWITHMENU: {
          if("layout/fragment_puwen_detail_with_menu_0".equals(tag)) {
            return new app.databinding.FragmentPuwenDetailWithMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puwen_detail_with_menu is invalid. Received: " + tag);
        }
        // Local 169: fragment_puwen_pdf builds FamilyTreeExampleBinding. It is a different layout
        // from fragment_pu_wen_pdf_preview (167).
        case  LAYOUT_FRAGMENTPUWENPDF: {
          if("layout/fragment_puwen_pdf_0".equals(tag)) {
            return new app.databinding.FamilyTreeExampleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_puwen_pdf is invalid. Received: " + tag);
        }
        // Local 170: fragment_px_first builds PxFirstBindingImpl.
        case  LAYOUT_FRAGMENTPXFIRST: {
          if("layout/fragment_px_first_0".equals(tag)) {
            return new app.databinding.PxFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_px_first is invalid. Received: " + tag);
        }
        // Local 171: fragment_px_head_detail builds WebViewTitleBinding.
        case  LAYOUT_FRAGMENTPXHEADDETAIL: {
          if("layout/fragment_px_head_detail_0".equals(tag)) {
            return new app.databinding.WebViewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_px_head_detail is invalid. Received: " + tag);
        }
        // Local 172: fragment_px_real_detail builds GenealogyDetailBinding.
        case  LAYOUT_FRAGMENTPXREALDETAIL: {
          if("layout/fragment_px_real_detail_0".equals(tag)) {
            return new app.databinding.GenealogyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_px_real_detail is invalid. Received: " + tag);
        }
        // Local 173: fragment_px_temp builds FrameContainerBinding.
        case  LAYOUT_FRAGMENTPXTEMP: {
          if("layout/fragment_px_temp_0".equals(tag)) {
            return new app.databinding.FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_px_temp is invalid. Received: " + tag);
        }
        // Local 174: fragment_relate_parent builds BindParentBinding.
        case  LAYOUT_FRAGMENTRELATEPARENT: {
          if("layout/fragment_relate_parent_0".equals(tag)) {
            return new app.databinding.BindParentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relate_parent is invalid. Received: " + tag);
        }
        // Local 175: fragment_set_manager builds SetManagerFragmentBindingImpl.
        case  LAYOUT_FRAGMENTSETMANAGER: {
          if("layout/fragment_set_manager_0".equals(tag)) {
            return new app.databinding.SetManagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_manager is invalid. Received: " + tag);
        }
        // Local 176: fragment_set_pay_pas_input_code builds VerifyCodeBinding.
        case  LAYOUT_FRAGMENTSETPAYPASINPUTCODE: {
          if("layout/fragment_set_pay_pas_input_code_0".equals(tag)) {
            return new app.databinding.VerifyCodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pay_pas_input_code is invalid. Received: " + tag);
        }
        // Local 177: fragment_set_pay_pas_input_pass builds PayPasswordBinding.
        case  LAYOUT_FRAGMENTSETPAYPASINPUTPASS: {
          if("layout/fragment_set_pay_pas_input_pass_0".equals(tag)) {
            return new app.databinding.PayPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pay_pas_input_pass is invalid. Received: " + tag);
        }
        // Local 178: fragment_set_pay_pass, with pass where 176 and 177 have pas, builds
        // SetPayPassBindingImpl.
        case  LAYOUT_FRAGMENTSETPAYPASS: {
          if("layout/fragment_set_pay_pass_0".equals(tag)) {
            return new app.databinding.SetPayPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_pay_pass is invalid. Received: " + tag);
        }
        // Local 179: fragment_setting_manager_permission builds PermissionManageBinding.
        case  LAYOUT_FRAGMENTSETTINGMANAGERPERMISSION: {
          if("layout/fragment_setting_manager_permission_0".equals(tag)) {
            return new app.databinding.PermissionManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_manager_permission is invalid. Received: " + tag);
        }
        // Local 180: fragment_setting_safe builds AccountSafetyBinding.
        case  LAYOUT_FRAGMENTSETTINGSAFE: {
          if("layout/fragment_setting_safe_0".equals(tag)) {
            return new app.databinding.AccountSafetyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_safe is invalid. Received: " + tag);
        }
        // Local 181: fragment_shixi builds FragmentShixiBindingImpl.
        case  LAYOUT_FRAGMENTSHIXI: {
          if("layout/fragment_shixi_0".equals(tag)) {
            return new app.databinding.FragmentShixiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shixi is invalid. Received: " + tag);
        }
        // Local 182: fragment_star_person_add builds StarPersonAddBindingImpl.
        case  LAYOUT_FRAGMENTSTARPERSONADD: {
          if("layout/fragment_star_person_add_0".equals(tag)) {
            return new app.databinding.StarPersonAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_person_add is invalid. Received: " + tag);
        }
        // Local 183: fragment_star_person_info builds StarPersonInfoBindingImpl.
        case  LAYOUT_FRAGMENTSTARPERSONINFO: {
          if("layout/fragment_star_person_info_0".equals(tag)) {
            return new app.databinding.StarPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_person_info is invalid. Received: " + tag);
        }
        // Local 184: fragment_star_person_update builds FragmentStarPersonUpdateBindingImpl, with
        // a Fragment prefix that its two star_person siblings lack.
        case  LAYOUT_FRAGMENTSTARPERSONUPDATE: {
          if("layout/fragment_star_person_update_0".equals(tag)) {
            return new app.databinding.FragmentStarPersonUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_star_person_update is invalid. Received: " + tag);
        }
        // Local 185: fragment_suggestion_same_name builds EditAddressBinding.
        case  LAYOUT_FRAGMENTSUGGESTIONSAMENAME: {
          if("layout/fragment_suggestion_same_name_0".equals(tag)) {
            return new app.databinding.EditAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggestion_same_name is invalid. Received: " + tag);
        }
        // Local 186: fragment_surname_find_gen builds SearchResultBinding.
        case  LAYOUT_FRAGMENTSURNAMEFINDGEN: {
          if("layout/fragment_surname_find_gen_0".equals(tag)) {
            return new app.databinding.SearchResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surname_find_gen is invalid. Received: " + tag);
        }
        // Local 187: fragment_surname_find_item_detail builds SurnameFindItemDetailBindingImpl.
        case  LAYOUT_FRAGMENTSURNAMEFINDITEMDETAIL: {
          if("layout/fragment_surname_find_item_detail_0".equals(tag)) {
            return new app.databinding.SurnameFindItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_surname_find_item_detail is invalid. Received: " + tag);
        }
        // Local 188: fragment_sys_msg_detail builds SysMsgDetailFragmentBindingImpl.
        case  LAYOUT_FRAGMENTSYSMSGDETAIL: {
          if("layout/fragment_sys_msg_detail_0".equals(tag)) {
            return new app.databinding.SysMsgDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sys_msg_detail is invalid. Received: " + tag);
        }
        // Local 189: fragment_system_message builds SystemMessageBindingImpl. fragment_system_msg
        // (190) is a separate layout with its own class.
        case  LAYOUT_FRAGMENTSYSTEMMESSAGE: {
          if("layout/fragment_system_message_0".equals(tag)) {
            return new app.databinding.SystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_message is invalid. Received: " + tag);
        }
        // Local 190: fragment_system_msg builds NotificationListBinding.
        case  LAYOUT_FRAGMENTSYSTEMMSG: {
          if("layout/fragment_system_msg_0".equals(tag)) {
            return new app.databinding.NotificationListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system_msg is invalid. Received: " + tag);
        }
        // Local 191: fragment_test builds SimpleLinearBinding.
        case  LAYOUT_FRAGMENTTEST: {
          if("layout/fragment_test_0".equals(tag)) {
            return new app.databinding.SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        // Local 192: fragment_tixian builds WithdrawBinding.
        case  LAYOUT_FRAGMENTTIXIAN: {
          if("layout/fragment_tixian_0".equals(tag)) {
            return new app.databinding.WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tixian is invalid. Received: " + tag);
        }
        // Local 193: fragment_today_luck_message builds TodayLuckMessageBindingImpl.
        case  LAYOUT_FRAGMENTTODAYLUCKMESSAGE: {
          if("layout/fragment_today_luck_message_0".equals(tag)) {
            return new app.databinding.TodayLuckMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_luck_message is invalid. Received: " + tag);
        }
        // Local 194: fragment_tran_super_manager builds FragmentTranSuperManagerBindingImpl.
        case  LAYOUT_FRAGMENTTRANSUPERMANAGER: {
          if("layout/fragment_tran_super_manager_0".equals(tag)) {
            return new app.databinding.FragmentTranSuperManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tran_super_manager is invalid. Received: " + tag);
        }
        // Local 195: fragment_tree builds BookPageBinding.
        case  LAYOUT_FRAGMENTTREE: {
          if("layout/fragment_tree_0".equals(tag)) {
            return new app.databinding.BookPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tree is invalid. Received: " + tag);
        }
        // Local 196: fragment_user_center builds UserCenterBinding.
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if("layout/fragment_user_center_0".equals(tag)) {
            return new app.databinding.UserCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        // Local 197: fragment_user_image_update builds UserInfoUpdateBinding, while
        // fragment_user_info_update (200) builds FragmentUserInfoUpdateBindingImpl.
        case  LAYOUT_FRAGMENTUSERIMAGEUPDATE: {
          if("layout/fragment_user_image_update_0".equals(tag)) {
            return new app.databinding.UserInfoUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_image_update is invalid. Received: " + tag);
        }
        // Local 198: fragment_user_info builds MyInfoBinding.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if("layout/fragment_user_info_0".equals(tag)) {
            return new app.databinding.MyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        // Local 199: fragment_user_info2 builds FragmentUserInfo2BindingImpl. Its tag carries the
        // 2 before the _0 suffix.
        case  LAYOUT_FRAGMENTUSERINFO2: {
          if("layout/fragment_user_info2_0".equals(tag)) {
            return new app.databinding.FragmentUserInfo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info2 is invalid. Received: " + tag);
        }
        // Local 200: fragment_user_info_update builds FragmentUserInfoUpdateBindingImpl.
        case  LAYOUT_FRAGMENTUSERINFOUPDATE: {
          if("layout/fragment_user_info_update_0".equals(tag)) {
            return new app.databinding.FragmentUserInfoUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info_update is invalid. Received: " + tag);
        }
        // Local 201: fragment_user_update_password builds PasswordEditBinding.
        case  LAYOUT_FRAGMENTUSERUPDATEPASSWORD: {
          if("layout/fragment_user_update_password_0".equals(tag)) {
            return new app.databinding.PasswordEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_update_password is invalid. Received: " + tag);
        }
        // Local 202: fragment_user_update_phone builds ChangePhoneBinding.
        case  LAYOUT_FRAGMENTUSERUPDATEPHONE: {
          if("layout/fragment_user_update_phone_0".equals(tag)) {
            return new app.databinding.ChangePhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_update_phone is invalid. Received: " + tag);
        }
        // Local 203: fragment_wallet builds WalletBinding.
        case  LAYOUT_FRAGMENTWALLET: {
          if("layout/fragment_wallet_0".equals(tag)) {
            return new app.databinding.WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // Local 204: fragment_wallet_into builds RechargeBinding.
        case  LAYOUT_FRAGMENTWALLETINTO: {
          if("layout/fragment_wallet_into_0".equals(tag)) {
            return new app.databinding.RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_into is invalid. Received: " + tag);
        }
        // Local 205, the first fragment_warn layout: fragment_warn_album builds
        // WarnAlbumBindingImpl.
        case  LAYOUT_FRAGMENTWARNALBUM: {
          if("layout/fragment_warn_album_0".equals(tag)) {
            return new app.databinding.WarnAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_album is invalid. Received: " + tag);
        }
        // Local 206: fragment_warn_create builds FragmentWarnCreateBindingImpl.
        case  LAYOUT_FRAGMENTWARNCREATE: {
          if("layout/fragment_warn_create_0".equals(tag)) {
            return new app.databinding.FragmentWarnCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_create is invalid. Received: " + tag);
        }
        // Local 207: fragment_warn_create_with_type builds HomeBottomBinding.
        case  LAYOUT_FRAGMENTWARNCREATEWITHTYPE: {
          if("layout/fragment_warn_create_with_type_0".equals(tag)) {
            return new app.databinding.HomeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_create_with_type is invalid. Received: " + tag);
        }
        // Local 208: fragment_warn_detail builds WarnDetailBindingImpl.
        case  LAYOUT_FRAGMENTWARNDETAIL: {
          if("layout/fragment_warn_detail_0".equals(tag)) {
            return new app.databinding.WarnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_detail is invalid. Received: " + tag);
        }
        // Local 209: fragment_warn_detail_user_limit builds VisibilityBinding.
        case  LAYOUT_FRAGMENTWARNDETAILUSERLIMIT: {
          if("layout/fragment_warn_detail_user_limit_0".equals(tag)) {
            return new app.databinding.VisibilityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_detail_user_limit is invalid. Received: " + tag);
        }
        // Local 210: fragment_warn_detail_user_limit_list builds VisibilityPickerBinding.
        case  LAYOUT_FRAGMENTWARNDETAILUSERLIMITLIST: {
          if("layout/fragment_warn_detail_user_limit_list_0".equals(tag)) {
            return new app.databinding.VisibilityPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_detail_user_limit_list is invalid. Received: " + tag);
        }
        // Local 211: fragment_warn_edit builds EvrotraEditBindingImpl. Several warn layouts use
        // classes named Evrotra.
        case  LAYOUT_FRAGMENTWARNEDIT: {
          if("layout/fragment_warn_edit_0".equals(tag)) {
            return new app.databinding.EvrotraEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_edit is invalid. Received: " + tag);
        }
        // Local 212: fragment_warn_group_children_list builds
        // FragmentWarnGroupChildrenListBindingImpl.
        case  LAYOUT_FRAGMENTWARNGROUPCHILDRENLIST: {
          if("layout/fragment_warn_group_children_list_0".equals(tag)) {
            return new app.databinding.FragmentWarnGroupChildrenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_group_children_list is invalid. Received: " + tag);
        }
        // Local 213: fragment_warn_group_delete builds EvrotraDeleteBinding.
        case  LAYOUT_FRAGMENTWARNGROUPDELETE: {
          if("layout/fragment_warn_group_delete_0".equals(tag)) {
            return new app.databinding.EvrotraDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_group_delete is invalid. Received: " + tag);
        }
        // Local 214: fragment_warn_group_detail builds EvrotraRecordBinding.
        case  LAYOUT_FRAGMENTWARNGROUPDETAIL: {
          if("layout/fragment_warn_group_detail_0".equals(tag)) {
            return new app.databinding.EvrotraRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_group_detail is invalid. Received: " + tag);
        }
        // Local 215: fragment_warn_group_edit builds RecordItemBinding.
        case  LAYOUT_FRAGMENTWARNGROUPEDIT: {
          if("layout/fragment_warn_group_edit_0".equals(tag)) {
            return new app.databinding.RecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_group_edit is invalid. Received: " + tag);
        }
        // Local 216: fragment_warn_group_number builds MemberManageBinding.
        // item_warn_group_number_layout (279) builds its own Impl class.
        case  LAYOUT_FRAGMENTWARNGROUPNUMBER: {
          if("layout/fragment_warn_group_number_0".equals(tag)) {
            return new app.databinding.MemberManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_group_number is invalid. Received: " + tag);
        }
        // Local 217: fragment_warn_home builds EvrotraBinding.
        case  LAYOUT_FRAGMENTWARNHOME: {
          if("layout/fragment_warn_home_0".equals(tag)) {
            return new app.databinding.EvrotraBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_home is invalid. Received: " + tag);
        }
        // Local 218: fragment_warn_intro builds ShareVideoBinding.
        case  LAYOUT_FRAGMENTWARNINTRO: {
          if("layout/fragment_warn_intro_0".equals(tag)) {
            return new app.databinding.ShareVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_intro is invalid. Received: " + tag);
        }
        // Local 219: fragment_warn_invite builds FragmentWarnInviteBindingImpl.
        case  LAYOUT_FRAGMENTWARNINVITE: {
          if("layout/fragment_warn_invite_0".equals(tag)) {
            return new app.databinding.FragmentWarnInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_invite is invalid. Received: " + tag);
        }
        // Local 220: fragment_warn_pay builds EvrotraPayBinding, while item_warn_pay (283) builds
        // PayItemBinding.
        case  LAYOUT_FRAGMENTWARNPAY: {
          if("layout/fragment_warn_pay_0".equals(tag)) {
            return new app.databinding.EvrotraPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_pay is invalid. Received: " + tag);
        }
        // Local 221: fragment_warn_report builds WarnReportBindingImpl.
        case  LAYOUT_FRAGMENTWARNREPORT: {
          if("layout/fragment_warn_report_0".equals(tag)) {
            return new app.databinding.WarnReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_report is invalid. Received: " + tag);
        }
        // Local 222: fragment_warn_report_detail builds ReportDetailBinding.
        case  LAYOUT_FRAGMENTWARNREPORTDETAIL: {
          if("layout/fragment_warn_report_detail_0".equals(tag)) {
            return new app.databinding.ReportDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_report_detail is invalid. Received: " + tag);
        }
        // Local 223: fragment_warn_report_history builds ReportHistoryBinding;
        // item_evrotra_report_history_layout (239) has EvrotraReportHistoryItemBindingImpl.
        case  LAYOUT_FRAGMENTWARNREPORTHISTORY: {
          if("layout/fragment_warn_report_history_0".equals(tag)) {
            return new app.databinding.ReportHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_report_history is invalid. Received: " + tag);
        }
        // Local 224: fragment_warn_shot builds CameraPreviewBindingImpl.
        case  LAYOUT_FRAGMENTWARNSHOT: {
          if("layout/fragment_warn_shot_0".equals(tag)) {
            return new app.databinding.CameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_shot is invalid. Received: " + tag);
        }
        // Local 225: fragment_warn_sound builds SoundRecordBinding.
        case  LAYOUT_FRAGMENTWARNSOUND: {
          if("layout/fragment_warn_sound_0".equals(tag)) {
            return new app.databinding.SoundRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_sound is invalid. Received: " + tag);
        }
        // Local 226: fragment_warn_sound_preview builds SoundPlayerBinding.
        case  LAYOUT_FRAGMENTWARNSOUNDPREVIEW: {
          if("layout/fragment_warn_sound_preview_0".equals(tag)) {
            return new app.databinding.SoundPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_sound_preview is invalid. Received: " + tag);
        }
        // Local 227: fragment_warn_subscribe_setting builds CheckItemBinding.
        case  LAYOUT_FRAGMENTWARNSUBSCRIBESETTING: {
          if("layout/fragment_warn_subscribe_setting_0".equals(tag)) {
            return new app.databinding.CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_subscribe_setting is invalid. Received: " + tag);
        }
        // Local 228: fragment_warn_text builds TopicEditBinding.
        case  LAYOUT_FRAGMENTWARNTEXT: {
          if("layout/fragment_warn_text_0".equals(tag)) {
            return new app.databinding.TopicEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_text is invalid. Received: " + tag);
        }
        // Local 229: fragment_wu_fu, with wu and fu apart, builds WuFuBinding. The item_wufu
        // layouts write it as one word.
        case  LAYOUT_FRAGMENTWUFU: {
          if("layout/fragment_wu_fu_0".equals(tag)) {
            return new app.databinding.WuFuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wu_fu is invalid. Received: " + tag);
        }
        // Local 230: fragment_wu_fu_list_layout builds EmptyListBinding.
        case  LAYOUT_FRAGMENTWUFULISTLAYOUT: {
          if("layout/fragment_wu_fu_list_layout_0".equals(tag)) {
            return new app.databinding.EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wu_fu_list_layout is invalid. Received: " + tag);
        }
        // Local 231: fragment_zhixi builds ZhixiBindingImpl.
        case  LAYOUT_FRAGMENTZHIXI: {
          if("layout/fragment_zhixi_0".equals(tag)) {
            return new app.databinding.ZhixiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zhixi is invalid. Received: " + tag);
        }
        // Local 232: fragment_zuxun builds FragmentZuxunBindingImpl.
        case  LAYOUT_FRAGMENTZUXUN: {
          if("layout/fragment_zuxun_0".equals(tag)) {
            return new app.databinding.FragmentZuxunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zuxun is invalid. Received: " + tag);
        }
        // Local 233, the last of the first fragment_ run: fragment_zz_detail builds
        // PaymentStatusBinding.
        case  LAYOUT_FRAGMENTZZDETAIL: {
          if("layout/fragment_zz_detail_0".equals(tag)) {
            return new app.databinding.PaymentStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zz_detail is invalid. Received: " + tag);
        }
        // Local 234: gen_book_edit_info_item builds NewBookEditBindingImpl.
        case  LAYOUT_GENBOOKEDITINFOITEM: {
          if("layout/gen_book_edit_info_item_0".equals(tag)) {
            return new app.databinding.NewBookEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gen_book_edit_info_item is invalid. Received: " + tag);
        }
        // Local 235: independent_warn builds NextButtonBinding.
        case  LAYOUT_INDEPENDENTWARN: {
          if("layout/independent_warn_0".equals(tag)) {
            return new app.databinding.NextButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for independent_warn is invalid. Received: " + tag);
        }
        // Local 236, the first item_ layout: item_book_setting_style_layout builds
        // ItemStyleBinding.
        case  LAYOUT_ITEMBOOKSETTINGSTYLELAYOUT: {
          if("layout/item_book_setting_style_layout_0".equals(tag)) {
            return new app.databinding.ItemStyleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_setting_style_layout is invalid. Received: " + tag);
        }
        // Local 237: item_empower_history_layout builds EmpowerDetailBinding.
        case  LAYOUT_ITEMEMPOWERHISTORYLAYOUT: {
          if("layout/item_empower_history_layout_0".equals(tag)) {
            return new app.databinding.EmpowerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empower_history_layout is invalid. Received: " + tag);
        }
        // Local 238: item_empower_layout builds EmpowerUnitItemBinding.
        case  LAYOUT_ITEMEMPOWERLAYOUT: {
          if("layout/item_empower_layout_0".equals(tag)) {
            return new app.databinding.EmpowerUnitItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empower_layout is invalid. Received: " + tag);
        }
        // Local 239: item_evrotra_report_history_layout builds
        // EvrotraReportHistoryItemBindingImpl.
        case  LAYOUT_ITEMEVROTRAREPORTHISTORYLAYOUT: {
          if("layout/item_evrotra_report_history_layout_0".equals(tag)) {
            return new app.databinding.EvrotraReportHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_evrotra_report_history_layout is invalid. Received: " + tag);
        }
        // Local 240: item_gen_new_layout builds GenealogyMyBinding.
        case  LAYOUT_ITEMGENNEWLAYOUT: {
          if("layout/item_gen_new_layout_0".equals(tag)) {
            return new app.databinding.GenealogyMyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gen_new_layout is invalid. Received: " + tag);
        }
        // Local 241: item_genealogy builds ItemGenealogyBindingImpl, named after its layout.
        case  LAYOUT_ITEMGENEALOGY: {
          if("layout/item_genealogy_0".equals(tag)) {
            return new app.databinding.ItemGenealogyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy is invalid. Received: " + tag);
        }
        // Local 242: item_genealogy_branch_list builds GenealogyBranchItemBindingImpl.
        case  LAYOUT_ITEMGENEALOGYBRANCHLIST: {
          if("layout/item_genealogy_branch_list_0".equals(tag)) {
            return new app.databinding.GenealogyBranchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_branch_list is invalid. Received: " + tag);
        }
        // Local 243: item_genealogy_list builds ItemRecordsBinding.
        case  LAYOUT_ITEMGENEALOGYLIST: {
          if("layout/item_genealogy_list_0".equals(tag)) {
            return new app.databinding.ItemRecordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_genealogy_list is invalid. Received: " + tag);
        }
        // Local 244: item_history_surname_layout builds CloseTitleBinding.
        case  LAYOUT_ITEMHISTORYSURNAMELAYOUT: {
          if("layout/item_history_surname_layout_0".equals(tag)) {
            return new app.databinding.CloseTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_surname_layout is invalid. Received: " + tag);
        }
        // Local 245: item_home_create_gen_layout builds GenCreateBinding.
        case  LAYOUT_ITEMHOMECREATEGENLAYOUT: {
          if("layout/item_home_create_gen_layout_0".equals(tag)) {
            return new app.databinding.GenCreateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_create_gen_layout is invalid. Received: " + tag);
        }
        // Local 246: item_home_origin_layout builds ContentItemBindingImpl.
        case  LAYOUT_ITEMHOMEORIGINLAYOUT: {
          if("layout/item_home_origin_layout_0".equals(tag)) {
            return new app.databinding.ContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_origin_layout is invalid. Received: " + tag);
        }
        // Local 247: item_home_problem_layout builds ItemHomeProblemBindingImpl, while
        // item_problem_layout (271) builds ProblemItemBindingImpl.
        case  LAYOUT_ITEMHOMEPROBLEMLAYOUT: {
          if("layout/item_home_problem_layout_0".equals(tag)) {
            return new app.databinding.ItemHomeProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_problem_layout is invalid. Received: " + tag);
        }
        // Local 248: item_memory_add_album builds MemoryAddAlbumBindingImpl.
        case  LAYOUT_ITEMMEMORYADDALBUM: {
          if("layout/item_memory_add_album_0".equals(tag)) {
            return new app.databinding.MemoryAddAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_add_album is invalid. Received: " + tag);
        }
        // Local 249: the resource is spelled item_memory_bowse_layout. It builds
        // MemoryItemVideoBinding.
        case  LAYOUT_ITEMMEMORYBOWSELAYOUT: {
          if("layout/item_memory_bowse_layout_0".equals(tag)) {
            return new app.databinding.MemoryItemVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_bowse_layout is invalid. Received: " + tag);
        }
        // Local 250: item_memory_comment_layout builds MemoryCommentBinding.
        case  LAYOUT_ITEMMEMORYCOMMENTLAYOUT: {
          if("layout/item_memory_comment_layout_0".equals(tag)) {
            return new app.databinding.MemoryCommentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_comment_layout is invalid. Received: " + tag);
        }
        // Local 251: item_memory_detail_edit_cover_children builds
        // ItemMemoryCoverChildBindingImpl.
        case  LAYOUT_ITEMMEMORYDETAILEDITCOVERCHILDREN: {
          if("layout/item_memory_detail_edit_cover_children_0".equals(tag)) {
            return new app.databinding.ItemMemoryCoverChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_detail_edit_cover_children is invalid. Received: " + tag);
        }
        // Local 252: item_memory_detail_edit_cover_name builds MemoryBinding.
        case  LAYOUT_ITEMMEMORYDETAILEDITCOVERNAME: {
          if("layout/item_memory_detail_edit_cover_name_0".equals(tag)) {
            return new app.databinding.MemoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_detail_edit_cover_name is invalid. Received: " + tag);
        }
        // Local 253: item_memory_detail_image_add_layout builds MediaFileItemBinding.
        case  LAYOUT_ITEMMEMORYDETAILIMAGEADDLAYOUT: {
          if("layout/item_memory_detail_image_add_layout_0".equals(tag)) {
            return new app.databinding.MediaFileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_detail_image_add_layout is invalid. Received: " + tag);
        }
        // Local 254: item_memory_detail_name builds MemoryDetailNameBindingImpl.
        case  LAYOUT_ITEMMEMORYDETAILNAME: {
          if("layout/item_memory_detail_name_0".equals(tag)) {
            return new app.databinding.MemoryDetailNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_memory_detail_name is invalid. Received: " + tag);
        }
        // Local 255: item_menu_layout builds ItemLineBinding.
        case  LAYOUT_ITEMMENULAYOUT: {
          if("layout/item_menu_layout_0".equals(tag)) {
            return new app.databinding.ItemLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_layout is invalid. Received: " + tag);
        }
        // Local 256: item_message_order builds ItemMessageBinding.
        case  LAYOUT_ITEMMESSAGEORDER: {
          if("layout/item_message_order_0".equals(tag)) {
            return new app.databinding.ItemMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_order is invalid. Received: " + tag);
        }
        // Local 257: item_message_tab_layout builds MessageItemBinding, the words of
        // ItemMessageBinding (256) in the other order.
        case  LAYOUT_ITEMMESSAGETABLAYOUT: {
          if("layout/item_message_tab_layout_0".equals(tag)) {
            return new app.databinding.MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab_layout is invalid. Received: " + tag);
        }
        // Local 258: item_message_tab_layout2 builds NameLineBinding. The 2 comes before the _0
        // suffix in its tag.
        case  LAYOUT_ITEMMESSAGETABLAYOUT2: {
          if("layout/item_message_tab_layout2_0".equals(tag)) {
            return new app.databinding.NameLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab_layout2 is invalid. Received: " + tag);
        }
        // Local 259: item_new_book_edit_layout builds SettingItemBindingImpl.
        case  LAYOUT_ITEMNEWBOOKEDITLAYOUT: {
          if("layout/item_new_book_edit_layout_0".equals(tag)) {
            return new app.databinding.SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_edit_layout is invalid. Received: " + tag);
        }
        // Local 260: item_new_book_footer_layout builds OpenTextBinding.
        case  LAYOUT_ITEMNEWBOOKFOOTERLAYOUT: {
          if("layout/item_new_book_footer_layout_0".equals(tag)) {
            return new app.databinding.OpenTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_footer_layout is invalid. Received: " + tag);
        }
        // Local 261: item_new_book_header_layout builds RootLinearBinding.
        case  LAYOUT_ITEMNEWBOOKHEADERLAYOUT: {
          if("layout/item_new_book_header_layout_0".equals(tag)) {
            return new app.databinding.RootLinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_header_layout is invalid. Received: " + tag);
        }
        // Local 262: item_new_book_header_setting_layout builds StyleSelectBinding.
        case  LAYOUT_ITEMNEWBOOKHEADERSETTINGLAYOUT: {
          if("layout/item_new_book_header_setting_layout_0".equals(tag)) {
            return new app.databinding.StyleSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_header_setting_layout is invalid. Received: " + tag);
        }
        // Local 263: item_new_book_setting_style_layout builds ItemTorveLiaBindingImpl.
        case  LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT: {
          if("layout/item_new_book_setting_style_layout_0".equals(tag)) {
            return new app.databinding.ItemTorveLiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_setting_style_layout is invalid. Received: " + tag);
        }
        // Local 264: item_new_book_setting_style_layout2 builds StyleItemBinding, distinct from
        // the ItemStyleBinding of item_book_setting_style_layout (236).
        case  LAYOUT_ITEMNEWBOOKSETTINGSTYLELAYOUT2: {
          if("layout/item_new_book_setting_style_layout2_0".equals(tag)) {
            return new app.databinding.StyleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_setting_style_layout2 is invalid. Received: " + tag);
        }
        // Local 265: item_new_book_value_vertical_layout builds StyleValueItemBindingImpl.
        case  LAYOUT_ITEMNEWBOOKVALUEVERTICALLAYOUT: {
          if("layout/item_new_book_value_vertical_layout_0".equals(tag)) {
            return new app.databinding.StyleValueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_book_value_vertical_layout is invalid. Received: " + tag);
        }
        // Local 266: item_open_type_layout builds MemoryOpenTypeItemBinding.
        case  LAYOUT_ITEMOPENTYPELAYOUT: {
          if("layout/item_open_type_layout_0".equals(tag)) {
            return new app.databinding.MemoryOpenTypeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_type_layout is invalid. Received: " + tag);
        }
        // Local 267: item_open_type_person_layout builds MemoryPersonItemBinding.
        case  LAYOUT_ITEMOPENTYPEPERSONLAYOUT: {
          if("layout/item_open_type_person_layout_0".equals(tag)) {
            return new app.databinding.MemoryPersonItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_type_person_layout is invalid. Received: " + tag);
        }
        // Local 268: item_person_memory_detail_picture builds MemoryCardBinding.
        case  LAYOUT_ITEMPERSONMEMORYDETAILPICTURE: {
          if("layout/item_person_memory_detail_picture_0".equals(tag)) {
            return new app.databinding.MemoryCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_memory_detail_picture is invalid. Received: " + tag);
        }
        // Local 269: item_person_memory_name builds MemoryItemBinding.
        case  LAYOUT_ITEMPERSONMEMORYNAME: {
          if("layout/item_person_memory_name_0".equals(tag)) {
            return new app.databinding.MemoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_memory_name is invalid. Received: " + tag);
        }
        // Local 270: item_person_memory_picture builds ItemPersonMemoryPictureBindingImpl. Its tag
        // differs from 268's only by the detail_ part, and equals keeps the two apart.
        case  LAYOUT_ITEMPERSONMEMORYPICTURE: {
          if("layout/item_person_memory_picture_0".equals(tag)) {
            return new app.databinding.ItemPersonMemoryPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_memory_picture is invalid. Received: " + tag);
        }
        // Local 271: item_problem_layout builds ProblemItemBindingImpl.
        case  LAYOUT_ITEMPROBLEMLAYOUT: {
          if("layout/item_problem_layout_0".equals(tag)) {
            return new app.databinding.ProblemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem_layout is invalid. Received: " + tag);
        }
        // Local 272: item_setting_next builds ItemTitleDetailBinding.
        case  LAYOUT_ITEMSETTINGNEXT: {
          if("layout/item_setting_next_0".equals(tag)) {
            return new app.databinding.ItemTitleDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_next is invalid. Received: " + tag);
        }
        // Local 273: item_setting_next_gray builds BookCardBinding, unrelated by name to the class
        // of item_setting_next (272).
        case  LAYOUT_ITEMSETTINGNEXTGRAY: {
          if("layout/item_setting_next_gray_0".equals(tag)) {
            return new app.databinding.BookCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_next_gray is invalid. Received: " + tag);
        }
        // Local 274: item_star_message_layout builds TitleTextBindingImpl.
        case  LAYOUT_ITEMSTARMESSAGELAYOUT: {
          if("layout/item_star_message_layout_0".equals(tag)) {
            return new app.databinding.TitleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_message_layout is invalid. Received: " + tag);
        }
        // Local 275: item_sysytem_message_layout keeps the resource's sysytem spelling and builds
        // MessageCardBinding.
        case  LAYOUT_ITEMSYSYTEMMESSAGELAYOUT: {
          if("layout/item_sysytem_message_layout_0".equals(tag)) {
            return new app.databinding.MessageCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sysytem_message_layout is invalid. Received: " + tag);
        }
        // Local 276: item_warn_day_layout builds EvrotraTopicItemBinding.
        case  LAYOUT_ITEMWARNDAYLAYOUT: {
          if("layout/item_warn_day_layout_0".equals(tag)) {
            return new app.databinding.EvrotraTopicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_day_layout is invalid. Received: " + tag);
        }
        // Local 277: item_warn_group_limit_layout builds WarnGroupLimitItemBindingImpl.
        case  LAYOUT_ITEMWARNGROUPLIMITLAYOUT: {
          if("layout/item_warn_group_limit_layout_0".equals(tag)) {
            return new app.databinding.WarnGroupLimitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_group_limit_layout is invalid. Received: " + tag);
        }
        // Local 278: item_warn_group_month_layout builds TopicListBinding.
        case  LAYOUT_ITEMWARNGROUPMONTHLAYOUT: {
          if("layout/item_warn_group_month_layout_0".equals(tag)) {
            return new app.databinding.TopicListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_group_month_layout is invalid. Received: " + tag);
        }
        // Local 279: item_warn_group_number_layout builds ItemWarnGroupNumberLayoutBindingImpl.
        case  LAYOUT_ITEMWARNGROUPNUMBERLAYOUT: {
          if("layout/item_warn_group_number_layout_0".equals(tag)) {
            return new app.databinding.ItemWarnGroupNumberLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_group_number_layout is invalid. Received: " + tag);
        }
        // Local 280: item_warn_group_year_layout builds ItemWarnGroupYearBindingImpl, leaving out
        // the Layout word that the class of 279 keeps.
        case  LAYOUT_ITEMWARNGROUPYEARLAYOUT: {
          if("layout/item_warn_group_year_layout_0".equals(tag)) {
            return new app.databinding.ItemWarnGroupYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_group_year_layout is invalid. Received: " + tag);
        }
        // Local 281: item_warn_layout builds EvrotraItemBinding.
        case  LAYOUT_ITEMWARNLAYOUT: {
          if("layout/item_warn_layout_0".equals(tag)) {
            return new app.databinding.EvrotraItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_layout is invalid. Received: " + tag);
        }
        // Local 282: item_warn_limit_layout builds EvrotraUserItemBinding.
        case  LAYOUT_ITEMWARNLIMITLAYOUT: {
          if("layout/item_warn_limit_layout_0".equals(tag)) {
            return new app.databinding.EvrotraUserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_limit_layout is invalid. Received: " + tag);
        }
        // Local 283: item_warn_pay builds PayItemBinding.
        case  LAYOUT_ITEMWARNPAY: {
          if("layout/item_warn_pay_0".equals(tag)) {
            return new app.databinding.PayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_pay is invalid. Received: " + tag);
        }
        // Local 284: item_warn_recommend_topic_layout builds RecommendTopicBindingImpl.
        case  LAYOUT_ITEMWARNRECOMMENDTOPICLAYOUT: {
          if("layout/item_warn_recommend_topic_layout_0".equals(tag)) {
            return new app.databinding.RecommendTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warn_recommend_topic_layout is invalid. Received: " + tag);
        }
        // Local 285: item_wufu_children builds ItemWuFuGroupBinding.
        case  LAYOUT_ITEMWUFUCHILDREN: {
          if("layout/item_wufu_children_0".equals(tag)) {
            return new app.databinding.ItemWuFuGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wufu_children is invalid. Received: " + tag);
        }
        // Local 286, the last item_ layout: item_wufu_list_layout builds PointItemBinding. The
        // point layout (306) has PageLinesBinding.
        case  LAYOUT_ITEMWUFULISTLAYOUT: {
          if("layout/item_wufu_list_layout_0".equals(tag)) {
            return new app.databinding.PointItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wufu_list_layout is invalid. Received: " + tag);
        }
        // Local 287, the first layout_ layout: layout_book_face_body builds
        // BookFaceBodyBindingImpl.
        case  LAYOUT_LAYOUTBOOKFACEBODY: {
          if("layout/layout_book_face_body_0".equals(tag)) {
            return new app.databinding.BookFaceBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_face_body is invalid. Received: " + tag);
        }
        // Local 288: layout_book_face_body_footer builds VerticalTextBinding.
        case  LAYOUT_LAYOUTBOOKFACEBODYFOOTER: {
          if("layout/layout_book_face_body_footer_0".equals(tag)) {
            return new app.databinding.VerticalTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_face_body_footer is invalid. Received: " + tag);
        }
        // Local 289: layout_book_face_horizontal builds TopicInfoBinding.
        case  LAYOUT_LAYOUTBOOKFACEHORIZONTAL: {
          if("layout/layout_book_face_horizontal_0".equals(tag)) {
            return new app.databinding.TopicInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_face_horizontal is invalid. Received: " + tag);
        }
        // Local 290: layout_book_face_left_open builds ItemDetailBinding.
        case  LAYOUT_LAYOUTBOOKFACELEFTOPEN: {
          if("layout/layout_book_face_left_open_0".equals(tag)) {
            return new app.databinding.ItemDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_face_left_open is invalid. Received: " + tag);
        }
        // Local 291: layout_book_face_right_open builds RecordLineBinding, which is not a sibling
        // of the left_open case's class.
        case  LAYOUT_LAYOUTBOOKFACERIGHTOPEN: {
          if("layout/layout_book_face_right_open_0".equals(tag)) {
            return new app.databinding.RecordLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_face_right_open is invalid. Received: " + tag);
        }
        // Local 292: layout_book_pdf_body builds ImageTextBinding.
        case  LAYOUT_LAYOUTBOOKPDFBODY: {
          if("layout/layout_book_pdf_body_0".equals(tag)) {
            return new app.databinding.ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_book_pdf_body is invalid. Received: " + tag);
        }
        // Local 293: layout_comment builds CommentBindingImpl.
        case  LAYOUT_LAYOUTCOMMENT: {
          if("layout/layout_comment_0".equals(tag)) {
            return new app.databinding.CommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
        }
        // Local 294: layout_dm builds CommentInputItemBinding.
        case  LAYOUT_LAYOUTDM: {
          if("layout/layout_dm_0".equals(tag)) {
            return new app.databinding.CommentInputItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dm is invalid. Received: " + tag);
        }
        // Local 295: layout_gen_my_fun builds PagTextBinding.
        case  LAYOUT_LAYOUTGENMYFUN: {
          if("layout/layout_gen_my_fun_0".equals(tag)) {
            return new app.databinding.PagTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gen_my_fun is invalid. Received: " + tag);
        }
        // Local 296: layout_genealogy_persion_detail builds PersonInfoBindingImpl.
        case  LAYOUT_LAYOUTGENEALOGYPERSIONDETAIL: {
          if("layout/layout_genealogy_persion_detail_0".equals(tag)) {
            return new app.databinding.PersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_genealogy_persion_detail is invalid. Received: " + tag);
        }
        // Local 297: layout_home_fun builds ItemImageTextBinding.
        case  LAYOUT_LAYOUTHOMEFUN: {
          if("layout/layout_home_fun_0".equals(tag)) {
            return new app.databinding.ItemImageTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_fun is invalid. Received: " + tag);
        }
        // Local 298: layout_img_text builds CountBadgeBinding. ImageTextBinding belongs to
        // layout_book_pdf_body (292).
        case  LAYOUT_LAYOUTIMGTEXT: {
          if("layout/layout_img_text_0".equals(tag)) {
            return new app.databinding.CountBadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_text is invalid. Received: " + tag);
        }
        // Local 299: layout_input builds InputBarBinding.
        case  LAYOUT_LAYOUTINPUT: {
          if("layout/layout_input_0".equals(tag)) {
            return new app.databinding.InputBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
        }
        // Local 300: layout_input_normal builds EditFieldBinding.
        case  LAYOUT_LAYOUTINPUTNORMAL: {
          if("layout/layout_input_normal_0".equals(tag)) {
            return new app.databinding.EditFieldBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_normal is invalid. Received: " + tag);
        }
        // Local 301: layout_my_double_text builds TwoTextBinding.
        case  LAYOUT_LAYOUTMYDOUBLETEXT: {
          if("layout/layout_my_double_text_0".equals(tag)) {
            return new app.databinding.TwoTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_double_text is invalid. Received: " + tag);
        }
        // Local 302: layout_text_input_gray builds EditTextBinding.
        case  LAYOUT_LAYOUTTEXTINPUTGRAY: {
          if("layout/layout_text_input_gray_0".equals(tag)) {
            return new app.databinding.EditTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_input_gray is invalid. Received: " + tag);
        }
        // Local 303: layout_text_radio builds RadioGroupBinding.
        case  LAYOUT_LAYOUTTEXTRADIO: {
          if("layout/layout_text_radio_0".equals(tag)) {
            return new app.databinding.RadioGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_radio is invalid. Received: " + tag);
        }
        // Local 304: layout_text_select builds ItemEditBinding.
        case  LAYOUT_LAYOUTTEXTSELECT: {
          if("layout/layout_text_select_0".equals(tag)) {
            return new app.databinding.ItemEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_select is invalid. Received: " + tag);
        }
        // Local 305: layout_text_select_2 has an underscore before the 2, unlike adapter_menu2 or
        // fragment_user_info2, so its tag is layout/layout_text_select_2_0. It builds
        // TextSelectBindingImpl.
        case  LAYOUT_LAYOUTTEXTSELECT2: {
          if("layout/layout_text_select_2_0".equals(tag)) {
            return new app.databinding.TextSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_select_2 is invalid. Received: " + tag);
        }
        // Local 306: point builds PageLinesBinding.
        case  LAYOUT_POINT: {
          if("layout/point_0".equals(tag)) {
            return new app.databinding.PageLinesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for point is invalid. Received: " + tag);
        }
        // Local 307: view_big_name_detail_item builds ContentTitleBinding.
        case  LAYOUT_VIEWBIGNAMEDETAILITEM: {
          if("layout/view_big_name_detail_item_0".equals(tag)) {
            return new app.databinding.ContentTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_big_name_detail_item is invalid. Received: " + tag);
        }
        // Local 308: view_gen_my_edit_item builds TitleContentBinding, the words of 307's class
        // reversed.
        case  LAYOUT_VIEWGENMYEDITITEM: {
          if("layout/view_gen_my_edit_item_0".equals(tag)) {
            return new app.databinding.TitleContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gen_my_edit_item is invalid. Received: " + tag);
        }
        // Local 309: view_gen_my_info builds TextAndIconBinding.
        case  LAYOUT_VIEWGENMYINFO: {
          if("layout/view_gen_my_info_0".equals(tag)) {
            return new app.databinding.TextAndIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gen_my_info is invalid. Received: " + tag);
        }
        // Local 310, the first appended layout: fragment_message builds
        // MessageFragmentBindingImpl.
        case  LAYOUT_FRAGMENTMESSAGE: {
          if("layout/fragment_message_0".equals(tag)) {
            return new app.databinding.MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // Local 311: fragment_unbind_input_pass builds UnbindInputPassBindingImpl.
        case  LAYOUT_FRAGMENTUNBINDINPUTPASS: {
          if("layout/fragment_unbind_input_pass_0".equals(tag)) {
            return new app.databinding.UnbindInputPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unbind_input_pass is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, because every mapped case
    // returns or throws. Null here leaves the layout to another mapper.
    return null;
  }

  /**
   * Variant for bindings that span several root views. It runs the same lookup and tag check as
   * the single-view method, then returns null for every input, so no layout here is bound through
   * it. A mapped layout whose first view lacks a tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id, the inverse of the tag tests in the switch.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for any tag this module does not know.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, so a missing key comes back as null, and the next line turns
    // that into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a BR id after the bindable field it stands for; an id missing from InnerBrLookup gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so bindings generated
   * there can be resolved alongside this module's. The list holds four entries, matching its
   * initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base adapters mapper from the data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The two sibling modules' mappers, found by their package names.
    result.add(new com.telsalix.app_bxy_common.DataBinderMapperImpl());
    result.add(new com.telsalix.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps BR ids, the ints the data-binding compiler assigns to each bindable name, back to those
   * names for convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * 305 is only an initial capacity; SparseArray grows if more names are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(305);

    static {
      // _all is the BR id used to report that every property of an object changed.
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.addressModel, "addressModel");
      sKeys.put(BR.addressStr, "addressStr");
      sKeys.put(BR.allCount, "allCount");
      sKeys.put(BR.api, "api");
      sKeys.put(BR.avatar, "avatar");
      sKeys.put(BR.avatarBackground, "avatarBackground");
      sKeys.put(BR.backColor, "backColor");
      sKeys.put(BR.barTitle, "barTitle");
      sKeys.put(BR.bean, "bean");
      sKeys.put(BR.bigText, "bigText");
      sKeys.put(BR.bindAdapterUtil, "bindAdapterUtil");
      sKeys.put(BR.birthday, "birthday");
      sKeys.put(BR.branch, "branch");
      sKeys.put(BR.btn, "btn");
      sKeys.put(BR.buyTitle, "buyTitle");
      sKeys.put(BR.clickPersion, "clickPersion");
      sKeys.put(BR.clicked, "clicked");
      sKeys.put(BR.collectionNum, "collectionNum");
      sKeys.put(BR.colletNum, "colletNum");
      sKeys.put(BR.comment, "comment");
      sKeys.put(BR.commentNum, "commentNum");
      sKeys.put(BR.content, "content");
      sKeys.put(BR.content2, "content2");
      sKeys.put(BR.count, "count");
      sKeys.put(BR.coverTypeSettingEnum, "coverTypeSettingEnum");
      sKeys.put(BR.createTime, "createTime");
      sKeys.put(BR.currDetail, "currDetail");
      sKeys.put(BR.date, "date");
      sKeys.put(BR.desc, "desc");
      sKeys.put(BR.detailModel, "detailModel");
      sKeys.put(BR.dieTime, "dieTime");
      sKeys.put(BR.edit, "edit");
      sKeys.put(BR.email, "email");
      sKeys.put(BR.enable, "enable");
      sKeys.put(BR.endTime, "endTime");
      sKeys.put(BR.entity, "entity");
      sKeys.put(BR.faceModel, "faceModel");
      sKeys.put(BR.fansNum, "fansNum");
      sKeys.put(BR.firstModel, "firstModel");
      sKeys.put(BR.followNum, "followNum");
      sKeys.put(BR.genealogy, "genealogy");
      sKeys.put(BR.groupModel, "groupModel");
      sKeys.put(BR.hasData, "hasData");
      sKeys.put(BR.haveGenInfo, "haveGenInfo");
      sKeys.put(BR.head, "head");
      sKeys.put(BR.hideDelete, "hideDelete");
      sKeys.put(BR.hideLine, "hideLine");
      sKeys.put(BR.hint, "hint");
      sKeys.put(BR.hjDetail, "hjDetail");
      sKeys.put(BR.icon, "icon");
      sKeys.put(BR.idCard, "idCard");
      sKeys.put(BR.img, "img");
      sKeys.put(BR.imgUrl, "imgUrl");
      sKeys.put(BR.index, "index");
      sKeys.put(BR.info, "info");
      sKeys.put(BR.infoLength, "infoLength");
      sKeys.put(BR.introduction, "introduction");
      sKeys.put(BR.isAdd, "isAdd");
      sKeys.put(BR.isCallSave, "isCallSave");
      sKeys.put(BR.isCanBefore, "isCanBefore");
      sKeys.put(BR.isCanCheckFunctionBtn, "isCanCheckFunctionBtn");
      sKeys.put(BR.isCanEdit, "isCanEdit");
      sKeys.put(BR.isCanNext, "isCanNext");
      sKeys.put(BR.isCheck, "isCheck");
      sKeys.put(BR.isDefault, "isDefault");
      sKeys.put(BR.isDel, "isDel");
      sKeys.put(BR.isEdit, "isEdit");
      sKeys.put(BR.isEnable, "isEnable");
      sKeys.put(BR.isFirst, "isFirst");
      sKeys.put(BR.isGet, "isGet");
      sKeys.put(BR.isHasMeal, "isHasMeal");
      sKeys.put(BR.isHasPermission, "isHasPermission");
      sKeys.put(BR.isHaveGenealogy, "isHaveGenealogy");
      sKeys.put(BR.isHeCallMe, "isHeCallMe");
      sKeys.put(BR.isLast, "isLast");
      sKeys.put(BR.isLock, "isLock");
      sKeys.put(BR.isMan, "isMan");
      // isMySelf and isMyself differ only in letter case. BR keeps them as separate ids, so each
      // needs its own entry.
      sKeys.put(BR.isMySelf, "isMySelf");
      sKeys.put(BR.isMyself, "isMyself");
      sKeys.put(BR.isNeedAttention, "isNeedAttention");
      sKeys.put(BR.isNew, "isNew");
      sKeys.put(BR.isOpen, "isOpen");
      sKeys.put(BR.isOpenPush, "isOpenPush");
      sKeys.put(BR.isParentHaveSelected, "isParentHaveSelected");
      sKeys.put(BR.isPermission, "isPermission");
      sKeys.put(BR.isReceive, "isReceive");
      sKeys.put(BR.isSelected, "isSelected");
      sKeys.put(BR.isSelf, "isSelf");
      sKeys.put(BR.isSelfBook, "isSelfBook");
      sKeys.put(BR.isShare, "isShare");
      sKeys.put(BR.isShowEmpowerList, "isShowEmpowerList");
      sKeys.put(BR.isShowMenus, "isShowMenus");
      sKeys.put(BR.isShowMore, "isShowMore");
      sKeys.put(BR.isShowRight, "isShowRight");
      sKeys.put(BR.isShowSure, "isShowSure");
      sKeys.put(BR.isSubscribe, "isSubscribe");
      sKeys.put(BR.isTextEnable, "isTextEnable");
      sKeys.put(BR.isVideo, "isVideo");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.itemModel, "itemModel");
      sKeys.put(BR.kfModel, "kfModel");
      sKeys.put(BR.leftImg, "leftImg");
      sKeys.put(BR.leftText, "leftText");
      sKeys.put(BR.length, "length");
      sKeys.put(BR.life, "life");
      // lifecycle here and lifecycleOwner further down are separate names with separate ids.
      sKeys.put(BR.lifecycle, "lifecycle");
      sKeys.put(BR.lines, "lines");
      sKeys.put(BR.loginModel, "loginModel");
      sKeys.put(BR.menu, "menu");
      sKeys.put(BR.mobilephone, "mobilephone");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.money, "money");
      sKeys.put(BR.must, "must");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.num, "num");
      sKeys.put(BR.number, "number");
      sKeys.put(BR.numberStr, "numberStr");
      sKeys.put(BR.oneOriginModel, "oneOriginModel");
      sKeys.put(BR.oneStr, "oneStr");
      sKeys.put(BR.openTypeModel, "openTypeModel");
      sKeys.put(BR.overTime, "overTime");
      sKeys.put(BR.overtEnum, "overtEnum");
      sKeys.put(BR.pageIndex, "pageIndex");
      sKeys.put(BR.pageModel, "pageModel");
      sKeys.put(BR.path, "path");
      sKeys.put(BR.persion, "persion");
      sKeys.put(BR.phone, "phone");
      sKeys.put(BR.photoUrl, "photoUrl");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.priceModel, "priceModel");
      sKeys.put(BR.priceMoney, "priceMoney");
      sKeys.put(BR.problemEnum, "problemEnum");
      sKeys.put(BR.readOrderEnum, "readOrderEnum");
      sKeys.put(BR.realName, "realName");
      sKeys.put(BR.relate, "relate");
      sKeys.put(BR.result, "result");
      sKeys.put(BR.rightImg, "rightImg");
      sKeys.put(BR.rightText, "rightText");
      sKeys.put(BR.secondModel, "secondModel");
      sKeys.put(BR.selected, "selected");
      sKeys.put(BR.selectedIndex, "selectedIndex");
      sKeys.put(BR.selectedUrl, "selectedUrl");
      sKeys.put(BR.setTitle, "setTitle");
      sKeys.put(BR.sexStr, "sexStr");
      sKeys.put(BR.showBackImg, "showBackImg");
      sKeys.put(BR.showBtn, "showBtn");
      sKeys.put(BR.showDesc, "showDesc");
      sKeys.put(BR.showDown, "showDown");
      sKeys.put(BR.showFromDetail, "showFromDetail");
      sKeys.put(BR.showLine, "showLine");
      sKeys.put(BR.showNext, "showNext");
      sKeys.put(BR.showOther, "showOther");
      sKeys.put(BR.showSwitch, "showSwitch");
      sKeys.put(BR.smallText, "smallText");
      sKeys.put(BR.sort, "sort");
      sKeys.put(BR.statu, "statu");
      sKeys.put(BR.subText, "subText");
      sKeys.put(BR.surname, "surname");
      sKeys.put(BR.tag, "tag");
      sKeys.put(BR.text, "text");
      sKeys.put(BR.textCount, "textCount");
      sKeys.put(BR.thing, "thing");
      sKeys.put(BR.threeModel, "threeModel");
      sKeys.put(BR.time, "time");
      sKeys.put(BR.tip, "tip");
      sKeys.put(BR.title, "title");
      sKeys.put(BR.titleStr, "titleStr");
      sKeys.put(BR.titles, "titles");
      sKeys.put(BR.twoOriginModel, "twoOriginModel");
      sKeys.put(BR.twoStr, "twoStr");
      sKeys.put(BR.typeEnum, "typeEnum");
      sKeys.put(BR.typeSettingEnum, "typeSettingEnum");
      sKeys.put(BR.unReadStr, "unReadStr");
      sKeys.put(BR.url, "url");
      sKeys.put(BR.user, "user");
      sKeys.put(BR.userId, "userId");
      sKeys.put(BR.userInfo, "userInfo");
      sKeys.put(BR.userModel, "userModel");
      sKeys.put(BR.userNames, "userNames");
      sKeys.put(BR.videoModel, "videoModel");
      sKeys.put(BR.videoUrl, "videoUrl");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.villageNumber, "villageNumber");
      sKeys.put(BR.visibleTypeEnum, "visibleTypeEnum");
      // A second alphabetical run of names starts here. SparseArray is keyed by id, so the order
      // of puts has no effect on lookups.
      sKeys.put(BR.address, "address");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.defaultAddress, "defaultAddress");
      sKeys.put(BR.detail, "detail");
      sKeys.put(BR.editable, "editable");
      sKeys.put(BR.forceUpdate, "forceUpdate");
      sKeys.put(BR.indicator, "indicator");
      sKeys.put(BR.mustUpdate, "mustUpdate");
      sKeys.put(BR.order, "order");
      sKeys.put(BR.orderModel, "orderModel");
      sKeys.put(BR.price, "price");
      sKeys.put(BR.productDetailModel, "productDetailModel");
      sKeys.put(BR.quantity, "quantity");
      sKeys.put(BR.status, "status");
      sKeys.put(BR.step, "step");
      sKeys.put(BR.subtitle, "subtitle");
      sKeys.put(BR.versionName, "versionName");
      // A third run begins here; as above, only the id-to-name pairs matter.
      sKeys.put(BR.agreed, "agreed");
      sKeys.put(BR.bigNameItem, "bigNameItem");
      sKeys.put(BR.bookFace, "bookFace");
      sKeys.put(BR.bookType, "bookType");
      sKeys.put(BR.canEdit, "canEdit");
      sKeys.put(BR.canSave, "canSave");
      sKeys.put(BR.card, "card");
      sKeys.put(BR.checkable, "checkable");
      sKeys.put(BR.checked, "checked");
      sKeys.put(BR.childItem, "childItem");
      sKeys.put(BR.color, "color");
      sKeys.put(BR.contentItem, "contentItem");
      sKeys.put(BR.contentText, "contentText");
      sKeys.put(BR.coverType, "coverType");
      sKeys.put(BR.createModel, "createModel");
      sKeys.put(BR.description, "description");
      sKeys.put(BR.editApi, "editApi");
      sKeys.put(BR.empowerDetail, "empowerDetail");
      // enable, enabled, enabledFlag and isEnable are four distinct bindable names, each with its
      // own id and entry.
      sKeys.put(BR.enabled, "enabled");
      sKeys.put(BR.enabledFlag, "enabledFlag");
      sKeys.put(BR.evrotra, "evrotra");
      sKeys.put(BR.expanded, "expanded");
      sKeys.put(BR.fansItem, "fansItem");
      sKeys.put(BR.featured, "featured");
      sKeys.put(BR.flag, "flag");
      sKeys.put(BR.following, "following");
      sKeys.put(BR.genealogyModel, "genealogyModel");
      sKeys.put(BR.groupName, "groupName");
      sKeys.put(BR.image, "image");
      sKeys.put(BR.inputValue, "inputValue");
      sKeys.put(BR.itemRecords, "itemRecords");
      sKeys.put(BR.key, "key");
      sKeys.put(BR.label, "label");
      sKeys.put(BR.level, "level");
      sKeys.put(BR.lifecycleOwner, "lifecycleOwner");
      sKeys.put(BR.liked, "liked");
      sKeys.put(BR.loading, "loading");
      sKeys.put(BR.matchText, "matchText");
      sKeys.put(BR.maxLength, "maxLength");
      sKeys.put(BR.member, "member");
      sKeys.put(BR.memberName, "memberName");
      sKeys.put(BR.memberTitle, "memberTitle");
      sKeys.put(BR.memory, "memory");
      sKeys.put(BR.memoryDetail, "memoryDetail");
      sKeys.put(BR.memoryItem, "memoryItem");
      sKeys.put(BR.memoryModel, "memoryModel");
      sKeys.put(BR.memoryOpenType, "memoryOpenType");
      sKeys.put(BR.menuItem, "menuItem");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.mobile, "mobile");
      sKeys.put(BR.moreVisible, "moreVisible");
      sKeys.put(BR.overtType, "overtType");
      sKeys.put(BR.owner, "owner");
      sKeys.put(BR.permission, "permission");
      sKeys.put(BR.persionApi, "persionApi");
      sKeys.put(BR.person, "person");
      sKeys.put(BR.personInfo, "personInfo");
      sKeys.put(BR.personName, "personName");
      sKeys.put(BR.placeholder, "placeholder");
      sKeys.put(BR.planHelpChild, "planHelpChild");
      sKeys.put(BR.planHelpTitle, "planHelpTitle");
      sKeys.put(BR.planetChild, "planetChild");
      sKeys.put(BR.playing, "playing");
      sKeys.put(BR.primaryText, "primaryText");
      sKeys.put(BR.problem, "problem");
      sKeys.put(BR.readOrder, "readOrder");
      sKeys.put(BR.record, "record");
      sKeys.put(BR.remark, "remark");
      sKeys.put(BR.report, "report");
      sKeys.put(BR.reportBean, "reportBean");
      sKeys.put(BR.reportDetail, "reportDetail");
      sKeys.put(BR.required, "required");
      sKeys.put(BR.searchMember, "searchMember");
      sKeys.put(BR.secondContentItem, "secondContentItem");
      sKeys.put(BR.secondaryText, "secondaryText");
      sKeys.put(BR.selectedFlag, "selectedFlag");
      sKeys.put(BR.selectedItem, "selectedItem");
      sKeys.put(BR.showCatalog, "showCatalog");
      sKeys.put(BR.showContent, "showContent");
      sKeys.put(BR.showDetail, "showDetail");
      sKeys.put(BR.showDivider, "showDivider");
      sKeys.put(BR.showNote, "showNote");
      sKeys.put(BR.showPreview, "showPreview");
      sKeys.put(BR.showShare, "showShare");
      sKeys.put(BR.showTitle, "showTitle");
      sKeys.put(BR.source, "source");
      sKeys.put(BR.style, "style");
      sKeys.put(BR.subscribed, "subscribed");
      sKeys.put(BR.surnameItem, "surnameItem");
      sKeys.put(BR.sxRootItem, "sxRootItem");
      sKeys.put(BR.systemMsg, "systemMsg");
      sKeys.put(BR.tagItem, "tagItem");
      sKeys.put(BR.titleText, "titleText");
      sKeys.put(BR.topicDetail, "topicDetail");
      sKeys.put(BR.topicEnum, "topicEnum");
      sKeys.put(BR.topicOvert, "topicOvert");
      sKeys.put(BR.topicTitle, "topicTitle");
      sKeys.put(BR.updateType, "updateType");
      sKeys.put(BR.value, "value");
      sKeys.put(BR.viewState, "viewState");
      sKeys.put(BR.visible, "visible");
      sKeys.put(BR.warnTopic, "warnTopic");
      // Last entry. A name added to BR later needs a matching put here, or convertBrIdToString
      // returns null for it.
      sKeys.put(BR.warnTopicEnum, "warnTopicEnum");
    }
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. It covers the same layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of resource id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 310 is a starting capacity; the HashMap resizes as more entries arrive, with no effect on
     * results.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(310);

    static {
      // Each key must be the exact string tested in the matching switch case, including the
      // layout/ prefix and the _0 suffix.
      sKeys.put("layout/activity_acti_0", R.layout.activity_acti);
      sKeys.put("layout/activity_genealogy_list_0", R.layout.activity_genealogy_list);
      sKeys.put("layout/activity_pay_load_0", R.layout.activity_pay_load);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_send_hb_0", R.layout.activity_send_hb);
      sKeys.put("layout/activity_toupiao_0", R.layout.activity_toupiao);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_add_pay_0", R.layout.adapter_add_pay);
      sKeys.put("layout/adapter_author_0", R.layout.adapter_author);
      sKeys.put("layout/adapter_ball_route_0", R.layout.adapter_ball_route);
      sKeys.put("layout/adapter_bank_card_0", R.layout.adapter_bank_card);
      sKeys.put("layout/adapter_book_or_px_0", R.layout.adapter_book_or_px);
      sKeys.put("layout/adapter_choose_img_0", R.layout.adapter_choose_img);
      sKeys.put("layout/adapter_choose_img_warn_0", R.layout.adapter_choose_img_warn);
      sKeys.put("layout/adapter_choose_sx_root_0", R.layout.adapter_choose_sx_root);
      sKeys.put("layout/adapter_comment_level_1_0", R.layout.adapter_comment_level_1);
      sKeys.put("layout/adapter_contact_im_0", R.layout.adapter_contact_im);
      sKeys.put("layout/adapter_deed_0", R.layout.adapter_deed);
      sKeys.put("layout/adapter_dynamic_card_0", R.layout.adapter_dynamic_card);
      sKeys.put("layout/adapter_face_0", R.layout.adapter_face);
      sKeys.put("layout/adapter_fans_0", R.layout.adapter_fans);
      sKeys.put("layout/adapter_find_records_0", R.layout.adapter_find_records);
      sKeys.put("layout/adapter_gen_book_more_img_0", R.layout.adapter_gen_book_more_img);
      sKeys.put("layout/adapter_gen_foot_0", R.layout.adapter_gen_foot);
      sKeys.put("layout/adapter_gen_live_persions_0", R.layout.adapter_gen_live_persions);
      sKeys.put("layout/adapter_gen_log_0", R.layout.adapter_gen_log);
      sKeys.put("layout/adapter_gen_member_0", R.layout.adapter_gen_member);
      sKeys.put("layout/adapter_gen_search_0", R.layout.adapter_gen_search);
      sKeys.put("layout/adapter_gen_set_manager_permissions_0", R.layout.adapter_gen_set_manager_permissions);
      sKeys.put("layout/adapter_gen_tranmanager_0", R.layout.adapter_gen_tranmanager);
      sKeys.put("layout/adapter_genealogical_knowledge_item_result_fragment_0", R.layout.adapter_genealogical_knowledge_item_result_fragment);
      sKeys.put("layout/adapter_hof_0", R.layout.adapter_hof);
      sKeys.put("layout/adapter_home_surname_0", R.layout.adapter_home_surname);
      sKeys.put("layout/adapter_key_0", R.layout.adapter_key);
      sKeys.put("layout/adapter_level_gen_member_0", R.layout.adapter_level_gen_member);
      sKeys.put("layout/adapter_menu_0", R.layout.adapter_menu);
      sKeys.put("layout/adapter_menu2_0", R.layout.adapter_menu2);
      sKeys.put("layout/adapter_my_home_gen_info_0", R.layout.adapter_my_home_gen_info);
      sKeys.put("layout/adapter_my_menu_0", R.layout.adapter_my_menu);
      sKeys.put("layout/adapter_new_my_home_gen_info_0", R.layout.adapter_new_my_home_gen_info);
      sKeys.put("layout/adapter_nine_0", R.layout.adapter_nine);
      sKeys.put("layout/adapter_planet_child_img_0", R.layout.adapter_planet_child_img);
      sKeys.put("layout/adapter_planet_child_text_0", R.layout.adapter_planet_child_text);
      sKeys.put("layout/adapter_planet_child_video_0", R.layout.adapter_planet_child_video);
      sKeys.put("layout/adapter_planet_title_0", R.layout.adapter_planet_title);
      sKeys.put("layout/adapter_pu_wen_page_0", R.layout.adapter_pu_wen_page);
      sKeys.put("layout/adapter_pu_wen_preview_0", R.layout.adapter_pu_wen_preview);
      sKeys.put("layout/adapter_px_first_0", R.layout.adapter_px_first);
      sKeys.put("layout/adapter_relate_parent_0", R.layout.adapter_relate_parent);
      sKeys.put("layout/adapter_report_0", R.layout.adapter_report);
      sKeys.put("layout/adapter_set_manager_0", R.layout.adapter_set_manager);
      sKeys.put("layout/adapter_set_manager_index_0", R.layout.adapter_set_manager_index);
      sKeys.put("layout/adapter_star_0", R.layout.adapter_star);
      sKeys.put("layout/adapter_suggest_same_name_0", R.layout.adapter_suggest_same_name);
      sKeys.put("layout/adapter_surname_find_gen_0", R.layout.adapter_surname_find_gen);
      sKeys.put("layout/adapter_system_husband_0", R.layout.adapter_system_husband);
      sKeys.put("layout/adapter_system_msg_0", R.layout.adapter_system_msg);
      sKeys.put("layout/adapter_tag_0", R.layout.adapter_tag);
      sKeys.put("layout/adapter_video_0", R.layout.adapter_video);
      sKeys.put("layout/adapter_white_0", R.layout.adapter_white);
      sKeys.put("layout/adapter_zhixi_item_0", R.layout.adapter_zhixi_item);
      sKeys.put("layout/adapter_zhixi_title_0", R.layout.adapter_zhixi_title);
      sKeys.put("layout/chat_toupiao_card_0", R.layout.chat_toupiao_card);
      sKeys.put("layout/dialog_gen_my_menu_0", R.layout.dialog_gen_my_menu);
      sKeys.put("layout/dialog_modify_nickname_0", R.layout.dialog_modify_nickname);
      sKeys.put("layout/dialog_modify_realname_0", R.layout.dialog_modify_realname);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_add_deed_0", R.layout.fragment_add_deed);
      sKeys.put("layout/fragment_add_my_bank_card_0", R.layout.fragment_add_my_bank_card);
      sKeys.put("layout/fragment_add_persion_0", R.layout.fragment_add_persion);
      sKeys.put("layout/fragment_app_suggestion_0", R.layout.fragment_app_suggestion);
      sKeys.put("layout/fragment_apply_for_manager_sysmsg_0", R.layout.fragment_apply_for_manager_sysmsg);
      sKeys.put("layout/fragment_bank_card_0", R.layout.fragment_bank_card);
      sKeys.put("layout/fragment_bank_card_info_0", R.layout.fragment_bank_card_info);
      sKeys.put("layout/fragment_big_name_0", R.layout.fragment_big_name);
      sKeys.put("layout/fragment_big_name_detail_0", R.layout.fragment_big_name_detail);
      sKeys.put("layout/fragment_big_name_search_0", R.layout.fragment_big_name_search);
      sKeys.put("layout/fragment_book_empower_book_0", R.layout.fragment_book_empower_book);
      sKeys.put("layout/fragment_book_empower_history_0", R.layout.fragment_book_empower_history);
      sKeys.put("layout/fragment_book_more_img_edit_0", R.layout.fragment_book_more_img_edit);
      sKeys.put("layout/fragment_calc_relation_0", R.layout.fragment_calc_relation);
      sKeys.put("layout/fragment_chatuser_info_0", R.layout.fragment_chatuser_info);
      sKeys.put("layout/fragment_choose_gen_face_0", R.layout.fragment_choose_gen_face);
      sKeys.put("layout/fragment_collect_0", R.layout.fragment_collect);
      sKeys.put("layout/fragment_contact_search_0", R.layout.fragment_contact_search);
      sKeys.put("layout/fragment_create_gen_0", R.layout.fragment_create_gen);
      sKeys.put("layout/fragment_deed_detail_0", R.layout.fragment_deed_detail);
      sKeys.put("layout/fragment_deeds_list_0", R.layout.fragment_deeds_list);
      sKeys.put("layout/fragment_delete_myselfe_0", R.layout.fragment_delete_myselfe);
      sKeys.put("layout/fragment_dynamic_detail_pic_0", R.layout.fragment_dynamic_detail_pic);
      sKeys.put("layout/fragment_dynamic_detail_video_0", R.layout.fragment_dynamic_detail_video);
      sKeys.put("layout/fragment_dynamic_item_0", R.layout.fragment_dynamic_item);
      sKeys.put("layout/fragment_dynamic_list_0", R.layout.fragment_dynamic_list);
      sKeys.put("layout/fragment_edit_my_info_0", R.layout.fragment_edit_my_info);
      sKeys.put("layout/fragment_fans_follow_0", R.layout.fragment_fans_follow);
      sKeys.put("layout/fragment_gen_ball_info_set_0", R.layout.fragment_gen_ball_info_set);
      sKeys.put("layout/fragment_gen_book_edit_for_text_0", R.layout.fragment_gen_book_edit_for_text);
      sKeys.put("layout/fragment_gen_book_edit_info_0", R.layout.fragment_gen_book_edit_info);
      sKeys.put("layout/fragment_gen_edit_my_info_0", R.layout.fragment_gen_edit_my_info);
      sKeys.put("layout/fragment_gen_edit_myintroduce_0", R.layout.fragment_gen_edit_myintroduce);
      sKeys.put("layout/fragment_gen_find_history_0", R.layout.fragment_gen_find_history);
      sKeys.put("layout/fragment_gen_live_persion_0", R.layout.fragment_gen_live_persion);
      sKeys.put("layout/fragment_gen_log_0", R.layout.fragment_gen_log);
      sKeys.put("layout/fragment_gen_manager_0", R.layout.fragment_gen_manager);
      sKeys.put("layout/fragment_gen_match_0", R.layout.fragment_gen_match);
      sKeys.put("layout/fragment_gen_member_group_0", R.layout.fragment_gen_member_group);
      sKeys.put("layout/fragment_gen_member_index_0", R.layout.fragment_gen_member_index);
      sKeys.put("layout/fragment_gen_member_no_level_0", R.layout.fragment_gen_member_no_level);
      // fragment_gen_member_search sits here in name order, unlike its constant, which was
      // appended as 312. A HashMap's insertion order does not matter.
      sKeys.put("layout/fragment_gen_member_search_0", R.layout.fragment_gen_member_search);
      sKeys.put("layout/fragment_gen_my_0", R.layout.fragment_gen_my);
      sKeys.put("layout/fragment_gen_permission_setting_0", R.layout.fragment_gen_permission_setting);
      sKeys.put("layout/fragment_gen_persions_list_0", R.layout.fragment_gen_persions_list);
      sKeys.put("layout/fragment_genealogical_ball_0", R.layout.fragment_genealogical_ball);
      sKeys.put("layout/fragment_genealogical_knowledge_index_0", R.layout.fragment_genealogical_knowledge_index);
      sKeys.put("layout/fragment_genealogical_knowledge_item_0", R.layout.fragment_genealogical_knowledge_item);
      sKeys.put("layout/fragment_genealogical_tree_index_0", R.layout.fragment_genealogical_tree_index);
      sKeys.put("layout/fragment_group_hb_0", R.layout.fragment_group_hb);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_home_search_gen_0", R.layout.fragment_home_search_gen);
      sKeys.put("layout/fragment_id_manager_0", R.layout.fragment_id_manager);
      sKeys.put("layout/fragment_id_verification_0", R.layout.fragment_id_verification);
      sKeys.put("layout/fragment_im_0", R.layout.fragment_im);
      sKeys.put("layout/fragment_independent_book_0", R.layout.fragment_independent_book);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_kf_0", R.layout.fragment_kf);
      sKeys.put("layout/fragment_memory_add_0", R.layout.fragment_memory_add);
      sKeys.put("layout/fragment_memory_album_0", R.layout.fragment_memory_album);
      sKeys.put("layout/fragment_memory_album_and_shot_0", R.layout.fragment_memory_album_and_shot);
      sKeys.put("layout/fragment_memory_browse_0", R.layout.fragment_memory_browse);
      sKeys.put("layout/fragment_memory_detail_0", R.layout.fragment_memory_detail);
      sKeys.put("layout/fragment_memory_edit_0", R.layout.fragment_memory_edit);
      sKeys.put("layout/fragment_memory_edit_cover_0", R.layout.fragment_memory_edit_cover);
      sKeys.put("layout/fragment_memory_image_add_0", R.layout.fragment_memory_image_add);
      sKeys.put("layout/fragment_memory_open_type_0", R.layout.fragment_memory_open_type);
      sKeys.put("layout/fragment_memory_open_type_person_0", R.layout.fragment_memory_open_type_person);
      sKeys.put("layout/fragment_memory_shot_0", R.layout.fragment_memory_shot);
      sKeys.put("layout/fragment_memory_shot_browse_0", R.layout.fragment_memory_shot_browse);
      sKeys.put("layout/fragment_modify_pas_set_pas_0", R.layout.fragment_modify_pas_set_pas);
      sKeys.put("layout/fragment_modify_pass_send_code_0", R.layout.fragment_modify_pass_send_code);
      sKeys.put("layout/fragment_modify_phone_input_0", R.layout.fragment_modify_phone_input);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_my_setting_0", R.layout.fragment_my_setting);
      sKeys.put("layout/fragment_new_book_0", R.layout.fragment_new_book);
      sKeys.put("layout/fragment_new_book_edit_0", R.layout.fragment_new_book_edit);
      sKeys.put("layout/fragment_new_book_edit_cover_0", R.layout.fragment_new_book_edit_cover);
      sKeys.put("layout/fragment_new_contact_list_0", R.layout.fragment_new_contact_list);
      sKeys.put("layout/fragment_new_gen_book_0", R.layout.fragment_new_gen_book);
      sKeys.put("layout/fragment_new_pu_wen_menu_edit_0", R.layout.fragment_new_pu_wen_menu_edit);
      sKeys.put("layout/fragment_news_book_edit_setting_0", R.layout.fragment_news_book_edit_setting);
      sKeys.put("layout/fragment_ocr_0", R.layout.fragment_ocr);
      sKeys.put("layout/fragment_one_img_0", R.layout.fragment_one_img);
      sKeys.put("layout/fragment_origin_of_surname_0", R.layout.fragment_origin_of_surname);
      sKeys.put("layout/fragment_pay_manager_0", R.layout.fragment_pay_manager);
      sKeys.put("layout/fragment_perfect_info_0", R.layout.fragment_perfect_info);
      sKeys.put("layout/fragment_perfect_info2_0", R.layout.fragment_perfect_info2);
      sKeys.put("layout/fragment_persion_detail_0", R.layout.fragment_persion_detail);
      sKeys.put("layout/fragment_person_deeds_0", R.layout.fragment_person_deeds);
      sKeys.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
      sKeys.put("layout/fragment_person_memory_0", R.layout.fragment_person_memory);
      sKeys.put("layout/fragment_plan_help_0", R.layout.fragment_plan_help);
      sKeys.put("layout/fragment_privacy_user_0", R.layout.fragment_privacy_user);
      sKeys.put("layout/fragment_problem_0", R.layout.fragment_problem);
      sKeys.put("layout/fragment_pu_wen_0", R.layout.fragment_pu_wen);
      sKeys.put("layout/fragment_pu_wen_content_edit_0", R.layout.fragment_pu_wen_content_edit);
      sKeys.put("layout/fragment_pu_wen_index_0", R.layout.fragment_pu_wen_index);
      sKeys.put("layout/fragment_pu_wen_menu_edit_0", R.layout.fragment_pu_wen_menu_edit);
      sKeys.put("layout/fragment_pu_wen_pdf_preview_0", R.layout.fragment_pu_wen_pdf_preview);
      sKeys.put("layout/fragment_puwen_detail_with_menu_0", R.layout.fragment_puwen_detail_with_menu);
      sKeys.put("layout/fragment_puwen_pdf_0", R.layout.fragment_puwen_pdf);
      sKeys.put("layout/fragment_px_first_0", R.layout.fragment_px_first);
      sKeys.put("layout/fragment_px_head_detail_0", R.layout.fragment_px_head_detail);
      sKeys.put("layout/fragment_px_real_detail_0", R.layout.fragment_px_real_detail);
      sKeys.put("layout/fragment_px_temp_0", R.layout.fragment_px_temp);
      sKeys.put("layout/fragment_relate_parent_0", R.layout.fragment_relate_parent);
      sKeys.put("layout/fragment_set_manager_0", R.layout.fragment_set_manager);
      sKeys.put("layout/fragment_set_pay_pas_input_code_0", R.layout.fragment_set_pay_pas_input_code);
      sKeys.put("layout/fragment_set_pay_pas_input_pass_0", R.layout.fragment_set_pay_pas_input_pass);
      sKeys.put("layout/fragment_set_pay_pass_0", R.layout.fragment_set_pay_pass);
      sKeys.put("layout/fragment_setting_manager_permission_0", R.layout.fragment_setting_manager_permission);
      sKeys.put("layout/fragment_setting_safe_0", R.layout.fragment_setting_safe);
      sKeys.put("layout/fragment_shixi_0", R.layout.fragment_shixi);
      sKeys.put("layout/fragment_star_person_add_0", R.layout.fragment_star_person_add);
      sKeys.put("layout/fragment_star_person_info_0", R.layout.fragment_star_person_info);
      sKeys.put("layout/fragment_star_person_update_0", R.layout.fragment_star_person_update);
      sKeys.put("layout/fragment_suggestion_same_name_0", R.layout.fragment_suggestion_same_name);
      sKeys.put("layout/fragment_surname_find_gen_0", R.layout.fragment_surname_find_gen);
      sKeys.put("layout/fragment_surname_find_item_detail_0", R.layout.fragment_surname_find_item_detail);
      sKeys.put("layout/fragment_sys_msg_detail_0", R.layout.fragment_sys_msg_detail);
      sKeys.put("layout/fragment_system_message_0", R.layout.fragment_system_message);
      sKeys.put("layout/fragment_system_msg_0", R.layout.fragment_system_msg);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_tixian_0", R.layout.fragment_tixian);
      sKeys.put("layout/fragment_today_luck_message_0", R.layout.fragment_today_luck_message);
      sKeys.put("layout/fragment_tran_super_manager_0", R.layout.fragment_tran_super_manager);
      sKeys.put("layout/fragment_tree_0", R.layout.fragment_tree);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_image_update_0", R.layout.fragment_user_image_update);
      sKeys.put("layout/fragment_user_info_0", R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_info2_0", R.layout.fragment_user_info2);
      sKeys.put("layout/fragment_user_info_update_0", R.layout.fragment_user_info_update);
      sKeys.put("layout/fragment_user_update_password_0", R.layout.fragment_user_update_password);
      sKeys.put("layout/fragment_user_update_phone_0", R.layout.fragment_user_update_phone);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_into_0", R.layout.fragment_wallet_into);
      sKeys.put("layout/fragment_warn_album_0", R.layout.fragment_warn_album);
      sKeys.put("layout/fragment_warn_create_0", R.layout.fragment_warn_create);
      sKeys.put("layout/fragment_warn_create_with_type_0", R.layout.fragment_warn_create_with_type);
      sKeys.put("layout/fragment_warn_detail_0", R.layout.fragment_warn_detail);
      sKeys.put("layout/fragment_warn_detail_user_limit_0", R.layout.fragment_warn_detail_user_limit);
      sKeys.put("layout/fragment_warn_detail_user_limit_list_0", R.layout.fragment_warn_detail_user_limit_list);
      sKeys.put("layout/fragment_warn_edit_0", R.layout.fragment_warn_edit);
      sKeys.put("layout/fragment_warn_group_children_list_0", R.layout.fragment_warn_group_children_list);
      sKeys.put("layout/fragment_warn_group_delete_0", R.layout.fragment_warn_group_delete);
      sKeys.put("layout/fragment_warn_group_detail_0", R.layout.fragment_warn_group_detail);
      sKeys.put("layout/fragment_warn_group_edit_0", R.layout.fragment_warn_group_edit);
      sKeys.put("layout/fragment_warn_group_number_0", R.layout.fragment_warn_group_number);
      sKeys.put("layout/fragment_warn_home_0", R.layout.fragment_warn_home);
      sKeys.put("layout/fragment_warn_intro_0", R.layout.fragment_warn_intro);
      sKeys.put("layout/fragment_warn_invite_0", R.layout.fragment_warn_invite);
      sKeys.put("layout/fragment_warn_pay_0", R.layout.fragment_warn_pay);
      sKeys.put("layout/fragment_warn_report_0", R.layout.fragment_warn_report);
      sKeys.put("layout/fragment_warn_report_detail_0", R.layout.fragment_warn_report_detail);
      sKeys.put("layout/fragment_warn_report_history_0", R.layout.fragment_warn_report_history);
      sKeys.put("layout/fragment_warn_shot_0", R.layout.fragment_warn_shot);
      sKeys.put("layout/fragment_warn_sound_0", R.layout.fragment_warn_sound);
      sKeys.put("layout/fragment_warn_sound_preview_0", R.layout.fragment_warn_sound_preview);
      sKeys.put("layout/fragment_warn_subscribe_setting_0", R.layout.fragment_warn_subscribe_setting);
      sKeys.put("layout/fragment_warn_text_0", R.layout.fragment_warn_text);
      sKeys.put("layout/fragment_wu_fu_0", R.layout.fragment_wu_fu);
      sKeys.put("layout/fragment_wu_fu_list_layout_0", R.layout.fragment_wu_fu_list_layout);
      sKeys.put("layout/fragment_zhixi_0", R.layout.fragment_zhixi);
      sKeys.put("layout/fragment_zuxun_0", R.layout.fragment_zuxun);
      sKeys.put("layout/fragment_zz_detail_0", R.layout.fragment_zz_detail);
      sKeys.put("layout/gen_book_edit_info_item_0", R.layout.gen_book_edit_info_item);
      sKeys.put("layout/independent_warn_0", R.layout.independent_warn);
      sKeys.put("layout/item_book_setting_style_layout_0", R.layout.item_book_setting_style_layout);
      sKeys.put("layout/item_empower_history_layout_0", R.layout.item_empower_history_layout);
      sKeys.put("layout/item_empower_layout_0", R.layout.item_empower_layout);
      sKeys.put("layout/item_evrotra_report_history_layout_0", R.layout.item_evrotra_report_history_layout);
      sKeys.put("layout/item_gen_new_layout_0", R.layout.item_gen_new_layout);
      sKeys.put("layout/item_genealogy_0", R.layout.item_genealogy);
      sKeys.put("layout/item_genealogy_branch_list_0", R.layout.item_genealogy_branch_list);
      sKeys.put("layout/item_genealogy_list_0", R.layout.item_genealogy_list);
      sKeys.put("layout/item_history_surname_layout_0", R.layout.item_history_surname_layout);
      sKeys.put("layout/item_home_create_gen_layout_0", R.layout.item_home_create_gen_layout);
      sKeys.put("layout/item_home_origin_layout_0", R.layout.item_home_origin_layout);
      sKeys.put("layout/item_home_problem_layout_0", R.layout.item_home_problem_layout);
      sKeys.put("layout/item_memory_add_album_0", R.layout.item_memory_add_album);
      sKeys.put("layout/item_memory_bowse_layout_0", R.layout.item_memory_bowse_layout);
      sKeys.put("layout/item_memory_comment_layout_0", R.layout.item_memory_comment_layout);
      sKeys.put("layout/item_memory_detail_edit_cover_children_0", R.layout.item_memory_detail_edit_cover_children);
      sKeys.put("layout/item_memory_detail_edit_cover_name_0", R.layout.item_memory_detail_edit_cover_name);
      sKeys.put("layout/item_memory_detail_image_add_layout_0", R.layout.item_memory_detail_image_add_layout);
      sKeys.put("layout/item_memory_detail_name_0", R.layout.item_memory_detail_name);
      sKeys.put("layout/item_menu_layout_0", R.layout.item_menu_layout);
      sKeys.put("layout/item_message_order_0", R.layout.item_message_order);
      sKeys.put("layout/item_message_tab_layout_0", R.layout.item_message_tab_layout);
      sKeys.put("layout/item_message_tab_layout2_0", R.layout.item_message_tab_layout2);
      sKeys.put("layout/item_new_book_edit_layout_0", R.layout.item_new_book_edit_layout);
      sKeys.put("layout/item_new_book_footer_layout_0", R.layout.item_new_book_footer_layout);
      sKeys.put("layout/item_new_book_header_layout_0", R.layout.item_new_book_header_layout);
      sKeys.put("layout/item_new_book_header_setting_layout_0", R.layout.item_new_book_header_setting_layout);
      sKeys.put("layout/item_new_book_setting_style_layout_0", R.layout.item_new_book_setting_style_layout);
      sKeys.put("layout/item_new_book_setting_style_layout2_0", R.layout.item_new_book_setting_style_layout2);
      sKeys.put("layout/item_new_book_value_vertical_layout_0", R.layout.item_new_book_value_vertical_layout);
      sKeys.put("layout/item_open_type_layout_0", R.layout.item_open_type_layout);
      sKeys.put("layout/item_open_type_person_layout_0", R.layout.item_open_type_person_layout);
      sKeys.put("layout/item_person_memory_detail_picture_0", R.layout.item_person_memory_detail_picture);
      sKeys.put("layout/item_person_memory_name_0", R.layout.item_person_memory_name);
      sKeys.put("layout/item_person_memory_picture_0", R.layout.item_person_memory_picture);
      sKeys.put("layout/item_problem_layout_0", R.layout.item_problem_layout);
      sKeys.put("layout/item_setting_next_0", R.layout.item_setting_next);
      sKeys.put("layout/item_setting_next_gray_0", R.layout.item_setting_next_gray);
      sKeys.put("layout/item_star_message_layout_0", R.layout.item_star_message_layout);
      sKeys.put("layout/item_sysytem_message_layout_0", R.layout.item_sysytem_message_layout);
      sKeys.put("layout/item_warn_day_layout_0", R.layout.item_warn_day_layout);
      sKeys.put("layout/item_warn_group_limit_layout_0", R.layout.item_warn_group_limit_layout);
      sKeys.put("layout/item_warn_group_month_layout_0", R.layout.item_warn_group_month_layout);
      sKeys.put("layout/item_warn_group_number_layout_0", R.layout.item_warn_group_number_layout);
      sKeys.put("layout/item_warn_group_year_layout_0", R.layout.item_warn_group_year_layout);
      sKeys.put("layout/item_warn_layout_0", R.layout.item_warn_layout);
      sKeys.put("layout/item_warn_limit_layout_0", R.layout.item_warn_limit_layout);
      sKeys.put("layout/item_warn_pay_0", R.layout.item_warn_pay);
      sKeys.put("layout/item_warn_recommend_topic_layout_0", R.layout.item_warn_recommend_topic_layout);
      sKeys.put("layout/item_wufu_children_0", R.layout.item_wufu_children);
      sKeys.put("layout/item_wufu_list_layout_0", R.layout.item_wufu_list_layout);
      sKeys.put("layout/layout_book_face_body_0", R.layout.layout_book_face_body);
      sKeys.put("layout/layout_book_face_body_footer_0", R.layout.layout_book_face_body_footer);
      sKeys.put("layout/layout_book_face_horizontal_0", R.layout.layout_book_face_horizontal);
      sKeys.put("layout/layout_book_face_left_open_0", R.layout.layout_book_face_left_open);
      sKeys.put("layout/layout_book_face_right_open_0", R.layout.layout_book_face_right_open);
      sKeys.put("layout/layout_book_pdf_body_0", R.layout.layout_book_pdf_body);
      sKeys.put("layout/layout_comment_0", R.layout.layout_comment);
      sKeys.put("layout/layout_dm_0", R.layout.layout_dm);
      sKeys.put("layout/layout_gen_my_fun_0", R.layout.layout_gen_my_fun);
      sKeys.put("layout/layout_genealogy_persion_detail_0", R.layout.layout_genealogy_persion_detail);
      sKeys.put("layout/layout_home_fun_0", R.layout.layout_home_fun);
      sKeys.put("layout/layout_img_text_0", R.layout.layout_img_text);
      sKeys.put("layout/layout_input_0", R.layout.layout_input);
      sKeys.put("layout/layout_input_normal_0", R.layout.layout_input_normal);
      sKeys.put("layout/layout_my_double_text_0", R.layout.layout_my_double_text);
      sKeys.put("layout/layout_text_input_gray_0", R.layout.layout_text_input_gray);
      sKeys.put("layout/layout_text_radio_0", R.layout.layout_text_radio);
      sKeys.put("layout/layout_text_select_0", R.layout.layout_text_select);
      sKeys.put("layout/layout_text_select_2_0", R.layout.layout_text_select_2);
      sKeys.put("layout/point_0", R.layout.point);
      sKeys.put("layout/view_big_name_detail_item_0", R.layout.view_big_name_detail_item);
      sKeys.put("layout/view_gen_my_edit_item_0", R.layout.view_gen_my_edit_item);
      sKeys.put("layout/view_gen_my_info_0", R.layout.view_gen_my_info);
      // The other two appended layouts, matching constants 310 and 311.
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_unbind_input_pass_0", R.layout.fragment_unbind_input_pass);
    }
  }
}
