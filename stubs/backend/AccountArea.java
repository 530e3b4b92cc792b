// Stand-in backend, account area (see StandInServer): login and school choice, register by phone, forgotten password.
package backend;

import com.pelrevan.camera.Util.AESECBPKCS7Padding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class AccountArea implements StandInServer.Area {
    private static final Random random = new Random();

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        server.on("/api/jwt/getUserSchoolForLogin", req -> {
            Data.Account account = checkPassword(data, req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : account.schools) {
                Data.School school = data.school(id);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("schoolId", school.id);
                bean.put("schoolName", school.name);
                bean.put("logo", school.logo);
                bean.put("topLevelDomain", school.domain());
                bean.put("secondLevelDomain", school.secondLevelDomain);
                bean.put("createTimeStamp", school.createTime);
                list.add(bean);
            }
            return list;
        });
        server.on("/api/jwt/login", req -> {
            Data.Account account = checkPassword(data, req);
            if (req.school == null || !account.schools.contains(req.school.id)) {
                throw new StandInServer.Fail("500", "该账号不属于此机构", null);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("token", data.login(account, req.school).token);
            return result;
        });
        server.on("/api/jwt/getLoginUser", req -> {
            Data.Account account = data.session(req).account;
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("myUserId", account.userId);
            user.put("userId", account.userId);
            user.put("loginName", account.username);
            user.put("realName", account.realName);
            user.put("nickname", account.realName);
            user.put("mobilePhone", account.mobile);
            user.put("userTypeExact", account.identity);
            return user;
        });
        server.on("/api/jwt/logout", req -> {
            data.sessions.remove(String.valueOf(req.header("token")));
            return null;
        });
        server.on("/api/school/getSchoolorPlatformInfoByHostName", req -> {
            Data.School school = req.school != null ? req.school : data.platform;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("schoolName", school.name);
            info.put("logo", school.logo);
            info.put("schoolId", school.id);
            info.put("schoolType", school.schoolType);
            info.put("contactNumber", school.contactNumber);
            return info;
        });
        server.on("/api/school/listSchoolAllBySearch", req -> {
            com.google.gson.JsonObject key = com.google.gson.JsonParser.parseString(decrypt(req.param("key"))).getAsJsonObject();
            String keyword = key.get("keyword").getAsString();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.School school : data.schools) {
                if (school.name.contains(keyword)) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("schoolId", school.id);
                    bean.put("schoolName", school.name);
                    bean.put("cover", school.logo);
                    bean.put("topLevelDomain", school.domain());
                    bean.put("secondLevelDomain", school.secondLevelDomain);
                    bean.put("createTimeStamp", school.createTime);
                    list.add(bean);
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", list.size());
            page.put("list", list);
            return page;
        });

        server.on("/api/school/addClientSchoolCheck", req -> data.account(req.param("mobilePhone")) == null ? "0" : "1");
        server.on("/api/school/sendRegisterBySchool", req -> sendCode(data, req.param("mobilePhone")));
        server.on("/api/school/addClientSchool", req -> {
            String mobile = req.param("mobilePhone");
            checkCode(data, mobile, req.param("code"), "4", "5");
            String name = req.param("schoolName");
            for (Data.School s : data.schools) {
                if (s.name.equals(name)) {
                    throw new StandInServer.Fail("500", "机构名称已被使用", "1");
                }
            }
            Data.School school = new Data.School();
            school.id = data.schools.size() + 1;
            school.name = name;
            school.secondLevelDomain = req.param("secondLevelDomain");
            school.logo = "";
            school.schoolType = req.param("schoolType");
            school.createTime = System.currentTimeMillis();
            Data.Account account = new Data.Account();
            account.userId = 100 + data.accounts.size() + 1;
            account.username = mobile;
            account.mobile = mobile;
            account.password = req.param("password");
            account.realName = req.param("realName");
            account.identity = "SCHOOL_MANAGER";
            account.schools.add(school.id);
            try {
                server.openSchool(school);
            } catch (java.io.IOException e) {
                throw new StandInServer.Fail("500", "注册失败", "2");
            }
            data.schools.add(school);
            data.accounts.add(account);
            data.smsCodes.remove(mobile);
            return null;
        });

        server.on("/api/school/sendforgetPassword", req -> {
            String mobile = req.param("mobilePhone");
            if (data.account(mobile) == null) {
                throw new StandInServer.Fail("500", "该手机号未注册", null);
            }
            return sendCode(data, mobile);
        });
        server.on("/api/user/mobileLogin", req -> {
            String mobile = req.param("mobile");
            checkCode(data, mobile, req.param("smsCode"), "500", "500");
            return data.login(data.account(mobile), null).token;
        });
        server.on("/api/user/setPwd", req -> {
            String mobile = req.param("detail");
            checkCode(data, mobile, req.param("code"), "500", "500");
            for (Data.Account a : data.accounts) {
                if (mobile.equals(a.mobile)) {
                    a.password = req.param("password");
                }
            }
            data.smsCodes.remove(mobile);
            return null;
        });
    }

    /** "Sends" a new code: it is kept in {@link Data#smsCodes} (and logged) for the phone's owner to read. */
    static String sendCode(Data data, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        data.smsCodes.put(mobile, code);
        System.out.println("stand-in server: SMS code for " + mobile + " is " + code);
        return null;
    }

    static void checkCode(Data data, String mobile, String code, String missing, String wrong) throws StandInServer.Fail {
        String sent = data.smsCodes.get(mobile);
        if (sent == null) {
            throw new StandInServer.Fail("500", "验证码已过期", missing);
        }
        if (!sent.equals(code)) {
            throw new StandInServer.Fail("500", "验证码错误", wrong);
        }
    }

    private static Data.Account checkPassword(Data data, StandInServer.Req req) throws StandInServer.Fail {
        String password = req.param("password");
        if ("true".equals(req.param("encrypted"))) {
            password = decrypt(password);
        }
        Data.Account account = data.account(req.param("username"));
        if (account == null || !account.password.equals(password)) {
            throw new StandInServer.Fail("500", "用户名或密码错误", null);
        }
        return account;
    }

    /** Reverses AESECBPKCS7Padding.Encrypt (and Encrypt_) with the same key. */
    static String decrypt(String text) throws StandInServer.Fail {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AESECBPKCS7Padding.KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] raw = text.contains("-") || text.contains("_") ? Base64.getUrlDecoder().decode(text) : Base64.getDecoder().decode(text);
            return new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StandInServer.Fail("500", "解密失败", null);
        }
    }
}
