// Stand-in server: surname origins (banners and the searchable list of HomeOriginFragment) and the
// IM side of one-to-one chat (user sig, a user's genealogy cards, reports). Parameter names from
// SurnameOriginApi/BasePageApi, SurnameOriginBannerApi and GenealogyApi (getUserSig,
// getMemberDetails, reportUser).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;
import static stubserver.StubServer.str;

final class OriginImRoutes {
    private static final String[][] ORIGINS = {
            {"王", "王姓源出多支，以姬姓王氏为主，多以太原、琅琊为郡望。"},
            {"李", "李姓以嬴姓李氏为主，相传始祖为皋陶，郡望陇西、赵郡。"},
            {"张", "张姓出自姬姓，相传始祖挥造弓矢，受封张姓，郡望清河。"},
            {"欧阳", "欧阳姓出自姒姓，越王后裔封于欧余山之阳，因以为氏。"}};

    static void register() {
        Store s = StubServer.store();
        for (String[] o : ORIGINS) s.insert("surnameOrigins", rec("surname", o[0], "synopsis", o[1]));
        for (int k = 1; k <= 2; k++)
            s.insert("banners", rec("title", "姓氏溯源 " + k, "position", "origin", "sort", k, "status", 1,
                    "operationType", "URL", "operationUrl", "https://web.example/origin/" + k, "isShare", 1));
        on("GET", "/api/surname/origin/banner/list", c -> s.find("banners", "position", "origin"));
        on("GET", "/api/index/surname/origin", c -> {
            String q = c.p("surname");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : s.all("surnameOrigins"))
                if (q == null || String.valueOf(o.get("surname")).contains(q)) list.add(o);
            c.params.put("page", c.p("pageIndex")); // the list advances pageIndex only (HomeOriginViewModel); its page and pageNo stay 1
            return c.page(list);
        });
        on("*", "/bxyApi/bxyUser/getUserSig", c -> {
            c.user();
            return UUID.randomUUID().toString().replace("-", "");
        });
        // the user's member in each genealogy as the peer card reads it, with where the spouse and the mother stand in another
        on("*", "/api/genealogy/star/member/details/userId", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.find("members", "userId", c.need("userId"))) {
                Map<String, Object> v = GenealogyRoutes.person(m), g = s.get("genealogies", str(m.get("groupId")));
                v.put("name", m.get("name")); // the card puts the surname before it
                v.put("genealogyName", g == null ? null : g.get("name"));
                kin(v, m);
                out.add(v);
            }
            return out;
        });
        on("POST", "/api/im/report", c -> {
            Map<String, Object> u = c.user();
            if (s.get("users", c.need("targetId")) == null) throw new StubServer.ApiError(500, "用户不存在");
            return s.insert("imReports", rec("userId", u.get("id"), "targetId", c.need("targetId"),
                    "reason", c.need("reason"), "createTime", Store.now())).get("id");
        });
    }

    /** Puts where m's spouse and mother stand in another genealogy into v (the chat card's and the ball card's). */
    static void kin(Map<String, Object> v, Map<String, Object> m) {
        Map<String, Object> mate = StubServer.store().get("members", str(m.get("sid"))), mother = StubServer.store().get("members", str(m.get("mid")));
        Map<String, Object> mg = elsewhere(m, "userId", m.get("spouseUserId") != null ? m.get("spouseUserId") : mate == null ? null : mate.get("userId"));
        v.put("mateGenealogy", mg != null ? mg : elsewhere(m, "spouseUserId", m.get("userId")));
        v.put("matherGenealogy", elsewhere(m, "userId", mother == null ? null : mother.get("userId")));
    }

    /** The first member whose field holds the value in a genealogy other than m's, as GenOnePersionInfoModel's mateGenealogy
     *  and matherGenealogy read it (id its genealogy, stId the member), or null. */
    private static Map<String, Object> elsewhere(Map<String, Object> m, String field, Object value) {
        if (value == null) return null;
        for (Map<String, Object> o : StubServer.store().find("members", field, value))
            if (!str(o.get("groupId")).equals(str(m.get("groupId")))) return rec("id", str(o.get("groupId")), "stId", str(o.get("id")));
        return null;
    }
}
