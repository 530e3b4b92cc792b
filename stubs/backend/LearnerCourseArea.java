// Stand-in backend, the learner's courses (see StandInServer): the learning tab, timetable and calendar, the daily score sign-in.
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A learner has the courses {@code Data.learnerCourses} names; the learner's lessons are the coursewares
 * of those courses. The daily score sign-in signs the day once.
 */
final class LearnerCourseArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        // The lessons of a day ("date"), or all of them, soonest first.
        server.on("/api/course/newCourseWare", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Ware w : lessons(data, session)) {
                long from = req.param("date") == null ? Long.MIN_VALUE : TrainingArea.day(req.param("date"));
                if (w.gmtCourseStartTimeStamp >= from && (req.param("date") == null || w.gmtCourseStartTimeStamp < from + TrainingArea.DAY)) {
                    rows.add(TrainingArea.lesson(w, session));
                }
            }
            return ShareArea.page(rows, req);
        });
        server.on("/api/course/getMyCourseWare", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : courses(data, session)) {
                rows.add(course(data, c));
            }
            return ShareArea.page(rows, req);
        });
        // The learner's courses under their main classify.
        server.on("/api/course/getMyClassifyList", req -> {
            return byClassify(data, courses(data, data.session(req)), "courseSubList");
        });
        // The days of a month ("dateMonth" yyyy-M) with the number of the learner's lessons on each.
        server.on("/api/course/tv/getCalendar", req -> {
            Data.Session session = data.session(req);
            long from = TrainingArea.day(req.param("dateMonth") + "-1");
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(from);
            c.add(Calendar.MONTH, 1);
            Map<Long, Integer> counts = new LinkedHashMap<>();
            for (Data.Ware w : lessons(data, session)) {
                if (w.gmtCourseStartTimeStamp >= from && w.gmtCourseStartTimeStamp < c.getTimeInMillis()) {
                    counts.merge(TrainingArea.day(TrainingArea.format(w.gmtCourseStartTimeStamp)), 1, Integer::sum);
                }
            }
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                Calendar d = Calendar.getInstance();
                d.setTimeInMillis(e.getKey());
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("sYear", d.get(Calendar.YEAR));
                day.put("sMonth", d.get(Calendar.MONTH) + 1);
                day.put("sDay", d.get(Calendar.DAY_OF_MONTH));
                day.put("dateTs", e.getKey());
                day.put("classCount", e.getValue());
                days.add(day);
            }
            return days;
        });
        // The daily sign-in for points: it signs each of today's sign-in rules of the school (the sign calendar then shows
        // the day signed), once a day.
        server.on("/api/score/signIn", req -> {
            Data.Session session = data.session(req);
            String today = TrainingArea.format(System.currentTimeMillis());
            for (Data.SignRecord r : data.signRecords) {
                if (r.userId == session.account.userId && r.date.equals(today)) {
                    throw new StandInServer.Fail("500", "今日已签到", null);
                }
            }
            List<Integer> rules = new ArrayList<>();
            for (Data.SignRule rule : data.signRules) {
                if (rule.schoolId == session.school.id) {
                    rules.add(rule.signTimeId);
                }
            }
            if (rules.isEmpty()) {
                rules.add(0);
            }
            for (int rule : rules) {
                Data.SignRecord record = new Data.SignRecord();
                record.userId = session.account.userId;
                record.signTimeId = rule;
                record.date = today;
                data.signRecords.add(record);
            }
            return "签到成功";
        });
        // The information categories (the promotion tab's article categories) and the school's information page.
        server.on("/api/common/listAllSetting", req -> {
            data.session(req);
            List<com.google.gson.JsonObject> rows = new ArrayList<>();
            for (com.google.gson.JsonObject setting : data.homepageSettings) {
                if ("0".equals(ShareArea.text(setting, "busType"))) {
                    rows.add(setting);
                }
            }
            return rows;
        });
        server.on("/pages/wap/listrmation.html", req -> {
            Data.Session session = ShareArea.webSession(data, req);
            StringBuilder list = new StringBuilder("<ul>");
            for (com.google.gson.JsonObject info : ShareArea.infos(data, session)) {
                if ("0".equals(ShareArea.text(info, "infoType"))
                        && (req.param("infoTypeId") == null || req.param("infoTypeId").equals(ShareArea.text(info, "infoTypeId")))) {
                    list.append("<li><a href=\"/information/").append(ShareArea.text(info, "commonHomepageInfoId")).append(".html\">")
                            .append(ShareArea.escape(ShareArea.text(info, "title"))).append("</a></li>");
                }
            }
            return ShareArea.html(session.school.name + "资讯", list.append("</ul>").toString());
        });
        // The elective centre: the school's courses by classify, searched by name ("condition"), sorted by sortType
        // (1 as they are, 2 most learners first, 9 lowest price first).
        server.on("/api/course/getAllCourseSelectionList", req -> {
            Data.Session session = data.session(req);
            if (req.param("condition") != null && !req.param("condition").isEmpty()) {
                data.hotSearches.merge(req.param("condition"), 1, Integer::sum);
            }
            List<Map<String, Object>> groups = byClassify(data, selection(data, session, req), "courseList");
            return ShareArea.page(groups, req);
        });
        server.on("/api/course/getCourseSelectionList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : selection(data, session, req)) {
                Map<String, Object> row = course(data, c);
                row.put("mainTeacher", TrainingArea.name(data, c.userId));
                rows.add(row);
            }
            return ShareArea.page(rows, req);
        });
        // The words searched most, most first.
        server.on("/api/operate/getHotSearch", req -> {
            data.session(req);
            List<Map.Entry<String, Integer>> words = new ArrayList<>(data.hotSearches.entrySet());
            words.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> word : words.subList(0, Math.min(10, words.size()))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("detail", word.getKey());
                rows.add(row);
            }
            return rows;
        });
        // A course's coursewares, grouped by the day they start (the course page's list and the courseware's introduction tab).
        StandInServer.Endpoint courseWares = req -> {
            Data.Session session = data.session(req);
            Data.Course course = CourseListArea.course(data, session, req.param("courseId"));
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (int id : course.wareIds) {
                Data.Ware w = data.ware(id);
                Map<String, Object> day = days.computeIfAbsent(TrainingArea.format(w.gmtCourseStartTimeStamp), d -> {
                    Map<String, Object> dir = new LinkedHashMap<>();
                    dir.put("directoryName", d);
                    dir.put("courseWares", new ArrayList<Map<String, Object>>());
                    return dir;
                });
                Map<String, Object> row = TrainingArea.lesson(w, session);
                row.put("introduce", w.introduce);
                row.put("cover", w.cover);
                row.put("headPortrait", "");
                row.put("popularityCount", data.warePraises.getOrDefault(w.courseWareId, new java.util.HashSet<>()).size());
                List<Map<String, Object>> wares = (List<Map<String, Object>>) day.get("courseWares");
                wares.add(row);
                day.put("courseWareCount", wares.size());
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", days.size());
            result.put("list", CourseArea.page(new ArrayList<>(days.values()), req.param("currentPage"), req.param("pageSize")));
            return result;
        };
        server.on("/api/course/getWaresByCourseId", courseWares);
        server.on("/api/course/getCenterWaresByCId", courseWares);
        // The learner's shopping cart, as the shop pages keep it: a JSON text of its goods.
        server.on("/api/order/shoppingCartList", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("shoppingCart", server.gson.toJson(data.carts.getOrDefault(session.account.userId, new ArrayList<>())));
            return result;
        });
        // Course playback: a learner may watch a courseware of the school that no course holds, or one of a course the
        // learner has.
        server.on("/api/course/checkUserViewRight", req -> {
            Data.Session session = data.session(req);
            Data.Ware w = data.ware(Integer.parseInt(req.param("courseWareId")));
            if (w.schoolId != session.school.id) {
                throw new StandInServer.Fail("500", "课件不存在", null);
            }
            boolean inCourse = false;
            for (Data.Course c : data.courses) {
                inCourse |= c.wareIds.contains(w.courseWareId);
            }
            if (inCourse && !lessons(data, session).contains(w)) {
                throw new StandInServer.Fail("500", "请先购买该课程", null);
            }
            return null;
        });
        // Collecting a courseware puts it in the learner's favourites (LearnerArea lists them) once; cancelling takes it out.
        server.on("/api/course/collectCourseWare", req -> {
            Data.Session session = data.session(req);
            Data.Ware w = data.ware(Integer.parseInt(req.param("courseWareId")));
            if (data.learnerCollects.stream().noneMatch(c -> c.userId == session.account.userId && c.courseWareId == w.courseWareId)) {
                Data.Collect collect = new Data.Collect();
                collect.userId = session.account.userId;
                collect.courseWareId = w.courseWareId;
                data.learnerCollects.add(collect);
            }
            return null;
        });
        server.on("/api/course/cancelCollectCourseWare", req -> {
            Data.Session session = data.session(req);
            Data.Ware w = data.ware(Integer.parseInt(req.param("courseWareId")));
            data.learnerCollects.removeIf(c -> c.userId == session.account.userId && c.courseWareId == w.courseWareId);
            return null;
        });
        // The goods the teacher has pushed in the live.
        server.on("/api/course/getPushWareLiveShopList", req -> {
            data.session(req);
            Data.Ware w = data.ware(Integer.parseInt(req.param("courseWareId")));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.WareShop link : w.liveShops) {
                for (Data.Shop shop : data.shops) {
                    if ("2".equals(link.state) && shop.shopId == link.shopId && shop.shopType.equals(link.shopType)) {
                        list.add(CourseArea.shopBean(shop));
                    }
                }
            }
            return list;
        });
        // The shop's pages: a goods item (POST puts a count of it in the cart), the cart (POST settles it), a course's
        // purchase, bundle, bargain and group pages (POST orders it), the address and order lists. Payment is a service
        // this stand-in has not: an order stays unpaid.
        server.on("/shop/item.html", req -> {
            Data.Session session = ShareArea.webSession(data, req);
            Data.Shop shop = shop(data, req.param("itemid"));
            String note = "";
            if ("POST".equals(req.exchange.getRequestMethod())) {
                int count = req.param("count") == null || !req.param("count").matches("\\d+") ? 0 : Integer.parseInt(req.param("count"));
                if (count < 1) {
                    throw new StandInServer.Fail("500", "请选择购买数量", null);
                }
                com.google.gson.JsonObject item = new com.google.gson.JsonObject();
                item.addProperty("goodsId", shop.shopId);
                item.addProperty("goodsName", shop.shopName);
                item.addProperty("goodsUrl", "/shop/item.html?itemid=" + shop.shopId);
                item.addProperty("count", count);
                data.carts.computeIfAbsent(session.account.userId, k -> new ArrayList<>()).add(item);
                note = "<p>已加入购物车</p>";
            }
            return ShareArea.html(shop.shopName, note + "<p>￥" + shop.price / 100.0 + "</p><form method=\"post\"><input name=\"count\" value=\"1\">"
                    + "<button>加入购物车</button></form><button onclick=\"Android.jsCallAndroid()\">分享</button>");
        });
        server.on("/pay/", req -> {
            Data.Session session = ShareArea.webSession(data, req);
            List<com.google.gson.JsonObject> cart = data.carts.getOrDefault(session.account.userId, new ArrayList<>());
            if ("POST".equals(req.exchange.getRequestMethod())) {
                if (cart.isEmpty()) {
                    throw new StandInServer.Fail("500", "购物车是空的", null);
                }
                int amount = 0;
                for (com.google.gson.JsonObject item : cart) {
                    amount += shop(data, item.get("goodsId").getAsString()).price * item.get("count").getAsInt();
                }
                order(data, session, "购物车结算", amount);
                cart.clear();
                return ShareArea.html("购物车", "<p>订单已生成，支付服务暂不可用，订单未支付</p>");
            }
            StringBuilder list = new StringBuilder("<ul>");
            for (com.google.gson.JsonObject item : cart) {
                list.append("<li>").append(ShareArea.escape(item.get("goodsName").getAsString())).append(" x").append(item.get("count").getAsInt()).append("</li>");
            }
            return ShareArea.html("购物车", list.append("</ul><form method=\"post\"><button>结算</button></form>").toString());
        });
        for (String kind : new String[] {"info", "bundle", "bargain", "group"}) {
            server.on("/pages/wap/" + kind + ".html", req -> {
                Data.Session session = ShareArea.webSession(data, req);
                Data.Course course = CourseListArea.course(data, session, req.param("cid"));
                int price = data.coursePrices.getOrDefault(course.courseId, 0);
                if ("POST".equals(req.exchange.getRequestMethod())) {
                    if (courses(data, session).contains(course)) {
                        throw new StandInServer.Fail("500", "您已购买该课程", null);
                    }
                    order(data, session, course.courseName, price);
                    return ShareArea.html(course.courseName, "<p>订单已生成，支付服务暂不可用，订单未支付</p>");
                }
                return ShareArea.html(course.courseName, "<p>￥" + price / 100.0 + "</p><form method=\"post\"><button>立即购买</button></form>"
                        + "<button onclick=\"Android.jsCallAndroid()\">分享</button>");
            });
        }
        server.on("/shop/my/order.html", req -> {
            Data.Session session = ShareArea.webSession(data, req);
            StringBuilder list = new StringBuilder("<ul>");
            for (Map<String, Object> order : data.shopOrders) {
                if (order.get("userId").equals(session.account.userId)) {
                    list.append("<li>").append(ShareArea.escape((String) order.get("title"))).append(" 未支付</li>");
                }
            }
            return ShareArea.html("我的订单", list.append("</ul>").toString());
        });
        server.on("/shop/my/address.html", req -> ShareArea.html("收货地址", "<p>" + ShareArea.webSession(data, req).account.realName + "：暂无收货地址</p>"));
        server.on("/api/school/getOpenAnswer", req -> data.openAnswerSchools.contains(data.session(req).school.id) ? "1" : "0");
    }

    private static Data.Shop shop(Data data, String id) throws StandInServer.Fail {
        for (Data.Shop shop : data.shops) {
            if (String.valueOf(shop.shopId).equals(id)) {
                return shop;
            }
        }
        throw new StandInServer.Fail("500", "商品不存在", null);
    }

    /** An unpaid order of the user. */
    private static void order(Data data, Data.Session session, String title, int amount) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", "SO" + (data.shopOrders.size() + 1));
        order.put("userId", session.account.userId);
        order.put("title", title);
        order.put("amount", amount);
        order.put("state", "0");
        data.shopOrders.add(order);
    }

    /** The courses under their main classify, in the classifies' order, as the list named listKey of each group. */
    private static List<Map<String, Object>> byClassify(Data data, List<Data.Course> courses, String listKey) {
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Data.CourseClassify classify : data.courseClassifies) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Course c : courses) {
                if (c.mainClassify == classify.classifyId) {
                    rows.add(course(data, c));
                }
            }
            if (!rows.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("courseClassifyId", classify.classifyId);
                group.put("classifyName", classify.classifyName);
                group.put(listKey, rows);
                groups.add(group);
            }
        }
        return groups;
    }

    /** The school's courses of the request's classifies and name ("condition"), in its sort ("sortType"). */
    private static List<Data.Course> selection(Data data, Data.Session session, StandInServer.Req req) {
        String condition = req.param("condition") == null ? "" : req.param("condition");
        List<Data.Course> courses = new ArrayList<>();
        for (Data.Course c : data.courses) {
            if (c.schoolId == session.school.id && c.courseName.contains(condition) && TrainingArea.matches(req.param("mainClassify"), c.mainClassify)
                    && TrainingArea.matches(req.param("childClassify"), c.childClassify)) {
                courses.add(c);
            }
        }
        if ("2".equals(req.param("sortType"))) {
            courses.sort((a, b) -> learners(data, b) - learners(data, a));
        } else if ("9".equals(req.param("sortType"))) {
            courses.sort((a, b) -> data.coursePrices.getOrDefault(a.courseId, 0) - data.coursePrices.getOrDefault(b.courseId, 0));
        }
        return courses;
    }

    private static int learners(Data data, Data.Course course) {
        int count = 0;
        for (List<Integer> courses : data.learnerCourses.values()) {
            count += courses.contains(course.courseId) ? 1 : 0;
        }
        return count;
    }

    /** The courses of the school the learner has. */
    static List<Data.Course> courses(Data data, Data.Session session) {
        List<Data.Course> courses = new ArrayList<>();
        for (Data.Course c : data.courses) {
            if (c.schoolId == session.school.id && data.learnerCourses.getOrDefault(session.account.userId, new ArrayList<>()).contains(c.courseId)) {
                courses.add(c);
            }
        }
        return courses;
    }

    /** The coursewares of the learner's courses, soonest first. */
    static List<Data.Ware> lessons(Data data, Data.Session session) throws StandInServer.Fail {
        List<Data.Ware> lessons = new ArrayList<>();
        for (Data.Course c : courses(data, session)) {
            for (int id : c.wareIds) {
                lessons.add(data.ware(id));
            }
        }
        lessons.sort((a, b) -> Long.compare(a.gmtCourseStartTimeStamp, b.gmtCourseStartTimeStamp));
        return lessons;
    }

    /** A course as the learner's lists show it: with its courseware count and teacher. */
    static Map<String, Object> course(Data data, Data.Course c) {
        Map<String, Object> row = TrainingArea.course(c);
        row.put("introduce", "");
        row.put("courseType", "1");
        row.put("price", data.coursePrices.getOrDefault(c.courseId, 0));
        row.put("courseWareCount", c.wareIds.size());
        Map<String, Object> teacher = new LinkedHashMap<>();
        teacher.put("userId", c.userId);
        teacher.put("realName", TrainingArea.name(data, c.userId));
        List<Map<String, Object>> teachers = new ArrayList<>();
        teachers.add(teacher);
        row.put("teacherList", teachers);
        return row;
    }
}
