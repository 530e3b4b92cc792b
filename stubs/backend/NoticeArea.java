// Stand-in backend, notice area (see StandInServer): the notices a user receives (read state, attachment, business link) and the teacher's group sends to IM groups.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NoticeArea implements StandInServer.Area {
    /** The group sends, in the order made. */
    private final List<Map<String, Object>> groupSends = new ArrayList<>();

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        // The user's notices, newest first; state "0" while unread.
        server.on("/api/common/listUserNotice", req -> {
            Data.Session session = data.session(req);
            List<Data.Notice> mine = new ArrayList<>();
            for (Data.Notice n : data.notices) {
                if (n.schoolId == session.school.id && n.receivers.contains(session.account.userId)) {
                    mine.add(n);
                }
            }
            mine.sort(Comparator.comparingLong((Data.Notice n) -> n.gmtSend).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Notice n : CourseArea.page(mine, req.param("currentPage"), req.param("pageSize"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("commonNoticeId", n.commonNoticeId);
                row.put("title", n.title);
                row.put("detail", n.detail);
                row.put("fileName", n.fileName);
                row.put("filePath", n.fileName.isEmpty() ? "" : "/api/common/previewAttachment?busType=notice_attachment&busId=" + n.commonNoticeId);
                row.put("gmtSend", n.gmtSend);
                row.put("headPortrait", n.headPortrait);
                row.put("questionnaireId", n.questionnaireId);
                row.put("realName", n.senderName);
                row.put("state", n.readBy.contains(session.account.userId) ? "1" : "0");
                list.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", mine.size());
            result.put("list", list);
            return result;
        });
        server.on("/api/common/noticeDetail", req -> {
            Data.Session session = data.session(req);
            Data.Notice n = notice(data, req, session);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("businessType", n.businessType);
            detail.put("businessId", n.businessId);
            detail.put("userId", n.userId);
            detail.put("realName", n.realName);
            detail.put("isAnswered", n.answeredBy.contains(session.account.userId) ? 1 : 0);
            return detail;
        });
        server.on("/api/common/editNoticeState", req -> {
            Data.Session session = data.session(req);
            Data.Notice n = notice(data, req, session);
            if (!n.readBy.contains(session.account.userId)) {
                n.readBy.add(session.account.userId);
            }
            return null;
        });
        // A notice as an IM group shows it, with who has read it and who has not.
        server.on("/api/common/getImNotice", req -> {
            Data.Session session = data.session(req);
            Data.Notice n = notice(data, req, session);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("title", n.title);
            detail.put("detail", n.detail);
            detail.put("realName", n.senderName);
            detail.put("nickname", n.senderName);
            detail.put("gmtCreate", n.gmtSend);
            detail.put("isNeedConfirm", 1);
            List<Map<String, Object>> read = new ArrayList<>();
            List<Map<String, Object>> unread = new ArrayList<>();
            for (Integer user : n.receivers) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("realName", name(data, user));
                row.put("nickname", name(data, user));
                (n.readBy.contains(user) ? read : unread).add(row);
            }
            detail.put("readUser", read);
            detail.put("unReadUser", unread);
            List<Map<String, Object>> files = new ArrayList<>();
            if (!n.fileName.isEmpty()) {
                Map<String, Object> file = new LinkedHashMap<>();
                file.put("sourceName", n.fileName);
                file.put("sourcePath", "/api/common/previewAttachment?busType=notice_attachment&busId=" + n.commonNoticeId);
                files.add(file);
            }
            detail.put("list", files);
            return detail;
        });
        // The teacher's messages sent to several IM groups at once, newest first.
        server.on("/api/user/im/groupSendList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> send : groupSends) {
                if (send.get("userId").equals(session.account.userId)) {
                    mine.add(0, send);
                }
            }
            return mine;
        });
        server.on("/api/user/im/createGroupSend", req -> {
            Data.Session session = data.session(req);
            String content = req.param("content");
            String groups = req.param("targetGroups");
            if (content == null || content.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "内容不能为空", null);
            }
            if (groups == null || groups.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "请选择班级", null);
            }
            Map<String, Object> send = new LinkedHashMap<>();
            send.put("groupSendId", groupSends.size() + 1);
            send.put("content", content);
            send.put("targetGroups", groups);
            send.put("gmtCreate", System.currentTimeMillis());
            send.put("userId", session.account.userId);
            groupSends.add(send);
            return null;
        });
    }

    /** The notice's attachment, for common/previewAttachment with busType notice_attachment. */
    static StandInServer.Raw attachment(Data data, StandInServer.Req req) throws StandInServer.Fail {
        for (Data.Notice n : data.notices) {
            if (String.valueOf(n.commonNoticeId).equals(req.param("busId")) && !n.fileName.isEmpty()) {
                return new StandInServer.Raw("application/octet-stream", n.fileText.getBytes(StandardCharsets.UTF_8));
            }
        }
        throw new StandInServer.Fail("404", "文件不存在", null);
    }

    private static String name(Data data, int userId) {
        for (Data.Account a : data.accounts) {
            if (a.userId == userId) {
                return a.realName;
            }
        }
        for (Data.Student s : data.students) {
            if (s.userId == userId) {
                return s.realName;
            }
        }
        return String.valueOf(userId);
    }

    private static Data.Notice notice(Data data, StandInServer.Req req, Data.Session session) throws StandInServer.Fail {
        for (Data.Notice n : data.notices) {
            if (String.valueOf(n.commonNoticeId).equals(String.valueOf(req.param("commonNoticeId")).trim())
                    && n.receivers.contains(session.account.userId)) {
                return n;
            }
        }
        throw new StandInServer.Fail("500", "通知不存在", null);
    }
}
