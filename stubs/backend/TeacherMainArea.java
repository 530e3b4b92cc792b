// Stand-in backend, the teacher's main screen (see StandInServer): the rights menu, the radar badge, unread notices and the IM account.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import cn.jpush.im.android.api.JMessageAdmin;

/**
 * The rights come from the user's identity ({@code Data.loginMenus}); the radar count is the number of
 * radar news of the user since the given start time; the unread count is that of the user's notices not
 * yet read. An IM account is made on the first register of a user and handed out again after that; it is
 * registered with the IM service (user type "ut": "2" a learner, "1" else), and a teacher or manager joins the
 * IM group of each class of the school (the group's id is the class id, its description names school and class).
 */
final class TeacherMainArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        Map<Integer, String[]> imAccounts = new LinkedHashMap<>();

        server.on("/api/right/getLoginMenuList", req -> {
            List<Map<String, Object>> menus = new ArrayList<>();
            for (String url : data.loginMenus.getOrDefault(data.session(req).account.identity, new ArrayList<>())) {
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("rightsUrl", url);
                menus.add(menu);
            }
            return menus;
        });
        server.on("/api/operate/getRadarCountByStartTime", req -> {
            Data.Session session = data.session(req);
            long start = Long.parseLong(req.param("startTime"));
            int count = 0;
            for (Data.RadarNews news : data.radarNews) {
                if (news.userId == session.account.userId && news.schoolId == session.school.id && news.gmtCreate >= start) {
                    count++;
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", count);
            return result;
        });
        server.on("/api/operate/checkPushFirstRadarNews", req -> {
            Data.Session session = data.session(req);
            if (!data.radarPushChecked.contains(session.account.userId)) {
                data.radarPushChecked.add(session.account.userId);
            }
            return null;
        });
        server.on("/api/common/getUserUnreadNoticeCount", req -> {
            Data.Session session = data.session(req);
            int count = 0;
            for (Data.Notice notice : data.notices) {
                if (notice.schoolId == session.school.id && notice.receivers.contains(session.account.userId)
                        && !notice.readBy.contains(session.account.userId)) {
                    count++;
                }
            }
            return count;
        });
        server.on("/api/user/im/userRegister", req -> {
            Data.Session session = data.session(req);
            String[] account = imAccounts.computeIfAbsent(session.account.userId, id -> new String[] {
                    "s" + session.school.id + "_" + session.account.username, UUID.randomUUID().toString().substring(0, 8)});
            JMessageAdmin.registerUser(account[0], account[1], session.account.realName,
                    Collections.singletonMap("ut", "STUDENT".equals(session.account.identity) ? "2" : "1"));
            for (Data.SchoolClass c : data.schoolClasses) {
                if (c.schoolId == session.school.id && !"STUDENT".equals(session.account.identity)) {
                    JMessageAdmin.joinGroup(c.classId, c.className, "{\"sId\":" + c.schoolId + ",\"cId\":" + c.classId + "}", account[0]);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("userName", account[0]);
            result.put("password", account[1]);
            return result;
        });
    }
}
