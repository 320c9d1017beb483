// Stand-in server: the small starting data (replaces the app server's database contents) so screens
// have something to list: surnames, a three-level area tree under the app's root code 44
// (ChooseLocationActivity.rootAreaCode), home banners (BannerItem) and one genealogy (GenealogyMyModel).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class Seed {
    private static final String[] AREAS = {
            "440000 广东省", " 440100 广州市", "  440103 荔湾区", "  440106 天河区", " 440300 深圳市", "  440304 福田区", "  440305 南山区",
            "330000 浙江省", " 330100 杭州市", "  330102 上城区", "  330106 西湖区",
            "110000 北京市", " 110100 北京市", "  110101 东城区", "  110105 朝阳区"};

    static void fill(Store s) {
        for (String sn : new String[]{"王", "李", "张", "刘", "陈", "杨", "黄", "赵", "周", "吴", "欧阳", "司马", "诸葛"})
            s.insert("surnames", rec(s, "surname", sn, "name", sn + "氏"));
        long[] parents = {44, 0, 0};
        for (String a : AREAS) {
            int level = a.length() - a.stripLeading().length();
            long code = Long.parseLong(a.strip().split(" ")[0]);
            if (level < 2) parents[level + 1] = code;
            s.insert("areas", rec(s, "level", level + 1, "parentCode", parents[level], "areaCode", code,
                    "shortName", a.strip().split(" ")[1]));
        }
        for (int k = 1; k <= 2; k++)
            s.insert("banners", rec(s, "title", "寻根问祖 " + k, "position", "index", "sort", k, "type", "NONE",
                    "operationType", "NONE", "status", 1));
        s.insert("genealogies", rec(s, "surname", "王", "name", "王氏族谱", "fullName", "广东广州王氏族谱",
                "areaName", "广东省广州市", "level1", "广东省", "level2", "广州市", "memberNum", 0, "type", "1"));
    }

    private static Map<String, Object> rec(Store s, Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Integer.valueOf(s.newId()));
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
