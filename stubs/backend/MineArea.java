// Stand-in backend, "mine" area (see StandInServer): profile, password, feedback, uploads, business cards, colleagues, scan-login and the plain H5 pages.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineArea implements StandInServer.Area {
    /** The display items a card starts with: type and name. */
    private static final String[][] SHOW_ITEMS = {
            {"1", "个人信息"}, {"2", "联系方式"}, {"3", "个人简介"}, {"4", "我的标签"},
            {"5", "我的照片"}, {"6", "我的视频"}, {"7", "我的同事"}, {"8", "语音介绍"}};

    /** The area of the running server, for the scan-login socket. */
    static volatile MineArea current;

    /** A user's profile beyond the account: what setUserInfo saved. */
    static final class Profile {
        String nickname;
        String headPortrait = "";
        String sex = "1";
        String sign = "";
        String email = "";
    }

    /** One business card. */
    static final class Card {
        final String id;
        final int owner;
        final Map<String, Object> info = new LinkedHashMap<>();
        /** attachType (1 voice, 2 photo, 3 video) to the source ids, in order. */
        final Map<Integer, List<Integer>> attachments = new LinkedHashMap<>();
        final List<Map<String, Object>> showItems = new ArrayList<>();

        Card(String id, int owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    /** An uploaded file. */
    static final class Source {
        final int id;
        final String path;
        final String name;
        final byte[] bytes;

        Source(int id, String path, String name, byte[] bytes) {
            this.id = id;
            this.path = path;
            this.name = name;
            this.bytes = bytes;
        }
    }

    private Data data;
    final Map<Integer, Profile> profiles = new LinkedHashMap<>();
    final List<Card> cards = new ArrayList<>();
    final Map<Integer, String> currentCard = new LinkedHashMap<>();
    final Map<Integer, List<Integer>> colleagues = new LinkedHashMap<>();
    final Map<Integer, Source> sources = new LinkedHashMap<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Scan-login keys the big screens asked for, to the token that confirmed them (null while waiting). */
    final Map<String, String> scanLogins = new LinkedHashMap<>();
    /** The share ids handed out, to the user who shares under each. */
    final Map<String, Data.Account> sreIds = new LinkedHashMap<>();
    private int nextId = 1;

    @Override
    public void register(StandInServer server) {
        // one instance serves every server started in this process: each starts from nothing saved
        data = server.data;
        current = this;
        profiles.clear();
        cards.clear();
        currentCard.clear();
        colleagues.clear();
        sources.clear();
        feedbacks.clear();
        scanLogins.clear();
        sreIds.clear();
        server.on("/api/user/getUserInfo", req -> user(data.session(req).account));
        server.on("/api/user/setUserInfo", req -> {
            Data.Account account = data.session(req).account;
            Profile p = profile(account);
            if (req.param("nickname") != null) p.nickname = req.param("nickname");
            if (req.param("headPortrait") != null) p.headPortrait = req.param("headPortrait");
            if (req.param("sex") != null) p.sex = req.param("sex");
            if (req.param("detail") != null) {
                JsonObject detail = com.google.gson.JsonParser.parseString(req.param("detail")).getAsJsonObject();
                p.sign = detail.has("sign") ? detail.get("sign").getAsString() : "";
            }
            return null;
        });
        server.on("/api/user/modifyPwd", req -> {
            Data.Account account = data.session(req).account;
            if (!account.password.equals(req.param("password"))) {
                throw new StandInServer.Fail("500", "原密码错误", null);
            }
            String newPassword = req.param("newPassword");
            if (newPassword == null || newPassword.isEmpty()) {
                throw new StandInServer.Fail("500", "新密码不能为空", null);
            }
            account.password = newPassword;
            return null;
        });
        server.on("/api/common/saveUserFeedback", req -> {
            data.session(req);
            Map<String, String> f = new LinkedHashMap<>();
            for (String key : Arrays.asList("feedType", "secondFeedType", "contactInformation", "feedDetail", "commonSourceIds")) {
                f.put(key, req.param(key));
            }
            feedbacks.add(f);
            return null;
        });
        server.on("/api/common/upload", req -> {
            Source s = upload(req, "common");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("commonSourceId", s.id);
            r.put("sourcePath", s.path);
            r.put("sourceName", s.name);
            r.put("sourceLength", s.bytes.length);
            return r;
        });
        server.on("/api/vcard/upload", req -> {
            Source s = upload(req, "vcard");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("vcardSourceId", s.id);
            r.put("sourcePath", s.path);
            r.put("sourceName", s.name);
            return r;
        });
        server.on("/upload/", req -> {
            for (Source s : sources.values()) {
                if (s.path.equals(req.exchange.getRequestURI().getPath())) {
                    return new StandInServer.Raw("application/octet-stream", s.bytes);
                }
            }
            throw new StandInServer.Fail("404", "文件不存在", null);
        });

        server.on("/api/vcard/getVCardInfo", req -> cardInfo(card(data.session(req).account)));
        server.on("/api/vcard/modifyOwnVCard", req -> {
            modify(card(data.session(req).account), req.json);
            return null;
        });
        server.on("/api/vcard/updateAttachment", req -> {
            Card card = card(data.session(req).account);
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : req.json.getAsJsonArray("sourceIdList")) {
                if (!sources.containsKey(e.getAsInt())) {
                    throw new StandInServer.Fail("500", "文件不存在", null);
                }
                ids.add(e.getAsInt());
            }
            card.attachments.put(Integer.valueOf(req.param("attachType")), ids);
            return null;
        });
        server.on("/api/vcard/showItemSetting", req -> card(data.session(req).account).showItems);
        server.on("/api/vcard/showItemSetting/set", req -> {
            Card card = card(data.session(req).account);
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : req.json.getAsJsonArray("showItemList")) {
                JsonObject o = e.getAsJsonObject();
                Map<String, Object> item = showItem(o.get("type").getAsInt());
                if (item == null) {
                    throw new StandInServer.Fail("500", "展示项不存在", null);
                }
                item.put("show", o.get("show").getAsBoolean());
                item.put("mobile", o.get("mobile").getAsBoolean());
                items.add(item);
            }
            card.showItems.clear();
            card.showItems.addAll(items);
            return null;
        });

        server.on("/api/vcard/getMyColleague", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int userId : colleagues(data.session(req).account)) {
                Card c = card(account(userId));
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("cardAccountIdStr", String.valueOf(userId));
                bean.put("cardName", c.info.get("cardName"));
                bean.put("position", c.info.get("position"));
                bean.put("avatar", c.info.get("avatar"));
                bean.put("layoutImage", c.info.get("layoutImage"));
                list.add(bean);
            }
            return list;
        });
        server.on("/api/vcard/findUserForColleague", req -> {
            Data.Session session = data.session(req);
            List<Integer> mine = colleagues(session.account);
            String keyword = req.param("keyword");
            String userType = req.param("userType");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Data.Account a : data.accounts) {
                if (a == session.account || mine.contains(a.userId)
                        || (session.school != null && !a.schools.contains(session.school.id))) {
                    continue;
                }
                if ("1".equals(userType) != "STUDENT".equals(a.identity) && userType != null) {
                    continue;
                }
                Card c = card(a);
                String name = String.valueOf(c.info.get("cardName"));
                if (keyword != null && !keyword.isEmpty() && !name.contains(keyword)) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("cardAccountIdStr", String.valueOf(a.userId));
                bean.put("cardName", name);
                bean.put("position", c.info.get("position"));
                bean.put("avatar", c.info.get("avatar"));
                bean.put("sex", c.info.get("sex"));
                found.add(bean);
            }
            int page = intParam(req, "currentPage", 1), size = intParam(req, "pageSize", 30);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("currentPage", page);
            r.put("totalPage", (found.size() + size - 1) / size);
            r.put("list", found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size)));
            return r;
        });
        server.on("/api/vcard/addColleague", req -> {
            List<Integer> mine = colleagues(data.session(req).account);
            for (JsonElement e : req.json.getAsJsonArray("accountIdStrList")) {
                int id = Integer.parseInt(e.getAsString());
                if (account(id) == null) {
                    throw new StandInServer.Fail("500", "用户不存在", null);
                }
                if (!mine.contains(id)) {
                    if (mine.size() >= 9) {
                        throw new StandInServer.Fail("500", "最多添加9位同事", null);
                    }
                    mine.add(id);
                }
            }
            return null;
        });
        server.on("/api/vcard/cancelColleague", req -> {
            colleagues(data.session(req).account).remove(Integer.valueOf(req.param("cardAccountIdStr")));
            return null;
        });

        server.on("/api/vcard/getMyCardList", req -> {
            Data.Account account = data.session(req).account;
            card(account);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Card c : cards) {
                if (c.owner == account.userId) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    bean.put("visitingCardIdStr", c.id);
                    for (String key : Arrays.asList("cardName", "avatar", "enterprise", "position")) {
                        bean.put(key, c.info.get(key));
                    }
                    list.add(bean);
                }
            }
            return list;
        });
        server.on("/api/vcard/addNewCard", req -> {
            Data.Account account = data.session(req).account;
            card(account);
            Card c = newCard(account);
            modify(c, req.json);
            return c.id;
        });
        server.on("/api/vcard/switchCard", req -> {
            Data.Account account = data.session(req).account;
            Card c = ownCard(account, req.param("cardIdStr"));
            currentCard.put(account.userId, c.id);
            return c.id;
        });
        server.on("/api/vcard/deleteCard", req -> {
            Data.Account account = data.session(req).account;
            Card c = ownCard(account, req.param("cardIdStr"));
            if (c.id.equals(card(account).id)) {
                throw new StandInServer.Fail("500", "不能删除正在使用的名片", null);
            }
            cards.remove(c);
            return null;
        });
        server.on("/api/vcard/getWxaCode", req -> {
            data.session(req);
            // the code carries the scene asked for, drawn at the width asked for
            String scene = req.json != null && req.json.has("scene") ? req.json.get("scene").getAsString() : "";
            int width = req.json != null && req.json.has("width") ? req.json.get("width").getAsInt() : 280;
            if (scene.isEmpty()) {
                throw new StandInServer.Fail("500", "scene不能为空", null);
            }
            BitMatrix code;
            try {
                code = new QRCodeWriter().encode(scene, BarcodeFormat.QR_CODE, width, width);
            } catch (WriterException e) {
                throw new StandInServer.Fail("500", e.getMessage(), null);
            }
            Source s = store("wxacode.png", Png.image(width, width, (x, y) -> code.get(x, y) ? 0 : 0xFFFFFF), "vcard");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("codeImgPath", s.path);
            return r;
        });
        server.on("/api/vcard/requestSreId", req -> {
            String id = "sre" + (nextId++);
            sreIds.put(id, data.session(req).account);
            return id;
        });

        for (String page : Arrays.asList("/", "/vscard/views.html", "/shop/item.html",
                "/pages/wap/info.html", "/pages/wap/bundle.html", "/pages/download.html")) {
            server.on(page, req -> page(req));
        }
        WebSocketHub.start();
    }

    /** A plain page naming its path and query, so a web view has something to show. */
    private static StandInServer.Raw page(StandInServer.Req req) {
        String q = req.exchange.getRequestURI().getRawQuery();
        String html = "<html><head><meta charset=\"utf-8\"><title>" + req.exchange.getRequestURI().getPath()
                + "</title></head><body><h1>" + req.exchange.getRequestURI().getPath() + "</h1><p>"
                + (q == null ? "" : q.replace("<", "&lt;")) + "</p></body></html>";
        return new StandInServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static int intParam(StandInServer.Req req, String name, int fallback) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    Data.Account account(int userId) {
        for (Data.Account a : data.accounts) {
            if (a.userId == userId) {
                return a;
            }
        }
        return null;
    }

    Profile profile(Data.Account account) {
        Profile p = profiles.get(account.userId);
        if (p == null) {
            p = new Profile();
            p.nickname = account.realName;
            profiles.put(account.userId, p);
        }
        return p;
    }

    private Map<String, Object> user(Data.Account account) {
        Profile p = profile(account);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("loginName", account.username);
        user.put("realName", account.realName);
        user.put("nickname", p.nickname);
        user.put("headPortrait", p.headPortrait);
        user.put("sex", p.sex);
        user.put("email", p.email);
        user.put("mobilePhone", account.mobile);
        user.put("mobilePhoneAddress", "");
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("sign", p.sign);
        user.put("userDetail", detail);
        return user;
    }

    List<Integer> colleagues(Data.Account account) {
        return colleagues.computeIfAbsent(account.userId, k -> new ArrayList<>());
    }

    /** The account's card in use; the first call makes one from the account. */
    Card card(Data.Account account) {
        String id = currentCard.get(account.userId);
        for (Card c : cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        Card c = newCard(account);
        currentCard.put(account.userId, c.id);
        return c;
    }

    private Card newCard(Data.Account account) {
        Card c = new Card("vc" + (nextId++), account.userId);
        for (String key : Arrays.asList("avatar", "birthdayStr", "introduce", "cardBackPath", "cardFacePath",
                "enterprise", "industryName", "identity", "position", "shareTitle", "wxAccount", "shareQrImage",
                "layoutImage", "layoutImageAvatar", "cardBackId", "cardFaceId")) {
            c.info.put(key, "");
        }
        c.info.put("cardName", account.realName);
        c.info.put("mobilePhone", account.mobile);
        c.info.put("sex", profile(account).sex);
        c.info.put("layout", "0");
        c.info.put("labelList", new ArrayList<String>());
        c.info.put("contactList", new ArrayList<Object>());
        for (String[] item : SHOW_ITEMS) {
            c.showItems.add(showItem(Integer.parseInt(item[0])));
        }
        cards.add(c);
        return c;
    }

    private static Map<String, Object> showItem(int type) {
        for (String[] item : SHOW_ITEMS) {
            if (Integer.parseInt(item[0]) == type) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("type", type);
                m.put("name", item[1]);
                m.put("show", true);
                m.put("mobile", true);
                return m;
            }
        }
        return null;
    }

    private Card ownCard(Data.Account account, String id) throws StandInServer.Fail {
        for (Card c : cards) {
            if (c.owner == account.userId && c.id.equals(id)) {
                return c;
            }
        }
        throw new StandInServer.Fail("500", "名片不存在", null);
    }

    /** Takes the fields a card editor sends; an id of an uploaded picture sets its path too. */
    private void modify(Card card, JsonObject json) throws StandInServer.Fail {
        if (json == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            String key = e.getKey();
            JsonElement v = e.getValue();
            switch (key) {
                case "modifyBranch":
                    break;
                case "labelList":
                case "contactList":
                    card.info.put(key, new com.google.gson.Gson().fromJson(v, List.class));
                    break;
                case "layoutImageId":
                case "layoutImageAvatarId":
                case "cardFaceId":
                case "cardBackId": {
                    String target = key.equals("cardFaceId") ? "cardFacePath" : key.equals("cardBackId") ? "cardBackPath"
                            : key.substring(0, key.length() - 2);
                    String id = v.isJsonNull() ? "" : v.getAsString();
                    if (id.isEmpty()) {
                        card.info.put(target, "");
                    } else {
                        Source s = sources.get(Integer.valueOf(id));
                        if (s == null) {
                            throw new StandInServer.Fail("500", "图片不存在", null);
                        }
                        card.info.put(target, s.path);
                    }
                    if (!key.startsWith("layout")) {
                        card.info.put(key, id);
                    }
                    break;
                }
                default:
                    card.info.put(key, v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
    }

    private Map<String, Object> cardInfo(Card card) {
        Map<String, Object> info = new LinkedHashMap<>(card.info);
        info.put("visitingCardIdStr", card.id);
        int rate = finishRate(card);
        info.put("finishRate", rate);
        int others = 0, beaten = 0;
        for (Card c : cards) {
            if (c != card) {
                others++;
                if (finishRate(c) < rate) {
                    beaten++;
                }
            }
        }
        info.put("beatRate", others == 0 ? 100 : beaten * 100 / others);
        Map<String, Object> attachment = new LinkedHashMap<>();
        attachment.put("voice", attachments(card, 1));
        attachment.put("photo", attachments(card, 2));
        attachment.put("video", attachments(card, 3));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("vCardInfo", info);
        result.put("attachment", attachment);
        return result;
    }

    private List<Map<String, Object>> attachments(Card card, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int id : card.attachments.getOrDefault(type, new ArrayList<>())) {
            Source s = sources.get(id);
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("attachType", String.valueOf(type));
            bean.put("sourceId", s.id);
            bean.put("sourcePath", s.path);
            bean.put("cover", type == 3 ? s.path : "");
            bean.put("title", s.name);
            list.add(bean);
        }
        return list;
    }

    /** Ten parts of a card, ten points each. */
    private int finishRate(Card card) {
        int filled = 0;
        for (String key : Arrays.asList("avatar", "cardName", "enterprise", "position", "mobilePhone", "introduce")) {
            Object v = card.info.get(key);
            if (v != null && !String.valueOf(v).isEmpty()) {
                filled++;
            }
        }
        if (!((List<?>) card.info.get("labelList")).isEmpty()) {
            filled++;
        }
        for (int type = 1; type <= 3; type++) {
            if (!card.attachments.getOrDefault(type, new ArrayList<>()).isEmpty()) {
                filled++;
            }
        }
        return filled * 10;
    }

    private Source upload(StandInServer.Req req, String area) throws StandInServer.Fail {
        data.session(req);
        Multipart.Part file = Multipart.file(req, "file");
        if (file == null) {
            throw new StandInServer.Fail("500", "请选择文件", null);
        }
        String busType = req.param("busType");
        if (busType == null) {
            busType = Multipart.field(req, "busType");
        }
        return store(file.filename, file.bytes, area + "/" + (busType == null ? "file" : busType));
    }

    Source store(String name, byte[] bytes, String folder) {
        int id = nextId++;
        String safe = name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        Source s = new Source(id, "/upload/" + folder + "/" + id + "_" + safe, name, bytes);
        sources.put(id, s);
        return s;
    }

    /** A big screen's new scan-login key, ending in t (TV) or w (web), as its QR code carries it. */
    synchronized String newScanLoginKey(char kind) {
        String key = "k" + (nextId++) + kind;
        scanLogins.put(key, null);
        return key;
    }

    /**
     * One message on common/scanLogin/{key}: "confirm" checks the key and the token, "auth" logs the
     * big screen in with the token. The answer carries the action, and code 200, 601 for an unknown or
     * used key, or 401 for a bad token.
     */
    synchronized String scanLogin(String key, String message) {
        JsonObject in = com.google.gson.JsonParser.parseString(message).getAsJsonObject();
        String action = in.has("action") ? in.get("action").getAsString() : "";
        String token = in.has("token") ? in.get("token").getAsString() : "";
        String code;
        if (!scanLogins.containsKey(key) || scanLogins.get(key) != null) {
            code = "601";
        } else if (!data.sessions.containsKey(token)) {
            code = "401";
        } else {
            code = "200";
            if ("auth".equals(action)) {
                scanLogins.put(key, token);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("action", action);
        out.addProperty("code", code);
        return out.toString();
    }
}
