// Stand-in backend, the learner's courses (see StandInServer): the learning tab, timetable and calendar, the daily score sign-in.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A learner has the courses {@code Data.learnerCourses} names; the learner's lessons are the coursewares
 * of those courses. The daily score sign-in signs the day once.
 */
final class LearnerCourseArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        // The lessons of a day ("date"), or all of them, soonest first.
        server.on("/api/course/newCourseWare", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Ware w : lessons(data, session)) {
                long from = req.param("date") == null ? Long.MIN_VALUE : TrainingArea.day(req.param("date"));
                if (w.gmtCourseStartTimeStamp >= from && (req.param("date") == null || w.gmtCourseStartTimeStamp < from + TrainingArea.DAY)) {
                    rows.add(TrainingArea.lesson(w, session));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        server.on("/api/course/getMyCourseWare", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : courses(data, session)) {
                rows.add(course(data, c));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        // The learner's courses under their main classify.
        server.on("/api/course/getMyClassifyList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Data.CourseClassify classify : data.courseClassifies) {
                List<Map<String, Object>> courses = new ArrayList<>();
                for (Data.Course c : courses(data, session)) {
                    if (c.mainClassify == classify.classifyId) {
                        courses.add(course(data, c));
                    }
                }
                if (!courses.isEmpty()) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("courseClassifyId", classify.classifyId);
                    group.put("classifyName", classify.classifyName);
                    group.put("courseSubList", courses);
                    groups.add(group);
                }
            }
            return groups;
        });
        // The days of a month ("dateMonth" yyyy-M) with the number of the learner's lessons on each.
        server.on("/api/course/tv/getCalendar", req -> {
            Data.Session session = data.session(req);
            long from = TrainingArea.day(req.param("dateMonth") + "-1");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(from);
            c.add(Calendar.MONTH, 1);
            Map<Long, Integer> counts = new LinkedHashMap<>();
            for (Data.Ware w : lessons(data, session)) {
                if (w.gmtCourseStartTimeStamp >= from && w.gmtCourseStartTimeStamp < c.getTimeInMillis()) {
                    counts.merge(TrainingArea.day(TrainingArea.format(w.gmtCourseStartTimeStamp)), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                Calendar d = Calendar.getInstance();
                d.setTimeInMillis(e.getKey());
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("sYear", d.get(Calendar.YEAR));
                day.put("sMonth", d.get(Calendar.MONTH) + 1);
                day.put("sDay", d.get(Calendar.DAY_OF_MONTH));
                day.put("dateTs", e.getKey());
                day.put("classCount", e.getValue());
                days.add(day);
            }
            return days;
        });
        // The daily sign-in for points: it signs each of today's sign-in rules of the school (the sign calendar then shows
        // the day signed), once a day.
        server.on("/api/score/signIn", req -> {
            Data.Session session = data.session(req);
            String today = TrainingArea.format(System.currentTimeMillis());
            for (Data.SignRecord r : data.signRecords) {
                if (r.userId == session.account.userId && r.date.equals(today)) {
                    throw new StandInServer.Fail("500", "今日已签到", null);
                }
            }
            List<Integer> rules = new ArrayList<>();
            for (Data.SignRule rule : data.signRules) {
                if (rule.schoolId == session.school.id) {
                    rules.add(rule.signTimeId);
                }
            }
            if (rules.isEmpty()) {
                rules.add(0);
            }
            for (int rule : rules) {
                Data.SignRecord record = new Data.SignRecord();
                record.userId = session.account.userId;
                record.signTimeId = rule;
                record.date = today;
                data.signRecords.add(record);
            }
            return "签到成功";
        });
        // The information categories (the promotion tab's article categories) and the school's information page.
        server.on("/api/common/listAllSetting", req -> {
            data.session(req);
            List<com.google.gson.JsonObject> rows = new ArrayList<>();
            for (com.google.gson.JsonObject setting : data.homepageSettings) {
                if ("0".equals(ShareArea.text(setting, "busType"))) {
                    rows.add(setting);
                }
            }
            return rows;
        });
        server.on("/pages/wap/listrmation.html", req -> {
            Data.Session session = ShareArea.webSession(data, req);
            StringBuilder list = new StringBuilder("<ul>");
            for (com.google.gson.JsonObject info : ShareArea.infos(data, session)) {
                if ("0".equals(ShareArea.text(info, "infoType"))
                        && (req.param("infoTypeId") == null || req.param("infoTypeId").equals(ShareArea.text(info, "infoTypeId")))) {
                    list.append("<li><a href=\"/information/").append(ShareArea.text(info, "commonHomepageInfoId")).append(".html\">")
                            .append(ShareArea.escape(ShareArea.text(info, "title"))).append("</a></li>");
                }
            }
            return ShareArea.html(session.school.name + "资讯", list.append("</ul>").toString());
        });
        server.on("/api/school/getOpenAnswer", req -> data.openAnswerSchools.contains(data.session(req).school.id) ? "1" : "0");
    }

    /** The courses of the school the learner has. */
    static List<Data.Course> courses(Data data, Data.Session session) {
        List<Data.Course> courses = new ArrayList<>();
        for (Data.Course c : data.courses) {
            if (c.schoolId == session.school.id && data.learnerCourses.getOrDefault(session.account.userId, new ArrayList<>()).contains(c.courseId)) {
                courses.add(c);
            }
        }
        return courses;
    }

    /** The coursewares of the learner's courses, soonest first. */
    static List<Data.Ware> lessons(Data data, Data.Session session) throws StandInServer.Fail {
        List<Data.Ware> lessons = new ArrayList<>();
        for (Data.Course c : courses(data, session)) {
            for (int id : c.wareIds) {
                lessons.add(data.ware(id));
            }
        }
        lessons.sort((a, b) -> Long.compare(a.gmtCourseStartTimeStamp, b.gmtCourseStartTimeStamp));
        return lessons;
    }

    /** A course as the learner's lists show it: with its courseware count and teacher. */
    static Map<String, Object> course(Data data, Data.Course c) {
        Map<String, Object> row = TrainingArea.course(c);
        row.put("introduce", "");
        row.put("courseType", "1");
        row.put("courseWareCount", c.wareIds.size());
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("userId", c.userId);
        teacher.put("realName", TrainingArea.name(data, c.userId));
        List<Map<String, Object>> teachers = new ArrayList<>();
        teachers.add(teacher);
        row.put("teacherList", teachers);
        return row;
    }
}
