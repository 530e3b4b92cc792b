// Stand-in backend, attendance (see StandInServer): the coursewares of the school's courses with how many of their students signed in, and the classes to filter by.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A courseware's students are those of its course's classes and their sub-classes; signInNum counts
 * those who signed in to it ({@code Data.wareSigns}), signNum all of them. The class filter takes a
 * class or any class above the course's classes.
 */
final class AttendanceArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/course/listCourseWare", req -> {
            Data.Session session = data.session(req);
            String from = req.param("gmtStartTime");
            String to = req.param("gmtEndTime");
            String condition = req.param("condition") == null ? "" : req.param("condition");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : data.courses) {
                if (c.schoolId != session.school.id || !TrainingArea.matches(req.param("mainClassify"), c.mainClassify)
                        || !TrainingArea.matches(req.param("courseId"), c.courseId) || !inClass(data, c, req.param("classId"))) {
                    continue;
                }
                for (Integer id : c.wareIds) {
                    Data.Ware w = data.ware(id);
                    if (!w.courseWareName.contains(condition)
                            || (from != null && !from.isEmpty() && w.gmtCourseStartTimeStamp < TrainingArea.day(from))
                            || (to != null && !to.isEmpty() && w.gmtCourseStartTimeStamp >= TrainingArea.day(to) + TrainingArea.DAY)) {
                        continue;
                    }
                    int students = 0;
                    int signed = 0;
                    for (Data.Student s : data.students) {
                        if (s.schoolId == c.schoolId && underAny(data, s.classId, c.classIds)) {
                            students++;
                            for (Data.WareSign sign : data.wareSigns) {
                                if (sign.courseWareId == w.courseWareId && sign.userId == s.userId) {
                                    signed++;
                                    break;
                                }
                            }
                        }
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("courseId", c.courseId);
                    row.put("courseName", c.courseName);
                    row.put("courseWareId", w.courseWareId);
                    row.put("courseWareName", w.courseWareName);
                    row.put("cover", w.cover);
                    row.put("gmtCourseStartTimestamp", w.gmtCourseStartTimeStamp);
                    row.put("gmtCourseEndTimestamp", w.gmtCourseEndTimeStamp);
                    row.put("signInNum", signed);
                    row.put("signNum", students);
                    rows.add(row);
                }
            }
            return TrainingArea.listPage(rows, req);
        });
        server.on("/api/user/getSignInByClass", req -> {
            Data.Session session = data.session(req);
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.SchoolClass c : data.schoolClasses) {
                boolean match = keyword.isEmpty() ? c.parentId == 0 : c.className.contains(keyword);
                if (c.schoolId == session.school.id && match) {
                    rows.add(classRow(data, c));
                }
            }
            return rows;
        });
    }

    /** A class as OrganizationBean reads it. */
    static Map<String, Object> classRow(Data data, Data.SchoolClass c) {
        int students = 0;
        boolean children = false;
        for (Data.Student s : data.students) {
            if (underAny(data, s.classId, java.util.Collections.singletonList(c.classId))) {
                students++;
            }
        }
        for (Data.SchoolClass sub : data.schoolClasses) {
            children |= sub.parentId == c.classId;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("classId", c.classId);
        row.put("className", c.className);
        row.put("studentCount", students);
        row.put("hasChildren", children);
        return row;
    }

    /** Whether the class is one of these or under one of them. */
    static boolean underAny(Data data, int classId, List<Integer> classes) {
        for (int id = classId; id != 0; ) {
            if (classes.contains(id)) {
                return true;
            }
            int parent = 0;
            for (Data.SchoolClass c : data.schoolClasses) {
                if (c.classId == id) {
                    parent = c.parentId;
                }
            }
            id = parent;
        }
        return false;
    }

    /** Whether the course is taken by the class (or a class under it); any course when there is no class. */
    private static boolean inClass(Data data, Data.Course course, String classId) {
        if (classId == null || classId.isEmpty()) {
            return true;
        }
        for (Integer id : course.classIds) {
            if (underAny(data, id, java.util.Collections.singletonList(Integer.parseInt(classId)))) {
                return true;
            }
        }
        return false;
    }
}
