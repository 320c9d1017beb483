// Stand-in server: the genealogy core (create, find and match, join or leave, the tree and its members,
// parents and spouse, "this is me", own info, groups, generations, branches, direct line, settings).
// Genealogies are kept in "genealogies" and their people in "members" (as CouncilRoutes reads them):
// a member has groupId, surname, name, sex (1 man, 2 woman), pid (father), mid (mother), sid (spouse),
// generation, generationText, userId (the user who claimed it), sxId (branch) and its own details.
// Field names from the app's genealogy models (GenealogyMyModel, GenOnePersionInfoModel, ...) and request classes.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;
import static stubserver.StubServer.str;
import static stubserver.StubServer.nz;

final class GenealogyRoutes {
    static void register() {
        Store s = store();
        // a new genealogy; its creator becomes its first member
        on("*", "/api/genealogy/create", c -> {
            Map<String, Object> me = c.user();
            String name = c.p("name");
            if (name == null) throw new ApiError(500, "族谱名称不能为空");
            if (c.p("addrDetail", "level1") == null) throw new ApiError(500, "祖籍地不能为空");
            String surname = me.get("surname") != null ? str(me.get("surname")) : UserRoutes.surnames(name).get(0);
            Map<String, Object> g = s.insert("genealogies", rec("surname", surname, "name", name, "fullName", nz(c.p("level1")) + nz(c.p("level2")) + name,
                    "level1", c.p("level1"), "level2", c.p("level2"), "level3", c.p("level3"), "level4", c.p("level4"), "level5", c.p("level5"),
                    "areaName", nz(c.p("addrDetail")).replace("-", ""), "villageNumber", c.p("villageNumber"), "branch", c.p("branch"),
                    "shiQianZu", c.p("shiQianZu"), "userId", str(me.get("id")), "type", "1", "createTime", Store.now()));
            Map<String, Object> m = join(g, me);
            return str(g.get("id"));
        });
        on("*", "/api/index/getMineGenealogy", c -> {
            Map<String, Object> me = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : s.find("members", "userId", me.get("id"))) {
                Map<String, Object> g = s.get("genealogies", str(m.get("groupId")));
                if (g != null) out.add(mine(g, m));
            }
            return out;
        });
        // relations that a match may name, and matching a person by name and relatives' names
        on("*", "/api/genealogy/star/relation/list", c -> {
            List<Object> out = new ArrayList<>();
            for (String[] r : RELATIONS) out.add(rec("field", r[0], "fieldName", r[1]));
            return out;
        });
        on("*", "/api/genealogy/star/match/genealogy/v5", c -> {
            Map<String, Object> me = c.user();
            Map<String, String> want = new LinkedHashMap<>();
            if (c.json != null && c.json.isJsonObject() && c.json.getAsJsonObject().has("paramsList"))
                for (com.google.gson.JsonElement e : c.json.getAsJsonObject().getAsJsonArray("paramsList"))
                    want.put(e.getAsJsonObject().get("relationKey").getAsString(), e.getAsJsonObject().get("relationValue").getAsString());
            if (want.get("name") == null || want.get("name").isEmpty()) throw new ApiError(500, "姓名不能为空");
            return match(me, want, c.p("address"));
        });
        // the 族谱匹配 page: the user's own name and father's name
        on("GET", "/api/genealogy/star/match/genealogy", c -> {
            Map<String, Object> me = c.user();
            Map<String, String> want = new LinkedHashMap<>();
            want.put("name", nz(me.get("name")));
            if (!nz(me.get("fatherName")).isEmpty()) want.put("father", nz(me.get("fatherName")));
            return match(me, want, null);
        });
        // joining as a member that nobody has claimed yet; one genealogy per user (410 otherwise)
        on("POST", "/api/genealogy", c -> {
            Map<String, Object> me = c.user(), m = member(c.need("stId"));
            if (!s.find("members", "userId", me.get("id")).isEmpty()) throw new ApiError(410, "已有族谱");
            if (m.get("userId") != null) throw new ApiError(500, "该族员已被认证");
            m.put("userId", str(me.get("id")));
            join(group(str(m.get("groupId"))), me);
            return str(m.get("groupId"));
        });
        on("*", "/api/genealogy/cancel/auth", c -> {
            Map<String, Object> me = c.user(), g = group(c.need("id")), m = myMember(g, me);
            if (m == null) throw new ApiError(500, "您未认证该族谱");
            m.remove("userId");
            m.remove("authMobile");
            if (str(g.get("id")).equals(str(me.get("groupId")))) {
                me.remove("groupId");
                me.remove("stId");
                me.put("isHaveGenealogy", 0);
                me.put("isHaveOurHomeGenealogy", 0);
            }
            return null;
        });
        on("*", "/api/surname/genealogy/genealogy/detail", c -> {
            c.user();
            Map<String, Object> g = group(c.need("id")), v = mine(g, null);
            Map<String, Object> m = c.p("stId") == null ? null : member(c.p("stId"));
            if (m != null) {
                Map<String, Object> f = store().get("members", str(m.get("pid"))), mo = store().get("members", str(m.get("mid")));
                Map<String, Object> gf = f == null ? null : store().get("members", str(f.get("pid")));
                v.put("stId", str(m.get("id")));
                v.put("surnameTree", rec("name", full(m), "sex", str(m.get("sex")), "state", m.get("userId") == null ? 0 : 1, "isLock", g.get("isLock") == null ? 0 : g.get("isLock"),
                        "pname", f == null ? null : full(f), "mname", mo == null ? null : full(mo), "gname", gf == null ? null : full(gf), "authMobile", nz(m.get("authMobile"))));
            }
            return v;
        });
        // branches (shi xi) of a genealogy, each rooted at a member, nested by pid
        on("*", "/api/genealogy/sx/list", c -> {
            c.user();
            return branches(group(c.need("id", "groupId")), "0");
        });
        on("*", "/api/genealogy/sx/root/list", c -> {
            c.user();
            Map<String, Object> g = group(c.need("id", "groupId"));
            String q = c.p("name");
            List<Map<String, Object>> under = c.p("rootStId") == null ? members(g) : descendants(member(c.p("rootStId")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : under)
                if (q == null || full(m).contains(q)) {
                    Map<String, Object> f = s.get("members", str(m.get("pid")));
                    out.add(rec("id", str(m.get("id")), "name", full(m), "generation", m.get("generation"), "generationText", m.get("generationText"),
                            "pname", f == null ? "" : full(f)));
                }
            return c.page(out);
        });
        on("*", "/api/genealogy/sx/add", c -> {
            Map<String, Object> me = c.user(), root = member(c.need("id"));
            String title = c.p("title");
            if (title == null || title.isBlank()) throw new ApiError(500, "分支名称不能为空");
            String pid = c.p("pid") == null ? "0" : c.p("pid");
            if (!pid.equals("0") && s.get("branches", pid) == null) throw new ApiError(500, "上级分支不存在");
            return str(s.insert("branches", rec("groupId", str(root.get("groupId")), "rootStId", str(root.get("id")), "title", title,
                    "level", c.i(1, "level"), "pid", pid, "userId", str(me.get("id")), "createTime", Store.now())).get("id"));
        });
        on("*", "/api/genealogy/sx/update", c -> {
            c.user();
            Map<String, Object> b = branch(c.need("id"));
            String title = c.p("title");
            if (title == null || title.isBlank()) throw new ApiError(500, "分支名称不能为空");
            b.put("title", title);
            return null;
        });
        on("*", "/api/genealogy/sx/remove", c -> {
            c.user();
            removeBranch(branch(c.need("id")));
            return null;
        });
        // a member's own current address, privacy and introduction (the member's user, or an editor of its genealogy)
        on("*", "/bxyApi/genealogy/v5/editMyself", c -> {
            Map<String, Object> m = editable(c, c.need("id"));
            for (String k : new String[]{"currProvince", "currCity", "currDistrict", "currStreet", "currStreetNum", "currDetail"})
                if (c.params.containsKey(k)) m.put(k, c.params.get(k));
            m.put("currAddress", address(m, "curr"));
            m.put("jurisdiction", c.i(0, "jurisdiction"));
            return null;
        });
        on("*", "/bxyApi/genealogy/v5/editInfor", c -> {
            Map<String, Object> m = editable(c, c.need("stId", "id"));
            m.put("introduction", c.params.getOrDefault("introduction", ""));
            return null;
        });
        // who may see a member's details (jurisdiction 0 all, 1 family, 3 from openTime) and its parts
        on("*", "/bxyApi/genealogy/v5/set/authority", c -> {
            Map<String, Object> m = editable(c, c.need("id"));
            if (c.p("jurisdiction") != null) m.put("jurisdiction", c.i(0, "jurisdiction"));
            if (c.params.containsKey("openTime")) m.put("openTime", c.p("openTime"));
            for (String k : new String[]{"auBaseInfo", "auIntroduction", "auDeed"}) if (c.p(k) != null) m.put(k, c.p(k));
            return null;
        });
        // the user's direct line (parents, grandparents, spouse, children, grandchildren) in a genealogy
        on("*", "/bxyApi/genealogy/v5/list/lineal", c -> {
            Map<String, Object> me = c.user(), g = group(c.need("groupId", "id")), mine = myMember(g, me);
            if (mine == null) throw new ApiError(500, "您不是该族谱的族员");
            List<Object> out = new ArrayList<>();
            Map<String, Object> f = s.get("members", str(mine.get("pid"))), mo = s.get("members", str(mine.get("mid")));
            if (f != null) { lineal(out, s.get("members", str(f.get("pid"))), "grandfather", "祖父"); lineal(out, s.get("members", str(f.get("mid"))), "grandmother", "祖母"); }
            lineal(out, f, "father", "父亲");
            lineal(out, mo, "mother", "母亲");
            lineal(out, s.get("members", str(mine.get("sid"))), Integer.valueOf(2).equals(mine.get("sex")) ? "myHusband" : "myWife", Integer.valueOf(2).equals(mine.get("sex")) ? "丈夫" : "妻子");
            for (Map<String, Object> k : children(mine)) {
                boolean son = !Integer.valueOf(2).equals(k.get("sex"));
                lineal(out, k, son ? "son" : "daughter", son ? "儿子" : "女儿");
                for (Map<String, Object> gk : children(k))
                    lineal(out, gk, Integer.valueOf(2).equals(gk.get("sex")) ? "granddaughter" : "grandson", Integer.valueOf(2).equals(gk.get("sex")) ? "孙女" : "孙子");
            }
            return out;
        });
        // members by generation; a member's removal, generation and identity
        on("*", "/api/genealogy/group/list", c -> {
            Map<String, Object> me = c.user(), g = group(c.p("id", "groupId") != null ? c.p("id", "groupId") : str(me.get("groupId")));
            java.util.TreeMap<Integer, List<Object>> gens = new java.util.TreeMap<>();
            for (Map<String, Object> m : members(g))
                gens.computeIfAbsent(generation(m), k -> new ArrayList<>()).add(row(g, m, me));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Integer, List<Object>> e : gens.entrySet())
                out.add(rec("groupId", str(g.get("id")), "groupName", "第" + e.getKey() + "世", "generation", e.getKey(), "memberNum", e.getValue().size(), "memberList", e.getValue()));
            return out;
        });
        on("*", "/api/genealogy/group/list/member", c -> {
            Map<String, Object> me = c.user(), g = group(c.p("id", "groupId") != null ? c.p("id", "groupId") : str(me.get("groupId")));
            String q = c.p("name");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : members(g))
                if ((c.i(0, "isNoGeneration") == 1 || c.p("generation") == null || generation(m) == c.i(0, "generation"))
                        && (q == null || full(m).contains(q)) && (c.p("sex") == null || str(m.get("sex")).equals(c.p("sex"))))
                    out.add(row(g, m, me));
            return c.page(out);
        });
        on("*", "/api/genealogy/remove/member", c -> {
            Map<String, Object> m = editable(c, c.need("stId", "id"));
            if (m.get("userId") != null) throw new ApiError(500, "已认证的族员不能删除");
            for (Map<String, Object> o : s.find("members", "groupId", m.get("groupId")))
                for (String k : new String[]{"pid", "mid", "sid"}) if (str(m.get("id")).equals(str(o.get(k)))) o.remove(k);
            s.remove("members", str(m.get("id")));
            GenealogyMoreRoutes.log(group(str(m.get("groupId"))), c.user(), "成员", "删除成员" + full(m));
            return null;
        });
        on("*", "/api/genealogy/update/generation", c -> {
            Map<String, Object> m = editable(c, c.need("id"));
            int to = c.i(0, "generation");
            if (to < 1) throw new ApiError(500, "世代错误");
            int delta = to - generation(m);
            for (Map<String, Object> d : descendants(m)) {
                d.put("generation", generation(d) + delta);
                d.put("generationText", "第" + d.get("generation") + "世");
            }
            return null;
        });
        on("*", "/bxyApi/genealogy/v5/remove/member", c -> {
            Map<String, Object> me = c.user(), m = member(c.need("stId"));
            if (!str(me.get("id")).equals(str(m.get("userId")))) throw new ApiError(500, "只能解除自己的身份认证");
            m.remove("userId");
            m.remove("authMobile");
            GenealogyMoreRoutes.log(group(str(m.get("groupId"))), me, "成员", full(m) + "解除身份认证");
            if (str(m.get("id")).equals(str(me.get("stId")))) {
                me.remove("groupId");
                me.remove("stId");
                me.put("isHaveGenealogy", 0);
                me.put("isHaveOurHomeGenealogy", 0);
            }
            return null;
        });
        // people of the user's name not yet claimed, and claiming one as "this is me"
        on("*", "/bxyApi/genealogy/v5/findMember", c -> {
            c.user();
            Map<String, Object> sn = c.p("surnameId") == null ? null : s.get("surnames", c.p("surnameId"));
            String q = c.p("keywords"), pname = c.p("pname"), address = c.p("address");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : s.all("members")) {
                Map<String, Object> g = s.get("genealogies", str(m.get("groupId")));
                Map<String, Object> f = s.get("members", str(m.get("pid")));
                if (g == null || m.get("userId") != null || (c.p("groupId") != null && !c.p("groupId").equals(str(g.get("id"))))) continue;
                if (sn != null && !str(sn.get("surname")).equals(str(g.get("surname")))) continue;
                if ((q != null && !full(m).contains(q)) || (pname != null && (f == null || !full(f).contains(pname)))
                        || (address != null && !nz(g.get("areaName")).contains(address))) continue;
                Map<String, Object> v = person(m);
                v.put("address", g.get("areaName"));
                v.put("genealogyName", g.get("name"));
                v.put("versions", m.get("versions") == null ? 0 : m.get("versions"));
                out.add(v);
            }
            int size = Math.max(1, c.i(10, "pageSize")), from = Math.min(out.size(), (Math.max(1, c.i(1, "pageNo", "page", "pageIndex")) - 1) * size);
            return out.subList(from, Math.min(out.size(), from + size));
        });
        on("*", "/bxyApi/genealogy/v5/identification/member", c -> {
            Map<String, Object> me = c.user(), m = member(c.need("stId"));
            if (m.get("userId") != null) throw new ApiError(500, "该族员已被认证");
            int v = m.get("versions") == null ? 0 : ((Number) m.get("versions")).intValue();
            if (v != c.i(-1, "versions")) throw new ApiError(500, "该族员信息已更新，请刷新后重试");
            Map<String, Object> g = group(str(m.get("groupId")));
            if (myMember(g, me) != null) throw new ApiError(500, "您已在该族谱中认证");
            m.put("userId", str(me.get("id")));
            m.put("versions", v + 1);
            join(g, me);
            return null;
        });
        // the user's own member in the genealogy being browsed (else in the user's current one)
        on("*", "/bxyApi/genealogy/v5/myInfo", c -> {
            Map<String, Object> me = c.user();
            String gid = c.p("groupId") != null ? c.p("groupId") : c.p("surnameId") != null ? surnameGroup(c.p("surnameId"), me) : null;
            if (gid == null) gid = str(me.get("groupId"));
            Map<String, Object> g = gid == null ? null : s.get("genealogies", gid), m = g == null ? null : myMember(g, me);
            if (m == null) throw new ApiError(500, "您还没有加入该族谱");
            Map<String, Object> v = person(m);
            v.put("isMyself", true);
            v.put("isEdit", true);
            v.put("genealogyName", g.get("name"));
            return v;
        });
        // the tree around a person (stId, else the user's own member, else the first), one group per relation
        on("*", "/api/genealogy/star/data", c -> {
            Map<String, Object> me = c.user(), at = c.p("stId") == null ? null : member(c.p("stId"));
            String gid = c.p("id") != null ? c.p("id") : at != null ? str(at.get("groupId")) : c.p("surnameId") != null ? surnameGroup(c.p("surnameId"), me) : null;
            if (gid == null) gid = str(me.get("groupId"));
            Map<String, Object> g = group(gid == null ? nz(c.p("surnameId")) : gid), mine = myMember(g, me);
            List<Map<String, Object>> all = members(g);
            if (at == null) at = mine != null ? mine : all.isEmpty() ? null : all.get(0);
            boolean edit = mine != null && !Integer.valueOf(1).equals(g.get("isLock"));
            Map<String, Object> info = mine(g, mine);
            Map<String, Object> out = rec("genealogyInfo", rec("name", g.get("name"), "shiQianZu", g.get("shiQianZu"), "yearInfo", nz(g.get("yearInfo")),
                    "description", nz(g.get("description")), "count", info.get("count"), "maleCount", info.get("maleCount"), "femaleCount", info.get("femaleCount"),
                    "isMyGenealogy", mine != null, "isMyself", at != null && at == mine, "isEdit", edit, "isLock", g.get("isLock") == null ? 0 : g.get("isLock")));
            if (at == null) return out;
            Map<String, Object> f = s.get("members", str(at.get("pid"))), sp = s.get("members", str(at.get("sid")));
            List<Map<String, Object>> sib = new ArrayList<>(), kids = children(at), grand = new ArrayList<>();
            for (Map<String, Object> m : all) if (m != at && at.get("pid") != null && str(at.get("pid")).equals(str(m.get("pid")))) sib.add(m);
            for (Map<String, Object> k : kids) grand.addAll(children(k));
            boolean woman = Integer.valueOf(2).equals(at.get("sex"));
            starGroup(out, "grandfather", "祖父", 1, edit, f == null ? null : s.get("members", str(f.get("pid"))));
            starGroup(out, "grandmother", "祖母", 2, edit, f == null ? null : s.get("members", str(f.get("mid"))));
            starGroup(out, "father", "父亲", 1, edit, f);
            starGroup(out, "mother", "母亲", 2, edit, s.get("members", str(at.get("mid"))));
            starGroup(out, "brother", "兄弟", 1, edit, bySex(sib, 1));
            starGroup(out, "myself", "本人", at.get("sex"), edit, at);
            starGroup(out, woman ? "myHusband" : "myWife", woman ? "丈夫" : "妻子", woman ? 1 : 2, edit, sp);
            starGroup(out, "sisters", "姐妹", 2, edit, bySex(sib, 2));
            starGroup(out, "son", "儿子", 1, edit, bySex(kids, 1));
            List<Map<String, Object>> inLaw = sonsWives(kids); // drawn beside the sons (no slot without one)
            starGroup(out, "daughterInLaw", inLaw.isEmpty() ? "" : "儿媳", 2, edit, inLaw);
            starGroup(out, "daughter", "女儿", 2, edit, bySex(kids, 2));
            starGroup(out, "grandson", "孙子", 1, edit, bySex(grand, 1));
            starGroup(out, "granddaughter", "孙女", 2, edit, bySex(grand, 2));
            return out;
        });
        // a genealogy's own preface (PxFirstModel.Item) and the surname's preface for the preface pages
        on("*", "/bxyApi/group/genealogy/info", c -> {
            c.user();
            return preface(group(c.need("groupId", "id")));
        });
        // the preface catalogue of a surname (its genealogies), a genealogy's independent branches, a genealogy's hall name
        on("*", "/bxyApi/group/genealogy/pageFind", c -> {
            c.user();
            String key = nz(c.p("keyWords"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : s.find("genealogies", "surname", nz(c.p("surname"))))
                if (g.get("fromGroupId") == null && nz(g.get("name")).contains(key)) out.add(preface(g));
            return c.page(out);
        });
        on("*", "/bxyApi/group/genealogy/catalogue/child", c -> {
            c.user();
            String key = nz(c.p("keyWords"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : s.find("genealogies", "fromGroupId", c.need("id"))) if (nz(g.get("name")).contains(key)) out.add(preface(g));
            return rec("childList", c.page(out).get("records"));
        });
        on("*", "/bxyApi/group/genealogy/genealogy/edit", c -> {
            Map<String, Object> me = c.user(), g = group(c.need("id"));
            if (myMember(g, me) == null) throw new ApiError(500, "您没有该权限");
            g.put("villageNumber", c.need("villageNumber"));
            return null;
        });
        on("*", "/bxyApi/group/genealogy/query/surname", c -> {
            c.user();
            String sn = nz(c.p("surname"));
            Map<String, Object> o = s.first("surnameOrigins", "surname", sn);
            String text = o == null ? "" : nz(o.get("synopsis"));
            return rec("title", sn + "氏谱序", "content", text, "contentText", text);
        });
        // whether the user is claimed in a genealogy of this surname, else how many unclaimed members bear the user's name
        on("*", "/bxyApi/genealogy/v5/identification/info", c -> {
            Map<String, Object> me = c.user();
            if (!s.find("members", "userId", me.get("id")).isEmpty()) return rec("izAuthentication", 1, "totalNum", 0, "name", me.get("name"));
            int n = 0;
            for (Map<String, Object> m : s.all("members")) if (m.get("userId") == null && nz(me.get("name")).equals(full(m))) n++;
            return rec("izAuthentication", 0, "totalNum", n, "name", me.get("name"));
        });
        // a member's details saved from its edit form (versions guard against a stale form)
        on("PUT,POST", "/api/genealogy/star/edit/member/v3", c -> {
            Map<String, Object> m = editable(c, c.need("id"));
            int v = m.get("versions") == null ? 0 : ((Number) m.get("versions")).intValue();
            int sent = c.i(-1, "versions");
            if (sent != -1 && sent != v) throw new ApiError(500, "该族员信息已更新，请刷新后重试");
            if (c.p("name") == null) throw new ApiError(500, "名字不能为空");
            for (String k : new String[]{"surname", "name", "alias", "usedname", "birthday", "dieTime", "nation", "relate", "idCard", "mobilephone",
                    "introduction", "hjProvince", "hjCity", "hjDistrict", "hjStreet", "hjStreetNum", "hjDetail", "currProvince", "currCity",
                    "currDistrict", "currStreet", "currStreetNum", "currDetail", "birthExplain", "deathExplain", "cemeteryExplain"})
                if (c.params.containsKey(k)) m.put(k, c.params.get(k));
            for (String k : new String[]{"birthData", "dieData"}) if (c.p(k) != null) m.put(k, StubServer.GSON.fromJson(c.p(k), Map.class));
            if (c.p("sort") != null && !"null".equals(c.p("sort"))) m.put("sort", c.i(1, "sort"));
            for (String k : new String[]{"isExist", "jurisdiction", "sex"}) if (c.p(k) != null) m.put(k, c.i(1, k));
            if (c.p("pid") != null || c.p("mid") != null) for (String k : new String[]{"pid", "mid"}) m.put(k, c.p(k)); // the parents picked on 父母: both, a father alone clears the old mother
            String sid = c.p("sid"); // the spouse picked on 配偶 (sent by a member married in): linked on both, the old partners' links cleared
            if (sid != null && !sid.equals(str(m.get("sid")))) {
                Map<String, Object> sp = member(sid), old = s.get("members", str(m.get("sid"))), his = s.get("members", str(sp.get("sid")));
                if (old != null) old.put("sid", null);
                if (his != null) his.put("sid", null);
                m.put("sid", sid);
                sp.put("sid", str(m.get("id")));
            }
            m.put("hjAddress", address(m, "hj"));
            m.put("currAddress", address(m, "curr"));
            m.put("versions", v + 1);
            GenealogyMoreRoutes.log(group(str(m.get("groupId"))), c.user(), "成员", "编辑成员" + full(m));
            return null;
        });
        // adding a relative of a member (field names the relation to the member stId)
        on("*", "/api/common/list/dict", c -> {
            List<Object> out = new ArrayList<>();
            String[] names = DICTS.get(c.need("key"));
            if (names != null) for (int k = 0; k < names.length; k++) out.add(rec("name", names[k], "value", String.valueOf(k + 1), "sort", k + 1));
            return out;
        });
        on("*", "/api/genealogy/star/parent/list", c -> {
            c.user();
            Map<String, Object> m = member(c.need("stId")), sp = s.get("members", str(m.get("sid")));
            List<Object> out = new ArrayList<>();
            String field = nz(c.p("field"));
            if (field.equals("grandson") || field.equals("granddaughter")) {
                for (Map<String, Object> k : children(m)) out.add(parents(k, s.get("members", str(k.get("sid")))));
            } else if (field.equals("son") || field.equals("daughter")) {
                out.add(parents(m, sp));
            } else if (field.matches("myself|brother|sisters|father|grandfather|grandmother")) { // the parents of the centre (and of his siblings), of his father, or of a grandparent
                Map<String, Object> k = field.matches("myself|brother|sisters") ? m : s.get("members", str(m.get("pid")));
                if (k != null && field.startsWith("grand")) k = s.get("members", str(k.get(field.equals("grandfather") ? "pid" : "mid")));
                Map<String, Object> f = k == null ? null : s.get("members", str(k.get("pid"))), mo = k == null ? null : s.get("members", str(k.get("mid")));
                if (f != null || mo != null) out.add(parents(f != null ? f : mo, f != null ? mo : null));
            }
            return out;
        });
        on("*", "/api/genealogy/star/husband/list", c -> {
            c.user();
            Map<String, Object> m = member(c.need("stId"));
            List<Object> out = new ArrayList<>();
            String field = nz(c.p("field"));
            if (field.equals("father") || field.equals("mother")) { // a new parent's spouse: the other parent, while unmarried
                Map<String, Object> o = s.get("members", str(m.get(field.equals("mother") ? "pid" : "mid")));
                if (o != null && o.get("sid") == null) out.add(person(o));
            } else if (field.equals("grandfather") || field.equals("grandmother")) { // a new grandparent's spouse: the other grandparent, while unmarried
                Map<String, Object> f = s.get("members", str(m.get("pid"))), o = f == null ? null : s.get("members", str(f.get(field.equals("grandmother") ? "pid" : "mid")));
                if (o != null && o.get("sid") == null) out.add(person(o));
            } else if (field.equals("myWife") || field.equals("myHusband")) { // the centre's spouse (on her form, or a new one): the centre
                out.add(person(m));
            } else if (field.matches("uncleWife|brotherWife|youngerBrotherWife|daughterInLaw|grandDaughterInLaw|zengGranddaughterInLaw")) {
                // a wife married in: the men of the group her field names (the father's brothers, the brothers, sons, grandsons or great-grandsons), her husband among them
                Map<String, Object> k = field.equals("uncleWife") ? s.get("members", str(m.get("pid"))) : m;
                List<Map<String, Object>> kin = new ArrayList<>();
                if (field.endsWith("rotherWife") || field.equals("uncleWife")) {
                    if (k != null && k.get("pid") != null) for (Map<String, Object> o : members(group(str(m.get("groupId"))))) if (o != k && str(k.get("pid")).equals(str(o.get("pid")))) kin.add(o);
                } else {
                    kin.add(m);
                    for (int d = field.startsWith("zeng") ? 3 : field.startsWith("grand") ? 2 : 1; d > 0; d--) { List<Map<String, Object>> next = new ArrayList<>(); for (Map<String, Object> o : kin) next.addAll(children(o)); kin = next; }
                }
                for (Map<String, Object> o : kin) if (Integer.valueOf(1).equals(o.get("sex"))) out.add(person(o));
            }
            return out;
        });
        on("POST", "/api/genealogy/star/v4/add/member", c -> {
            Map<String, Object> me = c.user(), at = member(c.need("stId")), g = group(str(at.get("groupId")));
            if (myMember(g, me) == null) throw new ApiError(500, "您没有该权限");
            String field = c.need("field"), surname = c.p("surname"), name = c.p("name");
            if (surname == null) throw new ApiError(500, "姓氏不能为空");
            if (name == null) throw new ApiError(500, "名字不能为空");
            boolean woman = field.matches("mother|grandmother|sisters|daughter|granddaughter|myWife");
            Map<String, Object> f = s.get("members", str(at.get("pid")));
            int gen = generation(at);
            Map<String, Object> m = rec("groupId", str(g.get("id")), "surname", surname, "name", name, "sex", woman ? 2 : 1,
                    "sort", c.i(1, "sort"), "relate", c.p("relate"), "birthday", c.p("birthday"), "birthExplain", c.p("birthExplain"),
                    "birthData", c.p("birthData") == null ? null : StubServer.GSON.fromJson(c.p("birthData"), Map.class), "jurisdiction", 0, "isExist", c.i(1, "isExist"), "createTime", Store.now());
            switch (field) {
                case "father": case "mother": gen -= 1; break;
                case "grandfather": case "grandmother":
                    if (f == null) throw new ApiError(500, "请先添加父亲");
                    gen -= 2; break;
                case "brother": case "sisters": m.put("pid", at.get("pid")); m.put("mid", at.get("mid")); break;
                case "myWife": case "myHusband": m.put("sid", str(at.get("id"))); break;
                case "son": case "daughter":
                    m.put("pid", c.p("pid") != null ? c.p("pid") : Integer.valueOf(2).equals(at.get("sex")) ? at.get("sid") : str(at.get("id")));
                    m.put("mid", c.p("mid") != null ? c.p("mid") : Integer.valueOf(2).equals(at.get("sex")) ? str(at.get("id")) : at.get("sid"));
                    gen += 1; break;
                case "grandson": case "granddaughter":
                    if (c.p("pid") == null && c.p("mid") == null) throw new ApiError(500, "请选择父母");
                    m.put("pid", c.p("pid")); m.put("mid", c.p("mid")); gen += 2; break;
                default: throw new ApiError(500, "关系错误");
            }
            m.put("generation", gen);
            m.put("generationText", "第" + gen + "世");
            s.insert("members", m);
            GenealogyMoreRoutes.log(g, me, "成员", "添加成员" + full(m));
            String id = str(m.get("id"));
            switch (field) {
                case "father": at.put("pid", id); Map<String, Object> w = s.get("members", c.p("mateId")); if (w != null && w.get("sid") == null) { w.put("sid", id); m.put("sid", str(w.get("id"))); } break;
                case "mother": at.put("mid", id); if (f != null && f.get("sid") == null) { f.put("sid", id); m.put("sid", str(f.get("id"))); } break;
                case "grandfather": f.put("pid", id); Map<String, Object> gm = s.get("members", str(f.get("mid"))); if (gm != null && gm.get("sid") == null) { gm.put("sid", id); m.put("sid", str(gm.get("id"))); } break;
                case "grandmother": f.put("mid", id); Map<String, Object> gf = s.get("members", str(f.get("pid"))); if (gf != null && gf.get("sid") == null) { gf.put("sid", id); m.put("sid", str(gf.get("id"))); } break;
                case "myWife": case "myHusband": at.put("sid", id); break;
                default: break;
            }
            return id;
        });
        // linking a member's father; binding a member's spouse to a user of the app (by phone) and unbinding
        on("*", "/bxyApi/genealogy/v5/edit/member", c -> {
            Map<String, Object> m = editable(c, c.need("id")), f = member(c.need("pid"));
            if (!str(f.get("groupId")).equals(str(m.get("groupId")))) throw new ApiError(500, "父亲不在本族谱中");
            if (Integer.valueOf(2).equals(f.get("sex"))) throw new ApiError(500, "父亲须为男性");
            if (descendants(m).contains(f)) throw new ApiError(500, "不能关联自己或后代为父亲");
            m.put("pid", str(f.get("id")));
            int delta = generation(f) + 1 - generation(m);
            for (Map<String, Object> d : descendants(m)) {
                d.put("generation", generation(d) + delta);
                d.put("generationText", "第" + d.get("generation") + "世");
            }
            return null;
        });
        on("*", "/bxyApi/genealogy/v5/query/phone", c -> {
            c.user();
            Map<String, Object> u = AuthRoutes.active(c.need("phone"));
            if (u == null) return rec("isExit", 1, "msg", "该手机号未注册");
            String name = u.get("name") != null ? str(u.get("name")) : nz(u.get("nickname"));
            return rec("isExit", 0, "userId", str(u.get("id")), "name", name, "msg", "该手机号用户为" + name + "，是否绑定？");
        });
        on("*", "/bxyApi/genealogy/v5/binding/member", c -> {
            Map<String, Object> m = editable(c, c.need("stId")), u = s.get("users", c.need("toUserId"));
            if (u == null) throw new ApiError(500, "用户不存在");
            List<Object> spouses = new ArrayList<>();
            if ("unbind".equals(c.p("type"))) {
                if (!str(u.get("id")).equals(str(m.get("spouseUserId")))) throw new ApiError(500, "未绑定该用户");
                m.remove("spouseUserId");
            } else {
                m.put("spouseUserId", str(u.get("id")));
                spouses.add(rec("userId", str(u.get("id")), "name", u.get("name") != null ? u.get("name") : u.get("nickname")));
                // the husband's invitation (SysMsgEnum.YQTZ): his 拒绝 undoes the binding (WalletMessageRoutes, isBind)
                s.insert("notices", rec("type", 2, "receiveId", str(u.get("id")), "groupId", str(m.get("groupId")), "stId", str(m.get("id")),
                        "noticeTitle", "绑定邀请", "listContent", full(m) + "邀请您绑定为丈夫", "status", 0, "createTime", Store.now()));
            }
            m.put("spouses", spouses);
            return null;
        });
        // the genealogy's own details and their editing
        on("*", "/api/mine/genealogy/detail", c -> {
            Map<String, Object> me = c.user(), g = group(c.need("id", "groupId"));
            return mine(g, myMember(g, me));
        });
        on("*", "/api/genealogy/edit", c -> {
            Map<String, Object> me = c.user(), g = group(c.need("id"));
            if (myMember(g, me) == null) throw new ApiError(500, "您没有该权限");
            String name = c.p("name");
            if (name == null || name.isBlank()) throw new ApiError(500, "族谱名称不能为空");
            if (name.length() > 8) throw new ApiError(500, "族谱名称最多8个字");
            for (String k : new String[]{"name", "subtitle", "shiQianZu", "villageNumber", "branch", "level1", "level2", "level3", "level4", "level5"})
                if (c.params.containsKey(k)) g.put(k, c.params.get(k));
            areaName(g);
            return null;
        });
    }

    /** A genealogy's areaName: its level1..level5 place names run together (the edit route's and the book's volume setting's). */
    static void areaName(Map<String, Object> g) {
        g.put("areaName", nz(g.get("level1")) + nz(g.get("level2")) + nz(g.get("level3")) + nz(g.get("level4")) + nz(g.get("level5")));
    }

    private static List<Map<String, Object>> bySex(List<Map<String, Object>> l, int sex) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : l) if (Integer.valueOf(sex).equals(m.get("sex"))) out.add(m);
        return out;
    }

    /** One relation group of the tree (GenBallModel.CallModel): its members, call, sex and whether a member may be added there. */
    @SuppressWarnings("unchecked")
    private static void starGroup(Map<String, Object> out, String field, String call, Object sex, boolean edit, Object who) {
        List<Object> list = new ArrayList<>();
        if (who instanceof Map) list.add(person((Map<String, Object>) who));
        else if (who != null) for (Map<String, Object> m : (List<Map<String, Object>>) who) list.add(person(m));
        if (field.equals("myself")) ((Map<String, Object>) list.get(0)).put("select", 1); // the centre is the chosen member of its row (PersonSelectAdapter)
        out.put(field, rec("memberList", list, "groupName", call, "field", field, "show", 1, "sex", sex, "isCanAdd", edit ? 1 : 0));
    }

    /** A genealogy's preface as PxFirstModel.Item reads it. */
    private static Map<String, Object> preface(Map<String, Object> g) {
        String text = nz(g.get("preface"));
        return rec("id", str(g.get("id")), "name", g.get("name"), "surname", g.get("surname"), "villageNumber", g.get("villageNumber"),
                "introduction", nz(g.get("description")), "spectralOrderTitle", g.get("name"), "spectralOrderContent", text, "spectralOrderContentText", text,
                "parentSmallGenealogyVo", g.get("fromGroupId") == null ? null : preface(group(str(g.get("fromGroupId")))));
    }

    private static Map<String, Object> branch(String id) {
        Map<String, Object> b = store().get("branches", id);
        if (b == null) throw new ApiError(500, "分支不存在");
        return b;
    }

    private static void removeBranch(Map<String, Object> b) {
        for (Map<String, Object> k : store().find("branches", "pid", b.get("id"))) removeBranch(k);
        store().remove("branches", str(b.get("id")));
    }

    /** The branches under pid as BranchModel.Branch reads them, with their sub-branches. */
    private static List<Object> branches(Map<String, Object> g, String pid) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : store().find("branches", "groupId", g.get("id"))) {
            if (!pid.equals(str(b.get("pid")))) continue;
            Map<String, Object> root = store().get("members", str(b.get("rootStId")));
            out.add(rec("id", str(b.get("id")), "title", b.get("title"), "pid", pid, "rootStId", b.get("rootStId"), "level", b.get("level"),
                    "rootName", root == null ? "" : full(root), "generation", root == null ? 0 : root.get("generation"),
                    "generationText", root == null ? "" : root.get("generationText"), "memberNum", root == null ? 0 : descendants(root).size(),
                    "isEdit", 1, "isCanAdd", 1, "isDeleted", 1, "childrenSxListVo", branches(g, str(b.get("id")))));
        }
        return out;
    }

    /** The member and everyone descended from it (through father or mother). */
    static List<Map<String, Object>> descendants(Map<String, Object> root) {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(root);
        for (int k = 0; k < out.size(); k++)
            for (Map<String, Object> m : members(store().get("genealogies", str(root.get("groupId")))))
                if (!out.contains(m) && (str(out.get(k).get("id")).equals(str(m.get("pid"))) || str(out.get(k).get("id")).equals(str(m.get("mid"))))) out.add(m);
        return out;
    }

    /** A member that this user may change: its own, or one in a genealogy where the user is a member. */
    static Map<String, Object> editable(Ctx c, String id) {
        Map<String, Object> me = c.user(), m = member(id), g = group(str(m.get("groupId")));
        if (myMember(g, me) == null) throw new ApiError(500, "您没有该权限");
        return m;
    }

    static List<Map<String, Object>> children(Map<String, Object> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store().find("members", "groupId", p.get("groupId")))
            if (str(p.get("id")).equals(str(m.get("pid"))) || str(p.get("id")).equals(str(m.get("mid")))) out.add(m);
        return out;
    }

    /** The wives of the sons among kids, the tree's 儿媳 (the legacy tree's and the ball's). */
    static List<Map<String, Object>> sonsWives(List<Map<String, Object>> kids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : bySex(kids, 1)) {
            Map<String, Object> wife = store().get("members", str(k.get("sid")));
            if (wife != null) out.add(wife);
        }
        return out;
    }

    /** A member's place of the kind (hj: 户籍地, curr: 当前所在地) joined from its parts, as the cards show it. */
    private static String address(Map<String, Object> m, String kind) {
        return nz(m.get(kind + "Province")) + nz(m.get(kind + "City")) + nz(m.get(kind + "District")) + nz(m.get(kind + "Street")) + nz(m.get(kind + "StreetNum"));
    }

    /** One direct relative as ZhixiListModel.GenPermissionItem reads it. */
    private static void lineal(List<Object> out, Map<String, Object> m, String field, String call) {
        if (m == null) return;
        out.add(rec("id", str(m.get("id")), "name", full(m), "sex", m.get("sex"), "picture", nz(m.get("picture")), "field", field, "call", call,
                "groupName", call, "jurisdiction", m.get("jurisdiction") == null ? 0 : m.get("jurisdiction"), "openTime", m.get("openTime"),
                "izActivation", m.get("userId") == null ? 1 : 0, "auBaseInfo", m.get("auBaseInfo"), "auIntroduction", m.get("auIntroduction"), "auDeed", m.get("auDeed")));
    }

    static int generation(Map<String, Object> m) { return m.get("generation") == null ? 1 : ((Number) m.get("generation")).intValue(); }

    /** A member as GenGroupDataMembersModel.Data reads it, with what this viewer may do to it. */
    private static Map<String, Object> row(Map<String, Object> g, Map<String, Object> m, Map<String, Object> me) {
        boolean editor = myMember(g, me) != null;
        return rec("id", str(m.get("id")), "userId", m.get("userId"), "pid", m.get("pid"), "name", full(m), "surname", m.get("surname"),
                "groupId", str(g.get("id")), "picture", nz(m.get("picture")), "sex", m.get("sex"), "generation", generation(m),
                "canManage", editor ? 1 : 0, "izCanEdit", editor ? 1 : 0, "izSpouse", m.get("sid") == null ? 0 : 1,
                "isActivate", m.get("userId") == null ? 1 : 0, "isDelete", deletable(g, m, me), "isUpdateGen", editor ? 1 : 0);
    }

    /** Whether this viewer may delete the member (1): a member of its genealogy, and the member claimed by nobody. */
    static int deletable(Map<String, Object> g, Map<String, Object> m, Map<String, Object> me) { return myMember(g, me) != null && m.get("userId") == null ? 1 : 0; }

    /** A member as GenOnePersionInfoModel reads it: its own fields with its parents' and spouse's names. */
    static Map<String, Object> person(Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        if (!marriedIn(m)) v.remove("sid"); // the app reads sid as "married in"
        for (String[] k : new String[][]{{"pid", "pname"}, {"mid", "mname"}, {"sid", "sname"}}) {
            Map<String, Object> r = store().get("members", str(m.get(k[0])));
            v.put(k[1], r != null ? full(r) : k[0].equals("sid") ? boundSpouse(m) : null);
            if (k[0].equals("mid") && r != null) v.put("motherInfo", person(r)); // the mother's own record
        }
        Map<String, Object> g = store().get("genealogies", str(m.get("groupId")));
        if (g != null) v.put("villageNumber", g.get("villageNumber")); // the 堂号 is the genealogy's
        v.put("address", m.get("currAddress")); // the current address, as the form's 当前所在地 reads it
        v.put("id", str(m.get("id")));
        v.put("stId", str(m.get("id")));
        v.put("name", full(m));
        return v;
    }

    /** Dictionaries of /api/common/list/dict (GenealogyDictEnum): names, valued 1, 2, ... in order. */
    private static final Map<String, String[]> DICTS = new LinkedHashMap<>();
    static {
        DICTS.put("RANKING_MALE", new String[]{"长子", "次子", "三子", "四子", "五子"});
        DICTS.put("RANKING_FEMALE", new String[]{"长女", "次女", "三女", "四女", "五女"});
        DICTS.put("GENEALOGY_RELATION_MALE", new String[]{"亲生", "过继", "养子"});
        DICTS.put("GENEALOGY_RELATION_FEMALE", new String[]{"亲生", "养女"});
        DICTS.put("WIFE_RELATION", new String[]{"原配", "入赘"}); // asked for a man who married in (StarPersonViewModel.loadRelationDicts)
        DICTS.put("HUSBAND_RELATION", new String[]{"原配", "继配"}); // and for a woman
    }

    /** A choice of parents (AddPersionChooseModel): the member and its spouse, told apart by sex. */
    private static Map<String, Object> parents(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> man = Integer.valueOf(2).equals(a.get("sex")) ? b : a, woman = man == a ? b : a;
        return rec("name", (man == null ? "" : full(man)) + (woman == null ? "" : (man == null ? "" : "、") + full(woman)),
                "pid", man == null ? null : str(man.get("id")), "pname", man == null ? null : full(man),
                "mid", woman == null ? null : str(woman.get("id")), "mname", woman == null ? null : full(woman),
                "id", man == null ? null : str(man.get("id")), "mates", woman == null ? new ArrayList<>() : Collections.singletonList(rec("id", str(woman.get("id")), "name", full(woman))));
    }

    /** Relations a match may name: field, name as the app shows it. */
    private static final String[][] RELATIONS = {{"father", "父亲"}, {"mother", "母亲"}, {"grandfather", "祖父"}, {"brother", "兄弟"},
            {"son", "儿子"}, {"spouse", "配偶"}, {"ancestors", "始迁祖"}};

    /** The person that the relation names for this member (a list relation matches its first one with that name). */
    private static Object relative(Map<String, Object> m, String field) {
        Store s = store();
        switch (field) {
            case "name": return m;
            case "father": return s.get("members", str(m.get("pid")));
            case "mother": return s.get("members", str(m.get("mid")));
            case "spouse": return s.get("members", str(m.get("sid")));
            case "grandfather": { Map<String, Object> f = s.get("members", str(m.get("pid"))); return f == null ? null : s.get("members", str(f.get("pid"))); }
            case "ancestors": { Map<String, Object> g = s.get("genealogies", str(m.get("groupId"))); return g == null ? null : g.get("shiQianZu"); }
            default: return null;
        }
    }

    /** Whether m married in: m's spouse is kept and m has no parents, while the spouse has (or, neither having, m is the woman). */
    static boolean marriedIn(Map<String, Object> m) {
        Map<String, Object> sp = store().get("members", str(m.get("sid")));
        return sp != null && m.get("pid") == null && m.get("mid") == null
                && (sp.get("pid") != null || sp.get("mid") != null || Integer.valueOf(2).equals(m.get("sex")));
    }

    /** The name of the account bound as m's spouse (binding/member), or null. */
    static Object boundSpouse(Map<String, Object> m) {
        List<?> l = (List<?>) m.get("spouses");
        return l == null || l.isEmpty() ? null : ((Map<?, ?>) l.get(0)).get("name");
    }

    @SuppressWarnings("unchecked")
    static String full(Object o) {
        if (!(o instanceof Map)) return o == null ? null : String.valueOf(o);
        Map<String, Object> m = (Map<String, Object>) o;
        return nz(m.get("surname")) + nz(m.get("name"));
    }

    private static String tail(Map<String, Object> u) {
        String p = nz(u.get("mobilephone"));
        return p.length() > 4 ? p.substring(p.length() - 4) : p;
    }

    /** The members whose name and relatives' names are those wanted, in genealogies of the address (any when null), kept as a match. */
    private static Map<String, Object> match(Map<String, Object> me, Map<String, String> want, String address) {
        Store s = store();
        List<Object> lists = new ArrayList<>();
        for (Map<String, Object> m : s.all("members")) {
            Map<String, Object> g = s.get("genealogies", str(m.get("groupId")));
            if (g == null || (address != null && !nz(g.get("areaName")).contains(address))) continue;
            boolean ok = true;
            for (Map.Entry<String, String> w : want.entrySet()) ok &= w.getValue().equals(full(relative(m, w.getKey())));
            if (ok) lists.add(found(g, m));
        }
        Map<String, Object> match = s.insert("genMatches", rec("userId", str(me.get("id")), "params", want.toString(), "createTime", Store.now()));
        return rec("id", str(match.get("id")), "lists", lists, "searchNum", lists.size());
    }

    /** A matched member as GenealogySearchMemberModel reads it: id is its genealogy, stId the member. */
    private static Map<String, Object> found(Map<String, Object> g, Map<String, Object> m) {
        Store s = store();
        Map<String, Object> f = s.get("members", str(m.get("pid"))), mo = s.get("members", str(m.get("mid")));
        Map<String, Object> gf = f == null ? null : s.get("members", str(f.get("pid")));
        Map<String, Object> v = rec("id", str(g.get("id")), "stId", str(m.get("id")), "name", full(m), "sex", m.get("sex"), "userId", m.get("userId"),
                "pname", f == null ? null : full(f), "mname", mo == null ? null : full(mo), "gname", gf == null ? null : full(gf),
                "genealogyName", g.get("name"), "areaName", g.get("areaName"), "ancestors", g.get("shiQianZu"), "memberNum", members(g).size(), "isLock", g.get("isLock") == null ? 0 : g.get("isLock"),
                "state", m.get("userId") == null ? 0 : 1, "authMobile", nz(m.get("authMobile")));
        return v;
    }

    /** The user's own member in the genealogy: made from the user's name and sex; the user's current genealogy becomes this one. */
    static Map<String, Object> join(Map<String, Object> g, Map<String, Object> me) {
        Map<String, Object> m = myMember(g, me);
        if (m == null) {
            String surname = nz(me.get("surname")).isEmpty() ? str(g.get("surname")) : str(me.get("surname"));
            String full = nz(me.get("name"));
            m = store().insert("members", rec("groupId", str(g.get("id")), "surname", surname,
                    "name", full.startsWith(surname) ? full.substring(surname.length()) : full, "sex", me.get("sex") == null ? 1 : me.get("sex"),
                    "userId", str(me.get("id")), "generation", 1, "generationText", "第1世", "jurisdiction", 0, "isExist", 1, "createTime", Store.now()));
        }
        m.put("authMobile", tail(me)); // the phone's tail that 我的族谱 shows for the user's member, made or claimed
        me.put("groupId", str(g.get("id")));
        me.put("stId", str(m.get("id")));
        me.put("isHaveGenealogy", 1);
        me.put("isHaveOurHomeGenealogy", 1);
        return m;
    }

    /** A genealogy as GenealogyMyModel reads it, for the member that the viewer is in it. */
    static Map<String, Object> mine(Map<String, Object> g, Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(g);
        List<Map<String, Object>> all = members(g);
        int men = 0;
        for (Map<String, Object> x : all) if (Integer.valueOf(1).equals(x.get("sex"))) men++;
        v.put("id", str(g.get("id")));
        v.put("count", all.size());
        v.put("memberNum", all.size());
        v.put("maleCount", men);
        v.put("femaleCount", all.size() - men);
        if (m != null) {
            v.put("stId", str(m.get("id")));
            v.put("sex", m.get("sex"));
            v.put("isMyGenealogy", true);
            v.put("isEdit", true);
        }
        return v;
    }

    static Store store() { return StubServer.store(); }

    static Map<String, Object> group(String id) {
        Map<String, Object> g = store().get("genealogies", id);
        if (g == null) throw new ApiError(500, "族谱不存在");
        return g;
    }

    static Map<String, Object> member(String id) {
        Map<String, Object> m = store().get("members", id);
        if (m == null) throw new ApiError(500, "族员不存在");
        return m;
    }

    static List<Map<String, Object>> members(Map<String, Object> g) { return store().find("members", "groupId", g.get("id")); }

    /** The genealogy a surname's tree opens on (by its origin article's or surname record's id, as the surname page sends it):
     * the user's own of that surname, else its first, "" when it has none; null when the id names no surname. */
    static String surnameGroup(String id, Map<String, Object> me) {
        Map<String, Object> o = store().get("surnameOrigins", id);
        if (o == null) o = store().get("surnames", id);
        if (o == null) return null;
        List<Map<String, Object>> gs = store().find("genealogies", "surname", o.get("surname"));
        for (Map<String, Object> g : gs) if (myMember(g, me) != null) return str(g.get("id"));
        return gs.isEmpty() ? "" : str(gs.get(0).get("id"));
    }

    static Map<String, Object> myMember(Map<String, Object> g, Map<String, Object> me) {
        for (Map<String, Object> m : members(g)) if (me != null && str(me.get("id")).equals(str(m.get("userId")))) return m;
        return null;
    }
}
