// Stand-in backend, comment area (see StandInServer): comments and replies on coursewares, their praises, the praise of a courseware, and the learners' works (opus).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CommentArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        // Top-level comments of a courseware, newest first, each with its first two replies.
        server.on("/api/common/listCommentWithPage", req -> {
            Data.Session session = data.session(req);
            int wareId = intParam(req, "courseWareId");
            List<Data.Comment> top = new ArrayList<>();
            for (Data.Comment c : data.comments) {
                if (c.courseWareId == wareId && c.fkCommonCommentId == 0) {
                    top.add(c);
                }
            }
            top.sort(Comparator.comparingLong((Data.Comment c) -> c.gmtCreate).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Data.Comment c : CourseArea.page(top, req.param("currentPage"), req.param("pageSize"))) {
                Map<String, Object> item = row(c, session);
                List<Map<String, Object>> replies = replies(data, c.commonCommentId, session);
                item.put("replyList", replies.subList(0, Math.min(2, replies.size())));
                list.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", top.size());
            result.put("list", list);
            return result;
        });
        server.on("/api/common/listReplyWithPage", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> replies = replies(data, intParam(req, "fkCommonCommentId"), session);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", replies.size());
            result.put("list", CourseArea.page(replies, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        // A comment on the courseware, or a reply to one of its comments (fkCommonCommentId).
        server.on("/api/common/saveCommentOrReply", req -> {
            Data.Session session = data.session(req);
            String detail = req.param("detailOld");
            if (detail == null || detail.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "评论内容不能为空", null);
            }
            Data.Comment c = new Data.Comment();
            if (req.param("fkCommonCommentId") != null) {
                Data.Comment parent = comment(data, intParam(req, "fkCommonCommentId"));
                c.fkCommonCommentId = parent.commonCommentId;
                c.courseWareId = parent.courseWareId;
                c.courseId = parent.courseId;
            } else {
                c.courseWareId = data.ware(intParam(req, "courseWareId")).courseWareId;
                c.courseId = req.param("courseId") == null ? 0 : intParam(req, "courseId");
            }
            int id = 1;
            for (Data.Comment other : data.comments) {
                id = Math.max(id, other.commonCommentId + 1);
            }
            c.commonCommentId = id;
            c.userId = session.account.userId;
            c.realName = session.account.realName;
            c.nickname = session.account.username;
            c.detail = detail;
            c.gmtCreate = System.currentTimeMillis();
            data.comments.add(c);
            return row(c, session);
        });
        // Deletes one of the user's own comments, with its replies.
        server.on("/api/common/deleteCommentByMy", req -> {
            Data.Session session = data.session(req);
            Data.Comment c = comment(data, intParam(req, "commonCommentId"));
            if (c.userId != session.account.userId) {
                throw new StandInServer.Fail("403", "只能删除自己的评论", null);
            }
            data.comments.removeIf(o -> o == c || o.fkCommonCommentId == c.commonCommentId);
            return null;
        });
        // Praises the comment, or takes the user's praise back.
        server.on("/api/common/updatePraiseCount", req -> {
            Data.Session session = data.session(req);
            Data.Comment c = comment(data, intParam(req, "commonCommentId"));
            Integer user = session.account.userId;
            if (!c.praisedBy.remove(user)) {
                c.praisedBy.add(user);
            }
            return c.praisedBy.size();
        });
        // Praises the courseware, or takes the praise back; answers "1" when it is now praised.
        server.on("/api/course/praiseCourseWare", req -> {
            Data.Session session = data.session(req);
            Set<Integer> users = data.warePraises.computeIfAbsent(data.ware(intParam(req, "courseWareId")).courseWareId,
                    k -> new LinkedHashSet<>());
            if (users.remove(session.account.userId)) {
                return "0";
            }
            users.add(session.account.userId);
            return "1";
        });
        // The user's works on a courseware (and course), newest first; deleted ones (state 3) are left out.
        server.on("/api/comments/listOpusSquareByMy", req -> {
            Data.Session session = data.session(req);
            int wareId = intParam(req, "courseWareId");
            int courseId = req.param("courseId") == null ? 0 : intParam(req, "courseId");
            List<Data.Opus> mine = new ArrayList<>();
            for (Data.Opus o : data.opuses) {
                if (o.userId == session.account.userId && o.courseWareId == wareId && !"3".equals(o.state)
                        && (courseId == 0 || o.courseId == courseId)) {
                    mine.add(o);
                }
            }
            mine.sort(Comparator.comparingLong((Data.Opus o) -> o.gmtCreate).reversed());
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", mine.size());
            result.put("list", CourseArea.page(mine, req.param("currentPage"), req.param("pageSize")));
            return result;
        });
        server.on("/api/comments/getOpusById", req -> {
            data.session(req);
            return opus(data, intParam(req, "commentsId"));
        });
        // A new work of the user on the courseware.
        server.on("/api/comments/saveOpus", req -> {
            Data.Session session = data.session(req);
            Data.Opus o = new Data.Opus();
            o.title = req.param("title");
            if (o.title == null || o.title.trim().isEmpty()) {
                throw new StandInServer.Fail("500", "作品标题不能为空", null);
            }
            o.courseWareId = data.ware(intParam(req, "courseWareId")).courseWareId;
            o.courseId = req.param("courseId") == null ? 0 : intParam(req, "courseId");
            o.detail = req.param("detail") == null ? "" : req.param("detail");
            o.commentsId = 1;
            for (Data.Opus other : data.opuses) {
                o.commentsId = Math.max(o.commentsId, other.commentsId + 1);
            }
            o.userId = session.account.userId;
            o.gmtCreate = System.currentTimeMillis();
            data.opuses.add(o);
            return o;
        });
        // Changes one of the user's own works: its title, detail and state (3 deletes it).
        server.on("/api/comments/updateOpus", req -> {
            Data.Session session = data.session(req);
            Data.Opus o = opus(data, intParam(req, "commentsId"));
            if (o.userId != session.account.userId) {
                throw new StandInServer.Fail("403", "只能修改自己的作品", null);
            }
            if (req.param("title") != null) {
                o.title = req.param("title");
            }
            if (req.param("detail") != null) {
                o.detail = req.param("detail");
            }
            if (req.param("state") != null) {
                o.state = req.param("state");
            }
            return null;
        });
    }

    private static List<Map<String, Object>> replies(Data data, int commentId, Data.Session session) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Data.Comment c : data.comments) {
            if (c.fkCommonCommentId == commentId) {
                replies.add(row(c, session));
            }
        }
        return replies;
    }

    private static Map<String, Object> row(Data.Comment c, Data.Session session) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("commonCommentId", c.commonCommentId);
        row.put("userId", c.userId);
        row.put("realName", c.realName);
        row.put("nickname", c.nickname);
        row.put("headPortrait", c.headPortrait);
        row.put("detail", c.detail);
        row.put("gmtCreate", c.gmtCreate);
        row.put("praiseCount", c.praisedBy.size());
        row.put("popularityCount", c.praisedBy.size());
        row.put("isPraise", c.praisedBy.contains(session.account.userId) ? 1 : 0);
        return row;
    }

    private static Data.Opus opus(Data data, int id) throws StandInServer.Fail {
        for (Data.Opus o : data.opuses) {
            if (o.commentsId == id && !"3".equals(o.state)) {
                return o;
            }
        }
        throw new StandInServer.Fail("404", "该作品不存在", null);
    }

    private static Data.Comment comment(Data data, int id) throws StandInServer.Fail {
        for (Data.Comment c : data.comments) {
            if (c.commonCommentId == id) {
                return c;
            }
        }
        throw new StandInServer.Fail("404", "该评论不存在", null);
    }

    private static int intParam(StandInServer.Req req, String name) throws StandInServer.Fail {
        try {
            return Integer.parseInt(String.valueOf(req.param(name)).trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("500", "参数错误: " + name, null);
        }
    }
}
