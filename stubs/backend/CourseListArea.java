// Stand-in backend, the training tab's course lists (see StandInServer): course classifies, course search, a course's coursewares and whether the user teaches it.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A course's coursewares are the {@code Data.wares} it names, grouped by the day they start. */
final class CourseListArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/course/getClassifyList", req -> children(data, data.session(req).school.id, 0));
        server.on("/api/course/getCourseList", req -> {
            Data.Session session = data.session(req);
            String condition = req.param("condition") == null ? "" : req.param("condition");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : data.courses) {
                if (c.schoolId == session.school.id && c.courseName.contains(condition)) {
                    rows.add(TrainingArea.course(c));
                }
            }
            return TrainingArea.listPage(rows, req);
        });
        server.on("/api/course/getCourseWareList", req -> {
            Data.Session session = data.session(req);
            Data.Course course = course(data, session, req.param("courseId"));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Integer id : course.wareIds) {
                Data.Ware w = data.ware(id);
                String day = TrainingArea.format(w.gmtCourseStartTimeStamp);
                Map<String, Object> directory = days.computeIfAbsent(day, d -> {
                    Map<String, Object> dir = new LinkedHashMap<>();
                    dir.put("courseDirectoryId", days.size() + 1);
                    dir.put("directoryName", d);
                    dir.put("courseWares", new ArrayList<Map<String, Object>>());
                    return dir;
                });
                Map<String, Object> row = TrainingArea.lesson(w, session);
                row.put("courseDirectoryId", directory.get("courseDirectoryId"));
                row.put("gmtCourseStartTimeStamp", w.gmtCourseStartTimeStamp);
                row.put("cover", w.cover);
                row.put("introduce", w.introduce);
                row.put("isTranscoding", w.isTranscoding);
                row.put("liveLength", w.liveLength);
                row.put("playLength", w.playLength);
                row.put("sourceSuffix", w.sourceSuffix);
                row.put("timeStamp", System.currentTimeMillis());
                ((List<Map<String, Object>>) directory.get("courseWares")).add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            Map<String, Object> about = new LinkedHashMap<>();
            about.put("courseName", course.courseName);
            result.put("result", about);
            result.put("list", CourseArea.page(new ArrayList<>(days.values()), req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        server.on("/api/course/getTeacherTypeAuth", req -> {
            Data.Session session = data.session(req);
            return course(data, session, req.param("courseId")).userId == session.account.userId ? "1" : "0";
        });
    }

    /** The classifies under this parent, each with its own children. */
    private static List<Map<String, Object>> children(Data data, int schoolId, int parentId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Data.CourseClassify c : data.courseClassifies) {
            if (c.schoolId == schoolId && c.parentId == parentId) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("courseClassifyId", c.classifyId);
                row.put("classifyName", c.classifyName);
                row.put("children", children(data, schoolId, c.classifyId));
                rows.add(row);
            }
        }
        return rows;
    }

    static Data.Course course(Data data, Data.Session session, String id) throws StandInServer.Fail {
        for (Data.Course c : data.courses) {
            if (c.schoolId == session.school.id && String.valueOf(c.courseId).equals(id)) {
                return c;
            }
        }
        throw new StandInServer.Fail("500", "课程不存在", null);
    }
}
