// Stand-in backend, marketing area (see StandInServer): clues and customers, their follow-ups, labels and levels, the clue pool, shielding and the radar's message mode.
package backend;

import backend.Data.Traffic;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A visitor ("traffic") is kept per school; visitorType 0 is precise traffic, 1 a clue, 2 a
 * customer. The stand-in tracks no page views, so traffic only comes from what the app adds by hand,
 * and the radar feed, the order lists and the reports are empty.
 */
final class MarketingArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        List<Traffic> all = data.traffic;
        Map<Integer, String> msgModes = new LinkedHashMap<>();
        int[] ids = {0};
        long now = System.currentTimeMillis();
        for (Traffic t : all) {
            ids[0] = Math.max(ids[0], t.trafficId);
        }
        for (Data.Visit v : data.visits) {
            v.gmtCreate = v.gmtCreate == 0 ? now - v.ago * 60000L : v.gmtCreate;
            ids[0] = Math.max(ids[0], v.radarId);
        }
        for (Data.RadarOrder o : data.radarOrders) {
            o.gmtCreate = o.gmtCreate == 0 ? now - o.ago * 60000L : o.gmtCreate;
            o.gmtPayment = "0".equals(o.orderState) ? 0 : o.gmtCreate + 60000L;
        }
        for (Data.FormFill f : data.formFills) {
            f.gmtCreate = f.gmtCreate == 0 ? now - f.ago * 60000L : f.gmtCreate;
        }
        for (Data.Share s : data.shares) {
            s.gmtCreate = s.gmtCreate == 0 ? now - s.ago * 60000L : s.gmtCreate;
            ids[0] = Math.max(ids[0], s.shareId);
        }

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
            boolean sea = "0".equals(req.param("shareUserId"));
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.inSea == sea && t.shieldState == 0
                        && matches(req.param("visitorType"), String.valueOf(t.visitorType))
                        && matches(req.param("clueLevel"), str(t.info, "clueLevel"))
                        && (sea || matches(req.param("shareUserId"), String.valueOf(t.shareUserId)))
                        && (empty(req.param("keyword")) || str(t.info, "clueName").contains(req.param("keyword")))) {
                    rows.add(row(server, data, t));
                }
            }
            return page(rows, req);
        });
        server.on("/api/operate/getTrafficInfoById", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("visitorInfo", row(server, data, t));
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
            summary.put("triggerCount", ownVisits(data, session).size());
            summary.put("shareCount", data.shares.stream().filter(s -> s.schoolId == session.school.id && s.userId == session.account.userId).count());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("summaryInfo", summary);
            return result;
        });
        server.on("/api/operate/getRadarHighSeaSummary", req -> {
            Data.Session session = data.session(req);
            int[] count = new int[4];
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.inSea && t.visitorType < 2) {
                    count[t.visitorType]++;
                    count[t.visitorType + 2] += t.gmtSea >= dayStart(now) ? 1 : 0;
                }
            }
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("clueCount", count[1]);
            summary.put("highSeaCount", count[0]);
            summary.put("newClueCount", count[3]);
            summary.put("newHighSeaCount", count[2]);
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
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            t.inSea = true;
            t.gmtSea = System.currentTimeMillis();
            return null;
        });
        server.on("/api/operate/execGetClueFromSea", req -> {
            Data.Session session = data.session(req);
            Traffic t = find(all, session, required(req, "trafficId"));
            t.inSea = false;
            t.shareUserId = session.account.userId;
            return null;
        });
        server.on("/api/operate/execGetTrafficFromSea", req -> {
            Data.Session session = data.session(req);
            Traffic t = find(all, session, required(req, "trafficId"));
            t.inSea = false;
            t.shareUserId = session.account.userId;
            return null;
        });
        server.on("/api/operate/convertToClue", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            if (t.visitorType != 0) {
                throw new StandInServer.Fail("500", "该访客已是线索", null);
            }
            for (String name : new String[] {"clueName", "wechat", "clueLevel", "clueEnterprise"}) {
                t.info.addProperty(name, req.param(name));
            }
            JsonObject mobile = new JsonObject();
            mobile.addProperty("contactType", "mobilePhone");
            mobile.addProperty("contactVal", required(req, "mobilePhone"));
            com.google.gson.JsonArray contacts = new com.google.gson.JsonArray();
            contacts.add(mobile);
            t.info.add("contactList", contacts);
            t.visitorType = 1;
            return null;
        });
        server.on("/api/operate/convertToCustomer", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            if (t.visitorType == 2) {
                throw new StandInServer.Fail("500", "该线索已是客户", null);
            }
            for (String name : new String[] {"clueEnterprise", "contractNum", "clueLevel", "contractName", "contractAmount"}) {
                t.info.addProperty(name, req.param(name));
            }
            t.visitorType = 2;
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
                    rows.add(row(server, data, t));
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
            callOn.put("gmtModified", callOn.get("gmtCreate"));
            t.callOns.add(0, callOn);
            return callOn;
        });
        server.on("/api/common/modifyClueCallOn", req -> {
            Map<String, Object> callOn = callOn(all, data.session(req), required(req, "callOnId"));
            callOn.put("detail", req.param("detail"));
            callOn.put("voiceId", req.param("voiceId"));
            callOn.put("gmtModified", System.currentTimeMillis());
            return callOn;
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
                    // a visitor turned clue came from what it viewed first of the user's shares
                    data.visits.stream().filter(v -> v.trafficId == t.trafficId && v.shareUserId == t.shareUserId)
                            .min((a, b) -> Long.compare(a.gmtCreate, b.gmtCreate)).ifPresent(v -> row.putIfAbsent("sourceDescription", v.busTitle));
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
            // the clue's source as a view ("0") of a page ("0") titled with its source description
            source.put("operate", "0");
            source.put("busType", "0");
            source.put("busDescription", Collections.singletonMap("title", str(t.info, "sourceDescription")));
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
        server.on("/api/operate/getOwnRadarPageList", req -> {
            Data.Session session = data.session(req);
            String filter = req.param("filterType");
            String keyword = req.param("keyword");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Visit v : ownVisits(data, session)) {
                Traffic t = traffic(all, v.trafficId);
                if (t != null && t.shieldState == 0 && !t.inSea
                        && (empty(filter) || ("1".equals(filter) ? 0 : 2) == t.visitorType)
                        && (empty(keyword) || str(t.info, "clueName").contains(keyword) || v.busTitle.contains(keyword))) {
                    rows.add(radarRow(server, data, t, v));
                }
            }
            return page(rows, req);
        });
        server.on("/api/operate/getRadarPageListByTrafficId", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Visit v : visitsOf(data, t)) {
                rows.add(radarRow(server, data, t, v));
            }
            return page(rows, req);
        });
        server.on("/api/operate/getRadarVisitorInfoByRadarId", req -> {
            Data.Session session = data.session(req);
            for (Data.Visit v : ownVisits(data, session)) {
                if (String.valueOf(v.radarId).equals(required(req, "radarId"))) {
                    Map<String, Object> info = row(server, data, find(all, session, String.valueOf(v.trafficId)));
                    info.put("radarId", String.valueOf(v.radarId));
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("visitorInfo", info);
                    return result;
                }
            }
            throw new StandInServer.Fail("500", "访问记录不存在", null);
        });
        server.on("/api/operate/getRecentlyTriggerCountList", req -> list(lastWeek(ownVisits(data, data.session(req)), now)));
        server.on("/api/operate/getActiveDegreeListByTrafficId", req ->
                list(lastWeek(visitsOf(data, find(all, data.session(req), required(req, "trafficId"))), now)));
        server.on("/api/operate/getItemTriggerCountByTrafficId", req ->
                itemCounts(visitsOf(data, find(all, data.session(req), required(req, "trafficId"))), v -> v.busTitle));
        server.on("/api/operate/getFormSubmitListByTrafficId", req -> {
            Traffic t = find(all, data.session(req), required(req, "trafficId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.FormFill f : data.formFills) {
                if (f.trafficId == t.trafficId) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("formId", String.valueOf(f.formId));
                    row.put("title", f.title);
                    row.put("gmtCreate", f.gmtCreate);
                    rows.add(row);
                }
            }
            return page(rows, req);
        });
        server.on("/api/operate/getTopTriggerBusList", req -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Data.Visit v : ownVisits(data, data.session(req))) {
                counts.merge(v.busTitle, 1, Integer::sum);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("busTitle", e.getKey());
                row.put("triggerCount", String.valueOf(e.getValue()));
                rows.add(row);
            });
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", rows);
            return result;
        });
        server.on("/api/operate/getRadarItemStatsList", req -> {
            Map<String, List<Traffic>> visitors = new LinkedHashMap<>();
            for (Data.Visit v : ownVisits(data, data.session(req))) {
                List<Traffic> list = visitors.computeIfAbsent(v.itemType, k -> new ArrayList<>());
                Traffic t = traffic(all, v.trafficId);
                if (t != null && !list.contains(t)) {
                    list.add(t);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<Traffic>> e : visitors.entrySet()) {
                List<String> avatars = new ArrayList<>();
                e.getValue().forEach(t -> avatars.add(str(t.info, "avatar")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("itemType", e.getKey());
                row.put("personCount", e.getValue().size());
                row.put("avatars", String.join(",", avatars));
                rows.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", rows);
            return result;
        });
        server.on("/api/operate/getItemTriggerCountList", req -> itemCounts(ownVisits(data, data.session(req)), v -> action(v) + v.busTitle));
        server.on("/api/operate/getAiReport", req -> {
            Data.Session session = data.session(req);
            long since = req.param("dateType") == null ? Long.MAX_VALUE : dayStart(now) - Integer.parseInt(req.param("dateType")) * BossDataArea.DAY;
            List<Data.Visit> own = ownVisits(data, session);
            List<long[]> counts = new ArrayList<>();
            for (int kind = 0; kind < 3; kind++) {
                long[] c = new long[2];
                for (Traffic t : all) {
                    boolean mine = t.schoolId == session.school.id && (kind == 1 ? t.inSea : !t.inSea && t.shareUserId == session.account.userId);
                    if (mine && t.visitorType == (kind == 2 ? 2 : 1)) {
                        c[0]++;
                        c[1] += firstSeen(data, t) >= since ? 1 : 0;
                    }
                }
                counts.add(c);
            }
            counts.add(new long[] {own.size(), own.stream().filter(v -> v.gmtCreate >= since).count()});
            List<Data.FormFill> forms = new ArrayList<>();
            data.formFills.stream().filter(f -> f.schoolId == session.school.id && f.shareUserId == session.account.userId).forEach(forms::add);
            counts.add(new long[] {forms.size(), forms.stream().filter(f -> f.gmtCreate >= since).count()});
            long[] callOns = new long[2];
            for (Traffic t : all) {
                if (t.schoolId == session.school.id && t.shareUserId == session.account.userId) {
                    callOns[0] += t.callOns.size();
                    callOns[1] += t.callOns.stream().filter(c -> (Long) c.get("gmtCreate") >= since).count();
                }
            }
            counts.add(callOns);
            Map<String, Object> report = new LinkedHashMap<>();
            String[] names = {"Clue", "CluePool", "Customer", "View", "Advisory", "CallOn"};
            for (int i = 0; i < names.length; i++) {
                long[] c = counts.get(i);
                report.put("total" + names[i], c[0]);
                report.put("add" + names[i], c[1]);
                report.put("ratio" + names[i], c[0] == 0 ? "0%" : Math.round(c[1] * 100.0 / c[0]) + "%");
            }
            return report;
        });
        server.on("/api/operate/getRadarSaleActivityStatsList", req -> {
            List<Data.Visit> own = ownVisits(data, data.session(req));
            if (req.param("startDate") == null) {
                return list(lastWeek(own, now));
            }
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            List<Map<String, Object>> rows = new ArrayList<>();
            try {
                for (long start = day.parse(req.param("startDate")).getTime(); start <= day.parse(required(req, "endDate")).getTime(); start += BossDataArea.DAY) {
                    long from = start;
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("statsDate", from);
                    row.put("activeDegree", own.stream().filter(v -> v.gmtCreate >= from && v.gmtCreate < from + BossDataArea.DAY).count());
                    rows.add(row);
                }
            } catch (java.text.ParseException e) {
                throw new StandInServer.Fail("500", "日期格式错误", null);
            }
            return list(rows);
        });
        server.on("/api/operate/getCapabilityRadarChartData", req -> {
            Data.Session session = data.session(req);
            long[] counts = {
                data.shares.stream().filter(x -> x.schoolId == session.school.id && x.userId == session.account.userId).count(),
                ownVisits(data, session).size(),
                all.stream().filter(t -> t.shareUserId == session.account.userId && t.visitorType == 1).count(),
                all.stream().filter(t -> t.shareUserId == session.account.userId && t.visitorType == 2).count(),
                all.stream().filter(t -> t.shareUserId == session.account.userId).mapToLong(t -> t.callOns.size()).sum(),
                data.formFills.stream().filter(f -> f.schoolId == session.school.id && f.shareUserId == session.account.userId).count()};
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int type = 0; type < counts.length; type++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dataType", String.valueOf(type));
                row.put("activeDegree", Math.min(100, counts[type] * 20));
                rows.add(row);
            }
            return list(rows);
        });
        server.on("/api/operate/getVCardDailyReport", req -> {
            Data.Session session = data.session(req);
            int type = Integer.parseInt(req.param("statsType") == null ? "2" : req.param("statsType"));
            long length = (type == 2 ? 7 : type == 3 ? 30 : 1) * BossDataArea.DAY;
            long end = type == 1 ? dayStart(now) : dayStart(now) + BossDataArea.DAY;
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("statsDate", end - length);
            long[][] periods = {{end - length, end}, {end - 2 * length, end - length}};
            long[][] counts = new long[2][6];
            for (int p = 0; p < 2; p++) {
                long from = periods[p][0];
                long to = periods[p][1];
                List<Data.Visit> card = new ArrayList<>();
                ownVisits(data, session).stream().filter(v -> "601".equals(v.busType) && v.gmtCreate >= from && v.gmtCreate < to).forEach(card::add);
                counts[p][0] = card.stream().map(v -> v.trafficId).distinct()
                        .filter(id -> { long first = firstSeen(data, traffic(all, id)); return first >= from && first < to; }).count();
                counts[p][1] = card.stream().map(v -> v.trafficId).distinct().count();
                counts[p][2] = card.size();
                counts[p][3] = data.shares.stream().filter(x -> x.userId == session.account.userId && "601".equals(x.busType)
                        && x.gmtCreate >= from && x.gmtCreate < to).count();
            }
            String[] names = {"newCustomer", "activeCustomer", "viewCount", "shareCount", "praiseCount", "saveCount"};
            for (int i = 0; i < names.length; i++) {
                report.put(names[i], String.valueOf(counts[0][i]));
                report.put(names[i] + "Floating", counts[0][i] - counts[1][i]);
            }
            return report;
        });
        server.on("/api/operate/getItemTrafficPageList", req -> visitorsOf(server, data, all, req,
                v -> v.itemType.equals(req.param("itemType"))));
        server.on("/api/operate/getBusTrafficPageList", req -> visitorsOf(server, data, all, req,
                v -> v.busType.equals(req.param("accessBusType")) && String.valueOf(v.busId).equals(req.param("busId"))));
        server.on("/api/operate/getRadarOrderPageList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.RadarOrder o : data.radarOrders) {
                if (o.schoolId == session.school.id && o.shareUserId == session.account.userId && matches(req.param("orderState"), o.orderState)) {
                    rows.add(orderRow(server, all, o));
                }
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("gmtCreate"), (Long) a.get("gmtCreate")));
            return page(rows, req);
        });
        server.on("/api/operate/getRadarOrderLogistics", req -> {
            Data.RadarOrder o = order(data, data.session(req), req);
            Map<String, Object> result = list(o.logistics);
            result.put("expressAddress", o.expressAddress);
            return result;
        });
        server.on("/api/common/addShareLog", req -> {
            Data.Session session = data.session(req);
            Data.Share share = new Data.Share();
            share.shareId = ++ids[0];
            share.schoolId = session.school.id;
            share.userId = session.account.userId;
            share.action = req.param("action");
            share.busType = required(req, "busType");
            String busId = required(req, "busId");
            // A coupon is shared by its code; its share keeps the coupon's id, which the app reads back as a number.
            share.busId = busId.matches("\\d+") ? Long.parseLong(busId) : data.coupons.stream()
                    .filter(c -> busId.equals(c.get("couponCode").getAsString())).findFirst()
                    .orElseThrow(() -> new StandInServer.Fail("500", "优惠券不存在", null)).get("couponId").getAsLong();
            share.title = String.valueOf(req.param("title"));
            share.url = req.param("url");
            share.clientType = req.param("clientType");
            share.gmtCreate = System.currentTimeMillis();
            data.shares.add(share);
            return null;
        });
        server.on("/api/operate/shareRecordList", req -> {
            Data.Session session = data.session(req);
            Map<String, Data.Share> latest = new LinkedHashMap<>();
            for (Data.Share s : data.shares) {
                if (s.schoolId == session.school.id && s.userId == session.account.userId) {
                    latest.merge(s.busType + "/" + s.busId, s, (a, b) -> b.gmtCreate >= a.gmtCreate ? b : a);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            latest.values().stream().sorted((a, b) -> Long.compare(b.gmtCreate, a.gmtCreate))
                    .forEach(s -> rows.add(shareRow(data, s)));
            return page(rows, req);
        });
        server.on("/api/operate/getShareRecordDetail", req -> shareRow(data, share(data, data.session(req), req)));
        server.on("/api/operate/getShareRecordViewList", req -> {
            Data.Share share = share(data, data.session(req), req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Visit v : itemVisits(data, share)) {
                Traffic t = traffic(all, v.trafficId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("visitorName", t == null ? "" : str(t.info, "clueName"));
                row.put("visitorAvatar", t == null ? "" : str(t.info, "avatar"));
                row.put("stayLength", String.valueOf(v.stayLength));
                row.put("gmtEvent", v.gmtCreate);
                rows.add(row);
            }
            return page(rows, req);
        });
        server.on("/api/school/getShareRankList", req -> {
            Data.Session session = data.session(req);
            long since = "2".equals(req.param("timeType")) ? dayStart(now) - 29 * BossDataArea.DAY : dayStart(now) - 6 * BossDataArea.DAY;
            String type = req.param("type") == null ? "1" : req.param("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Account a : data.accounts) {
                if (a.schools.contains(session.school.id)) {
                    rows.add(rankRow(data, session.school.id, a, since));
                }
            }
            String key = "2".equals(type) ? "uvCount" : "3".equals(type) ? "viewCount" : "4".equals(type) ? "clueCount" : "shareCount";
            rows.sort((a, b) -> Integer.parseInt((String) b.get(key)) - Integer.parseInt((String) a.get(key)));
            Map<String, Object> mine = null;
            for (int i = 0; i < rows.size(); i++) {
                rows.get(i).put("rank", i + 1);
                mine = rows.get(i).get("userId").equals(session.account.userId) ? rows.get(i) : mine;
            }
            Map<String, Object> reMap = new LinkedHashMap<>();
            reMap.put("myRank", mine);
            int limit = req.param("limit") == null ? rows.size() : Math.min(rows.size(), Integer.parseInt(req.param("limit")));
            return new StandInServer.More(rows.subList(0, limit), java.util.Collections.singletonMap("reMap", reMap));
        });
        server.on("/api/operate/getBusAccessStatsPageList", req -> {
            Map<String, List<Data.Visit>> items = new LinkedHashMap<>();
            for (Data.Visit v : ownVisits(data, data.session(req))) {
                if (matches(req.param("accessBusType"), v.busType)
                        && (empty(req.param("keyword")) || v.busTitle.contains(req.param("keyword")))) {
                    items.computeIfAbsent(v.busType + "/" + v.busId, k -> new ArrayList<>()).add(v);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (List<Data.Visit> visits : items.values()) {
                List<String> avatars = new ArrayList<>();
                visits.stream().map(v -> v.trafficId).distinct().forEach(id -> avatars.add(str(traffic(all, id).info, "avatar")));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("accessBusType", visits.get(0).busType);
                row.put("busId", visits.get(0).busId);
                row.put("busTitle", visits.get(0).busTitle);
                row.put("viewTitle", visits.get(0).busTitle);
                row.put("busPicPath", "");
                row.put("visitorCount", String.valueOf(avatars.size()));
                row.put("visitorAvatars", String.join(",", avatars));
                rows.add(row);
            }
            return page(rows, req);
        });
        server.on("/api/operate/getRadarOrderDetail", req ->
                java.util.Collections.singletonMap("orderInfo", orderRow(server, all, order(data, data.session(req), req))));
    }

    private static Data.RadarOrder order(Data data, Data.Session session, StandInServer.Req req) throws StandInServer.Fail {
        for (Data.RadarOrder o : data.radarOrders) {
            if (o.schoolId == session.school.id && String.valueOf(o.orderId).equals(req.param("orderId"))) {
                return o;
            }
        }
        throw new StandInServer.Fail("500", "订单不存在", null);
    }

    /** An order as the lists and the detail read it: its own fields and the buyer's name. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderRow(StandInServer server, List<Traffic> all, Data.RadarOrder o) {
        Map<String, Object> row = server.gson.fromJson(server.gson.toJson(o), LinkedHashMap.class);
        row.put("orderId", o.orderId);
        row.put("price", o.price);
        row.put("salePrice", o.salePrice);
        row.put("gmtCreate", o.gmtCreate);
        row.put("gmtPayment", o.gmtPayment);
        Traffic t = traffic(all, o.trafficId);
        row.put("userRealName", t == null ? "" : str(t.info, "clueName"));
        return row;
    }

    /** The share of the request's logShareId, among the user's own. */
    private static Data.Share share(Data data, Data.Session session, StandInServer.Req req) throws StandInServer.Fail {
        for (Data.Share s : data.shares) {
            if (s.userId == session.account.userId && String.valueOf(s.shareId).equals(req.param("logShareId"))) {
                return s;
            }
        }
        throw new StandInServer.Fail("500", "分享记录不存在", null);
    }

    /** The visits on the item a share was of, through that user's shares (bus types compared as numbers: "1" is "001"). */
    private static List<Data.Visit> itemVisits(Data data, Data.Share share) {
        List<Data.Visit> visits = new ArrayList<>();
        for (Data.Visit v : data.visits) {
            if (v.shareUserId == share.userId && v.busId == share.busId && v.busType.matches("\\d+")
                    && Integer.parseInt(v.busType) == Integer.parseInt(share.busType)) {
                visits.add(v);
            }
        }
        return visits;
    }

    /** A share record: the item, its last share, how often the user shared it and its views and visitors. */
    private static Map<String, Object> shareRow(Data data, Data.Share share) {
        List<Data.Visit> visits = itemVisits(data, share);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("logShareId", String.valueOf(share.shareId));
        row.put("busType", share.busType);
        row.put("busId", share.busId);
        row.put("busName", share.title);
        row.put("busStr", share.busType + "_" + share.busId);
        row.put("cover", "");
        row.put("gmtShare", share.gmtCreate);
        row.put("shareCount", String.valueOf(data.shares.stream().filter(s -> s.userId == share.userId
                && s.busId == share.busId && s.busType.equals(share.busType)).count()));
        row.put("viewCount", String.valueOf(visits.size()));
        row.put("uvCount", String.valueOf(visits.stream().map(v -> v.trafficId).distinct().count()));
        return row;
    }

    /** A user's row of the share ranking since a time: shares, visitors, views and clues. */
    private static Map<String, Object> rankRow(Data data, int schoolId, Data.Account a, long since) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", a.userId);
        row.put("realName", a.realName);
        row.put("nickname", a.realName);
        row.put("headPortrait", "");
        row.put("position", a.identity);
        row.put("shareCount", String.valueOf(data.shares.stream().filter(s -> s.schoolId == schoolId && s.userId == a.userId && s.gmtCreate >= since).count()));
        List<Data.Visit> visits = new ArrayList<>();
        data.visits.stream().filter(v -> v.schoolId == schoolId && v.shareUserId == a.userId && v.gmtCreate >= since).forEach(visits::add);
        row.put("viewCount", String.valueOf(visits.size()));
        row.put("uvCount", String.valueOf(visits.stream().map(v -> v.trafficId).distinct().count()));
        row.put("clueCount", String.valueOf(data.traffic.stream().filter(t -> t.schoolId == schoolId && t.shareUserId == a.userId && t.visitorType > 0).count()));
        return row;
    }

    /** The visits on what this user shared, newest first. */
    static List<Data.Visit> ownVisits(Data data, Data.Session session) {
        List<Data.Visit> own = new ArrayList<>();
        for (Data.Visit v : data.visits) {
            if (v.schoolId == session.school.id && v.shareUserId == session.account.userId) {
                own.add(v);
            }
        }
        own.sort((a, b) -> Long.compare(b.gmtCreate, a.gmtCreate));
        return own;
    }

    private static List<Data.Visit> visitsOf(Data data, Traffic t) {
        List<Data.Visit> list = new ArrayList<>();
        for (Data.Visit v : data.visits) {
            if (v.trafficId == t.trafficId) {
                list.add(v);
            }
        }
        list.sort((a, b) -> Long.compare(b.gmtCreate, a.gmtCreate));
        return list;
    }

    /** The visitors of the user's visits that pass the test, keyword-filtered, each once. */
    private static Map<String, Object> visitorsOf(StandInServer server, Data data, List<Traffic> all, StandInServer.Req req,
                                                  java.util.function.Predicate<Data.Visit> test) throws StandInServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Traffic> seen = new ArrayList<>();
        for (Data.Visit v : ownVisits(data, data.session(req))) {
            Traffic t = traffic(all, v.trafficId);
            if (t != null && !seen.contains(t) && test.test(v)
                    && (empty(req.param("keyword")) || str(t.info, "clueName").contains(req.param("keyword")))) {
                seen.add(t);
                rows.add(row(server, data, t));
            }
        }
        return page(rows, req);
    }

    private static Traffic traffic(List<Traffic> all, int id) {
        for (Traffic t : all) {
            if (t.trafficId == id) {
                return t;
            }
        }
        return null;
    }

    /** A row of the radar feed: the visit with its visitor; the title names what was viewed or done. */
    private static Map<String, Object> radarRow(StandInServer server, Data data, Traffic t, Data.Visit v) {
        Map<String, Object> row = row(server, data, t);
        row.put("radarId", String.valueOf(v.radarId));
        row.put("busType", v.busType);
        row.put("busId", v.busId);
        row.put("actionType", v.actionType);
        row.put("actionVal", v.actionVal);
        row.put("stayLength", v.stayLength);
        row.put("gmtCreate", v.gmtCreate);
        row.put("hasChildren", 0);
        row.put("isPublic", 0);
        row.put("radarTitle", str(t.info, "clueName") + " " + action(v) + "<#$color@!>" + v.busTitle + "</#$color@!>"
                + (v.stayLength > 0 ? "<$#lineBreak@!>停留" + v.stayLength + "秒" : ""));
        return row;
    }

    /** A visit count for each of the last seven days, oldest first, as the charts read it. */
    private static List<Map<String, Object>> lastWeek(List<Data.Visit> visits, long now) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int day = 6; day >= 0; day--) {
            long start = dayStart(now) - day * BossDataArea.DAY;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("statsDate", start);
            row.put("activeDegree", visits.stream().filter(v -> v.gmtCreate >= start && v.gmtCreate < start + BossDataArea.DAY).count());
            rows.add(row);
        }
        return rows;
    }

    static Map<String, Object> list(List<?> rows) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows);
        return result;
    }

    /** How many of the visits each text (what was viewed or done) stands for. */
    private static Map<String, Object> itemCounts(List<Data.Visit> visits, java.util.function.Function<Data.Visit, String> text) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        visits.forEach(v -> counts.merge(text.apply(v), 1, Integer::sum));
        List<Map<String, Object>> rows = new ArrayList<>();
        counts.forEach((item, count) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("itemText", item);
            row.put("triggerCount", count);
            rows.add(row);
        });
        return list(rows);
    }

    /** What the visitor did, as the feed words it. */
    private static String action(Data.Visit v) {
        return v.actionType.isEmpty() ? "查看了" : "22".equals(v.actionType) ? "拨打了电话" : "28".equals(v.actionType) ? "添加了微信" : "填写了手机";
    }

    /** When a visitor was first seen: its first visit, else when it was added. */
    private static long firstSeen(Data data, Traffic t) {
        List<Data.Visit> visits = visitsOf(data, t);
        return visits.isEmpty() ? t.gmtVisit : visits.get(visits.size() - 1).gmtCreate;
    }

    static long dayStart(long time) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Object transfer(List<Traffic> all, Data.Session session, StandInServer.Req req) throws StandInServer.Fail {
        find(all, session, required(req, "trafficId")).shareUserId = Integer.parseInt(required(req, "userId"));
        return null;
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
    private static Map<String, Object> row(StandInServer server, Data data, Traffic t) {
        Map<String, Object> row = custInfo(server, t);
        List<Data.Visit> visits = visitsOf(data, t);
        row.put("trafficId", String.valueOf(t.trafficId));
        row.put("visitorType", t.visitorType);
        row.put("visitorName", str(t.info, "clueName"));
        row.put("visitorAvatar", str(t.info, "avatar"));
        row.put("shareUserId", String.valueOf(t.shareUserId));
        row.put("gmtVisit", visits.isEmpty() ? t.gmtVisit : visits.get(0).gmtCreate);
        row.put("visitCount", visits.size());
        row.put("sex", str(t.info, "sex"));
        row.put("sourceText", visits.isEmpty() ? "" : visits.get(visits.size() - 1).busTitle);
        List<Map<String, Object>> smart = new ArrayList<>();
        visits.stream().map(v -> v.itemType).distinct().forEach(type -> smart.add(java.util.Collections.singletonMap("itemType", type)));
        row.put("smartLabelList", smart);
        for (String name : new String[] {"clueName", "clueLevel", "wechat", "clueEnterprise", "cluePosition"}) {
            row.putIfAbsent(name, "");
        }
        if (t.visitorType == 0) {
            row.put("clueId", 0);
        }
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
        info.putIfAbsent("photoImageList", new ArrayList<>());
        info.putIfAbsent("contactList", new ArrayList<>());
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
