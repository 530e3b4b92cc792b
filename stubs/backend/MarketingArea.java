// Stand-in backend, marketing area (see StandInServer): clues and customers, their follow-ups, labels and levels, the clue pool, shielding and the radar's message mode.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A visitor ("traffic") is kept per school; visitorType 0 is precise traffic, 1 a clue, 2 a
 * customer. The stand-in tracks no page views, so traffic only comes from what the app adds by hand,
 * and the radar feed, the order lists and the reports are empty.
 */
final class MarketingArea implements StandInServer.Area {

    /** One visitor, clue or customer. */
    static final class Traffic {
        int trafficId;
        int schoolId;
        int shareUserId;
        int visitorType;
        boolean inSea;
        int shieldState;
        long gmtVisit = System.currentTimeMillis();
        JsonObject info = new JsonObject();
        final List<Map<String, Object>> callOns = new ArrayList<>();
        final List<Map<String, Object>> labels = new ArrayList<>();
    }

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        List<Traffic> all = new ArrayList<>();
        Map<Integer, String> msgModes = new LinkedHashMap<>();
        int[] ids = {0};

        server.on("/api/operate/getMsgSettings", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("msgMode", msgModes.getOrDefault(session.account.userId, "0"));
            return result;
        });
        server.on("/api/operate/configMsgSettings", req -> {
            msgModes.put(data.session(req).account.userId, required(req, "msgMode"));
            return null;
        });
        server.on("/api/common/addCustomClue", req -> {
            Data.Session session = data.session(req);
            if (req.json == null || !req.json.has("clueName") || req.json.get("clueName").getAsString().trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请输入姓名", null);
            }
            Traffic t = new Traffic();
            t.trafficId = ++ids[0];
            t.schoolId = session.school.id;
            t.shareUserId = session.account.userId;
            t.visitorType = "2".equals(req.param("visitorType")) ? 2 : 1;
            t.info = req.json.deepCopy();
            all.add(t);
            return t.trafficId;
        });
        server.on("/api/common/modifyClueCustInfo", req -> {
            Traffic t = find(all, data.session(req), required(req, "clueId"));
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                t.info.add(e.getKey(), e.getValue());
            }
            return null;
        });
        server.on("/api/common/findClueCustInfo", req -> {
            Traffic t = find(all, data.session(req), required(req, "clueId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("custInfo", custInfo(server, t));
            return result;
        });
        server.on("/api/operate/getTrafficPageList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && !t.inSea && t.shieldState == 0
                        && matches(req.param("visitorType"), String.valueOf(t.visitorType))
                        && matches(req.param("clueLevel"), str(t.info, "clueLevel"))
                        && matches(req.param("shareUserId"), String.valueOf(t.shareUserId))
                        && (empty(req.param("keyword")) || str(t.info, "clueName").contains(req.param("keyword")))) {
                    rows.add(row(server, t));
                }
            }
            return page(rows, req);
        });
        server.on("/api/operate/getTrafficInfoById", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("visitorInfo", row(server, t));
            return result;
        });
        server.on("/api/operate/getOwnRadarSummary", req -> {
            Data.Session session = data.session(req);
            int[] count = new int[4];
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && !t.inSea) {
                    count[t.shieldState != 0 ? 3 : t.visitorType]++;
                }
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("trafficCount", count[0]);
            summary.put("clueCount", count[1]);
            summary.put("customerCount", count[2]);
            summary.put("shieldCount", count[3]);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("summaryInfo", summary);
            return result;
        });
        server.on("/api/operate/getRadarHighSeaSummary", req -> {
            Data.Session session = data.session(req);
            int clues = 0;
            int sea = 0;
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.visitorType == 1) {
                    if (t.inSea) {
                        sea++;
                    } else {
                        clues++;
                    }
                }
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("clueCount", clues);
            summary.put("highSeaCount", sea);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("summaryInfo", summary);
            return result;
        });
        server.on("/api/operate/getClueLevelCount", req -> {
            Data.Session session = data.session(req);
            int[] count = new int[4];
            for (Traffic t : all) {
                String level = str(t.info, "clueLevel");
                if (t.schoolId == session.school.id && !t.inSea && level.matches("[0-3]")
                        && matches(req.param("visitorType"), String.valueOf(t.visitorType))) {
                    count[Integer.parseInt(level)]++;
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int level = 0; level < count.length; level++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("clueLevel", level);
                row.put("count", count[level]);
                rows.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", rows);
            return result;
        });
        server.on("/api/operate/modifyClueLevel", req -> {
            find(all, data.session(req), required(req, "trafficId")).info.addProperty("clueLevel", required(req, "clueLevel"));
            return null;
        });
        server.on("/api/operate/returnClueToSea", req -> {
            find(all, data.session(req), required(req, "trafficId")).inSea = true;
            return null;
        });
        server.on("/api/operate/execGetClueFromSea", req -> {
            Data.Session session = data.session(req);
            Traffic t = find(all, session, required(req, "trafficId"));
            t.inSea = false;
            t.shareUserId = session.account.userId;
            return null;
        });
        server.on("/api/operate/transferClue", req -> transfer(all, data.session(req), req));
        server.on("/api/operate/transferCustomer", req -> transfer(all, data.session(req), req));
        server.on("/api/operate/modifyTrafficShieldState", req -> {
            find(all, data.session(req), required(req, "trafficId")).shieldState = Integer.parseInt(required(req, "shieldState"));
            return null;
        });
        server.on("/api/operate/getShieldedClueList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.shieldState != 0
                        && matches(req.param("visitorType"), String.valueOf(t.visitorType))) {
                    rows.add(row(server, t));
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/addClueCallOn", req -> {
            Traffic t = find(all, data.session(req), required(req, "clueId"));
            Map<String, Object> callOn = new LinkedHashMap<>();
            callOn.put("callOnId", ++ids[0]);
            callOn.put("detail", req.param("detail"));
            callOn.put("voiceId", req.param("voiceId"));
            callOn.put("gmtCreate", System.currentTimeMillis());
            t.callOns.add(0, callOn);
            return callOn.get("callOnId");
        });
        server.on("/api/common/modifyClueCallOn", req -> {
            Map<String, Object> callOn = callOn(all, data.session(req), required(req, "callOnId"));
            callOn.put("detail", req.param("detail"));
            callOn.put("voiceId", req.param("voiceId"));
            return callOn.get("callOnId");
        });
        server.on("/api/common/removeClueCallOn", req -> {
            Map<String, Object> callOn = callOn(all, data.session(req), required(req, "callOnId"));
            for (Traffic t : all) {
                t.callOns.remove(callOn);
            }
            return null;
        });
        server.on("/api/common/findClueCallOnPageList", req -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", find(all, data.session(req), required(req, "clueId")).callOns);
            return result;
        });
        // promotion's shared clues (ShareCluesActivity): the clues that came from the user's shares, their source, removal
        server.on("/api/common/findOwnCluePageList", req -> {
            Data.Session session = data.session(req);
            String keyword = req.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.shareUserId == session.account.userId && t.visitorType == 1 && !t.inSea
                        && (empty(keyword) || str(t.info, "clueName").contains(keyword) || str(t.info, "clueEnterprise").contains(keyword))) {
                    Map<String, Object> row = custInfo(server, t);
                    row.put("trafficid", String.valueOf(t.trafficId));
                    row.put("gmtCreate", t.gmtVisit);
                    rows.add(0, row);
                }
            }
            return page(rows, req);
        });
        server.on("/api/common/findClueSourceLogPageList", req -> {
            Data.Session session = data.session(req);
            Traffic t = find(all, session, required(req, "clueId"));
            Map<String, Object> source = new LinkedHashMap<>();
            source.put("channelType", str(t.info, "channelType"));
            source.put("operate", str(t.info, "sourceDescription"));
            source.put("shareUserName", session.account.realName);
            source.put("gmtStart", t.gmtVisit);
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(source);
            return page(rows, req);
        });
        server.on("/api/common/removeClue", req -> {
            all.remove(find(all, data.session(req), required(req, "clueId")));
            return null;
        });
        server.on("/api/common/addClueLabel", req -> {
            Traffic t = find(all, data.session(req), required(req, "clueId"));
            Map<String, Object> label = new LinkedHashMap<>();
            label.put("commonClueLabelId", ++ids[0]);
            label.put("label", required(req, "label"));
            t.labels.add(label);
            return label;
        });
        server.on("/api/common/removeClueLabel", req -> {
            Data.Session session = data.session(req);
            String id = required(req, "commonClueLabelId");
            for (Traffic t : all) {
                if (t.schoolId == session.school.id) {
                    t.labels.removeIf(label -> id.equals(String.valueOf(label.get("commonClueLabelId"))));
                }
            }
            return null;
        });
        server.on("/api/common/findClueLabelPageList", req -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", find(all, data.session(req), required(req, "clueId")).labels);
            return result;
        });
        server.on("/api/operate/getOwnRadarPageList", req -> emptyList(data, req));
        server.on("/api/operate/getRadarPageListByTrafficId", req -> emptyList(data, req));
        server.on("/api/operate/getRadarOrderPageList", req -> emptyList(data, req));
        server.on("/api/operate/shareRecordList", req -> emptyList(data, req));
        server.on("/api/operate/getBusAccessStatsPageList", req -> emptyList(data, req));
        server.on("/api/operate/getRadarOrderDetail", req -> {
            data.session(req);
            throw new StandInServer.Fail("500", "订单不存在", null);
        });
    }

    private static Object transfer(List<Traffic> all, Data.Session session, StandInServer.Req req) throws StandInServer.Fail {
        find(all, session, required(req, "trafficId")).shareUserId = Integer.parseInt(required(req, "userId"));
        return null;
    }

    private static Map<String, Object> emptyList(Data data, StandInServer.Req req) throws StandInServer.Fail {
        data.session(req);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", new ArrayList<>());
        return result;
    }

    private static Traffic find(List<Traffic> all, Data.Session session, String id) throws StandInServer.Fail {
        for (Traffic t : all) {
            if (t.schoolId == session.school.id && String.valueOf(t.trafficId).equals(id)) {
                return t;
            }
        }
        throw new StandInServer.Fail("500", "客户不存在", null);
    }

    private static Map<String, Object> callOn(List<Traffic> all, Data.Session session, String id) throws StandInServer.Fail {
        for (Traffic t : all) {
            if (t.schoolId == session.school.id) {
                for (Map<String, Object> callOn : t.callOns) {
                    if (id.equals(String.valueOf(callOn.get("callOnId")))) {
                        return callOn;
                    }
                }
            }
        }
        throw new StandInServer.Fail("500", "跟进记录不存在", null);
    }

    /** A row of the traffic lists and the visitor info: the clue's own fields plus its state. */
    private static Map<String, Object> row(StandInServer server, Traffic t) {
        Map<String, Object> row = custInfo(server, t);
        row.put("trafficId", String.valueOf(t.trafficId));
        row.put("visitorType", t.visitorType);
        row.put("visitorName", str(t.info, "clueName"));
        row.put("visitorAvatar", str(t.info, "avatar"));
        row.put("shareUserId", String.valueOf(t.shareUserId));
        row.put("gmtVisit", t.gmtVisit);
        row.put("visitCount", 0);
        row.put("labelList", t.labels);
        String mobile = "";
        if (t.info.has("contactList") && t.info.get("contactList").isJsonArray()) {
            for (JsonElement c : t.info.getAsJsonArray("contactList")) {
                if ("mobilePhone".equals(str(c.getAsJsonObject(), "contactType")) && mobile.isEmpty()) {
                    mobile = str(c.getAsJsonObject(), "contactVal");
                }
            }
        }
        row.put("mobile", mobile);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> custInfo(StandInServer server, Traffic t) {
        Map<String, Object> info = server.gson.fromJson(t.info, LinkedHashMap.class);
        info.put("clueId", t.trafficId);
        info.put("clueAvatar", str(t.info, "avatar"));
        return info;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, StandInServer.Req req) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", rows.size());
        result.put("list", CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
        return result;
    }

    private static String required(StandInServer.Req req, String name) throws StandInServer.Fail {
        String value = req.param(name);
        if (empty(value)) {
            throw new StandInServer.Fail("500", "缺少参数 " + name, null);
        }
        return value;
    }

    private static boolean matches(String wanted, String value) {
        return empty(wanted) || wanted.equals(value);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : "";
    }
}
