// Stand-in backend, the learner's study (see StandInServer): questionnaires, test papers and the /myroom/ pages that answer them.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A questionnaire asks some users of a school ({@code receivers}) until it closes; the /myroom/ page
 * routes on its hash (the server never sees it) to the form of a questionnaire, whose answers are kept.
 */
final class LearnerStudyArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        // The questionnaires asking the user, newest close first; isQuestion "1" once answered.
        server.on("/api/common/personalQuestionnaireList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Questionnaire q : data.questionnaires) {
                if (q.schoolId == session.school.id && q.receivers.contains(session.account.userId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("commonQuestionnaireId", q.commonQuestionnaireId);
                    row.put("title", q.title);
                    row.put("isQuestion", q.answers.containsKey(session.account.userId) ? "1" : "0");
                    row.put("gmtClose", q.gmtClose);
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("gmtClose"), (Long) a.get("gmtClose")));
            return ShareArea.page(rows, req);
        });
        // The test papers of the learner's school that are published (state "1") or ended ("2"), with the learner's
        // own state: "0" not begun, "1" draft saved, "2" handed in, "3" marked. The state filter 0 is those to do (0, 1),
        // 1 those done (2, 3).
        server.on("/api/homework/getUserHomeworkList", req -> {
            Data.Session session = data.session(req);
            String condition = req.param("condition") == null ? "" : req.param("condition");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Paper paper : data.papers) {
                String state = submission(paper, session) == null ? "0" : submission(paper, session).state;
                boolean done = state.equals("2") || state.equals("3");
                if (paper.schoolId == session.school.id && !"0".equals(paper.state) && paper.homeworkName.contains(condition)
                        && TrainingArea.matches(req.param("homeworkClassifyId"), paper.homeworkClassifyId)
                        && (req.param("state") == null || req.param("state").equals(done ? "1" : "0"))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("homeworkId", paper.homeworkId);
                    row.put("userId", session.account.userId);
                    row.put("homeworkName", paper.homeworkName);
                    row.put("homeworkType", "1");
                    row.put("questionShowWay", "1");
                    row.put("state", state);
                    row.put("gmtOpen", paper.gmtOpen);
                    row.put("gmtClose", paper.gmtClose);
                    row.put("answerShowTime", paper.gmtOpen);
                    rows.add(row);
                }
            }
            return ShareArea.page(rows, req);
        });
        // Doing a handed-in paper again, while it is open: the learner's work is cleared.
        server.on("/api/homework/startRedoHomework", req -> {
            Data.Session session = data.session(req);
            Data.Paper paper = paper(data, session, req.param("homeworkId"));
            Data.Submission mine = submission(paper, session);
            if (mine == null || !"2".equals(mine.state)) {
                throw new StandInServer.Fail("500", "试卷未提交，无需重做", null);
            }
            if (paper.gmtClose < System.currentTimeMillis()) {
                throw new StandInServer.Fail("500", "试卷已关闭，不能重做", null);
            }
            paper.submissions.remove(mine);
            data.paperAnswers.remove(paper.homeworkId + ":" + session.account.userId);
            return true;
        });
        // The study page's badges of a kind (type 3 the papers) are seen now.
        server.on("/api/common/refreshStudyPage", req -> {
            data.studyPageSeen.computeIfAbsent(data.session(req).account.userId, k -> new LinkedHashMap<>())
                    .put(String.valueOf(req.param("type")), System.currentTimeMillis());
            return null;
        });
        // The study page's badges: the published papers to do opened since the learner last saw them (type 3), the
        // homework not handed in, the unread notices and the learner's questions someone has answered.
        server.on("/api/common/getStudyPageStatistic", req -> {
            Data.Session session = data.session(req);
            int me = session.account.userId;
            long seen = data.studyPageSeen.getOrDefault(me, new LinkedHashMap<>()).getOrDefault("3", 0L);
            int papers = 0;
            for (Data.Paper paper : data.papers) {
                Data.Submission mine = submission(paper, session);
                if (paper.schoolId == session.school.id && "1".equals(paper.state) && paper.gmtOpen > seen && (mine == null || "1".equals(mine.state))) {
                    papers++;
                }
            }
            int homework = 0;
            for (Data.Exam exam : data.exams) {
                for (Data.ExamUser user : exam.users) {
                    if (exam.schoolId == session.school.id && user.userId == me && "0".equals(user.state)) {
                        homework++;
                    }
                }
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("newReplyCount", data.questions.stream().filter(q -> q.schoolId == session.school.id && q.userId == me
                    && q.replyUserIds.stream().anyMatch(id -> id != me)).count());
            counts.put("unreadNoticeCount", data.notices.stream().filter(n -> n.schoolId == session.school.id
                    && n.receivers.contains(me) && !n.readBy.contains(me)).count());
            counts.put("newHomeworkCount", papers);
            counts.put("newExamCount", homework);
            return counts;
        });
        // The learning room: its script sends the hash route of a questionnaire or a paper to the forms below.
        server.on("/myroom/", req -> {
            String path = req.exchange.getRequestURI().getPath();
            if (path.startsWith("/myroom/questionnaire/")) {
                return questionnaire(data, req, path.substring("/myroom/questionnaire/".length()));
            }
            if (path.startsWith("/myroom/paper/")) {
                return paperPage(data, req, path.substring("/myroom/paper/".length()));
            }
            // The questionnaire list (#/questionnaire/list): the learner's questionnaires, each linked to its form.
            Data.Session session = ShareArea.webSession(data, req);
            StringBuilder list = new StringBuilder("<ul>");
            for (Data.Questionnaire q : data.questionnaires) {
                if (q.schoolId == session.school.id && q.receivers.contains(session.account.userId)) {
                    list.append("<li><a href=\"/myroom/questionnaire/").append(q.commonQuestionnaireId).append("\">")
                            .append(ShareArea.escape(q.title)).append(q.answers.containsKey(session.account.userId) ? "（已填）" : "").append("</a></li>");
                }
            }
            return ShareArea.html("学习中心", list.append("</ul>") + "<script>var m = location.hash.match(/questionnaire\\/(?:answer|detail)\\/(\\d+)/);"
                    + "if (m) location.replace('/myroom/questionnaire/' + m[1]);"
                    + "m = location.hash.match(/singlePaper\\?homeworkId=(\\d+)/); if (m) location.replace('/myroom/paper/' + m[1]);</script>");
        });
    }

    private static Data.Paper paper(Data data, Data.Session session, String id) throws StandInServer.Fail {
        for (Data.Paper paper : data.papers) {
            if (paper.schoolId == session.school.id && !"0".equals(paper.state) && String.valueOf(paper.homeworkId).equals(id)) {
                return paper;
            }
        }
        throw new StandInServer.Fail("500", "试卷不存在", null);
    }

    private static Data.Submission submission(Data.Paper paper, Data.Session session) {
        for (Data.Submission s : paper.submissions) {
            if (s.myUserId == session.account.userId) {
                return s;
            }
        }
        return null;
    }

    /** A paper's questions: POST "draft" keeps the answers given (state "1"), else hands the paper in (state "2"),
     * every question answered; the teacher's submission lists then show it. */
    private static StandInServer.Raw paperPage(Data data, StandInServer.Req req, String id) throws StandInServer.Fail {
        Data.Session session = ShareArea.webSession(data, req);
        Data.Paper paper = paper(data, session, id);
        Data.Submission mine = submission(paper, session);
        String key = paper.homeworkId + ":" + session.account.userId;
        if ("POST".equals(req.exchange.getRequestMethod())) {
            if (mine != null && !"1".equals(mine.state)) {
                throw new StandInServer.Fail("500", "试卷已提交", null);
            }
            if (paper.gmtClose < System.currentTimeMillis()) {
                throw new StandInServer.Fail("500", "试卷已关闭", null);
            }
            boolean draft = req.param("draft") != null;
            List<String> answers = new ArrayList<>();
            for (int i = 0; i < paper.detailCount; i++) {
                String answer = req.param("a" + i) == null ? "" : req.param("a" + i).trim();
                if (answer.isEmpty() && !draft) {
                    throw new StandInServer.Fail("500", "第" + (i + 1) + "题未作答", null);
                }
                answers.add(answer);
            }
            if (mine == null) {
                mine = new Data.Submission();
                mine.myUserId = session.account.userId;
                mine.realName = session.account.realName;
                mine.nickname = session.account.username;
                mine.className = "";
                paper.submissions.add(mine);
            }
            mine.state = draft ? "1" : "2";
            mine.gmtSubmit = draft ? 0 : System.currentTimeMillis();
            data.paperAnswers.put(key, answers);
        }
        List<String> answers = data.paperAnswers.getOrDefault(key, new ArrayList<>());
        StringBuilder form = new StringBuilder(mine != null && "2".equals(mine.state) ? "<p>已提交</p>" : "").append("<form method=\"post\">");
        for (int i = 0; i < paper.detailCount; i++) {
            form.append("<p>第").append(i + 1).append("题</p><input name=\"a").append(i).append("\" value=\"")
                    .append(ShareArea.escape(i < answers.size() ? answers.get(i) : "")).append("\">");
        }
        return ShareArea.html(paper.homeworkName, form.append("<button name=\"draft\" value=\"1\">保存草稿</button><button>提交</button></form>").toString());
    }

    /** GET shows a questionnaire's questions (with the user's answers once given); POST keeps the answers "a0", "a1", .... */
    private static StandInServer.Raw questionnaire(Data data, StandInServer.Req req, String id) throws StandInServer.Fail {
        Data.Session session = ShareArea.webSession(data, req);
        Data.Questionnaire q = null;
        for (Data.Questionnaire each : data.questionnaires) {
            if (String.valueOf(each.commonQuestionnaireId).equals(id) && each.receivers.contains(session.account.userId)) {
                q = each;
            }
        }
        if (q == null) {
            throw new StandInServer.Fail("500", "问卷不存在", null);
        }
        List<String> answers = q.answers.get(session.account.userId);
        if ("POST".equals(req.exchange.getRequestMethod())) {
            if (answers != null) {
                throw new StandInServer.Fail("500", "您已填写过该问卷", null);
            }
            if (q.gmtClose < System.currentTimeMillis()) {
                throw new StandInServer.Fail("500", "问卷已结束", null);
            }
            answers = new ArrayList<>();
            for (int i = 0; i < q.questions.size(); i++) {
                String answer = req.param("a" + i);
                if (answer == null || answer.trim().isEmpty()) {
                    throw new StandInServer.Fail("500", "请回答第" + (i + 1) + "题", null);
                }
                answers.add(answer);
            }
            q.answers.put(session.account.userId, answers);
            // A course's feedback questionnaire is one of these: answered, it no longer holds the learner back from a live.
            for (Data.FeedbackQuestionnaire f : data.feedbackQuestionnaires) {
                if (f.questionnaireId == q.commonQuestionnaireId && !f.answeredBy.contains(session.account.userId)) {
                    f.answeredBy.add(session.account.userId);
                }
            }
        }
        StringBuilder form = new StringBuilder("<form method=\"post\">");
        for (int i = 0; i < q.questions.size(); i++) {
            form.append("<p>").append(ShareArea.escape(q.questions.get(i))).append("</p>").append(answers == null
                    ? "<input name=\"a" + i + "\">" : "<p>" + ShareArea.escape(answers.get(i)) + "</p>");
        }
        return ShareArea.html(q.title, form.append(answers == null ? "<button>提交</button>" : "").append("</form>").toString());
    }
}
