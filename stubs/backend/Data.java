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

    // marketing and BOSS data (issue 17): the visitors (precise traffic, clues, customers), what they viewed or did
    // on what a user shared (visits), the shares the app logged and the orders, seeded in data.json.
    public List<Traffic> traffic = new ArrayList<>();
    public List<Visit> visits = new ArrayList<>();
    public List<Share> shares = new ArrayList<>();
    public List<Form> forms = new ArrayList<>();
    public List<RadarOrder> radarOrders = new ArrayList<>();
    /** BOSS data: the school's departments and its members' place in them. */
    public List<Department> departments = new ArrayList<>();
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

    /** A department (class) of a school; superiorId 0 for a top one. */
    public static final class Department {
        public int classId;
        public int schoolId;
        public int superiorId;
        public String className;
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
    public static final class Form {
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
}
