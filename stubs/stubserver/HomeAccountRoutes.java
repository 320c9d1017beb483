// Stand-in server: the home dashboard (banners, genealogy-style and daily-fortune pages,
// pop-up announcements), the genealogy-search statistics and the "more genealogies" lists. Field names from
// BannerItem, ShareModel, YunShiUrlModel, FindGenPersionInfosModel, FindGenPersionRecordsModel, GenDataModel,
// GetGroupNumDatasModel, RecordsItem, ResultItem and ThemeVideoResultItem; parameters from GenealogyMemoryApi / GenealogyApi (getPopoutList,
// clickPopout), GetYunShiApi, GetGroupNumDatasApi, FindHotGenApi(New), Home_Bottom_Api and FindHotGenBranchApi.
package stubserver;

import stubserver.StubServer.Ctx;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;

/**
 * Registers the home-page and genealogy-statistics handlers against the shared Store, seeding one
 * style page and two pop-ups first, then answering each request from the stored tables. A pop-up
 * stays hidden for a user once the click call records a "popoutClosed" row keyed by the user id
 * and pop-up id. The statistics and record handlers count or list named users whose delFlag is not
 * 1, showing only the first character of each name. Surname lists put matches for the query first,
 * and the fortune handler creates at most one stored fortune per user per day.
 */
final class HomeAccountRoutes {
    static void register() {
        Store s = StubServer.store();
        s.insert("pages", rec("key", "genealogyStyle", "title", "族谱样式", "path", "/h5/genealogy/style"));
        s.insert("popouts", rec("id", Integer.valueOf(s.newId()), "page", "home", "title", "新春寻根活动", "sort", 1, "status", 1,
                "operationType", "NONE", "coverUrl", "", "position", "home"));
        s.insert("popouts", rec("id", Integer.valueOf(s.newId()), "page", "dz_home", "title", "劝化公告", "sort", 1, "status", 1,
                "operationType", "NONE", "coverUrl", "", "position", "dz_home"));

        on("GET", "/api/index/banner/list", c -> s.find("banners", "position", "index"));
        on("GET", "/api/index/genealogy/style", c -> page(s.first("pages", "key", "genealogyStyle")));
        on("GET", "/api/index/getFortune", HomeAccountRoutes::fortune);
        on("GET", "/bxyApi/index/getFortune", HomeAccountRoutes::fortune);
        on("GET", "/api/index/android/list/popout", c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : s.find("popouts", "page", c.p("page")))
                if (s.find("popoutClosed", "key", me.get("id") + "/" + p.get("id")).isEmpty()) out.add(p);
            return out;
        });
        on("POST", "/api/index/android/popout/click", c -> {
            Map<String, Object> me = c.user();
            int type = c.i(1, "type");
            for (String id : c.need("ids").split(",")) {
                Map<String, Object> p = s.get("popouts", id.trim());
                if (p == null) continue;
                p.put("clicks", ((Number) p.getOrDefault("clicks", 0)).intValue() + (type == 1 ? 1 : 0));
                // a closed (type 2) or followed (type 1) pop-up no longer shows to this user
                s.insert("popoutClosed", rec("key", me.get("id") + "/" + p.get("id"), "type", type));
            }
            return null;
        });
        on("GET", "/api/surname/genealogy/statistics", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("genealogyNum", String.valueOf(s.all("genealogies").size()));
            m.put("lookRootNum", String.valueOf(seekers().size()));
            m.put("userNum", String.valueOf(s.all("users").size()));
            return m;
        });
        on("GET", "/api/surname/genealogy/record", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : seekers()) {
                String name = String.valueOf(u.get("name"));
                String place = (u.get("hjProvince") == null ? "" : String.valueOf(u.get("hjProvince")))
                        + (u.get("hjCity") == null ? "" : String.valueOf(u.get("hjCity")));
                out.add(rec("avatarUrl", u.get("avatar") == null ? "" : u.get("avatar"),
                        "name", name.isEmpty() ? "**" : name.charAt(0) + "**", "ipLocation", place));
            }
            return out;
        });
        // the genealogy lists of HomeMoreGenFragment: all by surname, or one surname origin's by keyword
        on("GET", "/bxyApi/index/surname/data", c -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("currNum", seekers().size());
            m.put("bxyNum", s.all("users").size());
            m.put("genealogyNum", s.all("genealogies").size());
            m.put("genealogyPeopleNum", s.all("members").size());
            return m;
        });
        on("GET", "/api/surname/origin/genealogy/statistics", c -> {
            String surname = originSurname(c.need("id"));
            int people = 0;
            List<Map<String, Object>> gs = s.find("genealogies", "surname", surname);
            for (Map<String, Object> g : gs) people += s.find("members", "groupId", g.get("id")).size();
            return rec("surname", surname, "genealogyNum", gs.size(), "peopleNum", people);
        });
        // the surnames that have genealogies (HomeMoreGenFragment's list, the older home page's), whose rows open that surname's genealogies;
        // the older home page's (HomeFragment) surname cards from the surname origins, and its theme videos
        on("GET", "/bxyApi/index/findList/genealogy", c -> c.page(surnames(c.p("surname"))));
        on("GET", "/api/index/android/list/genealogy", c -> c.page(surnames(c.p("surname"))));
        on("GET", "/api/index/android/surname/list", c -> {
            String q = c.p("surname");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : s.all("surnameOrigins")) {
                if (q != null && !String.valueOf(o.get("surname")).contains(q)) continue;
                int people = s.find("members", "surname", o.get("surname")).size();
                out.add(rec("id", o.get("id"), "surname", o.get("surname"), "synopsis", o.get("synopsis"), "ranking", String.valueOf(out.size() + 1),
                        "memberNum", people, "populationSize", people + "人", "select", q == null ? 3 : 1));
            }
            return out;
        });
        on("GET", "/bxyApi/index/advertising/bxy", c -> s.find("adverts", "position", "bxy"));
        on("GET", "/api/surname/origin/genealogy/list", c -> c.page(genealogies(null, originSurname(c.need("id")), c.p("keyword"))));
    }

    /** The surname of a surname-origin entry (or of a surname record) by id. */
    private static String originSurname(String id) {
        Map<String, Object> o = store().get("surnameOrigins", id);
        if (o == null) o = store().get("surnames", id);
        if (o == null) throw new StubServer.ApiError(500, "姓氏不存在");
        return String.valueOf(o.get("surname"));
    }

    /** Surnames that have genealogies as RecordsItem (id the surname's), with their genealogies and people; those matching q
     * first and chosen (select 1, the others 0), or all as they are (select 3) without q. */
    private static List<Map<String, Object>> surnames(String q) {
        Store s = store();
        if (q != null && q.isEmpty()) q = null;
        List<Map<String, Object>> hits = new ArrayList<>(), rest = new ArrayList<>();
        for (Map<String, Object> sn : s.all("surnames")) {
            List<Map<String, Object>> gs = s.find("genealogies", "surname", sn.get("surname"));
            if (gs.isEmpty()) continue;
            int people = 0;
            for (Map<String, Object> g : gs) people += s.find("members", "groupId", g.get("id")).size();
            boolean hit = q != null && String.valueOf(sn.get("surname")).contains(q);
            (hit ? hits : rest).add(rec("id", String.valueOf(sn.get("id")), "surname", sn.get("surname"), "genealogyNum", gs.size(),
                    "memberNum", people, "select", q == null ? 3 : hit ? 1 : 0));
        }
        hits.addAll(rest);
        return hits;
    }

    /** Genealogies as RecordsItem: surname containing `like`, or of exactly `surname` and matching the keyword. */
    private static List<Map<String, Object>> genealogies(String like, String surname, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store().all("genealogies")) {
            String sn = String.valueOf(g.get("surname"));
            if (like != null && !sn.contains(like)) continue;
            if (surname != null && !sn.equals(surname)) continue;
            if (keyword != null && !(String.valueOf(g.get("name")) + g.get("fullName") + g.get("areaName") + g.get("shiQianZu")).contains(keyword)) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            for (String k : new String[]{"surname", "name", "areaName", "shiQianZu", "totemsUrl", "isLock"}) r.put(k, g.get(k));
            r.put("id", String.valueOf(g.get("id")));
            r.put("subtitle", g.get("fullName"));
            r.put("memberNum", store().find("members", "groupId", g.get("id")).size());
            out.add(r);
        }
        return out;
    }

    private static Store store() { return StubServer.store(); }

    /** Users looking for their roots: those who filled in their name (latest first). */
    private static List<Map<String, Object>> seekers() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : store().all("users"))
            if (u.get("name") != null && !Integer.valueOf(1).equals(u.get("delFlag"))) out.add(0, u);
        return out;
    }

    private static Object page(Map<String, Object> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(p.get("id")));
        m.put("title", p.get("title"));
        m.put("url", StubServer.baseUrl() + p.get("path"));
        return m;
    }

    /** Today's fortune page of the user (one a day, kept). */
    private static Object fortune(Ctx c) {
        Map<String, Object> me = c.user();
        String key = me.get("id") + "/" + LocalDate.now();
        Map<String, Object> f = store().first("fortunes", "key", key);
        if (f == null) f = store().insert("fortunes", rec("key", key, "userId", me.get("id"), "date", LocalDate.now().toString()));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(f.get("id")));
        m.put("title", "今日运势");
        m.put("url", StubServer.baseUrl() + "/h5/fortune/" + f.get("id"));
        m.put("page", "pages/fortune/fortune?id=" + f.get("id"));
        return m;
    }
}
