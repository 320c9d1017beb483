// Stand-in server: the circle (posts, comments and replies, likes, collections, follows, reports, topics,
// special sessions, received likes/comments, business card). Field names from the app's circle models
// (DynamicRecommendsModel, CommentModel2, FollowModel, AttentionModel, MessageModel, ...) and the
// parameters of circle/api/CircleApiService and GenealogyApi.getUserLink / ShareAppDwonLoadApi.
package stubserver;

import com.google.gson.JsonElement;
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

final class CircleRoutes {
    private static final List<String> RULES = Arrays.asList("ALL", "GENEALOGY", "MYSELF");

    static void register() {
        Store s = store();
        String[] topics = {"寻根问祖", "家族故事", "清明祭祖"};
        for (int k = 0; k < topics.length; k++)
            s.insert("topics", rec("id", "ht" + (k + 1), "name", topics[k], "viewMun", 0, "state", 1, "sort", k + 1, "createUserId", ""));
        s.insert("occasions", rec("id", "oc1", "cover", "", "occasionTitle", "我的家族圈", "occasionContent", "本家的动态", "category", "BJQ", "topicId", "ht2"));
        s.insert("occasions", rec("id", "oc2", "cover", "", "occasionTitle", "清明语音", "occasionContent", "清明祭祖", "category", "VOICE", "topicId", "ht3"));

        on("*", "/api/dynamicRecommends/getDynamicFindPage", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : filtered(c, me))
                if (c.i(1, "type") != 2 || (me != null && follows(me.get("id"), d.get("userId")))) out.add(view(d, me));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/myList", c -> {
            Map<String, Object> me = viewer(c);
            String rule = c.need("rule"), uid = c.need("userId");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : filtered(c, me))
                if (uid.equals(str(d.get("userId"))) && (rule.equals("ALL") ? !"MYSELF".equals(d.get("dynamicRule")) : rule.equals(d.get("dynamicRule"))))
                    out.add(view(d, me));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/getDetailsById", c -> {
            Map<String, Object> me = viewer(c), d = visible(c.need("id"), me);
            Map<String, Object> v = view(d, me);
            Map<String, Object> pl = s.get("comments", c.p("contentId"));
            if (pl != null) {
                Map<String, Object> top = pl.get("plId") == null ? pl : s.get("comments", str(pl.get("plId")));
                Map<String, Object> cv = comment(top, me);
                cv.put("isFlash", 1);
                v.put("contentList", Collections.singletonList(cv));
            }
            return v;
        });
        on("*", "/api/dynamicRecommends/addDynamicRecommends", c -> {
            Map<String, Object> me = c.user();
            if (c.p("title") == null) throw new ApiError(500, "标题不能为空");
            if (c.p("content") == null) throw new ApiError(500, "内容不能为空");
            if (!RULES.contains(c.p("dynamicRule"))) throw new ApiError(500, "请选择您的权限");
            int type = c.i(2, "type");
            if (c.p(type == 3 ? "videoUrl" : "imgUrl") == null) throw new ApiError(500, "请选择图片或者视频");
            Map<String, Object> d = s.get("dynamics", c.p("id"));
            if (d == null) d = s.insert("dynamics", rec("userId", me.get("id"), "createTime", Store.now(), "status", 1));
            else if (!d.get("userId").equals(me.get("id"))) throw new ApiError(500, "无权编辑该动态");
            for (String k : new String[]{"title", "content", "dynamicRule", "imgUrl", "videoUrl", "cover", "address", "durations"})
                d.put(k, c.p(k));
            d.put("type", type);
            d.put("titleType", c.i(0, "titleType"));
            JsonElement hl = c.json.getAsJsonObject().get("hlightVoList");
            d.put("hlightVoList", hl == null || hl.isJsonNull() ? new ArrayList<>() : StubServer.GSON.fromJson(hl, List.class));
            for (Object h : (List<?>) d.get("hlightVoList"))
                if ("AT".equals(((Map<?, ?>) h).get("type")))
                    message(str(((Map<?, ?>) h).get("id")), me, 9, "PL_AT", "在动态中@了你", d, null);
            return str(d.get("id"));
        });
        on("*", "/api/dynamicRecommends/deleteDy", c -> {
            Map<String, Object> d = own(c);
            s.remove("dynamics", str(d.get("id")));
            for (String t : new String[]{"comments", "dynLikes", "dynCollects"})
                for (Map<String, Object> r : s.find(t, "dyId", d.get("id"))) s.remove(t, str(r.get("id")));
            return null;
        });
        on("*", "/api/dynamicRecommends/editDynamicRule", c -> {
            Map<String, Object> d = own(c);
            if (!RULES.contains(c.p("rule"))) throw new ApiError(500, "请选择您的权限");
            d.put("dynamicRule", c.p("rule"));
            return null;
        });
        on("*", "/api/dynamicRecommends/addCommendLike", c -> {
            Map<String, Object> me = c.user(), d = visible(c.need("id"), me);
            Map<String, Object> like = mine(me, "dynLikes", d.get("id"));
            if (c.i(1, "type") == 1 && like == null) {
                s.insert("dynLikes", rec("userId", me.get("id"), "dyId", d.get("id")));
                message(str(d.get("userId")), me, 6, "DZ", "赞了你的动态", d, null);
            } else if (c.i(1, "type") == 2 && like != null) s.remove("dynLikes", str(like.get("id")));
            return null;
        });
        on("*", "/api/dynamicRecommends/sc/dynamic", c -> {
            Map<String, Object> me = c.user(), d = visible(c.need("dynamicId"), me);
            Map<String, Object> sc = mine(me, "dynCollects", d.get("id"));
            if (c.i(1, "type") == 1 && sc == null) s.insert("dynCollects", rec("userId", me.get("id"), "dyId", d.get("id")));
            else if (c.i(1, "type") == 2 && sc != null) s.remove("dynCollects", str(sc.get("id")));
            return null;
        });
        on("*", "/api/dynamicRecommends/sc/page", c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : filtered(c, me)) if (mine(me, "dynCollects", d.get("id")) != null) out.add(view(d, me));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/bjqShareParam", c -> {
            Map<String, Object> d = visible(c.need("id"), viewer(c));
            List<String> imgs = list(d.get("imgUrl"));
            return rec("id", d.get("id"), "title", d.get("title"), "describe", d.get("content"),
                    "thumbnail", d.get("cover") != null ? d.get("cover") : imgs.isEmpty() ? "" : imgs.get(0),
                    "page", "pages/circle/detail?id=" + d.get("id"), "url", StubServer.baseUrl() + "/share/circle?id=" + d.get("id"), "orgAppId", "");
        });
        on("*", "/api/dynamicRecommends/report", c -> {
            Map<String, Object> me = c.user();
            if (c.p("reason") == null) throw new ApiError(500, "举报内容不能为空");
            if ("DYNAMIC".equals(c.p("type")) || c.p("type") == null) visible(c.need("relId"), me);
            s.insert("reports", rec("userId", me.get("id"), "relId", c.need("relId"), "reason", c.p("reason"),
                    "type", c.p("type") == null ? "DYNAMIC" : c.p("type"), "createTime", Store.now()));
            return null;
        });
        on("*", "/api/dynamicRecommends/pl/add", c -> {
            Map<String, Object> me = c.user(), d = visible(c.need("dyId"), me);
            if (c.p("content") == null) throw new ApiError(500, "内容不能为空");
            Map<String, Object> to = s.get("comments", c.p("plId"));
            if (c.p("plId") != null && to == null) throw new ApiError(500, "评论不存在或已删除");
            Map<String, Object> pl = s.insert("comments", rec("dyId", d.get("id"), "userId", me.get("id"), "content", c.p("content"),
                    "plId", to == null ? null : to.get("plId") != null ? to.get("plId") : to.get("id"),
                    "toUserId", to == null ? null : to.get("userId"), "createTime", Store.now()));
            message(str(to == null ? d.get("userId") : to.get("userId")), me, 8, "PL_AT", to == null ? "评论了你的动态" : "回复了你的评论", d, pl);
            return comment(pl, me);
        });
        on("*", "/api/dynamicRecommends/queryById/pl/list", c -> {
            Map<String, Object> me = viewer(c), d = visible(c.need("id"), me);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pl : newest(s.find("comments", "dyId", d.get("id"))))
                if (pl.get("plId") == null) out.add(comment(pl, me));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/pl/open", c -> {
            Map<String, Object> me = viewer(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : s.find("comments", "plId", c.need("plId"))) out.add(comment(r, me));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/pl/del", c -> {
            Map<String, Object> me = c.user(), pl = s.get("comments", c.need("id"));
            if (pl == null) throw new ApiError(500, "评论不存在或已删除");
            if (!canDelete(pl, me)) throw new ApiError(500, "无权删除该评论");
            for (Map<String, Object> r : s.find("comments", "plId", pl.get("id"))) s.remove("comments", str(r.get("id")));
            s.remove("comments", str(pl.get("id")));
            return null;
        });
        on("*", "/api/dynamicRecommends/addUserFollow", c -> {
            Map<String, Object> me = c.user(), to = s.get("users", c.need("toUserId"));
            if (to == null) throw new ApiError(500, "用户不存在");
            if (to == me) throw new ApiError(500, "不能关注自己");
            Map<String, Object> f = followOf(me.get("id"), to.get("id"));
            if (c.i(1, "type") == 1 && f == null) {
                s.insert("follows", rec("userId", me.get("id"), "toUserId", to.get("id"), "createTime", Store.now()));
                message(str(to.get("id")), me, 7, "GZ", "关注了你", null, null);
            } else if (c.i(1, "type") == 2 && f != null) s.remove("follows", str(f.get("id")));
            return null;
        });
        // registered after UserRoutes, so this answer (the card plus follow counts and isFollow) replaces its one
        on("*", "/api/mine/getUserInfoByToken", c -> {
            Map<String, Object> me = c.user(), u = s.get("users", c.p("toUserId", "userId"));
            if (u == null && c.p("toUserId", "userId") == null) u = me;
            if (u == null) throw new ApiError(500, "用户不存在");
            Map<String, Object> m = UserRoutes.card(u);
            m.put("fansNum", s.find("follows", "toUserId", u.get("id")).size());
            m.put("followNum", s.find("follows", "userId", u.get("id")).size());
            m.put("isFollow", u == me ? 2 : follows(me.get("id"), u.get("id")) ? 1 : 0);
            return m;
        });
        on("*", "/api/mine/getMyFollowList", c -> {
            Map<String, Object> me = c.user();
            boolean fans = c.i(1, "type") == 2;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : newest(s.find("follows", fans ? "toUserId" : "userId", me.get("id")))) {
                Map<String, Object> o = s.get("users", str(f.get(fans ? "userId" : "toUserId")));
                out.add(rec("id", str(f.get("id")), "userId", str(f.get("userId")), "toUserId", str(f.get("toUserId")),
                        "nikeName", nz(o.get("nickname")), "headImg", nz(o.get("avatar")), "address", nz(o.get("hjAddress")),
                        "createTime", f.get("createTime"), "flag", follows(o.get("id"), me.get("id")) && follows(me.get("id"), o.get("id")) ? 2 : 1,
                        "reAvatar", o.get("reAvatar")));
            }
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/recommendMyFollowList", c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.all("users"))
                if (u != me && !follows(me.get("id"), u.get("id")) && out.size() < 6)
                    out.add(rec("id", str(u.get("id")), "nickname", nz(u.get("nickname")), "avatar", nz(u.get("avatar")), "isCommend", 0));
            return out;
        });
        on("*", "/api/dynamicRecommends/getUserList", c -> {
            Map<String, Object> me = c.user();
            String q = c.p("keyword");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.all("users"))
                if (u != me && (q == null || nz(u.get("nickname")).contains(q)))
                    out.add(rec("id", str(u.get("id")), "nickname", nz(u.get("nickname")), "avatar", nz(u.get("avatar")),
                            "isCommend", follows(me.get("id"), u.get("id")) ? 1 : 0, "htType", "AT"));
            return page(c, out);
        });
        on("*", "/api/dynamicRecommends/getHt", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : s.all("topics")) {
                Map<String, Object> v = new LinkedHashMap<>(t);
                v.put("useNum", tagged(s.all("dynamics"), str(t.get("id"))).size());
                out.add(v);
            }
            return out;
        });
        on("*", "/api/dynamicRecommends/index/findOccasion", c -> s.all("occasions"));
        on("*", "/api/dynamicRecommends/find/occasionList", c -> {
            Map<String, Object> me = viewer(c), oc = s.get("occasions", c.need("occasionId"));
            if (oc == null) throw new ApiError(500, "专题不存在");
            List<Object> out = new ArrayList<>();
            Map<String, Object> top = null;
            for (Map<String, Object> d : tagged(filtered(c, me), str(oc.get("topicId")))) {
                out.add(view(d, me));
                if (top == null || count("dynLikes", d) > count("dynLikes", top)) top = d;
            }
            return rec("bxyDynamicCommentListVoPage", page(c, out), "topDy", top == null ? null : view(top, me));
        });
        on("*", "/api/message/list/v2", c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : newest(s.find("messages", "userId", me.get("id"))))
                if (m.get("channel").equals(c.need("type"))) { m.put("read", true); out.add(m); }
            return page(c, out);
        });
        on("*", "/api/message/unread/numV2", c -> {
            int n = 0;
            for (Map<String, Object> m : s.find("messages", "userId", c.user().get("id"))) if (m.get("read") == null) n++;
            return rec("num", n, "channel", c.p("channel"));
        });
        on("*", "/api/mine/getUserLink", c -> {
            c.user();
            Map<String, Object> u = s.get("users", c.need("userId"));
            if (u == null) throw new ApiError(500, "用户不存在");
            return rec("id", str(u.get("id")), "avatar", nz(u.get("avatar")), "backgroundImg", nz(u.get("backgroundImg")),
                    "currProvince", u.get("currProvince"), "currCity", u.get("currCity"), "introduction", nz(u.get("introduction")),
                    "nickname", nz(u.get("nickname")), "logoUrl", "", "reAvatar", u.get("reAvatar"),
                    "url", StubServer.baseUrl() + "/share/user?userId=" + u.get("id"));
        });
        on("*", "/api/genealogy/star/download/url", c -> rec("url", StubServer.baseUrl() + "/share/app"));
    }

    private static Store store() { return StubServer.store(); }

    private static List<String> list(Object commaText) {
        return commaText == null || str(commaText).isEmpty() ? new ArrayList<>() : Arrays.asList(str(commaText).split(","));
    }

    /** The logged-in user when the request carries a valid token, else null (reading needs no login). */
    private static Map<String, Object> viewer(Ctx c) {
        String id = store().tokens.get(c.token);
        return id == null ? null : store().get("users", id);
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> l) { Collections.reverse(l); return l; }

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

    private static int count(String table, Map<String, Object> d) { return store().find(table, "dyId", d.get("id")).size(); }

    /** Rule ALL: everyone; GENEALOGY: the author and users of the author's surname; MYSELF: the author. */
    private static boolean canSee(Map<String, Object> d, Map<String, Object> me) {
        if (me != null && d.get("userId").equals(me.get("id"))) return true;
        if ("ALL".equals(d.get("dynamicRule"))) return true;
        Map<String, Object> a = store().get("users", str(d.get("userId")));
        return "GENEALOGY".equals(d.get("dynamicRule")) && me != null && me.get("surname") != null && me.get("surname").equals(a.get("surname"));
    }

    private static Map<String, Object> visible(String id, Map<String, Object> me) {
        Map<String, Object> d = store().get("dynamics", id);
        if (d == null || !canSee(d, me)) throw new ApiError(500, "动态不存在或已删除");
        return d;
    }

    private static Map<String, Object> own(Ctx c) {
        Map<String, Object> me = c.user(), d = visible(c.need("id"), me);
        if (!d.get("userId").equals(me.get("id"))) throw new ApiError(500, "只能操作自己的动态");
        return d;
    }

    /** Visible posts, newest first, narrowed by the list filters the app sends (title, htType, category 2 = videos, dyIdList left out). */
    private static List<Map<String, Object>> filtered(Ctx c, Map<String, Object> me) {
        String q = c.p("title"), ht = c.p("htType");
        List<String> skip = list(c.p("dyIdList"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : newest(store().all("dynamics")))
            if (canSee(d, me) && !skip.contains(str(d.get("id"))) && (c.i(1, "category") != 2 || Integer.valueOf(3).equals(d.get("type")))
                    && (q == null || (d.get("title") + " " + d.get("content")).contains(q)))
                out.add(d);
        return ht == null ? out : tagged(out, ht);
    }

    private static List<Map<String, Object>> tagged(List<Map<String, Object>> posts, String topicId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : posts)
            for (Object h : (List<?>) d.get("hlightVoList"))
                if (topicId.equals(str(((Map<?, ?>) h).get("id"))) && !out.contains(d)) out.add(d);
        return out;
    }

    private static Map<String, Object> page(Ctx c, List<?> all) {
        if (c.i(1, "pageSize") <= 0) c.params.put("pageSize", "20"); // the app's tabs ask with 0 and count 20 as a full page
        return c.page(all);
    }

    /** A post as DynamicRecommendsModel reads it, for this viewer. */
    private static Map<String, Object> view(Map<String, Object> d, Map<String, Object> me) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        Map<String, Object> a = store().get("users", str(d.get("userId")));
        v.put("headImg", a.get("avatar"));
        v.put("nickName", nz(a.get("nickname")));
        v.put("surname", a.get("surname"));
        v.put("reAvatar", a.get("reAvatar"));
        v.put("imgList", list(d.get("imgUrl")));
        v.put("likeNum", count("dynLikes", d));
        v.put("commentNum", count("comments", d));
        v.put("isLikes", mine(me, "dynLikes", d.get("id")) == null ? 0 : 1);
        v.put("isCollection", mine(me, "dynCollects", d.get("id")) == null ? 0 : 1);
        v.put("isFollow", me == null ? 0 : d.get("userId").equals(me.get("id")) ? 2 : follows(me.get("id"), d.get("userId")) ? 1 : 0);
        v.put("showTime", d.get("createTime"));
        v.put("banDesc", "");
        return v;
    }

    private static boolean canDelete(Map<String, Object> pl, Map<String, Object> me) {
        Map<String, Object> d = store().get("dynamics", str(pl.get("dyId")));
        return me != null && (pl.get("userId").equals(me.get("id")) || (d != null && d.get("userId").equals(me.get("id"))));
    }

    /** A comment or reply as CommentModel2 reads it: a top-level one carries its reply count and first reply. */
    private static Map<String, Object> comment(Map<String, Object> pl, Map<String, Object> me) {
        Map<String, Object> a = store().get("users", str(pl.get("userId")));
        Map<String, Object> to = store().get("users", str(pl.get("toUserId")));
        Map<String, Object> d = store().get("dynamics", str(pl.get("dyId")));
        Map<String, Object> v = rec("id", str(pl.get("id")), "plId", str(pl.get("plId")), "commendId", str(pl.get("dyId")),
                "userId", str(pl.get("userId")), "nickName", nz(a.get("nickname")), "headImg", a.get("avatar"), "reAvatar", a.get("reAvatar"),
                "toUserId", str(pl.get("toUserId")), "toUserNickName", to == null ? null : nz(to.get("nickname")),
                "content", pl.get("content"), "createTime", pl.get("createTime"), "type", 1, "likeNum", 0, "isLike", 0,
                "isAuthor", d != null && d.get("userId").equals(pl.get("userId")) ? 1 : 0, "isDel", canDelete(pl, me) ? 1 : 0);
        if (pl.get("plId") == null) {
            List<Map<String, Object>> replies = store().find("comments", "plId", pl.get("id"));
            v.put("plNum", replies.size());
            if (!replies.isEmpty()) v.put("children", comment(replies.get(0), me));
        }
        return v;
    }

    /** A received-message record for `to` (skipped when the sender is the recipient). */
    private static void message(String to, Map<String, Object> from, int type, String channel, String subtitle,
                                Map<String, Object> d, Map<String, Object> pl) {
        if (to == null || to.equals(str(from.get("id"))) || store().get("users", to) == null) return;
        store().insert("messages", rec("userId", to, "type", type, "channel", channel, "title", pl != null ? pl.get("content") : subtitle,
                "subtitle", subtitle, "content", pl != null ? pl.get("content") : d != null ? d.get("title") : "",
                "headImg", nz(from.get("avatar")), "nickName", nz(from.get("nickname")), "createTime", Store.now(),
                "isJump", 0, "isBjqJump", 0, "param", rec("dyId", d == null ? null : str(d.get("id")),
                        "contentId", pl == null ? null : pl.get("plId") == null ? str(pl.get("id")) : pl.get("plId") + "," + pl.get("id"),
                        "userId", str(from.get("id")))));
    }
}
