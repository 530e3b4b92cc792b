// Stand-in backend's state (see StandInServer): what data.json holds plus what the app has sent since the start.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Data {
    /** What the platform address (not a school) answers about itself. */
    public School platform;
    public List<School> schools = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    /** home: the coursewares (lives, meetings, cloud videos, ...) and the goods and courses a live can sell. */
    public List<Ware> wares = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();

    /** The SMS codes sent, by phone number. */
    public final transient Map<String, String> smsCodes = new LinkedHashMap<>();
    /** The logged-in sessions, by token. */
    public final transient Map<String, Session> sessions = new LinkedHashMap<>();

    public static final class School {
        public int id;
        public String name;
        /** The school's own name for its domain; the address handed out is {@link #domain()}. */
        public String secondLevelDomain;
        public String logo;
        public String schoolType;
        public long createTime;
        /** home: the school's balances: live and cloud-video flow in KB, meeting minutes, SMS count. */
        public long liveFlow;
        public long cdnFlow;
        public long smallClassTime;
        public int smsBalance;
        /** The customer-service number About shows, and the courseware types the school may create. */
        public String contactNumber;
        public String availableWareTypes;
        public transient int port;

        public String domain() {
            return "127.0.0.1:" + port;
        }
    }

    public static final class Account {
        public int userId;
        public String username;
        public String mobile;
        public String password;
        public String realName;
        /** The user type: SCHOOL_MANAGER, TEACHER, STUDENT, ... */
        public String identity;
        public List<Integer> schools = new ArrayList<>();
    }

    /** home: a courseware as the course endpoints answer it; the fields are the app's names. */
    public static final class Ware {
        public int courseWareId;
        public int schoolId;
        public int myUserId;
        public int userId;
        public String realName;
        public String courseWareName;
        public String courseWareType;
        public String liveType = "";
        public String introduce = "";
        public String detail = "";
        /** picture-and-text (type 10): its body, HTML blocks; seeded, as no screen writes it. */
        public String remark = "";
        public String cover = "";
        public int coverId;
        public int commonSourceId;
        public String fileName = "";
        public long fileSize;
        public String sourceSuffix = "";
        public int courseId;
        public String price = "0";
        public int liveLength;
        public int playLength;
        public String allowBackView = "";
        public boolean isAllowBackView;
        public int isTranscoding = 1;
        public int isLiveShop;
        public String pushUrl = "";
        public String liveId = "";
        public String cameraDevice = "";
        public long gmtCourseStart;
        public long gmtCourseStartTimeStamp;
        public long gmtCourseEndTimeStamp;
        public long gmtCreate;
        public long gmtCreateTimeStamp;
        public int attachmentCount;
        /** live: the user ids of its assistant teachers, comma-separated. */
        public String assistantTeacher = "";
        /** The common source ids of its attachments, in order. */
        public transient List<Integer> attachmentIds = new ArrayList<>();
        /** The goods and courses it sells, with their push state and rebate. */
        public transient List<WareShop> liveShops = new ArrayList<>();
    }

    /** home: a goods item (shopType "2") or course ("1") of the school's shop; price in cents. */
    public static final class Shop {
        public int shopId;
        public String shopType;
        public String shopInfoType = "1";
        public String shopName;
        public String cover = "";
        public int price;
        public String standardsPrice;
        public int deadline;
    }

    /** home: a shop item bound to a courseware: state "2" while it is pushed in the live, else "1". */
    public static final class WareShop {
        public int shopId;
        public String shopType;
        public String state = "1";
        public double firstLevelScale;
    }

    /** home: a recharge order; it stays unpaid ("0") unless a payment is confirmed. */
    public static final class Order {
        public String tradeNo;
        public int schoolId;
        public String rechargeType;
        public String paymentType;
        public long count;
        public int amountMoney;
        public String state = "0";
        public long gmtCreate;
    }

    /** home: the recharge orders. */
    public final transient List<Order> orders = new ArrayList<>();

    public Ware ware(int id) throws StandInServer.Fail {
        for (Ware w : wares) {
            if (w.courseWareId == id) {
                return w;
            }
        }
        throw new StandInServer.Fail("500", "课件不存在", null);
    }

    public static final class Session {
        public final String token;
        public final Account account;
        public final School school;
        /** When the user logged in (the BOSS tab's login log). */
        public final long gmtLogin = System.currentTimeMillis();

        Session(String token, Account account, School school) {
            this.token = token;
            this.account = account;
            this.school = school;
        }
    }

    /** The account whose user name or phone number this is. */
    public Account account(String name) {
        for (Account a : accounts) {
            if (name != null && (name.equals(a.username) || name.equals(a.mobile))) {
                return a;
            }
        }
        return null;
    }

    public School school(int id) {
        for (School s : schools) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    public Session login(Account account, School school) {
        Session session = new Session(UUID.randomUUID().toString(), account, school);
        sessions.put(session.token, session);
        return session;
    }

    /** The session of the request's "token" header; an expired or missing one answers code 401. */
    public Session session(StandInServer.Req req) throws StandInServer.Fail {
        Session session = sessions.get(String.valueOf(req.header("token")));
        if (session == null) {
            throw new StandInServer.Fail("401", "登录已过期，请重新登录", null);
        }
        return session;
    }

    // CourseArea: the courses' feedback questionnaires, the users asked, and those who answered.
    public List<FeedbackQuestionnaire> feedbackQuestionnaires = new ArrayList<>();

    public static final class FeedbackQuestionnaire {
        public int questionnaireId;
        public int courseWareId;
        public List<Integer> userIds = new ArrayList<>();
        public List<Integer> answeredBy = new ArrayList<>();
    }

    // teacher main screen and training tab, seeded in data.json
    /** The rights ("rightsUrl"s of the menu) of each identity. */
    public Map<String, List<String>> loginMenus = new LinkedHashMap<>();
    public List<RadarNews> radarNews = new ArrayList<>();
    /** The users who have asked for their first radar news push. */
    public final transient List<Integer> radarPushChecked = new ArrayList<>();

    /** A visitor's view of something a user shared, shown on the user's radar. */
    public static final class RadarNews {
        public int userId;
        public int schoolId;
        public long gmtCreate;
    }

    /** training: the school's course classifies (a child names its parent), courses, sign-in rules and records, study time. */
    public List<CourseClassify> courseClassifies = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<SignRule> signRules = new ArrayList<>();
    public List<SignRecord> signRecords = new ArrayList<>();
    public List<StudyRecord> studyRecords = new ArrayList<>();
    /** training: the school's classes (a sub-class names its parent) and their students. */
    public List<SchoolClass> schoolClasses = new ArrayList<>();
    public List<Student> students = new ArrayList<>();
    /** Which students signed in to which courseware. */
    public List<WareSign> wareSigns = new ArrayList<>();

    public static final class WareSign {
        public int courseWareId;
        public int userId;
    }

    public static final class SchoolClass {
        public int classId;
        public int schoolId;
        public int parentId;
        public String className;
    }

    public static final class Student {
        public int userId;
        public int schoolId;
        public int classId;
        public String realName;
        public String mobile;
    }

    public static final class CourseClassify {
        public int classifyId;
        public int schoolId;
        public int parentId;
        public String classifyName;
    }

    /** A course: its classifies, teacher and the coursewares ({@link #wares}) it holds. */
    public static final class Course {
        public int courseId;
        public int schoolId;
        public int userId;
        public int mainClassify;
        public int childClassify;
        public String courseName;
        public String cover = "";
        public List<Integer> wareIds = new ArrayList<>();
        /** The classes whose students take the course. */
        public List<Integer> classIds = new ArrayList<>();
    }

    /** A daily sign-in window of a school, "HH:mm" to "HH:mm". */
    public static final class SignRule {
        public int signTimeId;
        public int schoolId;
        public String ruleName;
        public String timeStart;
        public String timeEnd;
    }

    /** A user's sign under a rule on a day ("yyyy-MM-dd"). */
    public static final class SignRecord {
        public int userId;
        public int signTimeId;
        public String date;
    }

    /** Seconds a user studied, daysAgo days before the stand-in started. */
    public static final class StudyRecord {
        public int userId;
        public int schoolId;
        public int daysAgo;
        public long seconds;
    }

    /** Q&A: the questions asked in each school, and the users barred from asking. */
    public List<Question> questions = new ArrayList<>();
    public List<AnswerBlack> answerBlacks = new ArrayList<>();

    /** A question; state "1" shown, "8" shielded, "3" deleted. */
    public static final class Question {
        public int commonCommentId;
        public int schoolId;
        public int userId;
        public int onlyAnswerUserId;
        public int courseId;
        public String title;
        public String detail = "";
        public String state = "1";
        public long gmtCreate;
        public boolean solved;
        public int commonSourceId;
        public int courseWareId;
        public List<Integer> replyUserIds = new ArrayList<>();
        public List<Integer> collectors = new ArrayList<>();
        /** The answers given on the question's page, each as "name: text". */
        public List<String> answers = new ArrayList<>();
    }

    public static final class AnswerBlack {
        public int schoolId;
        public int userId;
    }

    // learner area (LearnerArea): the schools whose learners must pass a face check, and the faces registered, by user id.
    public List<Integer> faceSchools = new ArrayList<>();
    public final transient Map<Integer, String> faces = new LinkedHashMap<>();

    // teach: comments on coursewares and their replies, praises of coursewares.
    /** The comments (fkCommonCommentId 0) and replies (the comment's id) on coursewares. */
    public List<Comment> comments = new ArrayList<>();
    /** The users who praised each courseware, by its id. */
    public final transient Map<Integer, java.util.Set<Integer>> warePraises = new LinkedHashMap<>();

    public static final class Comment {
        public int commonCommentId;
        public int courseWareId;
        public int courseId;
        public int fkCommonCommentId;
        public int userId;
        public String realName;
        public String nickname;
        public String headPortrait = "";
        public String detail;
        public long gmtCreate;
        /** The users who praised it. */
        public List<Integer> praisedBy = new ArrayList<>();
    }

    // exams: the test papers, their classifies and each learner's submission.
    public List<HomeworkClassify> homeworkClassifies = new ArrayList<>();
    public List<Paper> papers = new ArrayList<>();

    public static final class HomeworkClassify {
        public int homeworkClassifyId;
        public int schoolId;
        public String classifyName;
    }

    /** A test paper: state "0" draft, "1" published, "2" ended; times in ms, the limit in minutes. */
    public static final class Paper {
        public int homeworkId;
        public int schoolId;
        public int userId;
        public int homeworkClassifyId;
        public String homeworkName;
        public String state;
        public int score;
        public int passScore;
        public String answerLimitTime;
        public long gmtOpen;
        public long gmtClose;
        public int detailCount;
        public List<Submission> submissions = new ArrayList<>();
    }

    /** A learner's paper: state "0" not begun, "1" answering, "2" handed in, "3" marked. */
    public static final class Submission {
        public int myUserId;
        public String realName;
        public String nickname;
        public String className;
        public String state;
        public long gmtSubmit;
    }

    // promotion (ShareArea): kept as the app's JSON. The homepage infos (infoType "0" article, "1" short video,
    // "2"-"7" website pages, "12" sales script, "13" material), their categories by busType
    // and the enterprise website's entries.
    // "2"-"7" website pages, "12" sales script, "13" material), their categories by busType and the enterprise
    // website's entries.
    public List<JsonObject> homepageInfos = new ArrayList<>();
    public List<JsonObject> homepageSettings = new ArrayList<>();
    public List<JsonObject> enterpriseRights = new ArrayList<>();
    /** promotion: the coupons and the coupons handed out (receipts, each with its number and state). */
    public List<JsonObject> coupons = new ArrayList<>();
    public List<JsonObject> couponReceipts = new ArrayList<>();
    /** promotion: the enterprise website's designed pages (type 1 or 2) with their share and visit counts. */
    public List<JsonObject> designPages = new ArrayList<>();
    /** promotion: the network materials by fileType ("poster" pictures, drawn in their colour). */
    public List<JsonObject> materials = new ArrayList<>();
    /** promotion: the school's forms, each with the answers visitors sent (realName, gmtCreate, sourceType, sourceId). */
    public List<JsonObject> schoolForms = new ArrayList<>();
    /** promotion: the dynamics, each with its likes ("praises": userId, name) and comments. */
    public List<JsonObject> squares = new ArrayList<>();
    /** promotion: the homepage info ids each user keeps as favourites. */
    public final transient Map<Integer, List<Integer>> homepageFavourites = new LinkedHashMap<>();
    /** promotion: when each favourite was kept, by "userId/infoId". */
    public final transient Map<String, Long> homepageFavouriteTimes = new LinkedHashMap<>();

    // marketing and BOSS data: the visitors (precise traffic, clues, customers), what they viewed or did
    // on what a user shared (visits), the shares the app logged and the orders, seeded in data.json.
    public List<Traffic> traffic = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Share> shares = new ArrayList<>();
    public List<FormFill> formFills = new ArrayList<>();
    public List<RadarOrder> radarOrders = new ArrayList<>();
    /** BOSS data: the members' place in the school's class tree (schoolClasses). */
    public List<Member> members = new ArrayList<>();

    /** BOSS data, training: who studied which courseware how long, signed in, paid, asked and did homework; a seeded one is {@code ago} minutes old. */
    public List<Study> studies = new ArrayList<>();
    public List<Record> signs = new ArrayList<>();
    public List<Record> payments = new ArrayList<>();
    public List<Record> asks = new ArrayList<>();
    public List<Record> homeworks = new ArrayList<>();

    /** BOSS data, spread: the school's media accounts and what they released (an article or video item of the visits). */
    public List<MediaAccount> mediaAccounts = new ArrayList<>();
    public List<Release> releases = new ArrayList<>();

    public static final class MediaAccount {
        public int mediaAccountId;
        public int schoolId;
        public String mediaName;
        public String mediaType;
        public String avatar = "";
        public int fansCount;
        /** Its newest fans, each with when it followed (minutes before the start). */
        public List<Follow> follows = new ArrayList<>();
    }

    public static final class Follow {
        public int ago;
        public long gmtCreate;
    }

    /** infoType "0" an article, "1" a video; its busType/busId name the item the visits are of. */
    public static final class Release {
        public int mediaAccountId;
        public String infoType;
        public String busType;
        public long busId;
        public String title;
        public int ago;
        public long gmtCreate;
    }

    /** One study of a courseware: seconds, played flow in KB, the credit and score it gave. */
    public static final class Study {
        public int userId;
        public int schoolId;
        public int courseWareId;
        public long length;
        public long flow;
        public int credit;
        public int score;
        public int ago;
        public long gmtCreate;
    }

    /** A sign-in, a payment (amount in cents), a question (answers, solved) or a homework (questions, submits) of a user. */
    public static final class Record {
        public int userId;
        public int schoolId;
        public int amount;
        public int answers;
        public boolean solved;
        public int questions;
        public int submits;
        public int ago;
        public long gmtCreate;
    }

    /** An account's membership of a school: userType "1" employee, "2" promoter; sex "1"/"2"; state 1 active, 3 left. */
    public static final class Member {
        public int userId;
        public int schoolId;
        public String userType = "1";
        public String sex = "1";
        public int state = 1;
        public List<Integer> classIds = new ArrayList<>();
    }

    /** One visitor, clue or customer: visitorType 0 precise traffic, 1 clue, 2 customer; a pool's are inSea. */
    public static final class Traffic {
        public int trafficId;
        public int schoolId;
        public int shareUserId;
        public int visitorType;
        public boolean inSea;
        public long gmtSea;
        public int shieldState;
        public long gmtVisit = System.currentTimeMillis();
        public com.google.gson.JsonObject info = new com.google.gson.JsonObject();
        public final List<Map<String, Object>> callOns = new ArrayList<>();
        public final List<Map<String, Object>> labels = new ArrayList<>();
    }

    /** One view or action of a visitor on an item a user shared; a seeded one is {@code ago} minutes old. */
    public static final class Visit {
        public int radarId;
        public int schoolId;
        public int trafficId;
        public int shareUserId;
        /** The radar's item kind: a bus type ("001" article, "601" card, ...) or action-bus ("22-701" a call). */
        public String itemType;
        public String busType;
        public long busId;
        public String busTitle;
        public String actionType = "";
        public String actionVal = "";
        /** Where it was viewed: "1" a computer's browser, "2" a phone, "3" the mini program; and from which address. */
        public String clientType = "2";
        public String ip = "";
        public int stayLength;
        public int ago;
        public long gmtCreate;
    }

    /** One form a visitor submitted on a shared page: its channel (clientType) and source (the shared item's bus type). */
    public static final class FormFill {
        public int formId;
        public int schoolId;
        public int trafficId;
        public int shareUserId;
        public String title;
        public String clientType;
        public String busType;
        public int ago;
        public long gmtCreate;
    }

    /** One share the app logged (common/addShareLog): its channel ("action"), item and link. */
    public static final class Share {
        public int shareId;
        public int schoolId;
        public int userId;
        public String action;
        public String busType;
        public long busId;
        public String title;
        public String url;
        public String clientType;
        public int ago;
        public long gmtCreate;
    }

    /** One order a visitor placed on goods a user shared: orderState 0 unpaid, 1 paid, 4 shipped, 5 done; the fields are the app's names. */
    public static final class RadarOrder {
        public int orderId;
        public int schoolId;
        public int shareUserId;
        public int trafficId;
        public String orderState;
        public String orderType;
        public String orderTitle;
        public String orderCover = "";
        public String shopDetail = "";
        public String shopNum;
        public int price;
        public int salePrice;
        public String paymentSource = "";
        public String expressRealName = "";
        public String expressPhone = "";
        public String expressAddress = "";
        public String expressCompany = "";
        public String expressNum = "";
        /** The parcel's trail, newest first: {time, status}. */
        public List<Map<String, String>> logistics = new ArrayList<>();
        public int ago;
        public long gmtCreate;
        public long gmtPayment;
    }

    // upgrade (UpgradeArea): the app's published versions, which the Bugly upgrade stand-in asks for
    public List<AppVersion> appVersions = new ArrayList<>();

    public static final class AppVersion {
        public String packageName;
        public int versionCode;
        public String versionName;
        public String title;
        public String newFeature;
        /** 1 normal, 2 forced. */
        public int upgradeType = 1;
        public long fileSize;
    }

    // cloud (CloudArea): each user's cloud folders and files
    public Cloud cloud = new Cloud();

    public static final class Cloud {
        public List<CloudFolder> folders = new ArrayList<>();
        public List<CloudFile> files = new ArrayList<>();
    }

    /** A folder; parentId 0 is the user's root. */
    public static final class CloudFolder {
        public int directoryId;
        public int userId;
        public int parentId;
        public String directoryName;
        public long gmtCreate;
    }

    public static final class CloudFile {
        public int fileId;
        public int userId;
        public int directoryId;
        public String fileName;
        public long gmtCreate;
        /** The file's bytes, in base64. */
        public String contentBase64;
    }
    /** A learner's favourite: a course (a shop item of type "1") or a courseware. */
    public static final class Collect {
        public int userId;
        public int courseId;
        public int courseWareId;
    }
    public List<Collect> learnerCollects = new ArrayList<>();

    /** live: the live rooms' teachers, learners and coursewares, added to accounts and wares on start. */
    public List<Account> liveAccounts = new ArrayList<>();
    public List<Ware> liveWares = new ArrayList<>();
    public List<Device> liveDevices = new ArrayList<>();

    /** live: a school's camera as its device host answers it (status 1 online), with its RTMP push setting. */
    public static final class Device {
        public String deviceSerial;
        public String deviceName;
        public String channelName;
        public int status;
        public String rtmpUrl = "";
        public String rtmpEnabled = "false";
    }

    // homework: the homework and each learner's work on it (to the classes in schoolClasses).
    public List<Exam> exams = new ArrayList<>();

    /** A homework: its attachments are common source ids of uploads; gmtStart is when it is published. */
    public static final class Exam {
        public int examId;
        public int schoolId;
        public int userId;
        public String realName;
        public String title;
        public String detail;
        public long gmtStart;
        public List<Integer> classIds = new ArrayList<>();
        public List<Integer> imageIds = new ArrayList<>();
        public List<Integer> fileIds = new ArrayList<>();
        public List<ExamUser> users = new ArrayList<>();
    }

    /** A learner's work: state "0" not handed in, "1" to review, "2" sent back, "3" reviewed; gmtSubmit -1 before. */
    public static final class ExamUser {
        public int userId;
        public String realName;
        public String headPortrait = "";
        public String state = "0";
        public long gmtSubmit = -1;
        public String detail = "";
        public List<Integer> imageIds = new ArrayList<>();
        public List<Integer> fileIds = new ArrayList<>();
        public String comment = "";
        public String checkRemark = "";
        public String checkImageIds = "";
        public String checkFileIds = "";
        public long gmtCheck;
    }

    // notices: the notices users receive, with their attachment, questionnaire and business link.
    public List<Notice> notices = new ArrayList<>();

    /** A notice: businessType "3" a live, "4" a test paper, "5" a homework (businessId), about the user userId. */
    public static final class Notice {
        public int commonNoticeId;
        public int schoolId;
        public String senderName;
        public String headPortrait = "";
        public String title;
        public String detail;
        public String fileName = "";
        public String fileText = "";
        public int questionnaireId;
        public String businessType = "0";
        public int businessId;
        public int userId;
        public String realName = "";
        public long gmtSend;
        public List<Integer> receivers = new ArrayList<>();
        public List<Integer> readBy = new ArrayList<>();
        public List<Integer> answeredBy = new ArrayList<>();
    }
    /** A learner's points balance, by user id. */
    public Map<String, Integer> learnerScores = new LinkedHashMap<>();

    // learner side (LearnerCourseArea, LearnerStudyArea): the courses each learner has (by user id), the schools
    // whose learners may ask questions.
    public Map<Integer, List<Integer>> learnerCourses = new LinkedHashMap<>();
    public List<Integer> openAnswerSchools = new ArrayList<>();
    /** The courses' prices in cents, the words searched (with how often), each learner's shopping cart (by user id). */
    public Map<Integer, Integer> coursePrices = new LinkedHashMap<>();
    public Map<String, Integer> hotSearches = new LinkedHashMap<>();
    public Map<Integer, List<JsonObject>> carts = new LinkedHashMap<>();
    public List<Questionnaire> questionnaires = new ArrayList<>();
    public List<FriendApply> friendApplies = new ArrayList<>();
    /** The shop orders placed on the learner's pages; they stay unpaid ("0"). */
    public final transient List<Map<String, Object>> shopOrders = new ArrayList<>();
    /** A learner's answers to a test paper ("homeworkId:userId"), and when each learner last saw the study page's badges (by type). */
    public final transient Map<String, List<String>> paperAnswers = new LinkedHashMap<>();
    public final transient Map<Integer, Map<String, Long>> studyPageSeen = new LinkedHashMap<>();
    /** The users who took a token for each video chat channel. */
    public final transient Map<String, java.util.Set<Integer>> chatChannels = new LinkedHashMap<>();

    /** A friend request and its state: dealresult 0 waiting, 1 accepted. */
    public static final class FriendApply {
        public int fromUserId;
        public int toUserId;
        public String reason = "";
        public int dealresult;
    }

    /** A questionnaire some users of a school are asked until it closes, and their answers (by user id). */
    public static final class Questionnaire {
        public int commonQuestionnaireId;
        public int schoolId;
        public String title;
        public long gmtClose;
        public List<Integer> receivers = new ArrayList<>();
        public List<String> questions = new ArrayList<>();
        public Map<Integer, List<String>> answers = new LinkedHashMap<>();
    }

    // learner side, works (CommentArea): the learners' works (opus) on coursewares.
    public List<Opus> opuses = new ArrayList<>();

    /** A learner's work on a courseware; state "1" shown, "3" deleted; commentsSource 1: a work uploaded on its courseware. */
    public static final class Opus {
        public int commentsId;
        public int commentsSource = 1;
        public int courseWareId;
        public int courseId;
        public int userId;
        public String title;
        public String detail = "";
        public String state = "1";
        public long gmtCreate;
    }
}
