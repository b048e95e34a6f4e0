/*
 * Backend stand-in (stubs/server), the discount restaurants and the black card: the card's page,
 * its shops by day, the membership order (created unpaid, and it stays so), commission and its
 * withdrawal, the reservation slots of a discount shop and the reservation orders (created unpaid;
 * cancel, verify at the shop, refund) and the card's pictures. Slots are seeded by day from today. Stands in for the app's
 * API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.i;
import static stubserver.Store.s;

final class DiscountApi {
    /** Card states (CardDetailBean.state): none, active, expired. */
    static final int NO_CARD = 0, ACTIVE = 5, EXPIRED = 10;
    /** Reservation order states (DiscountOrderBean.state). */
    static final int UNPAID = -5, REFUNDED = -20, UNUSED = 5, USED = 15;
    /** Minutes an unpaid reservation order waits for its payment. */
    static final int PAY_MINUTES = 15;
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private DiscountApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;
        for (String name : new String[]{"black_card_orders", "withdrawals", "discount_orders"})
            if (!st.root.has(name)) st.root.add(name, new JsonArray());
        JsonObject card = st.root.getAsJsonObject("black_card");

        // ---- black card ----
        // The card's pictures of the app's file host (the setting app.cdn.url points it here): placeholders.
        srv.get("resources/app/{folder}/{name}", r -> new StubServer.Raw("image/png", Store.png("424242-750x1000")));
        srv.get("v3/discount-black-card-shop/nav", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"tab1", "tab2", "tab1_description", "tab2_description", "description"}) o.add(k, card.get(k));
            JsonArray dates = new JsonArray();
            for (int d = 0; d < 7; d++) dates.add(date(d));
            o.add("black_card_date", dates);
            return o;
        });
        // type black_card: the shops with a black-card day on that date; discount: every discount shop.
        srv.get("v3/discount-black-card-shop/index", r -> {
            String type = r.need("type"), date = r.any("date");
            if (!type.equals("black_card") && !type.equals("discount")) throw new StubServer.ApiError(422, "type must be black_card or discount");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject ds : st.list("discount_shops")) {
                boolean listed = type.equals("discount");
                for (JsonObject slot : slots(st, s(ds, "shop_id")))
                    if (i(slot, "black_card_day") == 1 && (date == null || date.isEmpty() || date.equals(s(date(i(slot, "day")), "date")))) listed = true;
                if (listed) out.add(discountShop(st, r, ds));
            }
            return r.page(out);
        });
        srv.get("v3/discount-black-card-user/card-info", r -> cardInfo(st, card, r.needUser()));
        srv.get("v3/discount-black-card-user/share-image", r -> {
            JsonObject m = member(st, r.needUser());
            if (m == null) throw new StubServer.ApiError(403, "开通黑卡后才能分享");
            JsonObject o = new JsonObject();
            o.addProperty("url", st.img("img/212121-600x900.png"));
            return o;
        });
        srv.post("v3/discount-black-card-vip-order/store", r -> {
            JsonObject u = r.needUser();
            int payType = payType(r);
            if (s(u, "tel") == null) throw new StubServer.ApiError(422, "请先绑定手机号");
            String number = "BC" + st.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("number", number);
            order.addProperty("user", s(u, "alias"));
            order.addProperty("fen", i(card, "price_fen"));
            order.addProperty("pay_type", payType);
            order.addProperty("state", ShopApi.UNPAID);
            order.addProperty("created_at", Store.now());
            st.add("black_card_orders", order);
            return payment(order, "黑卡会员", i(card, "price_fen"), s(u, "tel"));
        });

        // Commission: what was earned, less what was paid out or is on its way.
        srv.get("v3/discount-black-card-withdraw/index", r -> withdraw(member(st, r.needUser())));
        // Asks for all the withdrawable commission to the WeChat account (openid) under the real name.
        srv.post("v3/discount-black-card-withdraw/store", r -> {
            JsonObject u = r.needUser();
            String name = r.need("real_name"), openid = r.need("openid");
            JsonObject m = member(st, u), o = new JsonObject();
            int can = m == null ? 0 : canWithdraw(m);
            o.addProperty("result", can > 0 ? "success" : "error");
            o.addProperty("state", can > 0 ? 1 : 0);
            o.addProperty("message", can > 0 ? "提现申请已提交" : "暂无可提现收益");
            if (can > 0) {
                m.addProperty("withdrawing_fen", i(m, "withdrawing_fen") + can);
                JsonObject w = new JsonObject();
                w.addProperty("user", s(u, "alias"));
                w.addProperty("real_name", name);
                w.addProperty("openid", openid);
                w.addProperty("fen", can);
                w.addProperty("created_at", Store.now());
                st.add("withdrawals", w);
                JsonObject data = new JsonObject();
                data.addProperty("user_id", s(u, "alias"));
                o.add("data", data);
            }
            return o;
        });

        // ---- reservation slots ----
        // All the slots of a shop, or of one of its days ("<shop>-<day>"); the user's phone and card ride along.
        srv.get("v3/discount-instance", r -> reserves(st, r, slots(st, s(discountConfig(st, r.need("shop_id")), "shop_id"))));
        srv.get("v3/discount-instance/{id}", r -> {
            String[] id = r.var("id").split("-");
            List<JsonObject> day = new ArrayList<>();
            for (JsonObject slot : slots(st, s(discountConfig(st, id[0]), "shop_id")))
                if (id.length == 2 && id[1].equals(s(slot, "day"))) day.add(slot);
            if (day.isEmpty()) throw new StubServer.ApiError(404, "discount day not found: " + r.var("id"));
            return reserves(st, r, day);
        });

        // ---- reservation orders ----
        // Creates the order unpaid, or hands back the user's unpaid order of that slot to pay again.
        srv.post("v3/discount-reservation-order", r -> {
            JsonObject u = r.needUser();
            JsonObject slot = st.get("discount_slots", "id", r.need("instance_id"));
            int payType = payType(r), fee = r.intParam("expect_fee", 0);
            String tel = r.need("tel");
            for (JsonObject o : st.list("discount_orders"))
                if (s(u, "alias").equals(s(o, "user")) && s(slot, "id").equals(s(o, "slot_id")) && i(o, "state") == UNPAID) {
                    o.addProperty("pay_type", payType);
                    return payment(o, s(st.find("shops", "id", s(o, "shop_id")), "name"), fen(st, o), tel);
                }
            if (!isMember(member(st, u))) throw new StubServer.ApiError(403, "开通黑卡会员后才能预订");
            if (fee < 10) throw new StubServer.ApiError(422, "预付款金额不能小于10元");
            if (i(slot, "stock") < 1) throw new StubServer.ApiError(422, "该时段已被抢光啦");
            slot.addProperty("stock", i(slot, "stock") - 1);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(st.nextId()));
            o.addProperty("number", "DR" + s(o, "id"));
            o.addProperty("user", s(u, "alias"));
            o.addProperty("slot_id", i(slot, "id"));
            o.addProperty("shop_id", i(slot, "shop_id"));
            o.addProperty("expect_fee", fee);
            o.addProperty("discount", slot.get("discount").getAsDouble());
            o.addProperty("use_vault", r.intParam("is_use_vault", 0));
            o.addProperty("tel", tel);
            o.addProperty("zone", r.any("zone"));
            o.addProperty("pay_type", payType);
            o.addProperty("state", UNPAID);
            o.addProperty("created_at", Store.now());
            o.addProperty("created_ms", System.currentTimeMillis());
            st.add("discount_orders", o);
            return payment(o, s(st.find("shops", "id", s(o, "shop_id")), "name"), fen(st, o), tel);
        });
        srv.get("v3/discount-reservation-order", r -> {
            String me = s(r.needUser(), "alias"), state = r.any("state");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : st.list("discount_orders"))
                if (me.equals(s(o, "user")) && (state == null || state.equals(s(o, "state")))) out.add(0, listed(st, o));
            return r.page(out);
        });
        srv.get("v3/discount-reservation-order/{id}", r -> detail(st, ownOrder(st, r, r.var("id"))));
        srv.post("v3/discount-reservation-order-cancel", r -> {
            JsonObject o = ownOrder(st, r, r.need("order_id"));
            if (i(o, "state") != UNPAID) throw new StubServer.ApiError(422, "只能取消待付款的订单");
            JsonObject slot = st.find("discount_slots", "id", s(o, "slot_id"));
            slot.addProperty("stock", i(slot, "stock") + 1);
            st.remove("discount_orders", o);
            return null;
        });
        // Verification at the shop: the code scanned there names the shop.
        srv.post("v3/discount-reservation-order-consume", r -> {
            JsonObject o = ownOrder(st, r, r.need("order_id"));
            if (!r.need("shop_id").equals(s(o, "shop_id"))) throw new StubServer.ApiError(422, "该订单不属于此商家");
            if (i(o, "state") != UNUSED) throw new StubServer.ApiError(422, "订单不可核销");
            o.addProperty("state", USED);
            o.addProperty("consumed_at", Store.now());
            return null;
        });
        srv.get("v3/discount-reservation-order-refund/{order_id}", r -> {
            JsonObject o = refundable(ownOrder(st, r, r.var("order_id")));
            JsonObject p = prices(st, o);
            p.addProperty("refund_price", p.get("pay_price").getAsDouble());
            return p;
        });
        srv.post("v3/discount-reservation-order-refund", r -> {
            JsonObject o = refundable(ownOrder(st, r, r.need("order_id")));
            o.addProperty("state", REFUNDED);
            o.addProperty("refund_at", Store.now());
            o.addProperty("refund_fen", fen(st, o));
            return null;
        });
    }

    /** A day from today as CardDateBean: {date "M-d", date_format "M月d号", weekday}. */
    static JsonObject date(int fromToday) {
        LocalDate d = LocalDate.now().plusDays(fromToday);
        JsonObject o = new JsonObject();
        o.addProperty("date", d.getMonthValue() + "-" + d.getDayOfMonth());
        o.addProperty("date_format", d.getMonthValue() + "月" + d.getDayOfMonth() + "号");
        o.addProperty("weekday", fromToday == 0 ? "今天" : WEEK[d.getDayOfWeek().getValue() - 1]);
        return o;
    }

    static List<JsonObject> slots(Store st, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject slot : st.list("discount_slots")) if (s(slot, "shop_id").equals(shopId)) out.add(slot);
        return out;
    }

    static JsonObject discountConfig(Store st, String shopId) {
        return st.get("discount_shops", "shop_id", shopId);
    }

    static JsonObject member(Store st, JsonObject user) {
        return st.find("black_card_members", "user", s(user, "alias"));
    }

    static int cardState(JsonObject m) {
        return m == null ? NO_CARD : LocalDate.parse(s(m, "end_at")).isBefore(LocalDate.now()) ? EXPIRED : ACTIVE;
    }

    static boolean isMember(JsonObject m) {
        return cardState(m) == ACTIVE;
    }

    static int canWithdraw(JsonObject m) {
        return i(m, "total_fen") - i(m, "withdrawn_fen") - i(m, "withdrawing_fen");
    }

    private static int payType(StubServer.Req r) {
        int t = r.intParam("pay_type", 0);
        if (t != 5 && t != 15) throw new StubServer.ApiError(422, "不支持的支付方式");
        return t;
    }

    /** CardDetailBean of the user: a member's number, commission and end date, or the offer. */
    private static JsonObject cardInfo(Store st, JsonObject card, JsonObject u) {
        JsonObject m = member(st, u), o = new JsonObject();
        o.addProperty("user_id", s(u, "alias"));
        o.addProperty("user_avt", st.img(s(u, "avt")));
        o.addProperty("user_name", s(u, "name"));
        o.addProperty("price", s(card, "price"));
        o.addProperty("bind_phone", s(u, "tel") == null ? 0 : 1);
        o.addProperty("forecast_save", s(card, "forecast_save"));
        o.addProperty("forecast_earn", s(card, "forecast_earn"));
        o.addProperty("state", cardState(m));
        if (m != null) {
            o.addProperty("number", s(m, "number"));
            o.addProperty("end_at", s(m, "end_at"));
            o.addProperty("children_count", s(m, "children"));
            o.addProperty("total_commission", yuan(i(m, "total_fen")));
            o.addProperty("today_commission", yuan(i(m, "today_fen")));
        }
        return o;
    }

    /** WithdrawBean: the commission earned, paid out, on its way and left; state 1 while the card is active. */
    private static JsonObject withdraw(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("total_commission", yuan(i(m, "total_fen")));
        o.addProperty("had_withdraw_commission", yuan(i(m, "withdrawn_fen")));
        o.addProperty("withdrawing_commission", yuan(i(m, "withdrawing_fen")));
        o.addProperty("can_withdraw_commission", yuan(m == null ? 0 : canWithdraw(m)));
        o.addProperty("state", isMember(m) ? 1 : 0);
        return o;
    }

    static String yuan(int fen) {
        return Store.price(fen).get("headless_display").getAsString();
    }

    /** A discount shop as ShopBean reads it: the shop, its card commission and discounts. */
    static JsonObject discountShop(Store st, StubServer.Req r, JsonObject ds) {
        JsonObject sh = st.get("shops", "id", s(ds, "shop_id")), o = st.shop(sh);
        double[] at = ShopApi.location(r, false);
        if (at != null) o.addProperty("distance", ShopApi.distance(at, sh));
        o.addProperty("black_card_commission_percent", s(ds, "commission_percent"));
        o.addProperty("black_card_discount", s(ds, "card_discount"));
        o.addProperty("min_discount", s(ds, "min_discount"));
        return o;
    }

    /**
     * The discount part of a shop's page (v3/shop/{id}): its days (DiscountBean, the one whose
     * date_format is selected_day marked) and rules; nothing for a shop without discounts.
     */
    static void addDiscount(Store st, StubServer.Req r, JsonObject shop) {
        JsonObject ds = st.find("discount_shops", "shop_id", s(shop, "id"));
        if (ds == null) return;
        shop.add("black_card_commission_percent", ds.get("commission_percent"));
        shop.add("black_card_discount", ds.get("card_discount"));
        shop.add("min_discount", ds.get("min_discount"));
        // the lowest discount and the reservations made, as the discount list's rows show them
        shop.add("discount", ds.get("lowest_discount"));
        int reserved = 0;
        for (JsonObject o : st.list("discount_orders")) if (s(shop, "id").equals(s(o, "shop_id"))) reserved++;
        shop.addProperty("interested_count", reserved);
        shop.addProperty("interested_count_display", String.valueOf(reserved));
        JsonObject config = new JsonObject();
        config.add("description", ds.get("description"));
        config.add("lowest_discount", ds.get("lowest_discount"));
        config.add("service_fee_rate", ds.get("service_fee_rate"));
        JsonArray days = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject slot : slots(st, s(ds, "shop_id"))) {
            String id = s(ds, "shop_id") + "-" + s(slot, "day");
            if (seen.contains(id)) continue;
            seen.add(id);
            JsonObject date = date(i(slot, "day")), d = new JsonObject();
            d.addProperty("id", id);
            d.addProperty("reserved_at", s(date, "date_format"));
            d.addProperty("text", s(date, "weekday"));
            d.addProperty("is_black_card_day", i(slot, "black_card_day") == 1);
            d.addProperty("is_selected", s(date, "date_format").equals(r.any("selected_day")) ? 1 : 0);
            days.add(d);
        }
        config.add("instance", days);
        shop.add("discount_config", config);
    }

    /** Slots as ReserveBean, with the envelope's is_bind_tel, is_vip and not_vip_dec (a guest has neither). */
    private static StubServer.Page reserves(Store st, StubServer.Req r, List<JsonObject> slots) {
        JsonObject u = r.user();
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject slot : slots) {
            JsonObject date = date(i(slot, "day")), o = new JsonObject();
            o.addProperty("id", s(slot, "id"));
            o.addProperty("date", s(date, "date_format"));
            o.addProperty("day_of_week", s(date, "weekday"));
            o.addProperty("start_at", s(slot, "start_at"));
            o.addProperty("duration", i(slot, "duration"));
            o.add("discount", slot.get("discount"));
            o.add("vault_discount", slot.get("vault_discount"));
            o.addProperty("is_black_card_day", i(slot, "black_card_day"));
            o.addProperty("state", i(slot, "stock") > 0 ? 1 : 0);
            o.addProperty("window_display", i(slot, "stock") > 0 ? "剩余" + i(slot, "stock") + "桌" : "已约满");
            out.add(o);
        }
        r.extra("is_bind_tel", new com.google.gson.JsonPrimitive(s(u, "tel") != null));
        r.extra("is_vip", new com.google.gson.JsonPrimitive(isMember(member(st, u)) ? 1 : 0));
        r.extra("not_vip_dec", new com.google.gson.JsonPrimitive("开通黑卡会员即可享受折扣预订"));
        return r.page(out);
    }

    /** OrderResultBean of an unpaid order: the Alipay order string or the WeChat prepay fields. */
    private static JsonObject payment(JsonObject order, String title, int fen, String tel) {
        String number = s(order, "number");
        JsonObject o = new JsonObject(), info = new JsonObject();
        o.addProperty("order_id", s(order, "id") == null ? number : s(order, "id"));
        o.addProperty("title", title);
        // The Alipay string here holds only out_trade_no and total_amount, with no signature. A
        // real Alipay app-payment order string is built and signed by the merchant server and
        // carries the trade fields in biz_content, and the Alipay SDK checks that signature.
        if (i(order, "pay_type") == 5) {
            o.addProperty("alipay_pay_param", "out_trade_no=" + number + "&total_amount=" + yuan(fen));
        } else {
            // These WeChat Pay fields are fixed strings, and noncestr comes from the hash of the
            // order number. WeChat Pay's app payment expects a registered appid and partner id, a
            // prepayid returned by its own order API, and a sign computed over the other fields.
            // The WeChat SDK sends all of these on to WeChat to be checked.
            o.addProperty("appid", "wx-stand-in");
            o.addProperty("partnerid", "stand-in");
            o.addProperty("prepayid", "prepay-" + number);
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("noncestr", Integer.toHexString(number.hashCode()));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("sign", "unsigned");
        }
        info.addProperty("id", s(order, "id") == null ? number : s(order, "id"));
        info.addProperty("number", number);
        info.addProperty("amount", yuan(fen));
        info.addProperty("pay_type", i(order, "pay_type"));
        info.addProperty("state", ShopApi.UNPAID);
        info.addProperty("tel", tel);
        info.addProperty("created_at", s(order, "created_at"));
        o.add("order", info);
        return o;
    }

    private static JsonObject ownOrder(Store st, StubServer.Req r, String id) {
        JsonObject o = st.get("discount_orders", "id", id);
        if (!s(o, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(403, "不是你的订单");
        return o;
    }

    private static JsonObject refundable(JsonObject o) {
        if (i(o, "state") != UNUSED && i(o, "state") != 30) throw new StubServer.ApiError(422, "订单不可退款");
        return o;
    }

    /** What the order costs in fen: the prepayment at the slot's discount, plus the service fee. */
    static int fen(Store st, JsonObject o) {
        return (int) Math.round(prices(st, o).get("pay_price").getAsDouble() * 100);
    }

    /** RefundPriceBean's amounts in yuan: expect_fee, service_fee, pay_price, save_price. */
    static JsonObject prices(Store st, JsonObject o) {
        JsonObject ds = discountConfig(st, s(o, "shop_id"));
        double fee = i(o, "expect_fee"), discounted = fee * o.get("discount").getAsDouble() / 10;
        double service = Math.round(discounted * ds.get("service_fee_rate").getAsDouble() * 100) / 100.0;
        double pay = Math.round((discounted + service) * 100) / 100.0;
        JsonObject p = new JsonObject();
        p.addProperty("expect_fee", fee);
        p.addProperty("service_fee", service);
        p.addProperty("pay_price", pay);
        p.addProperty("save_price", Math.round((fee - pay) * 100) / 100.0);
        return p;
    }

    /** When the slot is: "M月d号 周X HH:mm". */
    private static String reservedAt(Store st, JsonObject o) {
        JsonObject slot = st.find("discount_slots", "id", s(o, "slot_id")), date = date(i(slot, "day"));
        return s(date, "date_format") + " " + s(date, "weekday") + " " + s(slot, "start_at");
    }

    /** A reservation order as DiscountOrderBean; an unpaid one carries when paying closes (epoch seconds). */
    private static JsonObject listed(Store st, JsonObject o) {
        JsonObject sh = st.find("shops", "id", s(o, "shop_id")), d = new JsonObject();
        d.addProperty("id", s(o, "id"));
        d.addProperty("instance_id", s(o, "slot_id"));
        d.addProperty("name", s(sh, "name"));
        d.addProperty("cover", st.img(s(sh, "cover")));
        d.add("description", discountConfig(st, s(o, "shop_id")).get("description"));
        d.addProperty("tel", s(o, "tel"));
        d.addProperty("expect_fee", i(o, "expect_fee"));
        d.addProperty("state", i(o, "state"));
        d.addProperty("pay_type", i(o, "pay_type"));
        d.addProperty("reserved_at", reservedAt(st, o));
        d.addProperty("created_at", s(o, "created_at"));
        if (i(o, "state") == UNPAID)
            d.addProperty("valid_at", String.valueOf((o.get("created_ms").getAsLong() + PAY_MINUTES * 60000L) / 1000));
        return d;
    }

    /** DiscountOrderDetailBean: the order, its shop, prices, verification and refund. */
    private static JsonObject detail(Store st, JsonObject o) {
        JsonObject d = listed(st, o);
        d.remove("valid_at");
        d.addProperty("number", s(o, "number"));
        d.add("shop", st.shop(st.find("shops", "id", s(o, "shop_id"))));
        for (java.util.Map.Entry<String, JsonElement> e : prices(st, o).entrySet()) d.add(e.getKey(), e.getValue());
        d.addProperty("pay_time", s(o, "pay_time"));
        d.addProperty("consumed_at", s(o, "consumed_at"));
        d.addProperty("consumed_key", s(o, "consumed_key"));
        if (o.has("refund_at")) {
            JsonObject refund = new JsonObject();
            refund.addProperty("date", s(o, "refund_at"));
            refund.addProperty("amount", yuan(i(o, "refund_fen")));
            d.add("refund", refund);
        }
        return d;
    }
}
