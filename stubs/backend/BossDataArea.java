// Stand-in backend, BOSS data area (see StandInServer): the school's statistics, counted from what the stand-in keeps.
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;

/**
 * Every figure is counted over the school's visits, shares, visitors, forms, accounts and
 * coursewares (Data), for the date range the request names (days as "yyyy-M-d"), else the last
 * seven days.
 */
final class BossDataArea implements StandInServer.Area {
    static final long DAY = 86400000L;

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        organization(server, data);
        training(server, data);
        spread(server, data);
        clues(server, data);

        server.on("/api/school/schooInfo", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("hits", String.valueOf(visits(data, session, v -> true).size()));
            info.put("trafficSum", String.valueOf(data.traffic.stream().filter(t -> t.schoolId == session.school.id).count()));
            info.put("memoryUsed", String.format("%.1fMB", data.wares.stream().filter(w -> w.schoolId == session.school.id)
                    .mapToLong(w -> w.fileSize).sum() / 1048576.0));
            info.put("teacherStudentCount", String.valueOf(data.accounts.stream().filter(a -> a.schools.contains(session.school.id)).count()));
            return info;
        });
        server.on("/api/school/schoolTrafficStatisticsData", req -> {
            Data.Session session = data.session(req);
            long used = data.wares.stream().filter(w -> w.schoolId == session.school.id).mapToLong(w -> w.fileSize / 1024).sum();
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("hits", String.valueOf(visits(data, session, v -> true).size()));
            stats.put("trafficSum", String.valueOf(data.traffic.stream().filter(t -> t.schoolId == session.school.id).count()));
            stats.put("cdnFlow", session.school.cdnFlow / 1048576.0);
            stats.put("flowRate", used + session.school.cdnFlow == 0 ? 0 : used * 100 / (used + session.school.cdnFlow));
            return stats;
        });
        server.on("/api/school/getClientVisitListByDate", req -> {
            List<Data.Visit> visits = visits(data, data.session(req), v -> true);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long day : days(req, null, null)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dateTime", new SimpleDateFormat("yyyy-MM-dd").format(day));
                row.put("webCount", count(visits, day, v -> "1".equals(v.clientType)));
                row.put("appCount", count(visits, day, v -> "2".equals(v.clientType)));
                row.put("miniCount", count(visits, day, v -> "3".equals(v.clientType)));
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/operate/allLogLogin", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Session s : data.sessions.values()) {
                if (s.school.id == session.school.id) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("realName", s.account.realName);
                    row.put("loginName", s.account.username);
                    row.put("headPortrait", "");
                    row.put("userIp", "");
                    row.put("operatingSystem", "");
                    row.put("browser", "");
                    row.put("gmtLogin", s.gmtLogin);
                    rows.add(0, row);
                }
            }
            return MarketingArea.list(rows);
        });
        server.on("/api/school/getInfoChartByDate", req -> {
            List<Data.Visit> visits = visits(data, data.session(req), BossDataArea::isInfo);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long day : days(req, "beginDate", "endDate")) {
                rows.add(point(day, count(visits, day, v -> true)));
            }
            return rows;
        });
        server.on("/api/school/getCommonInfoDataListByDate", req -> {
            Data.Session session = data.session(req);
            long[] range = range(req, "beginDate", "endDate");
            List<Data.Visit> visits = visits(data, session, v -> isInfo(v) && v.gmtCreate >= range[0] && v.gmtCreate < range[1]);
            List<Data.Share> shares = shares(data, session, s -> ("1".equals(s.busType) || "2".equals(s.busType)) && s.gmtCreate >= range[0] && s.gmtCreate < range[1]);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("publishTotal", visits.stream().map(v -> v.busType + v.busId).distinct().count());
            result.put("viewTotal", visits.size());
            result.put("praiseTotal", 0);
            result.put("clueTotal", visits.stream().map(v -> v.trafficId).distinct().filter(id -> visitorType(data, id) > 0).count());
            result.put("viewList", named(visits, v -> v.busTitle));
            Map<String, Long> byTitle = new LinkedHashMap<>();
            shares.forEach(s -> byTitle.merge(s.title, 1L, Long::sum));
            List<Map<String, Object>> shareList = new ArrayList<>();
            byTitle.forEach((name, count) -> shareList.add(nameCount("name", name, count)));
            result.put("shareList", shareList);
            return result;
        });
        server.on("/api/common/getInfoRankList", req -> {
            Data.Session session = data.session(req);
            Map<String, List<Data.Visit>> byItem = new LinkedHashMap<>();
            visits(data, session, BossDataArea::isInfo).forEach(v -> byItem.computeIfAbsent(v.busType + "/" + v.busId, k -> new ArrayList<>()).add(v));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (List<Data.Visit> item : byItem.values()) {
                Data.Visit first = item.get(0);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("infoType", "002".equals(first.busType) ? "1" : "0");
                row.put("title", first.busTitle);
                row.put("exposureCount", item.size());
                row.put("clueCount", item.stream().map(v -> v.trafficId).distinct().filter(id -> visitorType(data, id) > 0).count());
                row.put("shareCount", shares(data, session, s -> s.busId == first.busId && Integer.parseInt(s.busType) == Integer.parseInt(first.busType)).size());
                row.put("praiseCount", 0);
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.compare((Integer) b.get("exposureCount"), (Integer) a.get("exposureCount")));
            return rows.subList(0, Math.min(rows.size(), Integer.parseInt(req.param("limit") == null ? "20" : req.param("limit"))));
        });
        server.on("/api/common/findFormSummaryStatByDate", req -> {
            Data.Session session = data.session(req);
            List<Data.FormFill> forms = forms(data, session);
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Long> byTitle = new LinkedHashMap<>();
            forms.forEach(f -> byTitle.merge(f.title, 1L, Long::sum));
            int views = visits(data, session, v -> true).size();
            byTitle.forEach((title, count) -> {
                Map<String, Object> row = nameCount("name", title, count);
                row.put("conversionRate", rate(count, views) + "%");
                rows.add(row);
            });
            Map<String, Object> result = MarketingArea.list(rows);
            result.put("conversionRate", rate(forms.size(), views));
            return result;
        });
        server.on("/api/common/findFormChannelSummaryStats", req -> {
            Map<String, Long> byChannel = new LinkedHashMap<>();
            forms(data, data.session(req)).forEach(f -> byChannel.merge("1".equals(f.clientType) ? "微信" : "2".equals(f.clientType) ? "小程序" : "其他", 1L, Long::sum));
            List<Map<String, Object>> rows = new ArrayList<>();
            byChannel.forEach((name, count) -> rows.add(nameCount("channelName", name, count)));
            return MarketingArea.list(rows);
        });
        server.on("/api/common/findFormSourceSummaryStats", req -> {
            Map<String, Long> bySource = new LinkedHashMap<>();
            forms(data, data.session(req)).forEach(f -> bySource.merge("001".equals(f.busType) ? "文章资讯" : "002".equals(f.busType) ? "视频展示"
                    : "601".equals(f.busType) ? "我的名片" : "其他", 1L, Long::sum));
            List<Map<String, Object>> rows = new ArrayList<>();
            bySource.forEach((name, count) -> rows.add(nameCount("sourceName", name, count)));
            return MarketingArea.list(rows);
        });
        server.on("/api/common/getAppInteractiveStatistics", req -> {
            Data.Session session = data.session(req);
            long[] range = range(req, "startDate", "endDate");
            List<Data.Share> shares = shares(data, session, s -> s.gmtCreate >= range[0] && s.gmtCreate < range[1]);
            List<Data.Visit> actions = visits(data, session, v -> !v.actionType.isEmpty() && v.gmtCreate >= range[0] && v.gmtCreate < range[1]);
            Map<String, Object> result = interactions(shares.size(), actions.size());
            List<Map<String, Object>> days = new ArrayList<>();
            for (long day : days(req, "startDate", "endDate")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day));
                row.put("interactCount", shares.stream().filter(s -> s.gmtCreate >= day && s.gmtCreate < day + DAY).count() + count(actions, day, v -> true));
                days.add(row);
            }
            result.put("dataList", days);
            return result;
        });
        server.on("/api/common/getMediaInteractiveByDate", req -> {
            Data.Session session = data.session(req);
            long[] period = range(req, "startDate", "endDate");
            Map<String, List<Data.Share>> byTitle = new LinkedHashMap<>();
            shares(data, session, s -> s.gmtCreate >= period[0] && s.gmtCreate < period[1]).forEach(s -> byTitle.computeIfAbsent(s.title, k -> new ArrayList<>()).add(s));
            List<Map<String, Object>> rows = new ArrayList<>();
            List<Long> range = days(req, "startDate", "endDate");
            byTitle.forEach((title, shares) -> {
                Map<String, Object> row = interactions(shares.size(), 0);
                row.put("name", title);
                List<Map<String, Object>> days = new ArrayList<>();
                for (long day : range) {
                    Map<String, Object> point = new LinkedHashMap<>();
                    point.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day));
                    point.put("interactCount", shares.stream().filter(s -> s.gmtCreate >= day && s.gmtCreate < day + DAY).count());
                    days.add(point);
                }
                row.put("list", days);
                rows.add(row);
            });
            return rows;
        });
        server.on("/api/common/findVCardSummaryStats", req -> {
            Data.Session session = data.session(req);
            long today = MarketingArea.dayStart(System.currentTimeMillis());
            Map<String, Object> result = new LinkedHashMap<>();
            long[] all = cardCounts(data, session, 0, Long.MAX_VALUE);
            long[] yesterday = cardCounts(data, session, today - DAY, today);
            String[] names = {"cardCount", "shareCount", "userCount", "viewCount"};
            for (int i = 0; i < names.length; i++) {
                result.put(names[i] + "Sum", all[i]);
                result.put("yesterday" + Character.toUpperCase(names[i].charAt(0)) + names[i].substring(1), yesterday[i]);
            }
            return result;
        });
        server.on("/api/common/findRecentlyVCardCountList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long day : days(req, null, null)) {
                long[] c = cardCounts(data, session, day, day + DAY);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("statsDate", day);
                row.put("cardCount", c[0]);
                row.put("shareCount", c[1]);
                row.put("userCount", c[2]);
                row.put("viewCount", c[3]);
                rows.add(row);
            }
            return MarketingArea.list(rows);
        });
        server.on("/api/school/getDataListByDate", req -> {
            String client = req.param("clientType");
            List<Data.Visit> visits = visits(data, data.session(req), v -> "web".equals(v.busType) && (client == null || client.equals(v.clientType)));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pvTotal", String.valueOf(visits.size()));
            result.put("uvTotal", String.valueOf(visits.stream().map(v -> v.trafficId).distinct().count()));
            result.put("ipTotal", String.valueOf(visits.stream().map(v -> v.ip).distinct().count()));
            List<Map<String, Object>> pv = new ArrayList<>();
            List<Map<String, Object>> uv = new ArrayList<>();
            List<Map<String, Object>> ip = new ArrayList<>();
            for (long day : days(req, null, null)) {
                List<Data.Visit> that = new ArrayList<>();
                visits.stream().filter(v -> v.gmtCreate >= day && v.gmtCreate < day + DAY).forEach(that::add);
                pv.add(point(day, that.size()));
                uv.add(point(day, that.stream().map(v -> v.trafficId).distinct().count()));
                ip.add(point(day, that.stream().map(v -> v.ip).distinct().count()));
            }
            result.put("pvList", pv);
            result.put("uvList", uv);
            result.put("ipList", ip);
            return result;
        });
    }

    /** The organization: departments, their members, adding and editing members. */
    private static void organization(StandInServer server, Data data) {
        server.on("/api/user/getClassInfoList", req -> departments(data, data.session(req), 0));
        server.on("/api/user/getSubClassList", req -> departments(data, data.session(req), Integer.parseInt(required(req, "superiorId"))));
        StandInServer.Endpoint members = req -> {
            Data.Session session = data.session(req);
            String sequence = req.param("classSequence") == null ? "" : req.param("classSequence");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Member m : data.members) {
                Data.Account a = account(data, m.userId);
                if (m.schoolId == session.school.id && a != null && (req.param("usState") == null || req.param("usState").equals(String.valueOf(m.state)))
                        && (sequence.isEmpty() || m.classIds.stream().anyMatch(id -> (sequence(data, id) + "-").startsWith(sequence + "-")))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", a.userId);
                    row.put("realName", a.realName);
                    row.put("nickname", a.realName);
                    row.put("loginName", a.username);
                    row.put("headPortrait", "");
                    row.put("sex", m.sex);
                    row.put("userType", m.userType);
                    int[] counts = new int[3];
                    data.traffic.stream().filter(t -> t.schoolId == m.schoolId && t.shareUserId == a.userId && t.visitorType < 3).forEach(t -> counts[t.visitorType]++);
                    String[] names = {"trafficCount", "clueCount", "customerCount"};
                    for (int i = 0; i < names.length; i++) {
                        row.put(names[i], counts[i]);
                        row.put(names[i] + "Txt", String.valueOf(counts[i]));
                    }
                    rows.add(row);
                }
            }
            Map<String, Object> result = MarketingArea.list(CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            result.put("total", rows.size());
            return result;
        };
        server.on("/api/user/getClassTreeStudentList", members);
        server.on("/api/user/getSchoolUserPageList", members);
        server.on("/api/common/findUserBaseById", req -> {
            Data.Member m = member(data, data.session(req), required(req, "userId"));
            List<Map<String, Object>> classes = new ArrayList<>();
            for (int id : m.classIds) {
                data.schoolClasses.stream().filter(d -> d.classId == id).forEach(d -> {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("classId", d.classId);
                    c.put("className", d.className);
                    classes.add(c);
                });
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("classList", classes);
            return java.util.Collections.singletonMap("userInfo", info);
        });
        for (String path : new String[] {"/api/user/editSchoolStudent", "/api/user/editSchoolTeacher"}) {
            server.on(path, req -> {
                Data.Member m = member(data, data.session(req), required(req, "userId"));
                Data.Account a = account(data, m.userId);
                m.sex = req.param("sex") == null ? m.sex : req.param("sex");
                m.classIds = req.param("classIds") == null ? m.classIds : classIds(data, req.param("classIds"));
                a.realName = req.param("realName") == null ? a.realName : req.param("realName");
                String mobile = req.param("mobile") != null ? req.param("mobile") : req.param("mobilePhone");
                a.mobile = mobile == null ? a.mobile : mobile;
                return null;
            });
        }
        for (String path : new String[] {"/api/user/addSchoolStudent", "/api/user/addSchoolTeacher"}) {
            server.on(path, req -> {
                Data.Session session = data.session(req);
                String loginName = required(req, "loginName");
                if (data.account(loginName) != null) {
                    throw new StandInServer.Fail("500", "该账号已存在", null);
                }
                Data.Account a = new Data.Account();
                a.userId = data.accounts.stream().mapToInt(x -> x.userId).max().orElse(100) + 1;
                a.username = loginName;
                a.mobile = req.param("mobilePhone");
                a.password = required(req, "password");
                a.realName = required(req, "realName");
                a.identity = path.endsWith("Teacher") ? "TEACHER" : "STUDENT";
                a.schools.add(session.school.id);
                data.accounts.add(a);
                Data.Member m = new Data.Member();
                m.userId = a.userId;
                m.schoolId = session.school.id;
                m.userType = path.endsWith("Teacher") ? "2" : "1";
                m.sex = req.param("sex") == null ? "1" : req.param("sex");
                m.classIds = classIds(data, req.param("classIds"));
                data.members.add(m);
                return null;
            });
        }
        server.on("/api/user/updateUserState", req -> {
            member(data, data.session(req), required(req, "userId")).state = Integer.parseInt(required(req, "state"));
            return null;
        });
    }

    /** Training statistics: studies, sign-ins, payments, questions and homework of the school's users. */
    private static void training(StandInServer server, Data data) {
        long now = System.currentTimeMillis();
        for (List<? extends Object> list : java.util.Arrays.asList(data.studies, data.signs, data.payments, data.asks, data.homeworks)) {
            for (Object o : list) {
                if (o instanceof Data.Study) {
                    ((Data.Study) o).gmtCreate = now - ((Data.Study) o).ago * 60000L;
                } else {
                    ((Data.Record) o).gmtCreate = now - ((Data.Record) o).ago * 60000L;
                }
            }
        }
        server.on("/api/school/getStudyStats", req -> {
            Data.Session session = data.session(req);
            List<Data.Study> studies = studies(data, session);
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("studyCount", studies.size());
            stats.put("studyLengthTotal", studies.stream().mapToLong(x -> x.length).sum());
            stats.put("creditSum", studies.stream().mapToInt(x -> x.credit).sum());
            stats.put("scoreSum", studies.stream().mapToInt(x -> x.score).sum());
            stats.put("teacherCount", data.members.stream().filter(m -> m.schoolId == session.school.id && "2".equals(m.userType)).count());
            stats.put("employeeCount", data.members.stream().filter(m -> m.schoolId == session.school.id && "1".equals(m.userType)).count());
            stats.put("courseCount", data.shops.stream().filter(x -> "1".equals(x.shopType)).count());
            stats.put("courseWareCount", data.wares.stream().filter(w -> w.schoolId == session.school.id).count());
            List<Data.Record> homeworks = records(data.homeworks, session);
            stats.put("homeworkCount", homeworks.size());
            stats.put("questionCount", homeworks.stream().mapToInt(h -> h.questions).sum());
            List<Data.Record> asks = records(data.asks, session);
            stats.put("askCount", asks.size());
            stats.put("answerCount", asks.stream().mapToInt(a -> a.answers).sum());
            List<Data.Record> payments = records(data.payments, session);
            stats.put("orderCount", payments.size());
            stats.put("amountSum", payments.stream().mapToInt(x -> x.amount).sum());
            return stats;
        });
        server.on("/api/school/getCreditOrScoreRank", req -> {
            Data.Session session = data.session(req);
            Map<Integer, Long> sums = new LinkedHashMap<>();
            studies(data, session).forEach(x -> sums.merge(x.userId, (long) ("2".equals(req.param("type")) ? x.score : x.credit), Long::sum));
            return rank(data, sums, "score", req.param("limit"), v -> String.valueOf(v));
        });
        server.on("/api/school/getStudyCountChart", req -> chart(req, studies(data, data.session(req)), x -> x.gmtCreate, x -> 1));
        server.on("/api/school/getStudyLengthChart", req -> chart(req, studies(data, data.session(req)), x -> x.gmtCreate, x -> x.length / 60));
        server.on("/api/school/getPlayFlowChart", req -> chart(req, studies(data, data.session(req)), x -> x.gmtCreate, x -> x.flow / 1024));
        server.on("/api/school/getPayAmountChart", req -> chart(req, records(data.payments, data.session(req)), x -> x.gmtCreate, x -> x.amount / 100));
        server.on("/api/school/getCourseAboutRank", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Ware w : data.wares) {
                if (w.schoolId == session.school.id) {
                    List<Data.Study> studies = new ArrayList<>();
                    studies(data, session).stream().filter(x -> x.courseWareId == w.courseWareId).forEach(studies::add);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("courseName", w.courseWareName);
                    row.put("introduce", w.introduce);
                    row.put("mainTeacher", w.realName);
                    row.put("cover", w.cover);
                    row.put("studyCount", String.valueOf(studies.size()));
                    row.put("userCount", String.valueOf(studies.stream().map(x -> x.userId).distinct().count()));
                    row.put("studyTimeSum", String.valueOf(studies.stream().mapToLong(x -> x.length).sum() / 60));
                    rows.add(row);
                }
            }
            String key = "2".equals(req.param("type")) ? "userCount" : "3".equals(req.param("type")) ? "studyTimeSum" : "studyCount";
            rows.sort((a, b) -> Long.compare(Long.parseLong((String) b.get(key)), Long.parseLong((String) a.get(key))));
            return rows.subList(0, Math.min(rows.size(), Integer.parseInt(req.param("limit") == null ? "3" : req.param("limit"))));
        });
        server.on("/api/school/getCourseAboutStats", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("courseTotal", String.valueOf(data.shops.stream().filter(x -> "1".equals(x.shopType)).count()));
            stats.put("freeCourseTotal", String.valueOf(data.shops.stream().filter(x -> "1".equals(x.shopType) && x.price == 0).count()));
            stats.put("payCourseTotal", String.valueOf(data.shops.stream().filter(x -> "1".equals(x.shopType) && x.price > 0).count()));
            Map<String, Long> byType = new LinkedHashMap<>();
            data.wares.stream().filter(w -> w.schoolId == session.school.id).forEach(w -> byType.merge(w.courseWareType, 1L, Long::sum));
            stats.put("courseWareTotal", String.valueOf(byType.values().stream().mapToLong(Long::longValue).sum()));
            List<Map<String, Object>> ratio = new ArrayList<>();
            byType.forEach((type, count) -> {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("type", type);
                row.put("wareCount", count);
                ratio.add(row);
            });
            stats.put("wareTypeRatio", ratio);
            return stats;
        });
        server.on("/api/school/getAboutHomeworkStats", req -> {
            List<Data.Record> homeworks = records(data.homeworks, data.session(req));
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("homeworkCount", String.valueOf(homeworks.size()));
            stats.put("questionCount", String.valueOf(homeworks.stream().mapToInt(h -> h.questions).sum()));
            stats.put("qbCount", String.valueOf(homeworks.stream().mapToInt(h -> h.questions).sum()));
            stats.put("submitCount", String.valueOf(homeworks.stream().mapToInt(h -> h.submits).sum()));
            stats.put("homeworkChart", chart(req, homeworks, x -> x.gmtCreate, x -> 1));
            stats.put("questionChart", chart(req, homeworks, x -> x.gmtCreate, x -> x.questions));
            stats.put("qbChart", chart(req, homeworks, x -> x.gmtCreate, x -> x.questions));
            stats.put("submitChart", chart(req, homeworks, x -> x.gmtCreate, x -> x.submits));
            return stats;
        });
        server.on("/api/school/getPayAmountStats", req -> {
            List<Data.Record> payments = records(data.payments, data.session(req));
            long users = payments.stream().map(x -> x.userId).distinct().count();
            long sum = payments.stream().mapToLong(x -> x.amount).sum();
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("orderSumTotal", sum);
            stats.put("orderCountTotal", payments.size());
            stats.put("paidUserTotal", users);
            stats.put("consumerPrice", users == 0 ? 0 : (double) sum / users);
            stats.put("payAmountChart", chart(req, payments, x -> x.gmtCreate, x -> x.amount / 100));
            stats.put("orderCountChart", chart(req, payments, x -> x.gmtCreate, x -> 1));
            stats.put("paidUserChart", chart(req, payments, x -> x.gmtCreate, x -> 1));
            stats.put("consumerPriceChart", chart(req, payments, x -> x.gmtCreate, x -> x.amount / 100));
            return stats;
        });
        server.on("/api/school/getAboutAskStats", req -> {
            List<Data.Record> asks = records(data.asks, data.session(req));
            long solved = asks.stream().filter(a -> a.solved).count();
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("askCount", String.valueOf(asks.size()));
            stats.put("answerCount", String.valueOf(asks.stream().mapToInt(a -> a.answers).sum()));
            stats.put("completeCount", String.valueOf(solved));
            stats.put("userCount", String.valueOf(asks.stream().map(a -> a.userId).distinct().count()));
            stats.put("askChart", chart(req, asks, x -> x.gmtCreate, x -> 1));
            stats.put("answerChart", chart(req, asks, x -> x.gmtCreate, x -> x.answers));
            List<Map<String, Object>> states = new ArrayList<>();
            states.add(nameCount("type", "已解决", solved));
            states.add(nameCount("type", "未解决", asks.size() - solved));
            stats.put("questionStateChart", states);
            return stats;
        });
        server.on("/api/school/getAboutSignInStats", req -> {
            Data.Session session = data.session(req);
            Map<String, Object> stats = new LinkedHashMap<>();
            for (String type : new String[] {"2", "1"}) {
                Map<Integer, Long> counts = new LinkedHashMap<>();
                records(data.signs, session).stream().filter(x -> type.equals(userType(data, session, x.userId)))
                        .forEach(x -> counts.merge(x.userId, 1L, Long::sum));
                String who = "2".equals(type) ? "teacherSignIn" : "studentSign";
                stats.put(who + "Total", String.valueOf(counts.values().stream().mapToLong(Long::longValue).sum()));
                stats.put(who + "Rank", rank(data, counts, "signCount", req.param("limit"), v -> String.valueOf(v)));
            }
            return stats;
        });
        server.on("/api/school/getAboutStudyLengthStats", req -> {
            Data.Session session = data.session(req);
            List<Data.Study> studies = studies(data, session);
            Map<String, Long> byKind = new LinkedHashMap<>();
            for (String kind : new String[] {"zb", "video", "doc", "wzb", "small"}) {
                byKind.put(kind, 0L);
            }
            for (Data.Study x : studies) {
                String type = data.wares.stream().filter(w -> w.courseWareId == x.courseWareId).map(w -> w.courseWareType).findFirst().orElse("");
                byKind.merge("3".equals(type) ? "zb" : "1".equals(type) ? "video" : "4".equals(type) ? "doc" : "2".equals(type) ? "small" : "wzb", x.length, Long::sum);
            }
            Map<String, Object> stats = new LinkedHashMap<>();
            byKind.forEach((kind, seconds) -> {
                stats.put(kind + "Length", hours(seconds));
                stats.put(kind + "LengthL", seconds);
            });
            stats.put("zbTotalLength", hours(byKind.get("zb") + byKind.get("wzb") + byKind.get("small")));
            stats.put("total", hours(studies.stream().mapToLong(x -> x.length).sum()));
            stats.put("studySumChart", chart(req, studies, x -> x.gmtCreate, x -> x.length / 60));
            for (int days : new int[] {7, 30}) {
                Map<Integer, Long> sums = new LinkedHashMap<>();
                studies.stream().filter(x -> x.gmtCreate >= now - days * DAY).forEach(x -> sums.merge(x.userId, x.length, Long::sum));
                stats.put(days == 7 ? "studySumWeekRank" : "studySumMouthRank", rank(data, sums, "studyTimeSum", null, BossDataArea::hours));
            }
            return stats;
        });
    }

    /** Spread statistics: the media accounts, their releases and the visits on what they released. */
    private static void spread(StandInServer server, Data data) {
        long now = System.currentTimeMillis();
        data.releases.forEach(r -> r.gmtCreate = now - r.ago * 60000L);
        data.mediaAccounts.forEach(a -> a.follows.forEach(f -> f.gmtCreate = now - f.ago * 60000L));
        server.on("/api/common/getAppMediaStatistics", req -> {
            Data.Session session = data.session(req);
            List<Data.Release> releases = releases(data, session, null);
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("mediaCount", accounts(data, session).size());
            stats.put("articleCount", releases.stream().filter(r -> "0".equals(r.infoType)).count());
            stats.put("videoCount", releases.stream().filter(r -> "1".equals(r.infoType)).count());
            stats.put("totalVisitCount", visits(data, session, v -> "web".equals(v.busType)).size());
            stats.put("viewCount", releases.stream().filter(r -> "0".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, 0, Long.MAX_VALUE)).sum());
            stats.put("playCount", releases.stream().filter(r -> "1".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, 0, Long.MAX_VALUE)).sum());
            return stats;
        });
        server.on("/api/common/findMediaAccountList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.MediaAccount a : accounts(data, data.session(req))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mediaAccountId", a.mediaAccountId);
                row.put("mediaName", a.mediaName);
                rows.add(row);
            }
            return MarketingArea.list(rows);
        });
        server.on("/api/common/getMediaAllStatistics", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.MediaAccount a : accounts(data, session)) {
                Map<String, Object> row = mediaRow(data, session, a, 0, Long.MAX_VALUE);
                row.put("mediaType", a.mediaType);
                row.put("avatar", a.avatar);
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/common/getMediaViewStatistics", req -> {
            Data.Session session = data.session(req);
            List<Long> days = days(req, "startDate", "endDate");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.MediaAccount a : accounts(data, session)) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (long day : days) {
                    Map<String, Object> point = mediaRow(data, session, a, day, day + DAY);
                    point.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day));
                    list.add(point);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("mediaAccountId", a.mediaAccountId);
                row.put("mediaName", a.mediaName);
                row.put("list", list);
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/common/getAppMediaStatisticsByDate", req -> {
            List<Data.Release> releases = releases(data, data.session(req), null);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long day : days(req, null, null)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("date", new SimpleDateFormat("yyyy-MM-dd").format(day));
                row.put("viewCount", releases.stream().filter(r -> "0".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, day, day + DAY)).sum());
                row.put("playCount", releases.stream().filter(r -> "1".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, day, day + DAY)).sum());
                rows.add(row);
            }
            return rows;
        });
        server.on("/api/common/getReleaseMediaRecord", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Release r : releases(data, session, req.param("infoType"))) {
                Data.MediaAccount a = data.mediaAccounts.stream().filter(m -> m.mediaAccountId == r.mediaAccountId).findFirst().get();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("title", r.title);
                row.put("avatar", a.avatar);
                row.put("mediaName", a.mediaName);
                row.put("createTime", r.gmtCreate);
                row.put("praiseCount", 0);
                row.put("shareCount", shares(data, session, s -> s.busId == r.busId && Integer.parseInt(s.busType) == Integer.parseInt(r.busType)).size());
                row.put("viewCount", releaseVisits(data, r, 0, Long.MAX_VALUE));
                row.put("picPaths", new ArrayList<>());
                rows.add(row);
            }
            Map<String, Object> result = MarketingArea.list(CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
            result.put("total", rows.size());
            return result;
        });
    }

    /** Clue statistics: the school's clues and customers, by the day, item kind and channel of their first visit. */
    private static void clues(StandInServer server, Data data) {
        server.on("/api/common/findClueSummaryStats", req -> {
            List<Data.Traffic> clues = clues(data, data.session(req));
            long today = MarketingArea.dayStart(System.currentTimeMillis());
            Map<String, Object> stats = new LinkedHashMap<>();
            stats.put("clueCountSum", clues.size());
            stats.put("yesterdayClueCount", clues.stream().filter(t -> firstVisit(data, t) >= today - DAY && firstVisit(data, t) < today).count());
            return stats;
        });
        server.on("/api/common/findClueCountByDates", req -> {
            List<Data.Traffic> clues = clues(data, data.session(req));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (long day : days(req, "beginDate", "endDate")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("statsDate", day);
                row.put("clueCount", clues.stream().filter(t -> firstVisit(data, t) >= day && firstVisit(data, t) < day + DAY).count());
                rows.add(row);
            }
            return MarketingArea.list(rows);
        });
        server.on("/api/common/findClueCountByBusType", req -> clueCounts(data, data.session(req), "busType", v -> v == null ? "9"
                : v.busType.matches("\\d+") && Integer.parseInt(v.busType) < 9 ? String.valueOf(Integer.parseInt(v.busType)) : "9"));
        server.on("/api/common/findClueCountBySourceType", req -> clueCounts(data, data.session(req), "sourceType", v -> v == null ? "0" : v.clientType));
        server.on("/api/common/findCluePageListForStats", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.Traffic t : clues(data, data.session(req))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("clueId", t.trafficId);
                row.put("clueAvatar", str(t, "avatar"));
                row.put("clueName", str(t, "clueName"));
                row.put("cluePosition", str(t, "cluePosition"));
                row.put("clueEnterprise", str(t, "clueEnterprise"));
                row.put("clueDescription", str(t, "clueDescription"));
                // the clue's own source, else the title of what it viewed first (as the shared clues list gives it)
                Data.Visit first = first(data, t);
                row.put("sourceDescription", !str(t, "sourceDescription").isEmpty() || first == null ? str(t, "sourceDescription") : first.busTitle);
                row.put("gmtCreate", firstVisit(data, t));
                rows.add(row);
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("gmtCreate"), (Long) a.get("gmtCreate")));
            return MarketingArea.list(CourseArea.page(rows, req.param("currentPage"), req.param("pageSize")));
        });
    }

    static List<Data.Traffic> clues(Data data, Data.Session session) {
        List<Data.Traffic> list = new ArrayList<>();
        data.traffic.stream().filter(t -> t.schoolId == session.school.id && t.visitorType > 0).forEach(list::add);
        return list;
    }

    /** A visitor's first visit, or null for one added by hand. */
    static Data.Visit first(Data data, Data.Traffic t) {
        return data.visits.stream().filter(v -> v.trafficId == t.trafficId).min((a, b) -> Long.compare(a.gmtCreate, b.gmtCreate)).orElse(null);
    }

    static long firstVisit(Data data, Data.Traffic t) {
        Data.Visit v = first(data, t);
        return v == null ? t.gmtVisit : v.gmtCreate;
    }

    static Map<String, Object> clueCounts(Data data, Data.Session session, String key, java.util.function.Function<Data.Visit, String> kind) {
        Map<String, Long> counts = new LinkedHashMap<>();
        clues(data, session).forEach(t -> counts.merge(kind.apply(first(data, t)), 1L, Long::sum));
        List<Map<String, Object>> rows = new ArrayList<>();
        counts.forEach((type, count) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(key, type);
            row.put("clueCount", count);
            rows.add(row);
        });
        return MarketingArea.list(rows);
    }

    static String str(Data.Traffic t, String name) {
        return t.info.has(name) && t.info.get(name).isJsonPrimitive() ? t.info.get(name).getAsString() : "";
    }

    static List<Data.MediaAccount> accounts(Data data, Data.Session session) {
        List<Data.MediaAccount> list = new ArrayList<>();
        data.mediaAccounts.stream().filter(a -> a.schoolId == session.school.id).forEach(list::add);
        return list;
    }

    /** The school's releases, of one infoType when given. */
    static List<Data.Release> releases(Data data, Data.Session session, String infoType) {
        List<Data.Release> list = new ArrayList<>();
        data.releases.stream().filter(r -> accounts(data, session).stream().anyMatch(a -> a.mediaAccountId == r.mediaAccountId)
                && (infoType == null || infoType.isEmpty() || infoType.equals(r.infoType))).forEach(list::add);
        return list;
    }

    static long releaseVisits(Data data, Data.Release r, long from, long to) {
        return data.visits.stream().filter(v -> v.busType.equals(r.busType) && v.busId == r.busId && v.gmtCreate >= from && v.gmtCreate < to).count();
    }

    /** A media account's figures in [from, to): releases, visits on them (shown, read, played) and fans (all its fans
     * over all time, else those that followed in the range). */
    static Map<String, Object> mediaRow(Data data, Data.Session session, Data.MediaAccount a, long from, long to) {
        List<Data.Release> own = new ArrayList<>();
        releases(data, session, null).stream().filter(r -> r.mediaAccountId == a.mediaAccountId).forEach(own::add);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mediaAccountId", a.mediaAccountId);
        row.put("mediaName", a.mediaName);
        row.put("publishCount", own.stream().filter(r -> r.gmtCreate >= from && r.gmtCreate < to).count());
        row.put("showCount", own.stream().mapToLong(r -> releaseVisits(data, r, from, to)).sum());
        row.put("viewCount", own.stream().filter(r -> "0".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, from, to)).sum());
        row.put("playCount", own.stream().filter(r -> "1".equals(r.infoType)).mapToLong(r -> releaseVisits(data, r, from, to)).sum());
        row.put("fansCount", to == Long.MAX_VALUE ? a.fansCount : a.follows.stream().filter(f -> f.gmtCreate >= from && f.gmtCreate < to).count());
        return row;
    }

    static String hours(long seconds) {
        return String.format("%.1f", seconds / 3600.0);
    }

    static List<Data.Study> studies(Data data, Data.Session session) {
        List<Data.Study> list = new ArrayList<>();
        data.studies.stream().filter(x -> x.schoolId == session.school.id).forEach(list::add);
        return list;
    }

    static List<Data.Record> records(List<Data.Record> all, Data.Session session) {
        List<Data.Record> list = new ArrayList<>();
        all.stream().filter(x -> x.schoolId == session.school.id).forEach(list::add);
        return list;
    }

    static String userType(Data data, Data.Session session, int userId) {
        return data.members.stream().filter(m -> m.schoolId == session.school.id && m.userId == userId).map(m -> m.userType).findFirst().orElse("1");
    }

    /** Users ranked by a sum, highest first, as the ranking rows read them. */
    static List<Map<String, Object>> rank(Data data, Map<Integer, Long> sums, String key, String limit, java.util.function.LongFunction<String> text) {
        List<Map<String, Object>> rows = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
            Data.Account a = account(data, e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rank", rows.size() + 1);
            row.put("realName", a == null ? "" : a.realName);
            row.put("nickname", a == null ? "" : a.realName);
            row.put("position", a == null ? "" : a.identity);
            row.put("headPortrait", "");
            row.put(key, text.apply(e.getValue()));
            rows.add(row);
        });
        return rows.subList(0, Math.min(rows.size(), limit == null ? rows.size() : Integer.parseInt(limit)));
    }

    /** A value per day of the request's range (else the last seven days), summed over the items of that day. */
    static <T> List<Map<String, Object>> chart(StandInServer.Req req, List<T> items, ToLongFunction<T> time, ToLongFunction<T> value) throws StandInServer.Fail {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long day : days(req, null, null)) {
            rows.add(point(day, items.stream().filter(x -> time.applyAsLong(x) >= day && time.applyAsLong(x) < day + DAY).mapToLong(value).sum()));
        }
        return rows;
    }

    /** The classes (departments) under superiorId, with their members counted through their sub-classes. */
    static List<Map<String, Object>> departments(Data data, Data.Session session, int superiorId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Data.SchoolClass d : data.schoolClasses) {
            if (d.schoolId == session.school.id && d.parentId == superiorId) {
                String sequence = sequence(data, d.classId);
                int[] counts = new int[2];
                data.members.stream().filter(m -> m.schoolId == d.schoolId && m.state == 1
                        && m.classIds.stream().anyMatch(id -> (sequence(data, id) + "-").startsWith(sequence + "-")))
                        .forEach(m -> counts["2".equals(m.userType) ? 1 : 0]++);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("classId", d.classId);
                row.put("className", d.className);
                row.put("classSequence", sequence);
                row.put("studentCount", counts[0]);
                row.put("teacherCount", counts[1]);
                row.put("hasChildren", data.schoolClasses.stream().anyMatch(c -> c.parentId == d.classId));
                rows.add(row);
            }
        }
        return rows;
    }

    /** A department's path of ids from the top, "1-3". */
    static String sequence(Data data, int classId) {
        for (Data.SchoolClass d : data.schoolClasses) {
            if (d.classId == classId) {
                return d.parentId == 0 ? String.valueOf(classId) : sequence(data, d.parentId) + "-" + classId;
            }
        }
        return String.valueOf(classId);
    }

    static List<Integer> classIds(Data data, String ids) throws StandInServer.Fail {
        List<Integer> list = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                int classId = Integer.parseInt(id.trim());
                if (data.schoolClasses.stream().noneMatch(d -> d.classId == classId)) {
                    throw new StandInServer.Fail("500", "部门不存在", null);
                }
                list.add(classId);
            }
        }
        return list;
    }

    static Data.Account account(Data data, int userId) {
        return data.accounts.stream().filter(a -> a.userId == userId).findFirst().orElse(null);
    }

    static Data.Member member(Data data, Data.Session session, String userId) throws StandInServer.Fail {
        for (Data.Member m : data.members) {
            if (m.schoolId == session.school.id && String.valueOf(m.userId).equals(userId)) {
                return m;
            }
        }
        throw new StandInServer.Fail("500", "成员不存在", null);
    }

    static String required(StandInServer.Req req, String name) throws StandInServer.Fail {
        String value = req.param(name);
        if (value == null || value.isEmpty()) {
            throw new StandInServer.Fail("500", "缺少参数 " + name, null);
        }
        return value;
    }

    static boolean isInfo(Data.Visit v) {
        return "001".equals(v.busType) || "002".equals(v.busType);
    }

    static List<Data.Visit> visits(Data data, Data.Session session, Predicate<Data.Visit> test) {
        List<Data.Visit> list = new ArrayList<>();
        data.visits.stream().filter(v -> v.schoolId == session.school.id && test.test(v)).forEach(list::add);
        return list;
    }

    static List<Data.Share> shares(Data data, Data.Session session, Predicate<Data.Share> test) {
        List<Data.Share> list = new ArrayList<>();
        data.shares.stream().filter(s -> s.schoolId == session.school.id && test.test(s)).forEach(list::add);
        return list;
    }

    static List<Data.FormFill> forms(Data data, Data.Session session) {
        List<Data.FormFill> list = new ArrayList<>();
        data.formFills.stream().filter(f -> f.schoolId == session.school.id).forEach(list::add);
        return list;
    }

    static int visitorType(Data data, int trafficId) {
        return data.traffic.stream().filter(t -> t.trafficId == trafficId).mapToInt(t -> t.visitorType).findFirst().orElse(0);
    }

    /** The school's business cards (its accounts), their shares, visitors and views in [from, to). */
    static long[] cardCounts(Data data, Data.Session session, long from, long to) {
        List<Data.Visit> views = visits(data, session, v -> "601".equals(v.busType) && v.gmtCreate >= from && v.gmtCreate < to);
        return new long[] {
            data.accounts.stream().filter(a -> a.schools.contains(session.school.id)).count(),
            shares(data, session, s -> "601".equals(s.busType) && s.gmtCreate >= from && s.gmtCreate < to).size(),
            views.stream().map(v -> v.trafficId).distinct().count(),
            views.size()};
    }

    static Map<String, Object> interactions(long shares, long actions) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("interactCount", shares + actions);
        result.put("shareCount", shares);
        result.put("transmitCount", actions);
        for (String name : new String[] {"praiseCount", "commentCount", "barrageCount", "collectCount"}) {
            result.put(name, 0);
        }
        return result;
    }

    static long count(List<Data.Visit> visits, long day, Predicate<Data.Visit> test) {
        return visits.stream().filter(v -> v.gmtCreate >= day && v.gmtCreate < day + DAY && test.test(v)).count();
    }

    static List<Map<String, Object>> named(List<Data.Visit> visits, java.util.function.Function<Data.Visit, String> name) {
        Map<String, Long> counts = new LinkedHashMap<>();
        visits.forEach(v -> counts.merge(name.apply(v), 1L, Long::sum));
        List<Map<String, Object>> rows = new ArrayList<>();
        counts.forEach((n, c) -> rows.add(nameCount("name", n, c)));
        return rows;
    }

    static Map<String, Object> nameCount(String key, String name, long count) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put(key, name);
        row.put("count", count);
        return row;
    }

    static Map<String, Object> point(long day, long count) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("dateTime", new SimpleDateFormat("yyyy-MM-dd").format(day));
        row.put("count", count);
        return row;
    }

    static double rate(long part, long whole) {
        return whole == 0 ? 0 : Math.round(part * 1000.0 / whole) / 10.0;
    }

    /** [start, end) of the request's day range (both days included), else the last seven days. */
    static long[] range(StandInServer.Req req, String from, String to) throws StandInServer.Fail {
        long today = MarketingArea.dayStart(System.currentTimeMillis());
        if (from == null || req.param(from) == null || req.param(from).isEmpty()) {
            return new long[] {today - 6 * DAY, today + DAY};
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
            return new long[] {format.parse(req.param(from)).getTime(), format.parse(req.param(to)).getTime() + DAY};
        } catch (ParseException | NullPointerException e) {
            throw new StandInServer.Fail("500", "日期格式错误", null);
        }
    }

    static List<Long> days(StandInServer.Req req, String from, String to) throws StandInServer.Fail {
        long[] range = range(req, from, to);
        List<Long> days = new ArrayList<>();
        for (long day = range[0]; day < range[1]; day += DAY) {
            days.add(day);
        }
        return days;
    }
}
