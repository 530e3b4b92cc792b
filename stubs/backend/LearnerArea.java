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
    }
}
