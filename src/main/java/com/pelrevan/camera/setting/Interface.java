/*
 * Collects the server endpoint paths and the request key names as static String constants, so
 * callers can build requests from one shared table instead of scattered literals. Top-level fields
 * name single endpoints. Each nested static class groups the key names for one endpoint or feature
 * area with one or more path fields, most of them named PATH. There are no methods, and every
 * value is a plain literal that depends on no other constant, so the order of declarations changes
 * nothing. Some paths appear in more than one place as separate literals, so a server-side rename
 * has to be applied to every copy.
 */
package com.pelrevan.camera.setting;

/**
 * Declares no constructor and no instance members, so it works as a namespace: values are read
 * statically, as in Interface.LOGIN, which yields "/api/jwt/login". Nested classes are reached the
 * same way, for example Interface.GetOrderDetail.PATH.
 */
public class Interface {
  //下载附件
  public static final String DOWNLOAD_ATTACH_PATH = "/api/common/previewAttachment";


  /**
   * LOGIN, SCHOOL_LIST and LOGINUSERINFO are static but not final, unlike the constants around
   * them. Any code can therefore reassign them at runtime, and later readers then see the new
   * value. They also cannot be used where Java requires a compile-time constant, such as a switch
   * case label.
   */
  public static String LOGIN = "/api/jwt/login";
  /**
   * LOGIN, SCHOOL_LIST, LOGINUSERINFO and LOGINOUT all live under the "/api/jwt/" prefix. Moving
   * that prefix on the server means editing these four separate strings.
   */
  public static String SCHOOL_LIST = "/api/jwt/getUserSchoolForLogin";

  /**
   * Points at "/api/jwt/getLoginUser", which is a different endpoint from GETUSERINFO
   * ("/api/user/getUserInfo"), so the two constants are not interchangeable even though their
   * names are close.
   */
  public static String LOGINUSERINFO = "/api/jwt/getLoginUser";

  //忘记密码
  public static final String SENDCODE_FORFORGETPASSWORD = "/api/school/sendforgetPassword";

  //文件上传  统一上传接口

  public static final String FILE_UPDATE = "/api/common/upload";

  //文件上传前检查
  public static final String FILE_UPDATECHECK = "/api/common/upload/checkFile";


  //获取登录用户的信息
  public static final String GETUSERINFO = "/api/user/getUserInfo";
  //退出登录
  public static final String LOGINOUT = "/api/jwt/logout";

  //修改登录用户的信息
  public static final String CHANGEPERSONALINFO = "/api/user/setUserInfo";

  //    设置密码
  public static final String RESETPASSWORD = "/api/user/setPwd";

  //    修改密码
  public static final String MODIFYPWD = "/api/user/modifyPwd";

  //手机登录
  public static final String MOBILELOGIN = "/api/user/mobileLogin";


  /**
   * Holds the same string as getSchoolorPlatformInfoByHostName.PATH further down. The two are
   * independent literals, so changing one leaves the other pointing at the old path.
   */
  public static final String SEARCHSCHOOLBYHOSTNAME = "/api/school/getSchoolorPlatformInfoByHostName";

  //注册页面选择所属校务
  public static final String REGISTER_SEARCHSCHOOL = "/api/school/listSchoolAllBySearch";

  /**
   * Written in lower case, unlike most neighbouring top-level constants. Java names are
   * case-sensitive, so references must match this spelling exactly.
   */
  public static final String sendregisterbyschool = "/api/school/sendRegisterBySchool";

  /**
   * addClientSchool and addClientSchoolCheck differ only by the "Check" suffix and map to two
   * distinct server paths. Swapping them sends the request to the other endpoint.
   */
  public static final String addClientSchool = "/api/school/addClientSchool";

  /**
   * Kept beside addClientSchool because the two share the "/api/school/addClientSchool" stem. Only
   * this constant carries the "Check" suffix.
   */
  public static final String addClientSchoolCheck = "/api/school/addClientSchoolCheck";

  /*添加课件*/
  public static final String COURSE_ADDCLASS = "/api/course/addCourseWare";

  //获取课件详情
  public static final String COURSE_CLASSDETAIL = "/api/course/getCourseWareInfo";


  //获取目录列表
  public static final String COURSE_CHAPTERLIST = "/api/course/getDirectoryList";


  //获取附件
  public static final String GETWAREATTACHLIST = "/api/common/getWareAttachList";

  //课件编辑
  public static final String COURSE_EDITCLASS = "/api/course/editCourseWare";


  //获取,查询具体课件
  public static final String COURSE_CLASSDETAILTOEDIT = "/api/course/getCourseWareById";

  //检查用户观看权限
  public static final String CHECKUSERVIEWRIGHT = "/api/course/checkUserViewRight";



  //获取课件列表
  public static final String COURSE_CLASSLIST = "/api/course/getCourseWareList";


  /*用户创建权限，返回课件类型权限的数据*/
  public static final String COURSE_CREATE_PERMISSION = "/api/school/findAvailableWareTypes";


  //教师端助教名单
  public static final String COURSE_ASSISTANTTEACHER = "/api/course/getCourseAssistantTeacher";


//作业模块——获取基础信息

//获取全部作业列表 （未完成/已完成 + 老师创建的作业）
  public static final String ALLHOMEWORKLIST = "api/homework/getExamList";


  //    获取学生作业列表
  public static final String STUDENTHOMEWORKLIST = "/api/homework/getUserHomeworkList";

  //    学习排行
  public static final String STUDYRANKLIST = "/api/course/getLearnRankList";


  //删除作业
  public static final String DELHOMEWORK = "api/homework/deleteExam";

  //上课签到
  public static final String MAIN_SIGN_SIGN = "/api/common/userAllSign";

  //   获取老师课件签到记录
  public static final String MAIN_SIGN_ALLSIGNDATE = "/api/common/teacherSignDate";


  //    根据日期获取签到记录
  public static final String MAIN_SIGN_SIGNRECORDLIST = "/api/common/signRecordByDate";


  //   获取老师直播课
  public static final String MAIN_LIVECOURSE = "/api/course/teacherNewCourse";


  //获取作业统计数量
  public static final String FINDCWHOMEWORKCOUNT = "/api/homework/findCWHomeworkCount";

  //保存学生评论
  public static final String PUTANSWER = "/api/common/saveCommonCommentStudent";


//获取作业类型列表
  public static final String MAIN_TEST_CLASSIFY = "/api/homework/getHomeworkClassifyList";

//获取课件作业列表
  public static final String MAIN_TEST_LIST = "/api/homework/homeworkListByCondition";

  //    获取课件作业信息--查看作业详情
  public static final String MAIN_TEST_INFO = "/api/homework/queryById";

  /*获取老师作业状态分类数*/
  public static final String MAIN_TEST_TYPENUM = "/api/homework/findHomeworkUserStateCount";

  //删除考试
  public static final String MAIN_DELETE_TEST = "/api/homework/delete";


  /*考试统计列表*/
  public static final String MAIN_TEST_EXAMINESLIST = "/api/homework/getHomeworkUserList";

  /**
   * Lists the teacher's selection through "getTeacherSelectionCourseList", which is separate from
   * COURSEPACKAGESEARCH just below, whose path is the general "getCourseList".
   */
  public static final String MAIN_COURSEPACKAGE = "/api/course/getTeacherSelectionCourseList";

  //    获取课程搜索列表
  public static final String COURSEPACKAGESEARCH = "/api/course/getCourseList";


  //    高拍仪：获取老师直播地址
  public static final String MAIN_TOOL_GAOPAIYI = "/api/course/getTeacherLiveUrl";

  /**
   * COLLECTCOURSEWARE and CANCELCOLLECTCOURSEWARE share the "course/…CollectCourseWare" stem and
   * differ only by the "cancel" prefix. Editing one does not update the other.
   */
  public static final String COLLECTCOURSEWARE = "api/course/collectCourseWare";

  /**
   * Counterpart of COLLECTCOURSEWARE. Both are distinct from UnLikeCourseFavouritePATH in
   * shareData, which targets "cancelCollectCourse" rather than course ware.
   */
  public static final String CANCELCOLLECTCOURSEWARE = "api/course/cancelCollectCourseWare";

  /**
   * Sits beside the two collect constants but targets its own "praiseCourseWare" endpoint.
   */
  public static final String PRAISECOURSEWARE = "api/course/praiseCourseWare";

  /**
   * Read-side list path for collected course ware, under "/api/course/getCollectCourseWareList".
   * It shares no literal with the collect or cancel constants above.
   */
  public static final String COURSE_COLLECT = "/api/course/getCollectCourseWareList";

  /**
   * Targets "buildLiveUrl", which is a different endpoint from MAIN_TOOL_GAOPAIYI's
   * "getTeacherLiveUrl". The two live-address constants are not aliases.
   */
  public static final String COURSE_TEACHPASHADDRESS = "/api/course/buildLiveUrl";

  //获取用户是否有主讲或者助教权限并在页面显示或隐藏相关功能
  public static final String COURSE_BOOLEAN_TEACHER = "/api/course/getTeacherTypeAuth";

  /**
   * Single path under "/api/common/" with no key constants declared alongside it.
   */
  public static final String APPLOGERROR="/api/common/logError";

  /**
   * Lives under "/api/operate/" with the radar order endpoints, not under "/api/common/" like its
   * top-level neighbours.
   */
  public static final String CHECKPUSHPATH="/api/operate/checkPushFirstRadarNews";

  /**
   * LISTCCWITHPAGES (plural) maps to "listCCWithPage", while LISTCCWITHPAGE (singular) on the next
   * constant maps to "listCCByCentre". The near-identical names hide two different endpoints.
   */
  public static final String LISTCCWITHPAGES="/api/common/listCCWithPage";

  /**
   * Note the singular name here resolves to "listCCByCentre", not to "listCCWithPage".
   */
  public static final String LISTCCWITHPAGE="/api/common/listCCByCentre";

    /**
     * Course-side relation count under "/api/course/". It is separate from FINDCWHOMEWORKCOUNT,
     * which sits under "/api/homework/".
     */
    public static final String FINDCWRELATIONCOUNT="/api/course/findCWRelationCount";

    /**
     * The only top-level constant under "/api/coupon/". The other coupon paths are grouped in
     * offlineCoupons.
     */
    public static final String flowCardUse = "/api/coupon/flowCard/use";

    /**
     * From here on, each nested class pairs the key names for one call with its path. For example,
     * page 2 of 20 orders would be requested by sending currentPage=2 and pageSize=20 to
     * GetOrderList.PATH.
     */
    public static final class GetOrderList {
        public static final String orderState = "orderState";//    订单状态ORDER_RADAR_WAIT 待发货 ORDER_RADAR_SENDING 已发(待收货) ORDER_RADAR_CANCEL 已取消 ORDER_RADAR_FINISH 已完成
        public static final String trafficId = "trafficId";//    流量海ID
        public static final String keyword = "keyword";//    搜索关键词（收货人/手机号）
        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        /**
         * This order list pages with "currentPage". The square_* classes page with "pageNum"
         * instead, so paging code cannot reuse one key for both.
         */
        public static final String PATH = "/api/operate/getRadarOrderPageList";

    }

    /**
     * GetOrderDetail and GetSendDetail both key on "orderId" but target different paths,
     * "getRadarOrderDetail" and "getRadarOrderLogistics".
     */
    public static final class GetOrderDetail {
        public static final String orderId = "orderId";
        public static final String PATH = "/api/operate/getRadarOrderDetail";
    }

    /**
     * Same key as GetOrderDetail. Only the PATH value distinguishes the logistics call.
     */
    public static final class GetSendDetail {
        public static final String orderId = "orderId";
        public static final String PATH = "/api/operate/getRadarOrderLogistics";
    }

    /**
     * Declares a PATH and no key constants, so no named parameters are defined here for this call.
     */
    public static final class Promoter_RoleList {//    以下为推广员模块接口-------

        public static final String PATH = "/api/user/getSchoolRoles";
    }

    /**
     * Pairs "userId" with "state". The meaning of state values is not defined in this class.
     */
    public static final class set_personState {
        /*修改用户状态*/
        public static final String userId = "userId";
        public static final String state = "state";
        /**
         * Sits under "/api/user/", as do the other promoter and employee paths that follow.
         */
        public static final String PATH = "/api/user/updateUserState";
    }

    /**
     * Declares both "mobilePhone" and "mobile" as separate keys with different wire names.
     * Add_Promoter declares only "mobilePhone".
     */
    public static final class Edit_Promoter {
        /*修改推广员*/
        public static final String userId = "userId";
        public static final String realName = "realName";
        public static final String roleIds = "roleIds";
        public static final String sex = "sex";
        public static final String classIds = "classIds";
        /**
         * Distinct from the "mobile" constant two lines below. Each sends a different key name.
         */
        public static final String mobilePhone = "mobilePhone";
        public static final String mobile = "mobile";
        /**
         * Edit target "editSchoolTeacher", the counterpart of Add_Promoter's "addSchoolTeacher".
         */
        public static final String PATH = "/api/user/editSchoolTeacher";
    }

    /**
     * Differs from Edit_Promoter by having loginName and password and no userId or mobile key.
     */
    public static final class Add_Promoter {
        /*添加推广员*/
        public static final String realName = "realName";
        public static final String roleIds = "roleIds";
        public static final String sex = "sex";
        public static final String classIds = "classIds";
        public static final String mobilePhone = "mobilePhone";
        public static final String loginName = "loginName";
        public static final String password = "password";
        /**
         * Create target for promoters. The employee classes below use the "…SchoolStudent" paths
         * instead.
         */
        public static final String PATH = "/api/user/addSchoolTeacher";
    }

    /**
     * Uses "mobile" but not "mobilePhone", while Add_Employee uses "mobilePhone" but not "mobile".
     * The edit and add forms therefore send different key names for the phone.
     */
    public static final class Edit_Employee {
        /*修改员工*/
        public static final String userId = "userId";
        public static final String realName = "realName";
        public static final String roleIds = "roleIds";
        public static final String sex = "sex";
        public static final String classIds = "classIds";
        public static final String mobile = "mobile";
        /**
         * Edit target "editSchoolStudent", the counterpart of Add_Employee's "addSchoolStudent".
         */
        public static final String PATH = "/api/user/editSchoolStudent";
    }

    /**
     * Unlike Add_Promoter, declares no roleIds key.
     */
    public static final class Add_Employee {
        /*添加员工*/
        public static final String realName = "realName";
        public static final String sex = "sex";
        public static final String classIds = "classIds";
        public static final String mobilePhone = "mobilePhone";
        public static final String loginName = "loginName";
        public static final String password = "password";
        /**
         * Create target for employees under "/api/user/".
         */
        public static final String PATH = "/api/user/addSchoolStudent";
    }

    /**
     * Looks up a single user by "userId" through "/api/common/findUserBaseById".
     */
    public static final class person_departmentlist {
        public static final String userId = "userId";
        public static final String PATH = "/api/common/findUserBaseById";
    }

    /**
     * One key plus PATH. The permitted statsType values are given in the existing comment.
     */
    public static final class BusinessCardDaily_data {
        public static final String statsType = "statsType";//    日报1 周报2 月报3
        public static final String PATH = "/api/operate/getVCardDailyReport";
    }

    /**
     * The only AI report class that carries a moduleCode key. marketingInterface and
     * listCourseWare declare their own separate "moduleCode" constants.
     */
    public static final class AIreport_actiondata {
        public static final String PATH = "/api/operate/getItemTriggerCountList";//    AI日报本页数据
        public static final String moduleCode = "moduleCode";
    }

    /**
     * PATH only, with no key constants.
     */
    public static final class AIreport_radardata {
        public static final String PATH = "/api/operate/getCapabilityRadarChartData";//    AI日报本页数据
    }

    /**
     * Range keys are "startDate" and "endDate". dataInterface also offers "beginDate", which is a
     * different wire name.
     */
    public static final class AIreport_Activitydaydata {
        public static final String startDate = "startDate";//    开始日期
        public static final String endDate = "endDate";//    结束日期
        public static final String PATH = "/api/operate/getRadarSaleActivityStatsList";//    AI日报数据
    }

    /**
     * Same "dateType" wire name as marketingInterface.dateType, declared separately.
     */
    public static final class AIreport_daydata {
        public static final String dateType = "dateType";//    日周月年标识: 1日，2周，3月，4年
        public static final String PATH = "/api/operate/getAiReport";//    AI日报本页数据
    }

    /**
     * Takes a single "cardAccountIdStr". card_recommendedcolleague uses the list-shaped
     * "accountIdStrList" instead.
     */
    public static final class card_cancelcolleague {//    以下为名片夹模块接口--------
        /*取消同事关注*/
        public static final String cardAccountIdStr = "cardAccountIdStr";//    名片账号ID
        public static final String PATH = "/api/vcard/cancelColleague";
    }

    /**
     * PATH only, with no key constants.
     */
    public static final class card_colleaguelist {
         /*我的同事列表*/
        public static final String PATH = "/api/vcard/getMyColleague";
    }

    /**
     * The key name differs from card_cancelcolleague's single-id key. Code shared between the two
     * must pick the key per class.
     */
    public static final class card_recommendedcolleague {
        /*添加同事*/
        public static final String accountIdStrList = "accountIdStrList";//    名片账号ID
        public static final String PATH = "/api/vcard/addColleague";
    }

    /**
     * Pages with currentPage and pageSize and filters with keyword, classId and userType against
     * "findUserForColleague".
     */
    public static final class card_choosecolleagueslist {
        public static final String keyword = "keyword";//    搜索关键词（姓名/企业名称/岗位/行业）
        public static final String classId = "classId";//    	班级ID
        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String userType = "userType";//    身份类型 1游客 2老师 3学生 0校务
        public static final String PATH = "/api/vcard/findUserForColleague";
    }

    /**
     * square_deletecomment keys on "commentId", while square_deletedynamic keys on "infoId". Both
     * live under "/api/common/".
     */
    public static final class square_deletecomment {
        public static final String commentId = "commentId";//    评论ID
        public static final String PATH = "/api/common/delCommentSquare";
    }

    /**
     * Uses the same "infoId" wire name as square_commitdynamic, square_likedynamic and
     * square_onedynamic.
     */
    public static final class square_deletedynamic {
        public static final String infoId = "infoId";//    动态ID
        public static final String PATH = "/api/common/delSquare";
    }

    /**
     * Adds "parentCommentId" to infoId and content.
     */
    public static final class square_commitdynamic {
        public static final String infoId = "infoId";//    动态ID
        public static final String parentCommentId = "parentCommentId";//    父评论ID
        public static final String content = "content";//    评论内容
        public static final String PATH = "/api/common/commentSquare";
    }

    /**
     * A single path handles both liking and unliking, selected by the "cancel" key.
     */
    public static final class square_likedynamic {
        public static final String infoId = "infoId";//    动态ID
        public static final String cancel = "cancel";//    是否取消点赞 0否，1是
        public static final String PATH = "/api/common/likeSquare";
    }

    /**
     * Uses the "sourceIdList" wire name, which setfile_card also declares separately.
     */
    public static final class square_launcdynamic {
        public static final String content = "content";//    内容 text
        public static final String isShare = "isShare";//    是否转发 0否，1是
        public static final String sourceIdList = "sourceIdList";
        public static final String PATH = "/api/common/publishSquare";
    }

    /**
     * Fetches one item by infoId. The list classes below use pageNum and pageSize.
     */
    public static final class square_onedynamic {
        public static final String infoId = "infoId";//    动态ID
        public static final String PATH = "/api/common/getSquareInfoById";
    }

    /**
     * square_someOnedynamicalllist, square_mydynamicalllist, square_schooldynamicalllist and
     * square_dynamicalllist all page with pageNum and pageSize but hit four different paths. Only
     * the first and last declare userId.
     */
    public static final class square_someOnedynamicalllist {
        public static final String userId = "userId";//    用户ID
        public static final String pageNum = "pageNum";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String PATH = "/api/common/getUserSquareInfoList";
    }

    /**
     * Declares no userId key, only paging keys.
     */
    public static final class square_mydynamicalllist {
        public static final String pageNum = "pageNum";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String PATH = "/api/common/getMySquareInfoList";
    }

    /**
     * Paging keys only, targeting "getSchoolSquareInfoList".
     */
    public static final class square_schooldynamicalllist {
        public static final String pageNum = "pageNum";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String PATH = "/api/common/getSchoolSquareInfoList";
    }

    /**
     * Pages like the others and also declares userId, against "getSquareInfoList".
     */
    public static final class square_dynamicalllist {
        public static final String pageNum = "pageNum";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String userId = "userId";//    用户ID
        public static final String PATH = "/api/common/getSquareInfoList";
    }

    /**
     * PATH equals cardInterface.getCardInfoPATH, and the two are separate literals.
     */
    public static final class getcardinfo {
        public static final String getAttach = "getAttach";//    是否获取附件信息 true获取，其他不获取
        public static final String PATH = "/api/vcard/getVCardInfo";
    }

    /**
     * PATH equals cardInterface.vCardModifyOwnCard, and the two are separate literals. identity is
     * the one key here without a description.
     */
    public static final class changecardinfo {
        public static final String avatar = "avatar";//    头像附件UUID
        public static final String cardName = "cardName";//    个人名片名
        public static final String sex = "sex";//    性别 0无，1男，2女
        public static final String introduce = "introduce";//    个人简介
        public static final String modifyBranch = "modifyBranch";//    是否直接更新渠道分卡 true更新，其他不更新
        public static final String birthdayStr = "birthdayStr";//    生日
        public static final String cityCode = "cityCode";//    城市编码
        public static final String industry = "industry";//    行业
        public static final String position = "position";//    职位
        public static final String enterprise = "enterprise";//    企业
        public static final String contactList = "contactList";//    联系方式列表
        public static final String labelList = "labelList";//    标签列表
        public static final String shareTitle = "shareTitle";//    分享标题
        public static final String cardFaceId = "cardFaceId";//    名片封面图ID
        public static final String cardBackId = "cardBackId";//    名片背面图ID
        public static final String identity = "identity";
        public static final String PATH = "/api/vcard/modifyOwnVCard";
    }

    /**
     * Keys attachType, coverId and sourceIdList against "updateAttachment".
     */
    public static final class setfile_card {


        public static final String attachType = "attachType";//    附件类型 1封面，2、名片正面，3、名片背面，4、个人相册名片
        public static final String coverId = "coverId";//    附件ID
        public static final String sourceIdList = "sourceIdList";//    名片背面资源ID集合
        public static final String PATH = "/api/vcard/updateAttachment";
    }

    /**
     * PATH equals cardInterface.vCardUpload. The upload form names the file part "file" and sends
     * a separate "vctoken" key.
     */
    public static final class uploadfile_card {
        public static final String busType = "busType";//    文件上传类型 vCardAvatar名片头像，vCardCover名片封面，vCardBackCover名片背面
        public static final String file = "file";//    文件
        public static final String vctoken = "vctoken";//    	名片Token
        public static final String PATH = "/api/vcard/upload";
    }

    /**
     * Pairs dateMonth with type for "getTeacherCalendar".
     */
    public static final class calendarParams {
        public static final String dateMonth = "dateMonth";
        public static final String type = "type";
        public static final String PATH = "/api/course/getTeacherCalendar";
    }

    /**
     * Field names differ from the wire names they hold. For example, FeedType_Detail sends
     * "secondFeedType", ContactInfo sends "contactInformation" and PicIds sends "commonSourceIds".
     */
    public static final class commitFeedback {
        public static final String FeedType = "feedType";
        public static final String FeedType_Detail = "secondFeedType";
        public static final String ContactInfo = "contactInformation";
        public static final String FeedbackDetail = "feedDetail";
        public static final String PicIds = "commonSourceIds";  //图片ID，多个逗号分割

        public static final String PATH = "/api/common/saveUserFeedback";
    }

    /**
     * The class is named after the last segment of its PATH. The PATH equals the top-level
     * SEARCHSCHOOLBYHOSTNAME, and this class adds a "projectid" key.
     */
    public static final class getSchoolorPlatformInfoByHostName {
        public static final String projectid = "projectid";
        public static final String PATH = "/api/school/getSchoolorPlatformInfoByHostName";
    }

    /**
     * Update needs an announcementId on top of gid and content. postIMAddOneNotice sends only gid
     * and content.
     */
    public static final class putIMupdateOneNotice {
        public static final String gid = "gid";
        public static final String announcementId = "announcementId";
        public static final String content = "content";
        public static final String PATH = "/api/user/ann/updateAnnouncements";
    }

    public static final class postIMAddOneNotice {//    添加一条群公告
        public static final String gid = "gid";//    群聊id
        public static final String content = "content";//    公告内容
        public static final String PATH = "/api/user/ann/createAnnouncement";
    }

    /**
     * PATH only. The matching send call is postIMLaunchInfo, whose path is "createGroupSend".
     */
    public static final class getIMLaunchInfoList {
        public static final String PATH = "/api/user/im/groupSendList";
    }

    /**
     * Keys on commonNoticeId like noticeDetail, but targets "getImNotice" rather than
     * "noticeDetail".
     */
    public static final class getIMNoticeDetail {
        public static final String commonNoticeId = "commonNoticeId";
        public static final String PATH = "/api/common/getImNotice";
    }

    /**
     * Sends "gids", not the single "gid" used by the announcement classes.
     */
    public static final class postIMLaunchNotice {//    新增/编辑通知
        public static final String gids = "gids";
        public static final String title = "title";
        public static final String commonSourceIds = "commonSourceIds";
        public static final String content = "content";
        public static final String confirm = "confirm";
        public static final String PATH = "/api/user/im/sendNotice";
    }

    /**
     * Exposes its path as SHARE_RANKPATH rather than PATH, so code that looks for a PATH field
     * finds none here.
     */
    public static final class ShareRankingInterface {

        public static final String type = "type";//        类型 1推送2报名
        public static final String timeType = "timeType";//        时间范围 1日2周3月4季5年
        public static final String limit = "limit";//        排行榜单获取人数限制

        public static final String SHARE_RANKPATH = "/api/school/getShareRankList";
    }

    /**
     * Exposes its path as SchoolPATH rather than PATH. The clientType values are given in the
     * existing comment.
     */
    public static final class SchoolDataInterface {
        public static final String isShowList = "isShowList";//        是否添加列表，true添加
        public static final String clientType = "clientType";//        安卓2 IOS1
        public static final String SchoolPATH = "/api/school/getDataListByDate";

    }

    /**
     * Mixes a large set of keys with many path fields, and no key is tied to a specific path. It
     * declares both currentPage and pageNum, and both startDate and beginDate, so each call must
     * use the names its endpoint expects.
     */
    public static final class dataInterface {

        public static final String startDate = "startDate";
        public static final String endDate = "endDate";
        public static final String busType = "busType";
        public static final String schoolId = "schoolId";
        public static final String beginDate = "beginDate";
        public static final String type = "type";
        public static final String classType = "classType";
        public static final String currentPage = "currentPage";
        public static final String pageSize = "pageSize";//    分页大小
        public static final String keyword = "keyword";
        public static final String sort = "sort";
        public static final String classSequence = "classSequence";

        public static final String count = "count";
        public static final String limit = "limit";
        public static final String usState = "usState";
        public static final String withoutUserType = "withoutUserType";

        public static final String infoType = "infoType";
        public static final String rechargeType = "rechargeType";
        public static final String pageNum = "pageNum";
        public static final String amountMoney = "amountMoney";
        public static final String paymentType = "paymentType";
        public static final String mediaAccountId = "mediaAccountId";
        public static final String tradeNo = "tradeNo";
        public static final String sourceType = "sourceType";
        public static final String sortType = "sortType";
        public static final String shareUserIdList = "shareUserIdList";

//        点击日志统计

        public static final String PATH = "/api/operate/allLogLogin";

        //        app统计数据总览
        public static final String AppMediaStatisticsByDatePATH = "/api/common/getAppMediaStatisticsByDate";

        /**
         * The same stem as AppMediaStatisticsByDatePATH without the "ByDate" suffix. They are two
         * endpoints.
         */
        public static final String AppMediaStatisticsPath = "/api/common/getAppMediaStatistics";


        /**
         * Begins a run of school statistics paths under "/api/school/". Most end in "Path".
         */
        public static final String SchoolStudyLengthPath = "/api/school/getStudyLengthChart";

        /**
         * Study-length stats, distinct from the study-length chart on the line above.
         */
        public static final String AboutStudyLengthStatsPath = "/api/school/getAboutStudyLengthStats";

        /**
         * A single path serves both the credit rank and the score rank, as its name joins them
         * with "Or".
         */
        public static final String SchoolCreditOrScoreRankPath = "/api/school/getCreditOrScoreRank";

        /**
         * Homework stats under "/api/school/". The homework module's own paths sit under
         * "/api/homework/".
         */
        public static final String AboutHomeworkStatsPath = "/api/school/getAboutHomeworkStats";

        /**
         * Ask stats, alongside the homework and sign-in stats paths.
         */
        public static final String AboutAskStatsPath = "/api/school/getAboutAskStats";


//		学习统计部分
        public static final String SchoolStudyStatsPath = "/api/school/getStudyStats";
//		学习订单数量趋势
        public static final String SchoolStudyAmountPath = "/api/school/getPayAmountChart";
//		学习人数
        public static final String SchoolStudyCountPath = "/api/school/getStudyCountChart";
//		流量播放量
        public static final String SchoolStudyFlowPath = "/api/school/getPlayFlowChart";
        /**
         * CourseAboutRankPath and CourseAboutStatsPath differ only by "Rank" and "Stats".
         */
        public static final String CourseAboutRankPath = "/api/school/getCourseAboutRank";
        /**
         * Stats counterpart of CourseAboutRankPath.
         */
        public static final String CourseAboutStatsPath = "/api/school/getCourseAboutStats";

        /**
         * Sign-in stats under "/api/school/". The top-level sign constants use "/api/common/".
         */
        public static final String AboutSignInstatsPath = "/api/school/getAboutSignInStats";

        //        获取学校详情
        public static final String SchoolInfoPath = "/api/school/schooInfo";

        //        获取支付流量平台
        public static final String OrderFlowPayPath = "/api/order/pay/flowPay";

//        支付费用折合流量

        public static final String PayFlowPricePath = "/api/order/pay/flowPrice";

        /**
         * PayFlowPricePath, PayFlowRechargePath and OrderFlowPayPath all share the
         * "/api/order/pay/" prefix.
         */
        public static final String PayFlowRechargePath = "/api/order/pay/flowRecharge";


//        首页-信息统计-获取信息类型列表

        public static final String InfoStatsPATH = "/api/common/infoStats";

//        获取信息类型列表-类型列表InfoChartDatePATH

        public static final String InfoChartDatePATH = "/api/school/getInfoChartByDate";


//        点评rank排行榜

        public static final String InfoRankListPATH = "/api/common/getInfoRankList";


        /**
         * Sits under "/api/common/" among school and media statistics paths.
         */
        public static final String ReleaseMediaRecordPATH = "/api/common/getReleaseMediaRecord";

//        总览页面信息

        public static final String CommonInfoDataListPATH = "/api/school/getCommonInfoDataListByDate";

//        素材总览

        public static final String MediaAllStatisticsPath = "/api/common/getMediaAllStatistics";

//        渠道获客个数

        public static final String FindChannelSummaryStatPath = "/api/common/findFormChannelSummaryStats";
//        获取学校当前余额
        public static final String FlowBalanceInfoPath = "/api/school/getflowBalanceInfo";
       //        获取充值列表
        public static final String FlowRechargeListPath = "/api/order/pay/flowRechargeList";
        //        微信充值
        public static final String WxPayToPayPath = "/api/order/wxpay/wxh5pay";
 //        支付宝充值
     public static final String AliPayToPayPath = "/api/order/alipay/toAppPay";
     /**
      * PaySaveSmsRechargePath and ListSmsChargePath sit under "/api/school/", not under the
      * "/api/order/" prefix used by the flow payment paths.
      */
     public static final String PaySaveSmsRechargePath = "/api/school/saveSmsRecharge";
     /**
      * List counterpart of PaySaveSmsRechargePath.
      */
     public static final String ListSmsChargePath = "/api/school/listSmsRechargeWithPage";
     /**
      * Media view statistics, next to MediaInteractiveByDatePath.
      */
     public static final String MediaViewStatisticsPath = "/api/common/getMediaViewStatistics";
     /**
      * Date-based media interaction statistics under "/api/common/".
      */
     public static final String MediaInteractiveByDatePath = "/api/common/getMediaInteractiveByDate";

     /**
      * Media account list. The key mediaAccountId in this same class is the matching parameter
      * name.
      */
     public static final String FindMediaAccountPATH = "/api/common/findMediaAccountList";
//        表单获客统计
     public static final String FindSourceSummaryStatPath = "/api/common/findFormSourceSummaryStats";

     /**
      * FindSummaryStatPath, FindSourceSummaryStatPath and FindChannelSummaryStatPath share the
      * "findForm…" stem and differ in the grouping word.
      */
     public static final String FindSummaryStatPath = "/api/common/findFormSummaryStatByDate";

//        图文互动
     public static final String AppInteractiveStatisticsPath = "/api/common/getAppInteractiveStatistics";

     /**
      * Recent media statistics under "/api/common/".
      */
     public static final String MediaDataStatisticsPath = "/api/common/getRecentMediaDataStatistics";


     //        app首页最近名片创建数量
     public static final String RecentlyVCardCountListPath = "/api/common/findRecentlyVCardCountList";
     /**
      * Summary stats for cards, next to RecentlyVCardCountListPath.
      */
     public static final String FindVCardSummaryStatPath = "/api/common/findVCardSummaryStats";

     /**
      * Client visit list under "/api/school/".
      */
     public static final String ClientVisitListPath = "/api/school/getClientVisitListByDate";
     /**
      * Traffic statistics for a school under "/api/school/".
      */
     public static final String SchoolStatisticsDataPath = "/api/school/schoolTrafficStatisticsData";
     /**
      * Amount stats. SchoolStudyAmountPath targets the chart variant.
      */
     public static final String PayAmountStatsPath = "/api/school/getPayAmountStats";
     //     * 线索获客
     public static final String FindClueSummaryStatsPath = "/api/common/findClueSummaryStats";
     /**
      * The five clue statistics paths share "/api/common/findClue" and differ in the trailing
      * selector.
      */
     public static final String FindCluePageListForStatsPath = "/api/common/findCluePageListForStats";
     /**
      * Clue count grouped by business type.
      */
     public static final String FindClueCountByBusTypePath = "/api/common/findClueCountByBusType";
     /**
      * The field is spelled FindCLueCountByDatePath with a capital L, and the path ends in
      * "findClueCountByDates".
      */
     public static final String FindCLueCountByDatePath = "/api/common/findClueCountByDates";
     /**
      * Clue count grouped by source type.
      */
     public static final String FindClueCountBySourceTypePath = "/api/common/findClueCountBySourceType";

     /**
      * ClassInfoListPath and ClassTreeStudentListPath sit under "/api/user/", unlike most of this
      * class.
      */
     public static final String ClassInfoListPath = "/api/user/getClassInfoList";
     /**
      * Tree-shaped class and student list under "/api/user/".
      */
     public static final String ClassTreeStudentListPath = "/api/user/getClassTreeStudentList";
    }

    /**
     * Interleaves paths and keys in one class. PATH reads the item settings, and SettingSetPATH is
     * the same path with "/set" appended.
     */
    public static final class cardInterface {
        /**
         * Shares its stem with SettingSetPATH. Changing one does not change the other.
         */
        public static final String PATH = "/api/vcard/showItemSetting";
        /**
         * Write counterpart of PATH.
         */
        public static final String SettingSetPATH = "/api/vcard/showItemSetting/set";
        /**
         * Creates a card using the keys declared in this class.
         */
        public static final String addNewCardPATH = "/api/vcard/addNewCard";
        public static final String avatar = "avatar";
        public static final String busId = "busId";
        public static final String busType = "busType";
        public static final String cardIdStr = "cardIdStr";
        public static final String cardName = "cardName";
        /**
         * Card removal. switchCardPATH below selects among cards.
         */
        public static final String deleteCardPATH = "/api/vcard/deleteCard";
        public static final String enterprise = "enterprise";
        /**
         * Equals getcardinfo.PATH as a separate literal.
         */
        public static final String getCardInfoPATH = "/api/vcard/getVCardInfo";
        public static final String mobilePhone = "mobilePhone";
        /**
         * Lists the user's cards.
         */
        public static final String myCardListPATH = "/api/vcard/getMyCardList";
        public static final String position = "position";
        /**
         * The request path for the "Sre" id. addShareLog declares a "sreId" key.
         */
        public static final String requestSrePATH = "/api/vcard/requestSreId";
        /**
         * A key with no description, sent as "retain".
         */
        public static final String retain = "retain";
        /**
         * Switches the active card.
         */
        public static final String switchCardPATH = "/api/vcard/switchCard";
        public static final String url = "url";
        /**
         * Equals changecardinfo.PATH as a separate literal.
         */
        public static final String vCardModifyOwnCard = "/api/vcard/modifyOwnVCard";
        /**
         * Equals uploadfile_card.PATH as a separate literal.
         */
        public static final String vCardUpload = "/api/vcard/upload";
    }

    /**
     * Holds the radar, traffic and clue paths together with one flat set of keys. No key is bound
     * to a particular path, so each call picks the subset its endpoint needs.
     */
    public static final class marketingInterface {
        public static final String shieldState = "shieldState";//        渠道屏蔽状态
        public static final String sortField = "sortField";//        排序字段
        public static final String isShow = "isShow";
        public static final String sortMethod = "sortMethod";//        排序方式
        /**
         * The default path for this class, "getOwnRadarPageList". The other paths carry
         * descriptive names.
         */
        public static final String PATH = "/api/operate/getOwnRadarPageList";
        //        伙伴获客页面
        public static final String RadarpageListByTrafficIdPATH = "/api/operate/getRadarPageListByTrafficId";
        /**
         * Radar counts by start time. The key startTime in this class shares the wording.
         */
        public static final String RadarCountByTimeStatePath = "/api/operate/getRadarCountByStartTime";
        //        首页-获取三种流量海电脑首页
        public static final String RadarHighSeaSummaryPATH = "/api/operate/getRadarHighSeaSummary";
        /**
         * Visitor info looked up by radar id. radarId is the matching key name here.
         */
        public static final String RadarVisitorInfoByRadarIdPATH = "/api/operate/getRadarVisitorInfoByRadarId";


        /**
         * Share record detail. ShareRecordListPATH and ShareRecordViewPATH cover the list and view
         * variants.
         */
        public static final String ShareRecordDetailPATH = "/api/operate/getShareRecordDetail";
        /**
         * Clue level counts. clueLevel and ModifyClueLevelPath use the same concept.
         */
        public static final String GetClueLevelCountPATH = "/api/operate/getClueLevelCount";

   //   上月数据
        public static final String OwnRadarSummaryPATH = "/api/operate/getOwnRadarSummary";
       /* *
               * 查询热度列表
         */
        public static final String ActiveDegreeListPath = "/api/operate/getActiveDegreeListByTrafficId";
        /**
         * Trigger counts by traffic id, using the trafficId key.
         */
        public static final String ItemTriggerCountPath = "/api/operate/getItemTriggerCountByTrafficId";

        /**
         * 获取流量海分页列表
         */
        public static final String TrafficPageListPATH = "/api/operate/getTrafficPageList";
        /**
         * Shielded clue list. ModifyTrafficShieldStatePath and the shieldState key relate to the
         * same state.
         */
        public static final String ShieldedListPath = "/api/operate/getShieldedClueList";

        /**
         * BusTrafficPageListPath and ItemTrafficPageListPath differ only in the leading word.
         */
        public static final String BusTrafficPageListPath = "/api/operate/getBusTrafficPageList";
        /**
         * Item-based traffic paging.
         */
        public static final String ItemTrafficPageListPath = "/api/operate/getItemTrafficPageList";
        /**
         * Changes the shield state. shieldState is the key name declared in this class.
         */
        public static final String ModifyTrafficShieldStatePath = "/api/operate/modifyTrafficShieldState";
        /**
         * Business access stats paging.
         */
        public static final String BusaccessStatsPageListPATH = "/api/operate/getBusAccessStatsPageList";

        /**
         * Top triggered business list.
         */
        public static final String TopTriggerListPath = "/api/operate/getTopTriggerBusList";
        /**
         * Recent trigger counts.
         */
        public static final String RecentlyTriggerCountPath = "/api/operate/getRecentlyTriggerCountList";
        /**
         * GetTrafficFromSeaPath and GetClueFromSeaPath both use the "exec" prefix and differ in
         * "Traffic" versus "Clue".
         */
        public static final String GetTrafficFromSeaPath = "/api/operate/execGetTrafficFromSea";
        /**
         * Level change, paired with the clueLevel key.
         */
        public static final String ModifyClueLevelPath = "/api/operate/modifyClueLevel";
        /**
         * Traffic info by id, using the trafficId key.
         */
        public static final String TrafficInfoByIdPATH = "/api/operate/getTrafficInfoById";
        /* *
              * 回流流量海
                        */
        public static final String ReturnClueToSeaPath = "/api/operate/returnClueToSea";
        /**
         * Share record list. The detail and view variants are separate constants.
         */
        public static final String ShareRecordListPATH = "/api/operate/shareRecordList";
//        转入线索海
        public static final String GetClueFromSeaPath = "/api/operate/execGetClueFromSea";
        /**
         * 转化为客户接口
         */


        public static final String ConvertToCustomerPATH = "/api/operate/convertToCustomer";
        /**
         * TransferCustomerPATH and TransferCluePATH differ only in the object word, and so do
         * ConvertToCustomerPATH and ConvertToCluePATH.
         */
        public static final String TransferCustomerPATH = "/api/operate/transferCustomer";
        /**
         * Transfer for clues.
         */
        public static final String TransferCluePATH = "/api/operate/transferClue";
        /**
         * Conversion to a clue.
         */
        public static final String ConvertToCluePATH = "/api/operate/convertToClue";

        /* *
       * 获取同事列表
                */
        public static final String SchooluserPageListPath = "/api/user/getSchoolUserPageList";

        /**
         * Radar item stats list.
         */
        public static final String RadarItemStatsListPath = "/api/operate/getRadarItemStatsList";
        /**
         * Share record view list.
         */
        public static final String ShareRecordViewPATH = "/api/operate/getShareRecordViewList";
        /**
         * ConfigMsgSettingsPath writes and MsgSettingsPath reads, going by the "configMsgSettings"
         * and "getMsgSettings" paths.
         */
        public static final String ConfigMsgSettingsPath = "/api/operate/configMsgSettings";
        /**
         * Read side of the message settings pair.
         */
        public static final String MsgSettingsPath = "/api/operate/getMsgSettings";
        /**
         * Form submissions by traffic id.
         */
        public static final String FormSubmitListPath = "/api/operate/getFormSubmitListByTrafficId";

        /**
         * From here the keys are listed in rough alphabetical order, separate from the paths
         * above.
         */
        public static final String accessBusType = "accessBusType";//    访问业务类型
        public static final String busId = "busId";//        业务id
        public static final String busStr = "busStr";// 业务类型id拼接
        public static final String busType = "busType";//    业务类型
        public static final String classId = "classId";
        public static final String classSequence = "classSequence";//    课件类型
        public static final String clueEnterprise = "clueEnterprise";//        企业名称
        public static final String clueLevel = "clueLevel";//    线索等级
        public static final String clueName = "clueName";//    线索名字
        public static final String contractAmount = "contractAmount";//        合同金额
        public static final String contractName = "contractName";//        合同名称
        public static final String contractNum = "contractNum";//        合同号
        public static final String currentPage = "currentPage";//    当前页
        public static final String dateType = "dateType";//    日期类型
        /**
         * A key without a description.
         */
        public static final String filterType = "filterType";
        public static final String itemType = "itemType";//    板块类型
        public static final String keyword = "keyword";//    搜索关键词
        /**
         * A key without a description.
         */
        public static final String logShareId = "logShareId";
        public static final String mobilePhone = "mobilePhone";//        手机号
        /**
         * Same wire name as the moduleCode keys in AIreport_actiondata and listCourseWare.
         */
        public static final String moduleCode = "moduleCode";
        public static final String msgMode = "msgMode";//        消息渠道
        public static final String pageSize = "pageSize";//    每页条数
        public static final String radarId = "radarId";//        伙伴雷达id
        public static final String shareUserId = "shareUserId";//        分享者id
        /**
         * A key without a description, sent as "startTime".
         */
        public static final String startTime = "startTime";
        public static final String trafficId = "trafficId";//        流量海id
        public static final String userId = "userId";//        人员用户id
        public static final String visitorType = "visitorType";//        访客类型：IDENTITY_USER--非游客 IDENTITY_GUEST--游客
        public static final String wechat = "wechat";//        微信
    }

    /**
     * Keys are the homepage info and type ids plus infoType, introduce and title, against
     * "saveOtherHomepageInfo".
     */
    public static final class EditAddWords {
        public static final String commonHomepageInfoId = "commonHomepageInfoId";//        渠道id
        public static final String commonHomepageInfoTypeId = "commonHomepageInfoTypeId";//        渠道分类id
        public static final String infoType = "infoType";//        渠道分类类型
        public static final String introduce = "introduce";//        渠道分类信息
        public static final String title = "title";//        渠道分类信息昵称
        public static final String PATH = "/api/common/saveOtherHomepageInfo";
    }


    /**
     * A single PATH serves both the marking and the reviewing action, selected by the action key.
     */
    public static final class OperaHomeworkExam {
        public static final String examId = "examId";//        作业id
        public static final String userId = "userId";//        用户id

        public static final String action = "action";//        操作：0是标已阅，1是评阅
        public static final String comment = "comment";//        批阅上传内容
        public static final String checkFileIds = "checkFileIds";//        批阅上传的文件id集合
        public static final String checkImageIds = "checkImageIds";//        审核图片
        public static final String checkRemark = "checkRemark";//        评论 审核图片里面的作业老师的修改内容

        /**
         * A single call carries the file ids, image ids and remark together.
         */
        public static final String PATH = "/api/homework/readExamUser";
    }

    /**
     * Mixes favourites, homepage, clue, form and image-code keys and paths in one class. PATH
     * equals EnterpriseInterface.HiringPATH as a separate literal.
     */
    public static final class shareData {
        /**
         * A key without a description.
         */
        public static final String wxAccount = "wxAccount";

        /**
         * Adds a favourite. UnLikeFavouritePATH removes one.
         */
        public static final String AddHomePageFavouritePath = "/api/common/addHomepageFavourites";
        /**
         * Lists favourites.
         */
        public static final String GetHomePageFavouritesListPATH = "/api/common/getHomepageFavourites";
        /**
         * Removal of a homepage favourite under "/api/common/".
         */
        public static final String UnLikeFavouritePATH = "/api/common/unlikeFavourite";
        /**
         * Homepage detail, held in a field without the PATH suffix.
         */
        public static final String getHomePageDetail = "/api/common/getHomepageDetail";
        /**
         * Course favourite removal under "/api/course/".
         */
        public static final String UnLikeCourseFavouritePATH = "/api/course/cancelCollectCourse";
        /**
         * Same wire name as EditAddWords.commonHomepageInfoId.
         */
        public static final String commonHomepageInfoId = "commonHomepageInfoId";
        /**
         * Equals EnterpriseInterface.HiringPATH.
         */
        public static final String PATH = "/api/common/getHomepageList";//    获取全部主页列表信息
        public static final String isOnly = "isOnly";//    是否唯一主页 0不是 1是
        public static final String state = "state";//    测评状态（1未开始2正在测评3已测评）
        public static final String headImage = "headImage";//    测评封面id
        /**
         * Differs from sourceId on the next-but-one line. Both are separate wire names.
         */
        public static final String commonSourceId = "commonSourceId";
        public static final String sourceId = "sourceId";//    資源id
        public static final String infoTypeId = "infoTypeId";//    信息分类id
        public static final String homepageInfoId = "homepageInfoId";//    他主页信息id
        public static final String sourceType = "sourceType";//    資源类型1收藏2浏览记录

        /**
         * The only path under "/api/shop/" in this class.
         */
        public static final String GetShopFavListPATH = "/api/shop/getShopFavList";
        /**
         * The only path under "/api/right/" in this class. getIMRight also uses "/api/right/".
         */
        public static final String LOGINMENUPATH = "/api/right/getLoginMenuList";
        /**
         * Own clue paging. DelCluePath removes a clue.
         */
        public static final String OWNCLUEPATH = "/api/common/findOwnCluePageList";


        /**
         * Removal by clue. clueId is the matching key.
         */
        public static final String DelCluePath = "/api/common/removeClue";
        /**
         * Form page list. formId is the matching key name.
         */
        public static final String FORMPAGELISTPATH = "/api/common/findFormPageListForStu";

        /**
         * Form user list.
         */
        public static final String FORM_FILLERSPATH = "/api/common/getFormUserPageList";
        /**
         * Edit-page data under "listHomepageInfo".
         */
        public static final String EDITPATH = "/api/common/listHomepageInfo";//        编辑页面获取信息


//    删除他主页
        public static final String DelCommonPageInfoPath = "/api/common/delCommonPageInfo";

        /**
         * Image-code path under "/api/vcard/". The snake_case keys below hold its parameters.
         */
        public static final String vCardWxaCodePath = "/api/vcard/getWxaCode";


        public static final String courseId = "courseId";//        课程id
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        消息条数
        public static final String infoType = "infoType";//        分类id
        public static final String projectid = "projectid";//        项目id
        public static final String keyword = "keyword";
        public static final String formId = "formId";//        表单id
        public static final String clueId = "clueId";//        线索ID

//        小程序码部分
public static final String scene = "scene";//        小程序参数
/**
 * Key sent as "page".
 */
public static final String page = "page";//        默认首页
/**
 * Key sent as "keywords". This class also has "keyword", and the two are different names.
 */
public static final String keywords = "keywords";
/**
 * Snake_case wire names such as auto_color and is_hyaline are kept exactly as typed, since the
 * server matches key names by spelling.
 */
public static final String auto_color = "auto_color";


        /**
         * Key sent as "width".
         */
        public static final String width = "width";//        宽


        /**
         * Key holding the image address, used with UpdateShareQrImagePath.
         */
        public static final String shareQrImage = "shareQrImage";//        分享二维码图片地址

        /**
         * Snake_case key, kept as spelled.
         */
        public static final String is_hyaline = "is_hyaline";//        是否使用透明底色
        /**
         * Updates the stored image address, sent under the shareQrImage key.
         */
        public static final String UpdateShareQrImagePath = "/api/common/updateShareQrImage";//        更新二维码地址

    }

    /**
     * Log keys plus two paths. UserShareQrImagePath fetches the image rather than writing a log.
     */
    public static final class addShareLog {
        public static final String busId = "busId";
        public static final String busType = "busType";
        public static final String url = "url";
        public static final String action = "action";
        /**
         * Same concept as cardInterface.requestSrePATH.
         */
        public static final String sreId = "sreId";
        public static final String title = "title";
        public static final String clientType = "clientType";//        客户端类型纯数字

        /**
         * Log write path.
         */
        public static final String PATH = "/api/common/addShareLog";

        /**
         * A second path in this class that does not write a log.
         */
        public static final String UserShareQrImagePath = "/api/common/getUserShareQrImage";

    }

    /**
     * Holds both the create path (PATH) and the edit path (EditPATH), along with a list path and a
     * school-side check path. The cover and coverId keys are separate wire names.
     */
    public static final class liveCreate {
        public static final String courseWareName = "courseWareName";//        商品名（课件名）
        public static final String courseSource = "courseSource";//        来源：COURSE--课件  FORUM--论坛帖子
        public static final String courseWareType = "courseWareType";//        商品类型
        public static final String introduce = "introduce";//        商品简介
        public static final String cover = "cover";//        图片文件uuid
        /**
         * Separate from cover, although both relate to the image.
         */
        public static final String coverId = "coverId";
        public static final String detail = "detail";//        商品详情
        public static final String groupChatRight = "groupChatRight";//        群聊权限(1有，0无)
        public static final String gmtCourseStart = "gmtCourseStart";//        开始时间
        public static final String gmtCourseEnd = "gmtCourseEnd";//        结束时间
        /**
         * A key without a description.
         */
        public static final String liveLength = "liveLength";
        /**
         * A key without a description.
         */
        public static final String liveType = "liveType";
        public static final String isOpenMonitor = "isOpenMonitor";//        是否打开监控(1打开，0关闭)
        /**
         * A key without a description.
         */
        public static final String liveId = "liveId";
        public static final String fileSize = "fileSize";//        图片大小
        public static final String price = "price";//        商品价格
        /**
         * A key without a description.
         */
        public static final String sourceSuffix = "sourceSuffix";
        public static final String answerTeacherId = "answerTeacherId";//        答疑主讲教师
        public static final String commonSourceId = "commonSourceId";//        直播间图片
        /**
         * A key without a description.
         */
        public static final String isPublic = "isPublic";
        public static final String allowBackView = "allowBackView";// 是否允许直播员回放（1回放，0不允许）
        /**
         * Create path "addNewCourseWare". COURSE_ADDCLASS at the top level targets
         * "addCourseWare".
         */
        public static final String PATH = "/api/course/addNewCourseWare";
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数
        public static final String courseWareId = "courseWareId";//        课件id
        /**
         * List path for course ware created through this class.
         */
        public static final String CourseListPATH = "/api/course/getNewCourseWareList";
        /**
         * Under "/api/school/" despite being grouped with the course paths.
         */
        public static final String CheckStatePATH = "/api/school/getflowBalanceHint";
        /**
         * Edit counterpart of PATH.
         */
        public static final String EditPATH = "/api/course/editNewCourseWare";
    }

    /**
     * The call goes to "setWareIsLiveShop", and liveShopList carries the goods as JSON.
     */
    public static final class DeleteOneGoods {//    以下为直播商品模块接口---
        public static final String courseWareId = "courseWareId";//        课件ID
        public static final String liveShopList = "liveShopList";//    商品集合，直接传json数据
        public static final String type = "type";//    直播/点播
        public static final String PATH = "/api/course/setWareIsLiveShop";
    }

    /**
     * Keys on courseWareId, shopType, shopId and firstLevelScale against "setLiveShopLevelScale".
     */
    public static final class SettingGoodsDistrabution {
        public static final String courseWareId = "courseWareId";//        课件ID
        public static final String PATH = "/api/course/setLiveShopLevelScale";
        public static final String shopType = "shopType";//    商品类型
        public static final String firstLevelScale = "firstLevelScale";//    一级分销比例
        public static final String shopId = "shopId";//    商品的id
    }

    /**
     * Pages with currentPage and pageSize and filters with condition and state.
     */
    public static final class CreateliveGoodslist {
        public static final String courseWareId = "courseWareId";//        课件ID
        public static final String shopType = "shopType";//    商品类型
        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    每页条数
        public static final String condition = "condition";//    查询条件
        public static final String state = "state";//    商品状态

        public static final String PATH = "/api/course/selectWareLiveShopList";
    }


    //    直播商品列表
    public static final class liveWithGoods {
        /**
         * The type values here name the goods source. shopType holds the live or recorded mode.
         */
        public static final String type = "type";//        类型：course课件商品,shop商城商品
        public static final String shopType = "shopType";//        类型：LIVE直播 ,RECORD录播直播
        public static final String courseWareId = "courseWareId";//   课件id
        public static final String shopId  = "shopId";//   商品id
          /**
           * List path. PushLiveShopPATH on the next line pushes a shop item.
           */
          public static final String PATH = "/api/course/getWareLiveShopList";
        /**
         * Separate "pushLiveShop" endpoint, next to the list path.
         */
        public static final String PushLiveShopPATH = "/api/course/pushLiveShop";
    }



    //    线索管理
    public static final class cluesInterface {
        /**
         * Keys and paths for clue labels, visits and custom info share the "/api/common/" prefix.
         */
        public static final String commonClueLabelId = "commonClueLabelId";//        线索标签id
        public static final String clueId = "clueId";//        线索id

        public static final String label = "label";//        标签名字

        /**
         * A key without a description.
         */
        public static final String callOnId = "callOnId";
        public static final String detail = "detail";
        public static final String voiceId = "voiceId";
        /**
         * Adds a custom clue.
         */
        public static final String AddCustomCluePath = "/api/common/addCustomClue";

        /**
         * Removes a label. AddClueLabelPath adds one.
         */
        public static final String RemoveLabelPath = "/api/common/removeClueLabel";
        /**
         * The field has no "Path" suffix, unlike its neighbours.
         */
        public static final String ModifyClueCustInfo = "/api/common/modifyClueCustInfo";
        /**
         * AddClueCallOnPath, ModifyCallOnPath and RemoveClueCallOnPath together cover adding,
         * changing and removing visits.
         */
        public static final String AddClueCallOnPath = "/api/common/addClueCallOn";
        /**
         * Paged label list.
         */
        public static final String ClueLabelPath = "/api/common/findClueLabelPageList";
        /**
         * Paged source log list.
         */
        public static final String ClueSourceLogPath = "/api/common/findClueSourceLogPageList";
        /**
         * Clue custom info read.
         */
        public static final String ClueInfoPath = "/api/common/findClueCustInfo";
        /**
         * Visit removal.
         */
        public static final String RemoveClueCallOnPath = "/api/common/removeClueCallOn";
        /**
         * Paged visit list.
         */
        public static final String ClueCallOnPagePath = "/api/common/findClueCallOnPageList";
        /**
         * Label add.
         */
        public static final String AddClueLabelPath = "/api/common/addClueLabel";
        /**
         * Visit edit.
         */
        public static final String ModifyCallOnPath = "/api/common/modifyClueCallOn";
    }


    /**
     * HiringPATH equals shareData.PATH as a separate literal. PATH targets
     * "getHomepageInfoTypeTotal".
     */
    public static final class EnterpriseInterface {
        public static final String cityCode = "cityCode";//        省份名称/code
        public static final String pageSize = "pageSize";//        分页条数
        public static final String currentPage = "currentPage";//        分页当前页
        public static final String keywords = "keywords";//        关键字
        public static final String infoType = "infoType";//        他主页信息分类type
        public static final String infoTypeId = "infoTypeId";//        他主页信息分类
        public static final String busType = "busType";//        业务类型

        public static final String employWage = "employWage";//        工资 1.1-2 千 2.2-3 千 3.3-4 千 4.4-5 千 5.5-6 千 6.6-8 千 7.8-1 万 8.1 万+
        /**
         * A key without a description.
         */
        public static final String employNature = "employNature";
        public static final String employExp = "employExp";//       经验要求
        public static final String employFrom = "employFrom";//        来源地


        /**
         * Totals by info type.
         */
        public static final String PATH = "/api/common/getHomepageInfoTypeTotal";
        /**
         * Homepage settings list.
         */
        public static final String HomePageSettingPATH = "/api/common/listHomepageSetting";
        /**
         * Equals shareData.PATH.
         */
        public static final String HiringPATH = "/api/common/getHomepageList";
        /**
         * Recruitment city list. cityCode is the matching key.
         */
        public static final String RecrutimentCityPATH = "/api/common/getRecruitmentCityList";
        /**
         * Rights list under "/api/common/enterprise/".
         */
        public static final String RIGHTList_path = "/api/common/enterprise/rightList";
    }

    /**
     * Keys for creating, checking and listing offline coupons. Eleven paths share the
     * "/api/coupon/offline/" prefix.
     */
    public static final class offlineCoupons {
        public static final String currentPage = "currentPage";//        分页当前页
        public static final String shareUserId = "shareUserId";//        来源用户id
        public static final String type = "type";//        类型
        public static final String couponId = "couponId";//        优惠券ID
        public static final String couponName = "couponName";//        优惠券名称
        public static final String couponCode = "couponCode";//        优惠券码
        public static final String couponNum = "couponNum";//        发放数量
        public static final String couponSum = "couponSum";//        领取数量
        public static final String checkType = "checkType";//        是否有审核流程（1有，0无）
        public static final String couponType = "couponType";//        优惠券类型：WHOLE_SITE全站，CATEGORY品类，COURSE课程，SHOP商城，LOGISTICS物流，ONLINE_COURSE线上课程SHOW_ONLINE在线展示，OFFLINE_COUPON下发优惠码
        public static final String startDate = "startDate";//        开始日期
        public static final String endDate = "endDate";//        结束日期
        /**
         * A key without a description.
         */
        public static final String getLimit = "getLimit";
        /**
         * A key without a description.
         */
        public static final String privilege = "privilege";
        public static final String discount = "discount";//        优惠券类型 1折扣券，file_type取discount2金额券取price
        /**
         * Used when the discount type calls for an amount rather than a rate.
         */
        public static final String price = "price";
        /**
         * A key without a description.
         */
        public static final String remark = "remark";
        public static final String state = "state";//        审核通过传1  审核没通过传0
        public static final String mobilePhone = "mobilePhone";
        public static final String pageSize = "pageSize";//        分页条数
        public static final String stateType = "stateType";//        审核状态 1通过，2未通过，3未审核
        public static final String showType = "showType";//        展示类型 myTab我已拥有myTab allTab所有优惠。不传是全部

        /**
         * Create path for offline coupons.
         */
        public static final String CouponCreatePATH = "/api/coupon/offline/create";
        /**
         * The field is named CouponUploadPATH, but the path ends in "/update".
         */
        public static final String CouponUploadPATH = "/api/coupon/offline/update";
        /**
         * Coupon list.
         */
        public static final String CouponListPATH = "/api/coupon/offline/couponList";
        /**
         * CouponStatsCountPATH and CouponStatsPATH differ only in the "Count" segment.
         */
        public static final String CouponStatsCountPATH = "/api/coupon/offline/statsCount";
        /**
         * Stats path.
         */
        public static final String CouponStatsPATH = "/api/coupon/offline/stats";
        /**
         * Mobile list path.
         */
        public static final String CouponListForMobilePATH = "/api/coupon/offline/listForMobile";
        /**
         * Coupon info path.
         */
        public static final String CouponInfoPATH = "/api/coupon/offline/info";
        public static final String MyCouponRqquest = "/api/coupon/offline/wx/request"; //线下优惠券申请

        /**
         * Check path. CouponCheckDetailPATH reads the detail.
         */
        public static final String CouponCheckPATH = "/api/coupon/offline/check";
        /**
         * Check detail path.
         */
        public static final String CouponCheckDetailPATH = "/api/coupon/offline/checkDetail";
        public static final String MyCouponDetailPATH = "/api/coupon/offline/wx/myCouponDetail";//线下优惠券明细
        public static final String MyCouponPATH = "/api/coupon/offline/wx/myCoupon";//我已拥有的优惠券
    }

    /**
     * Paged file query by fileType, with showAvailable as a flag.
     */
    public static final class posterpicnetwork {
        public static final String fileType = "fileType";//        文件类型
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数
        public static final String showAvailable = "showAvailable";//        是否显示可用余量


//网络素材分页查询
        public static final String PATH = "/api/common/index/getFileByType";
    }

    /**
     * PATH equals posterSystemInterface.PATH, but this class keys on classifyType where
     * posterSystemInterface uses classifyId.
     */
    public static final class posterpicposter {

        public static final String getAll = "getAll";//        false-分页查询  true全部列表
        public static final String classifyType = "classifyType";//        分类类型
        public static final String currentPage = "currentPage";//        分页当前页
        public static final String pageSize = "pageSize";//        分页条数

        public static final String PATH = "/api/common/getClassifyPic";

    }


    /**
     * Adds a poster from a sourceId and a title.
     */
    public static final class postposterpic {
        public static final String sourceId = "sourceId";//    image id
        public static final String title = "title";//    分类名字
        public static final String PATH = "/api/common/addPoster";
    }

    /**
     * Keys busType, fileId and fromType against "/api/common/cloud/useSource".
     */
    public static final class postposterpicid {//    以下为 素材模块接口---
        public static final String busType = "busType";//    业务类型 courseWareAttach 课件的附件
        public static final String fileId = "fileId";//    文件ID
        public static final String fromType = "fromType";
        public static final String PATH = "/api/common/cloud/useSource";
    }


    /**
     * sizeType is the only key here beyond paging.
     */
    public static final class posterpiclocal {
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数
        public static final String  sizeType= "sizeType";


        public static final String PATH = "/api/common/getPicDesignList";

    }

    /**
     * Holds four paths: settings, classify, poster paging and poster removal. posterId is the key
     * for removal.
     */
    public static final class posterInterface {
        public static final String busType = "busType";//        业务类型
        public static final String posterClassifyId = "posterClassifyId";//        海报分类id
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数
        public static final String keyword = "keyword";
        public static final String projectid = "projectid";
        public static final String posterId = "posterId";
        public static final String classifyType = "classifyType";//        分类类型


        public static final String PATH = "/api/common/listAllSetting";
        public static final String SYSTEMPATH = "/api/common/getPicClassify";
        public static final String POSTERPAGE = "/api/common/findPosterPageListForStu";
        public static final String REMOVEPOSTER = "/api/common/removePoster";
    }

    /**
     * Same PATH as posterpicposter, with classifyId, sourceName and projectid keys.
     */
    public static final class posterSystemInterface {
        public static final String classifyId = "classifyId";//        分类id
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数
        public static final String getAll = "getAll";//        false-分页查询  true全部列表
        public static final String sourceName = "sourceName";
        public static final String projectid = "projectid";

        public static final String PATH = "/api/common/getClassifyPic";

    }

    /**
     * type and keyword filter a paged design-page visit stat.
     */
    public static final class websitePageInterface {
        public static final String type = "type";
        public static final String keyword = "keyword";
        public static final String currentPage = "currentPage";//        当前页
        public static final String pageSize = "pageSize";//        分页条数


        public static final String PATH = "/api/school/getDesignPageVisitStat";

    }

    /**
     * Paged list filtered by examState and examId.
     */
    public static final class homeworkReadList {
        public static final String examState = "examState";//        1待批改（未截止）2待批改（已截止）3已批改
        public static final String examId = "examId";//        作业ID
        public static final String currentPage = "currentPage";//        当前页num
        public static final String pageSize = "pageSize";//        分页大小


        public static final String PATH = "/api/homework/getReadExamList";

    }

    /**
     * Reads one user's submission by examId and userId.
     */
    public static final class homeworkPiGai {

        public static final String examId = "examId";//        作业id
        public static final String userId = "userId";//用户id
        public static final String st = "st";//状态1，未批阅2，已批阅


        public static final String PATH = "/api/homework/getReadExamUserDetail";

    }

    /**
     * Detail by examId only.
     */
    public static final class homeworkExamDetail {
        public static final String examId = "examId";//    	作业id


        public static final String PATH = "/api/homework/getExamDetail";

    }

    /**
     * PATH creates and EDIT_PATH edits. examId is sent only when editing.
     */
    public static final class postIMLaunchHomework {
        public static final String sendType = "sendType";//    (已弃用)布置（1保存，0布置）
        public static final String examId = "examId";//    作业id 编辑时候
        public static final String title = "title";//    作业标题

        public static final String detail = "detail";//    作业详情
        public static final String fileIds = "fileIds";//    资源id串
        public static final String imageIds = "imageIds";//    图片id串
        public static final String classIds = "classIds";//    班级id
        public static final String gmtStart = "gmtStart";//    截止日期

        public static final String PATH = "/api/homework/createExam";

        public static final String EDIT_PATH = "/api/homework/editExam";
    }


    /**
     * PATH only, under "/api/right/".
     */
    public static final class getIMRight {
        public static final String PATH = "/api/right/schoolImRight";
    }

    /**
     * PATH only, under "/api/user/im/".
     */
    public static final class getOtherSchool {
        public static final String PATH = "/api/user/im/userSchools";
    }


    /**
     * Sends targetGroups and content to "createGroupSend".
     */
    public static final class postIMLaunchInfo {
        public static final String targetGroups = "targetGroups";
        public static final String content = "content";

        public static final String PATH = "/api/user/im/createGroupSend";
    }

    /**
     * A single call both adds and removes members through separate addUserIds and removeUserIds
     * keys.
     */
    public static final class postChangeGroupPersonNum {
        public static final String gid = "gid";
        public static final String addUserIds = "addUserIds";
        public static final String removeUserIds = "removeUserIds";
        public static final String PATH = "/api/user/im/updateGroupChatMembers";
    }

    /**
     * Like getSearchIMPerson and getLaunchGroupSearchIMPerson it keys on "userName", but it
     * targets "addUser".
     */
    public static final class getAddIMPerson {//    添加好友，通过名字找人
        public static final String userName = "userName";//    用户名
        public static final String PATH = "/api/user/im/addUser";
    }

    /**
     * Searches with "userName" against "searchSameClassUser".
     */
    public static final class getLaunchGroupSearchIMPerson {//    群聊中查询好友
        public static final String userName = "userName";//    用户名
        public static final String PATH = "/api/user/im/searchSameClassUser";
    }

    /**
     * Five keys plus PATH for group creation.
     */
    public static final class postCreateGroupChat {
        public static final String memberIds = "memberIds";//    成员Id
        public static final String groupName = "groupName";//    群聊名称
        public static final String groupIcon = "groupIcon";//    群聊Icon
        public static final String groupPrivacy = "groupPrivacy";//    私密群：PRIVACY；公开群：PUBLIC
        public static final String groupDesc = "groupDesc";//    群介绍
        public static final String PATH = "/api/user/im/createGroupChat";
    }

    /**
     * Confirms an application by friendUid. postAddFriend sends the application.
     */
    public static final class postAgreeFriend {
        public static final String friendUid = "friendUid";//    对方Uid
        public static final String PATH = "/api/user/im/confirmFriendApply";
    }

    /**
     * PATH only, the list of applicants.
     */
    public static final class getFriendAddList {
        public static final String PATH = "/api/user/im/myApplierList";
    }

    /**
     * Sends friendUid and remark.
     */
    public static final class postAddFriend {
        public static final String friendUid = "friendUid";//    对方Uid
        public static final String remark = "remark";//    备注
        public static final String PATH = "/api/user/im/applyFriend";
    }

    /**
     * General search by userName.
     */
    public static final class getSearchIMPerson {//    查找用户
        public static final String userName = "userName";//    用户名
        public static final String PATH = "/api/user/im/searchUser";
    }

    /**
     * Keys gid and userName as separate fields, with state and type selecting the action.
     */
    public static final class postListStick {
        public static final String gid = "gid";//    群聊id
        public static final String state = "state";//    置顶状态0：取消，1：置顶
        public static final String type = "type";//    类型:GROUP_CHAT群聊，SINGLE_CHAT单聊
        public static final String userName = "userName";//    普通用户 id,企业用户 uid

        public static final String PATH = "/api/user/im/topConversation";
    }

    /**
     * Deletes by courseWareId.
     */
    public static final class delClassInterface {
        public static final String courseWareId = "courseWareId";//    课件id
        public static final String PATH = "/api/course/deleteCourseWare";
    }

    /**
     * Lists announcements for one gid.
     */
    public static final class getGroupNoticeList {
        public static final String gid = "gid";//    群聊id

        public static final String PATH = "/api/user/ann/getAnnouncements";

    }

    /**
     * PATH only, the pinned conversation list.
     */
    public static final class getStickList {
        public static final String PATH = "/api/user/im/userTopConversation";
    }

    /**
     * Unread count keyed by projectid.
     */
    public static final class getNoticeNum {
        public static final String PATH = "/api/common/getUserUnreadNoticeCount";
        public static final String projectid = "projectid";
    }

    /**
     * PATH only.
     */
    public static final class RegisterIM {
        public static final String PATH = "/api/user/im/userRegister";
    }

    /**
     * noticeDetail and editNoticeState declare the same two keys and differ only in PATH.
     */
    public static final class noticeDetail {
        public static final String commonNoticeId = "commonNoticeId";//    消息ID
        public static final String projectid = "projectid";//    项目ID（学校ID）

        public static final String PATH = "/api/common/noticeDetail";

    }

    /**
     * The same keys as noticeDetail, sent to "editNoticeState".
     */
    public static final class editNoticeState {
        public static final String commonNoticeId = "commonNoticeId";//    消息ID
        public static final String projectid = "projectid";//    项目ID（学校ID）


        public static final String PATH = "/api/common/editNoticeState";

    }

    /**
     * Paged notice list scoped by projectid.
     */
    public static final class listUserNotice {

        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
        public static final String projectid = "projectid";//    项目ID（学校ID）

        public static final String PATH = "/api/common/listUserNotice";

    }

    /**
     * Holds three paths besides PATH, plus filter and paging keys, with no key bound to one path.
     */
    public static final class listCourseWare {
        public static final String projectid = "projectid";//    项目ID（学校ID）
        public static final String keyword = "keyword";//    课程关键词
        public static final String moduleCode = "moduleCode";
        public static final String courseId = "courseId";//    课程id
        public static final String childClassify = "childClassify";//    板块子类
        public static final String gmtStartTime = "gmtStartTime";//    课程开始时间
        public static final String gmtEndTime = "gmtEndTime";//    课程结束时间
        public static final String superiorId = "superiorId";//    课程分组所属父分组
        public static final String classId = "classId";//    课程分组id
        public static final String needShare = "needShare";//    需要分享

        public static final String PATH = "/api/course/listCourseWare";
        public static final String affiliateSchoolId = "affiliateSchoolId";//    分组子类
        /**
         * Subclass list under "/api/user/".
         */
        public static final String SubclassListPath = "/api/user/getSubClassList";
        public static final String condition = "condition";//    所属分组

        /**
         * Sign-in by class under "/api/user/".
         */
        public static final String SignInByClassPath = "/api/user/getSignInByClass";
        public static final String mainClassify = "mainClassify";//    课件主分类
        /**
         * Classify list under "/api/course/". mainClassify is the matching key.
         */
        public static final String mainClassifyPath = "/api/course/getClassifyList";

        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    消息条数
    }

    /**
     * userIdList is the only key.
     */
    public static final class UpdateUserBlack {
        public static final String PATH = "/api/common/UpdateUserBlack";
        public static final String userIdList = "userIdList";
    }

    /**
     * Sends both classIdList and unCheckedClassIdList.
     */
    public static final class postClassLittleId {
        public static final String PATH = "/api/homework/findCascadedClassIds";
        public static final String classIdList = "classIdList";
        public static final String unCheckedClassIdList = "unCheckedClassIdList";
    }

    /**
     * superiorId is the only key.
     */
    public static final class getClassHierarchyByCourseId {
        public static final String PATH = "/api/homework/getClassHierarchyByCourseId";
        public static final String superiorId = "superiorId";
    }

    /**
     * PATH only.
     */
    public static final class getClassListByCourseId {
        public static final String PATH = "/api/homework/getClassListByCourseId";
    }

    /**
     * Paged list with two keys.
     */
    public static final class listUserBlackByCommon {
        public static final String PATH = "/api/common/listUserBlackByCommon";
        public static final String currentPage = "currentPage";//    当前页
        public static final String pageSize = "pageSize";//    分页条数
    }

    /**
     * Declares schoolId and platformId as separate keys, along with filter and paging keys.
     */
    public static final class getSchoolStudentList {
        public static final String schoolId = "schoolId";//    学校Id
        public static final String classId = "classId";//    课程分组id
        public static final String usState = "usState";//    课程状态

        public static final String PATH = "/api/user/getSchoolStudentList";
        public static final String currentPage = "currentPage";//    当前页
        public static final String platformId = "platformId";//    平台id
        public static final String keyword = "keyword";//        查询关键词
        public static final String pageSize = "pageSize";//    消息条数
        public static final String sortType = "sortType";//    排序类型

    }

    /**
     * Keys courseWareId and projectid against "/api/webchat/liveInfo".
     */
    public static final class liveInfo {
        public static final String courseWareId = "courseWareId";//    课件id
        public static final String PATH = "/api/webchat/liveInfo";
        public static final String projectid = "projectid";//    项目id

    }

    /**
     * busType, cwId and projectid against "/api/webchat/getAgoraToken".
     */
    public static final class getAgoraToken {
        public static final String busType = "busType";//        业务类型
        public static final String cwId = "cwId";//        课件ID
        public static final String projectid = "projectid";//        项目ID

        public static final String PATH = "/api/webchat/getAgoraToken";
    }

    /**
     * PATH equals the top-level FILE_UPDATE as a separate literal. The FILE and BUSTYPE field
     * names are upper case, while the values are "file" and "busType".
     */
    public static final class commonUpload {
        public static final String FILE = "file";//        封面图/课件附件
        public static final String BUSTYPE = "busType";//        封面-cover 课件附件-courseAttach

        public static final String PATH = "/api/common/upload";

    }

    /**
     * Keyed on commonCommentId, with isCollection toggling the state.
     */
    public static final class postCareAnswer {
        public static final String commonCommentId = "commonCommentId";//        评论ID
        public static final String isCollection = "isCollection";//        是否收藏,0表示否 1表示是

        public static final String PATH = "/api/common/saveCollectionOrUpdate";

    }

    /**
     * Keyed on commonCommentId. The existing comment lists the state values.
     */
    public static final class updateState {
        public static final String state = "state";//        状态 0删除，1精，2正常 3屏蔽
        public static final String commonCommentId = "commonCommentId";//        评论ID

        public static final String PATH = "/api/common/updateState";

    }

    /**
     * Sends courseWareId and files to "setCommonSource".
     */
    public static final class SET_ATTACHSOURCE {//    以下为 附件模块接口---
        public static final String courseWareId = "courseWareId";//    课件ID
        public static final String PATH = "/api/course/setCommonSource";
        public static final String files = "files";//    附件


    }


}
