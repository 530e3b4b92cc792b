package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the Mine tests read from the stand-in server's "mine" area, and the big screen's side of scan-login. */
public final class MineAreaAccess {
    private MineAreaAccess() {
    }

    public static List<Integer> colleagues(StandInServer server, Data.Account account) {
        return new ArrayList<>(MineArea.current.colleagues(account));
    }

    /** The card the account uses now, as its fields. */
    public static Map<String, Object> card(StandInServer server, Data.Account account) {
        return MineArea.current.card(account).info;
    }

    public static String cardId(StandInServer server, Data.Account account) {
        return MineArea.current.card(account).id;
    }

    public static List<Map<String, Object>> showItems(StandInServer server, Data.Account account) {
        return MineArea.current.card(account).showItems;
    }

    public static String sign(StandInServer server, Data.Account account) {
        return MineArea.current.profile(account).sign;
    }

    public static String headPortrait(StandInServer server, Data.Account account) {
        return MineArea.current.profile(account).headPortrait;
    }

    public static List<Map<String, String>> feedbacks(StandInServer server) {
        return MineArea.current.feedbacks;
    }

    public static String newScanLoginKey(char kind) {
        return MineArea.current.newScanLoginKey(kind);
    }

    /** A file uploaded as common/upload keeps it, made the courseware's file as its form does; the file's path. */
    public static String attach(Data.Ware ware, String name) {
        MineArea.Source file = MineArea.current.store(name, new byte[1024], "common/video");
        ware.commonSourceId = file.id;
        ware.fileName = name;
        return file.path;
    }

    /** The token a scan-login key was confirmed with, or null. */
    public static String scanLoginToken(String key) {
        synchronized (MineArea.current) {
            return MineArea.current.scanLogins.get(key);
        }
    }
}
