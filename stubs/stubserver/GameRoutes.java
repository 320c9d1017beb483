// Stand-in server: purchases inside the 3D ancestral hall (replaces the server's game payment service).
// From APIServiceOfUnity (/game/payment/type, /order, /game/payment, /status), PaymentsModel, UnityOrderModel,
// PayEnum and PayingRespModel. Orders stay unpaid until a test calls StubServer.markPaid.
// Also the rich texts that the hall opens by address (RichModel).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Ctx;

import java.util.Map;

import static stubserver.StubServer.on;
import static stubserver.StubServer.rec;

final class GameRoutes {
    static void register() {
        Store s = store();
        if (s.all("gamePayTypes").isEmpty()) {
            s.insert("gamePayTypes", rec("id", "ALIPAY_H5", "paymentValue", "ALIPAY_H5", "paymentName", "支付宝支付", "icon", ""));
            s.insert("gamePayTypes", rec("id", "WEIXIN_APP3", "paymentValue", "WEIXIN_APP3", "paymentName", "微信支付", "icon", ""));
            // what the hall sells, by the exchange id Unity sends
            s.insert("gameGoods", rec("id", "1", "name", "香烛供品", "price", "6.00"));
            s.insert("gameGoods", rec("id", "2", "name", "祖先牌位", "price", "30.00"));
            // rich texts the hall opens by address (RichTextH5Activity)
            s.insert("gameRichTexts", rec("id", "1", "title", "祠堂简介", "content", "<p>祠堂是供奉祖先、祭祀先人的地方。</p>"));
        }
        on("GET", "/game/payment/type", c -> { c.user(); return store().all("gamePayTypes"); });
        on("POST", "/game/payment/order", c -> {
            Map<String, Object> u = c.user();
            Map<String, Object> goods = store().get("gameGoods", c.need("exchangeId"));
            if (goods == null) throw new ApiError(500, "商品不存在");
            return view(store().createOrder(String.valueOf(u.get("id")), rec("type", "game",
                    "exchangeId", goods.get("id"), "goodsName", goods.get("name"), "price", goods.get("price"))));
        });
        on("POST", "/game/payment", c -> {
            Map<String, Object> o = order(c);
            if (Boolean.TRUE.equals(o.get("paid"))) throw new ApiError(500, "订单已支付");
            String payType = c.need("payType");
            if (store().get("gamePayTypes", payType) == null) throw new ApiError(500, "暂不支持该支付方式");
            o.put("payType", payType);
            // what the payment provider would be handed: a cashier page (Alipay H5) or the mini-program order
            if ("ALIPAY_H5".equals(payType))
                return "<html><body><h3>收银台</h3><p>订单号 " + o.get("orderNo") + "</p><p>" + o.get("goodsName")
                        + " ¥" + o.get("price") + "</p><p>等待支付</p></body></html>";
            return StubServer.GSON.toJson(rec("order_no", o.get("orderNo"), "trx_no", "", "c", "",
                    "original_id", "gh_YOUR_MINI_PROGRAM_ID", "app_id", "", "product_name", o.get("goodsName"),
                    "order_amout", o.get("price")));
        });
        on("GET", "/game/payment/status", c -> view(order(c)));
        on("GET", "/game/rich/text", c -> {
            Map<String, Object> t = store().get("gameRichTexts", c.need("id"));
            if (t == null) throw new ApiError(500, "内容不存在");
            return t;
        });
    }

    private static Store store() { return StubServer.store(); }

    /** The caller's own order named by orderNo. */
    private static Map<String, Object> order(Ctx c) {
        Map<String, Object> u = c.user();
        Map<String, Object> o = store().first("orders", "orderNo", c.need("orderNo"));
        if (o == null || !String.valueOf(u.get("id")).equals(o.get("userId"))) throw new ApiError(500, "订单不存在");
        return o;
    }

    /** An order as UnityOrderModel reads it; status uses OrderStateEnum's names. */
    private static Map<String, Object> view(Map<String, Object> o) {
        boolean paid = Boolean.TRUE.equals(o.get("paid"));
        return rec("orderId", String.valueOf(o.get("id")), "orderNo", o.get("orderNo"),
                "payTime", paid ? o.get("payTime") : "", "price", o.get("price"),
                "status", paid ? "ALREADY_PAID" : "WAITING_PAY", "statusText", paid ? "已支付" : "待付款");
    }
}
