// Stand-in server: more of the genealogy core: a genealogy's managers (list, candidates, add,
// remove, transfer of the super admin, the managers' permissions), its change log, a member's deeds, a user's
// detail card, the celebrity hall (types, list, detail), surname origin articles, genealogy knowledge articles,
// genealogy help, ancestral precepts, the genealogies a user searched for, star (tablet) messages and joining a
// tablet group, one-key invites and pay cards. Field names from the app's models (ManagerListModel,
// GenManagerPermissionModel, GenLogModel, DeedModel, DynamicPersionModel, BigNameItemModel, BigNameTitleModel,
// BigNameDetailModel, SurnameModel, GenealogicalKnowledgeModel, GenealogicalKnowledgeListModel, GenHelpModel,
// ZuXunModel, GenealogyFindHistoryModel, StarMessageModel, AddGroupTableModel, OneKeyInviteModel, CardWaysModel)
// and the parameters of their request classes. Buying a pay card makes an order that stays unpaid
// (StubServer.markPaid, a test's call, pays it).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;
import static stubserver.StubServer.str;
import static stubserver.StubServer.nz;

/**
 * Registers handlers for a genealogy's managers, change log and member deeds, user cards, the
 * celebrity hall, surname origins, knowledge and help articles, precepts, search history, tablet
 * messages, invites and pay cards, each working on record maps in the shared StubServer store, and
 * inserts sample hall, knowledge, help, precept and pay-card records on every call of register.
 * Manager rows in groupAdmins carry a roleKey of ADMIN or SUPER_ADMIN. managers() first turns
 * agreed manager-application notices into ADMIN rows; these are notices of type 3 and status 3 not
 * yet marked granted. The handlers that list, count or update managers call it before reading.
 * superAdmin() guards changes to managers and permissions, and it makes the genealogy's creator
 * the SUPER_ADMIN row when no such row exists. Manager and permission changes and new deeds append
 * change-log entries through log(). Some lists are cut by slice() into bare arrays and others go
 * through Ctx.page.
 */
final class GenealogyMoreRoutes {
    /** Manager permissions: value, name, what it allows. */
    private static final String[][] PERMISSIONS = {{"ADD_MEMBER", "添加成员", "可在族谱中添加成员"}, {"EDIT_MEMBER", "编辑成员", "可编辑族谱成员资料"},
            {"DELETE_MEMBER", "删除成员", "可删除族谱成员"}, {"EDIT_BOOK", "编辑谱书", "可编辑电子谱书"}, {"SET_GENEALOGY", "族谱设置", "可修改族谱信息与权限"}};
    private static final int MAX_MANAGERS = 5;

    static void register() {
        Store s = store();
        // a small seed: hall types and celebrities, knowledge types and articles, help entries, precepts, pay cards
        String[][] hallTypes = {{"1", "政治"}, {"2", "军事"}, {"3", "文化"}};
        for (String[] t : hallTypes) s.insert("hallTypes", rec("value", t[0], "text", t[1], "title", t[1]));
        String[][] celebrities = {{"王羲之", "王", "3", "书法,东晋", "东晋书法家，有书圣之称"}, {"王安石", "王", "1", "宰相,北宋", "北宋政治家、文学家"},
                {"王翦", "王", "2", "名将,秦", "秦国名将"}, {"李白", "李", "3", "诗人,唐", "唐代诗人，有诗仙之称"}};
        int sort = 0;
        for (String[] c : celebrities)
            s.insert("hallCelebrities", rec("nameCh", c[0], "surname", c[1], "celebrityLabel", c[2], "lables", c[3], "sketch", c[4],
                    "info", c[4], "sort", ++sort, "hot", 100 - sort, "status", 1, "isTop", 0, "createTime", Store.now()));
        String[][] knowledgeTypes = {{"1", "修谱常识"}, {"2", "家族文化"}};
        for (String[] t : knowledgeTypes) s.insert("knowledgeTypes", rec("value", Integer.valueOf(t[0]), "text", t[1], "title", t[1]));
        String[][] articles = {{"1", "什么是族谱", "族谱的由来与作用"}, {"1", "如何修谱", "修谱的步骤"}, {"2", "字辈的意义", "字辈与排行"}};
        for (String[] a : articles) {
            Map<String, Object> r = s.insert("knowledgeArticles", rec("category", Integer.valueOf(a[0]), "title", a[1], "subtitle", a[2],
                    "coverUrl", "", "createTime", Store.now()));
            r.put("url", "https://web.example/knowledge/" + r.get("id"));
        }
        String[][] helps = {{"如何创建族谱", "在首页点击创建族谱，填写始迁祖信息即可。"}, {"如何添加成员", "在族谱树中点击成员，再点击添加成员。"},
                {"联系客服", ""}};
        sort = 0;
        for (String[] h : helps) s.insert("helps", rec("title", h[0], "content", h[1], "type", 1, "mediaUrl", "", "sort", ++sort, "createTime", Store.now()));
        s.insert("zuXuns", rec("surname", "王", "zuXun", "孝悌忠信，礼义廉耻。", "zuXunVideo", "https://web.example/zuxun/wang.mp4", "viewNum", "0"));
        s.insert("zuXuns", rec("surname", "李", "zuXun", "敦亲睦族，耕读传家。", "zuXunVideo", "https://web.example/zuxun/li.mp4", "viewNum", "0"));
        for (String cat : new String[]{"GENEALOGY", "OTHER_GENEALOGY"}) {
            s.insert("payCards", rec("category", cat, "title", "月卡", "describes", "30天内可用\r\n不限次数", "price", 9.9, "duration", 30, "unit", "DAY", "unitText", "天", "statues", 1));
            s.insert("payCards", rec("category", cat, "title", "年卡", "describes", "365天内可用\r\n不限次数", "price", 98.0, "duration", 365, "unit", "DAY", "unitText", "天", "statues", 1));
        }

        // managers and their permissions
        on("*", "/bxyApi/surname/role/obtainGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("groupId", "id"));
            c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : managers(g)) out.add(managerRow(member(str(a.get("stId"))), 0));
            return out;
        });
        on("*", "/bxyApi/surname/role/obtainGroupAdminPage", c -> {
            Map<String, Object> g = group(c.need("groupId", "id")), me = c.user();
            boolean admins = c.i(1, "type") == 2; // type 2: the managers (the transfer list); else the members who may become one
            managers(g);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(g))
                if (m.get("userId") != null && !str(m.get("userId")).equals(str(me.get("id"))) && (admin(g, str(m.get("id"))) != null) == admins)
                    out.add(managerRow(m, 0));
            return slice(c, out);
        });
        on("*", "/bxyApi/surname/role/addGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            superAdmin(g, me);
            List<String> ids = Arrays.asList(c.need("stIdList").split(","));
            if (managers(g).size() + ids.size() > MAX_MANAGERS) throw new ApiError(500, "最多设置" + MAX_MANAGERS + "名管理员");
            for (String id : ids) {
                Map<String, Object> m = member(id.trim());
                if (!str(m.get("groupId")).equals(str(g.get("id")))) throw new ApiError(500, "该族员不在本族谱中");
                if (m.get("userId") == null) throw new ApiError(500, "该族员尚未认证");
                if (admin(g, str(m.get("id"))) != null) continue;
                s.insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", str(m.get("id")), "userId", str(m.get("userId")),
                        "roleKey", "ADMIN", "permissionValue", nz(g.get("managerPermission")), "createTime", Store.now()));
                log(g, me, "管理员", "设置" + name(m) + "为管理员");
            }
            return null;
        });
        on("*", "/bxyApi/surname/role/deleteGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            superAdmin(g, me);
            for (String id : c.need("stIdList").split(",")) {
                Map<String, Object> a = admin(g, id.trim());
                if (a == null || !"ADMIN".equals(a.get("roleKey"))) throw new ApiError(500, "该族员不是管理员");
                s.remove("groupAdmins", str(a.get("id")));
                log(g, me, "管理员", "移除管理员" + name(member(id.trim())));
            }
            return null;
        });
        on("*", "/bxyApi/surname/role/makeover/superAdmin", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            Map<String, Object> mine = superAdmin(g, me), m = member(c.need("stId"));
            if (m.get("userId") == null || !str(m.get("groupId")).equals(str(g.get("id")))) throw new ApiError(500, "该族员尚未认证，不能转让");
            if (str(m.get("userId")).equals(str(me.get("id")))) throw new ApiError(500, "您已是超级管理员");
            Map<String, Object> to = admin(g, str(m.get("id")));
            if (to == null) to = s.insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", str(m.get("id")), "userId", str(m.get("userId")), "createTime", Store.now()));
            to.put("roleKey", "SUPER_ADMIN");
            s.remove("groupAdmins", str(mine.get("id")));
            log(g, me, "管理员", "将超级管理员转让给" + name(m));
            return null;
        });
        on("*", "/bxyApi/surname/role/getAllGroupAdmin/jurisdiction", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            List<String> on = Arrays.asList(nz(g.get("managerPermission")).split(","));
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < PERMISSIONS.length; i++)
                out.add(rec("id", i + 1, "permissionValue", PERMISSIONS[i][0], "permissionName", PERMISSIONS[i][1], "info", PERMISSIONS[i][2],
                        "status", on.contains(PERMISSIONS[i][0]) ? 1 : 2));
            return out;
        });
        on("*", "/bxyApi/surname/role/editGroupAdmin/jurisdiction", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            superAdmin(g, me);
            String value = c.p("permissionValue") == null ? "" : c.p("permissionValue");
            for (String v : value.split(","))
                if (!v.isEmpty() && Arrays.stream(PERMISSIONS).noneMatch(p -> p[0].equals(v))) throw new ApiError(500, "权限不存在: " + v);
            g.put("managerPermission", value);
            for (Map<String, Object> a : managers(g)) a.put("permissionValue", value);
            log(g, me, "权限", "修改管理员权限");
            return null;
        });

        // a member's application to be a manager: a system notice (type 3, SysMsgEnum.MANAGER_APPLY; WalletMessageRoutes shows and answers it) to the
        // super admin; once answered with agree (status 3) the member becomes a manager (see managers())
        on("*", "/bxyApi/surname/role/applyAdmin", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user(), m = member(c.need("stId"));
            if (!str(me.get("id")).equals(str(m.get("userId")))) throw new ApiError(500, "只能为本人申请");
            if (admin(g, str(m.get("id"))) != null) throw new ApiError(500, "您已是管理员");
            Map<String, Object> sa = null;
            for (Map<String, Object> a : s.find("groupAdmins", "groupId", g.get("id"))) if ("SUPER_ADMIN".equals(a.get("roleKey"))) sa = a;
            Map<String, Object> f = s.get("members", str(m.get("pid"))), mo = s.get("members", str(m.get("mid")));
            return str(s.insert("notices", rec("type", 3, "receiveId", sa != null ? str(sa.get("userId")) : str(g.get("userId")), "groupId", str(g.get("id")),
                    "stId", str(m.get("id")), "noticeTitle", "申请管理员", "listContent", name(m) + "申请成为管理员", "status", 0, "createTime", Store.now(),
                    "adminVo", rec("name", name(m), "surname", m.get("surname"), "userId", str(me.get("id")), "hjAddress", m.get("hjAddress"),
                            "sex", Integer.valueOf(2).equals(m.get("sex")) ? "女" : "男", "pname", f == null ? null : name(f),
                            "mname", mo == null ? null : name(mo), "phone", me.get("mobilephone")))).get("id"));
        });

        // the change log, newest first (result is the page's array)
        on("*", "/bxyApi/group/genealogy/genealogy/getGenealogyLogInfo", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            List<Map<String, Object>> logs = s.find("genLogs", "groupId", g.get("id"));
            Collections.reverse(logs);
            return slice(c, new ArrayList<>(logs));
        });

        // a member's deeds
        on("*", "/api/genealogy/star/member/deeds", c -> {
            Map<String, Object> me = c.user();
            if (c.p("title") == null) throw new ApiError(500, "请输入标题");
            if (c.p("contents") == null) throw new ApiError(500, "请输入内容");
            Map<String, Object> d = c.p("id") == null ? null : deed(c.p("id"));
            if (d == null) {
                Map<String, Object> m = member(c.need("stId"));
                d = s.insert("deeds", rec("stId", str(m.get("id")), "groupId", str(m.get("groupId")), "userId", str(me.get("id")), "createTime", Store.now(),
                        "title", c.p("title"), "contents", c.p("contents"), "isOpen", c.i(0, "isOpen")));
                log(store().get("genealogies", str(m.get("groupId"))), me, "事迹", "为" + name(m) + "添加事迹");
            } else if (!str(me.get("id")).equals(str(d.get("userId")))) throw new ApiError(500, "无权编辑该事迹");
            d.put("title", c.p("title"));
            d.put("contents", c.p("contents"));
            d.put("isOpen", c.i(0, "isOpen"));
            return null;
        });
        on("*", "/api/genealogy/star/member/deeds/list", c -> {
            Map<String, Object> me = c.user(), m = member(c.need("id"));
            String q = c.p("keyword");
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> all = s.find("deeds", "stId", m.get("id"));
            Collections.reverse(all);
            for (Map<String, Object> d : all)
                if ((q == null || nz(d.get("title")).contains(q) || nz(d.get("contents")).contains(q))
                        && (!Integer.valueOf(1).equals(d.get("isOpen")) || str(me.get("id")).equals(str(d.get("userId")))
                        || str(me.get("id")).equals(str(m.get("userId"))))) out.add(d);
            return c.page(out);
        });
        on("*", "/api/genealogy/star/remove/deeds", c -> {
            Map<String, Object> me = c.user(), d = deed(c.need("id")), m = s.get("members", str(d.get("stId")));
            if (!str(me.get("id")).equals(str(d.get("userId"))) && (m == null || !str(me.get("id")).equals(str(m.get("userId")))))
                throw new ApiError(500, "无权删除该事迹");
            s.remove("deeds", str(d.get("id")));
            return null;
        });

        // a user's detail card (with the member this user is in a genealogy)
        on("*", "/bxyApi/bxyUser/getUserInfo", c -> {
            Map<String, Object> me = c.user(), u = s.get("users", c.need("userId", "id"));
            if (u == null) throw new ApiError(500, "用户不存在");
            Map<String, Object> m = s.first("members", "userId", u.get("id"));
            boolean follow = false;
            for (Map<String, Object> f : s.find("follows", "userId", me.get("id"))) follow |= str(u.get("id")).equals(str(f.get("toUserId")));
            Map<String, Object> info = m == null ? null : new LinkedHashMap<>(m);
            if (info != null) info.put("stId", str(m.get("id")));
            return rec("avatar", u.get("avatar"), "nickname", u.get("nickname"), "fsCount", s.find("follows", "toUserId", u.get("id")).size(),
                    "gzCount", s.find("follows", "userId", u.get("id")).size(), "isFollow", follow ? 1 : 0, "info", info);
        });

        // the celebrity hall
        on("*", "/bxyApi/genealogy/list/hallType", c -> s.all("hallTypes"));
        on("*", "/bxyApi/genealogy/list/hall", c -> {
            String label = c.p("celebrityLabel"), surname = c.p("surname"), name = c.p("fullName"), genealogy = c.p("genealogyId");
            String group = genealogy == null ? null : GenealogyRoutes.surnameGroup(genealogy, c.user()); // the tree index's key is a surname's id
            if (group != null) genealogy = group; // the user's genealogy of that surname
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> h : s.all("hallCelebrities"))
                if ((label == null || label.equals(str(h.get("celebrityLabel")))) && (surname == null || surname.equals(h.get("surname")))
                        && (name == null || nz(h.get("nameCh")).contains(name)) && (genealogy == null || genealogy.equals(str(h.get("genealogyId"))))) out.add(h);
            return c.page(out);
        });
        on("*", "/bxyApi/genealogy/hall/detail", c -> {
            Map<String, Object> h = s.get("hallCelebrities", c.need("id"));
            if (h == null) throw new ApiError(500, "名人不存在");
            return rec("bxyHallCelebrity", h, "shareVo", rec("id", str(h.get("id")), "title", h.get("nameCh"), "describe", nz(h.get("sketch")),
                    "thumbnail", nz(h.get("headImage")), "url", StubServer.baseUrl() + "/share/hall?id=" + h.get("id")));
        });

        // a surname's origin article (by the origin's or the surname's id)
        on("*", "/api/surname/origin/detail", c -> {
            String id = c.need("id");
            Map<String, Object> o = s.get("surnameOrigins", id), sn = s.get("surnames", id);
            String surname = o != null ? str(o.get("surname")) : sn != null ? str(sn.get("surname")) : null;
            if (surname == null) throw new ApiError(500, "姓氏不存在");
            if (o == null) o = s.first("surnameOrigins", "surname", surname);
            int rank = 0, k = 0;
            for (Map<String, Object> r : s.all("surnames")) { k++; if (surname.equals(r.get("surname"))) rank = k; }
            return rec("id", id, "surname", surname, "surnameInfo", o == null ? null : o.get("synopsis"), "surnameFrom", o == null ? null : o.get("surnameFrom"),
                    "ancestorFrom", o == null ? null : o.get("ancestorFrom"), "ranking", rank == 0 ? "" : String.valueOf(rank),
                    "branchNum", String.valueOf(s.find("genealogies", "surname", surname).size()), "totemsUrl", null, "ssbx", null);
        });

        // genealogy knowledge
        on("*", "/api/index/genealogy/type/list", c -> s.all("knowledgeTypes"));
        on("*", "/api/index/genealogy/list", c -> {
            String cat = c.p("category");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : s.all("knowledgeArticles")) if (cat == null || cat.equals(str(a.get("category")))) out.add(a);
            return c.page(out);
        });

        // genealogy help
        on("*", "/bxyApi/surname/help/list", c -> s.all("helps"));

        // ancestral precepts of a surname
        on("*", "/bxyApi/genealogy/v5/get/zuxun", c -> {
            Map<String, Object> z = s.first("zuXuns", "surname", c.need("surname"));
            if (z == null) throw new ApiError(500, "暂无该姓氏的祖训");
            z.put("viewNum", String.valueOf(Integer.parseInt(nz(z.get("viewNum"))) + 1));
            return z;
        });

        // genealogies this user searched for (written by the surname search)
        on("*", "/api/mine/look/genealogy/list", c -> {
            Map<String, Object> me = c.user();
            List<Map<String, Object>> l = s.find("lookHistory", "userId", me.get("id"));
            Collections.reverse(l);
            return c.page(l);
        });
        on("POST", "/api/surname/genealogy/look", c -> {
            Map<String, Object> me = c.user();
            String key = c.need("keyName");
            List<Map<String, Object>> found = s.find("genealogies", "surname", key);
            s.insert("lookHistory", rec("userId", str(me.get("id")), "keyName", key, "keyAddr", c.p("keyAddr"), "keyPname", c.p("keyPname"),
                    "shiQianZu", c.p("shiQianZuyAddr"), "searchNum", found.size(), "states", found.size() == 1 ? 1 : 0, "createTime", Store.now()));
            return rec("list", found, "total", found.size());
        });

        // star (tablet) messages of a genealogy and joining a tablet's group
        on("*", "/api/genealogy/star/tablet/message", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            List<Map<String, Object>> l = s.find("tabletMessages", "groupId", g.get("id"));
            Collections.reverse(l);
            return c.page(l);
        });
        on("POST", "/api/genealogy/star/v2/tablet/group", c -> {
            Map<String, Object> me = c.user(), t = s.first("tabletMessages", "tabletId", c.need("tabletId"));
            if (t == null) throw new ApiError(500, "牌位不存在");
            Map<String, Object> g = group(str(t.get("groupId")));
            Map<String, Object> tg = null;
            for (Map<String, Object> r : s.find("tabletGroups", "tabletId", t.get("tabletId"))) if (str(me.get("id")).equals(str(r.get("userId")))) tg = r;
            if (tg == null) tg = s.insert("tabletGroups", rec("tabletId", t.get("tabletId"), "groupId", str(g.get("id")), "userId", str(me.get("id")), "createTime", Store.now()));
            return rec("surname", g.get("surname"), "groupTabletId", str(tg.get("id")));
        });

        // one-key invite of a member
        on("*", "/bxyApi/genealogy/v5/get/share/group", c -> {
            c.user();
            Map<String, Object> m = member(c.need("stId"));
            Map<String, Object> g = store().get("genealogies", str(m.get("groupId")));
            return rec("id", str(m.get("id")), "title", "邀请" + name(m) + "加入" + (g == null ? "族谱" : nz(g.get("name"))), "describe", "点击认证族员身份",
                    "thumbnail", "", "url", StubServer.baseUrl() + "/share/invite?stId=" + m.get("id"));
        });

        // pay cards and buying one (the order stays unpaid)
        on("*", "/bxyApi/card/bag/list/category", c -> s.find("payCards", "category", c.need("category")));
        on("POST", "/bxyApi/card/bag/buy/car", c -> {
            Map<String, Object> me = c.user(), card = s.get("payCards", c.need("id"));
            if (card == null) throw new ApiError(500, "卡不存在");
            String payType = c.need("payType");
            Map<String, Object> o = s.createOrder(str(me.get("id")), rec("orderType", "CARD", "cardId", str(card.get("id")), "category", card.get("category"),
                    "groupId", c.p("surnameId"), "amount", card.get("price"), "payType", payType));
            String pay = StubServer.baseUrl() + "/pay?orderNo=" + o.get("orderNo");
            return rec("r2_OrderNo", o.get("orderNo"), "rc_Result", payType.contains("ALI") ? "<a href='" + pay + "'>支付</a>" : pay);
        });
    }

    private static Store store() { return StubServer.store(); }

    private static Map<String, Object> group(String id) {
        Map<String, Object> g = store().get("genealogies", id);
        if (g == null) throw new ApiError(500, "族谱不存在");
        return g;
    }

    private static Map<String, Object> member(String id) {
        Map<String, Object> m = store().get("members", id);
        if (m == null) throw new ApiError(500, "族员不存在");
        return m;
    }

    private static Map<String, Object> deed(String id) {
        Map<String, Object> d = store().get("deeds", id);
        if (d == null) throw new ApiError(500, "事迹不存在或已删除");
        return d;
    }

    private static String name(Map<String, Object> m) { return nz(m.get("surname")) + nz(m.get("name")); }

    private static List<Map<String, Object>> members(Map<String, Object> g) { return store().find("members", "groupId", g.get("id")); }

    private static Map<String, Object> admin(Map<String, Object> g, String stId) {
        for (Map<String, Object> a : store().find("groupAdmins", "groupId", g.get("id"))) if (str(a.get("stId")).equals(stId)) return a;
        return null;
    }

    private static List<Map<String, Object>> managers(Map<String, Object> g) {
        for (Map<String, Object> n : store().find("notices", "groupId", g.get("id")))
            if (Integer.valueOf(3).equals(n.get("type")) && Integer.valueOf(3).equals(n.get("status")) && n.get("granted") == null) {
                n.put("granted", true);
                Map<String, Object> m = store().get("members", str(n.get("stId")));
                if (m != null && admin(g, str(m.get("id"))) == null)
                    store().insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", str(m.get("id")), "userId", str(m.get("userId")),
                            "roleKey", "ADMIN", "permissionValue", nz(g.get("managerPermission")), "createTime", Store.now()));
            }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : store().find("groupAdmins", "groupId", g.get("id"))) if ("ADMIN".equals(a.get("roleKey"))) out.add(a);
        return out;
    }

    /** The caller's super-admin record: the holder of SUPER_ADMIN, else (none yet) the genealogy's creator becomes it. */
    private static Map<String, Object> superAdmin(Map<String, Object> g, Map<String, Object> me) {
        for (Map<String, Object> a : store().find("groupAdmins", "groupId", g.get("id")))
            if ("SUPER_ADMIN".equals(a.get("roleKey"))) {
                if (str(me.get("id")).equals(str(a.get("userId")))) return a;
                throw new ApiError(500, "仅超级管理员可操作");
            }
        String creator = str(g.get("userId") != null ? g.get("userId") : g.get("createBy"));
        if (!str(me.get("id")).equals(creator)) throw new ApiError(500, "仅超级管理员可操作");
        Map<String, Object> mine = null;
        for (Map<String, Object> m : members(g)) if (str(me.get("id")).equals(str(m.get("userId")))) mine = m;
        return store().insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", mine == null ? null : str(mine.get("id")), "userId", str(me.get("id")),
                "roleKey", "SUPER_ADMIN", "createTime", Store.now()));
    }

    /** A member as ManagerListModel.ManagerModel reads it. */
    private static Map<String, Object> managerRow(Map<String, Object> m, int status) {
        return rec("id", str(m.get("id")), "name", name(m), "avatar", nz(m.get("picture")), "status", status);
    }

    /** One page of a list answered as a bare array (the pages after the last are empty). */
    private static List<Object> slice(Ctx c, List<Object> all) {
        int size = Math.max(1, c.i(10, "pageSize", "size")), page = Math.max(1, c.i(1, "pageNo", "page", "pageIndex"));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    /** Adds a change-log entry of this genealogy (GenLogModel.Log); its type is the category that the log page shows as written. */
    static void log(Map<String, Object> g, Map<String, Object> who, String type, String remark) {
        if (g == null) return;
        store().insert("genLogs", rec("groupId", str(g.get("id")), "contentType", type, "opName", nz(who.get("nickname")),
                "remark", remark, "createTime", Store.now()));
    }
}
