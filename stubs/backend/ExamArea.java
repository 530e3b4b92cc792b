// Stand-in backend, exam area (see StandInServer): the teacher's test papers, their classifies and the learners' submissions by state.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ExamArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        server.on("/api/homework/getHomeworkClassifyList", req -> {
            Data.Session session = data.session(req);
            List<Data.HomeworkClassify> list = new ArrayList<>();
            for (Data.HomeworkClassify c : data.homeworkClassifies) {
                if (c.schoolId == session.school.id) {
                    list.add(c);
                }
            }
            return list;
        });
        // The teacher's papers, newest first, by classify, state and a word of the name.
        server.on("/api/homework/homeworkListByCondition", req -> {
            Data.Session session = data.session(req);
            String classify = req.param("homeworkClassifyId");
            String state = req.param("state");
            String key = req.param("key");
            List<Data.Paper> found = new ArrayList<>();
            for (Data.Paper p : data.papers) {
                if (p.schoolId == session.school.id && p.userId == session.account.userId
                        && (classify == null || classify.equals(String.valueOf(p.homeworkClassifyId)))
                        && (state == null || state.equals(p.state))
                        && (key == null || p.homeworkName.contains(key))) {
                    found.add(p);
                }
            }
            found.sort(Comparator.comparingInt((Data.Paper p) -> p.homeworkId).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Paper p : CourseArea.page(found, req.param("pageNum"), req.param("pageSize"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("homeworkId", p.homeworkId);
                row.put("homeworkName", p.homeworkName);
                row.put("state", p.state);
                row.put("detailCount", String.valueOf(p.detailCount));
                row.put("gmtOpenTimeStamp", p.gmtOpen);
                row.put("gmtCloseTimeStamp", p.gmtClose);
                row.put("sendStudentCount", p.submissions.size());
                row.put("compelteStudentCount", count(p, "23"));
                row.put("checkCount", count(p, "3"));
                list.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", found.size());
            result.put("list", list);
            return result;
        });
        server.on("/api/homework/delete/", req -> {
            Data.Session session = data.session(req);
            Data.Paper p = paper(data, req);
            if (p.userId != session.account.userId) {
                throw new StandInServer.Fail("403", "只能删除自己的试卷", null);
            }
            data.papers.remove(p);
            return null;
        });
        server.on("/api/homework/queryById", req -> {
            data.session(req);
            Data.Paper p = paper(data, req);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("homeworkId", p.homeworkId);
            info.put("homeworkName", p.homeworkName);
            info.put("score", p.score);
            info.put("passScore", p.passScore);
            info.put("answerLimitTime", p.answerLimitTime);
            info.put("answerState", p.state);
            info.put("gmtOpen", p.gmtOpen);
            info.put("gmtClose", p.gmtClose);
            return info;
        });
        server.on("/api/homework/findHomeworkUserStateCount", req -> {
            data.session(req);
            Data.Paper p = paper(data, req);
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("unCheckedCount", count(p, "2"));
            counts.put("checkedCount", count(p, "3"));
            counts.put("unSubmittedCount", count(p, "01"));
            return counts;
        });
        // The learners whose paper is in one of the states given ("01": not handed in).
        server.on("/api/homework/getHomeworkUserList", req -> {
            data.session(req);
            Data.Paper p = paper(data, req);
            String states = String.valueOf(req.param("state"));
            List<Map<String, Object>> users = new ArrayList<>();
            for (Data.Submission s : p.submissions) {
                if (states.contains(s.state)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("myUserId", s.myUserId);
                    row.put("realName", s.realName);
                    row.put("nickname", s.nickname);
                    row.put("className", s.className);
                    row.put("gmtSubmit", s.gmtSubmit);
                    users.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", users.size());
            result.put("list", CourseArea.page(users, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
    }

    private static int count(Data.Paper p, String states) {
        int n = 0;
        for (Data.Submission s : p.submissions) {
            if (states.contains(s.state)) {
                n++;
            }
        }
        return n;
    }

    /** The paper named by the homeworkId parameter, or by the last part of the path. */
    private static Data.Paper paper(Data data, StandInServer.Req req) throws StandInServer.Fail {
        String id = req.param("homeworkId");
        if (id == null) {
            String path = req.exchange.getRequestURI().getPath();
            id = path.substring(path.lastIndexOf('/') + 1);
        }
        for (Data.Paper p : data.papers) {
            if (String.valueOf(p.homeworkId).equals(id.trim())) {
                return p;
            }
        }
        throw new StandInServer.Fail("500", "试卷不存在", null);
    }
}
