// Stand-in backend, promotion area (see StandInServer): the shop's goods list and its classifies, the homepage infos (articles, short videos, website pages, scripts, materials), their categories and favourites, the website's pages, hiring cities, the brochures' previews, the poster pictures, forms and their answers, coupons and the dynamics.
package backend;

import com.google.gson.JsonArray;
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
 * (or 0, "all", but for the type); without a type it lists the feed's kinds (articles, short videos,
 * materials). The web pages (an info's page, the publish form) take the session from the request's token
 * header or the web view's token cookie. */
final class ShareArea implements StandInServer.Area {
    /** What a list without a type holds: the articles, short videos and materials. */
    private static final List<String> FEED_TYPES = java.util.Arrays.asList("0", "1", "13");
    /** The list filters the app sends, each compared with the info's field of the same name. */
    private static final String[] FILTERS = {"infoType", "isOnly", "infoTypeId", "cityCode", "employWage", "employExp", "employNature", "employFrom"};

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
                for (JsonObject page : data.designPages) {
                    count += "-1".equals(text(right, "type")) && page.get("schoolId").getAsInt() == session.school.id ? 1 : 0;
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
                boolean match = (req.param("infoType") != null || FEED_TYPES.contains(text(info, "infoType")))
                        && (keywords == null || keywords.isEmpty() || text(info, "title").contains(keywords)
                        || text(info, "introduce").contains(keywords));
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
            data.homepageFavouriteTimes.put(session.account.userId + "/" + id, System.currentTimeMillis());
            return null;
        });
        server.on("/api/common/unlikeFavourite", req -> {
            Data.Session session = data.session(req);
            if ("a".equals(req.param("infoType"))) {
                uncollect(data, session.account.userId, Integer.parseInt(req.param("homepageInfoId")));
                return null;
            }
            if (!data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>())
                    .remove(Integer.valueOf(req.param("homepageInfoId")))) {
                throw new StandInServer.Fail("500", "未收藏", null);
            }
            return null;
        });
        // The user's favourite goods (the shop's items other than courses, which getCollectCourseList lists);
        // the goods tab takes one back through unlikeFavourite's type "a", the course tab through cancelCollectCourse.
        server.on("/api/shop/getShopFavList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Collect c : data.learnerCollects) {
                for (Data.Shop shop : data.shops) {
                    if (c.userId == session.account.userId && c.courseId == shop.shopId && !"1".equals(shop.shopType)) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("shopId", shop.shopId);
                        row.put("shopName", shop.shopName);
                        row.put("cover", shop.cover);
                        rows.add(row);
                    }
                }
            }
            return TrainingArea.listPage(rows, req);
        });
        server.on("/api/course/cancelCollectCourse", req -> {
            uncollect(data, data.session(req).account.userId, Integer.parseInt(req.param("courseId")));
            return null;
        });
        server.on("/api/common/getHomepageFavourites", req -> {
            Data.Session session = data.session(req);
            String type = req.param("infoType");
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> kept = data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>());
            for (JsonObject info : infos(data, session)) {
                if (kept.contains(info.get("commonHomepageInfoId").getAsInt())
                        && (type == null || type.isEmpty() || type.equals(text(info, "infoType")))) {
                    JsonObject row = view(data, session, info);
                    row.addProperty("gmtCreate", data.homepageFavouriteTimes.get(session.account.userId + "/" + text(info, "commonHomepageInfoId")));
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        coupons(server, data);
        squares(server, data);
        server.on("/api/common/listHomepageInfo", req -> {
            Data.Session session = data.session(req);
            String typeId = req.param("infoTypeId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject info : infos(data, session)) {
                if (text(info, "infoType").equals(req.param("infoType"))
                        && (!"1".equals(req.param("isOnly")) || info.get("userId").getAsInt() == session.account.userId)
                        && (typeId == null || typeId.isEmpty() || "0".equals(typeId) || typeId.equals(text(info, "commonHomepageInfoTypeId")))) {
                    rows.add(info);
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/saveOtherHomepageInfo", req -> {
            Data.Session session = data.session(req);
            String typeId = req.param("commonHomepageInfoTypeId");
            JsonObject info;
            if (req.param("commonHomepageInfoId") == null) {
                info = new JsonObject();
                info.addProperty("commonHomepageInfoId", ++ids[0]);
                info.addProperty("schoolId", session.school.id);
                info.addProperty("userId", session.account.userId);
                info.addProperty("realName", session.account.realName);
                info.addProperty("infoType", req.param("infoType"));
                info.addProperty("typeName", "");
                data.homepageInfos.add(info);
            } else {
                info = info(data, session, req.param("commonHomepageInfoId"));
            }
            for (JsonObject setting : data.homepageSettings) {
                if (text(setting, "commonHomepageInfoTypeId").equals(typeId) && text(setting, "busType").equals(req.param("infoType"))) {
                    info.addProperty("commonHomepageInfoTypeId", Integer.parseInt(typeId));
                    info.addProperty("typeName", text(setting, "typeName"));
                }
            }
            info.addProperty("introduce", req.param("introduce"));
            info.addProperty("gmtModified", System.currentTimeMillis());
            return null;
        });
        server.on("/api/common/findFormPageListForStu", req -> {
            Data.Session session = data.session(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject form : data.schoolForms) {
                if (form.get("schoolId").getAsInt() == session.school.id) {
                    JsonObject row = form.deepCopy();
                    row.addProperty("answerCount", String.valueOf(row.getAsJsonArray("answers").size()));
                    row.remove("answers");
                    rows.add(0, row);
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/getFormUserPageList", req -> {
            JsonObject form = form(data, data.session(req).school.id, req.param("formId"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement answer : form.getAsJsonArray("answers")) {
                if ((req.param("sourceId") == null || req.param("sourceId").equals(text(answer.getAsJsonObject(), "sourceId")))
                        && (req.param("sourceType") == null || req.param("sourceType").equals(text(answer.getAsJsonObject(), "sourceType")))) {
                    rows.add(answer);
                }
            }
            Map<String, Object> result = page(rows, req);
            result.put("hasNextPage", Integer.parseInt(req.param("currentPage")) * Integer.parseInt(req.param("pageSize")) < rows.size());
            return result;
        });
        server.on("/designschool/form/answer.html", req -> {
            JsonObject form = form(data, req.school.id, req.param("formId"));
            String name = req.param("realName");
            if (!"POST".equals(req.exchange.getRequestMethod())) {
                return html(text(form, "title"), "<p>" + escape(text(form, "description")) + "</p><form method=\"post\">"
                        + "<input name=\"realName\"><button>提交</button></form>");
            }
            if (name == null || name.trim().isEmpty()) {
                return html(text(form, "title"), "<p>请输入姓名</p>");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("realName", name.trim());
            answer.addProperty("gmtCreate", System.currentTimeMillis());
            answer.addProperty("sourceType", req.param("sourceType"));
            answer.addProperty("sourceId", req.param("sourceId"));
            form.getAsJsonArray("answers").add(answer);
            return html(text(form, "title"), "<p>提交成功</p>");
        });
        server.on("/api/school/getDesignPageVisitStat", req -> {
            Data.Session session = data.session(req);
            String keyword = req.param("keyword") == null ? "" : req.param("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject page : data.designPages) {
                if (page.get("schoolId").getAsInt() == session.school.id && text(page, "type").equals(req.param("type"))
                        && text(page, "title").contains(keyword)) {
                    rows.add(page);
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/getRecruitmentCityList", req -> {
            Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
            for (JsonObject info : infos(data, data.session(req))) {
                if ("2".equals(text(info, "infoType")) && !text(info, "cityCode").isEmpty()) {
                    Map<String, Object> city = new LinkedHashMap<>();
                    city.put("areaCode", text(info, "cityCode"));
                    city.put("areaName", text(info, "cityName"));
                    cities.put(text(info, "cityCode"), city);
                }
            }
            return new ArrayList<>(cities.values());
        });
        server.on("/api/common/index/getFileByType", req -> {
            Data.Session session = data.session(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject file : data.materials) {
                if (file.get("schoolId").getAsInt() == session.school.id && text(file, "fileType").equals(req.param("fileType"))) {
                    rows.add(file);
                }
            }
            return page(rows, req);
        });
        server.on("/material/", req -> {
            for (JsonObject file : data.materials) {
                if (text(file, "sourcePath").equals(req.exchange.getRequestURI().getPath())) {
                    return new StandInServer.Raw("image/png", Png.solid(300, 400, Integer.parseInt(text(file, "color"), 16)));
                }
            }
            throw new StandInServer.Fail("404", "文件不存在", null);
        });
        server.on("/portal/preview/doc.html", req -> {
            JsonObject info = info(data, webSession(data, req), req.param("aid"));
            StringBuilder files = new StringBuilder();
            for (JsonElement file : info.has("fileDetailList") ? info.getAsJsonArray("fileDetailList") : new JsonArray()) {
                files.append("<li>").append(escape(text(file.getAsJsonObject(), "sourceName"))).append("</li>");
            }
            return html(text(info, "title"), "<ul>" + files + "</ul>");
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

    /** Coupons: a coupon (state "1" running, "4" stopped, "3" deleted) is handed out as receipts, each with its
     * own number (state "1" unused, "2" used); a receipt is verified once. A list's stateType/showType is the
     * coupon's status: 1 running, 2 none left, 3 stopped, 4 expired. */
    private static void coupons(StandInServer server, Data data) {
        server.on("/api/coupon/offline/create", req -> {
            Data.Session session = data.session(req);
            JsonObject coupon = req.json.deepCopy();
            if (text(coupon, "couponName").trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请输入名称", null);
            }
            int id = 0;
            for (JsonObject c : data.coupons) {
                id = Math.max(id, c.get("couponId").getAsInt());
            }
            coupon.addProperty("couponId", ++id);
            coupon.addProperty("schoolId", session.school.id);
            coupon.addProperty("couponCode", "Q" + (1000 + id));
            coupon.addProperty("couponType", text(coupon, "type"));
            coupon.addProperty("price", (int) Math.round(number(coupon, "price")));
            coupon.addProperty("discount", (int) Math.round(number(coupon, "discount")));
            coupon.addProperty("couponSum", (int) number(coupon, "couponSum"));
            coupon.addProperty("remainSum", (int) number(coupon, "couponSum"));
            coupon.addProperty("gmtStart", (long) number(coupon, "startDate"));
            coupon.addProperty("gmtEnd", (long) number(coupon, "endDate"));
            coupon.addProperty("state", "1");
            data.coupons.add(coupon);
            return null;
        });
        server.on("/api/coupon/offline/update", req -> {
            JsonObject coupon = coupon(data, data.session(req), req.param("couponId"));
            int sum = (int) number(req.json, "couponSum");
            if (sum > 0) {
                coupon.addProperty("remainSum", coupon.get("remainSum").getAsInt() + sum - coupon.get("couponSum").getAsInt());
                coupon.addProperty("couponSum", sum);
            }
            for (String name : new String[] {"couponName", "remark", "state"}) {
                if (req.param(name) != null) {
                    coupon.addProperty(name, req.param(name));
                }
            }
            return null;
        });
        server.on("/api/coupon/offline/couponList", req -> {
            Data.Session session = data.session(req);
            String status = req.param("stateType") != null ? req.param("stateType") : req.param("showType");
            String type = req.param("couponType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject coupon : data.coupons) {
                if (coupon.get("schoolId").getAsInt() == session.school.id && !"3".equals(text(coupon, "state"))
                        && (status == null || status.isEmpty() || status.equals(status(coupon)))
                        && (type == null || type.isEmpty() || type.equals(text(coupon, "couponType")))) {
                    rows.add(0, coupon);
                }
            }
            return page(rows, req);
        });
        server.on("/api/coupon/offline/wx/request", req -> {
            JsonObject coupon = coupon(data, req.school.id, req.param("couponId"));
            String mobile = req.param("mobilePhone");
            int held = 0;
            for (JsonObject r : data.couponReceipts) {
                held += text(r, "couponId").equals(text(coupon, "couponId")) && text(r, "mobilePhone").equals(mobile) ? 1 : 0;
            }
            if (!"1".equals(status(coupon))) {
                throw new StandInServer.Fail("500", "优惠券不可领取", null);
            }
            if (held >= coupon.get("getLimit").getAsInt()) {
                throw new StandInServer.Fail("500", "已达领取上限", null);
            }
            JsonObject receipt = new JsonObject();
            receipt.addProperty("couponNum", text(coupon, "couponCode") + "-" + (data.couponReceipts.size() + 1));
            receipt.addProperty("couponId", coupon.get("couponId").getAsInt());
            receipt.addProperty("mobilePhone", mobile);
            receipt.addProperty("cardName", req.param("cardName"));
            // the sharer: named by the request, else the user whose share id the coupon's link carries (none: taken unshared)
            Data.Account sharer = MineArea.current.sreIds.get(String.valueOf(req.param("sreId")));
            receipt.addProperty("shareName", req.param("shareName") != null ? req.param("shareName") : sharer != null ? sharer.realName : "");
            receipt.addProperty("gmtGet", System.currentTimeMillis());
            receipt.addProperty("state", "1");
            data.couponReceipts.add(receipt);
            coupon.addProperty("remainSum", coupon.get("remainSum").getAsInt() - 1);
            return text(receipt, "couponNum");
        });
        server.on("/api/coupon/offline/listForMobile", req -> {
            Data.Session session = data.session(req);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject receipt : data.couponReceipts) {
                if (text(receipt, "mobilePhone").equals(req.param("mobilePhone")) && "1".equals(text(receipt, "state"))) {
                    JsonObject row = coupon(data, session, text(receipt, "couponId")).deepCopy();
                    row.addProperty("couponNum", text(receipt, "couponNum"));
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        server.on("/api/coupon/offline/checkDetail", req -> {
            Data.Session session = data.session(req);
            JsonObject receipt = receipt(data, req.param("couponNum"));
            JsonObject detail = coupon(data, session, text(receipt, "couponId")).deepCopy();
            for (Map.Entry<String, JsonElement> e : receipt.entrySet()) {
                detail.add(e.getKey(), e.getValue());
            }
            return detail;
        });
        server.on("/api/coupon/offline/check", req -> {
            Data.Session session = data.session(req);
            JsonObject receipt = receipt(data, req.param("couponNum"));
            JsonObject coupon = coupon(data, session, text(receipt, "couponId"));
            if ("2".equals(text(receipt, "state"))) {
                throw new StandInServer.Fail("500", "优惠券已核销", null);
            }
            if (coupon.get("gmtEnd").getAsLong() < System.currentTimeMillis() || "4".equals(text(coupon, "state"))) {
                throw new StandInServer.Fail("500", "优惠券已失效", null);
            }
            receipt.addProperty("state", "2");
            receipt.addProperty("gmtUsed", System.currentTimeMillis());
            receipt.addProperty("checkName", session.account.realName);
            receipt.addProperty("checkType", req.param("checkType"));
            return null;
        });
        server.on("/api/coupon/offline/statsCount", req -> {
            String id = coupon(data, data.session(req), req.param("couponId")).get("couponId").getAsString();
            int used = 0;
            int requested = 0;
            for (JsonObject receipt : data.couponReceipts) {
                requested += text(receipt, "couponId").equals(id) ? 1 : 0;
                used += text(receipt, "couponId").equals(id) && "2".equals(text(receipt, "state")) ? 1 : 0;
            }
            Map<String, Object> counts = new LinkedHashMap<>();
            counts.put("usedCount", used);
            counts.put("requestCount", requested);
            counts.put("shareCount", 0);
            return counts;
        });
        server.on("/api/coupon/offline/stats", req -> {
            String id = coupon(data, data.session(req), req.param("couponId")).get("couponId").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject receipt : data.couponReceipts) {
                if (text(receipt, "couponId").equals(id) && ("2".equals(req.param("type")) || "1".equals(req.param("type"))
                        && "2".equals(text(receipt, "state")))) {
                    rows.add(receipt);
                }
            }
            return CourseArea.page(rows, req.param("currentPage"), req.param("pageSize"));
        });
    }

    /** Dynamics: a post of the school (its pictures or video as upload paths) with its likes and comments; one
     * shared to the square (isShare 1) is seen by every school. The square's "userId" is the viewer's, whom the
     * session already names. */
    private static void squares(StandInServer server, Data data) {
        server.on("/api/common/getSchoolSquareInfoList", req -> {
            Data.Session session = data.session(req);
            return squareList(data, session, req, s -> s.get("schoolId").getAsInt() == session.school.id);
        });
        server.on("/api/common/getMySquareInfoList", req -> {
            Data.Session session = data.session(req);
            return squareList(data, session, req, s -> s.get("schoolId").getAsInt() == session.school.id
                    && s.get("userId").getAsInt() == session.account.userId);
        });
        server.on("/api/common/getSquareInfoList", req -> {
            Data.Session session = data.session(req);
            return squareList(data, session, req, s -> s.get("isShare").getAsInt() == 1);
        });
        server.on("/api/common/getSquareInfoById", req -> squareView(data.session(req), square(data, req.param("infoId"))));
        server.on("/api/common/publishSquare", req -> {
            Data.Session session = data.session(req);
            JsonArray sources = new JsonArray();
            if (req.json.has("sourceIdList")) {
                for (JsonElement id : req.json.getAsJsonArray("sourceIdList")) {
                    MineArea.Source source = MineArea.current.sources.get(id.getAsInt());
                    if (source == null) {
                        throw new StandInServer.Fail("500", "文件不存在", null);
                    }
                    sources.add(source.path);
                }
            }
            String content = req.param("content") == null ? "" : req.param("content").trim();
            if (content.isEmpty() && sources.size() == 0) {
                throw new StandInServer.Fail("500", "请先添加动态信息", null);
            }
            int id = 0;
            for (JsonObject s : data.squares) {
                id = Math.max(id, s.get("infoId").getAsInt());
            }
            JsonObject square = new JsonObject();
            square.addProperty("infoId", id + 1);
            square.addProperty("schoolId", session.school.id);
            square.addProperty("userId", session.account.userId);
            square.addProperty("realName", session.account.realName);
            square.addProperty("content", content);
            square.addProperty("isShare", "1".equals(req.param("isShare")) ? 1 : 0);
            square.add("sourceList", sources);
            square.addProperty("gmtCreate", System.currentTimeMillis());
            square.add("praises", new JsonArray());
            square.add("commentList", new JsonArray());
            data.squares.add(square);
            return null;
        });
        server.on("/api/common/delSquare", req -> {
            Data.Session session = data.session(req);
            JsonObject square = square(data, req.param("infoId"));
            if (square.get("userId").getAsInt() != session.account.userId && !"SCHOOL_MANAGER".equals(session.account.identity)) {
                throw new StandInServer.Fail("500", "只能删除自己的动态", null);
            }
            data.squares.remove(square);
            return null;
        });
        server.on("/api/common/likeSquare", req -> {
            Data.Session session = data.session(req);
            JsonArray praises = square(data, req.param("infoId")).getAsJsonArray("praises");
            JsonObject mine = null;
            for (JsonElement p : praises) {
                mine = p.getAsJsonObject().get("userId").getAsInt() == session.account.userId ? p.getAsJsonObject() : mine;
            }
            if ("1".equals(req.param("cancel"))) {
                praises.remove(mine);
            } else if (mine == null) {
                JsonObject praise = new JsonObject();
                praise.addProperty("userId", session.account.userId);
                praise.addProperty("name", session.account.realName);
                praises.add(praise);
            }
            return null;
        });
        server.on("/api/common/commentSquare", req -> {
            Data.Session session = data.session(req);
            JsonArray comments = square(data, req.param("infoId")).getAsJsonArray("commentList");
            String content = req.param("content");
            if (content == null || content.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请输入评论内容", null);
            }
            int id = 0;
            for (JsonObject s : data.squares) {
                for (JsonElement c : s.getAsJsonArray("commentList")) {
                    id = Math.max(id, c.getAsJsonObject().get("squareCommentId").getAsInt());
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("squareCommentId", id + 1);
            comment.addProperty("commentId", id + 1);
            comment.addProperty("userId", session.account.userId);
            comment.addProperty("realName", session.account.realName);
            comment.addProperty("comment", content);
            for (JsonElement c : comments) {
                if (text(c.getAsJsonObject(), "squareCommentId").equals(req.param("parentCommentId"))) {
                    comment.addProperty("parentRealName", text(c.getAsJsonObject(), "realName"));
                }
            }
            comments.add(comment);
            return null;
        });
        server.on("/api/common/delCommentSquare", req -> {
            Data.Session session = data.session(req);
            for (JsonObject s : data.squares) {
                for (JsonElement c : s.getAsJsonArray("commentList")) {
                    if (text(c.getAsJsonObject(), "squareCommentId").equals(req.param("commentId"))) {
                        if (c.getAsJsonObject().get("userId").getAsInt() != session.account.userId) {
                            throw new StandInServer.Fail("500", "只能删除自己的评论", null);
                        }
                        s.getAsJsonArray("commentList").remove(c);
                        return null;
                    }
                }
            }
            throw new StandInServer.Fail("500", "评论不存在", null);
        });
    }

    private static Map<String, Object> squareList(Data data, Data.Session session, StandInServer.Req req,
                                                  java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject square : data.squares) {
            if (filter.test(square)) {
                rows.add(0, squareView(session, square));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("list", CourseArea.page(rows, req.param("pageNum"), req.param("pageSize")));
        return result;
    }

    /** The post as the app reads it: whether this user likes it, and the likes' count and names. */
    private static JsonObject squareView(Data.Session session, JsonObject square) {
        JsonObject row = square.deepCopy();
        JsonArray praises = row.getAsJsonArray("praises");
        boolean mine = false;
        for (JsonElement p : praises) {
            mine |= p.getAsJsonObject().get("userId").getAsInt() == session.account.userId;
        }
        JsonObject praiseData = new JsonObject();
        praiseData.addProperty("totalPraiseCount", praises.size());
        praiseData.add("topPraiseList", praises);
        row.remove("praises");
        row.addProperty("praise", mine);
        row.add("praiseDataVO", praiseData);
        return row;
    }

    private static JsonObject square(Data data, String infoId) throws StandInServer.Fail {
        for (JsonObject square : data.squares) {
            if (text(square, "infoId").equals(infoId)) {
                return square;
            }
        }
        throw new StandInServer.Fail("500", "动态不存在", null);
    }

    private static JsonObject form(Data data, int schoolId, String formId) throws StandInServer.Fail {
        for (JsonObject form : data.schoolForms) {
            if (form.get("schoolId").getAsInt() == schoolId && text(form, "formId").equals(formId)) {
                return form;
            }
        }
        throw new StandInServer.Fail("500", "表单不存在", null);
    }

    /** 1 running, 2 none left, 3 stopped, 4 expired. */
    private static String status(JsonObject coupon) {
        return "4".equals(text(coupon, "state")) ? "3" : coupon.get("gmtEnd").getAsLong() < System.currentTimeMillis() ? "4"
                : coupon.get("remainSum").getAsInt() <= 0 ? "2" : "1";
    }

    private static JsonObject coupon(Data data, Data.Session session, String id) throws StandInServer.Fail {
        return coupon(data, session.school.id, id);
    }

    private static JsonObject coupon(Data data, int schoolId, String id) throws StandInServer.Fail {
        for (JsonObject coupon : data.coupons) {
            if (coupon.get("schoolId").getAsInt() == schoolId && text(coupon, "couponId").equals(id) && !"3".equals(text(coupon, "state"))) {
                return coupon;
            }
        }
        throw new StandInServer.Fail("500", "优惠券不存在", null);
    }

    private static JsonObject receipt(Data data, String couponNum) throws StandInServer.Fail {
        for (JsonObject receipt : data.couponReceipts) {
            if (text(receipt, "couponNum").equals(couponNum)) {
                return receipt;
            }
        }
        throw new StandInServer.Fail("500", "优惠券不存在", null);
    }

    private static double number(JsonObject object, String name) {
        String value = text(object, name);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** An info's page as the web views show it: title, author and text, and the share button of the page's bridge. */
    private static StandInServer.Raw infoPage(Data data, StandInServer.Req req) throws StandInServer.Fail {
        String path = req.exchange.getRequestURI().getPath();
        JsonObject info = info(data, webSession(data, req), path.replaceAll(".*/|\\..*", ""));
        return html(text(info, "title"), "<p>" + escape(text(info, "realName")) + "</p><div>" + escape(text(info, "introduce"))
                + "</div><button onclick=\"Android.jsCallAndroid()\">分享</button>");
    }

    /** /business/addinfo.html: GET shows the form (filled for an info being edited, aid not 0); the form's
     * POST publishes an info of type addtype (0 article, 1 short video, 99 a link: an article that is a plain
     * link), or saves the edited one. A short video's form is multipart: its video (the file part) is kept as
     * MineArea's uploads are and is the info's first computerPicPaths entry; one without a video is refused. */
    private static StandInServer.Raw publish(Data data, StandInServer.Req req, int[] ids) throws StandInServer.Fail {
        Data.Session session = webSession(data, req);
        String aid = req.param("aid") == null ? "0" : req.param("aid");
        JsonObject info = "0".equals(aid) ? new JsonObject() : info(data, session, aid);
        boolean link = "99".equals(req.param("addtype")) || text(info, "isUrlInfo").equals("1");
        boolean video = "0".equals(aid) ? "1".equals(req.param("addtype")) : "1".equals(text(info, "infoType"));
        String title = field(req, "title");
        String url = field(req, "infoUrl");
        Multipart.Part file = video ? Multipart.file(req, "file") : null;
        if ("POST".equals(req.exchange.getRequestMethod())) {
            if (title == null || title.trim().isEmpty()) {
                return html("发布", "<p>请输入标题</p>");
            }
            if (link && (url == null || !url.trim().matches("https?://.+"))) {
                return html("发布", "<p>请输入正确的链接</p>");
            }
            if (video && (file == null || file.bytes.length == 0)
                    && (!info.has("computerPicPaths") || info.getAsJsonArray("computerPicPaths").size() == 0)) {
                return html("发布", "<p>请上传视频</p>");
            }
            if ("0".equals(aid)) {
                info.addProperty("commonHomepageInfoId", ++ids[0]);
                info.addProperty("schoolId", session.school.id);
                info.addProperty("userId", session.account.userId);
                info.addProperty("realName", session.account.realName);
                info.addProperty("infoType", "1".equals(req.param("addtype")) ? "1" : "0");
                info.addProperty("isOnly", "2");
                info.addProperty("isUrlInfo", link ? 1 : 0);
                info.add("computerPicPaths", new JsonArray());
                data.homepageInfos.add(info);
            }
            if (file != null && file.bytes.length > 0) {
                JsonObject path = new JsonObject();
                path.addProperty("sourcePath", MineArea.current.store(file.filename, file.bytes, "common/video").path);
                info.add("computerPicPaths", new JsonArray());
                info.getAsJsonArray("computerPicPaths").add(path);
            }
            info.addProperty("title", title.trim());
            info.addProperty("introduce", field(req, "introduce") == null ? "" : field(req, "introduce"));
            if (link) {
                info.addProperty("infoUrl", url.trim());
            }
            info.addProperty("gmtModified", System.currentTimeMillis());
            return html("发布", "<p>发布成功</p>");
        }
        return html("发布", "<form method=\"post\"" + (video ? " enctype=\"multipart/form-data\"" : "") + "><input name=\"title\" value=\""
                + escape(text(info, "title")) + "\">" + (video ? "<input type=\"file\" name=\"file\" accept=\"video/*\">" : "")
                + (link ? "<input name=\"infoUrl\" value=\"" + escape(text(info, "infoUrl")) + "\">" : "")
                + "<textarea name=\"introduce\">" + escape(text(info, "introduce")) + "</textarea><button>发布</button></form>");
    }

    /** A field of a form's POST, url-encoded or multipart. */
    private static String field(StandInServer.Req req, String name) {
        return req.param(name) != null ? req.param(name) : Multipart.field(req, name);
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

    /** The info as the app reads it, with whether this user keeps it as a favourite; an info the share popups log
     * under a bus type has its shares and visits counted. */
    private static JsonObject view(Data data, Data.Session session, JsonObject info) {
        JsonObject row = info.deepCopy();
        if (!row.has("computerPicPaths")) {
            row.add("computerPicPaths", new JsonArray());
        }
        int bus = busType(text(info, "infoType"));
        long id = info.get("commonHomepageInfoId").getAsLong();
        if (bus > 0) {
            row.addProperty("shareCount", data.shares.stream().filter(s -> s.busId == id && s.busType.matches("\\d+")
                    && Integer.parseInt(s.busType) == bus).count());
            row.addProperty("viewCount", data.visits.stream().filter(v -> v.busId == id && v.busType.matches("\\d+")
                    && Integer.parseInt(v.busType) == bus).count());
        }
        row.addProperty("favourite", data.homepageFavourites.getOrDefault(session.account.userId, new ArrayList<>())
                .contains(info.get("commonHomepageInfoId").getAsInt()));
        return row;
    }

    /** The bus type the share popups log an info's shares under (its visits carry it too), by its infoType: articles 1,
     * short videos 2, hiring 8, cases 9, products 10, encyclopedia 11, questions 12; 0 for the rest. */
    private static int busType(String infoType) {
        int i = java.util.Arrays.asList("0", "1", "2", "7", "6", "5", "4").indexOf(infoType);
        return i < 0 ? 0 : new int[] {1, 2, 8, 9, 10, 11, 12}[i];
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

    /** Takes a shop item or course out of the user's favourites; one never kept is refused. */
    private static void uncollect(Data data, int userId, int courseId) throws StandInServer.Fail {
        if (!data.learnerCollects.removeIf(c -> c.userId == userId && c.courseId == courseId)) {
            throw new StandInServer.Fail("500", "未收藏", null);
        }
    }
}
