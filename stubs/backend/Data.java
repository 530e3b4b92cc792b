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

    // promotion (ShareArea): kept as the app's JSON. The homepage infos (infoType "0" article, "1" short video,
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
}
