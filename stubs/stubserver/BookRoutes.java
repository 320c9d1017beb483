// Stand-in server: the genealogy book (electronic book of a genealogy): its sections ("ext" menus) with text,
// one image or many images, the table of contents (add, rename, hide, sort, delete, restore), the preface
// (PuWen), cover / style / volume settings, the book's PDF (made here from the stored sections and served
// under /files/), independent branch books and the delegation of book-making to a book-making unit.
// Field names from the app's models (BookModel, BookVersionBook, VolumesModel, GenFaceModel, BookBaseInfoModel,
// BookSettingModel, StyleSettingModel, StyleValueSettingModel, PuWenDetailModel, PuWenPreviewWitPdfModel, BranchModel,
// BranchManagerModel, EmpowerDetailModel, EmpowerUnitModel)
// and the parameters of GenealogyApi and the request classes of com/telsalix/app_bxy_common/api.
// A genealogy's book gets its system sections on first use; "recovery" puts them back as they were.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;
import static stubserver.StubServer.str;
import static stubserver.StubServer.nz;

final class BookRoutes {
    /** System sections of a new book: title, category, parent title ("" = level 1). */
    private static final String[][] SYSTEM = {{"谱序", "MENU1", ""}, {"序言", "TEXT", "谱序"}, {"凡例", "TEXT", "谱序"},
            {"家族图片", "MENU1", ""}, {"祖祠", "ONE_IMG_INFO", "家族图片"}, {"老照片", "IMGS_INFO", "家族图片"},
            {"世系", "MENU1", ""}, {"吊线图", "SX", "世系"}};
    /** Empower states (EmpowerBookEnum): 0 asked, 1 making, 2 delivered, -1 cancel asked, -2 cancelled, -3 refused. */
    private static final int ASKED = 0, MAKING = 1, CANCEL_ASKED = -1, CANCELLED = -2;

    static void register() {
        Store s = store();
        s.insert("bookCovers", rec("id", "C1", "coverTitle", "古朴", "color", "#855C5C", "coverUrl", "cover-C1.png"));
        s.insert("bookCovers", rec("id", "C2", "coverTitle", "典雅", "color", "#2F4F4F", "coverUrl", "cover-C2.png"));
        for (Map<String, Object> f : s.all("bookCovers")) s.files.put(str(f.get("coverUrl")), new Store.Upload("image/png", png(str(f.get("color")))));
        s.files.put("style-preview.png", new Store.Upload("image/png", png("#855C5C")));
        s.insert("bookMakers", rec("name", "华夏修谱中心", "mobile", "4000000001", "recommend", 1, "recommendTitle", "推荐"));
        s.insert("bookMakers", rec("name", "宗亲谱牒社", "mobile", "4000000002", "recommend", 0));

        // the book's volumes, its data (genealogy info, sections) and its PDF
        on("*", "/api/genealogy/book/list", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            Map<String, Object> v = volume(g);
            return Collections.singletonList(rec("id", Integer.valueOf(str(g.get("id"))), "bookName", g.get("name"),
                    "volumes", Collections.singletonList(rec("volumeId", Integer.valueOf(str(v.get("id"))), "volumeName", v.get("name")))));
        });
        on("*", "/api/genealogy/book/volume/data", c -> {
            Map<String, Object> v = s.get("bookVolumes", c.need("volumeId"));
            if (v == null) throw new ApiError(500, "卷册不存在");
            return book(c, group(str(v.get("groupId"))));
        });
        on("*", "/api/electronic/genealogy/v6/getGroupInfo", c -> book(c, group(c.need("groupId"))));
        on("*", "/api/electronic/genealogy/getGroupCoverInfo", c -> info(group(c.need("groupId")), c));

        // cover, style and volume settings
        on("*", "/api/genealogy/book/cover/list", c -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : s.all("bookCovers")) out.add(cover(f));
            return out;
        });
        on("*", "/api/genealogy/book/volume/setting", c -> {
            Map<String, Object> v = s.get("bookVolumes", c.need("volumeId"));
            Map<String, Object> g = group(v == null ? c.need("groupId", "id") : str(v.get("groupId")));
            c.user();
            if (c.p("name") == null) throw new ApiError(500, "族谱名称不能为空");
            if (c.p("coverId") != null && s.get("bookCovers", c.p("coverId")) == null) throw new ApiError(500, "封面不存在");
            for (String k : new String[]{"name", "subtitle", "author", "branch", "villageNumber", "writingTimeStr", "coverId",
                    "level1", "level2", "level3", "level4", "level5", "typeSettingValue", "styleSettingValue", "readingOrderValue"})
                if (c.params.containsKey(k)) g.put(k, c.params.get(k));
            GenealogyRoutes.areaName(g);
            changed(g);
            return null;
        });
        // the layout (版式) tab: a volume's setting (BookSettingModel) kept on the volume, the styles and each style's choices
        on("*", "/api/genealogy/book/setting/info", c -> {
            Map<String, Object> g = group(c.need("groupId")), v = s.get("bookVolumes", c.p("volumeId"));
            c.user();
            if (v == null) v = volume(g);
            Map<String, Object> out = rec("id", Integer.valueOf(str(v.get("id"))), "groupId", str(g.get("id")), "name", g.get("name"),
                    "volumeId", Integer.valueOf(str(v.get("id"))), "volumeName", v.get("name"));
            for (String k : SETTING) out.put(k, nz(v.get(k)));
            return out;
        });
        on("*", "/api/genealogy/book/style/list", c -> styles().get(2));
        on("*", "/api/genealogy/book/style/value/list", c -> {
            String value = c.need("value");
            @SuppressWarnings("unchecked") List<Map<String, Object>> styles = (List<Map<String, Object>>) styles().get(2).get("values");
            if (styles.stream().noneMatch(st -> value.equals(st.get("value")))) throw new ApiError(500, "版式不存在");
            return rec("commonList", List.of(styles().get(1), rec("title", "装订类型", "value", "BIND_TYPE", "values",
                            List.of(rec("title", "古籍线装", "value", "XZ"), rec("title", "硬壳精装", "value", "JZ")))),
                    "moreList", List.of(rec("title", "显示水印", "value", "WATERMARK_SHOW", "values", List.of(rec("title", "显示", "value", "1"), rec("title", "不显示", "value", "0")))));
        });
        on("*", "/api/genealogy/book/setting/save", c -> {
            Map<String, Object> v = s.get("bookVolumes", c.need("volumeId"));
            if (v == null) throw new ApiError(500, "卷册不存在");
            c.user();
            for (String k : SETTING) if (c.params.containsKey(k)) v.put(k, c.params.get(k));
            changed(group(str(v.get("groupId"))));
            return null;
        });

        // sections and the table of contents
        on("*", "/api/electronic/genealogy/v3/psExtIndex", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            return tree(g, false);
        });
        on("*", "/api/electronic/genealogy/v3/editSurnameExt", c -> {
            Map<String, Object> m = menu(c.need("id"));
            String title = c.p("title");
            if (title == null) throw new ApiError(500, "标题必须添加");
            m.put("title", title);
            if (c.p("content") != null) m.put("content", content(c.p("content")));
            changed(group(str(m.get("groupId"))));
            return view(m, false);
        });
        on("*", "/api/electronic/genealogy/v3/saveSurnamePx", c -> addMenu(c, c.p("content")));
        on("*", "/api/electronic/genealogy/saveSurnamePx", c -> addMenu(c, null));
        on("*", "/api/electronic/genealogy/editSurnameExt", c -> {
            Map<String, Object> m = menu(c.need("id"));
            String title = c.p("title");
            if (title == null) throw new ApiError(500, "目录名称不能为空");
            m.put("title", title);
            changed(group(str(m.get("groupId"))));
            return null;
        });
        on("*", "/api/electronic/genealogy/delete", c -> {
            for (String id : c.need("ids").split(",")) {
                Map<String, Object> m = menu(id);
                m.put("deleted", 1);
                for (Map<String, Object> k : s.find("bookMenus", "pid", m.get("id"))) k.put("deleted", 1);
                changed(group(str(m.get("groupId"))));
            }
            return null;
        });
        on("*", "/api/electronic/genealogy/concealOrShow/ext", c -> {
            Map<String, Object> m = menu(c.need("extId", "id"));
            m.put("hidden", Integer.valueOf(1).equals(m.get("hidden")) ? 0 : 1);
            changed(group(str(m.get("groupId"))));
            return null;
        });
        on("*", "/bxyApi/surname/ps/updateSort", c -> {
            String[] ids = c.need("idList").split(","), sorts = c.need("sortList").split(",");
            if (ids.length != sorts.length) throw new ApiError(500, "排序参数不一致");
            for (int i = 0; i < ids.length; i++) menu(ids[i]).put("sort", Integer.parseInt(sorts[i].trim()));
            changed(group(str(menu(ids[0]).get("groupId"))));
            return null;
        });
        on("*", "/bxyApi/bxySurnameGenealogyExt/recovery", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            for (Map<String, Object> m : s.find("bookMenus", "groupId", g.get("id"))) {
                if (m.get("systemTitle") == null) { s.remove("bookMenus", str(m.get("id"))); continue; }
                m.put("title", m.get("systemTitle"));
                m.put("sort", m.get("systemSort"));
                m.put("deleted", 0);
                m.put("hidden", 0);
            }
            changed(g);
            return null;
        });
        on("*", "/api/electronic/genealogy/v3/saveImgOne", c -> {
            Map<String, Object> m = menu(c.need("extId", "pid"));
            String url = c.need("imgUrl");
            Map<String, Object> img = c.p("id") == null ? null : s.get("bookImgs", c.p("id"));
            if (img == null) img = s.insert("bookImgs", rec("extId", str(m.get("id")), "createTime", Store.now()));
            if (!url.equals(img.get("imgUrl"))) img.put("width", null); // a new picture: its own size, measured below
            img.put("imgUrl", url);
            img.put("imgTitle", c.p("imgTitle"));
            img.put("content", c.p("content"));
            measure(img);
            imagesToContent(m);
            changed(group(str(m.get("groupId"))));
            return view(m, false);
        });
        on("*", "/api/electronic/genealogy/saveGroupImgs", c -> {
            JsonObject body = c.json == null ? new JsonObject() : c.json.getAsJsonObject();
            Map<String, Object> m = menu(c.need("extId"));
            if (body.has("deIdList")) for (JsonElement id : body.getAsJsonArray("deIdList")) s.remove("bookImgs", id.getAsString());
            JsonArray list = body.has("imgList") ? body.getAsJsonArray("imgList") : new JsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("id") && !o.get("id").isJsonNull() ? o.get("id").getAsString() : null;
                Map<String, Object> img = id == null ? null : s.get("bookImgs", id);
                if (img == null) img = s.insert("bookImgs", rec("extId", str(m.get("id")), "createTime", Store.now()));
                for (String k : new String[]{"imgUrl", "imgTitle", "content"})
                    if (o.has(k) && !o.get(k).isJsonNull()) img.put(k, o.get(k).getAsString());
                for (String k : new String[]{"width", "height", "index"})
                    if (o.has(k) && !o.get(k).isJsonNull()) img.put(k, o.get(k).getAsInt());
                measure(img);
            }
            imagesToContent(m);
            changed(group(str(m.get("groupId"))));
            return view(m, false);
        });

        // the preface (PuWen) sections
        on("*", "/bxyApi/bxySurnameGenealogyExt/queryById", c -> {
            Map<String, Object> m = menu(c.need("id"));
            return rec("id", str(m.get("id")), "title", m.get("title"), "content", m.get("html"));
        });
        on("*", "/bxyApi/bxySurnameGenealogyExt/updateGenealogyExt", c -> {
            Map<String, Object> m = menu(c.need("id"));
            c.user();
            String title = c.p("title");
            if (title != null) m.put("title", title);
            String html = c.params.get("content");
            m.put("html", html == null ? "" : html);
            m.put("content", textContent(html == null ? "" : html.replaceAll("<[^>]*>", "")));
            changed(group(str(m.get("groupId"))));
            return null;
        });
        on("*", "/bxyApi/bxySurnameGenealogyExt/getExtIndex", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            return rec("surname", g.get("surname"), "pdfUrl", pdf(g));
        });

        // the book's PDF
        on("*", "/bxyApi/bxySurnameGenealogyExt/getPdfurl", c -> pdf(group(c.need("groupId"))));
        on("*", "/api/genealogy/book/export/pdf", c -> {
            Map<String, Object> v = s.get("bookVolumes", c.need("volumeId"));
            if (v == null) throw new ApiError(500, "卷册不存在");
            c.user();
            return pdf(group(str(v.get("groupId"))));
        });

        // independent branch books
        on("*", "/api/genealogy/sx/independent/list", c -> {
            Map<String, Object> g = group(c.need("id"));
            c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : s.find("branches", "groupId", g.get("id")))
                if (b.get("independentGroupId") == null)
                    out.add(rec("id", str(b.get("id")), "title", b.get("title"), "rootStId", b.get("rootStId"), "rootName", b.get("rootName"),
                            "memberNum", branchMembers(b).size()));
            return out;
        });
        on("*", "/api/genealogy/sx/independent/check/super", c -> {
            Map<String, Object> b = branch(c.need("id"));
            return rec("isHaveSuper", s.find("groupAdmins", "groupId", b.get("groupId")).stream()
                    .anyMatch(a -> "SUPER_ADMIN".equals(a.get("roleKey"))) ? 1 : 0);
        });
        on("*", "/api/genealogy/sx/independent/super/list", c -> {
            Map<String, Object> b = branch(c.need("id"));
            String q = c.p("name");
            boolean old = c.i(0, "isHaveSuper") == 1;
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> from = old ? s.find("members", "groupId", b.get("groupId")) : branchMembers(b);
            for (Map<String, Object> m : from) {
                String name = nz(m.get("surname")) + nz(m.get("name"));
                if (q != null && !name.contains(q)) continue;
                Map<String, Object> f = s.get("members", str(m.get("pid")));
                out.add(rec("id", str(m.get("id")), "name", name, "generation", m.get("generation"), "generationText", m.get("generationText"),
                        "pname", f == null ? null : nz(f.get("surname")) + nz(f.get("name"))));
            }
            return c.page(out);
        });
        on("*", "/api/genealogy/sx/independent/genealogy", c -> {
            Map<String, Object> b = branch(c.need("id")), me = c.user();
            String name = c.p("name");
            if (name == null) throw new ApiError(500, "族谱名称不能为空");
            if (c.p("level1") == null) throw new ApiError(500, "祖籍地不能为空");
            Map<String, Object> chief = s.get("members", c.need("stId"));
            if (chief == null) throw new ApiError(500, "请选择超级管理员");
            if (b.get("independentGroupId") != null) throw new ApiError(500, "该支系已独立成谱");
            Map<String, Object> old = group(str(b.get("groupId")));
            Map<String, Object> g = s.insert("genealogies", rec("surname", old.get("surname"), "name", name, "subtitle", c.p("subtitle"),
                    "independentReason", c.p("independentReason"), "fromGroupId", str(old.get("id")), "fromBranchId", str(b.get("id")),
                    "level1", c.p("level1"), "level2", c.p("level2"), "level3", c.p("level3"), "level4", c.p("level4"), "level5", c.p("level5"),
                    "areaName", nz(c.p("level1")) + nz(c.p("level2")) + nz(c.p("level3")), "createBy", str(me.get("id")), "type", "1"));
            Map<String, String> ids = new LinkedHashMap<>();
            for (Map<String, Object> m : branchMembers(b)) {
                Map<String, Object> copy = new LinkedHashMap<>(m);
                copy.remove("id");
                copy.put("groupId", str(g.get("id")));
                ids.put(str(m.get("id")), str(s.insert("members", copy).get("id")));
            }
            for (String id : ids.values()) {
                Map<String, Object> m = s.get("members", id);
                m.put("pid", ids.get(str(m.get("pid"))));
            }
            String chiefId = ids.containsKey(str(chief.get("id"))) ? ids.get(str(chief.get("id"))) : str(chief.get("id"));
            s.insert("groupAdmins", rec("groupId", str(g.get("id")), "stId", chiefId, "userId", chief.get("userId"), "roleKey", "SUPER_ADMIN",
                    "permissionValue", "", "createTime", Store.now()));
            g.put("memberNum", ids.size());
            b.put("independentGroupId", str(g.get("id")));
            return null;
        });

        // delegating the book's making to a book-making unit, and its history
        on("*", "/api/genealogy/query/make", c -> {
            c.user();
            String q = c.p("name");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.all("bookMakers"))
                if (q == null || nz(u.get("name")).contains(q))
                    out.add(rec("id", str(u.get("id")), "name", u.get("name"), "mobile", u.get("mobile"), "recommend", u.get("recommend"),
                            "recommendTitle", u.get("recommendTitle")));
            return c.page(out);
        });
        on("*", "/api/genealogy/empower/detail", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            Map<String, Object> e = empower(g);
            return e == null ? null : empowerView(e);
        });
        on("*", "/api/genealogy/empower/history", c -> {
            Map<String, Object> g = group(c.need("groupId"));
            c.user();
            List<Object> out = new ArrayList<>();
            List<Map<String, Object>> l = s.find("empowers", "groupId", g.get("id"));
            Collections.reverse(l);
            for (Map<String, Object> e : l) out.add(empowerView(e));
            return out;
        });
        on("*", "/api/genealogy/empower", c -> {
            Map<String, Object> g = group(c.need("groupId")), me = c.user();
            Map<String, Object> u = s.get("bookMakers", c.need("makeId"));
            if (u == null) throw new ApiError(500, "请选择制谱机构");
            Map<String, Object> e = empower(g);
            if (e != null && active(e)) throw new ApiError(500, "族谱已授权");
            s.insert("empowers", rec("groupId", str(g.get("id")), "groupName", g.get("name"), "makeId", str(u.get("id")), "userId", str(me.get("id")),
                    "status", ASKED, "createTime", Store.now()));
            lock(g, 1);
            return null;
        });
        on("*", "/api/genealogy/empower/cancel", c -> move(c, ASKED, CANCELLED));
        on("*", "/api/genealogy/empower/canceling", c -> move(c, MAKING, CANCEL_ASKED));
        on("*", "/api/genealogy/empower/back", c -> move(c, CANCEL_ASKED, MAKING));
    }

    private static Store store() { return StubServer.store(); }

    private static Map<String, Object> group(String id) {
        Map<String, Object> g = store().get("genealogies", id);
        if (g == null) throw new ApiError(500, "族谱不存在");
        sections(g);
        return g;
    }

    /** The genealogy's book volume (one a genealogy), made on first use. */
    private static Map<String, Object> volume(Map<String, Object> g) {
        Map<String, Object> v = store().first("bookVolumes", "groupId", str(g.get("id")));
        return v != null ? v : store().insert("bookVolumes", rec("groupId", str(g.get("id")), "name", "第一卷"));
    }

    /** The book's system sections, made on first use. */
    private static void sections(Map<String, Object> g) {
        Store s = store();
        if (!s.find("bookMenus", "groupId", str(g.get("id"))).isEmpty()) return;
        Map<String, String> ids = new LinkedHashMap<>();
        int sort = 0;
        for (String[] d : SYSTEM) {
            String pid = d[2].isEmpty() ? "0" : ids.get(d[2]);
            Object content = d[1].equals("TEXT") ? textContent(nz(g.get("name")) + d[0]) : d[1].equals("MENU1") ? null : new ArrayList<>();
            Map<String, Object> m = s.insert("bookMenus", rec("groupId", str(g.get("id")), "pid", pid, "level", d[2].isEmpty() ? 1 : 2,
                    "sort", sort, "systemSort", sort, "title", d[0], "systemTitle", d[0], "category", d[1], "content", content,
                    "html", "", "hidden", 0, "deleted", 0));
            sort++;
            ids.put(d[0], str(m.get("id")));
        }
    }

    private static Map<String, Object> menu(String id) {
        Map<String, Object> m = store().get("bookMenus", id);
        if (m == null || Integer.valueOf(1).equals(m.get("deleted"))) throw new ApiError(500, "目录不存在");
        return m;
    }

    /** A section as BookModel.Menu; shown = only what the book shows (no hidden ones). */
    private static Map<String, Object> view(Map<String, Object> m, boolean shown) {
        if (String.valueOf(m.get("category")).contains("IMG")) imagesToContent(m);
        boolean system = m.get("systemTitle") != null, level1 = Integer.valueOf(1).equals(m.get("level"));
        Map<String, Object> v = rec("id", str(m.get("id")), "key", str(m.get("id")), "pid", m.get("pid"), "groupId", m.get("groupId"),
                "level", m.get("level"), "sort", m.get("sort"), "title", m.get("title"), "category", m.get("category"),
                "content", "SX".equals(m.get("category")) ? sxContent(str(m.get("groupId"))) : m.get("content"), "isShow", !Integer.valueOf(1).equals(m.get("hidden")), "isPermission", true,
                "isEnableEdit", true, "isEnableEditTitle", true, "isEnableHide", true, "isEnableMove", true,
                "isEnableDelete", !system, "isEnableAddSubdirectory", level1);
        List<Object> kids = new ArrayList<>();
        for (Map<String, Object> k : children(m, shown)) kids.add(view(k, shown));
        v.put("extVoList", kids);
        return v;
    }

    /** The line graph's data (BookModel.SxContent): the genealogy's members by generation, fathers first. */
    private static Map<String, Object> sxContent(String groupId) {
        Store s = store();
        Map<Integer, List<Object>> gens = new java.util.TreeMap<>();
        Map<String, Object> root = null;
        for (Map<String, Object> m : s.find("members", "groupId", groupId)) {
            int gen = 1;
            for (Map<String, Object> f = s.get("members", str(m.get("pid"))); f != null && gen < 100; f = s.get("members", str(f.get("pid")))) gen++;
            if (gen == 1 && root == null && "1".equals(str(m.get("sex")))) root = m;
            Map<String, Object> f = s.get("members", str(m.get("pid")));
            gens.computeIfAbsent(gen, k -> new ArrayList<>()).add(rec("id", str(m.get("id")), "pid", str(m.get("pid")),
                    "pname", f == null ? null : nz(f.get("surname")) + nz(f.get("name")), "name", nz(m.get("surname")) + nz(m.get("name")),
                    "sex", m.get("sex") == null ? 1 : m.get("sex"), "generation", gen, "generationText", "第" + gen + "世",
                    "sort", gens.get(gen) == null ? 0 : gens.get(gen).size(), "type", 0, "genre", nz(m.get("surname")).equals(nz(s.get("genealogies", groupId).get("surname"))) ? 0 : 1, "automaticIntroduction", m.get("intro")));
        }
        List<Object> ps = new ArrayList<>();
        for (Map.Entry<Integer, List<Object>> e : gens.entrySet()) ps.add(rec("generation", e.getKey(), "list", e.getValue()));
        return rec("psVoList", ps, "rootStId", root == null ? null : str(root.get("id")),
                "rootName", root == null ? null : nz(root.get("surname")) + nz(root.get("name")), "generation", 1, "generationText", "第1世");
    }

    private static List<Map<String, Object>> children(Map<String, Object> m, boolean shown) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : store().find("bookMenus", "pid", m.get("id")))
            if (!Integer.valueOf(1).equals(k.get("deleted")) && !(shown && Integer.valueOf(1).equals(k.get("hidden")))) out.add(k);
        out.sort(Comparator.comparingInt(k -> ((Number) k.get("sort")).intValue()));
        return out;
    }

    private static List<Object> tree(Map<String, Object> g, boolean shown) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> root = rec("id", "0");
        for (Map<String, Object> m : children(root, shown))
            if (str(g.get("id")).equals(str(m.get("groupId")))) out.add(view(m, shown));
        return out;
    }

    /** A new section under pId (or a new level-1 section when pId is empty). */
    private static Object addMenu(Ctx c, String content) {
        Store s = store();
        Map<String, Object> g = group(c.need("groupId"));
        c.user();
        String title = c.p("title");
        if (title == null) throw new ApiError(500, "目录名称不能为空");
        String pid = c.p("pId", "pid");
        Map<String, Object> parent = pid == null || pid.equals("0") ? null : menu(pid);
        int sort = 0;
        for (Map<String, Object> m : s.find("bookMenus", "groupId", str(g.get("id")))) sort = Math.max(sort, ((Number) m.get("sort")).intValue() + 1);
        String category = parent == null ? "MENU1" : c.i(1, "type") == 2 ? "PX" : "TEXT";
        Map<String, Object> m = s.insert("bookMenus", rec("groupId", str(g.get("id")), "pid", parent == null ? "0" : str(parent.get("id")),
                "level", parent == null ? 1 : 2, "sort", sort, "title", title, "category", category,
                "content", content == null ? (parent == null ? null : textContent("")) : content(content), "html", "", "hidden", 0, "deleted", 0));
        changed(g);
        return view(m, false);
    }

    /** The app sends a section's content as a JSON list of paragraphs (each a ContentItem) or as plain text. */
    private static Object content(String text) {
        try {
            JsonElement e = com.google.gson.JsonParser.parseString(text);
            if (e.isJsonArray()) return StubServer.GSON.fromJson(e, List.class);
        } catch (RuntimeException ignored) { }
        return textContent(text);
    }

    private static List<String> textContent(String text) {
        List<String> out = new ArrayList<>();
        for (String p : text.split("\n"))
            if (!p.isBlank()) out.add(StubServer.GSON.toJson(rec("type", "TEXT-TEXT", "items", Collections.singletonList(rec("type", "TEXT", "text", p.strip())))));
        return out;
    }

    /** An image section's content: a paragraph (ContentItem) an image, which also carries the image's own fields (BookModel.ImgContent) that the image editors read. */
    private static void imagesToContent(Map<String, Object> m) {
        List<Map<String, Object>> imgs = store().find("bookImgs", "extId", m.get("id"));
        imgs.sort(Comparator.comparingInt(i -> i.get("index") == null ? 0 : ((Number) i.get("index")).intValue()));
        List<String> out = new ArrayList<>();
        for (Map<String, Object> i : imgs) {
            List<Object> items = new ArrayList<>();
            items.add(rec("type", "IMAGE", "src", i.get("imgUrl"), "width", i.get("width"), "height", i.get("height")));
            if (i.get("imgTitle") != null) items.add(rec("type", "TEXT", "text", i.get("imgTitle")));
            if (i.get("content") != null) items.add(rec("type", "TEXT", "text", i.get("content")));
            out.add(StubServer.GSON.toJson(rec("type", "IMAGE-TEXT", "items", items, "id", str(i.get("id")), "imgUrl", i.get("imgUrl"), "imgTitle", i.get("imgTitle"), "content", i.get("content"))));
        }
        m.put("content", out);
        m.put("imgs", imgs);
    }

    /** The app sends no picture size (0): it is read from the stored upload, left out where there is none to read. */
    static void measure(Map<String, Object> img) {
        if (img.get("width") != null && ((Number) img.get("width")).intValue() > 0) return;
        String url = nz(img.get("imgUrl"));
        Store.Upload u = store().files.get(url.substring(url.lastIndexOf('/') + 1));
        java.awt.image.BufferedImage b = null;
        try { b = u == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(u.bytes)); } catch (java.io.IOException ignored) { }
        img.put("width", b == null ? null : b.getWidth());
        img.put("height", b == null ? null : b.getHeight());
    }

    /** A change of the book: a new version, and its PDF is made again when asked for. */
    private static void changed(Map<String, Object> g) {
        g.put("bookVersion", (g.get("bookVersion") == null ? 1 : ((Number) g.get("bookVersion")).intValue()) + 1);
        g.remove("pdfKey");
    }

    private static String version(Map<String, Object> g) { return String.valueOf(g.get("bookVersion") == null ? 1 : g.get("bookVersion")); }

    private static Map<String, Object> info(Map<String, Object> g, Ctx c) {
        Map<String, Object> cover = g.get("coverId") == null ? null : store().get("bookCovers", str(g.get("coverId")));
        return rec("id", str(g.get("id")), "name", g.get("name"), "subtitle", g.get("subtitle") == null ? volume(g).get("name") : g.get("subtitle"), "surname", g.get("surname"),
                "areaName", g.get("areaName"), "author", g.get("author"), "branch", g.get("branch"), "villageNumber", g.get("villageNumber"),
                "level1", g.get("level1"), "level2", g.get("level2"), "level3", g.get("level3"), "level4", g.get("level4"), "level5", g.get("level5"),
                "writingTimeStr", g.get("writingTimeStr"), "versions", version(g), "volumeId", Integer.valueOf(str(volume(g).get("id"))),
                "isPermission", 1, "isOpenFamily", CouncilRoutes.opened(g), "typeSettingValue", g.get("typeSettingValue") == null ? "VERTICAL" : g.get("typeSettingValue"),
                "styleSettingValue", g.get("styleSettingValue") == null ? "" : g.get("styleSettingValue"),
                "readingOrderValue", g.get("readingOrderValue") == null ? "" : g.get("readingOrderValue"), "styleList", styles(),
                "cover", cover == null ? null : cover(cover));
    }

    /** A cover as GenFaceModel: its image, a plain one of its colour, served under /files/. */
    private static Map<String, Object> cover(Map<String, Object> f) {
        String url = StubServer.baseUrl() + "/files/" + f.get("coverUrl");
        return rec("coverId", f.get("id"), "coverTitle", f.get("coverTitle"), "color", f.get("color"), "coverUrl", url, "thumbnailUrl", url);
    }

    /** A small PNG of one colour ("#RRGGBB"). */
    private static byte[] png(String color) {
        java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(60, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 80; y++) im.setRGB(x, y, Integer.parseInt(color.substring(1), 16));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(im, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        return out.toByteArray();
    }

    /** The choices of the book's settings, a group a setting: cover layout, reading order, lineage layout; each choice with its
     * preview picture (a plain one, served under /files/). */
    private static List<Map<String, Object>> styles() {
        return List.of(
                rec("title", "封面排版", "value", "COVER_STYLE", "values", List.of(choice("竖版", "VERTICAL"), choice("横版", "HORIZONTAL"))),
                rec("title", "阅读顺序", "value", "READING_ORDER", "values", List.of(choice("左开", "LEFT_OPEN"), choice("右开", "RIGHT_OPEN"))),
                rec("title", "世系版式", "value", "SX_STYLE", "values", List.of(choice("欧式", "OU_STYLE"), choice("苏式", "SU_STYLE"),
                        choice("碟记式", "DISC_STYLE"), choice("现代式", "MODERN_STYLE"))));
    }

    private static Map<String, Object> choice(String title, String value) {
        return rec("title", title, "value", value, "imgUrlList", List.of(StubServer.baseUrl() + "/files/style-preview.png"));
    }

    /** A volume's layout setting: BookSettingModel's fields that the layout tab chooses. */
    private static final String[] SETTING = {"bindType", "catalogPageStyle", "catalogStyle", "dxtStyle", "dxtSxNum", "headerStyle", "mateXzType",
            "pageStyle", "pageType", "pageZeroStyle", "paperType", "readingOrder", "watermarkShow", "xzColumn", "xzShow", "xzStyle", "xzWord"};

    /** The book as BookModel.Vo: genealogy info, the shown sections and the PDF with its contents list. */
    private static Object book(Ctx c, Map<String, Object> g) {
        c.user();
        List<Object> menus = tree(g, true), pdfMenus = catalogue(menus, new int[]{2});
        return rec("genealogyVo", info(g, c), "extVoList", menus,
                "pdfVo", rec("pdfUrl", pdf(g), "catalogues", pdfMenus, "readingOrder", g.get("readingOrderValue") == null ? "" : g.get("readingOrderValue")));
    }

    /** The book's PDF: a cover page and a page a shown section, served under /files/; made again after a change. */
    private static String pdf(Map<String, Object> g) {
        if (g.get("pdfKey") == null) {
            List<String> pages = new ArrayList<>();
            // Each page carries a single line: the cover page has the genealogy's name and
            // version, and every other page has a section's title. The sections' text and images
            // are not laid out, unlike a real genealogy book PDF, which shows their contents.
            pages.add(nz(g.get("name")) + " v" + version(g));
            collect(tree(g, true), pages);
            String key = "book-" + g.get("id") + "-" + version(g) + ".pdf";
            store().files.put(key, new Store.Upload("application/pdf", pdfBytes(pages)));
            g.put("pdfKey", key);
        }
        return StubServer.baseUrl() + "/files/" + g.get("pdfKey");
    }

    /** The PDF's contents: each shown section with the page that collect gives it (the cover is page 1), its sub-sections under it. */
    @SuppressWarnings("unchecked")
    private static List<Object> catalogue(List<Object> menus, int[] page) {
        List<Object> out = new ArrayList<>();
        for (Object o : menus) {
            Map<String, Object> m = (Map<String, Object>) o;
            int p = page[0]++;
            out.add(rec("id", m.get("id"), "title", m.get("title"), "page", p, "extVoList", catalogue((List<Object>) m.get("extVoList"), page)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static void collect(List<Object> menus, List<String> pages) {
        for (Object o : menus) {
            Map<String, Object> m = (Map<String, Object>) o;
            pages.add(nz(m.get("title")));
            collect((List<Object>) m.get("extVoList"), pages);
        }
    }

    /** A plain PDF 1.4 file, one page a line of text (non-ASCII text written as \\uXXXX). */
    static byte[] pdfBytes(List<String> pages) {
        List<String> objs = new ArrayList<>();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (String p : pages) {
            StringBuilder t = new StringBuilder();
            // A Chinese character, like a parenthesis or backslash, is written as an escaped
            // backslash followed by u and four hex digits, so the page shows that literal text
            // rather than the character, unlike a real book PDF.
            for (char ch : p.toCharArray()) t.append(ch < 128 && ch != '(' && ch != ')' && ch != '\\' ? String.valueOf(ch) : String.format("\\\\u%04x", (int) ch));
            String stream = "BT /F1 18 Tf 72 720 Td (" + t + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (objs.size() + 2) + " 0 R >>");
            objs.add("<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static Map<String, Object> branch(String id) {
        Map<String, Object> b = store().get("branches", id);
        if (b == null) throw new ApiError(500, "支系不存在");
        return b;
    }

    /** A branch's people: its root member and all descendants by father. */
    private static List<Map<String, Object>> branchMembers(Map<String, Object> b) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> root = store().get("members", str(b.get("rootStId")));
        if (root != null) out.add(root);
        for (int i = 0; i < out.size(); i++)
            for (Map<String, Object> k : store().find("members", "pid", out.get(i).get("id")))
                if (str(b.get("groupId")).equals(str(k.get("groupId"))) && !out.contains(k)) out.add(k);
        return out;
    }

    /** The genealogy's newest delegation, or null. */
    private static Map<String, Object> empower(Map<String, Object> g) {
        List<Map<String, Object>> l = store().find("empowers", "groupId", g.get("id"));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    private static boolean active(Map<String, Object> e) {
        return Arrays.asList(ASKED, MAKING, CANCEL_ASKED).contains(((Number) e.get("status")).intValue());
    }

    private static Map<String, Object> empowerView(Map<String, Object> e) {
        Map<String, Object> u = store().get("bookMakers", str(e.get("makeId")));
        return rec("groupName", e.get("groupName"), "name", u.get("name"), "telPhone", u.get("mobile"), "recommend", u.get("recommend"),
                "status", e.get("status"), "createTime", e.get("createTime"), "empowerTime", e.get("empowerTime"));
    }

    /** A delegation's step from one state to the next; a cancelled one unlocks the genealogy. */
    private static Object move(Ctx c, int from, int to) {
        Map<String, Object> g = group(c.need("groupId"));
        c.user();
        Map<String, Object> e = empower(g);
        if (e == null || ((Number) e.get("status")).intValue() != from) throw new ApiError(500, "当前授权状态不能进行该操作");
        e.put("status", to);
        if (to == CANCELLED) lock(g, 0);
        return null;
    }

    private static void lock(Map<String, Object> g, int lock) {
        g.put("isLock", lock);
        Map<String, Object> co = store().get("councils", str(g.get("id")));
        if (co == null) co = store().insert("councils", rec("id", str(g.get("id"))));
        co.put("isLock", lock);
    }
}
