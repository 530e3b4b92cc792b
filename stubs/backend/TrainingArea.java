// Stand-in backend, the training tab (see StandInServer): today's lessons, the course lists, the daily sign-in and the study ranking.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A lesson is a courseware of {@code Data.wares} in the user's school (a teacher's own, all for a
 * manager); its start state is 2 before its start, 1 during it and 3 after it. A sign-in rule is a
 * window of each day; signing signs every rule of today whose window holds the present time.
 */
final class TrainingArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/course/teacherNewCourse", req -> {
            Data.Session session = data.session(req);
            long from;
            long to;
            if (req.param("date") != null) {
                from = day(req.param("date"));
                to = from + DAY;
            } else {
                from = day(req.param("beginDate"));
                to = day(req.param("endDate")) + DAY;
            }
            String type = req.param("courseWareType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Ware w : lessons(data, session)) {
                if (w.gmtCourseStartTimeStamp >= from && w.gmtCourseStartTimeStamp < to && ofType(type, w)) {
                    rows.add(lesson(w, session));
                }
            }
            return listPage(rows, req);
        });
        server.on("/api/course/getTeacherSelectionCourseList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Data.CourseClassify classify : data.courseClassifies) {
                List<Map<String, Object>> courses = new ArrayList<>();
                for (Data.Course c : data.courses) {
                    if (c.schoolId == session.school.id && c.mainClassify == classify.classifyId
                            && matches(req.param("mainClassify"), c.mainClassify)
                            && (matches(req.param("childClassify"), c.childClassify) || matches(req.param("childClassify"), c.mainClassify))) {
                        courses.add(course(c));
                    }
                }
                if (!courses.isEmpty()) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("classifyName", classify.classifyName);
                    group.put("courseList", courses);
                    groups.add(group);
                }
            }
            return listPage(groups, req);
        });
        server.on("/api/common/signRecordByDate", req -> {
            Data.Session session = data.session(req);
            String date = format(day(req.param("signDate")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.SignRule rule : rules(data, session)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("signTimeId", rule.signTimeId);
                row.put("signDateId", rule.signTimeId);
                row.put("ruleName", rule.ruleName);
                row.put("signDate", day(date));
                row.put("timeStart", clock(rule.timeStart));
                row.put("timeEnd", clock(rule.timeEnd));
                row.put("isSign", signed(data, session, rule, date) ? 1 : 0);
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/common/userAllSign", req -> {
            Data.Session session = data.session(req);
            long now = System.currentTimeMillis();
            String today = format(now);
            int count = 0;
            for (Data.SignRule rule : rules(data, session)) {
                boolean open = now >= day(today) + minutes(rule.timeStart) && now <= day(today) + minutes(rule.timeEnd);
                if (open && !signed(data, session, rule, today)) {
                    Data.SignRecord record = new Data.SignRecord();
                    record.userId = session.account.userId;
                    record.signTimeId = rule.signTimeId;
                    record.date = today;
                    data.signRecords.add(record);
                    count++;
                }
            }
            if (count == 0) {
                throw new StandInServer.Fail("500", "当前不在签到时间内", null);
            }
            return count;
        });
        server.on("/api/common/teacherSignDate", req -> {
            Data.Session session = data.session(req);
            Map<String, Integer> days = new LinkedHashMap<>();
            for (Data.SignRecord record : data.signRecords) {
                if (record.userId == session.account.userId) {
                    days.merge(record.date, 1, Integer::sum);
                }
            }
            int all = rules(data, session).size();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> d : days.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", day(d.getKey()));
                row.put("sign", d.getValue() >= all ? 1 : 0);
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/course/getLearnRankList", req -> {
            Data.Session session = data.session(req);
            int days = "1".equals(req.param("queryCycle")) ? 7 : 30;
            Map<Integer, Long> seconds = new LinkedHashMap<>();
            seconds.put(session.account.userId, 0L);
            for (Data.StudyRecord r : data.studyRecords) {
                if (r.schoolId == session.school.id && r.daysAgo < days) {
                    seconds.merge(r.userId, r.seconds, Long::sum);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> mine = null;
            List<Map.Entry<Integer, Long>> ranked = new ArrayList<>(seconds.entrySet());
            ranked.sort(Map.Entry.<Integer, Long>comparingByValue().reversed());
            for (Map.Entry<Integer, Long> e : ranked) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("rank", String.valueOf(list.size() + 1));
                row.put("realName", name(data, e.getKey()));
                row.put("nickName", name(data, e.getKey()));
                row.put("headPortrait", "");
                row.put("studyTimeLength", e.getValue());
                list.add(row);
                if (e.getKey() == session.account.userId) {
                    mine = row;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            result.put("userInfo", mine);
            return result;
        });
    }

    static final long DAY = 24L * 3600 * 1000;

    /** A list answer: the total and the requested page of the rows. */
    static Map<String, Object> listPage(List<?> rows, StandInServer.Req req) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
        return result;
    }

    /** The coursewares of the user's school a teacher teaches (all of them for a manager), soonest first. */
    static List<Data.Ware> lessons(Data data, Data.Session session) {
        List<Data.Ware> lessons = new ArrayList<>();
        for (Data.Ware w : data.wares) {
            if (w.schoolId == session.school.id && (!"TEACHER".equals(session.account.identity) || w.myUserId == session.account.userId)) {
                lessons.add(w);
            }
        }
        lessons.sort(Comparator.comparingLong(w -> w.gmtCourseStartTimeStamp));
        return lessons;
    }

    static Map<String, Object> lesson(Data.Ware w, Data.Session session) {
        long now = System.currentTimeMillis();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("courseWareId", w.courseWareId);
        row.put("courseWareName", w.courseWareName);
        row.put("courseWareType", w.courseWareType);
        row.put("allowBackView", w.allowBackView);
        row.put("myUserId", w.myUserId);
        row.put("realName", w.realName);
        row.put("startTimeStamp", w.gmtCourseStartTimeStamp);
        row.put("endTimeStamp", w.gmtCourseEndTimeStamp);
        row.put("startState", now < w.gmtCourseStartTimeStamp ? 2 : now <= w.gmtCourseEndTimeStamp ? 1 : 3);
        row.put("isAssistantTeacher", CourseArea.assists(w, session));
        return row;
    }

    /** Whether the courseware is of the schedule's kind: "0" on demand (types 0, 8), "1" live (1, 3, 4, 5), else that type; any without one. */
    static boolean ofType(String kind, Data.Ware w) {
        String types = "0".equals(kind) ? "0,8" : "1".equals(kind) ? "1,3,4,5" : kind;
        return kind == null || java.util.Arrays.asList(types.split(",")).contains(w.courseWareType);
    }

    static Map<String, Object> course(Data.Course c) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("courseId", c.courseId);
        row.put("courseName", c.courseName);
        row.put("cover", c.cover);
        return row;
    }

    /** True when the parameter is absent, empty, 0, or the id. */
    static boolean matches(String param, int id) {
        return param == null || param.isEmpty() || "0".equals(param) || String.valueOf(id).equals(param);
    }

    static String name(Data data, int userId) {
        for (Data.Account a : data.accounts) {
            if (a.userId == userId) {
                return a.realName;
            }
        }
        for (Data.Student s : data.students) {
            if (s.userId == userId) {
                return s.realName;
            }
        }
        return "";
    }

    private static List<Data.SignRule> rules(Data data, Data.Session session) {
        List<Data.SignRule> rules = new ArrayList<>();
        for (Data.SignRule rule : data.signRules) {
            if (rule.schoolId == session.school.id) {
                rules.add(rule);
            }
        }
        return rules;
    }

    private static boolean signed(Data data, Data.Session session, Data.SignRule rule, String date) {
        for (Data.SignRecord r : data.signRecords) {
            if (r.userId == session.account.userId && r.signTimeId == rule.signTimeId && r.date.equals(date)) {
                return true;
            }
        }
        return false;
    }

    /** The start of the day "yyyy-M-d" (zero-padded or not). */
    static long day(String date) throws StandInServer.Fail {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(String.valueOf(date)).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Fail("500", "日期格式错误", null);
        }
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }

    /** A time of day as the app reads it: that time on 1970-01-01 (here, as in the app, in the local zone). */
    private static long clock(String hhmm) throws StandInServer.Fail {
        try {
            return new SimpleDateFormat("HH:mm").parse(hhmm).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Fail("500", "时间格式错误", null);
        }
    }

    private static long minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return (Integer.parseInt(parts[0]) * 60L + Integer.parseInt(parts[1])) * 60000L;
    }
}
