// Stand-in server: the wallet (balance, top-up, withdrawal, bank cards, pay password, real-name check), feedback, common
// problems and platform notices, the service contact, the white-listed functions, system notices
// (TPNS list, detail, read, read all, bind answers), marking messages read, the push token and the contact search.
// Field names from WalletModel.Info, MyCardModel.MyCard, BankCardModel.Card, SystemMsg, ProblemModel,
// KfModel, WhiteListModel.WhiteListItem and IMUserModel.Item; parameters from UpBankCardApi, PayIntoApi,
// TiXianApi, UnBindCardApi, SetPayPassApi, IdVerificationApi, SuggestApi, GetSystemMsgApi, MessageDetailApi, MessageReadApi,
// IsBindApi, SearchImApi and GenealogyMemoryApi / CircleApiService.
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

final class WalletMessageRoutes {
    static void register() {
        Store s = StubServer.store();
        for (String b : new String[]{"中国工商银行", "中国建设银行", "中国农业银行", "招商银行"})
            s.insert("banks", rec("bankName", b, "icon", ""));
        s.insert("problems", rec("type", 1, "title", "如何创建族谱？", "subtitle", "在首页点击创建族谱，填写姓氏和地区即可。",
                "url", "https://web.example/problem/create", "createTime", "2024-01-02 10:00:00"));
        s.insert("problems", rec("type", 1, "title", "如何邀请族人？", "subtitle", "在族谱页面点击邀请，分享链接给族人。",
                "url", "https://web.example/problem/invite", "createTime", "2024-01-01 10:00:00"));
        s.insert("problems", rec("type", 2, "title", "平台升级公告", "subtitle", "平台将于周日凌晨升级维护。",
                "url", "https://web.example/notice/upgrade", "createTime", "2024-01-03 10:00:00"));
        s.insert("kfServices", rec("workingTime", "9:00-18:00", "mobilephone", "4000000000"));
        // the row shows url as its label and desc as its picture; icon is the page it opens
        s.insert("functions", rec("name", "功能介绍", "url", "功能介绍", "desc", "",
                "icon", "https://web.example/invitation/#/pages/functionInfo/functionInfo", "status", "1", "type", "1"));

        on("*", "/bxyApi/wallet/myWallet", c -> {
            Map<String, Object> w = new LinkedHashMap<>(wallet(c.user()));
            w.put("bankCount", s.find("bankCards", "userId", c.user().get("id")).size());
            return w;
        });
        on("*", "/bxyApi/wallet/getBankList", c -> c.page(s.all("banks")));
        on("*", "/bxyApi/wallet/myBankCard", c -> s.find("bankCards", "userId", c.user().get("id")));
        on("*", "/bxyApi/wallet/addBankCard", c -> {
            Map<String, Object> u = c.user();
            String name = c.need("realName"), num = c.need("bankNum").replace(" ", "");
            Map<String, Object> bank = s.get("banks", c.need("cardId", "bankId"));
            if (bank == null) throw new ApiError(500, "请选择银行");
            if (!num.matches("\\d{12,19}")) throw new ApiError(500, "银行卡号格式不正确");
            for (Map<String, Object> k : s.find("bankCards", "userId", u.get("id")))
                if (num.equals(k.get("bankNum"))) throw new ApiError(500, "该银行卡已添加");
            return s.insert("bankCards", rec("userId", u.get("id"), "bankId", bank.get("id"), "bankName", bank.get("bankName"),
                    "icon", bank.get("icon"), "bankNum", num, "realName", name)).get("id");
        });
        // a top-up is an order that stays unpaid (StubServer.markPaid, a test's call, pays it); its answer is what
        // the payment provider would be handed: the mini-program order (1 微信) or a cashier page (2 支付宝)
        on("*", "/bxyApi/wallet/userRecharge", c -> {
            double amount = amount(c);
            int type = c.i(0, "paymentType");
            if (type != 1 && type != 2) throw new ApiError(500, "请选择支付方式");
            Map<String, Object> o = s.createOrder(String.valueOf(c.user().get("id")), rec("orderType", "RECHARGE", "amount", amount, "paymentType", type));
            if (type == 2) return "<html><body><h3>收银台</h3><p>订单号 " + o.get("orderNo") + "</p><p>钱包充值 ¥" + amount + "</p><p>等待支付</p></body></html>";
            return StubServer.GSON.toJson(rec("order_no", o.get("orderNo"), "trx_no", "", "c", "", "original_id", "gh_YOUR_MINI_PROGRAM_ID",
                    "app_id", "", "product_name", "钱包充值", "order_amout", String.valueOf(amount)));
        });
        // a withdrawal to one of the user's cards: checked against the pay password and the available cash, then recorded
        on("*", "/bxyApi/wallet/userBankCash", c -> {
            Map<String, Object> u = c.user(), w = payChecked(c);
            double amount = amount(c);
            Map<String, Object> card = null;
            for (Map<String, Object> k : s.find("bankCards", "userId", u.get("id"))) if (c.need("bankNum").equals(k.get("bankNum"))) card = k;
            if (card == null) throw new ApiError(500, "请选择银行卡");
            if (amount > ((Number) w.get("cashEnable")).doubleValue()) throw new ApiError(500, "可提现金额不足");
            w.put("cashEnable", ((Number) w.get("cashEnable")).doubleValue() - amount);
            w.put("cashAmount", ((Number) w.get("cashAmount")).doubleValue() - amount);
            return s.insert("cashes", rec("userId", u.get("id"), "bankCardId", card.get("id"), "bankNum", card.get("bankNum"),
                    "realName", c.p("realName"), "amount", amount, "status", 0, "createTime", Store.now())).get("id");
        });
        on("*", "/bxyApi/wallet/deleteBankCard", c -> {
            Map<String, Object> card = s.get("bankCards", c.need("id"));
            if (card == null || !String.valueOf(c.user().get("id")).equals(String.valueOf(card.get("userId")))) throw new ApiError(500, "银行卡不存在");
            payChecked(c);
            s.remove("bankCards", String.valueOf(card.get("id")));
            return null;
        });
        on("*", "/bxyApi/wallet/setMyPayPassword", c -> {
            String pass = c.need("payPassword");
            if (!pass.matches("[0-9a-fA-F]{32}")) throw new ApiError(500, "支付密码格式不正确");
            wallet(c.user()).put("payPassword", pass);
            return null;
        });
        on("*", "/bxyApi/wallet/realAuthentication", c -> {
            Map<String, Object> u = c.user();
            c.need("cardFront");
            c.need("cardReverse");
            String name = c.need("realName"), idCard = c.need("idCard").toUpperCase();
            if (!idCard.matches("\\d{17}[0-9X]")) throw new ApiError(500, "身份证号格式不正确");
            u.put("realStatus", 1);
            u.put("cardName", name);
            u.put("idCard", idCard);
            return null;
        });
        on("*", "/bxyApi/bxyFeedback/addFeedback", c -> s.insert("feedbacks", rec("userId", c.user().get("id"),
                "feedbackDesc", c.need("feedbackDesc"), "feedbackImg", c.p("feedbackImg"), "telPhone", c.p("telPhone"),
                "createTime", Store.now())).get("id"));
        on("GET", "/api/index/common/problem", c -> c.page(newest(s.find("problems", "type", 1))));
        on("GET", "/api/index/platform/notice", c -> c.page(newest(s.find("problems", "type", 2))));
        on("*", "/api/mine/service/list", c -> s.all("kfServices"));
        on("*", "/api/hide/list/function", c -> {
            c.user();
            return s.find("functions", "status", "1");
        });
        on("*", "/bxyApi/tpns/getTpnsNoticeList", c -> {
            List<Map<String, Object>> all = newest(s.find("notices", "receiveId", c.user().get("id")));
            int size = Math.max(1, c.i(10, "pageSize")), from = (Math.max(1, c.i(1, "pageNo")) - 1) * size;
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        on("*", "/bxyApi/tpns/getOneTpnsNoticeById", c -> notice(c, c.need("id")));
        on("*", "/bxyApi/tpns/updateNoticeStatus", c -> {
            Map<String, Object> n = notice(c, c.need("noticeId"));
            if (Integer.valueOf(0).equals(n.get("status"))) n.put("status", 1);
            return null;
        });
        // 一键已读 of the system notices: every unread notice of the caller is marked read; answers them all
        on("*", "/bxyApi/tpns/getNoticeSystemList", c -> {
            List<Map<String, Object>> all = newest(s.find("notices", "receiveId", c.user().get("id")));
            for (Map<String, Object> n : all) if (Integer.valueOf(0).equals(n.get("status"))) n.put("status", 1);
            return all;
        });
        on("*", "/bxyApi/tpns/isBind", c -> {
            int status = c.i(0, "status");
            if (status != 3 && status != 4) throw new ApiError(500, "操作类型不正确");
            Map<String, Object> n = notice(c, c.need("noticeId"));
            n.put("status", status);
            Map<String, Object> wife = Integer.valueOf(2).equals(n.get("type")) ? s.get("members", String.valueOf(n.get("stId"))) : null;
            if (status == 4 && wife != null && String.valueOf(n.get("receiveId")).equals(String.valueOf(wife.get("spouseUserId")))) {
                wife.remove("spouseUserId");
                wife.put("spouses", new ArrayList<>());
            }
            return null;
        });
        on("PUT", "/api/message/one/key/read", c -> {
            String id = c.p("id");
            for (Map<String, Object> m : s.find("messages", "userId", c.user().get("id")))
                if (id == null || id.equals(String.valueOf(m.get("id")))) { m.put("status", 1); m.put("read", true); }
            return null;
        });
        on("*", "/api/message/edit/tpnsToken", c -> {
            Map<String, Object> u = c.user();
            u.put("deviceToken", c.need("deviceToken"));
            u.put("pushStatus", c.i(1, "status"));
            return null;
        });
        on("*", "/bxyApi/bxyUser/query/wordkeys", c -> {
            Map<String, Object> me = c.user();
            String q = c.need("wordkeys");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : s.all("users")) {
                if (u == me || Integer.valueOf(1).equals(u.get("delFlag"))) continue;
                if (!(has(u.get("nickname"), q) || has(u.get("name"), q) || q.equals(u.get("mobilephone")))) continue;
                out.add(rec("id", u.get("id"), "userId", u.get("id"), "nickname", u.get("nickname"), "mobilephone",
                        u.get("mobilephone"), "avatar", u.get("avatar"), "flag", 0, "name", u.get("name")));
            }
            int size = Math.max(1, c.i(10, "pageSize")), from = (Math.max(1, c.i(1, "pageNo", "page")) - 1) * size;
            return new ArrayList<>(out.subList(Math.min(from, out.size()), Math.min(from + size, out.size())));
        });
    }

    /** The user's wallet, made empty on first use. */
    private static Map<String, Object> wallet(Map<String, Object> u) {
        Store s = StubServer.store();
        Map<String, Object> w = s.first("wallets", "userId", u.get("id"));
        if (w == null) w = s.insert("wallets", rec("userId", u.get("id"), "payPassword", "", "status", 1, "deleted", 0,
                "acountType", 0, "frozenAmount", 0.0, "jifenAmount", 0.0, "cashAmount", 0.0, "cashEnable", 0.0,
                "createTime", Store.now()));
        // a top-up that has been paid since is added to the balance once
        for (Map<String, Object> o : s.find("orders", "userId", String.valueOf(u.get("id"))))
            if ("RECHARGE".equals(o.get("orderType")) && Boolean.TRUE.equals(o.get("paid")) && o.get("credited") == null) {
                o.put("credited", true);
                for (String k : new String[]{"cashAmount", "cashEnable"}) w.put(k, ((Number) w.get(k)).doubleValue() + (Double) o.get("amount"));
            }
        return w;
    }

    /** The user's wallet, once the pay password sent (its MD5) is the one set. */
    private static Map<String, Object> payChecked(Ctx c) {
        Map<String, Object> w = wallet(c.user());
        if (String.valueOf(w.get("payPassword")).isEmpty()) throw new ApiError(500, "请先设置支付密码");
        if (!String.valueOf(w.get("payPassword")).equalsIgnoreCase(c.need("password"))) throw new ApiError(500, "支付密码错误");
        return w;
    }

    /** The amount asked, in yuan: more than 0, at most two decimals. */
    private static double amount(Ctx c) {
        String a = c.need("amount").trim();
        if (!a.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(a) <= 0) throw new ApiError(500, "请输入正确的金额");
        return Double.parseDouble(a);
    }

    /** A notice sent to this user. */
    private static Map<String, Object> notice(Ctx c, String id) {
        Map<String, Object> n = StubServer.store().get("notices", id);
        if (n == null || !String.valueOf(n.get("receiveId")).equals(String.valueOf(c.user().get("id"))))
            throw new ApiError(500, "消息不存在");
        return n;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> l) {
        l.sort(Collections.reverseOrder((a, b) -> String.valueOf(a.get("createTime")).compareTo(String.valueOf(b.get("createTime")))));
        return l;
    }

    private static boolean has(Object field, String q) { return field != null && String.valueOf(field).contains(q); }
}
