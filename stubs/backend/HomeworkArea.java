// Stand-in backend, homework area (see StandInServer): the teacher's homework for classes, the learners' work on it and its review.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeworkArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        // The teacher's homework, newest first, with how many handed in and how many are reviewed.
        server.on("/api/homework/getExamList", req -> {
            Data.Session session = data.session(req);
            String keyword = req.param("keyword") == null ? "" : req.param("keyword").trim();
            List<Data.Exam> mine = new ArrayList<>();
            for (Data.Exam e : data.exams) {
                if (e.schoolId == session.school.id && e.userId == session.account.userId && e.title.contains(keyword)) {
                    mine.add(e);
                }
            }
            mine.sort(Comparator.comparingInt((Data.Exam e) -> e.examId).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Exam e : CourseArea.page(mine, trim(req.param("currentPage")), trim(req.param("pageSize")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("examId", e.examId);
                row.put("title", e.title);
                row.put("realName", e.realName);
                row.put("userId", e.userId);
                row.put("gmtStart", e.gmtStart);
                row.put("userCount", e.users.size());
                row.put("finishedUserCount", count(e, "13"));
                row.put("checkCount", count(e, "3"));
                list.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", mine.size());
            result.put("list", list);
            return result;
        });
        server.on("/api/homework/deleteExam", req -> {
            data.exams.remove(own(data, req));
            return true;
        });
        server.on("/api/homework/getExamDetail", req -> {
            data.session(req);
            Data.Exam e = exam(data, req.param("examId"));
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("title", e.title);
            detail.put("detail", e.detail);
            detail.put("gmtStart", e.gmtStart);
            detail.put("imageList", rows(e.imageIds, "imageId", "imageUrl"));
            detail.put("fileList", rows(e.fileIds, "fileId", "fileUrl"));
            return detail;
        });
        // New homework for the classes chosen; each of their learners gets it, not yet handed in.
        server.on("/api/homework/createExam", req -> {
            Data.Session session = data.session(req);
            Data.Exam e = new Data.Exam();
            for (String id : split(req.param("classIds"))) {
                for (Data.SchoolClass c : data.schoolClasses) {
                    if (String.valueOf(c.classId).equals(id) && c.schoolId == session.school.id) {
                        e.classIds.add(c.classId);
                        for (Data.Student student : data.students) {
                            if (student.classId != c.classId) {
                                continue;
                            }
                            Data.ExamUser user = new Data.ExamUser();
                            user.userId = student.userId;
                            user.realName = student.realName;
                            e.users.add(user);
                        }
                    }
                }
            }
            if (e.classIds.isEmpty()) {
                throw new StandInServer.Fail("500", "请选择班级", null);
            }
            int id = 1;
            for (Data.Exam other : data.exams) {
                id = Math.max(id, other.examId + 1);
            }
            e.examId = id;
            e.schoolId = session.school.id;
            e.userId = session.account.userId;
            e.realName = session.account.realName;
            fill(e, req);
            data.exams.add(e);
            return String.valueOf(e.examId);
        });
        server.on("/api/homework/editExam", req -> {
            Data.Exam e = own(data, req);
            fill(e, req);
            return String.valueOf(e.examId);
        });
        // The learners of the homework whose work is in this state.
        server.on("/api/homework/getReadExamList", req -> {
            data.session(req);
            Data.Exam e = exam(data, req.param("examId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.ExamUser u : e.users) {
                if (u.state.equals(req.param("examState"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", u.userId);
                    row.put("realName", u.realName);
                    row.put("headPortrait", u.headPortrait);
                    row.put("gmtSubmit", u.gmtSubmit);
                    list.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", list.size());
            result.put("list", CourseArea.page(list, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        server.on("/api/homework/getReadExamUserDetail", req -> {
            data.session(req);
            Data.ExamUser u = user(exam(data, req.param("examId")), req.param("userId"));
            Map<String, Object> work = new LinkedHashMap<>();
            work.put("examId", Integer.parseInt(req.param("examId").trim()));
            work.put("userId", u.userId);
            work.put("state", u.state);
            work.put("detail", u.detail);
            work.put("gmtSubmit", u.gmtSubmit);
            work.put("gmtSubmitTs", u.gmtSubmit);
            work.put("comment", u.comment);
            work.put("checkRemark", u.checkRemark);
            work.put("checkImageIds", u.checkImageIds);
            work.put("checkFileIds", u.checkFileIds);
            work.put("gmtCheck", u.gmtCheck);
            work.put("gmtCheckTs", u.gmtCheck);
            work.put("imageList", rows(u.imageIds, "imageId", "imageUrl"));
            work.put("fileList", rows(u.fileIds, "fileId", "fileUrl"));
            work.put("checkImageList", rows(ids(u.checkImageIds), "imageId", "imageUrl"));
            work.put("checkFileList", rows(ids(u.checkFileIds), "fileId", "fileUrl"));
            return work;
        });
        // The learner's homework: the teacher's part and the learner's own work on it.
        server.on("/api/homework/findExamDetailForStu", req -> {
            Data.Session session = data.session(req);
            Data.Exam e = exam(data, req.param("examId"));
            Data.ExamUser u = user(e, String.valueOf(session.account.userId));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("examId", e.examId);
            info.put("title", e.title);
            info.put("detail", e.detail);
            info.put("gmtStart", e.gmtStart);
            info.put("teacherRealName", e.realName);
            info.put("imageList", rows(e.imageIds, "imageId", "imageUrl"));
            info.put("fileList", rows(e.fileIds, "fileId", "fileUrl"));
            Map<String, Object> work = new LinkedHashMap<>();
            work.put("examId", e.examId);
            work.put("state", u.state);
            work.put("detail", u.detail);
            work.put("comment", u.comment);
            work.put("checkRemark", u.checkRemark);
            work.put("imageList", rows(u.imageIds, "imageId", "imageUrl"));
            work.put("fileList", rows(u.fileIds, "fileId", "fileUrl"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("examInfo", info);
            result.put("examUser", work);
            return result;
        });
        // The learner hands in the work (again, when it was sent back); it is then the teacher's to review.
        server.on("/api/homework/submitExamUser", req -> {
            Data.Session session = data.session(req);
            Data.ExamUser u = user(exam(data, req.param("examId")), String.valueOf(session.account.userId));
            if ("1".equals(u.state) || "3".equals(u.state)) {
                throw new StandInServer.Fail("500", "作业已提交", null);
            }
            String detail = req.param("detail");
            if (detail == null || detail.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请输入作业内容", null);
            }
            u.state = "1";
            u.detail = detail.trim();
            u.gmtSubmit = System.currentTimeMillis();
            return null;
        });
        // Reviews a handed-in work (action 1, with a comment and attachments) or sends it back (action 2, with the reason).
        server.on("/api/homework/readExamUser", req -> {
            data.session(req);
            Data.ExamUser u = user(exam(data, req.param("examId")), req.param("userId"));
            if (!"1".equals(u.state) && !"3".equals(u.state)) {
                throw new StandInServer.Fail("500", "该作业未提交", null);
            }
            if ("2".equals(req.param("action"))) {
                String remark = req.param("checkRemark");
                if (remark == null || remark.trim().isEmpty()) {
                    throw new StandInServer.Fail("500", "请输入打回原因", null);
                }
                u.state = "2";
                u.checkRemark = remark;
            } else {
                u.state = "3";
                u.comment = String.valueOf(req.param("comment"));
                u.checkImageIds = String.valueOf(req.param("checkImageIds"));
                u.checkFileIds = String.valueOf(req.param("checkFileIds"));
            }
            u.gmtCheck = System.currentTimeMillis();
            return null;
        });
    }

    private static void fill(Data.Exam e, StandInServer.Req req) throws StandInServer.Fail {
        e.title = req.param("title");
        e.detail = req.param("detail");
        e.imageIds = ids(req.param("imageIds"));
        e.fileIds = ids(req.param("fileIds"));
        String start = trim(req.param("gmtStart"));
        try {
            e.gmtStart = start == null || start.length() < 16 ? System.currentTimeMillis()
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(start).getTime();
        } catch (ParseException ex) {
            throw new StandInServer.Fail("500", "时间格式错误", null);
        }
    }

    /** The uploads with these ids, each as its id, path, name and size under the keys the app reads. */
    private static List<Map<String, Object>> rows(List<Integer> ids, String idKey, String urlKey) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (MineArea.Source s : sources(ids)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(idKey, s.id);
            row.put(urlKey, s.path);
            row.put("sourceName", s.name);
            row.put("fileSize", s.bytes.length);
            list.add(row);
        }
        return list;
    }

    private static List<MineArea.Source> sources(List<Integer> ids) {
        List<MineArea.Source> list = new ArrayList<>();
        for (Integer id : ids) {
            MineArea.Source s = MineArea.current == null ? null : MineArea.current.sources.get(id);
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    private static List<String> split(String joined) {
        List<String> parts = new ArrayList<>();
        for (String part : String.valueOf(joined).split(",")) {
            if (!part.trim().isEmpty() && !"null".equals(part.trim())) {
                parts.add(part.trim());
            }
        }
        return parts;
    }

    private static List<Integer> ids(String joined) throws StandInServer.Fail {
        List<Integer> ids = new ArrayList<>();
        for (String part : split(joined)) {
            try {
                ids.add(Integer.parseInt(part));
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("500", "参数错误", null);
            }
        }
        return ids;
    }

    private static String trim(String value) {
        return value == null ? null : value.trim();
    }

    private static int count(Data.Exam e, String states) {
        int n = 0;
        for (Data.ExamUser u : e.users) {
            if (states.contains(u.state)) {
                n++;
            }
        }
        return n;
    }

    private static Data.Exam exam(Data data, String id) throws StandInServer.Fail {
        for (Data.Exam e : data.exams) {
            if (String.valueOf(e.examId).equals(trim(id))) {
                return e;
            }
        }
        throw new StandInServer.Fail("500", "作业不存在", null);
    }

    /** The request's homework, which must be the logged-in teacher's own. */
    private static Data.Exam own(Data data, StandInServer.Req req) throws StandInServer.Fail {
        Data.Session session = data.session(req);
        Data.Exam e = exam(data, req.param("examId"));
        if (e.userId != session.account.userId) {
            throw new StandInServer.Fail("403", "只能修改自己的作业", null);
        }
        return e;
    }

    private static Data.ExamUser user(Data.Exam e, String userId) throws StandInServer.Fail {
        for (Data.ExamUser u : e.users) {
            if (String.valueOf(u.userId).equals(trim(userId))) {
                return u;
            }
        }
        throw new StandInServer.Fail("500", "该学员不在作业范围内", null);
    }
}
