// Stand-in backend, promotion area (see StandInServer): the shop's goods list and its classifies, the homepage infos (articles, short videos, website pages, scripts, materials), their categories and favourites.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The stand-in's shop items carry no classify, so the classify list is empty and a classify filter
 * other than 0 (all) matches none. Homepage infos are kept per school as the app's JSON; a list
 * request's filters (type, exclusive, category, hiring conditions, keywords) each match when absent or empty
 * (or 0, "all", but for the type). The web pages (an info's page, the publish form) take the session from the
 * request's token header or the web view's token cookie. */
final class ShareArea implements StandInServer.Area {
    /** The list filters the app sends, each compared with the info's field of the same name. */
    private static final String[] FILTERS = {"infoType", "isOnly", "infoTypeId", "cityCode", "employWage", "employExp"};

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        int[] ids = {0};
        for (JsonObject info : data.homepageInfos) {
            ids[0] = Math.max(ids[0], info.get("commonHomepageInfoId").getAsInt());
        }

        server.on("/api/shop/getClassifyList", req -> {
            data.session(req);
            return new ArrayList<>();
        });
        server.on("/api/shop/getShopListByCondition", req -> {
            data.session(req);
            String keyword = req.param("keyword");
            String classifyId = req.param("shopClassifyId");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Shop shop : data.shops) {
                if ((classifyId != null && !classifyId.isEmpty() && !"0".equals(classifyId))
                        || (keyword != null && !keyword.isEmpty() && !shop.shopName.contains(keyword))) {
                    continue;
                }
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("shopId", shop.shopId);
                bean.put("shopName", shop.shopName);
                bean.put("cover", shop.cover);
                bean.put("price", shop.price);
                rows.add(bean);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            return result;
        });

        server.on("/api/common/enterprise/rightList", req -> {
            Data.Session session = data.session(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject right : data.enterpriseRights) {
                JsonObject row = right.deepCopy();
                int count = 0;
                for (JsonObject info : infos(data, session)) {
                    count += right.get("type").getAsString().equals(text(info, "infoType")) ? 1 : 0;
                }
                row.addProperty("childrenCount", String.valueOf(count));
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/common/getHomepageList", req -> {
            Data.Session session = data.session(req);
            String keywords = req.param("keywords");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject info : infos(data, session)) {
                boolean match = keywords == null || keywords.isEmpty() || text(info, "title").contains(keywords)
                        || text(info, "introduce").contains(keywords);
                for (String filter : FILTERS) {
                    String value = req.param(filter);
                    match &= value == null || value.isEmpty() || ("0".equals(value) && !"infoType".equals(filter))
                            || value.equals(text(info, filter));
                }
                if (match) {
                    rows.add(view(data, session, info));
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/getHomepageDetail", req -> {
            Data.Session session = data.session(req);
            return view(data, session, info(data, session, req.param("commonHomepageInfoId")));
        });
        server.on("/api/common/delCommonPageInfo", req -> {
            Data.Session session = data.session(req);
            data.homepageInfos.remove(info(data, session, req.param("commonHomepageInfoId")));
            return null;
        });
        server.on("/api/common/addHomepageFavourites", req -> {
            Data.Session session = data.session(req);
            int id = info(data, session, req.param("homepageInfoId")).get("commonHomepageInfoId").getAsInt();
            List<Integer> kept = data.homepageFavourites.computeIfAbsent(session.account.userId, k -> new ArrayList<>());
            if (kept.contains(id)) {
                throw new StandInServer.Fail("500", "已收藏", null);
            }
            kept.add(id);
            return null;
        });
        server.on("/api/common/unlikeFavourite", req -> {
            Data.Session session = data.session(req);
            if (!data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>())
                    .remove(Integer.valueOf(req.param("homepageInfoId")))) {
                throw new StandInServer.Fail("500", "未收藏", null);
            }
            return null;
        });
        server.on("/api/common/getHomepageFavourites", req -> {
            Data.Session session = data.session(req);
            String type = req.param("infoType");
            List<JsonObject> rows = new ArrayList<>();
            for (int id : data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>())) {
                JsonObject info = info(data, session, String.valueOf(id));
                if (type == null || type.isEmpty() || type.equals(text(info, "infoType"))) {
                    rows.add(view(data, session, info));
                }
            }
            return page(rows, req);
        });
        server.on("/information/", req -> infoPage(data, req));
        server.on("/pubinfo/", req -> infoPage(data, req));
        server.on("/business/addinfo.html", req -> publish(data, req, ids));
        server.on("/api/common/listHomepageSetting", req -> {
            data.session(req);
            String busType = req.param("busType") == null ? "0" : req.param("busType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject setting : data.homepageSettings) {
                if (busType.equals(text(setting, "busType"))) {
                    rows.add(setting);
                }
            }
            return rows;
        });
    }

    /** An info's page as the web views show it: title, author and text, and the share button of the page's bridge. */
    private static StandInServer.Raw infoPage(Data data, StandInServer.Req req) throws StandInServer.Fail {
        String path = req.exchange.getRequestURI().getPath();
        JsonObject info = info(data, webSession(data, req), path.replaceAll(".*/|\\..*", ""));
        return html(text(info, "title"), "<p>" + escape(text(info, "realName")) + "</p><div>" + escape(text(info, "introduce"))
                + "</div><button onclick=\"Android.jsCallAndroid()\">分享</button>");
    }

    /** /business/addinfo.html: GET shows the form (filled for an info being edited, aid not 0); the form's
     * POST publishes an info of type addtype, or saves the edited one. */
    private static StandInServer.Raw publish(Data data, StandInServer.Req req, int[] ids) throws StandInServer.Fail {
        Data.Session session = webSession(data, req);
        String aid = req.param("aid") == null ? "0" : req.param("aid");
        JsonObject info = "0".equals(aid) ? new JsonObject() : info(data, session, aid);
        String title = req.param("title");
        if ("POST".equals(req.exchange.getRequestMethod())) {
            if (title == null || title.trim().isEmpty()) {
                return html("发布", "<p>请输入标题</p>");
            }
            if ("0".equals(aid)) {
                info.addProperty("commonHomepageInfoId", ++ids[0]);
                info.addProperty("schoolId", session.school.id);
                info.addProperty("userId", session.account.userId);
                info.addProperty("realName", session.account.realName);
                info.addProperty("infoType", "1".equals(req.param("addtype")) ? "1" : "0");
                info.addProperty("isOnly", "2");
                info.addProperty("isUrlInfo", 0);
                info.add("computerPicPaths", new com.google.gson.JsonArray());
                data.homepageInfos.add(info);
            }
            info.addProperty("title", title.trim());
            info.addProperty("introduce", req.param("introduce") == null ? "" : req.param("introduce"));
            info.addProperty("gmtModified", System.currentTimeMillis());
            return html("发布", "<p>发布成功</p>");
        }
        return html("发布", "<form method=\"post\"><input name=\"title\" value=\"" + escape(text(info, "title"))
                + "\"><textarea name=\"introduce\">" + escape(text(info, "introduce")) + "</textarea><button>发布</button></form>");
    }

    /** The session of a web page's request: the token header, else the web view's token cookie. */
    static Data.Session webSession(Data data, StandInServer.Req req) throws StandInServer.Fail {
        String cookie = req.header("Cookie");
        if (req.header("token") == null && cookie != null) {
            for (String part : cookie.split(";\\s*")) {
                Data.Session session = part.startsWith("token=") ? data.sessions.get(part.substring(6)) : null;
                if (session != null) {
                    return session;
                }
            }
        }
        return data.session(req);
    }

    static StandInServer.Raw html(String title, String body) {
        return new StandInServer.Raw("text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** The school's homepage infos, newest first. */
    static List<JsonObject> infos(Data data, Data.Session session) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject info : data.homepageInfos) {
            if (info.get("schoolId").getAsInt() == session.school.id) {
                rows.add(0, info);
            }
        }
        return rows;
    }

    static JsonObject info(Data data, Data.Session session, String id) throws StandInServer.Fail {
        for (JsonObject info : infos(data, session)) {
            if (text(info, "commonHomepageInfoId").equals(id)) {
                return info;
            }
        }
        throw new StandInServer.Fail("500", "内容不存在", null);
    }

    /** The info as the app reads it, with whether this user keeps it as a favourite. */
    private static JsonObject view(Data data, Data.Session session, JsonObject info) {
        JsonObject row = info.deepCopy();
        row.addProperty("favourite", data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>())
                .contains(info.get("commonHomepageInfoId").getAsInt()));
        return row;
    }

    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The {total, list} page of these rows that the request asks for. */
    static Map<String, Object> page(List<?> rows, StandInServer.Req req) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
        return result;
    }
}
