// Stand-in backend, live area (see StandInServer): the live rooms' endpoints (webchat/*, a courseware's cameras), the RTMP ingest the pushers connect to, and the rooms' WebSocket relay (teacher/, student/ and little/ sockets of a courseware).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LiveArea implements StandInServer.Area, WebSocketHub.Room {
    public static volatile LiveArea current;

    private Data data;
    private ServerSocket ingest;
    /** The stream paths ("/live/12") being pushed now. */
    public final Set<String> pushing = ConcurrentHashMap.newKeySet();
    /** The rooms by courseware id and socket kind ("little/" apart from the live room). */
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private int nextClientId = 1;

    /** What a room keeps: its members, settings and chat. */
    private static final class Room {
        final List<WebSocketHub.Client> clients = new ArrayList<>();
        final List<JsonObject> chat = new ArrayList<>();
        boolean allowRaise = true;
        boolean gag;
        boolean friendGag;
        boolean lock;
        /** The answer sheet the teacher published (its choices, kind and right answer; step 1 open, 2 ended), or null. */
        JsonObject sheet;
        /** The answers given to it, by user id. */
        final Map<Integer, String> answers = new LinkedHashMap<>();
    }

    /** One logged-in socket of a room. */
    private static final class Member {
        int clientId;
        int uid;
        String name;
        String groupid;
        String ct;
        boolean raise;
        boolean openCam;
        boolean openMic;
        boolean stage;
        boolean black;
    }

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.accounts.addAll(data.liveAccounts);
        data.wares.addAll(data.liveWares);
        current = this;
        rooms.clear();
        startIngest();
        WebSocketHub.room("teacher/", this);
        WebSocketHub.room("student/", this);
        // The small class's socket is a room of its own.
        WebSocketHub.room("little/", new WebSocketHub.Room() {
            @Override
            public void onMessage(WebSocketHub.Client client, String rest, String text) {
                LiveArea.this.onMessage(client, "little/" + rest, text);
            }

            @Override
            public void onClose(WebSocketHub.Client client, String rest) {
                LiveArea.this.onClose(client, "little/" + rest);
            }
        });

        // A courseware's channel (cwId) or the user's own document camera channel (busType 1).
        server.on("/api/webchat/getAgoraToken", req -> {
            Data.Session session = data.session(req);
            String cwId = req.param("cwId");
            String channel = cwId != null ? String.valueOf(data.ware(Integer.parseInt(cwId)).courseWareId)
                    : "gpy" + session.account.userId;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("channel", channel);
            result.put("token", agoraToken(channel, session.account.userId));
            return result;
        });
        // The in-room tool pages of a live, on the school's site; the page itself is the school's web app (a plain page here).
        server.on("/api/webchat/liveInfo", req -> {
            Data.Session session = data.session(req);
            int id = data.ware(Integer.parseInt(req.param("courseWareId"))).courseWareId;
            Map<String, Object> result = new LinkedHashMap<>();
            for (String tool : new String[]{"answersheet", "ask", "attachment_push", "checkin", "exam", "survey_push"}) {
                result.put(tool, "https://" + session.school.domain() + "/aroom/#/" + tool + "?cwid=" + id + "&token=" + session.token);
            }
            return result;
        });
        // The tools' /aroom/ pages are served by AnswerArea.
        // The document camera's push (type 1) or play (type 2) address.
        server.on("/api/webchat/getPushDataUrl", req -> {
            Data.Session session = data.session(req);
            String path = "/gpy/" + session.account.userId;
            if ("1".equals(req.param("type")) || "2".equals(req.param("type"))) {
                return "rtmp://127.0.0.1:" + ingest.getLocalPort() + path;
            }
            throw new StandInServer.Fail("500", "类型错误", null);
        });
        // The cameras themselves (the device kit's host, wj.device.host): state, channel and RTMP push setting.
        server.on("/device/", req -> {
            String[] parts = req.exchange.getRequestURI().getPath().split("/");
            Data.Device device = device(parts[2]);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", "200");
            JsonObject info = new JsonObject();
            info.addProperty("deviceSerial", device.deviceSerial);
            info.addProperty("deviceName", device.deviceName);
            if ("camera".equals(parts[3])) {
                info.addProperty("channelName", device.channelName);
                info.addProperty("channelNo", 1);
                JsonArray channels = new JsonArray();
                channels.add(info);
                answer.add("data", channels);
            } else {
                info.addProperty("status", device.status);
                answer.add("data", info);
            }
            return new StandInServer.Raw("application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.on("/ISAPI/", req -> {
            Data.Device device = device(req.exchange.getRequestURI().getPath().split("/")[2]);
            JsonObject answer = new JsonObject();
            if ("PUT".equals(req.exchange.getRequestMethod())) {
                JsonObject rtmp = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("RTMP");
                device.rtmpUrl = rtmp.get("URL").getAsString();
                device.rtmpEnabled = rtmp.get("enabled").getAsString();
                JsonObject status = new JsonObject();
                status.addProperty("statusCode", "1");
                status.addProperty("statusString", "OK");
                answer.add("ResponseStatus", status);
            } else {
                JsonObject rtmp = new JsonObject();
                rtmp.addProperty("URL", device.rtmpUrl);
                rtmp.addProperty("enabled", device.rtmpEnabled);
                rtmp.addProperty("version", "2.0");
                answer.add("RTMP", rtmp);
            }
            return new StandInServer.Raw("application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.on("/api/course/setWareCameraDeviceById", req -> {
            data.session(req);
            Data.Ware w = data.ware(Integer.parseInt(req.param("courseWareId")));
            String devices = req.param("cameraDevice");
            if (devices == null || !JsonParser.parseString(devices).isJsonArray()) {
                throw new StandInServer.Fail("500", "设备格式错误", null);
            }
            w.cameraDevice = devices;
            return null;
        });
    }

    private Data.Device device(String serial) throws StandInServer.Fail {
        for (Data.Device d : data.liveDevices) {
            if (d.deviceSerial.equals(serial)) {
                return d;
            }
        }
        throw new StandInServer.Fail("404", "设备不存在", null);
    }

    /** The stream addresses of a courseware, added to its detail: push (docpub) and play, the teacher's camera, the Agora CDN push. */
    static void addStreams(JsonObject info, Data.Ware w) {
        LiveArea area = current;
        if (area == null) {
            return;
        }
        String base = "rtmp://127.0.0.1:" + area.ingest.getLocalPort() + "/live/" + w.courseWareId;
        info.addProperty("docpub", base);
        info.addProperty("docPlay", base);
        info.addProperty("campub", base + "-camera");
        info.addProperty("camPlay", base + "-camera");
        info.addProperty("rtcPub", base + "-rtc");
    }

    /**
     * The token is only a URL-safe Base64 SHA-256 digest of the channel and uid. A real Agora
     * token is signed with the project's app certificate and carries an expiry, so Agora's servers
     * would not accept this one.
     */
    private static String agoraToken(String channel, int uid) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((channel + ":" + uid).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Takes RTMP pushers: the first line a pusher sends is its stream path, pushed while the connection stays open. */
    private void startIngest() {
        try {
            ingest = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        final ServerSocket listening = ingest;
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket pusher = listening.accept();
                    Thread t = new Thread(() -> {
                        String path = null;
                        try (Socket s = pusher) {
                            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                            // A real RTMP server first exchanges the binary C0/C1/C2 handshake and
                            // learns the stream name from the client's publish command. This
                            // listener never replies: it takes the first text line as the stream
                            // path and then reads the remaining bytes without decoding them.
                            path = in.readLine();
                            if (path != null) {
                                pushing.add(path);
                                while (in.read() >= 0) {
                                    // the stream's bytes
                                }
                            }
                        } catch (IOException e) {
                            // the pusher went away
                        } finally {
                            if (path != null) {
                                pushing.remove(path);
                            }
                        }
                    }, "stand-in-rtmp");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stand-in-rtmp-accept");
        accept.setDaemon(true);
        accept.start();
    }

    // ---- the rooms' sockets ----

    private Room room(String rest) {
        String key = (rest.startsWith("little") ? "little/" : "") + rest.substring(rest.lastIndexOf('/') + 1);
        return rooms.computeIfAbsent(key, k -> new Room());
    }

    private static int wareId(String rest) {
        try {
            return Integer.parseInt(rest.substring(rest.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void onMessage(WebSocketHub.Client client, String rest, String text) {
        JsonObject message;
        try {
            message = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = message.has("type") ? message.get("type").getAsString() : "";
        synchronized (this) {
            Room room = room(rest);
            Member me = (Member) client.state;
            if ("login".equals(type)) {
                login(client, room, rest, message);
                return;
            }
            if (me == null || "ping".equals(type)) {
                return;
            }
            boolean teacher = !"6".equals(me.groupid);
            switch (type) {
                case "groupMsg":
                    if (me.black || (room.gag && !teacher)) {
                        return;
                    }
                    JsonObject msg = new JsonObject();
                    msg.addProperty("type", "groupMsg");
                    msg.addProperty("content", message.has("content") ? message.get("content").getAsString() : "");
                    msg.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
                    JsonObject user = new JsonObject();
                    user.addProperty("uid", me.uid);
                    user.addProperty("name", me.name);
                    user.addProperty("avatar", "");
                    user.addProperty("groupid", me.groupid);
                    user.addProperty("is_black_list", me.black);
                    msg.add("userOnline", user);
                    room.chat.add(msg);
                    sendAll(room, msg);
                    return;
                case "chatlist":
                    JsonObject history = new JsonObject();
                    history.addProperty("type", "chatlist");
                    JsonArray list = new JsonArray();
                    room.chat.forEach(list::add);
                    history.add("chatlist", list);
                    client.send(history.toString());
                    return;
                case "raise":
                    if (!room.allowRaise) {
                        return;
                    }
                    me.raise = message.has("raise") ? message.get("raise").getAsBoolean() : !me.raise;
                    JsonObject raise = new JsonObject();
                    raise.addProperty("type", "raise");
                    raise.addProperty("client_id", me.clientId);
                    raise.add("userinfo", memberJson(me));
                    sendAll(room, raise);
                    return;
                case "answersheet":
                    // A learner's answer to the open sheet: letters of its choices (one for a single choice), once.
                    String choice = message.has("choice") ? message.get("choice").getAsString() : "";
                    if (teacher || room.sheet == null || room.sheet.get("step").getAsInt() != 1
                            || room.answers.containsKey(me.uid) || !validChoice(room.sheet, choice)) {
                        return;
                    }
                    room.answers.put(me.uid, choice);
                    JsonObject state = sheetInfo(room);
                    for (WebSocketHub.Client c : room.clients) {
                        if (!"6".equals(((Member) c.state).groupid)) {
                            c.send(state.toString());
                        }
                    }
                    return;
                default:
                    break;
            }
            if (!teacher) {
                return;
            }
            // The teacher's commands: room settings are toggled, a student's state follows the command.
            Member target = message.has("uid") ? member(room, message.get("uid").getAsInt()) : null;
            JsonObject out = message.deepCopy();
            out.remove("skip_check");
            switch (type) {
                case "allow_raise":
                    room.allowRaise = !room.allowRaise;
                    out.addProperty("allow_raise", room.allowRaise);
                    break;
                case "gag":
                    if (message.has("gagType")) {
                        room.friendGag = !room.friendGag;
                        out = new JsonObject();
                        out.addProperty("type", "friendGag");
                        out.addProperty("friendGag", room.friendGag);
                    } else {
                        room.gag = !room.gag;
                        out.addProperty("gag", room.gag);
                        out.addProperty("content", room.gag ? "全体禁言" : "取消全体禁言");
                    }
                    break;
                case "lock":
                    room.lock = !room.lock;
                    out.addProperty("lock", room.lock);
                    break;
                case "open_camera":
                case "close_camera":
                case "closeSingleMic":
                case "take_off":
                case "add_black_list":
                case "del_black_list":
                    if (target == null) {
                        return;
                    }
                    boolean open = "open_camera".equals(type);
                    if (open || "close_camera".equals(type)) {
                        target.raise = false;
                        target.stage = open;
                        target.openMic = open;
                        target.openCam = open && !(message.has("isaudio") && message.get("isaudio").getAsBoolean());
                    } else if (type.endsWith("black_list")) {
                        target.black = "add_black_list".equals(type);
                    }
                    out.addProperty("client_id", target.clientId);
                    out.addProperty("realname", target.name);
                    break;
                case "answersheetinfo":
                    // The teacher publishes a sheet (step 1: choicecount, choicetype 1 single / 2 multiple, trueanswer) or ends it (step 2).
                    if (message.has("step") && message.get("step").getAsInt() == 1) {
                        room.sheet = message.deepCopy();
                        room.answers.clear();
                    } else if (room.sheet != null) {
                        room.sheet.addProperty("step", 2);
                    } else {
                        return;
                    }
                    out = sheetInfo(room);
                    break;
                case "close_camera_all":
                    for (WebSocketHub.Client c : room.clients) {
                        Member m = (Member) c.state;
                        m.raise = m.stage = m.openCam = m.openMic = false;
                    }
                    break;
                default:
                    break;
            }
            sendAll(room, out);
            if ("take_off".equals(type)) {
                for (WebSocketHub.Client c : new ArrayList<>(room.clients)) {
                    if (c.state == target) {
                        c.close();
                    }
                }
            }
        }
    }

    /** Logs the socket in with its user's token: it gets the room ("init"), the others its arrival ("login"). */
    private void login(WebSocketHub.Client client, Room room, String rest, JsonObject message) {
        Data.Session session = data.sessions.get(message.has("token") ? message.get("token").getAsString() : "");
        if (session == null || client.state != null) {
            return;
        }
        Member me = new Member();
        me.clientId = nextClientId++;
        me.uid = session.account.userId;
        me.name = session.account.realName;
        me.ct = message.has("c_t") ? message.get("c_t").getAsString() : "";
        Data.Ware ware = null;
        for (Data.Ware w : data.wares) {
            if (w.courseWareId == wareId(rest)) {
                ware = w;
            }
        }
        me.groupid = ware != null && ware.myUserId == me.uid ? "4" : "6";
        client.state = me;
        room.clients.add(client);

        JsonObject init = new JsonObject();
        init.addProperty("type", "init");
        JsonObject userinfo = memberJson(me);
        init.add("userinfo", userinfo);
        JsonArray clients = new JsonArray();
        JsonArray raised = new JsonArray();
        JsonArray cameras = new JsonArray();
        for (WebSocketHub.Client c : room.clients) {
            Member m = (Member) c.state;
            clients.add(memberJson(m));
            if (m.raise) {
                raised.add(memberJson(m));
            }
            if (m.openCam) {
                cameras.add(memberJson(m));
            }
        }
        init.add("client_list", clients);
        init.add("raise_list", raised);
        init.add("camera_list", cameras);
        init.addProperty("online_count", room.clients.size());
        JsonObject config = new JsonObject();
        config.addProperty("allow_raise", room.allowRaise);
        config.addProperty("gag", room.gag);
        config.addProperty("friendGag", room.friendGag);
        config.addProperty("lock", room.lock);
        config.addProperty("mute", false);
        init.add("room_config", config);
        client.send(init.toString());
        if (room.sheet != null && room.sheet.get("step").getAsInt() == 1) {
            client.send(sheetInfo(room).toString());
        }

        JsonObject login = new JsonObject();
        login.addProperty("type", "login");
        login.addProperty("online_count", room.clients.size());
        login.add("userinfo", memberJson(me));
        for (WebSocketHub.Client c : room.clients) {
            if (c != client) {
                c.send(login.toString());
            }
        }
    }

    @Override
    public void onClose(WebSocketHub.Client client, String rest) {
        synchronized (this) {
            Room room = room(rest);
            if (!room.clients.remove(client) || client.state == null) {
                return;
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("type", "leave");
            leave.addProperty("uid", ((Member) client.state).uid);
            leave.addProperty("client_id", ((Member) client.state).clientId);
            leave.addProperty("online_count", room.clients.size());
            sendAll(room, leave);
        }
    }

    private static boolean validChoice(JsonObject sheet, String choice) {
        int count = sheet.has("choicecount") ? sheet.get("choicecount").getAsInt() : 0;
        boolean single = sheet.has("choicetype") && sheet.get("choicetype").getAsInt() == 1;
        if (choice.isEmpty() || (single && choice.length() > 1)) {
            return false;
        }
        for (int i = 0; i < choice.length(); i++) {
            char c = choice.charAt(i);
            if (c < 'A' || c >= 'A' + count || choice.indexOf(c) != i) {
                return false;
            }
        }
        return true;
    }

    /** The sheet as the room sees it, counted from the learners present and the answers given; the right answer once it ends. */
    private static JsonObject sheetInfo(Room room) {
        JsonObject info = new JsonObject();
        info.addProperty("type", "answersheetinfo");
        int step = room.sheet.get("step").getAsInt();
        info.addProperty("step", step);
        int count = room.sheet.has("choicecount") ? room.sheet.get("choicecount").getAsInt() : 0;
        info.addProperty("choicecount", count);
        info.add("choicetype", room.sheet.get("choicetype"));
        String truth = room.sheet.has("trueanswer") ? room.sheet.get("trueanswer").getAsString() : "";
        Set<Integer> learners = new HashSet<>(room.answers.keySet());
        for (WebSocketHub.Client c : room.clients) {
            if ("6".equals(((Member) c.state).groupid)) {
                learners.add(((Member) c.state).uid);
            }
        }
        int answered = room.answers.size();
        int right = 0;
        for (String a : room.answers.values()) {
            right += a.equals(truth) ? 1 : 0;
        }
        info.addProperty("stucount", learners.size());
        info.addProperty("answercount", answered);
        JsonObject state = new JsonObject();
        state.addProperty("answerrate", rate(answered, learners.size()));
        state.addProperty("noanswercount", learners.size() - answered);
        state.addProperty("noanswerrate", rate(learners.size() - answered, learners.size()));
        JsonArray choices = new JsonArray();
        for (int i = 0; i < count; i++) {
            int chosen = 0;
            for (String a : room.answers.values()) {
                chosen += a.indexOf('A' + i) >= 0 ? 1 : 0;
            }
            JsonObject c = new JsonObject();
            c.addProperty("count", chosen);
            c.addProperty("choicerate", rate(chosen, answered));
            choices.add(c);
        }
        state.add("choicearr", choices);
        if (step == 2) {
            info.addProperty("trueanswer", truth);
            state.addProperty("rightrate", rate(right, learners.size()));
        }
        info.add("answerstate", state);
        return info;
    }

    private static double rate(int part, int whole) {
        return whole == 0 ? 0 : (double) part / whole;
    }

    private static Member member(Room room, int uid) {
        for (WebSocketHub.Client c : room.clients) {
            if (((Member) c.state).uid == uid) {
                return (Member) c.state;
            }
        }
        return null;
    }

    private static void sendAll(Room room, JsonElement message) {
        for (WebSocketHub.Client c : room.clients) {
            c.send(message.toString());
        }
    }

    private static JsonObject memberJson(Member m) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", m.uid);
        o.addProperty("client_id", m.clientId);
        o.addProperty("name", m.name);
        o.addProperty("avatar", "");
        o.addProperty("groupid", m.groupid);
        o.addProperty("c_t", m.ct);
        o.addProperty("raise", m.raise);
        o.addProperty("stage", m.stage);
        o.addProperty("open_cam", m.openCam);
        o.addProperty("open_mic", m.openMic);
        o.addProperty("is_black_list", m.black);
        return o;
    }
}
