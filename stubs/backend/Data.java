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
}
