// Stand-in server: shared services (areas, file uploads served back from /files/, app versions).
// From LocationApi + LocationModel, FileApi / MultFileApis + FileModel, GenealogyApi.uploadFiles / queryAppVersion.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;
import stubserver.StubServer.Part;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;

final class CommonRoutes {
    static void register() {
        on("*", "/api/common/getArea", c -> store().find("areas", "parentCode", c.need("code", "areaCode")));
        on("*", "/api/common/upload/list", CommonRoutes::upload);
        on("*", "/api/common/upload/file", CommonRoutes::upload);
        on("*", "/bxyApi/baseUser/upload/list", CommonRoutes::upload);
        on("*", "/bxyApi/baseUser/queryByChannel", c -> {
            // the newest version published for this channel that is newer than the caller's build
            Map<String, Object> best = null;
            for (Map<String, Object> v : store().find("appVersions", "channel", c.p("channel"))) {
                int b = ((Number) v.get("build")).intValue();
                if (b > c.i(0, "build") && (best == null || b > ((Number) best.get("build")).intValue())) best = v;
            }
            return best;
        });
    }

    private static Store store() { return StubServer.store(); }

    /** Keeps every uploaded file; answers their URLs joined by commas, in the order sent. */
    private static Object upload(Ctx c) {
        c.user();
        if (c.files.isEmpty()) throw new ApiError(500, "请选择文件");
        List<String> urls = new ArrayList<>();
        for (Part p : c.files) {
            String name = p.fileName == null ? "" : p.fileName;
            String key = store().newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
            store().files.put(key, new Store.Upload(p.contentType, p.bytes));
            urls.add(StubServer.baseUrl() + "/files/" + key);
        }
        return String.join(",", urls);
    }
}
