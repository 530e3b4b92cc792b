// Stand-in backend, the learner's contacts (see StandInServer): friend requests sent, listed and accepted; video chat tokens.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A friend request goes from one user to another (named by user id or name); accepting it makes them friends. */
final class LearnerContactArea implements StandInServer.Area {

    @Override
    public void register(StandInServer server) {
        Data data = server.data;

        server.on("/api/user/im/applyFriend", req -> {
            Data.Session session = data.session(req);
            Data.Account to = user(data, req.param("friendUid"));
            if (to == null) {
                throw new StandInServer.Fail("500", "用户不存在", null);
            }
            if (to == session.account) {
                throw new StandInServer.Fail("500", "不能添加自己为好友", null);
            }
            if (friends(data, session.account.userId, to.userId)) {
                throw new StandInServer.Fail("500", "你们已经是好友了", null);
            }
            for (Data.FriendApply apply : data.friendApplies) {
                if (apply.fromUserId == session.account.userId && apply.toUserId == to.userId && apply.dealresult == 0) {
                    throw new StandInServer.Fail("500", "已发送过好友申请，请等待对方确认", null);
                }
            }
            Data.FriendApply apply = new Data.FriendApply();
            apply.fromUserId = session.account.userId;
            apply.toUserId = to.userId;
            apply.reason = req.param("remark") == null ? "" : req.param("remark");
            data.friendApplies.add(apply);
            return null;
        });
        // The requests to the user not yet accepted, with who sent them (their IM name is as user/im/userRegister gives it).
        server.on("/api/user/im/myApplierList", req -> {
            Data.Session session = data.session(req);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Data.FriendApply apply : data.friendApplies) {
                Data.Account from = user(data, String.valueOf(apply.fromUserId));
                if (apply.toUserId == session.account.userId && apply.dealresult == 0 && from != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("userId", String.valueOf(from.userId));
                    row.put("userName", "s" + session.school.id + "_" + from.username);
                    row.put("nickname", from.realName);
                    row.put("realName", from.realName);
                    row.put("headPortrait", "");
                    row.put("reason", apply.reason);
                    row.put("dealresult", apply.dealresult);
                    row.put("fromUserId", String.valueOf(from.userId));
                    rows.add(row);
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("total", rows.size());
            result.put("list", rows);
            return result;
        });
        server.on("/api/user/im/confirmFriendApply", req -> {
            Data.Session session = data.session(req);
            for (Data.FriendApply apply : data.friendApplies) {
                if (String.valueOf(apply.fromUserId).equals(req.param("friendUid")) && apply.toUserId == session.account.userId && apply.dealresult == 0) {
                    apply.dealresult = 1;
                    cn.jpush.im.android.api.JMessageAdmin.addFriends("s" + session.school.id + "_" + session.account.username,
                            "s" + session.school.id + "_" + user(data, req.param("friendUid")).username);
                    return "已添加好友";
                }
            }
            throw new StandInServer.Fail("500", "好友申请不存在", null);
        });
        // A user's token for a video chat channel, kept with the channel's members.
        server.on("/api/webchat/generateUserToken", req -> {
            Data.Session session = data.session(req);
            String channel = req.param("channelId");
            if (channel == null || channel.isEmpty()) {
                throw new StandInServer.Fail("500", "聊天室号不能为空", null);
            }
            data.chatChannels.computeIfAbsent(channel, c -> new java.util.LinkedHashSet<>()).add(session.account.userId);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("channelId", channel);
            result.put("uid", session.account.userId);
            result.put("token", channelToken(channel, session.account.userId));
            return result;
        });
    }

    /** A user's token for a channel: the same for the same user and channel, as a token service gives it. */
    private static String channelToken(String channel, int uid) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest((channel + ":" + uid).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Data.Account user(Data data, String idOrName) {
        for (Data.Account a : data.accounts) {
            if (String.valueOf(a.userId).equals(idOrName)) {
                return a;
            }
        }
        return data.account(idOrName);
    }

    /** Friends are the two ends of an accepted request. */
    private static boolean friends(Data data, int a, int b) {
        for (Data.FriendApply apply : data.friendApplies) {
            if (apply.dealresult == 1 && (apply.fromUserId == a && apply.toUserId == b || apply.fromUserId == b && apply.toUserId == a)) {
                return true;
            }
        }
        return false;
    }
}
