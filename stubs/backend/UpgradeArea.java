// Stand-in backend, "upgrade" area (see StandInServer): the app's published versions, asked for by the Bugly upgrade stand-in, and their files.
package backend;

import com.google.gson.JsonObject;

final class UpgradeArea implements StandInServer.Area {
    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        // the newest version of the package above the asking one's versionCode, or nothing
        server.on("/bugly/upgrade", req -> {
            String packageName = req.param("packageName");
            int versionCode;
            try {
                versionCode = Integer.parseInt(req.param("versionCode"));
            } catch (RuntimeException e) {
                throw new StandInServer.Fail("500", "versionCode不能为空", null);
            }
            Data.AppVersion newest = null;
            for (Data.AppVersion v : data.appVersions) {
                if (v.packageName.equals(packageName) && v.versionCode > versionCode
                        && (newest == null || v.versionCode > newest.versionCode)) {
                    newest = v;
                }
            }
            if (newest == null) {
                return null;
            }
            JsonObject info = server.gson.toJsonTree(newest).getAsJsonObject();
            info.addProperty("apkUrl", "/bugly/apk/" + fileName(newest));
            return info;
        });
        // a version's file, as long as its fileSize
        server.on("/bugly/apk/", req -> {
            String name = req.exchange.getRequestURI().getPath().substring("/bugly/apk/".length());
            for (Data.AppVersion v : data.appVersions) {
                if (fileName(v).equals(name)) {
                    return new StandInServer.Raw("application/vnd.android.package-archive", new byte[(int) v.fileSize]);
                }
            }
            throw new StandInServer.Fail("404", "文件不存在", null);
        });
    }

    private static String fileName(Data.AppVersion v) {
        return v.packageName + "-" + v.versionCode + ".apk";
    }
}
