// Stand-in backend, Q&A (see StandInServer): the school's questions by classification, state, title and order, asking, following, state changes, the classes and students, and the black list.
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Classification: "1" all, "2" asked of the user, "3" asked by the user, "4" answered by the user,
 * "5" followed by the user. questionState: 1 no reply yet, 2 replied but open, 3 solved. sortField:
 * 1 time, 2 followers, 3 replies; descOrAse 6 descending, 7 ascending. Deleted questions are not
 * listed. A barred user can not ask. A question asked on a courseware keeps its id.
 */
final class AnswerArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/common/listCCWithPage", req -> {
            Data.Session session = data.session(req);
            int me = session.account.userId;
            String kind = req.param("questionClassification") == null ? "1" : req.param("questionClassification");
            String state = req.param("questionState");
            String title = req.param("title") == null ? "" : req.param("title");
            List<Data.Question> found = new ArrayList<>();
            for (Data.Question q : data.questions) {
                boolean ofKind = "2".equals(kind) ? q.onlyAnswerUserId == me : "3".equals(kind) ? q.userId == me
                        : "4".equals(kind) ? q.replyUserIds.contains(me) : "5".equals(kind) ? q.collectors.contains(me) : true;
                boolean ofState = state == null || ("1".equals(state) ? q.replyUserIds.isEmpty()
                        : "2".equals(state) ? !q.replyUserIds.isEmpty() && !q.solved : q.solved);
                if (q.schoolId == session.school.id && !"3".equals(q.state) && ofKind && ofState && q.title.contains(title)) {
                    found.add(q);
                }
            }
            Comparator<Data.Question> order = "2".equals(req.param("sortField")) ? Comparator.comparingInt(q -> q.collectors.size())
                    : "3".equals(req.param("sortField")) ? Comparator.comparingInt(q -> q.replyUserIds.size())
                    : Comparator.comparingLong(q -> q.gmtCreate);
            found.sort("7".equals(req.param("descOrAse")) ? order : order.reversed());
            return rows(data, found, me, req);
        });
        // The learner's lists, of one courseware when "courseWareId" is given ("questionClass"): 1 all, 2 asked by the
        // user, 3 answered by the user, 4 hot (followed or answered, most first), 5 recommended (solved), 6 waiting for an
        // answer, 7 followed by the user; only shown ones.
        server.on("/api/common/listCCByCentre", req -> {
            Data.Session session = data.session(req);
            int me = session.account.userId;
            String kind = req.param("questionClass") == null ? "1" : req.param("questionClass");
            String title = req.param("title") == null ? "" : req.param("title");
            List<Data.Question> found = new ArrayList<>();
            for (Data.Question q : data.questions) {
                int heat = q.collectors.size() + q.replyUserIds.size();
                boolean ofKind = "1".equals(kind) || "2".equals(kind) && q.userId == me || "3".equals(kind) && q.replyUserIds.contains(me)
                        || "4".equals(kind) && heat > 0 || "5".equals(kind) && q.solved || "6".equals(kind) && q.replyUserIds.isEmpty()
                        || "7".equals(kind) && q.collectors.contains(me);
                if (q.schoolId == session.school.id && "1".equals(q.state) && ofKind && q.title.contains(title)
                        && (req.param("courseWareId") == null || String.valueOf(q.courseWareId).equals(req.param("courseWareId")))) {
                    found.add(q);
                }
            }
            found.sort("4".equals(kind) ? Comparator.comparingInt((Data.Question q) -> q.collectors.size() + q.replyUserIds.size()).reversed()
                    : Comparator.comparingLong((Data.Question q) -> q.gmtCreate).reversed());
            return rows(data, found, me, req);
        });
        server.on("/api/common/saveCommonCommentStudent", req -> {
            Data.Session session = data.session(req);
            for (Data.AnswerBlack b : data.answerBlacks) {
                if (b.schoolId == session.school.id && b.userId == session.account.userId) {
                    throw new StandInServer.Fail("500", "您已被禁止提问", null);
                }
            }
            String title = req.param("title");
            if (title == null || title.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请输入标题", null);
            }
            Data.Question q = new Data.Question();
            q.commonCommentId = data.questions.stream().mapToInt(x -> x.commonCommentId).max().orElse(0) + 1;
            q.schoolId = session.school.id;
            q.userId = session.account.userId;
            q.title = title;
            q.detail = String.valueOf(req.param("detailOld"));
            q.gmtCreate = System.currentTimeMillis();
            q.courseId = number(req.param("courseId"));
            q.onlyAnswerUserId = number(req.param("onlyAnswerUserId"));
            q.commonSourceId = number(req.param("commonSourceId"));
            q.courseWareId = number(req.param("courseWareId"));
            data.questions.add(q);
            return String.valueOf(q.commonCommentId);
        });
        // The Q&A room's question page: its script sends the hash (which the server never sees) of a question's details to
        // /aroom/question/{id}, the hash's token kept as the page's cookie; the page shows the question and its answers, and
        // its form adds the user's answer.
        server.on("/aroom/", req -> {
            String path = req.exchange.getRequestURI().getPath();
            if (!path.startsWith("/aroom/question/")) {
                return ShareArea.html("问答", "<script>var m = location.hash.match(/question\\/details\\/(\\d+)(?:\\?token=([^&]*))?/);"
                        + "if (m) { if (m[2]) document.cookie = 'token=' + m[2] + '; path=/'; location.replace('/aroom/question/' + m[1]); }</script>");
            }
            Data.Session session = ShareArea.webSession(data, req);
            Data.Question q = question(data, session, path.substring("/aroom/question/".length()));
            if ("POST".equals(req.exchange.getRequestMethod())) {
                String content = req.param("content") == null ? "" : req.param("content").trim();
                if (content.isEmpty()) {
                    throw new StandInServer.Fail("500", "请输入回答内容", null);
                }
                q.answers.add(session.account.realName + ": " + content);
                if (!q.replyUserIds.contains(session.account.userId)) {
                    q.replyUserIds.add(session.account.userId);
                }
            }
            StringBuilder body = new StringBuilder("<div>").append(q.detail).append("</div><ul>");
            for (String answer : q.answers) {
                body.append("<li>").append(ShareArea.escape(answer)).append("</li>");
            }
            body.append("</ul><form method=\"post\"><textarea name=\"content\"></textarea><button>回答</button></form>");
            return ShareArea.html(q.title, body.toString());
        });
        server.on("/api/common/updateState", req -> {
            question(data, data.session(req), req.param("commonCommentId")).state = req.param("state");
            return null;
        });
        server.on("/api/common/saveCollectionOrUpdate", req -> {
            Data.Session session = data.session(req);
            Data.Question q = question(data, session, req.param("commonCommentId"));
            q.collectors.remove(Integer.valueOf(session.account.userId));
            if ("1".equals(req.param("isCollection"))) {
                q.collectors.add(session.account.userId);
            }
            return null;
        });
        server.on("/api/common/listUserBlackByCommon", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.AnswerBlack b : data.answerBlacks) {
                if (b.schoolId == session.school.id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("myUserId", b.userId);
                    rows.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", rows);
            return result;
        });
        server.on("/api/common/UpdateUserBlack", req -> {
            Data.Session session = data.session(req);
            data.answerBlacks.removeIf(b -> b.schoolId == session.school.id);
            for (JsonElement id : req.json.getAsJsonArray("userIdList")) {
                Data.AnswerBlack b = new Data.AnswerBlack();
                b.schoolId = session.school.id;
                b.userId = id.getAsInt();
                data.answerBlacks.add(b);
            }
            return null;
        });
        server.on("/api/homework/getClassListByCourseId", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.SchoolClass c : data.schoolClasses) {
                if (c.schoolId == session.school.id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("classId", c.classId);
                    row.put("className", c.className);
                    rows.add(row);
                }
            }
            return rows;
        });
        server.on("/api/user/getSchoolStudentList", req -> {
            Data.Session session = data.session(req);
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            int classId = number(req.param("classId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Student s : data.students) {
                if (s.schoolId == session.school.id && (classId == 0 || AttendanceArea.underAny(data, s.classId, java.util.Collections.singletonList(classId)))
                        && (s.realName.contains(keyword) || s.mobile.contains(keyword))) {
                    String className = "";
                    for (Data.SchoolClass c : data.schoolClasses) {
                        className = c.classId == s.classId ? c.className : className;
                    }
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("myUserId", s.userId);
                    row.put("userId", s.userId);
                    row.put("realName", s.realName);
                    row.put("nickname", s.realName);
                    row.put("loginName", s.mobile);
                    row.put("mobilePhone", s.mobile);
                    row.put("classNames", className);
                    row.put("sex", "1");
                    row.put("headPortrait", "");
                    rows.add(row);
                }
            }
            return TrainingArea.listPage(rows, req);
        });
    }

    /** A page of questions as the lists show them. */
    private static Map<String, Object> rows(Data data, List<Data.Question> found, int me, StandInServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Data.Question q : found) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commonCommentId", q.commonCommentId);
            row.put("title", q.title);
            row.put("detail", q.detail);
            row.put("gmtCreate", q.gmtCreate);
            row.put("headPortrait", "");
            row.put("realName", TrainingArea.name(data, q.userId));
            row.put("nickname", TrainingArea.name(data, q.userId));
            row.put("popularityCount", q.collectors.size());
            row.put("replyCount", String.valueOf(q.replyUserIds.size()));
            row.put("state", q.state);
            row.put("collection", q.collectors.contains(me));
            rows.add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize") == null ? "10" : req.param("pageSize")));
        return result;
    }

    private static Data.Question question(Data data, Data.Session session, String id) throws StandInServer.Fail {
        for (Data.Question q : data.questions) {
            if (q.schoolId == session.school.id && String.valueOf(q.commonCommentId).equals(id)) {
                return q;
            }
        }
        throw new StandInServer.Fail("500", "问题不存在", null);
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
