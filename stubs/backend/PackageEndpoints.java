package backend;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the H5 package update server (it can't be had here): the update check answers from
 * the packages a run has published ({@link #publish}), the install reports are kept. Package zips
 * and other downloads a run puts ({@link #putFile}) are served by the file route under files/.
 */
public final class PackageEndpoints {

    /** Published packages by appId (oldest first) and the install reports. */
    public static final class Store {
        public final Map<String, List<Map<String, Object>>> packages = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> installLog = new ArrayList<>();
    }

    private PackageEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/cpa/package/update", call -> {
            String appId = call.param("appId");
            if (appId == null || appId.isEmpty()) return BackendServer.fail("400", "appId missing");
            List<Map<String, Object>> list = s.area("packages", Store.class).packages.get(appId);
            Map<String, Object> latest = list == null || list.isEmpty() ? null : list.get(list.size() - 1);
            boolean current = latest == null || latest.get("packageId").equals(call.param("packageId"));
            return BackendServer.ok(current ? null : latest);
        });
        s.route("POST", "/cpa/package/log", call -> {
            Map<String, Object> entry = new LinkedHashMap<>(call.json());
            entry.remove("secret");
            List<Map<String, Object>> log = s.area("packages", Store.class).installLog;
            synchronized (log) {
                log.add(entry);
            }
            return BackendServer.ok(null);
        });
    }

    public static Store store() {
        return BackendServer.get().area("packages", Store.class);
    }

    /** Holds bytes for download in the file server's store (AccountEndpoints' GET /files/{key}); returns their URL. */
    public static String putFile(String name, byte[] bytes) {
        AccountEndpoints.Accounts a = BackendServer.get().area("account", AccountEndpoints.Accounts.class);
        synchronized (a) {
            a.files.put(name, new BackendServer.Reply(200, "application/octet-stream", bytes));
        }
        return BackendServer.get().baseUrl() + "files/" + name;
    }

    /** Publishes a package zip as the newest version of appId; returns what the update check announces. */
    public static Map<String, Object> publish(String appId, String packageName, String version, byte[] zip) throws Exception {
        String packageId = appId + "_" + version;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appId", appId);
        info.put("packageId", packageId);
        info.put("packageName", packageName);
        info.put("version", version);
        info.put("uri", putFile(packageId + ".zip", zip));
        info.put("md5", md5(zip));
        store().packages.computeIfAbsent(appId, k -> new ArrayList<>()).add(info);
        return info;
    }

    /** The MD5 of bytes in lower-case hex, as the app checks a download. */
    static String md5(byte[] bytes) throws Exception {
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02x", b));
        return md5.toString();
    }
}
