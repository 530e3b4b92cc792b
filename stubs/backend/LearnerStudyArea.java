// Stand-in backend, the learner's study (see StandInServer): questionnaires and the /myroom/ pages that answer them.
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
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        // The learning room: its script sends the hash route of a questionnaire to the form below.
        server.on("/myroom/", req -> {
            String path = req.exchange.getRequestURI().getPath();
            if (path.startsWith("/myroom/questionnaire/")) {
                return questionnaire(data, req, path.substring("/myroom/questionnaire/".length()));
            }
            return ShareArea.html("学习中心", "<script>var m = location.hash.match(/questionnaire\\/(?:answer|detail)\\/(\\d+)/);"
                    + "if (m) location.replace('/myroom/questionnaire/' + m[1]);</script>");
        });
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
        }
        StringBuilder form = new StringBuilder("<form method=\"post\">");
        for (int i = 0; i < q.questions.size(); i++) {
            form.append("<p>").append(ShareArea.escape(q.questions.get(i))).append("</p>").append(answers == null
                    ? "<input name=\"a" + i + "\">" : "<p>" + ShareArea.escape(answers.get(i)) + "</p>");
        }
        return ShareArea.html(q.title, form.append(answers == null ? "<button>提交</button>" : "").append("</form>").toString());
    }
}
