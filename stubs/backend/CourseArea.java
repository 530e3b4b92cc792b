// Stand-in backend, course area (see StandInServer): coursewares (list, detail, create, edit, delete), their attachments and goods, file uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CourseArea implements StandInServer.Area {
    /** The end the app shows as "no end" for a cloud video. */
    private static final long NO_END = 4697884800000L;

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        server.on("/api/course/getNewCourseWareList", req -> {
            Data.Session session = data.session(req);
            List<String> types = Arrays.asList(String.valueOf(req.param("courseWareType")).split(","));
            List<Data.Ware> mine = new ArrayList<>();
            for (Data.Ware w : data.wares) {
                boolean visible = w.schoolId == session.school.id
                        && ("TEACHER".equals(session.account.identity) ? w.myUserId == session.account.userId || assists(w, session) : true);
                if (visible && types.contains(w.courseWareType)) {
                    mine.add(w);
                }
            }
            mine.sort(Comparator.comparingLong((Data.Ware w) -> w.gmtCourseStartTimeStamp).reversed());
            List<Data.Ware> page = page(mine, req.param("currentPage"), req.param("pageSize"));
            List<Map<String, Object>> directories = new ArrayList<>();
            Map<Long, List<JsonObject>> byDay = new LinkedHashMap<>();
            for (Data.Ware w : page) {
                JsonObject bean = server.gson.toJsonTree(w).getAsJsonObject();
                bean.addProperty("isAssistantTeacher", assists(w, session));
                byDay.computeIfAbsent(startOfDay(w.gmtCourseStartTimeStamp), d -> new ArrayList<>()).add(bean);
            }
            for (Map.Entry<Long, List<JsonObject>> day : byDay.entrySet()) {
                Map<String, Object> directory = new LinkedHashMap<>();
                directory.put("courseDirectoryId", directories.size() + 1);
                directory.put("courseWareCount", day.getValue().size());
                directory.put("totalCWCount", day.getValue().size());
                directory.put("directoryDate", day.getKey());
                directory.put("courseWares", day.getValue());
                directories.add(directory);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", mine.size());
            result.put("list", directories);
            return result;
        });
        // With the server's time, which the live rooms count down from, and the path of the courseware's uploaded file.
        server.on("/api/course/getCourseWareInfo", req -> {
            Data.Session session = data.session(req);
            JsonObject info = server.gson.toJsonTree(data.ware(intParam(req, "courseWareId"))).getAsJsonObject();
            info.addProperty("timeStamp", System.currentTimeMillis());
            MineArea.Source file = MineArea.current.sources.get(data.ware(intParam(req, "courseWareId")).commonSourceId);
            if (file != null) {
                info.addProperty("sourceUrl", file.path);
            }
            info.addProperty("praise", data.warePraises.containsKey(intParam(req, "courseWareId"))
                    && data.warePraises.get(intParam(req, "courseWareId")).contains(session.account.userId));
            LiveArea.addStreams(info, data.ware(intParam(req, "courseWareId")));
            return info;
        });
        server.on("/api/course/getCourseWareById", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("courseWareId", w.courseWareId);
            result.put("courseWareName", w.courseWareName);
            result.put("courseWareType", w.courseWareType);
            result.put("introduce", w.introduce);
            result.put("cover", w.cover);
            result.put("coverId", w.coverId);
            result.put("commonSourceId", w.commonSourceId);
            result.put("fileName", w.fileName);
            result.put("fileSize", w.fileSize);
            result.put("sourceSuffix", w.sourceSuffix);
            result.put("liveType", w.liveType);
            result.put("liveId", w.liveId);
            result.put("pushUrl", w.pushUrl);
            result.put("liveLength", w.liveLength);
            result.put("allowBackView", w.allowBackView);
            result.put("attachmentCount", w.attachmentIds.size());
            result.put("gmtCourseStartTimeStamp", w.gmtCourseStartTimeStamp);
            result.put("gmtCourseEndTimeStamp", w.gmtCourseEndTimeStamp);
            result.put("gmtCreateTimeStamp", w.gmtCreateTimeStamp);
            result.put("cameraDeviceList", w.cameraDevice.isEmpty() ? new JsonArray() : JsonParser.parseString(w.cameraDevice));
            return result;
        });
        // The forms of the live list (add/editNewCourseWare) and the course's own form (add/editCourseWare).
        for (String path : new String[]{"/api/course/addNewCourseWare", "/api/course/addCourseWare"}) {
            server.on(path, req -> {
                Data.Session session = data.session(req);
                Data.Ware w = new Data.Ware();
                int id = 1;
                for (Data.Ware other : data.wares) {
                    id = Math.max(id, other.courseWareId + 1);
                }
                w.courseWareId = id;
                w.schoolId = session.school.id;
                w.myUserId = session.account.userId;
                w.userId = session.account.userId;
                w.realName = session.account.realName;
                w.gmtCreate = w.gmtCreateTimeStamp = System.currentTimeMillis();
                fill(data, w, req);
                data.wares.add(w);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("courseWareId", w.courseWareId);
                return result;
            });
        }
        for (String path : new String[]{"/api/course/editNewCourseWare", "/api/course/editCourseWare"}) {
            server.on(path, req -> {
                data.session(req);
                Data.Ware w = data.ware(intParam(req, "courseWareId"));
                fill(data, w, req);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("courseWareId", w.courseWareId);
                return result;
            });
        }
        server.on("/api/course/buildLiveUrl", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            w.liveId = String.valueOf(w.courseWareId);
            w.pushUrl = "rtmp://127.0.0.1:1935/live/" + w.liveId;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pushUrl", w.pushUrl);
            result.put("liveId", w.liveId);
            return result;
        });
        // The stand-in keeps no courses, so a course has no chapters and no assistant teacher.
        server.on("/api/course/getDirectoryList", req -> {
            data.session(req);
            return new ArrayList<>();
        });
        server.on("/api/course/getCourseAssistantTeacher", req -> {
            data.session(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("assistantTeacher", "");
            return result;
        });
        server.on("/api/school/findAvailableWareTypes", req -> {
            Data.School school = data.session(req).school;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("availableWareTypes", school.availableWareTypes);
            return result;
        });
        server.on("/api/course/deleteCourseWare", req -> {
            data.session(req);
            data.wares.remove(data.ware(intParam(req, "courseWareId")));
            return null;
        });

        // Attachments: setCommonSource replaces the courseware's list with the ids given.
        server.on("/api/course/setCommonSource", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            List<Integer> files = new ArrayList<>();
            for (String id : String.valueOf(req.param("files")).split(",")) {
                if (!id.trim().isEmpty()) {
                    int sourceId = Integer.parseInt(id.trim());
                    if (!MineArea.current.sources.containsKey(sourceId)) {
                        throw new StandInServer.Fail("500", "附件不存在", null);
                    }
                    files.add(sourceId);
                }
            }
            w.attachmentIds = files;
            w.attachmentCount = files.size();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("courseWareId", w.courseWareId);
            return result;
        });
        server.on("/api/common/getWareAttachList", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : w.attachmentIds) {
                MineArea.Source source = MineArea.current.sources.get(id);
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("sourceId", id);
                bean.put("courseWareId", w.courseWareId);
                bean.put("sourceName", source.name);
                int dot = source.name.lastIndexOf('.');
                bean.put("originalSuffix", dot < 0 ? "" : source.name.substring(dot + 1));
                bean.put("downloadUrl", source.path);
                bean.put("sourceSize", source.bytes.length / 1024);
                list.add(bean);
            }
            return list;
        });

        // A courseware's document, for the document viewer; the token comes in the query.
        server.on("/api/common/previewAttachment", req -> {
            if (!data.sessions.containsKey(String.valueOf(req.param("token")))) {
                data.session(req);
            }
            if ("notice_attachment".equals(req.param("busType"))) {
                return NoticeArea.attachment(data, req);
            }
            MineArea.Source source = MineArea.current.sources.get(intParam(req, "sourceId"));
            if (source == null) {
                throw new StandInServer.Fail("404", "文件不存在", null);
            }
            return new StandInServer.Raw("application/octet-stream", source.bytes);
        });
        // Uploads themselves are MineArea's common/upload: a file whose bytes (MD5, lower-case hex) match
        // a stored upload is reported as stored already, with that upload's id as sourceId.
        server.on("/api/common/upload/checkFile", req -> {
            data.session(req);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("fileExists", false);
            for (MineArea.Source source : MineArea.current.sources.values()) {
                if (md5(source.bytes).equals(req.param("checksum"))) {
                    result.put("fileExists", true);
                    result.put("sourceId", source.id);
                }
            }
            return result;
        });

        // Goods: state "1" lists what the courseware sells, "2" what it can still add.
        server.on("/api/course/selectWareLiveShopList", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            boolean bound = "1".equals(req.param("state"));
            String shopType = req.param("shopType");
            String condition = req.param("condition");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Data.Shop shop : data.shops) {
                Data.WareShop link = link(w, shop.shopId, shop.shopType);
                if ((link != null) != bound
                        || (shopType != null && !shopType.isEmpty() && !shopType.equals(shop.shopType))
                        || (condition != null && !condition.isEmpty() && !shop.shopName.contains(condition))) {
                    continue;
                }
                Map<String, Object> bean = shopBean(shop);
                bean.put("firstLevelScale", link == null ? 0 : link.firstLevelScale);
                all.add(bean);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", all.size());
            result.put("list", page(all, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        server.on("/api/course/setWareIsLiveShop", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            JsonElement list = req.json == null ? null : req.json.get("liveShopList");
            if (list != null && list.isJsonPrimitive()) {
                list = JsonParser.parseString(list.getAsString());
            }
            if (list == null || !list.isJsonArray()) {
                throw new StandInServer.Fail("500", "请选择商品", null);
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                int shopId = item.get("shopId").getAsInt();
                String shopType = item.get("shopType").getAsString();
                Data.WareShop link = link(w, shopId, shopType);
                if ("2".equals(req.param("type"))) {
                    w.liveShops.remove(link);
                } else if (link == null) {
                    link = new Data.WareShop();
                    link.shopId = shopId;
                    link.shopType = shopType;
                    w.liveShops.add(link);
                }
            }
            w.isLiveShop = w.liveShops.isEmpty() ? 0 : 1;
            return null;
        });
        server.on("/api/course/setLiveShopLevelScale", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            Data.WareShop link = link(w, intParam(req, "shopId"), req.param("shopType"));
            if (link == null) {
                throw new StandInServer.Fail("500", "商品未添加到直播", null);
            }
            link.firstLevelScale = Double.parseDouble(req.param("firstLevelScale"));
            return null;
        });
        server.on("/api/course/getWareLiveShopList", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.WareShop link : w.liveShops) {
                for (Data.Shop shop : data.shops) {
                    if (shop.shopId == link.shopId && shop.shopType.equals(link.shopType)) {
                        Map<String, Object> bean = shopBean(shop);
                        bean.put("state", link.state);
                        list.add(bean);
                    }
                }
            }
            return list;
        });
        server.on("/api/course/pushLiveShop", req -> {
            data.session(req);
            Data.Ware w = data.ware(intParam(req, "courseWareId"));
            Data.WareShop link = link(w, intParam(req, "shopId"), req.param("shopType"));
            if (link == null) {
                return false;
            }
            link.state = "0".equals(req.param("type")) ? "1" : "2";
            return true;
        });
        // State "1" names the first feedback questionnaire the user was asked and has not answered yet.
        server.on("/api/common/getFeedbackQuestionnaire", req -> {
            int userId = data.session(req).account.userId;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("state", "0");
            result.put("courseWareId", intParam(req, "courseWareId"));
            for (Data.FeedbackQuestionnaire q : data.feedbackQuestionnaires) {
                if (q.userIds.contains(userId) && !q.answeredBy.contains(userId)) {
                    result.put("state", "1");
                    result.put("courseWareId", q.courseWareId);
                    result.put("questionnaireId", q.questionnaireId);
                    break;
                }
            }
            return result;
        });
    }

    /** Whether the logged-in user is one of the courseware's assistant teachers. */
    static boolean assists(Data.Ware w, Data.Session session) {
        return Arrays.asList(w.assistantTeacher.split(",")).contains(String.valueOf(session.account.userId));
    }

    /** Writes a create or edit form into the courseware; times come as "yyyy-MM-dd HH:mm". */
    private static void fill(Data data, Data.Ware w, StandInServer.Req req) throws StandInServer.Fail {
        String name = req.param("courseWareName");
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.Fail("500", "课件名称不能为空", null);
        }
        w.courseWareName = name;
        w.courseWareType = req.param("courseWareType");
        w.introduce = text(req, "introduce");
        w.cover = text(req, "cover");
        w.coverId = parseInt(req.param("coverId"));
        w.allowBackView = text(req, "allowBackView");
        w.isAllowBackView = !w.allowBackView.isEmpty();
        if (req.param("courseId") != null) {
            w.courseId = parseInt(req.param("courseId"));
        }
        if (req.param("liveType") != null) {
            w.liveType = req.param("liveType");
        }
        if (req.param("assistantTeacher") != null) {
            w.assistantTeacher = req.param("assistantTeacher");
        }
        if (req.param("cameraDevice") != null) {
            w.cameraDevice = req.param("cameraDevice");
        }
        if (req.param("commonSourceId") != null) {
            w.commonSourceId = parseInt(req.param("commonSourceId"));
            w.fileSize = parseInt(req.param("fileSize"));
            w.sourceSuffix = text(req, "sourceSuffix");
            MineArea.Source video = MineArea.current.sources.get(w.commonSourceId);
            w.fileName = video == null ? "" : video.name;
        }
        w.liveLength = parseInt(req.param("liveLength"));
        String start = text(req, "gmtCourseStart");
        if (start.isEmpty()) {
            w.gmtCourseStart = w.gmtCourseStartTimeStamp = w.gmtCreate;
            w.gmtCourseEndTimeStamp = NO_END;
        } else {
            try {
                w.gmtCourseStart = w.gmtCourseStartTimeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(start).getTime();
            } catch (ParseException e) {
                throw new StandInServer.Fail("500", "开始时间格式错误", null);
            }
            w.gmtCourseEndTimeStamp = w.liveLength > 0 ? w.gmtCourseStartTimeStamp + w.liveLength * 1000L : NO_END;
        }
    }

    private static Data.WareShop link(Data.Ware w, int shopId, String shopType) {
        for (Data.WareShop link : w.liveShops) {
            if (link.shopId == shopId && link.shopType.equals(shopType)) {
                return link;
            }
        }
        return null;
    }

    static Map<String, Object> shopBean(Data.Shop shop) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("shopId", shop.shopId);
        bean.put("shopType", shop.shopType);
        bean.put("shopInfoType", shop.shopInfoType);
        bean.put("shopName", shop.shopName);
        bean.put("cover", shop.cover);
        bean.put("price", shop.price);
        bean.put("standardsPrice", shop.standardsPrice);
        bean.put("deadline", shop.deadline);
        return bean;
    }

    /** Page currentPage (from 1) of pageSize items; all items when either is missing. */
    static <T> List<T> page(List<T> all, String currentPage, String pageSize) {
        if (currentPage == null || pageSize == null) {
            return all;
        }
        int size = Integer.parseInt(pageSize);
        int from = Math.min(all.size(), (Integer.parseInt(currentPage) - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int intParam(StandInServer.Req req, String name) throws StandInServer.Fail {
        String value = req.param(name);
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("500", "参数错误: " + name, null);
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(StandInServer.Req req, String name) {
        String value = req.param(name);
        return value == null ? "" : value;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
