package com.pelrevan.camera;

import androidx.databinding.DataBinderMapper;

/*
 * Holds the layout ID constants that the data binding mapper uses
 * to identify each generated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, and each later constant is one higher with no gaps or repeats.
   * This matters because 0 is the default value of an int field or array slot, so no real layout
   * shares it. Adding a layout in the middle means renumbering every constant after it so the
   * values stay unique.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_ACTIVITYADDANBUSINESSCARD = 2;

  private static final int LAYOUT_ACTIVITYADDCUSTOMER = 3;

  private static final int LAYOUT_ACTIVITYADDSHIELDCLUE = 4;

  private static final int LAYOUT_ACTIVITYBUSINESSENCYCLOPEDIA = 5;

  private static final int LAYOUT_ACTIVITYBUSINESSPHOTO = 6;

  private static final int LAYOUT_ACTIVITYCANCELVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYCARDINFOEDIT = 8;

  private static final int LAYOUT_ACTIVITYCARDSTYLE = 9;

  private static final int LAYOUT_ACTIVITYCLAIRAUDIENT = 10;

  private static final int LAYOUT_ACTIVITYCLUESBUSINESS = 11;

  private static final int LAYOUT_ACTIVITYCOUPONS = 12;

  private static final int LAYOUT_ACTIVITYCOUPONSDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOUPONSMANAGER = 14;

  private static final int LAYOUT_ACTIVITYCOURSESTATISTICS = 15;

  private static final int LAYOUT_ACTIVITYCREATECOUPON = 16;

  private static final int LAYOUT_ACTIVITYCREATELINKCODE = 17;

  private static final int LAYOUT_ACTIVITYCUSTOMERINFO = 18;

  private static final int LAYOUT_ACTIVITYCUSTOMERSEARCH = 19;

  /**
   * The radar activity layouts from 48 to 51 are adjacent values. Their order here fixes their
   * numbers, so reordering them changes which value each layout gets.
   */
  private static final int LAYOUT_ACTIVITYDISPLAYSETTINGS = 20;

  private static final int LAYOUT_ACTIVITYENTERPRISEHIRING = 21;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFO = 22;

  private static final int LAYOUT_ACTIVITYENTERPRISEINFORMATIONSUBCLASSES = 23;

  private static final int LAYOUT_ACTIVITYENTERPRISEPUBLIC = 24;

  private static final int LAYOUT_ACTIVITYEXAMPAPERSTATISTICS = 25;

  private static final int LAYOUT_ACTIVITYEXAMINATIONPAPERANALYSIS = 26;

  private static final int LAYOUT_ACTIVITYFOLLOWUP = 27;

  private static final int LAYOUT_ACTIVITYFORMFILLERS = 28;

  private static final int LAYOUT_ACTIVITYFORMSTATISTICAL = 29;

  private static final int LAYOUT_ACTIVITYGOODS = 30;

  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEO = 31;

  private static final int LAYOUT_ACTIVITYINFORMATIONVIDEOLIST = 32;

  private static final int LAYOUT_ACTIVITYINPUTCOUPONCODE = 33;

  private static final int LAYOUT_ACTIVITYINTERACTIVE = 34;

  private static final int LAYOUT_ACTIVITYLIBRARY = 35;

  private static final int LAYOUT_ACTIVITYLIVEBROADCAST = 36;

  private static final int LAYOUT_ACTIVITYLIVELESSON = 37;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYMARKETRANK = 39;

  private static final int LAYOUT_ACTIVITYMARKETSHARERECORD = 40;

  private static final int LAYOUT_ACTIVITYMARKETSHARERECORDDETAIL = 41;

  /**
   * This value differs by one from the similarly named constant above it. The two names are
   * separate entries and must not share a value.
   */
  private static final int LAYOUT_ACTIVITYMARKETINGORDERDETAIL = 42;

  private static final int LAYOUT_ACTIVITYMARKETINGORDERLIST = 43;

  private static final int LAYOUT_ACTIVITYPAYSTATISTICAL = 44;

  private static final int LAYOUT_ACTIVITYPOSTERCREATE = 45;

  private static final int LAYOUT_ACTIVITYPROPAGANDA = 46;

  private static final int LAYOUT_ACTIVITYQUESTIONANSWERSTATISTICAL = 47;

  private static final int LAYOUT_ACTIVITYRADAR = 48;

  private static final int LAYOUT_ACTIVITYRADARCUSTOMERDETAIL = 49;

  private static final int LAYOUT_ACTIVITYRADARDETAIL = 50;

  private static final int LAYOUT_ACTIVITYRADARNOTIFICATIONSETTING = 51;

  private static final int LAYOUT_ACTIVITYRECHARGE = 52;

  private static final int LAYOUT_ACTIVITYSCANCOUPONCODE = 53;

  private static final int LAYOUT_ACTIVITYSEARCHCOUPONBYMOBILE = 54;

  private static final int LAYOUT_ACTIVITYSEARCHSHARE = 55;

  private static final int LAYOUT_ACTIVITYSEARCHSHARECLUES = 56;

  private static final int LAYOUT_ACTIVITYSHARECLUEEDIT = 57;

  private static final int LAYOUT_ACTIVITYSHARECLUES = 58;

  private static final int LAYOUT_ACTIVITYSHARECLUESDETAILS = 59;

  private static final int LAYOUT_ACTIVITYSHAREINFORMATINCOLLECT = 60;

  private static final int LAYOUT_ACTIVITYSHAREINFORMATION = 61;

  private static final int LAYOUT_ACTIVITYSHAREMOREOPERATE = 62;

  private static final int LAYOUT_ACTIVITYSHARERANKING = 63;

  private static final int LAYOUT_ACTIVITYSHARETABLE = 64;

  private static final int LAYOUT_ACTIVITYSHIELDUSERMANAGER = 65;

  private static final int LAYOUT_ACTIVITYSIGNSTATISTICS = 66;

  private static final int LAYOUT_ACTIVITYSILENTMODE = 67;

  private static final int LAYOUT_ACTIVITYSOCIALBUSINESSCARD = 68;

  private static final int LAYOUT_ACTIVITYSPREADDATA = 69;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAIL = 70;

  private static final int LAYOUT_ACTIVITYSPREADDATADETAILWEBSITE = 71;

  private static final int LAYOUT_ACTIVITYSPREADDATAPUBLISHPICVIDEO = 72;

  private static final int LAYOUT_ACTIVITYSTUDYLENGTHSTATISTICAL = 73;

  private static final int LAYOUT_ACTIVITYTHEADDRESSBOOK = 74;

  private static final int LAYOUT_ACTIVITYTHECLUE = 75;

  private static final int LAYOUT_ACTIVITYTHECLUEPERSONNELFILTER = 76;

  private static final int LAYOUT_ACTIVITYTHECLUEPOOL = 77;

  private static final int LAYOUT_ACTIVITYTHECUSTOMER = 78;

  /**
   * This constant and the three pool and clue constants before it are consecutive entries from 75
   * to 79. Removing one shifts the values of everything below it.
   */
  private static final int LAYOUT_ACTIVITYTHETRAFFICPOOL = 79;

  private static final int LAYOUT_ACTIVITYTRAININGTOLEARN = 80;

  private static final int LAYOUT_ACTIVITYTRIGGERINGEVENT = 81;

  private static final int LAYOUT_ACTIVITYVERIFICATIONRESULT = 82;

  private static final int LAYOUT_ACTIVITYVIEWRADARFILTER = 83;

  private static final int LAYOUT_ACTIVITYVIEWRADARUSER = 84;

  private static final int LAYOUT_ACTIVITYWEBSITE = 85;

  private static final int LAYOUT_ACTIVITYWEBSITEPAGE = 86;

  private static final int LAYOUT_ACTIVITYWECHATIDSETTING = 87;

  private static final int LAYOUT_ACTIVITYWRITEFOLLOWUP = 88;

  /**
   * Dialog layouts take 89 through 112, directly after the last activity layout at 88. The values
   * depend only on position in this list, not on the kind of layout.
   */
  private static final int LAYOUT_DIALOGADDDETAIL = 89;

  private static final int LAYOUT_DIALOGCANCELSHIELDUSER = 90;

  private static final int LAYOUT_DIALOGCLUECALLON = 91;

  private static final int LAYOUT_DIALOGCREATELINKCARDQRCODE = 92;

  private static final int LAYOUT_DIALOGCREATELINKQRCODE = 93;

  private static final int LAYOUT_DIALOGDEFAULTBOTTOMCHECK = 94;

  private static final int LAYOUT_DIALOGDEFAULTSEARCH = 95;

  private static final int LAYOUT_DIALOGEDITTEXT = 96;

  private static final int LAYOUT_DIALOGINFORMATIONOPEARTION = 97;

  private static final int LAYOUT_DIALOGINTELLIGENTPUSHINSTRUCTIONS = 98;

  private static final int LAYOUT_DIALOGLIVEWITHGOODS = 99;

  private static final int LAYOUT_DIALOGMUTEMODE = 100;

  private static final int LAYOUT_DIALOGRECHARGEDATA = 101;

  private static final int LAYOUT_DIALOGRECURSIVECARDS = 102;

  private static final int LAYOUT_DIALOGSELECTADDCONTACTTYPE = 103;

  private static final int LAYOUT_DIALOGSELECTPOSTERPIC = 104;

  private static final int LAYOUT_DIALOGSELECTQUALITY = 105;

  private static final int LAYOUT_DIALOGSETCUSTOMERLEVEL = 106;

  private static final int LAYOUT_DIALOGSHARETITLE = 107;

  private static final int LAYOUT_DIALOGSHOWCOUPONREMARK = 108;

  private static final int LAYOUT_DIALOGSHOWVERIFICATION = 109;

  private static final int LAYOUT_DIALOGSPREADDATADETAIL = 110;

  private static final int LAYOUT_DIALOGSWITCHCARDSTYLE = 111;

  private static final int LAYOUT_DIALOGTIPCREATESHARE = 112;

  /**
   * Fragment layouts start at 113 and run through 125.
   */
  private static final int LAYOUT_FRAGMENTCLUEBUSINESSCLUE = 113;

  private static final int LAYOUT_FRAGMENTCLUEBUSINESSSTATISTICAL = 114;

  private static final int LAYOUT_FRAGMENTCUSTOMERCLUES = 115;

  private static final int LAYOUT_FRAGMENTCUSTOMERTRAFFIC = 116;

  private static final int LAYOUT_FRAGMENTMAINDATA = 117;

  private static final int LAYOUT_FRAGMENTMAINMARKETING = 118;

  private static final int LAYOUT_FRAGMENTMAINMINE = 119;

  private static final int LAYOUT_FRAGMENTMAINSHARE = 120;

  private static final int LAYOUT_FRAGMENTMARKETINGORDER = 121;

  private static final int LAYOUT_FRAGMENTRADARDETAIL = 122;

  private static final int LAYOUT_FRAGMENTSHARECOUPONS = 123;

  private static final int LAYOUT_FRAGMENTSHARECOUPONSDETAIL = 124;

  private static final int LAYOUT_FRAGMENTSHIELDUSERMANAGER = 125;

  /**
   * This constant takes the next value, 126, after the last fragment layout and before the item
   * layouts. Its position in the sequence is what sets its value.
   */
  private static final int LAYOUT_FRGLAZYINFO = 126;

  /**
   * Item layouts fill the rest of the range, from 127 through 153.
   */
  private static final int LAYOUT_ITEMADDCARDSTYLE = 127;

  private static final int LAYOUT_ITEMADDCUSTOMERADDINFO = 128;

  private static final int LAYOUT_ITEMADDRESSBOOK = 129;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIAONE = 130;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIATHREE = 131;

  private static final int LAYOUT_ITEMBUSINESSENCYCLOPEDIATWO = 132;

  private static final int LAYOUT_ITEMBUSINESSPHOTO = 133;

  private static final int LAYOUT_ITEMCARDINFOEDITADDINFO = 134;

  private static final int LAYOUT_ITEMCARDSTYLE = 135;

  private static final int LAYOUT_ITEMCLAIRAUDIENTONEPIC = 136;

  private static final int LAYOUT_ITEMCLAIRAUDIENTTHREEPIC = 137;

  private static final int LAYOUT_ITEMCLAIRAUDIENTTITLE = 138;

  private static final int LAYOUT_ITEMCLAIRAUDIENTVIDEO = 139;

  private static final int LAYOUT_ITEMCLUEBUSINESSCLASS = 140;

  private static final int LAYOUT_ITEMCLUEBUSINESSSTUDENT = 141;

  private static final int LAYOUT_ITEMCLUEPERSONNELFILTER = 142;

  private static final int LAYOUT_ITEMCLUETRAFFICLABEL = 143;

  private static final int LAYOUT_ITEMCLUESBUSINESS = 144;

  private static final int LAYOUT_ITEMCOUPONSMANAGER = 145;

  private static final int LAYOUT_ITEMCOURSESTATISTICSLIST = 146;

  private static final int LAYOUT_ITEMCREATEENTERPRISE = 147;

  private static final int LAYOUT_ITEMCUSTOMERACCURATETRAFFIC = 148;

  private static final int LAYOUT_ITEMCUSTOMERCLUES = 149;

  private static final int LAYOUT_ITEMCUSTOMERLIST = 150;

  private static final int LAYOUT_ITEMCUSTOMERLISTLABEL = 151;

  private static final int LAYOUT_ITEMCUSTOMERSEARCH = 152;

  /**
   * This is the highest value, so it equals the number of layout constants: 153. Any new constant
   * added after it should take 154 to keep the range unbroken.
   */
  private static final int LAYOUT_ITEMCUSTOMERINFOCONTACT = 153;
}
