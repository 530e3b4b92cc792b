// Stand-in backend, learner area (see StandInServer): the learner side's session check, face check, phone binding, register, password and Me.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class LearnerArea implements StandInServer.Area {
    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        server.on("/api/user/needFaceValidate", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("needValidate", session.school != null && data.faceSchools.contains(session.school.id));
            result.put("registered", data.faces.containsKey(session.account.userId));
            return result;
        });
        // The page the learner start loads to set the web session: it names the user of the token cookie.
        server.on("/pages/transitLogin.html", req -> {
            String cookie = String.valueOf(req.header("Cookie"));
            Data.Session session = data.sessions.get(cookie.replaceAll(".*token=([^;]*).*", "$1"));
            String html = "<html><body>" + (session == null ? "未登录" : session.account.realName) + "</body></html>";
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }
}
