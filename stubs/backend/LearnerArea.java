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
        // Phone binding: type 1 sends a code to the phone to bind, type 2 to the learner's own phone (to unbind it).
        server.on("/api/school/sendPhoneBinding", req -> {
            Data.Account account = data.session(req).account;
            String mobile = "2".equals(req.param("type")) ? account.mobile : req.param("mobilePhone");
            if (mobile == null) {
                throw new StandInServer.Fail("500", "未绑定手机号", null);
            }
            Data.Account owner = data.account(mobile);
            if ("1".equals(req.param("type")) && owner != null && owner != account) {
                throw new StandInServer.Fail("500", "该手机号已被绑定", null);
            }
            return AccountArea.sendCode(data, mobile);
        });
        server.on("/api/user/setUserMobilePhone", req -> {
            Data.Account account = data.session(req).account;
            String mobile = req.param("detail");
            AccountArea.checkCode(data, mobile, req.param("code"), "500", "500");
            data.smsCodes.remove(mobile);
            account.mobile = mobile;
            return null;
        });
        server.on("/api/user/cancelSecuritySetting", req -> {
            Data.Account account = data.session(req).account;
            AccountArea.checkCode(data, String.valueOf(account.mobile), req.param("code"), "500", "500");
            data.smsCodes.remove(account.mobile);
            account.mobile = null;
            return null;
        });
        // Resetting the password after a third-party sign-in check: no sign-in service is here, so no account
        // has a WeChat binding and the check refuses; updatePwd needs a session that passed it.
        server.on("/api/user/modify/checkUserChangeSafe", req -> {
            AccountArea.decrypt(req.param("key"));
            throw new StandInServer.Fail("500", "该微信未绑定账号", null);
        });
        server.on("/api/user/modify/updatePwd", req -> {
            data.session(req);
            throw new StandInServer.Fail("500", "请先完成安全验证", null);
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
