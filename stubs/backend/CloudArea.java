// Stand-in backend, "cloud" area (see StandInServer): each user's cloud folders and files (Data.cloud, seeded in data.json):
// the folder listing, new folder, rename, delete, move, copy, and the files themselves for download.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers HTTP handlers that work on the in-memory folder and file lists captured from the
 * server's data at registration. The listing and change handlers take the user id from the
 * request's session and match items by it, so a folder or file id that belongs to another user
 * fails as not found. New folders and copied files get an id one above the highest id among all
 * folders and files. A folder's listed size and its deletion both recurse through its subfolders.
 * Files are kept as Base64 text and decoded whenever their size or their download bytes are
 * needed.
 */
final class CloudArea implements StandInServer.Area {
    private static final String DOWNLOAD = "/api/common/cloud/download/";

    private Data.Cloud cloud;

    @Override
    public void register(StandInServer server) {
        Data data = server.data;
        cloud = data.cloud;
        // one page of a folder: its folders (withDirectory) before its files, each part in the order asked for
        server.on("/api/common/cloud/getFiles", req -> {
            int user = data.session(req).account.userId;
            int folder = folderId(user, req.param("directoryId"));
            String order = String.valueOf(req.param("orderType"));
            List<Data.CloudFolder> folders = new ArrayList<>();
            if ("true".equals(req.param("withDirectory"))) {
                for (Data.CloudFolder f : cloud.folders) {
                    if (f.userId == user && f.parentId == folder) {
                        folders.add(f);
                    }
                }
            }
            List<Data.CloudFile> files = new ArrayList<>();
            for (Data.CloudFile f : cloud.files) {
                if (f.userId == user && f.directoryId == folder) {
                    files.add(f);
                }
            }
            folders.sort(order(order, f -> f.directoryName, this::size, f -> f.gmtCreate));
            files.sort(order(order, f -> f.fileName, f -> bytes(f).length, f -> f.gmtCreate));
            int size = MineArea.intParam(req, "pageSize", 30);
            int from = (MineArea.intParam(req, "currentPage", 1) - 1) * size;
            List<Map<String, Object>> directoryList = new ArrayList<>();
            List<Map<String, Object>> fileList = new ArrayList<>();
            for (int i = Math.max(from, 0); i < from + size && i < folders.size() + files.size(); i++) {
                if (i < folders.size()) {
                    directoryList.add(folder(folders.get(i)));
                } else {
                    fileList.add(file(files.get(i - folders.size())));
                }
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("total", folders.size() + files.size());
            page.put("directoryList", directoryList);
            page.put("fileList", fileList);
            return page;
        });
        server.on("/api/common/cloud/addDirectory", req -> {
            int user = data.session(req).account.userId;
            Data.CloudFolder f = new Data.CloudFolder();
            f.parentId = folderId(user, req.param("directoryId"));
            f.directoryName = name(req.param("directoryName"));
            f.userId = user;
            f.gmtCreate = System.currentTimeMillis();
            f.directoryId = nextId();
            cloud.folders.add(f);
            return f.directoryId;
        });
        server.on("/api/common/cloud/renameDirectory", req -> {
            int user = data.session(req).account.userId;
            Data.CloudFolder f = ownFolder(user, req.param("directoryId"));
            f.directoryName = name(req.param("directoryName"));
            return null;
        });
        server.on("/api/common/cloud/renameFile", req -> {
            int user = data.session(req).account.userId;
            Data.CloudFile f = ownFile(user, req.param("fileId"));
            f.fileName = name(req.param("fileName"));
            return null;
        });
        // a folder goes with everything in it
        server.on("/api/common/cloud/delFile", req -> {
            int user = data.session(req).account.userId;
            List<Data.CloudFile> files = ownFiles(user, req);
            List<Data.CloudFolder> folders = ownFolders(user, req);
            cloud.files.removeAll(files);
            for (Data.CloudFolder f : folders) {
                delete(f);
            }
            return null;
        });
        server.on("/api/common/cloud/moveFile", req -> {
            int user = data.session(req).account.userId;
            int target = folderId(user, req.param("targetDirectoryId"));
            List<Data.CloudFile> files = ownFiles(user, req);
            List<Data.CloudFolder> folders = ownFolders(user, req);
            for (Data.CloudFolder f : folders) {
                for (int at = target; at != 0; at = ownFolder(user, String.valueOf(at)).parentId) {
                    if (at == f.directoryId) {
                        throw new StandInServer.Fail("500", "不能移动到自身或其子文件夹", null);
                    }
                }
            }
            for (Data.CloudFolder f : folders) {
                f.parentId = target;
            }
            for (Data.CloudFile f : files) {
                f.directoryId = target;
            }
            return null;
        });
        server.on("/api/common/cloud/copyFile", req -> {
            int user = data.session(req).account.userId;
            int target = folderId(user, req.param("targetDirectoryId"));
            for (Data.CloudFile f : ownFiles(user, req)) {
                Data.CloudFile copy = new Data.CloudFile();
                copy.fileId = nextId();
                copy.userId = user;
                copy.directoryId = target;
                copy.fileName = f.fileName;
                copy.contentBase64 = f.contentBase64;
                copy.gmtCreate = System.currentTimeMillis();
                cloud.files.add(copy);
            }
            return null;
        });
        // DOWNLOAD + fileId + "/" + name: the address is the file's, whatever the name after the id
        server.on(DOWNLOAD, req -> {
            String rest = req.exchange.getRequestURI().getPath().substring(DOWNLOAD.length());
            int slash = rest.indexOf('/');
            String id = slash < 0 ? rest : rest.substring(0, slash);
            for (Data.CloudFile f : cloud.files) {
                if (String.valueOf(f.fileId).equals(id)) {
                    return new StandInServer.Raw("application/octet-stream", bytes(f));
                }
            }
            throw new StandInServer.Fail("404", "文件不存在", null);
        });
    }

    /** Sorts by orderType: "1" name, "2" size (largest first), "3" time (newest first). */
    private static <T> Comparator<T> order(String orderType, java.util.function.Function<T, String> name,
                                           java.util.function.ToLongFunction<T> size, java.util.function.ToLongFunction<T> time) {
        switch (orderType) {
            case "2":
                return Comparator.comparingLong(size).reversed();
            case "3":
                return Comparator.comparingLong(time).reversed();
            default:
                return Comparator.comparing(name);
        }
    }

    private Map<String, Object> folder(Data.CloudFolder f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("directoryId", String.valueOf(f.directoryId));
        m.put("directoryName", f.directoryName);
        m.put("fileSize", size(f));
        m.put("gmtCreate", f.gmtCreate);
        return m;
    }

    private static Map<String, Object> file(Data.CloudFile f) throws StandInServer.Fail {
        String url;
        try {
            url = DOWNLOAD + f.fileId + "/" + URLEncoder.encode(f.fileName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new StandInServer.Fail("500", e.getMessage(), null);
        }
        int dot = f.fileName.lastIndexOf('.');
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("fileId", String.valueOf(f.fileId));
        m.put("fileName", f.fileName);
        m.put("suffix", dot < 0 ? "" : f.fileName.substring(dot + 1));
        m.put("downloadUrl", url);
        m.put("thumb", url);
        m.put("fileSize", bytes(f).length);
        m.put("gmtCreate", f.gmtCreate);
        return m;
    }

    private static byte[] bytes(Data.CloudFile f) {
        return Base64.getDecoder().decode(f.contentBase64);
    }

    /** A folder's size: all the files in it and in its folders. */
    private long size(Data.CloudFolder folder) {
        long size = 0;
        for (Data.CloudFile f : cloud.files) {
            if (f.userId == folder.userId && f.directoryId == folder.directoryId) {
                size += bytes(f).length;
            }
        }
        for (Data.CloudFolder f : cloud.folders) {
            if (f.userId == folder.userId && f.parentId == folder.directoryId) {
                size += size(f);
            }
        }
        return size;
    }

    private void delete(Data.CloudFolder folder) {
        cloud.files.removeIf(f -> f.userId == folder.userId && f.directoryId == folder.directoryId);
        for (Data.CloudFolder f : new ArrayList<>(cloud.folders)) {
            if (f.userId == folder.userId && f.parentId == folder.directoryId) {
                delete(f);
            }
        }
        cloud.folders.remove(folder);
    }

    /** The user's root (0) or one of the user's folders. */
    private int folderId(int user, String id) throws StandInServer.Fail {
        return id == null || "0".equals(id) ? 0 : ownFolder(user, id).directoryId;
    }

    private Data.CloudFolder ownFolder(int user, String id) throws StandInServer.Fail {
        for (Data.CloudFolder f : cloud.folders) {
            if (f.userId == user && String.valueOf(f.directoryId).equals(id)) {
                return f;
            }
        }
        throw new StandInServer.Fail("500", "文件夹不存在", null);
    }

    private Data.CloudFile ownFile(int user, String id) throws StandInServer.Fail {
        for (Data.CloudFile f : cloud.files) {
            if (f.userId == user && String.valueOf(f.fileId).equals(id)) {
                return f;
            }
        }
        throw new StandInServer.Fail("500", "文件不存在", null);
    }

    /** The user's files named in the body's "fileIds". */
    private List<Data.CloudFile> ownFiles(int user, StandInServer.Req req) throws StandInServer.Fail {
        List<Data.CloudFile> list = new ArrayList<>();
        for (String id : ids(req, "fileIds")) {
            list.add(ownFile(user, id));
        }
        return list;
    }

    /** The user's folders named in the body's "directoryIds". */
    private List<Data.CloudFolder> ownFolders(int user, StandInServer.Req req) throws StandInServer.Fail {
        List<Data.CloudFolder> list = new ArrayList<>();
        for (String id : ids(req, "directoryIds")) {
            list.add(ownFolder(user, id));
        }
        return list;
    }

    /** A list of ids in the JSON body; a list left out is empty. */
    private static List<String> ids(StandInServer.Req req, String name) {
        List<String> ids = new ArrayList<>();
        JsonElement list = req.json == null ? null : req.json.get(name);
        if (list != null && list.isJsonArray()) {
            for (JsonElement id : (JsonArray) list) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static String name(String name) throws StandInServer.Fail {
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.Fail("500", "名称不能为空", null);
        }
        return name.trim();
    }

    private int nextId() {
        int id = 0;
        for (Data.CloudFolder f : cloud.folders) {
            id = Math.max(id, f.directoryId);
        }
        for (Data.CloudFile f : cloud.files) {
            id = Math.max(id, f.fileId);
        }
        return id + 1;
    }
}
