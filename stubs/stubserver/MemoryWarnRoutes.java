// Stand-in server: memories (recall albums, their photos/videos, likes and comments, who may see them),
// the main module's dynamics calls (/bxyApi/bxyDynamicRecommends/*, /bxyApi/bxyUser/*: the same
// "dynamics", "comments", "dynLikes", "dynCollects", "follows" and "reports" tables as CircleRoutes),
// reminder groups (evrotra) with their members, reminders (topics), reports, subscriptions and VIP
// packages, and the WuFu (five mourning degrees) view of a genealogy's members.
// Field names from the app's models: model/memory/*, model/evrotra/*, DynamicModel, CommentModel,
// model/wufu/*, and the parameters of GenealogyMemoryApi, GenealogyApi and the EasyHttp api classes.
package stubserver;

import com.google.gson.JsonElement;
import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;
import stubserver.StubServer.Part;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;
import static stubserver.StubServer.str;
import static stubserver.StubServer.nz;

final class MemoryWarnRoutes {
    private static final List<String> OPEN_TYPES = Arrays.asList("OPEN_ALL", "OPEN_CLAN", "OPEN_NOT", "OPEN_ASSIGN");
    private static final List<String> OVERT_TYPES = Arrays.asList("ALL", "GENEALOGY", "MYSELF");
    /** Reminders a user without VIP may create in a month. */
    private static final int FREE_PER_MONTH = 3;

    static void register() {
        Store s = store();
        s.insert("evrotraPackages", rec("id", "ep1", "name", "月度会员", "price", 6.0, "days", 31, "subtitle", "不限叮嘱数", "introduce", "一个月内不限发布叮嘱"));
        s.insert("evrotraPackages", rec("id", "ep2", "name", "年度会员", "price", 60.0, "days", 366, "subtitle", "不限叮嘱数", "introduce", "一年内不限发布叮嘱"));

        // ---------- memories ----------
        on("*", "/api/recall/upload", c -> {
            c.user();
            if (c.files.isEmpty()) throw new ApiError(500, "请选择文件");
            List<Object> out = new ArrayList<>();
            for (Part p : c.files) {
                boolean video = String.valueOf(p.contentType).startsWith("video");
                out.add(rec("url", keep(p), "type", video ? "2" : "1", "size", String.valueOf(p.bytes.length), "duration", "0", "coverUrl", ""));
            }
            return out;
        });
        on("*", "/api/recall/create", c -> {
            Map<String, Object> me = c.user();
            Map<String, Object> member = s.get("members", c.need("stId"));
            if (member == null) throw new ApiError(500, "成员不存在");
            if (c.p("description") == null) throw new ApiError(500, "请填写描述信息");
            List<?> items = list(c, "items");
            if (items.isEmpty()) throw new ApiError(500, "请选择图片或视频");
            String open = c.p("openType") == null ? "OPEN_ALL" : c.p("openType");
            if (!OPEN_TYPES.contains(open)) throw new ApiError(500, "请选择公开类型");
            Map<String, Object> r = s.insert("recalls", rec("userId", me.get("id"), "stId", member.get("id"), "title", c.p("description"),
                    "displayTime", day(c.p("displayTime")), "openType", open, "assigns", list(c, "stIds"), "coverUrl", "", "createTime", System.currentTimeMillis()));
            addItems(r, me, items, c.p("description"));
            return str(r.get("id"));
        });
        on("*", "/api/recall/edit", c -> {
            Map<String, Object> r = ownRecall(c, c.need("id"));
            if (c.p("title") != null) r.put("title", c.p("title"));
            if (c.p("coverUrl") != null) r.put("coverUrl", c.p("coverUrl"));
            if (c.p("displayTime") != null) r.put("displayTime", day(c.p("displayTime")));
            if (c.p("openType") != null) {
                if (!OPEN_TYPES.contains(c.p("openType"))) throw new ApiError(500, "请选择公开类型");
                r.put("assigns", list(c, "stIds"));
                r.put("openType", c.p("openType"));
            }
            return str(r.get("id"));
        });
        on("*", "/api/recall/remove", c -> {
            Map<String, Object> r = ownRecall(c, c.need("id"));
            for (Map<String, Object> it : s.find("recallItems", "recallId", r.get("id"))) removeItem(it);
            s.remove("recalls", str(r.get("id")));
            return null;
        });
        on("*", "/api/recall/list", c -> {
            Map<String, Object> me = viewer(c);
            Map<String, List<Object>> byYear = new LinkedHashMap<>();
            List<Map<String, Object>> mine = s.find("recalls", "stId", c.need("stId"));
            mine.sort((a, b) -> Long.compare(num(b.get("displayTime")), num(a.get("displayTime"))));
            for (Map<String, Object> r : mine)
                if (canSee(r, me)) byYear.computeIfAbsent(fmt(num(r.get("displayTime")), "yyyy"), k -> new ArrayList<>()).add(album(r));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byYear.entrySet())
                out.add(rec("groupTime", e.getKey(), "num", e.getValue().size(), "imageNum", 0, "videoNum", 0, "recalls", e.getValue()));
            return out;
        });
        on("*", "/api/recall/group/details", c -> {
            Map<String, Object> me = viewer(c), r = visibleRecall(c.need("id"), me);
            List<Map<String, Object>> items = s.find("recallItems", "recallId", r.get("id"));
            Map<String, List<Object>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> it : items) byDay.computeIfAbsent(fmt(num(it.get("createTime")), "yyyy-MM-dd"), k -> new ArrayList<>()).add(item(it, me));
            List<Object> groups = new ArrayList<>();
            for (Map.Entry<String, List<Object>> e : byDay.entrySet()) {
                int videos = 0;
                for (Object o : e.getValue()) if (Integer.valueOf(2).equals(((Map<?, ?>) o).get("type"))) videos++;
                groups.add(rec("groupTime", e.getKey(), "num", e.getValue().size(), "imageNum", e.getValue().size() - videos, "videoNum", videos, "recalls", e.getValue()));
            }
            List<Object> assigns = new ArrayList<>();
            for (Object id : (List<?>) r.get("assigns")) {
                Map<String, Object> m = s.get("members", str(id));
                if (m != null) assigns.add(rec("stId", str(m.get("id")), "name", nz(m.get("surname")) + nz(m.get("name"))));
            }
            return rec("id", str(r.get("id")), "title", r.get("title"), "coverUrl", cover(r), "openType", r.get("openType"),
                    "displayTime", r.get("displayTime"), "assigns", assigns, "threshold", 1000, "count", items.size(),
                    "isPermission", me != null && me.get("id").equals(r.get("userId")), "groups", groups);
        });
        on("*", "/api/recall/open/type", c -> Arrays.asList(
                rec("openType", "OPEN_ALL", "title", "公开", "description", "所有人可见"),
                rec("openType", "OPEN_CLAN", "title", "族内公开", "description", "本族族员可见"),
                rec("openType", "OPEN_NOT", "title", "不公开", "description", "仅自己可见"),
                rec("openType", "OPEN_ASSIGN", "title", "指定族员可见", "description", "选中的族员可见")));
        on("*", "/api/recall/member/list", c -> {
            c.user();
            Map<String, Object> m = s.get("members", c.need("stId"));
            if (m == null) throw new ApiError(500, "成员不存在");
            String q = c.p("keyword");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : s.find("members", "groupId", m.get("groupId"))) {
                String name = nz(o.get("surname")) + nz(o.get("name"));
                if (o != m && (q == null || name.contains(q)))
                    out.add(rec("stId", str(o.get("id")), "name", nz(o.get("name")), "surname", nz(o.get("surname")), "generation", o.get("generation") == null ? 0 : o.get("generation"),
                            "generationText", nz(o.get("generationText")), "picture", nz(o.get("picture")), "mobilephone", o.get("mobilephone"), "number", o.get("number")));
            }
            return c.page(out);
        });
        on("*", "/api/recall/add/item", c -> {
            Map<String, Object> me = c.user(), r = visibleRecall(c.need("id"), me);
            if (!me.get("id").equals(r.get("userId"))) throw new ApiError(500, "无权添加");
            List<?> items = list(c, "items");
            if (items.isEmpty()) throw new ApiError(500, "请选择图片或视频");
            if (s.find("recallItems", "recallId", r.get("id")).size() + items.size() > 1000) throw new ApiError(500, "超出回忆可容纳的数量");
            addItems(r, me, items, c.p("description"));
            return str(r.get("id"));
        });
        on("*", "/api/recall/item/like", c -> {
            Map<String, Object> me = c.user(), it = visibleItem(c.need("itemId"), me);
            Map<String, Object> like = null;
            for (Map<String, Object> l : s.find("recallLikes", "itemId", it.get("id"))) if (l.get("userId").equals(me.get("id"))) like = l;
            if (like == null) s.insert("recallLikes", rec("itemId", it.get("id"), "userId", me.get("id")));
            else s.remove("recallLikes", str(like.get("id")));
            return null;
        });
        on("*", "/api/recall/item/comment", c -> {
            Map<String, Object> me = c.user(), it = visibleItem(c.need("itemId"), me);
            if (c.p("content") == null || c.p("content").trim().isEmpty()) throw new ApiError(500, "评论内容不能为空");
            return str(s.insert("recallComments", rec("itemId", it.get("id"), "userId", me.get("id"), "content", c.p("content"), "createTime", Store.now())).get("id"));
        });
        on("*", "/api/recall/item/comment/list", c -> {
            Map<String, Object> me = viewer(c), it = visibleItem(c.need("itemId"), me);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pl : newest(s.find("recallComments", "itemId", it.get("id")))) {
                Map<String, Object> u = s.get("users", str(pl.get("userId")));
                out.add(rec("id", str(pl.get("id")), "content", pl.get("content"), "createTime", pl.get("createTime"), "userId", str(pl.get("userId")),
                        "name", nz(u.get("nickname")), "surname", u.get("surname"), "picture", nz(u.get("avatar")), "mobilephone", u.get("mobilephone"),
                        "isDeleted", me != null && (me.get("id").equals(pl.get("userId")) || me.get("id").equals(it.get("userId")))));
            }
            return c.page(out);
        });
        on("*", "/api/recall/item/comment/remove", c -> {
            Map<String, Object> me = c.user(), pl = s.get("recallComments", c.need("commentId"));
            if (pl == null) throw new ApiError(500, "评论不存在或已删除");
            Map<String, Object> it = s.get("recallItems", str(pl.get("itemId")));
            if (!me.get("id").equals(pl.get("userId")) && (it == null || !me.get("id").equals(it.get("userId")))) throw new ApiError(500, "无权删除该评论");
            s.remove("recallComments", str(pl.get("id")));
            return null;
        });
        on("*", "/api/recall/item/remove", c -> {
            Map<String, Object> me = c.user();
            for (String id : c.need("itemIds").split(",")) {
                Map<String, Object> it = s.get("recallItems", id.trim());
                if (it == null) throw new ApiError(500, "素材不存在或已删除");
                if (!me.get("id").equals(it.get("userId"))) throw new ApiError(500, "无权删除");
            }
            for (String id : c.need("itemIds").split(",")) removeItem(s.get("recallItems", id.trim()));
            return null;
        });
        on("*", "/api/recall/item/edit", c -> {
            Map<String, Object> me = c.user(), it = visibleItem(c.need("itemId"), me);
            if (!me.get("id").equals(it.get("userId"))) throw new ApiError(500, "无权编辑");
            it.put("description", c.p("description") == null ? "" : c.p("description"));
            return item(it, me);
        });

        // ---------- dynamics of the main module (the circle's tables); the personal lists are empty for a visitor ----------
        on("*", "/bxyApi/bxyDynamicRecommends/getDynamicFindPage", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/list/recommend", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (me != null && follows(me.get("id"), d.get("userId"))) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/list/kindred", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) {
                Map<String, Object> a = s.get("users", str(d.get("userId")));
                if (me != null && me.get("surname") != null && me.get("surname").equals(a.get("surname"))) out.add(post(d, me));
            }
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/myList", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (me != null && me.get("id").equals(d.get("userId"))) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/list/other", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (str(d.get("userId")).equals(c.need("toUserId"))) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyUser/sc/page", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (mine(me, "dynCollects", d.get("id")) != null) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyUser/dz/page", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (mine(me, "dynLikes", d.get("id")) != null) out.add(post(d, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/queryById", c -> {
            Map<String, Object> me = viewer(c), d = visiblePost(c.need("id"), me);
            d.put("viewNum", num(d.get("viewNum")) + 1);
            return post(d, me);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/recommend/video/list", c -> {
            // the other videos: the app puts the opened one first itself
            Map<String, Object> me = viewer(c), first = visiblePost(c.need("id"), me);
            List<Object> rest = new ArrayList<>();
            for (Map<String, Object> d : posts(me)) if (d != first && Integer.valueOf(3).equals(d.get("type"))) rest.add(post(d, me));
            Map<String, Object> page = spring(c, rest);
            page.put("content", page.get("records"));
            return page;
        });
        on("*", "/bxyApi/bxyDynamicRecommends/deleteDynamicRecommends", c -> {
            Map<String, Object> me = c.user(), d = visiblePost(c.need("id"), me);
            if (!d.get("userId").equals(me.get("id"))) throw new ApiError(500, "只能删除自己的动态");
            s.remove("dynamics", str(d.get("id")));
            for (String t : new String[]{"comments", "dynLikes", "dynCollects"})
                for (Map<String, Object> r : s.find(t, "dyId", d.get("id"))) s.remove(t, str(r.get("id")));
            return null;
        });
        on("*", "/bxyApi/bxyDynamicRecommends/dz/add", c -> {
            Map<String, Object> me = c.user(), d = visiblePost(c.need("id"), me);
            Map<String, Object> like = mine(me, "dynLikes", d.get("id"));
            if (c.i(1, "type") == 1 && like == null) s.insert("dynLikes", rec("userId", me.get("id"), "dyId", d.get("id")));
            else if (c.i(1, "type") != 1 && like != null) s.remove("dynLikes", str(like.get("id")));
            return null;
        });
        on("*", "/bxyApi/bxyDynamicRecommends/collect/dynamic", c -> {
            Map<String, Object> me = c.user(), d = visiblePost(c.need("dynamicId", "id"), me);
            Map<String, Object> sc = mine(me, "dynCollects", d.get("id"));
            if (c.i(1, "type") == 1 && sc == null) s.insert("dynCollects", rec("userId", me.get("id"), "dyId", d.get("id")));
            else if (c.i(1, "type") != 1 && sc != null) s.remove("dynCollects", str(sc.get("id")));
            return null;
        });
        on("*", "/bxyApi/bxyDynamicRecommends/addCommend", c -> comment(c, c.need("id", "dyId"), null));
        on("*", "/bxyApi/bxyDynamicRecommends/pl/add", c -> comment(c, c.need("dyId", "id"), c.p("plId")));
        on("*", "/bxyApi/bxyDynamicRecommends/queryById/pl/list", c -> {
            Map<String, Object> me = viewer(c), d = visiblePost(c.need("id"), me);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pl : newest(s.find("comments", "dyId", d.get("id")))) if (pl.get("plId") == null) out.add(commentView(pl, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/pl/open", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : s.find("comments", "plId", c.need("firstPlId", "plId"))) out.add(commentView(r, me));
            return spring(c, out);
        });
        on("*", "/bxyApi/bxyDynamicRecommends/pl/dz/add", c -> {
            Map<String, Object> me = c.user(), pl = s.get("comments", c.need("id"));
            if (pl == null) throw new ApiError(500, "评论不存在或已删除");
            Map<String, Object> like = null;
            for (Map<String, Object> l : s.find("commentLikes", "plId", pl.get("id"))) if (l.get("userId").equals(me.get("id"))) like = l;
            if (c.i(1, "type") == 1 && like == null) s.insert("commentLikes", rec("plId", pl.get("id"), "userId", me.get("id")));
            else if (c.i(1, "type") != 1 && like != null) s.remove("commentLikes", str(like.get("id")));
            return null;
        });
        on("*", "/bxyApi/bxyDynamicRecommends/report", c -> {
            Map<String, Object> me = c.user();
            if (c.p("reason") == null) throw new ApiError(500, "举报内容不能为空");
            visiblePost(c.need("relId"), me);
            return s.insert("reports", rec("userId", me.get("id"), "relId", c.need("relId"), "reason", c.p("reason"), "reportType", c.p("reportType"),
                    "evidences", c.p("evidences"), "type", c.p("type") == null ? "DYNAMIC" : c.p("type"), "createTime", Store.now())).get("id");
        });
        on("*", "/bxyApi/bxyChatReport/addUserReport", c -> {
            Map<String, Object> me = c.user();
            if (c.p("reportDesc") == null) throw new ApiError(500, "举报内容不能为空");
            if (s.get("users", c.need("reportUserId")) == null) throw new ApiError(500, "用户不存在");
            return s.insert("reports", rec("userId", me.get("id"), "relId", c.p("reportUserId"), "reason", c.p("reportDesc"),
                    "evidences", c.p("reportImg"), "type", c.p("type") == null ? "CHAT" : c.p("type"), "createTime", Store.now())).get("id");
        });
        on("*", "/bxyApi/bxyDynamicRecommends/addUserFollow", c -> {
            Map<String, Object> me = c.user(), to = s.get("users", c.need("toUserId"));
            if (to == null) throw new ApiError(500, "用户不存在");
            if (to == me) throw new ApiError(500, "不能关注自己");
            Map<String, Object> f = followOf(me.get("id"), to.get("id"));
            if (c.i(1, "type") == 1 && f == null) s.insert("follows", rec("userId", me.get("id"), "toUserId", to.get("id"), "createTime", Store.now()));
            else if (c.i(1, "type") != 1 && f != null) s.remove("follows", str(f.get("id")));
            return null;
        });
        on("*", "/bxyApi/bxyUser/myFans/list", c -> followList(c, true));
        on("*", "/bxyApi/bxyUser/myFollow/list", c -> followList(c, false));

        // ---------- reminder groups (evrotra) ----------
        on("*", "/api/index/evrotra/introduce", c -> rec("coverUrl", StubServer.baseUrl() + "/files/evrotra-intro.jpg", "introduceDesc", "叮嘱：把想说的话留给家人，到时提醒", "url", StubServer.baseUrl() + "/files/evrotra-intro.mp4"));
        on("*", "/api/evrotra/introduce", c -> rec("id", "", "name", "叮嘱", "introduce", "<p>每月可免费创建" + FREE_PER_MONTH + "条叮嘱，开通会员不限数量</p>", "price", 0.0));
        on("*", "/api/evrotra/list", c -> {
            Map<String, Object> me = c.user();
            List<Object> my = new ArrayList<>(), share = new ArrayList<>();
            for (Map<String, Object> g : newest(s.all("evrotras"))) {
                if (me.get("id").equals(g.get("userId"))) my.add(group(g, me));
                else if (joined(g, me) != null) share.add(group(g, me));
            }
            Map<String, Object> vip = vip(me);
            return rec("canAddNum", Math.max(0, FREE_PER_MONTH - createdThisMonth(me)), "isVip", vip != null ? 1 : 0,
                    "expirationTime", vip == null ? lastExpiry(me) : vip.get("expires"), "isExpiration", vip == null && lastExpiry(me) != null ? 1 : 0,
                    "myPage", c.page(my), "sharePage", c.page(share));
        });
        on("*", "/api/evrotra/add/edit", c -> {
            Map<String, Object> me = c.user();
            if (c.p("name") == null || c.p("name").trim().isEmpty()) throw new ApiError(500, "请输入分组名称");
            Map<String, Object> g = s.get("evrotras", c.p("id"));
            if (c.p("id") != null && g == null) throw new ApiError(500, "分组不存在或已删除");
            if (g == null) g = s.insert("evrotras", rec("userId", me.get("id"), "createTime", Store.now(), "status", 1));
            else if (!me.get("id").equals(g.get("userId"))) throw new ApiError(500, "只能编辑自己的分组");
            g.put("name", c.p("name"));
            g.put("coverUrl", c.p("url"));
            return str(g.get("id"));
        });
        on("*", "/api/evrotra/detail", c -> {
            Map<String, Object> me = c.user(), g = s.get("evrotras", c.need("id"));
            if (g != null) for (Map<String, Object> r : s.find("evrotraUsers", "evrotraId", g.get("id")))
                if (r.get("userId").equals(me.get("id"))) return group(g, me); // also a pending invitee, whose invitation page shows the group
            return group(memberGroup(c, c.need("id")), me);
        });
        on("*", "/api/evrotra/click/read", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("id"));
            for (Map<String, Object> t : s.find("evrotraTopics", "pid", g.get("id"))) read(t, me);
            return null;
        });
        on("*", "/api/evrotra/exit", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("id"));
            if (me.get("id").equals(g.get("userId"))) throw new ApiError(500, "创建者不能退出分组");
            s.remove("evrotraUsers", str(joined(g, me).get("id")));
            return null;
        });
        on("*", "/api/evrotra/remove/before", c -> {
            Map<String, Object> g = ownGroup(c, c.need("id"));
            return String.valueOf(s.find("evrotraTopics", "pid", g.get("id")).size()); // the delete page shows the count of reminders that go with it
        });
        on("*", "/api/evrotra/remove", c -> {
            Map<String, Object> g = ownGroup(c, c.need("id"));
            for (Map<String, Object> t : s.find("evrotraTopics", "pid", g.get("id"))) s.remove("evrotraTopics", str(t.get("id")));
            for (Map<String, Object> u : s.find("evrotraUsers", "evrotraId", g.get("id"))) s.remove("evrotraUsers", str(u.get("id")));
            s.remove("evrotras", str(g.get("id")));
            return null;
        });
        on("*", "/api/evrotra/user/list", c -> {
            Map<String, Object> g = memberGroup(c, c.need("id"));
            List<Object> out = new ArrayList<>();
            out.add(userView(s.get("users", str(g.get("userId"))), null, g));
            for (Map<String, Object> u : s.find("evrotraUsers", "evrotraId", g.get("id"))) out.add(userView(s.get("users", str(u.get("userId"))), u, g));
            return c.page(out);
        });
        on("*", "/api/evrotra/user/remove", c -> {
            Map<String, Object> me = c.user(), u = s.get("evrotraUsers", c.need("id"));
            if (u == null) throw new ApiError(500, "成员不存在");
            Map<String, Object> g = s.get("evrotras", str(u.get("evrotraId")));
            if (g == null || !me.get("id").equals(g.get("userId"))) throw new ApiError(500, "只有创建者可以移除成员");
            s.remove("evrotraUsers", str(u.get("id")));
            return null;
        });
        on("*", "/api/evrotra/query/phone", c -> {
            c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.find("users", "mobilephone", c.need("phone"))) out.add(userView(u, null, null));
            return out;
        });
        on("*", "/api/evrotra/invite/user", c -> {
            Map<String, Object> g = ownGroup(c, c.need("id")), u = s.get("users", c.need("userId"));
            if (u == null) throw new ApiError(500, "用户不存在");
            if (u.get("id").equals(g.get("userId")) || joined(g, u) != null) throw new ApiError(500, "该用户已在分组中");
            for (Map<String, Object> r : s.find("evrotraUsers", "evrotraId", g.get("id")))
                if (r.get("userId").equals(u.get("id"))) throw new ApiError(500, "已邀请过该用户");
            s.insert("evrotraUsers", rec("evrotraId", g.get("id"), "userId", u.get("id"), "status", 0, "subscribe", 1, "createTime", Store.now()));
            // the invitee's 邀请加入通知 (MessageStatusEnum.EVROTRA_INVITE) among their system messages: it opens the invitation page
            s.insert("messages", rec("userId", str(u.get("id")), "type", 27, "channel", "SYSTEM", "title", "邀请加入通知", "subtitle", group(g, u).get("inviteContent"),
                    "createTime", Store.now(), "status", 0, "isJump", 0, "isBjqJump", 0, "param", rec("exportId", str(g.get("id")))));
            return null;
        });
        on("*", "/api/evrotra/invitation", c -> {
            Map<String, Object> g = ownGroup(c, c.need("id"));
            c.need("number"); // the WeChat id typed by the owner, whom the app then shares the group's join link with
            Map<String, Object> v = userView(c.user(), null, g);
            v.put("invitationCode", str(g.get("id"))); // the join link's id (the group that /api/evrotra/join takes) and its title
            v.put("name", g.get("name"));
            return v;
        });
        on("*", "/api/evrotra/join", c -> {
            Map<String, Object> me = c.user(), g = s.get("evrotras", c.need("id"));
            if (g == null) throw new ApiError(500, "分组不存在或已删除");
            Map<String, Object> u = joined(g, me);
            for (Map<String, Object> r : s.find("evrotraUsers", "evrotraId", g.get("id"))) if (u == null && r.get("userId").equals(me.get("id"))) u = r; // a pending invitation
            if (me.get("id").equals(g.get("userId"))) throw new ApiError(500, "不能加入自己的分组");
            if (c.i(1, "type") == 1) {
                if (u == null) u = s.insert("evrotraUsers", rec("evrotraId", g.get("id"), "userId", me.get("id"), "subscribe", 1, "createTime", Store.now()));
                u.put("status", 1);
            } else if (u != null) s.remove("evrotraUsers", str(u.get("id")));
            return str(g.get("id"));
        });
        on("*", "/api/evrotra/query/status", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("id")), u = joined(g, me);
            return u == null ? 1 : (int) num(u.get("subscribe"));
        });
        on("*", "/api/evrotra/subscribe", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("id")), u = joined(g, me);
            if (u == null) throw new ApiError(500, "创建者无需订阅");
            u.put("subscribe", c.i(1, "type") == 0 ? 1 : 0); // the app sends type 0 to subscribe, 1 to cancel
            return null;
        });
        on("*", "/api/evrotra/report", c -> {
            Map<String, Object> me = c.user(), t = s.get("evrotraTopics", c.need("reportId"));
            if (t == null || !canSeeTopic(t, me)) throw new ApiError(500, "叮嘱不存在或已删除");
            if (c.p("reportDesc") == null) throw new ApiError(500, "请填写举报内容");
            s.insert("evrotraReports", rec("userId", me.get("id"), "reportId", t.get("id"), "type", c.p("type"), "reportDesc", c.p("reportDesc"),
                    "title", t.get("name"), "topicContent", nz(t.get("content")), "status", 0, "createTime", Store.now(), "handleTime", ""));
            return "举报成功";
        });
        on("*", "/api/evrotra/report/detail", c -> {
            Map<String, Object> me = c.user(), r = s.get("evrotraReports", c.need("id"));
            if (r == null || !me.get("id").equals(r.get("userId"))) throw new ApiError(500, "举报不存在");
            return report(r);
        });
        on("*", "/api/evrotra/user/report/list", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : newest(s.find("evrotraReports", "userId", c.user().get("id")))) out.add(report(r));
            return c.page(out);
        });
        on("*", "/api/evrotra/package/list", c -> s.all("evrotraPackages"));
        on("*", "/api/evrotra/package/order", c -> {
            Map<String, Object> me = c.user(), p = s.get("evrotraPackages", c.need("packageId"));
            if (p == null) throw new ApiError(500, "套餐不存在");
            Map<String, Object> o = s.createOrder(str(me.get("id")), rec("kind", "EVROTRA_VIP", "packageId", p.get("id"), "days", p.get("days"),
                    "price", p.get("price"), "name", p.get("name"), "status", "WAITING_PAY", "totalPrice", p.get("price"), "productName", p.get("name")));
            o.put("createTime", System.currentTimeMillis()); // the payment check (/api/payment/status) reads it as OrderModel.createTime, a number
            return str(o.get("orderNo"));
        });

        // ---------- reminders (topics) ----------
        on("*", "/api/topic/add/edit", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("pid"));
            if (c.p("name") == null || c.p("name").trim().isEmpty()) throw new ApiError(500, "请输入叮嘱标题");
            String overt = c.p("overtType") == null ? "ALL" : c.p("overtType");
            if (!OVERT_TYPES.contains(overt)) throw new ApiError(500, "请选择可见范围");
            Map<String, Object> t = s.get("evrotraTopics", c.p("id"));
            if (c.p("id") != null && t == null) throw new ApiError(500, "叮嘱不存在或已删除");
            if (t == null) {
                if (vip(me) == null && createdThisMonth(me) >= FREE_PER_MONTH) throw new ApiError(500, "你的本月免费发布次数已用完");
                t = s.insert("evrotraTopics", rec("pid", g.get("id"), "userId", me.get("id"), "createTime", Store.now(), "status", 1));
            } else if (!me.get("id").equals(t.get("userId"))) throw new ApiError(500, "只能编辑自己的叮嘱");
            for (String k : new String[]{"name", "content", "audioUrl", "imgUrl", "videoUrl", "overtTime", "userIds"}) t.put(k, c.p(k));
            t.put("overtType", overt);
            t.put("type", c.i(0, "type"));
            t.put("durations", c.i(0, "durations"));
            t.put("isOver", c.i(0, "isOver"));
            t.put("updateTime", Store.now());
            return str(t.get("id"));
        });
        on("*", "/api/topic/detail", c -> {
            Map<String, Object> me = c.user(), t = visibleTopic(c.need("id"), me);
            read(t, me);
            return topic(t, me);
        });
        on("*", "/api/topic/remove", c -> {
            Map<String, Object> t = ownTopic(c, c.need("id"));
            s.remove("evrotraTopics", str(t.get("id")));
            return null;
        });
        on("*", "/api/topic/setting/time", c -> {
            Map<String, Object> t = ownTopic(c, c.need("id"));
            t.put("isOver", c.i(0, "isOver"));
            t.put("overtTime", c.p("time") == null ? "0" : c.p("time"));
            return null;
        });
        on("*", "/api/topic/setting/over", c -> {
            Map<String, Object> t = ownTopic(c, c.need("id"));
            if (!OVERT_TYPES.contains(c.need("overtType"))) throw new ApiError(500, "请选择可见范围");
            t.put("overtType", c.p("overtType"));
            t.put("userIds", c.p("ids"));
            return null;
        });
        on("*", "/api/topic/over", c -> chosen(c, false));
        on("*", "/api/topic/over/all", c -> chosen(c, true));
        on("*", "/api/topic/browse/list", c -> {
            Map<String, Object> t = ownTopic(c, c.need("id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : s.find("topicReads", "topicId", t.get("id"))) {
                Map<String, Object> v = userView(s.get("users", str(r.get("userId"))), null, null);
                v.put("createTime", r.get("createTime"));
                out.add(v);
            }
            return c.page(out);
        });
        on("*", "/api/topic/query/unread", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("pid"));
            int n = 0;
            for (Map<String, Object> t : s.find("evrotraTopics", "pid", g.get("id"))) if (canSeeTopic(t, me) && !isRead(t, me)) n++;
            return n;
        });
        on("*", "/api/topic/list/time", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("pid"));
            Map<String, List<String>> years = new LinkedHashMap<>();
            for (Map<String, Object> t : newest(s.find("evrotraTopics", "pid", g.get("id")))) {
                if (!listed(t, me, c.p("queryType"))) continue;
                String ym = str(t.get("createTime")).substring(0, 7);
                List<String> months = years.computeIfAbsent(ym.substring(0, 4), k -> new ArrayList<>());
                if (!months.contains(ym.substring(5))) months.add(ym.substring(5));
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : years.entrySet()) out.add(rec("year", e.getKey(), "monthList", e.getValue(), "list", new ArrayList<>()));
            return out;
        });
        on("*", "/api/topic/list", c -> {
            Map<String, Object> me = c.user(), g = memberGroup(c, c.need("pid"));
            String month = c.p("queryTime") == null ? null : c.p("queryTime").trim();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : newest(s.find("evrotraTopics", "pid", g.get("id"))))
                if (listed(t, me, c.p("queryType")) && (month == null || month.isEmpty() || str(t.get("createTime")).startsWith(month))
                        && inState(t, me, c.p("queryType"), c.i(-1, "type"))) out.add(topic(t, me));
            return c.page(out);
        });
        on("*", "/api/topic/theme/list", c -> {
            List<Object> out = new ArrayList<>();
            String[] themes = {"生日祝福", "节日问候", "健康提醒", "家训家风", "人生经验"};
            for (int k = 0; k < themes.length && k < Math.max(1, c.i(themes.length, "pageSize")); k++) out.add(rec("id", k + 1, "name", themes[k]));
            return out;
        });

        // ---------- WuFu ----------
        on("*", "/api/wufu/data", c -> {
            c.user();
            Map<String, Object> self = s.get("members", c.need("id"));
            if (self == null) throw new ApiError(500, "成员不存在");
            String[][] rows = WUFU;
            List<Object> data = new ArrayList<>();
            int total = 0;
            for (int k = 0; k < rows.length; k++) {
                int n = wufu(self, rows[k][1]).size();
                total += n;
                List<Object> row = new ArrayList<>();
                row.add(rec("count", n, "filed", rows[k][1], "groupName", rows[k][0], "isCanAdd", n == 0 && k != 4 ? "1" : "0",
                        "number", Math.abs(4 - k), "numberText", n + "人"));
                data.add(row);
            }
            return rec("count", total, "id", str(self.get("id")), "stId", str(self.get("groupId")), "data", data);
        });
        on("*", "/api/wufu/point/list", c -> {
            c.user();
            Map<String, Object> self = s.get("members", c.need("id"));
            if (self == null) throw new ApiError(500, "成员不存在");
            List<Object> out = new ArrayList<>();
            int sort = 0;
            String call = Arrays.stream(WUFU).filter(r -> r[1].equals(c.p("filed"))).findFirst().map(r -> r[0]).orElse(null);
            for (Map<String, Object> m : wufu(self, c.need("filed")))
                out.add(rec("id", str(m.get("id")), "call", Integer.valueOf(2).equals(m.get("sex")) ? DAUGHTERS.getOrDefault(call, call) : call, "name", nz(m.get("surname")) + nz(m.get("name")), "picture", nz(m.get("picture")),
                        "relate", nz(m.get("generationText")), "sex", m.get("sex") == null ? 1 : m.get("sex"), "sort", ++sort,
                        "isActivate", m.get("userId") == null ? 1 : 0, "isDelete", 0, "isEdit", 1));
            return out;
        });
    }

    private static Store store() { return StubServer.store(); }

    private static long num(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        try { return o == null ? 0 : (long) Double.parseDouble(String.valueOf(o)); } catch (NumberFormatException e) { return 0; }
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> l) { Collections.reverse(l); return l; }

    private static String fmt(long ms, String pattern) { return new SimpleDateFormat(pattern).format(new Date(ms)); }

    /** A "yyyy-MM-dd" (or "yyyy/MM/dd") day as milliseconds; today when absent. */
    private static long day(String text) {
        if (text == null) return System.currentTimeMillis();
        try { return new SimpleDateFormat("yyyy-MM-dd").parse(text.replace('/', '-')).getTime(); }
        catch (ParseException e) { throw new ApiError(500, "时间格式不正确"); }
    }

    /** A JSON array parameter as a list. */
    private static List<?> list(Ctx c, String key) {
        JsonElement e = c.json == null || !c.json.isJsonObject() ? null : c.json.getAsJsonObject().get(key);
        return e == null || !e.isJsonArray() ? new ArrayList<>() : StubServer.GSON.fromJson(e, List.class);
    }

    private static String keep(Part p) {
        String name = p.fileName == null ? "" : p.fileName;
        String key = store().newId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        store().files.put(key, new Store.Upload(p.contentType, p.bytes));
        return StubServer.baseUrl() + "/files/" + key;
    }

    private static Map<String, Object> viewer(Ctx c) {
        String id = store().tokens.get(c.token);
        return id == null ? null : store().get("users", id);
    }

    // ---------- memories ----------

    private static void addItems(Map<String, Object> r, Map<String, Object> me, List<?> items, String description) {
        for (Object o : items) {
            Map<?, ?> f = (Map<?, ?>) o;
            if (f.get("url") == null || str(f.get("url")).isEmpty()) throw new ApiError(500, "素材地址不能为空");
            store().insert("recallItems", rec("recallId", r.get("id"), "userId", me.get("id"), "url", f.get("url"),
                    "type", "2".equals(str(f.get("type"))) ? 2 : 1, "coverUrl", nz(f.get("coverUrl")), "size", f.get("size"),
                    "description", description, "createTime", System.currentTimeMillis()));
        }
    }

    private static void removeItem(Map<String, Object> it) {
        for (String t : new String[]{"recallLikes", "recallComments"})
            for (Map<String, Object> r : store().find(t, "itemId", it.get("id"))) store().remove(t, str(r.get("id")));
        store().remove("recallItems", str(it.get("id")));
    }

    /** OPEN_ALL: everyone; OPEN_CLAN: users with a member in the same genealogy; OPEN_ASSIGN: users claiming an assigned member; the author always. */
    private static boolean canSee(Map<String, Object> r, Map<String, Object> me) {
        if (me != null && me.get("id").equals(r.get("userId"))) return true;
        String open = str(r.get("openType"));
        if ("OPEN_ALL".equals(open)) return true;
        if (me == null || "OPEN_NOT".equals(open)) return false;
        Map<String, Object> owner = store().get("members", str(r.get("stId")));
        for (Map<String, Object> m : store().find("members", "userId", me.get("id"))) {
            if ("OPEN_CLAN".equals(open) && owner != null && str(m.get("groupId")).equals(str(owner.get("groupId")))) return true;
            if ("OPEN_ASSIGN".equals(open)) for (Object id : (List<?>) r.get("assigns")) if (str(id).equals(str(m.get("id")))) return true;
        }
        return false;
    }

    private static Map<String, Object> visibleRecall(String id, Map<String, Object> me) {
        Map<String, Object> r = store().get("recalls", id);
        if (r == null || !canSee(r, me)) throw new ApiError(500, "回忆不存在或无权查看");
        return r;
    }

    private static Map<String, Object> ownRecall(Ctx c, String id) {
        Map<String, Object> me = c.user(), r = visibleRecall(id, me);
        if (!me.get("id").equals(r.get("userId"))) throw new ApiError(500, "只能操作自己的回忆");
        return r;
    }

    private static Map<String, Object> visibleItem(String id, Map<String, Object> me) {
        Map<String, Object> it = store().get("recallItems", id);
        if (it == null) throw new ApiError(500, "素材不存在或已删除");
        visibleRecall(str(it.get("recallId")), me);
        return it;
    }

    private static String cover(Map<String, Object> r) {
        if (!nz(r.get("coverUrl")).isEmpty()) return str(r.get("coverUrl"));
        for (Map<String, Object> it : store().find("recallItems", "recallId", r.get("id")))
            return nz(it.get("coverUrl")).isEmpty() ? str(it.get("url")) : str(it.get("coverUrl"));
        return "";
    }

    private static String openText(Object open) {
        switch (String.valueOf(open)) {
            case "OPEN_CLAN": return "族内公开";
            case "OPEN_NOT": return "不公开";
            case "OPEN_ASSIGN": return "指定族员可见";
            default: return "公开";
        }
    }

    /** An album as MemoryItemModel reads it in the person's list. */
    private static Map<String, Object> album(Map<String, Object> r) {
        int n = store().find("recallItems", "recallId", r.get("id")).size();
        return rec("id", str(r.get("id")), "title", nz(r.get("title")), "coverUrl", cover(r), "thumbnail", cover(r), "url", cover(r),
                "openType", r.get("openType"), "openTypeText", openText(r.get("openType")), "createTime", r.get("displayTime"), "size", n, "type", 0); // type 0: an album card (title, visibility, date)
    }

    /** A photo or video as MemoryItemModel reads it. */
    private static Map<String, Object> item(Map<String, Object> it, Map<String, Object> me) {
        boolean liked = false;
        List<Map<String, Object>> likes = store().find("recallLikes", "itemId", it.get("id"));
        for (Map<String, Object> l : likes) if (me != null && l.get("userId").equals(me.get("id"))) liked = true;
        Map<String, Object> r = store().get("recalls", str(it.get("recallId")));
        return rec("id", str(it.get("id")), "url", it.get("url"), "coverUrl", nz(it.get("coverUrl")), "thumbnail", nz(it.get("coverUrl")).isEmpty() ? it.get("url") : it.get("coverUrl"),
                "type", it.get("type"), "createTime", it.get("createTime"), "title", nz(r.get("title")), "description", it.get("description"),
                "openType", r.get("openType"), "openTypeText", openText(r.get("openType")), "likeCount", likes.size(), "isLike", liked,
                "commentCount", store().find("recallComments", "itemId", it.get("id")).size(), "size", 0);
    }

    // ---------- dynamics ----------

    private static boolean follows(Object who, Object whom) { return followOf(who, whom) != null; }

    private static Map<String, Object> followOf(Object who, Object whom) {
        for (Map<String, Object> f : store().find("follows", "userId", who)) if (str(f.get("toUserId")).equals(str(whom))) return f;
        return null;
    }

    private static Map<String, Object> mine(Map<String, Object> me, String table, Object dyId) {
        if (me == null) return null;
        for (Map<String, Object> r : store().find(table, "dyId", dyId)) if (r.get("userId").equals(me.get("id"))) return r;
        return null;
    }

    /** The circle's rule: ALL everyone, GENEALOGY the author's surname, MYSELF the author. */
    private static boolean canSeePost(Map<String, Object> d, Map<String, Object> me) {
        if (me != null && d.get("userId").equals(me.get("id"))) return true;
        if ("ALL".equals(d.get("dynamicRule")) || d.get("dynamicRule") == null) return true;
        Map<String, Object> a = store().get("users", str(d.get("userId")));
        return "GENEALOGY".equals(d.get("dynamicRule")) && me != null && me.get("surname") != null && me.get("surname").equals(a.get("surname"));
    }

    private static List<Map<String, Object>> posts(Map<String, Object> me) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : newest(store().all("dynamics"))) if (canSeePost(d, me)) out.add(d);
        return out;
    }

    private static Map<String, Object> visiblePost(String id, Map<String, Object> me) {
        Map<String, Object> d = store().get("dynamics", id);
        if (d == null || !canSeePost(d, me)) throw new ApiError(500, "动态不存在或已删除");
        return d;
    }

    /** A post as DynamicModel.ContentItem reads it. */
    private static Map<String, Object> post(Map<String, Object> d, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Map<String, Object> a = store().get("users", str(d.get("userId")));
        v.put("headImg", a.get("avatar"));
        v.put("nickName", nz(a.get("nickname")));
        v.put("surname", a.get("surname"));
        v.put("likeNum", store().find("dynLikes", "dyId", d.get("id")).size());
        v.put("commentNum", store().find("comments", "dyId", d.get("id")).size());
        v.put("collectionNum", store().find("dynCollects", "dyId", d.get("id")).size());
        v.put("isLikes", mine(me, "dynLikes", d.get("id")) == null ? 0 : 1);
        v.put("isCollection", mine(me, "dynCollects", d.get("id")) == null ? 0 : 1);
        v.put("isFollow", me == null ? 0 : d.get("userId").equals(me.get("id")) ? 2 : follows(me.get("id"), d.get("userId")) ? 1 : 0);
        v.put("viewNum", num(d.get("viewNum")));
        v.remove("hlightVoList");
        return v;
    }

    private static Object comment(Ctx c, String dyId, String plId) {
        Map<String, Object> me = c.user(), d = visiblePost(dyId, me);
        if (c.p("content") == null || c.p("content").trim().isEmpty()) throw new ApiError(500, "内容不能为空");
        Map<String, Object> to = store().get("comments", plId);
        if (plId != null && to == null) throw new ApiError(500, "评论不存在或已删除");
        Map<String, Object> pl = store().insert("comments", rec("dyId", d.get("id"), "userId", me.get("id"), "content", c.p("content"),
                "plId", to == null ? null : to.get("plId") != null ? to.get("plId") : to.get("id"),
                "toUserId", to == null ? null : to.get("userId"), "createTime", Store.now()));
        return commentView(pl, me);
    }

    /** A comment as CommentModel.Comment reads it: its like state as isLike for the comment list (fastjson, by the field's
     *  JSON name) and as izLike for the replies that 展开 loads (Gson, by the field's own name). */
    private static Map<String, Object> commentView(Map<String, Object> pl, Map<String, Object> me) {
        Map<String, Object> a = store().get("users", str(pl.get("userId")));
        Map<String, Object> to = store().get("users", str(pl.get("toUserId")));
        Map<String, Object> d = store().get("dynamics", str(pl.get("dyId")));
        List<Map<String, Object>> likes = store().find("commentLikes", "plId", pl.get("id"));
        boolean liked = false;
        for (Map<String, Object> l : likes) if (me != null && l.get("userId").equals(me.get("id"))) liked = true;
        Map<String, Object> v = rec("id", num(pl.get("id")), "plId", str(pl.get("plId")), "commendId", str(pl.get("dyId")), "userId", str(pl.get("userId")),
                "nickName", nz(a.get("nickname")), "headImg", a.get("avatar"), "toUserId", str(pl.get("toUserId")),
                "toUserNickName", to == null ? null : nz(to.get("nickname")), "toUserHeadImg", to == null ? null : to.get("avatar"),
                "content", pl.get("content"), "createTime", pl.get("createTime"), "type", 1, "likeNum", likes.size(), "isLike", liked ? 1 : 0, "izLike", liked ? 1 : 0,
                "isAuthor", d != null && d.get("userId").equals(pl.get("userId")) ? 1 : 0);
        if (pl.get("plId") == null) {
            List<Map<String, Object>> replies = store().find("comments", "plId", pl.get("id"));
            v.put("plNum", replies.size());
            if (!replies.isEmpty()) v.put("children", commentView(replies.get(0), me));
        }
        return v;
    }

    private static Object followList(Ctx c, boolean fans) {
        Map<String, Object> me = c.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : newest(store().find("follows", fans ? "toUserId" : "userId", me.get("id")))) {
            Map<String, Object> o = store().get("users", str(f.get(fans ? "userId" : "toUserId")));
            out.add(rec("id", str(o.get("id")), "userId", str(o.get("id")), "nickName", nz(o.get("nickname")), "nickname", nz(o.get("nickname")),
                    "headImg", nz(o.get("avatar")), "avatar", nz(o.get("avatar")), "createTime", f.get("createTime"), "followDate", f.get("createTime"),
                    "hjProvince", nz(o.get("hjProvince")), "hjCity", nz(o.get("hjCity")), "hjDistrict", nz(o.get("hjDistrict")),
                    "isFollow", follows(me.get("id"), o.get("id")) ? 1 : 0, "flag", !follows(me.get("id"), o.get("id")) ? 0 : follows(o.get("id"), me.get("id")) ? 2 : 1));
        }
        return spring(c, out);
    }

    /** A page as the main module's dynamics screens read it: the rows under "content" as well as "records". */
    private static Map<String, Object> spring(Ctx c, List<?> all) {
        Map<String, Object> page = c.page(all);
        page.put("content", page.get("records"));
        return page;
    }

    // ---------- reminder groups and reminders ----------

    private static Map<String, Object> joined(Map<String, Object> g, Map<String, Object> u) {
        if (u == null) return null;
        for (Map<String, Object> r : store().find("evrotraUsers", "evrotraId", g.get("id")))
            if (r.get("userId").equals(u.get("id")) && num(r.get("status")) == 1) return r;
        return null;
    }

    private static Map<String, Object> memberGroup(Ctx c, String id) {
        Map<String, Object> me = c.user(), g = store().get("evrotras", id);
        if (g == null || (!me.get("id").equals(g.get("userId")) && joined(g, me) == null)) throw new ApiError(500, "分组不存在或已删除");
        return g;
    }

    private static Map<String, Object> ownGroup(Ctx c, String id) {
        Map<String, Object> g = memberGroup(c, id);
        if (!c.user().get("id").equals(g.get("userId"))) throw new ApiError(500, "只有创建者可以操作");
        return g;
    }

    private static Map<String, Object> group(Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> owner = store().get("users", str(g.get("userId")));
        int unread = 0;
        for (Map<String, Object> t : store().find("evrotraTopics", "pid", g.get("id"))) if (canSeeTopic(t, me) && !isRead(t, me)) unread++;
        return rec("id", str(g.get("id")), "createUser", nz(owner.get("nickname")), "userId", str(g.get("userId")), "name", g.get("name"),
                "coverUrl", g.get("coverUrl"), "createTime", g.get("createTime"), "status", g.get("status"), "unReadNum", unread,
                "inviteContent", nz(owner.get("nickname")) + "邀请你加入叮嘱分组「" + g.get("name") + "」");
    }

    private static Map<String, Object> userView(Map<String, Object> u, Map<String, Object> link, Map<String, Object> g) {
        return rec("id", link == null ? str(u.get("id")) : str(link.get("id")), "userId", str(u.get("id")), "nickName", nz(u.get("nickname")), "nickname", nz(u.get("nickname")),
                "headImg", nz(u.get("avatar")), "avatar", nz(u.get("avatar")), "mobilephone", nz(u.get("mobilephone")), "surname", nz(u.get("surname")),
                "name", nz(u.get("nickname")), "sex", u.get("sex") == null ? 0 : u.get("sex"), "status", link == null ? 1 : link.get("status"),
                "createTime", link == null ? (g == null ? null : g.get("createTime")) : link.get("createTime"), "invitationCode", str(u.get("id")),
                "isJoin", g != null && (u.get("id").equals(g.get("userId")) || joined(g, u) != null));
    }

    /** The creator always; others of the group when ALL, when named in userIds (GENEALOGY), never when MYSELF; and only once the reveal time (ms) has come. */
    private static boolean canSeeTopic(Map<String, Object> t, Map<String, Object> me) {
        if (me.get("id").equals(t.get("userId"))) return true;
        Map<String, Object> g = store().get("evrotras", str(t.get("pid")));
        if (g == null || (!me.get("id").equals(g.get("userId")) && joined(g, me) == null)) return false;
        if (num(t.get("overtTime")) > System.currentTimeMillis()) return false;
        switch (nz(t.get("overtType"))) {
            case "MYSELF": return false;
            case "GENEALOGY": return Arrays.asList(nz(t.get("userIds")).split(",\\s*")).contains(str(me.get("id")));
            default: return true;
        }
    }

    private static boolean listed(Map<String, Object> t, Map<String, Object> me, String queryType) {
        if ("MYSELF".equals(queryType)) return me.get("id").equals(t.get("userId")); // the group page's second tab: the user's own reminders
        return canSeeTopic(t, me) && (queryType == null || queryType.isEmpty() || "ALL".equals(queryType) || queryType.equals(t.get("overtType")));
    }

    private static Map<String, Object> visibleTopic(String id, Map<String, Object> me) {
        Map<String, Object> t = store().get("evrotraTopics", id);
        if (t == null || !canSeeTopic(t, me)) throw new ApiError(500, "叮嘱不存在或已删除");
        return t;
    }

    private static Map<String, Object> ownTopic(Ctx c, String id) {
        Map<String, Object> me = c.user(), t = visibleTopic(id, me);
        if (!me.get("id").equals(t.get("userId"))) throw new ApiError(500, "只能操作自己的叮嘱");
        return t;
    }

    private static boolean isRead(Map<String, Object> t, Map<String, Object> me) {
        if (me.get("id").equals(t.get("userId"))) return true;
        for (Map<String, Object> r : store().find("topicReads", "topicId", t.get("id"))) if (r.get("userId").equals(me.get("id"))) return true;
        return false;
    }

    private static void read(Map<String, Object> t, Map<String, Object> me) {
        if (canSeeTopic(t, me) && !isRead(t, me)) store().insert("topicReads", rec("topicId", t.get("id"), "userId", me.get("id"), "createTime", Store.now()));
    }

    private static Map<String, Object> topic(Map<String, Object> t, Map<String, Object> me) {
        Map<String, Object> a = store().get("users", str(t.get("userId")));
        List<Object> users = new ArrayList<>();
        for (String id : nz(t.get("userIds")).split(",\\s*")) if (store().get("users", id) != null) users.add(userView(store().get("users", id), null, null));
        return rec("id", str(t.get("id")), "evrotraId", str(t.get("pid")), "name", t.get("name"), "content", nz(t.get("content")), "type", t.get("type"),
                "imgUrl", t.get("imgUrl"), "audioUrl", t.get("audioUrl"), "videoUrl", nz(t.get("videoUrl")), "durations", t.get("durations"),
                "overtType", t.get("overtType"), "overtTime", fmt(num(t.get("overtTime")) > 0 ? num(t.get("overtTime")) : System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "isOver", t.get("isOver"), "status", num(t.get("overtTime")) > System.currentTimeMillis() ? 3 : 2,
                "userId", str(t.get("userId")), "createBy", str(t.get("userId")), "nickName", nz(a.get("nickname")), "headImg", nz(a.get("avatar")),
                "createTime", t.get("createTime"), "createShowTime", t.get("createTime"), "updateTime", t.get("updateTime"),
                "readNum", store().find("topicReads", "topicId", t.get("id")).size(), "isRead", isRead(t, me) ? 1 : 0,
                "isMyself", me.get("id").equals(t.get("userId")) ? 1 : 0, "userList", users);
    }

    /** The group's members chosen to see a topic (its userIds); with all, also the group's members not chosen (unUserList). */
    private static Object chosen(Ctx c, boolean all) {
        Map<String, Object> t = ownTopic(c, c.need("id")), g = store().get("evrotras", str(t.get("pid")));
        List<String> ids = Arrays.asList(nz(t.get("userIds")).split(",\\s*"));
        List<Object> users = new ArrayList<>(), others = new ArrayList<>();
        for (Map<String, Object> u : store().find("evrotraUsers", "evrotraId", g.get("id")))
            (ids.contains(str(u.get("userId"))) ? users : others).add(userView(store().get("users", str(u.get("userId"))), u, g));
        Map<String, Object> out = rec("number", users.size(), "userList", users);
        if (all) out.put("unUserList", others);
        return out;
    }

    /** The list's filter (EvrotraPublicEnum): -1 all, 0 unread, 1 read (of the user's own: not yet published), 2 published. */
    private static boolean inState(Map<String, Object> t, Map<String, Object> me, String queryType, int type) {
        boolean published = num(t.get("overtTime")) <= System.currentTimeMillis();
        switch (type) {
            case 0: return !isRead(t, me);
            case 1: return "MYSELF".equals(queryType) ? !published : isRead(t, me);
            case 2: return published;
            default: return true;
        }
    }

    private static Map<String, Object> report(Map<String, Object> r) {
        return rec("id", num(r.get("id")), "title", r.get("title"), "topicContent", r.get("topicContent"), "content", nz(r.get("reportDesc")),
                "reportDesc", r.get("reportDesc"), "status", r.get("status"), "createTime", r.get("createTime"), "handleTime", r.get("handleTime"));
    }

    private static int createdThisMonth(Map<String, Object> me) {
        int n = 0;
        for (Map<String, Object> t : store().find("evrotraTopics", "userId", me.get("id"))) if (str(t.get("createTime")).startsWith(Store.now().substring(0, 7))) n++;
        return n;
    }

    /** The paid package order still running for this user: its expiry (ms) under "expires"; null when none. */
    private static Map<String, Object> vip(Map<String, Object> me) {
        Long end = lastExpiry(me);
        return end != null && end > System.currentTimeMillis() ? rec("expires", end) : null;
    }

    private static Long lastExpiry(Map<String, Object> me) {
        Long end = null;
        for (Map<String, Object> o : store().find("orders", "userId", me.get("id"))) {
            if (!"EVROTRA_VIP".equals(o.get("kind")) || !Boolean.TRUE.equals(o.get("paid"))) continue;
            long from;
            try { from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o.get("payTime"))).getTime(); } catch (ParseException e) { continue; }
            long until = Math.max(from, end == null ? 0 : end) + num(o.get("days")) * 86_400_000L;
            end = end == null ? until : Math.max(end, until);
        }
        return end;
    }

    // ---------- WuFu ----------

    /** The chart's degrees: the kinship word (groupName, also a listed person's call) and the degree's code (filed). */
    /** The word for a woman of the degrees below the user that have one. */
    private static final Map<String, String> DAUGHTERS = Map.of("儿子", "女儿", "孙子", "孙女", "曾孙", "曾孙女", "玄孙", "玄孙女");

    private static final String[][] WUFU = {{"高祖", "GZ"}, {"曾祖", "ZZ"}, {"祖父", "ZF"}, {"父亲", "FQ"}, {"本人", "BR"}, {"儿子", "EZ"}, {"孙子", "SZ"}, {"曾孙", "ZS"}, {"玄孙", "XS"}};

    /** Members of the same genealogy in the asked degree: GZ..FQ up the father line, BR self, EZ..XS down the sons' lines (a woman's own children carry her as mid). */
    private static List<Map<String, Object>> wufu(Map<String, Object> self, String filed) {
        List<String> up = Arrays.asList("FQ", "ZF", "ZZ", "GZ"), down = Arrays.asList("EZ", "SZ", "ZS", "XS");
        List<Map<String, Object>> level = new ArrayList<>();
        level.add(self);
        if ("BR".equals(filed)) return level;
        if (up.contains(filed)) {
            Map<String, Object> m = self;
            for (int k = 0; k <= up.indexOf(filed) && m != null; k++) m = store().get("members", str(m.get("pid")));
            List<Map<String, Object>> out = new ArrayList<>();
            if (m != null) out.add(m);
            return out;
        }
        if (!down.contains(filed)) throw new ApiError(500, "参数错误");
        for (int k = 0; k <= down.indexOf(filed); k++) {
            List<Map<String, Object>> next = new ArrayList<>();
            for (Map<String, Object> m : level) if (m == self || !Integer.valueOf(2).equals(m.get("sex"))) next.addAll(store().find("members", Integer.valueOf(2).equals(m.get("sex")) ? "mid" : "pid", m.get("id")));
            level = next;
        }
        return level;
    }
}
