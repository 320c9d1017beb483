// Stand-in server: the user's own profile (read, complete, edit), other users' cards, referrer, surname
// lookup. Field names from UserModel.UserInfo, PersonDetailModel and the request classes
// UserInfoPerfectApi, UpInfoApi, GetTokenUserInfoApi and GenealogyApi / UserInfoApi.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;

final class UserRoutes {
    private static final String[] HJ = {"hjProvince", "hjCity", "hjDistrict", "hjStreet", "hjStreetNum"};

    static void register() {
        on("*", "/api/user", c -> withToken(c.user(), c.token));
        on("*", "/api/mine/getUserInfoByToken", c -> {
            Map<String, Object> me = c.user();
            String to = c.p("toUserId", "userId");
            Map<String, Object> u = to == null ? me : store().get("users", to);
            if (u == null) throw new ApiError(500, "用户不存在");
            return card(u);
        });
        on("*", "/api/user/complete/info", c -> {
            Map<String, Object> u = c.user();
            copy(c, u, "surname", "name", "fatherName", "hjProvince", "hjCity", "hjDistrict", "hjStreet", "hjStreetNum", "sex");
            if (u.get("surname") == null && u.get("name") != null) u.put("surname", surnames((String) u.get("name")).get(0));
            u.put("infoStatus", 1);
            return null;
        });
        on("*", "/bxyApi/bxyUser/editInfo", c -> {
            copy(c, c.user(), "avatar", "birthday", "currCity", "currDistrict", "currProvince", "currStreet",
                    "currStreetNum", "email", "name", "nickname", "sex", "surname");
            return null;
        });
        on("*", "/api/setting/update/user/info/v2", c -> {
            copy(c, c.user(), "avatar", "name", "nickname", "sex", "surname", "backgroundImg", "currProvince",
                    "currCity", "introduction");
            return null;
        });
        on("*", "/api/user/editInfo", c -> {
            Map<String, Object> u = c.user();
            String content = c.p("content");
            content = content == null ? "" : content;
            switch (c.i(0, "type")) {
                case 1 -> u.put("avatar", content);
                case 2 -> u.put("nickname", content);
                case 3 -> {
                    String[] s = content.split("#", 2);
                    u.put("name", s[0]);
                    if (s.length > 1) u.put("surname", s[1]);
                }
                case 4 -> u.put("introduction", content);
                case 5 -> u.put("backgroundImg", content);
                case 6 -> u.put("sex", c.i(0, "content"));
                case 8 -> bindReferrer(u, content);
                default -> {
                    String[] s = content.split("#");
                    for (int k = 0; k < HJ.length; k++) u.put(HJ[k], k < s.length ? s[k] : null);
                    u.put("hjAddress", String.join("", s));
                }
            }
            return null;
        });
        on("*", "/api/user/bind/referrer", c -> {
            bindReferrer(c.user(), c.need("mobile", "phone"));
            return null;
        });
        on("*", "/api/user/referrer/link", c -> StubServer.baseUrl() + "/share/app?reUserId=" + c.user().get("id"));
        on("*", "/api/user/surname", c -> surnames(c.need("name")).get(0));
        on("*", "/api/user/list/surname", c -> surnames(c.need("name")));
    }

    private static Store store() { return StubServer.store(); }

    /** The user as the app's UserInfo reads it, with the login token, the father as pname and the counts from the store. */
    static Map<String, Object> withToken(Map<String, Object> u, String token) {
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.remove("deviceToken");
        m.put("token", token);
        m.put("pname", u.get("fatherName"));
        m.put("fansNum", store().find("follows", "toUserId", u.get("id")).size());
        m.put("followNum", store().find("follows", "userId", u.get("id")).size());
        m.put("collectionNum", store().find("dynCollects", "userId", u.get("id")).size());
        return m;
    }

    /** Another user's public card (PersonDetailModel). */
    static Map<String, Object> card(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "avatar", "name", "nickname", "status", "surname", "introduction",
                "backgroundImg", "hjAddress", "fansNum", "followNum", "reAvatar"}) m.put(k, u.get(k));
        Map<String, Object> s = store().first("surnames", "surname", u.get("surname"));
        m.put("surnameId", s == null ? 0 : Integer.valueOf(String.valueOf(s.get("id"))));
        return m;
    }

    /** Sets the user's fields named in the request (only those sent); keeps hjAddress in step. */
    private static void copy(Ctx c, Map<String, Object> u, String... keys) {
        for (String k : keys) {
            String v = c.params.get(k);
            if (v != null) u.put(k, k.equals("sex") ? (Object) c.i(0, k) : v);
        }
        StringBuilder addr = new StringBuilder();
        for (String k : HJ) if (u.get(k) != null) addr.append(u.get(k));
        if (addr.length() > 0) u.put("hjAddress", addr.toString());
    }

    private static void bindReferrer(Map<String, Object> u, String phone) {
        Map<String, Object> r = AuthRoutes.active(phone);
        if (r == null || r == u) throw new ApiError(500, "推荐人不存在");
        setReferrer(u, r);
    }

    static void setReferrer(Map<String, Object> u, Map<String, Object> r) {
        if (r == null || r == u) return;
        u.put("reUserId", r.get("id"));
        u.put("reMobilePhone", r.get("mobilephone"));
        u.put("reAvatar", r.get("avatar"));
    }

    /** Surnames the full name may start with, longest first (known compound ones before the first character). */
    static List<String> surnames(String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> s : store().all("surnames")) {
            String sn = String.valueOf(s.get("surname"));
            if (name.startsWith(sn) && !out.contains(sn)) out.add(sn);
        }
        String first = name.substring(0, name.offsetByCodePoints(0, 1));
        if (!out.contains(first)) out.add(first);
        out.sort((a, b) -> b.length() - a.length());
        return out;
    }
}
