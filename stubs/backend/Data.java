// Stand-in backend's state (see StandInServer): what data.json holds plus what the app has sent since the start.
package backend;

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

    // teacher main screen and training tab (issue 12), seeded in data.json
    /** The rights ("rightsUrl"s of the menu) of each identity. */
    public Map<String, List<String>> loginMenus = new LinkedHashMap<>();
    public List<RadarNews> radarNews = new ArrayList<>();
    public List<Notice> teacherNotices = new ArrayList<>();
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
        public List<Integer> replyUserIds = new ArrayList<>();
        public List<Integer> collectors = new ArrayList<>();
    }

    public static final class AnswerBlack {
        public int schoolId;
        public int userId;
    }

    /** A notice sent to some users of a school, and who has read it. */
    public static final class Notice {
        public int noticeId;
        public int schoolId;
        public String title;
        public List<Integer> receivers = new ArrayList<>();
        public List<Integer> readers = new ArrayList<>();
    }
}
