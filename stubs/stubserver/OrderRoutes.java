// Stand-in server: printed-genealogy orders (replaces the server's product/order/payment service).
// From OrderApi, the zendador request classes (StepApi, BookVersionInfoApi, CreateVersionApi, ManagerOrderApi,
// ManagerOrderDetailApi, ManagerDeleteOrderApi, PaymentVoucherApi, VersionStatuApi, SettingApi) and the models
// they read (OrderModel, MessageProductDetailModel, ProductDetailModel, AddressModel, VersionModel,
// ManagerOrderModel, OrderDetailModel, VersionItemStatuModel, StepModel). Status names are OrderStateEnum's.
// Payments stay unpaid until a test calls StubServer.markPaid; the status query then reports them paid.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;

final class OrderRoutes {
    private static final List<Object> PAY_TYPES = List.of(
            rec("paymentValue", "ALIPAY_H5", "paymentName", "支付宝支付", "icon", ""),
            rec("paymentValue", "WEIXIN_APP3", "paymentName", "微信支付", "icon", ""));
    private static final List<Object> PRICES = List.of(
            rec("price", 298.0, "startNum", 1, "endNum", 9), rec("price", 268.0, "startNum", 10, "endNum", 1000));
    private static final List<String> CANCEL_REASONS = List.of("不想买了", "地址填写错误", "其他原因");
    private static final List<String> REFUND_REASONS = List.of("版本内容有误", "不想要了", "其他原因");

    static void register() {
        // shipping addresses
        on("*", "/api/product/getAddress/list", c -> {
            String name = c.p("name");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : store().find("addresses", "userId", uid(c)))
                if (name == null || String.valueOf(a.get("name")).contains(name)) out.add(a);
            return out;
        });
        on("*", "/api/product/saveAddress", c -> {
            String user = uid(c), id = c.p("id");
            Map<String, Object> a = id == null ? new LinkedHashMap<>() : mine(c, "addresses", id);
            for (String k : new String[]{"name", "mobile", "province"})
                if (c.p(k) == null) throw new ApiError(500, "地址信息不完整: " + k);
            for (String k : new String[]{"name", "mobile", "province", "city", "district", "street", "streetNum", "addrDetails"})
                a.put(k, c.p(k) == null ? "" : c.p(k));
            a.put("userId", user);
            if (c.i(0, "isDefault") == 1)
                for (Map<String, Object> o : store().find("addresses", "userId", user)) o.put("isDefault", 0);
            a.put("isDefault", c.i(0, "isDefault"));
            return String.valueOf(store().insert("addresses", a).get("id"));
        });
        on("*", "/api/product/delete/address", c -> {
            store().remove("addresses", String.valueOf(mine(c, "addresses", c.need("id")).get("id")));
            return "删除成功";
        });
        // product pages (member)
        on("*", "/api/product/product/details/member", c -> { uid(c); return productDetails(c, version(c.need("versionId"))); });
        on("*", "/api/product/spread/product/details", c -> {
            uid(c);
            Map<String, Object> v = null;
            for (Map<String, Object> x : store().find("bookVersions", "groupId", c.p("groupId")))
                if (Integer.valueOf(0).equals(x.get("status"))) v = x;
            int group = c.p("groupId") == null ? 1 : 0, noVersion = v == null ? 1 : 0;
            return rec("isHaveGroup", group, "isHaveVersion", noVersion,
                    "productDetailsVo", v == null ? null : productDetails(c, v),
                    "spreadVo", rec("isHaveGroup", group, "isHaveVersion", noVersion, "id", "spread",
                            "content", "<p>纸质族谱印刷：族谱定版后，族人可在此订购。</p>"));
        });
        on("*", "/api/product/applet/share/info", c -> {
            Map<String, Object> v = version(c.need("versionId"));
            return rec("title", v.get("groupName") + "·" + v.get("name"), "describe", "纸质族谱订购",
                    "page", "pages/product/index?versionId=" + v.get("id"), "url", "");
        });
        // member orders
        on("*", "/api/product/submitOrder/member", c -> {
            Map<String, Object> addr = mine(c, "addresses", c.need("addressId"));
            Map<String, Object> v = version(c.need("versionId"));
            int num = c.i(0, "num");
            if (num < 1) throw new ApiError(500, "购买数量不能小于1");
            double price = unitPrice(num);
            Map<String, Object> o = store().createOrder(uid(c), rec("type", "member", "orderType", "MEMBER_ORDER",
                    "status", "WAITING_PAY", "num", num, "price", price * num, "totalPrice", price * num,
                    "versionId", v.get("id"), "versionName", v.get("name"), "bookNum", v.get("bookNum"),
                    "groupId", v.get("groupId"), "groupName", v.get("groupName"), "productName", v.get("productName"),
                    "photo", v.get("photo"), "productPhoto", v.get("photo"), "name", addr.get("name"),
                    "mobile", addr.get("mobile"), "areaName", area(addr), "isShow", v.get("isShow")));
            o.put("createTime", System.currentTimeMillis());
            o.put("confirmTime", o.get("createTime")); // the version is fixed (定版) with the order
            message(uid(c), 23, "您订购的《" + v.get("groupName") + "·" + v.get("name") + "》" + num + "套已下单，待支付¥" + o.get("totalPrice"),
                    v.get("photo"), rec("orderId", String.valueOf(o.get("id"))));
            return o.get("orderNo");
        });
        on("*", "/api/product/getOrderMemberList", c -> {
            String key = c.p("key");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : store().find("orders", "userId", uid(c)))
                if ("member".equals(o.get("type")) && (key == null || String.valueOf(o.get("versionName")).contains(key)))
                    out.add(0, view(o));
            return c.page(out);
        });
        on("*", "/api/product/getOrderMemberInfo", c -> view(mine(c, "orders", c.need("id"))));
        on("*", "/api/product/getCancelReason", c -> CANCEL_REASONS);
        on("*", "/api/product/product/close/order", c -> {
            Map<String, Object> o = mine(c, "orders", c.need("orderId"));
            String st = status(o);
            boolean can = "member".equals(o.get("type")) ? st.equals("WAITING_PAY")
                    : st.equals("WAITING_VOUCHER") || st.equals("WAITING_CONFIRM");
            if (!can) throw new ApiError(500, "当前订单状态不能取消");
            o.put("status", "CANCEL");
            o.put("cancelRemark", c.p("remark"));
            return "订单已取消";
        });
        on("*", "/api/product/confirm/receipt", c -> move(c, c.need("id"), "WAITING_RECEIVING", "COMPLETE", "confirmTime", "确认收货成功"));
        on("*", "/api/product/order/refund", c -> {
            String reason = c.need("refundReason"), answer = move(c, c.need("orderId"), "WAITING_PRINT", "REFUNDING", "applyRefundTime", "退款申请已提交");
            Map<String, Object> o = mine(c, "orders", c.need("orderId"));
            o.put("refundReason", reason);
            o.put("refundRemark", c.p("remark"));
            return answer;
        });
        on("*", "/api/product/order/close/refund", c -> move(c, c.need("orderId"), "REFUNDING", "WAITING_PRINT", "closeRefundTime", "已取消退款"));
        // payment (stand-in: answers what the payment provider would be handed; nothing is paid here)
        on("*", "/api/payment", c -> {
            Map<String, Object> o = byNo(c);
            if (!"WAITING_PAY".equals(status(o))) throw new ApiError(500, "订单不是待支付状态");
            String payType = c.need("payType");
            o.put("payType", payType);
            if ("ALIPAY_H5".equals(payType))
                return "<html><body><h3>收银台</h3><p>订单号 " + o.get("orderNo") + "</p><p>¥" + o.get("totalPrice") + "</p></body></html>";
            if ("WEIXIN_APP3".equals(payType))
                return StubServer.GSON.toJson(rec("order_no", o.get("orderNo"), "original_id", "gh_YOUR_MINI_PROGRAM_ID",
                        "product_name", o.get("productName"), "order_amout", o.get("totalPrice")));
            throw new ApiError(500, "暂不支持该支付方式");
        });
        on("*", "/api/payment/status", c -> view(byNo(c)));
        // manager: buying process, catalogue, version orders, vouchers, versions
        on("*", "/api/product/getBuyProcess", c -> {
            uid(c);
            return rec("id", c.p("groupId"), "isHaveVersion", store().find("bookVersions", "groupId", c.p("groupId")).isEmpty() ? 1 : 0,
                    "buyProcessVo", rec("buyProcess", List.of("1. 选择版本样式并提交", "2. 线下付款并上传凭证", "3. 平台确认后印刷发货"),
                            "buyTitle", "订购流程", "versionTitle", "版本设置",
                            "versionSetting", List.of("定版后族谱数据不再更新进该版本", "族人可按定版版本订购")));
        });
        on("*", "/api/product/product/list", c -> {
            String user = uid(c);
            Map<String, Object> addr = null;
            for (Map<String, Object> a : store().find("addresses", "userId", user))
                if (addr == null || Integer.valueOf(1).equals(a.get("isDefault"))) addr = a;
            // isOpen 0: the type takes a craft and its paper (CreateVersionFragment's editable form), else its material only
            return rec("typeList", List.of(rec("id", "t1", "name", "古籍线装", "content", "宣纸线装", "paperTitle", "内页纸张", "isOpen", 0),
                            rec("id", "t2", "name", "硬壳精装", "content", "", "paperTitle", "内页材质", "isOpen", 1)),
                    "craftList", List.of(rec("id", "c1", "name", "手工线装", "content", "")),
                    "paperList", List.of(rec("id", "p1", "name", "宣纸", "typeId", "t1"), rec("id", "p2", "name", "铜版纸", "typeId", "t2")),
                    "productImgVos", List.of(rec("id", "g1", "name", "古籍线装", "typeId", "t1", "craftId", "c1", "paperId", "p1", "photo", ""),
                            rec("id", "g2", "name", "硬壳精装", "typeId", "t2", "paperId", "p2", "photo", "")),
                    "address", addr);
        });
        on("*", "/api/product/submitOrder", c -> {
            Map<String, Object> addr = mine(c, "addresses", c.need("addressId"));
            Map<String, Object> g = store().get("genealogies", c.need("groupId"));
            if (g == null) throw new ApiError(500, "族谱不存在");
            String product = c.need("productId");
            int sets = c.i(0, "num"), books = c.i(0, "bookNum");
            if (sets < 1 || books < 1) throw new ApiError(500, "套数和册数须大于0");
            String price = String.format(java.util.Locale.ROOT, "%.2f", unitPrice(sets) * sets);
            Map<String, Object> v = newVersion(g, "第" + (store().find("bookVersions", "groupId", g.get("id")).size() + 1) + "版",
                    "g1".equals(product) ? "古籍线装" : "硬壳精装", books, "");
            Map<String, Object> o = store().createOrder(uid(c), rec("type", "admin", "orderType", "ADMIN_ORDER",
                    "status", "WAITING_VOUCHER", "num", sets, "bookNum", books, "productId", product,
                    "productName", v.get("productName"), "versionId", v.get("id"), "versionName", v.get("name"),
                    "groupId", g.get("id"), "groupName", g.get("name"), "price", price, "totalPrice", price,
                    "name", addr.get("name"), "mobile", addr.get("mobile"), "areaName", area(addr), "isShow", 1));
            o.put("createTime", System.currentTimeMillis());
            o.put("confirmTime", o.get("createTime")); // the version is fixed (定版) with the order
            java.util.Set<String> told = new java.util.HashSet<>(); // each member with an account, once
            for (Map<String, Object> m : store().find("members", "groupId", g.get("id")))
                if (m.get("userId") != null && told.add(String.valueOf(m.get("userId"))))
                    message(String.valueOf(m.get("userId")), 22, g.get("name") + "纸质族谱《" + v.get("name") + "》已定版，族人可以订购了",
                            v.get("photo"), rec("versionId", String.valueOf(v.get("id")), "groupId", String.valueOf(g.get("id"))));
            return o.get("orderNo");
        });
        on("*", "/api/product/getOrderAdminList", c -> {
            uid(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : store().find("orders", "groupId", c.need("groupId")))
                if ("admin".equals(o.get("type"))) out.add(0, view(o));
            return rec("isAdmin", 1, "orderVos", out);
        });
        on("*", "/api/product/getOrderAdminInfo", c -> view(mine(c, "orders", c.need("id"))));
        on("*", "/api/product/product/submit/paymentVoucher", c -> {
            Map<String, Object> o = mine(c, "orders", c.need("orderId"));
            if (!List.of("WAITING_VOUCHER", "WAITING_CONFIRM").contains(status(o))) throw new ApiError(500, "当前订单不能上传凭证");
            if (c.p("paymentVoucher") == null) throw new ApiError(500, "请上传付款凭证");
            o.put("paymentVoucher", c.p("paymentVoucher"));
            o.put("paymentRemark", c.p("remarks"));
            o.put("status", "WAITING_CONFIRM");
            return "提交成功";
        });
        on("*", "/api/product/version/list", c -> {
            uid(c);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> v : store().find("bookVersions", "groupId", c.need("groupId")))
                if (v.get("status").equals(c.i(0, "status"))) out.add(v);
            return out;
        });
        on("*", "/api/product/version/setting", c -> {
            uid(c);
            Map<String, Object> v = version(c.need("id"));
            v.put("name", c.need("name"));
            v.put("remark", c.need("remark"));
            return "设置成功";
        });
    }

    private static Store store() { return StubServer.store(); }

    /** An order message (MessageStatusEnum 22 or 23) among the user's system messages (MessageEnum.SYSTEM_NOTIFY). */
    private static void message(String to, int type, String subtitle, Object photo, Map<String, Object> param) {
        store().insert("messages", rec("userId", to, "type", type, "channel", "SYSTEM", "title", type == 22 ? "族谱订购通知" : "族谱印刷下单通知",
                "subtitle", subtitle, "url", photo, "createTime", Store.now(), "status", 0, "isJump", 0, "isBjqJump", 0, "param", param));
    }

    /** The price list's unit price for this number of sets. */
    private static double unitPrice(int sets) {
        return (double) ((Map<?, ?>) PRICES.get(sets >= 10 ? 1 : 0)).get("price");
    }

    private static String uid(Ctx c) {
        // the seeded genealogy starts with one fixed version, so its members can buy before a manager makes one
        if (store().all("bookVersions").isEmpty() && !store().all("genealogies").isEmpty())
            newVersion(store().all("genealogies").get(0), "初版", "硬壳精装", 2, "");
        return String.valueOf(c.user().get("id"));
    }

    /** A record of the caller's own (addresses, orders). */
    private static Map<String, Object> mine(Ctx c, String table, String id) {
        Map<String, Object> r = store().get(table, id);
        if (r == null || !uid(c).equals(String.valueOf(r.get("userId")))) throw new ApiError(500, "记录不存在");
        return r;
    }

    private static Map<String, Object> byNo(Ctx c) {
        Map<String, Object> o = store().first("orders", "orderNo", c.need("orderNo"));
        if (o == null || !uid(c).equals(o.get("userId"))) throw new ApiError(500, "订单不存在");
        return o;
    }

    private static Map<String, Object> version(String id) {
        Map<String, Object> v = store().get("bookVersions", id);
        if (v == null) throw new ApiError(500, "版本不存在");
        return v;
    }

    private static Map<String, Object> newVersion(Map<String, Object> g, String name, String product, int books, String photo) {
        return store().insert("bookVersions", rec("groupId", String.valueOf(g.get("id")), "groupName", g.get("name"),
                "name", name, "no", "V" + store().newId(), "number", store().find("bookVersions", "groupId", String.valueOf(g.get("id"))).size() + 1,
                "bookNum", books, "pageNumber", 120, "productName", product, "photo", photo, "remark", "",
                "status", 0, "isOpen", 0, "isShow", 1, "createTime", System.currentTimeMillis()));
    }

    /** A payment a test marked (Store.markPaid) moves the order on: member orders to printing, version orders too. */
    private static String status(Map<String, Object> o) {
        String st = String.valueOf(o.get("status"));
        if (Boolean.TRUE.equals(o.get("paid")) && List.of("WAITING_PAY", "WAITING_VOUCHER", "WAITING_CONFIRM").contains(st)) {
            o.put("status", st = "WAITING_PRINT");
            o.put("payMs", System.currentTimeMillis());
        }
        return st;
    }

    private static String move(Ctx c, String id, String from, String to, String timeKey, String answer) {
        Map<String, Object> o = mine(c, "orders", id);
        if (!from.equals(status(o))) throw new ApiError(500, "当前订单状态不能进行此操作");
        o.put("status", to);
        o.put(timeKey, System.currentTimeMillis());
        return answer;
    }

    private static Map<String, Object> productDetails(Ctx c, Map<String, Object> v) {
        Map<String, Object> addr = null;
        for (Map<String, Object> a : store().find("addresses", "userId", uid(c)))
            if (Integer.valueOf(1).equals(a.get("isDefault"))) addr = a;
        StringBuilder prices = new StringBuilder();
        for (Object o : PRICES) {
            Map<?, ?> p = (Map<?, ?>) o;
            prices.append(String.format("<p>单价 ¥%.2f（%s-%s套）</p>", p.get("price"), p.get("startNum"), p.get("endNum")));
        }
        return rec("details", rec("title", "纸质族谱", "details", "<p>" + v.get("groupName") + " " + v.get("name") + "</p>" + prices),
                "buyProcess", rec("title", "订购流程", "buyProcess", "下单 → 支付 → 印刷 → 发货"),
                "priceVos", PRICES, "payments", PAY_TYPES, "version", rec("title", v.get("name"), "remark", v.get("remark")),
                "address", addr, "proudct", rec("title", v.get("groupName"), "productName", v.get("productName"),
                        "photo", v.get("photo"), "number", v.get("number"), "bookNum", v.get("bookNum"),
                        "pageNumber", v.get("pageNumber"), "versionId", String.valueOf(v.get("id")), "createTime", v.get("createTime")));
    }

    private static String area(Map<String, Object> a) {
        return "" + a.get("province") + a.get("city") + a.get("district") + a.get("street") + a.get("streetNum") + a.get("addrDetails");
    }

    /** An order as OrderModel / ManagerOrderModel.Order / OrderDetailModel.Detail read it. */
    private static Map<String, Object> view(Map<String, Object> o) {
        Map<String, Object> m = new LinkedHashMap<>(o);
        String st = status(o);
        m.put("status", st);
        m.put("id", String.valueOf(o.get("id")));
        m.put("orderId", String.valueOf(o.get("id")));
        m.put("payTime", o.get("payMs"));
        m.put("paymentVos", PAY_TYPES);
        m.put("refundRemarkList", REFUND_REASONS);
        m.remove("paid");
        return m;
    }
}
