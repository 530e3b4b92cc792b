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
        // Binding a face: the code goes to the learner's phone, and the picture is kept as the learner's face.
        server.on("/api/user/sendSmsCodeForBindFace", req -> {
            Data.Account account = data.session(req).account;
            if (account.mobile == null) {
                throw new StandInServer.Fail("500", "未绑定手机号", null);
            }
            return AccountArea.sendCode(data, account.mobile);
        });
        server.on("/api/user/faceRegisterBD", req -> {
            Data.Account account = data.session(req).account;
            AccountArea.checkCode(data, String.valueOf(account.mobile), req.param("smsCode"), "500", "500");
            data.smsCodes.remove(account.mobile);
            data.faces.put(account.userId, req.param("image"));
            return true;
        });
        // The outside face service's detect call (BaiduFaceActivity.baiduUrl, setting camera.baidu_face_url):
        // a plain stand-in that finds "a face" in any picture that is not one flat colour.
        server.on("/rest/2.0/face/v3/detect", req -> {
            Map<String, Object> answer = new LinkedHashMap<>();
            boolean face = hasFace(req.param("image"));
            answer.put("error_code", face ? 0 : 222202);
            answer.put("error_msg", face ? "SUCCESS" : "pic not has face");
            answer.put("result", face ? java.util.Collections.singletonMap("face_num", 1) : null);
            return new StandInServer.Raw("application/json", server.gson.toJson(answer).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // Registering as a learner of the school asked: a phone, when given, needs its SMS code.
        server.on("/api/user/checkPhoneExists", req -> data.account(req.param("mobilePhone")) != null);
        server.on("/api/school/sendRegisterVerify", req -> {
            String mobile = req.param("mobilePhone");
            if (data.account(mobile) != null) {
                throw new StandInServer.Fail("500", "该手机号已注册", null);
            }
            return AccountArea.sendCode(data, mobile);
        });
        server.on("/api/user/register", req -> {
            String loginName = req.param("loginName");
            String mobile = req.param("mobilePhone");
            if (req.school == null) {
                throw new StandInServer.Fail("500", "请选择学校", null);
            }
            if (data.account(loginName) != null) {
                throw new StandInServer.Fail("500", "账号已存在", null);
            }
            if (mobile != null && !mobile.isEmpty()) {
                AccountArea.checkCode(data, mobile, req.param("smsCode"), "500", "500");
                data.smsCodes.remove(mobile);
            }
            Data.Account account = new Data.Account();
            account.userId = 100 + data.accounts.size() + 1;
            account.username = loginName;
            account.mobile = mobile == null || mobile.isEmpty() ? null : mobile;
            account.password = req.param("password");
            account.realName = req.param("realName");
            account.identity = "STUDENT";
            account.schools.add(req.school.id);
            data.accounts.add(account);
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
        // The learner's points balance.
        server.on("/api/user/getTotalById", req -> java.util.Collections.singletonMap("balance",
                data.learnerScores.getOrDefault(String.valueOf(data.session(req).account.userId), 0)));
        // The learner's favourites: courses (the shop's type "1" items) and coursewares.
        server.on("/api/course/getCollectCourseList", req -> {
            Data.Account account = data.session(req).account;
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Data.Collect c : data.learnerCollects) {
                for (Data.Shop shop : data.shops) {
                    if (c.userId == account.userId && c.courseId == shop.shopId && "1".equals(shop.shopType)) {
                        Map<String, Object> course = new LinkedHashMap<>();
                        course.put("courseId", shop.shopId);
                        course.put("courseName", shop.shopName);
                        course.put("cover", shop.cover);
                        list.add(course);
                    }
                }
            }
            return list;
        });
        server.on("/api/course/getCollectCourseWareList", req -> {
            Data.Account account = data.session(req).account;
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            for (Data.Collect c : data.learnerCollects) {
                if (c.userId == account.userId && c.courseWareId != 0) {
                    Data.Ware ware = data.ware(c.courseWareId);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("courseWareId", ware.courseWareId);
                    item.put("courseWareName", ware.courseWareName);
                    item.put("cover", ware.cover);
                    item.put("courseWareType", ware.courseWareType);
                    item.put("realName", ware.realName);
                    list.add(item);
                }
            }
            return list;
        });
        // The terms and the privacy policy (setting.AppConstant.SERVICE_AGREEMENT, PRIVACY_POLICY) of the school asked, or the platform's.
        for (String page : new String[] {"/pages/agreement.html", "/pages/privacy.html"}) {
            server.on(page, req -> {
                String title = page.contains("agreement") ? "服务条款" : "隐私政策";
                String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + (req.school != null ? req.school : data.platform).name + title + "</h1></body></html>";
                return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            });
        }
        // The page the learner start loads to set the web session: it names the user of the token cookie.
        server.on("/pages/transitLogin.html", req -> {
            String cookie = String.valueOf(req.header("Cookie"));
            Data.Session session = data.sessions.get(cookie.replaceAll(".*token=([^;]*).*", "$1"));
            String html = "<html><body>" + (session == null ? "未登录" : session.account.realName) + "</body></html>";
            return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    /** True when the base64 picture decodes and its brightness varies (a flat picture holds no face). */
    private static boolean hasFace(String base64) {
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(base64)));
            int min = 255;
            int max = 0;
            for (int y = 0; image != null && y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    int grey = (((rgb >> 16) & 255) + ((rgb >> 8) & 255) + (rgb & 255)) / 3;
                    min = Math.min(min, grey);
                    max = Math.max(max, grey);
                }
            }
            return max - min > 32;
        } catch (java.io.IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
