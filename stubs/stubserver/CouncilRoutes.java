// Stand-in server: the family council of a genealogy (tree ball, side and bottom menus, member search,
// council privileges and their paid opening, family notices / glory / celebrities with comments and likes,
// council roles and permissions, exclusive customer service, tree lock). Field names from the app's
// council models (GenBallModel, GenNewBallSideMenuModel, BallBottomMenuModel, PrivilegeModel, CelebrityModel,
// CommentModel2, ManageModel, ManageAddModel, AddLimitModel, AddMemberLimitModel, ExclusiveModelResult,
// Record, ShareModel) and the parameters of app/service/GenealogyApi and the council's request classes.
// A council opens only when its application's order is paid (StubServer.markPaid, a test's call).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.text.SimpleDateFormat;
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

final class CouncilRoutes {
    /** Council roles: key, name, sort. */
    private static final String[][] ROLES = {{"SUPER_ADMIN", "主编", "1"}, {"ADMIN", "副主编", "2"}, {"SECRETARY_GENERAL", "秘书长", "3"},
            {"STANDING_MEMBER", "常务委员", "4"}, {"FINANCE", "财务", "5"}, {"COUNSELOR", "顾问", "6"}, {"PROOFREAD", "校对", "7"}};
    /** Council features: key, name; the same keys are the permissions an officer may hold. */
    private static final String[][] FEATURES = {{"FAMILY_COUNCIL", "编委会成员管理"}, {"FAMILY_NOTICE", "家族公告"},
            {"FAMILY_CELEBRITY", "家族名人"}, {"FAMILY_GLORY", "家族荣耀"}, {"FAMILY_OCCASION", "家族大事"}, {"EXCLUSIVE_KF", "专属客服"}};
    /** The genealogy's own entries of the side menu (keys of the app's side catalog): key, name; a member may use them. */
    private static final String[][] GENEALOGY = {{"EDITCLANMEMBERINFO", "管理族人"}, {"GENEALOGY_DETAILS", "族谱详情"},
            {"EDITGENEALOGYINFO", "族谱管理"}, {"SX_MANAGE", "世系管理"}};
    /** The printed book's entries: key, name; buying is open to all, the rest to the chief editor and the managers. */
    private static final String[][] PRINT = {{"BUY_PRINT_GENEALOGY", "购买纸谱"}, {"ORDER_PRINT_GENEALOGY", "订购纸谱"},
            {"PRINT_GENEALOGY_MANAGE", "版本管理"}, {"EMPOWER_XIU_PU", "授权修谱"}};
    private static final String NOT_OPEN = "尚未开通家族委员会系统，还不能使用该功能";
    private static final String NO_RIGHT = "您没有该权限";
    private static final List<String> TYPES = Arrays.asList("FAMILY_NOTICE", "FAMILY_CELEBRITY", "FAMILY_GLORY", "FAMILY_OCCASION");

    static void register() {
        Store s = store();
        s.insert("councilLevels", rec("id", "L1", "title", "基础版", "unit", "年", "price", 980.0, "intro", "家族公告、名人、荣耀与大事"));
        s.insert("councilLevels", rec("id", "L2", "title", "尊享版", "unit", "年", "price", 1980.0, "intro", "基础版全部功能，外加专属客服"));

        on("*", "/api/genealogy/star/v4/data", c -> star(c, group(c.need("id", "groupId"))));
        on("*", "/api/genealogy/star/member/details", c -> {
            Map<String, Object> m = member(c.need("id"));
            return view(m, c.user());
        });
        on("*", "/api/genealogy/star/search/member", c -> { // the tree opened by a surname alone sends no id: its genealogy is that of star/data
            Map<String, Object> me = c.user(), g = group(c.p("id") == null && c.p("surnameId") != null ? nz(GenealogyRoutes.surnameGroup(c.p("surnameId"), me)) : c.need("id"));
            String q = c.p("name");
            int izLook = me != null && myMemberId(g, me) == null && !viewCard(me) ? 1 : 0;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(g))
                if (q == null || (nz(m.get("surname")) + nz(m.get("name"))).contains(q)) {
                    Map<String, Object> f = s.get("members", str(m.get("pid")));
                    out.add(rec("id", str(m.get("id")), "stId", str(m.get("id")), "name", nz(m.get("surname")) + nz(m.get("name")),
                            "generation", m.get("generation"), "generationText", m.get("generationText"), "pname", f == null ? null : f.get("name"),
                            "shiQianZu", g.get("shiQianZu"), "hjAddress", m.get("hjAddress"), "izLook", izLook));
                }
            if (me == null) throw new ApiError(510, "登录已失效，请重新登录");
            return c.page(out);
        });
        on("*", "/api/genealogy/star/feature/list/v2", c -> {
            group(c.need("id"));
            List<Object> out = new ArrayList<>();
            String[][] menus = {{"FAMILY_OCCASION", "家族大事"}, {"FAMILY_CELEBRITY", "家族名人"}, {"FAMILY_GLORY", "家族荣耀"}, {"ANCESTRAL_HALL", "云祠堂"}};
            for (String[] m : menus)
                out.add(rec("featureKey", m[0], "featureName", m[1], "operationType", "NATIVE", "url", "", "icon", "", "colorStart", "#855C5C", "colorEnd", "#A87676"));
            // a menu that names its page: the app opens the route it carries (the download poster and the change log have no other entry)
            // the books and the WuFu chart, which no other entry opens: the app names the first and last routes itself
            out.add(0, rec("featureKey", "ELECTRONIC_GENEALOGY", "featureName", "电子族谱", "operationType", "NATIVE", "url", "", "icon", "",
                    "colorStart", "#855C5C", "colorEnd", "#A87676"));
            out.add(1, rec("featureKey", "GENEALOGY_BOOK", "featureName", "电子书", "operationType", "NATIVE", "url", "app_bxy_main_NewGenBookFragment",
                    "icon", "", "colorStart", "#855C5C", "colorEnd", "#A87676"));
            out.add(2, rec("featureKey", "MY_WUFU", "featureName", "五服", "operationType", "NATIVE", "url", "", "icon", "",
                    "colorStart", "#855C5C", "colorEnd", "#A87676"));
            out.add(rec("featureKey", "APP_SHARE", "featureName", "分享APP", "operationType", "NATIVE", "url", "app_bxy_council_AppDownLoadShareFragment",
                    "icon", "", "colorStart", "#855C5C", "colorEnd", "#A87676"));
            out.add(rec("featureKey", "GENEALOGY_LOG", "featureName", "族谱动态", "operationType", "NATIVE", "url", "app_bxy_main_GenLogFragment",
                    "icon", "", "colorStart", "#855C5C", "colorEnd", "#A87676"));
            return out;
        });
        on("*", "/api/family/council/v2/info", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user(), co = council(g);
            String role = role(g, me);
            boolean open = opened(g);
            List<Object> features = new ArrayList<>();
            for (String[] f : FEATURES) // a plain member has glory and occasions under their _COMMON keys, open to all
                if (role.equals("COMMON") && (f[0].equals("FAMILY_GLORY") || f[0].equals("FAMILY_OCCASION")))
                    features.add(rec("key", f[0] + "_COMMON", "name", f[1], "isHave", 1, "isClick", 1));
                else features.add(rec("key", f[0], "name", f[1], "isHave", open ? 1 : 0, "isClick", open && allowed(g, me, f[0]) ? 1 : 0));
            boolean member = myMemberId(g, me) != null, manager = role.equals("SUPER_ADMIN") || role.equals("ADMIN");
            List<Object> genealogy = new ArrayList<>(), print = new ArrayList<>();
            for (String[] f : GENEALOGY)
                genealogy.add(rec("key", f[0], "name", f[1], "isHave", 1, "isClick", member || f[0].equals("GENEALOGY_DETAILS") ? 1 : 0));
            for (String[] f : PRINT)
                print.add(rec("key", f[0], "name", f[1], "isHave", 1, "isClick", manager || f[0].equals("BUY_PRINT_GENEALOGY") ? 1 : 0));
            return rec("id", str(g.get("id")), "roleKey", role, "roleName", roleName(role), "status", open ? 1 : 0,
                    "isLock", co.get("isLock"), "lockText", "族谱已锁定，仅支持查看",
                    "groups", Arrays.asList(rec("groupName", "族谱", "features", genealogy), rec("groupName", "默认", "features", features),
                            rec("groupName", "纸谱", "features", print)),
                    "kf", Collections.singletonList(rec("mobilephone", "4000000000", "workingTime", "09:00-18:00")),
                    "messages", Arrays.asList(rec("type", "OPEN", "text", NOT_OPEN), rec("type", "UPGRADE", "text", "套餐内未包含该功能，需升级套餐后才能使用"),
                            rec("type", "NO_PERMISSION", "text", NO_RIGHT)));
        });
        on("*", "/api/family/council/lock", c -> {
            Map<String, Object> g = group(c.need("groupId", "id")), co = council(g);
            if (!"SUPER_ADMIN".equals(role(g, c.user()))) throw new ApiError(500, "仅主编可操作");
            int lock = Integer.valueOf(1).equals(co.get("isLock")) ? 0 : 1;
            co.put("isLock", lock);
            g.put("isLock", lock);
            return null;
        });
        on("*", "/api/family/council/functional", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user(), paid = paidOrder(g);
            boolean pending = pendingOrder(g, me) != null;
            List<Object> funs = new ArrayList<>();
            for (String[] f : FEATURES)
                funs.add(rec("title", f[1], "subtitle", f[1] + "管理", "intro", "开通后可使用" + f[1], "icon", "", "introUrl", "", "colorStart", "#855C5C", "colorEnd", "#A87676"));
            Map<String, Object> info = null;
            if (paid != null) {
                Map<String, Object> l = s.get("councilLevels", str(paid.get("levelId")));
                long start = time(str(paid.get("payTime"))), end = start + 365L * 24 * 3600 * 1000;
                info = rec("id", l.get("id"), "title", l.get("title"), "unit", l.get("unit"), "intro", l.get("intro"), "price", l.get("price"),
                        "startTime", start, "endTime", end, "progress", (double) (System.currentTimeMillis() - start) * 100 / (end - start));
            }
            return rec("type", paid == null ? 0 : 1, "buttonText", paid == null ? "立即开通" : "立即续费", "buttonBottomText", "开通后由客服为您配置",
                    "isCommit", pending ? 1 : 0, "commitMessage", pending ? "您已经提交过开通登记，客服会在24小时内和您电话联系，请保持手机畅通。" : "",
                    "functionalList", funs, "levelList", s.all("councilLevels"), "info", info);
        });
        on("*", "/api/family/council/apply", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            String mobile = c.need("mobile");
            if (!mobile.matches("1\\d{10}")) throw new ApiError(500, "手机号格式错误");
            Map<String, Object> l = s.get("councilLevels", c.p("id"));
            if (l == null) throw new ApiError(500, "请选择套餐");
            if (pendingOrder(g, me) != null) throw new ApiError(500, "您已经提交过开通登记");
            s.createOrder(str(me.get("id")), rec("orderType", "COUNCIL", "groupId", str(g.get("id")), "levelId", l.get("id"),
                    "amount", l.get("price"), "applyName", c.need("name"), "mobile", mobile, "applyType", c.i(0, "type")));
            return null;
        });
        on("*", "/api/family/council/kf", c -> {
            Map<String, Object> g = group(c.need("id"));
            c.user();
            if (!opened(g)) throw new ApiError(500, NOT_OPEN);
            return rec("nickname", "专属客服小孙", "avatar", "", "sex", 2, "mobilephone", "4000000000", "intro", "为" + g.get("name") + "提供一对一服务");
        });

        // family notices, glory, occasions and celebrities (one table, told apart by type)
        on("*", "/api/genealogy/family/getFamilyDtList", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            String type = baseType(c.need("type")), key = c.p("key");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : newest(s.find("familyDts", "groupId", g.get("id"))))
                if (type.equals(d.get("type")) && (key == null || nz(d.get("title")).contains(key))) out.add(dt(d, me));
            return c.page(out);
        });
        on("*", "/api/genealogy/family/getMrList", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            String key = c.p("key");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : newest(s.find("familyDts", "type", "FAMILY_CELEBRITY"))) {
                Map<String, Object> dg = s.get("genealogies", str(d.get("groupId")));
                boolean mine = c.i(1, "type") == 1 ? d.get("groupId").equals(str(g.get("id"))) : dg != null && String.valueOf(dg.get("surname")).equals(g.get("surname"));
                if (mine && (key == null || nz(d.get("title")).contains(key))) out.add(dt(d, me));
            }
            return c.page(out);
        });
        on("*", "/api/genealogy/family/getMrInfo", c -> dt(familyDt(c.need("dtId", "id")), c.user()));
        on("*", "/api/genealogy/family/getFamilyDtInfo", c -> {
            Map<String, Object> d = familyDt(c.need("id"));
            d.put("showNum", ((Number) d.get("showNum")).intValue() + 1);
            return dt(d, c.user());
        });
        on("*", "/api/genealogy/family/editDt", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            String type = baseType(c.need("type"));
            if (!TYPES.contains(type)) throw new ApiError(500, "类型错误");
            check(g, me, type);
            if (c.p("title") == null) throw new ApiError(500, "标题不能为空");
            Map<String, Object> d = c.p("id") == null ? null : familyDt(c.p("id"));
            boolean published = d == null;
            if (d == null) d = s.insert("familyDts", rec("groupId", str(g.get("id")), "type", type, "userId", str(me.get("id")),
                    "createByName", nz(me.get("nickname")), "createTime", System.currentTimeMillis(), "showNum", 0));
            for (String k : new String[]{"title", "subTitle", "content", "life", "imgUrl", "stId"}) d.put(k, k.equals("life") || k.equals("stId") ? nz(c.p(k)) : c.p(k));
            d.put("sort", c.i(0, "sort"));
            d.put("sendTime", c.p("sendTime") == null ? System.currentTimeMillis() : time(c.p("sendTime")));
            d.put("showTime", c.p("showTime") == null ? d.get("sendTime") : time(c.p("showTime")));
            // a new notice: a 族谱公告通知 (MessageStatusEnum.GEN_FAMILY_NOTIFY) among the system messages of each member with an account, but its author
            if (published && type.equals("FAMILY_NOTICE"))
                for (Map<String, Object> m : members(g))
                    if (m.get("userId") != null && !str(m.get("userId")).equals(str(me.get("id"))) && s.get("users", str(m.get("userId"))) != null)
                        s.insert("messages", rec("userId", str(m.get("userId")), "type", 19, "channel", "SYSTEM", "title", "族谱公告通知",
                                "subtitle", d.get("title"), "createTime", Store.now(), "status", 0, "isJump", 0, "isBjqJump", 0,
                                "param", rec("dtId", str(d.get("id")), "groupId", str(g.get("id")))));
            return null;
        });
        on("*", "/api/genealogy/family/delFamilyDt", c -> {
            Map<String, Object> d = familyDt(c.need("id")), me = c.user();
            if (!canEdit(d, me)) throw new ApiError(500, NO_RIGHT);
            s.remove("familyDts", str(d.get("id")));
            for (String t : new String[]{"familyComments", "familyLikes"})
                for (Map<String, Object> r : s.find(t, "dtId", d.get("id"))) s.remove(t, str(r.get("id")));
            return null;
        });
        on("*", "/api/genealogy/family/addCommendLike", c -> {
            Map<String, Object> d = familyDt(c.need("id")), me = c.user(), like = like(d, me);
            if (c.i(1, "type") == 1 && like == null) s.insert("familyLikes", rec("dtId", str(d.get("id")), "userId", str(me.get("id"))));
            else if (c.i(1, "type") == 2 && like != null) s.remove("familyLikes", str(like.get("id")));
            else throw new ApiError(500, c.i(1, "type") == 1 ? "已经点过赞了" : "尚未点赞");
            return null;
        });
        on("*", "/api/genealogy/family/report", c -> {
            Map<String, Object> d = familyDt(c.need("relId")), me = c.user();
            if (c.p("reason") == null) throw new ApiError(500, "举报内容不能为空");
            s.insert("familyReports", rec("relId", str(d.get("id")), "userId", str(me.get("id")), "reason", c.p("reason"), "createTime", Store.now()));
            return null;
        });
        on("*", "/api/genealogy/family/delFamilyShareVo", c -> share(familyDt(c.need("id"))));
        on("*", "/api/genealogy/family/pl/add", c -> {
            Map<String, Object> d = familyDt(c.need("dtId")), me = c.user();
            if (c.p("content") == null) throw new ApiError(500, "内容不能为空");
            Map<String, Object> to = s.get("familyComments", c.p("plId"));
            if (c.p("plId") != null && to == null) throw new ApiError(500, "评论不存在或已删除");
            Map<String, Object> pl = s.insert("familyComments", rec("dtId", str(d.get("id")), "userId", str(me.get("id")), "content", c.p("content"),
                    "plId", to == null ? null : to.get("plId") != null ? to.get("plId") : to.get("id"),
                    "toUserId", to == null ? null : to.get("userId"), "createTime", Store.now()));
            return comment(pl, me);
        });
        on("*", "/api/genealogy/family/pl/list", c -> {
            Map<String, Object> d = familyDt(c.need("dtId")), me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pl : newest(s.find("familyComments", "dtId", d.get("id"))))
                if (pl.get("plId") == null) out.add(comment(pl, me));
            return c.page(out);
        });
        on("*", "/api/genealogy/family/pl/open", c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : s.find("familyComments", "plId", c.need("plId")))
                if (!str(r.get("id")).equals(c.p("firstPlId"))) out.add(comment(r, me));
            return c.page(out);
        });
        on("*", "/api/genealogy/family/pl/del", c -> {
            Map<String, Object> me = c.user(), pl = s.get("familyComments", c.need("id"));
            if (pl == null) throw new ApiError(500, "评论不存在或已删除");
            if (!canDeleteComment(pl, me)) throw new ApiError(500, "无权删除该评论");
            for (Map<String, Object> r : s.find("familyComments", "plId", pl.get("id"))) s.remove("familyComments", str(r.get("id")));
            s.remove("familyComments", str(pl.get("id")));
            return null;
        });
        on("*", "/api/genealogy/family/getCelebrityList", c -> memberChoices(c, group(c.need("groupId")), c.p("key"), false));

        // council officers and their permissions
        on("*", "/api/surname/role/query/trees", c -> memberChoices(c, group(c.need("id")), c.p("name"), true));
        on("*", "/api/surname/role/v2/obtainGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user();
            boolean superAdmin = "SUPER_ADMIN".equals(role(g, me));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : admins(g)) {
                Map<String, Object> v = manage(member(str(a.get("stId"))), a);
                v.put("isEdit", superAdmin && !"SUPER_ADMIN".equals(a.get("roleKey")));
                out.add(v);
            }
            return rec("isCanAdd", opened(g) && allowed(g, me, "FAMILY_COUNCIL") ? 1 : 0, "members", c.page(out).get("records"));
        });
        on("*", "/api/surname/role/obtainGroupAdminPage", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user();
            String q = c.p("name");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(g))
                if (m.get("userId") != null && !str(m.get("userId")).equals(str(me.get("id"))) && (q == null || nz(m.get("name")).contains(q)))
                    out.add(manage(m, admin(g, str(m.get("id")))));
            return c.page(out);
        });
        on("*", "/api/surname/role/family/role/list", c -> {
            group(c.need("id"));
            List<Object> out = new ArrayList<>();
            for (String[] r : ROLES)
                if (!r[0].equals("SUPER_ADMIN"))
                    out.add(rec("roleKey", r[0], "roleName", r[1], "sort", Integer.parseInt(r[2]), "otherName", r[1], "defaultRolePermissionValue", "FAMILY_NOTICE"));
            return out;
        });
        on("*", "/api/surname/role/genealogy/jurisdiction", c -> permissions(group(c.need("id")), null));
        on("*", "/api/surname/role/v2/getAllGroupAdmin/jurisdiction", c -> {
            Map<String, Object> g = group(c.need("id"));
            return permissions(g, admin(g, c.need("stId")));
        });
        on("*", "/api/surname/role/v2/addGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user();
            officer(g, me);
            Map<String, Object> m = member(c.need("stId"));
            if (!str(m.get("groupId")).equals(str(g.get("id")))) throw new ApiError(500, "该族员不在本族谱中");
            if (admin(g, str(m.get("id"))) != null) throw new ApiError(500, "该族员已是家族委员会成员");
            String role = c.need("roleKey");
            if (roleName(role).equals("族员") || role.equals("SUPER_ADMIN")) throw new ApiError(500, "请选择身份");
            s.insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", str(m.get("id")), "userId", str(m.get("userId")), "roleKey", role,
                    "permissionValue", c.need("rolePermissionValue"), "createTime", Store.now()));
            return null;
        });
        on("*", "/api/surname/role/editGroupAdmin/role", c -> {
            Map<String, Object> g = group(c.need("id")), a = editable(g, c);
            String role = c.need("roleKey");
            if (roleName(role).equals("族员") || role.equals("SUPER_ADMIN")) throw new ApiError(500, "请选择身份");
            a.put("roleKey", role);
            return null;
        });
        on("*", "/api/surname/role/editGroupAdmin/jurisdiction", c -> {
            Map<String, Object> g = group(c.need("id")), a = editable(g, c);
            a.put("permissionValue", c.need("permissionValue"));
            return null;
        });
        on("*", "/api/surname/role/deleteGroupAdmin", c -> {
            Map<String, Object> g = group(c.need("id")), a = editable(g, c);
            s.remove("groupAdmins", str(a.get("id")));
            return null;
        });
        on("*", "/api/surname/role/makeover/super/admin", c -> {
            Map<String, Object> g = group(c.need("id")), me = c.user();
            Map<String, Object> mine = admin(g, myMemberId(g, me));
            if (mine == null || !"SUPER_ADMIN".equals(mine.get("roleKey"))) throw new ApiError(500, "仅主编可转让");
            Map<String, Object> m = member(c.need("stId"));
            if (m.get("userId") == null || !str(m.get("groupId")).equals(str(g.get("id")))) throw new ApiError(500, "该族员尚未激活，不能转让");
            Map<String, Object> to = admin(g, str(m.get("id")));
            if (to == null) to = s.insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", str(m.get("id")), "userId", str(m.get("userId"))));
            to.put("roleKey", "SUPER_ADMIN");
            to.put("permissionValue", allKeys());
            mine.put("roleKey", "ADMIN");
            return null;
        });
        on("*", "/api/genealogy/activate/share/info", c -> {
            Map<String, Object> m = member(c.need("id"));
            return rec("id", str(m.get("id")), "title", "邀请" + nz(m.get("surname")) + nz(m.get("name")) + "加入族谱", "describe", "点击激活族员身份",
                    "thumbnail", "", "url", StubServer.baseUrl() + "/share/activate?stId=" + m.get("id"), "page", "", "orgAppId", "");
        });
    }

    private static Store store() { return StubServer.store(); }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> l) { Collections.reverse(l); return l; }

    private static long time(String text) {
        try { return text.matches("\\d+") ? Long.parseLong(text) : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime(); }
        catch (Exception e) { throw new ApiError(500, "时间格式错误"); }
    }

    private static Map<String, Object> group(String id) {
        Map<String, Object> g = store().get("genealogies", id);
        if (g == null) throw new ApiError(500, "族谱不存在");
        opened(g);
        return g;
    }

    private static Map<String, Object> member(String id) {
        Map<String, Object> m = store().get("members", id);
        if (m == null) throw new ApiError(500, "族员不存在");
        return m;
    }

    private static List<Map<String, Object>> members(Map<String, Object> g) { return store().find("members", "groupId", g.get("id")); }

    private static String myMemberId(Map<String, Object> g, Map<String, Object> me) {
        for (Map<String, Object> m : members(g)) if (me != null && str(me.get("id")).equals(str(m.get("userId")))) return str(m.get("id"));
        return null;
    }

    /** A paid card for viewing other genealogies (category OTHER_GENEALOGY) still within its days. */
    private static boolean viewCard(Map<String, Object> me) {
        for (Map<String, Object> o : store().find("orders", "userId", me.get("id"))) {
            Map<String, Object> card = store().get("payCards", str(o.get("cardId")));
            if ("OTHER_GENEALOGY".equals(o.get("category")) && Boolean.TRUE.equals(o.get("paid")) && card != null
                    && time(str(o.get("payTime"))) + ((Number) card.get("duration")).longValue() * 24 * 3600 * 1000 > System.currentTimeMillis()) return true;
        }
        return false;
    }

    private static Map<String, Object> council(Map<String, Object> g) {
        Map<String, Object> co = store().get("councils", str(g.get("id")));
        return co != null ? co : store().insert("councils", rec("id", str(g.get("id")), "isLock", 0));
    }

    private static Map<String, Object> paidOrder(Map<String, Object> g) {
        for (Map<String, Object> o : store().find("orders", "groupId", g.get("id")))
            if ("COUNCIL".equals(o.get("orderType")) && Boolean.TRUE.equals(o.get("paid"))) return o;
        return null;
    }

    private static Map<String, Object> pendingOrder(Map<String, Object> g, Map<String, Object> me) {
        for (Map<String, Object> o : store().find("orders", "groupId", g.get("id")))
            if ("COUNCIL".equals(o.get("orderType")) && !Boolean.TRUE.equals(o.get("paid")) && str(me.get("id")).equals(str(o.get("userId")))) return o;
        return null;
    }

    /** Opened once its application is paid; the applicant then becomes the council's chief editor. */
    static boolean opened(Map<String, Object> g) {
        Map<String, Object> paid = paidOrder(g);
        if (paid == null) return false;
        boolean hasChief = false;
        for (Map<String, Object> a : admins(g)) hasChief |= "SUPER_ADMIN".equals(a.get("roleKey"));
        Map<String, Object> applicant = store().get("users", str(paid.get("userId")));
        String stId = myMemberId(g, applicant);
        if (!hasChief && stId != null)
            store().insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", stId, "userId", str(applicant.get("id")),
                    "roleKey", "SUPER_ADMIN", "permissionValue", allKeys(), "createTime", Store.now()));
        return true;
    }

    private static String allKeys() {
        List<String> k = new ArrayList<>();
        for (String[] f : FEATURES) k.add(f[0]);
        return String.join(",", k);
    }

    private static List<Map<String, Object>> admins(Map<String, Object> g) { return store().find("groupAdmins", "groupId", g.get("id")); }

    private static Map<String, Object> admin(Map<String, Object> g, String stId) {
        for (Map<String, Object> a : admins(g)) if (str(a.get("stId")).equals(stId)) return a;
        return null;
    }

    private static String role(Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> a = admin(g, myMemberId(g, me));
        return a == null ? "COMMON" : str(a.get("roleKey"));
    }

    private static String roleName(String key) {
        for (String[] r : ROLES) if (r[0].equals(key)) return r[1];
        return "族员";
    }

    /** Whether this user's council office holds the feature (the chief editor holds all). */
    private static boolean allowed(Map<String, Object> g, Map<String, Object> me, String feature) {
        Map<String, Object> a = admin(g, myMemberId(g, me));
        return a != null && ("SUPER_ADMIN".equals(a.get("roleKey")) || Arrays.asList(nz(a.get("permissionValue")).split(",")).contains(feature));
    }

    private static void check(Map<String, Object> g, Map<String, Object> me, String feature) {
        if (!opened(g)) throw new ApiError(500, NOT_OPEN);
        if (!allowed(g, me, feature)) throw new ApiError(500, NO_RIGHT);
        if (Integer.valueOf(1).equals(council(g).get("isLock"))) throw new ApiError(500, "族谱已锁定，仅支持查看");
    }

    private static void officer(Map<String, Object> g, Map<String, Object> me) { check(g, me, "FAMILY_COUNCIL"); }

    /** The officer named by stId, which the caller may change: the chief editor's own office is not. */
    private static Map<String, Object> editable(Map<String, Object> g, Ctx c) {
        officer(g, c.user());
        Map<String, Object> a = admin(g, c.need("stId"));
        if (a == null) throw new ApiError(500, "该族员不是家族委员会成员");
        if ("SUPER_ADMIN".equals(a.get("roleKey"))) throw new ApiError(500, "不能修改主编");
        return a;
    }

    private static Map<String, Object> permissions(Map<String, Object> g, Map<String, Object> a) {
        boolean open = opened(g);
        List<Object> out = new ArrayList<>();
        for (String[] f : FEATURES) {
            Map<String, Object> p = rec("key", f[0], "name", f[1], "info", "可管理" + f[1], "isHave", open ? 1 : 0, "isClick", open ? 1 : 0);
            p.put("status", a != null && Arrays.asList(nz(a.get("permissionValue")).split(",")).contains(f[0]) ? 1 : 0);
            out.add(p);
        }
        return rec("permissions", out, "status", open ? 1 : 0, "messages", Arrays.asList(rec("type", "OPEN", "text", NOT_OPEN)));
    }

    /** A member row as ManageModel reads it (with its council office, when it has one). */
    private static Map<String, Object> manage(Map<String, Object> m, Map<String, Object> a) {
        return rec("id", str(m.get("id")), "name", nz(m.get("surname")) + nz(m.get("name")), "sex", m.get("sex"), "avatar", nz(m.get("picture")),
                "generation", m.get("generation") == null ? 0 : m.get("generation"), "generationText", nz(m.get("generationText")),
                "hjAddress", m.get("hjAddress"), "mobilephone", m.get("mobilephone"), "userId", nz(m.get("userId")),
                "isActivity", m.get("userId") == null ? 0 : 1, "status", a == null ? 0 : 1,
                "roleKey", a == null ? "COMMON" : a.get("roleKey"), "roleName", roleName(a == null ? "COMMON" : str(a.get("roleKey"))),
                "isSuperAdmin", a != null && "SUPER_ADMIN".equals(a.get("roleKey")), "isMakeover", true, "isEdit", true);
    }

    /** Members to pick (ManageAddModel): by name; for council offices, status 1 marks those already in office. */
    private static Object memberChoices(Ctx c, Map<String, Object> g, String q, boolean offices) {
        c.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : members(g)) {
            String name = nz(m.get("surname")) + nz(m.get("name"));
            if (q == null || name.contains(q) || nz(m.get("name")).contains(q)) {
                Map<String, Object> v = manage(m, null);
                v.put("name", name);
                v.put("introduction", nz(m.get("introduction")));
                v.put("status", offices && admin(g, str(m.get("id"))) != null ? 1 : 0);
                out.add(v);
            }
        }
        return c.page(out);
    }

    /** A member as GenOnePersionInfoModel reads it, for this viewer. */
    private static Map<String, Object> view(Map<String, Object> m, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        if (!GenealogyRoutes.marriedIn(m)) v.remove("sid"); // the app reads sid as "married in"
        Map<String, Object> g = store().get("genealogies", str(m.get("groupId")));
        for (String[] k : new String[][]{{"pid", "pname"}, {"mid", "mname"}, {"sid", "sname"}}) {
            Map<String, Object> r = store().get("members", str(m.get(k[0])));
            v.put(k[1], r != null ? nz(r.get("surname")) + nz(r.get("name")) : k[0].equals("sid") ? GenealogyRoutes.boundSpouse(m) : null);
            if (k[0].equals("mid") && r != null) v.put("motherInfo", GenealogyRoutes.person(r)); // the mother's own record
        }
        v.put("isEdit", g != null && myMemberId(g, me) != null && !Integer.valueOf(1).equals(council(g).get("isLock")));
        v.put("isDelete", g == null ? 0 : GenealogyRoutes.deletable(g, m, me));
        v.put("isEditSex", Boolean.TRUE.equals(v.get("isEdit")) && v.get("sname") == null && GenealogyRoutes.children(m).isEmpty() ? 1 : 0); // sex may change only with no spouse or child tied to it
        v.put("isShowBindHusbang", Integer.valueOf(2).equals(m.get("sex")) && str(me.get("id")).equals(str(m.get("userId")))); // a woman binds her husband's account
        if (g != null) v.put("villageNumber", g.get("villageNumber")); // the 堂号 is the genealogy's
        v.put("address", m.get("currAddress")); // the current address, as the form's 当前所在地 reads it
        v.put("stId", str(m.get("id")));
        OriginImRoutes.kin(v, m); // where the spouse and the mother stand in another genealogy (the card's 配偶族谱)
        return v;
    }

    /** The tree ball around the centre person (stId, else the viewer's own member, else the first one): one group per relation. */
    private static Object star(Ctx c, Map<String, Object> g) {
        Map<String, Object> me = c.user(), s = null;
        List<Map<String, Object>> all = members(g);
        if (c.p("stId") != null) s = member(c.p("stId"));
        if (s == null && myMemberId(g, me) != null) s = member(myMemberId(g, me));
        if (s == null && !all.isEmpty()) s = all.get(0);
        int men = 0;
        for (Map<String, Object> m : all) if (Integer.valueOf(1).equals(m.get("sex"))) men++;
        boolean mine = myMemberId(g, me) != null;
        boolean locked = Integer.valueOf(1).equals(council(g).get("isLock"));
        Map<String, Object> out = rec("genealogyInfo", rec("name", g.get("name"), "shiQianZu", g.get("shiQianZu"), "yearInfo", nz(g.get("yearInfo")),
                "description", nz(g.get("description")), "count", all.size(), "maleCount", men, "femaleCount", all.size() - men,
                "isMyGenealogy", mine, "isMyself", s != null && str(me.get("id")).equals(str(s.get("userId"))), "isEdit", mine && !locked, "isLock", locked ? 1 : 0));
        if (s == null) return out;
        Map<String, Object> f = store().get("members", str(s.get("pid")));
        List<Map<String, Object>> siblings = new ArrayList<>(), children = kids(s), grand = new ArrayList<>();
        for (Map<String, Object> m : all) if (m != s && s.get("pid") != null && str(s.get("pid")).equals(str(m.get("pid")))) siblings.add(m);
        for (Map<String, Object> k : children) grand.addAll(kids(k));
        group(out, me, "grandfather", "祖父", 1, f == null ? null : store().get("members", str(f.get("pid"))));
        group(out, me, "grandmother", "祖母", 2, f == null ? null : store().get("members", str(f.get("mid"))));
        group(out, me, "father", "父亲", 1, f);
        group(out, me, "mother", "母亲", 2, store().get("members", str(s.get("mid"))));
        group(out, me, "brother", "兄弟", 1, bySex(siblings, 1));
        group(out, me, "myself", "本人", s.get("sex"), s);
        group(out, me, Integer.valueOf(2).equals(s.get("sex")) ? "myHusband" : "myWife", Integer.valueOf(2).equals(s.get("sex")) ? "丈夫" : "妻子",
                Integer.valueOf(2).equals(s.get("sex")) ? 1 : 2, store().get("members", str(s.get("sid"))));
        group(out, me, "sisters", "姐妹", 2, bySex(siblings, 2));
        group(out, me, "son", "儿子", 1, bySex(children, 1));
        List<Map<String, Object>> inLaw = GenealogyRoutes.sonsWives(children); // drawn beside the sons (no slot without one)
        if (!inLaw.isEmpty()) group(out, me, "daughterInLaw", "儿媳", 2, inLaw);
        group(out, me, "daughter", "女儿", 2, bySex(children, 2));
        group(out, me, "grandson", "孙子", 1, bySex(grand, 1));
        group(out, me, "granddaughter", "孙女", 2, bySex(grand, 2));
        return out;
    }

    private static List<Map<String, Object>> kids(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store().all("members"))
            if (str(p.get("id")).equals(str(m.get("pid"))) || str(p.get("id")).equals(str(m.get("mid")))) out.add(m);
        return out;
    }

    private static List<Map<String, Object>> bySex(List<Map<String, Object>> l, int sex) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) if (Integer.valueOf(sex).equals(m.get("sex"))) out.add(m);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void group(Map<String, Object> out, Map<String, Object> me, String field, String call, Object sex, Object who) {
        List<Object> list = new ArrayList<>();
        if (who instanceof Map) list.add(view((Map<String, Object>) who, me));
        else if (who != null) for (Map<String, Object> m : (List<Map<String, Object>>) who) list.add(view(m, me));
        if (field.equals("myself")) ((Map<String, Object>) list.get(0)).put("select", 1); // the centre is the chosen member of its row (ColAdapterItem)
        Map<String, Object> info = (Map<String, Object>) out.get("genealogyInfo");
        out.put(field, rec("memberList", list, "groupName", call, "field", field, "show", 1, "sex", sex,
                "isCanAdd", Boolean.TRUE.equals(info.get("isEdit")) ? 1 : 0));
    }

    /** The X_COMMON entries of the side menu list the same records as X. */
    private static String baseType(String type) { return type.replace("_COMMON", ""); }

    private static Map<String, Object> familyDt(String id) {
        Map<String, Object> d = store().get("familyDts", id);
        if (d == null) throw new ApiError(500, "内容不存在或已删除");
        return d;
    }

    private static boolean canEdit(Map<String, Object> d, Map<String, Object> me) {
        Map<String, Object> g = store().get("genealogies", str(d.get("groupId")));
        return g != null && opened(g) && (str(me.get("id")).equals(str(d.get("userId"))) || allowed(g, me, str(d.get("type"))));
    }

    private static Map<String, Object> like(Map<String, Object> d, Map<String, Object> me) {
        for (Map<String, Object> l : store().find("familyLikes", "dtId", d.get("id"))) if (str(me.get("id")).equals(str(l.get("userId")))) return l;
        return null;
    }

    /** A record as CelebrityModel reads it, for this viewer. */
    private static Map<String, Object> dt(Map<String, Object> d, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        long send = ((Number) d.get("sendTime")).longValue();
        v.put("isNotice", send <= System.currentTimeMillis() ? 1 : 0);
        v.put("isPermission", canEdit(d, me) ? 1 : 0);
        v.put("isShare", 1);
        v.put("isLikes", like(d, me) == null ? 0 : 1);
        v.put("dzNum", store().find("familyLikes", "dtId", d.get("id")).size());
        v.put("plNum", store().find("familyComments", "dtId", d.get("id")).size());
        v.put("imgList", nz(d.get("imgUrl")).isEmpty() ? new ArrayList<>() : Arrays.asList(nz(d.get("imgUrl")).split(",")));
        Map<String, Object> size = rec("imgUrl", nz(d.get("imgUrl")).split(",")[0]);
        BookRoutes.measure(size); // the first photo's stored size, by which the app sizes the pictures
        v.put("width", size.get("width"));
        v.put("height", size.get("height"));
        v.put("shareVo", share(d));
        return v;
    }

    private static Map<String, Object> share(Map<String, Object> d) {
        return rec("id", str(d.get("id")), "title", nz(d.get("title")), "describe", nz(d.get("subTitle")), "thumbnail", "",
                "url", StubServer.baseUrl() + "/share/family?id=" + d.get("id"), "page", "pages/family/detail?id=" + d.get("id"), "orgAppId", "");
    }

    private static boolean canDeleteComment(Map<String, Object> pl, Map<String, Object> me) {
        Map<String, Object> d = store().get("familyDts", str(pl.get("dtId")));
        return me != null && (str(me.get("id")).equals(str(pl.get("userId"))) || (d != null && canEdit(d, me)));
    }

    /** A comment or reply as CommentModel2 reads it: a top-level one carries its reply count and first reply. */
    private static Map<String, Object> comment(Map<String, Object> pl, Map<String, Object> me) {
        Map<String, Object> a = store().get("users", str(pl.get("userId"))), to = store().get("users", str(pl.get("toUserId")));
        Map<String, Object> d = store().get("familyDts", str(pl.get("dtId")));
        Map<String, Object> v = rec("id", str(pl.get("id")), "plId", str(pl.get("plId")), "commendId", str(pl.get("dtId")), "dtId", str(pl.get("dtId")),
                "userId", str(pl.get("userId")), "nickName", nz(a.get("nickname")), "headImg", a.get("avatar"),
                "toUserId", str(pl.get("toUserId")), "toUserNickName", to == null ? null : nz(to.get("nickname")),
                "content", pl.get("content"), "createTime", pl.get("createTime"), "type", 1, "likeNum", 0, "isLike", 0,
                "isAuthor", d != null && str(d.get("userId")).equals(str(pl.get("userId"))) ? 1 : 0, "isDel", canDeleteComment(pl, me) ? 1 : 0);
        if (pl.get("plId") == null) {
            List<Map<String, Object>> replies = store().find("familyComments", "plId", pl.get("id"));
            v.put("plNum", replies.size());
            if (!replies.isEmpty()) v.put("children", comment(replies.get(0), me));
        }
        return v;
    }
}
