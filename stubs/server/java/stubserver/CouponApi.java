/*
 * Backend stand-in (stubs/server), shop vouchers and point admission of the older detail pages:
 * a voucher's page, voucher orders (created unpaid, and they stay so; the buyer's list and each
 * order's page, a paid group order with its forming group), a shop's posts as reviews,
 * and entry to a discount shop paid for with points. Stands in for the app's API host; see
 * StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.i;
import static stubserver.Store.s;

final class CouponApi {
    /** Points that entry to a discount shop costs. */
    static final int ADMISSION_POINTS = 100;
    /** A voucher order's states: -5 unpaid, -3 group forming, 5 unused, 50 used, 30 expired. */
    static final int UNPAID = -5;
    static final int WECHAT_PAY = 15;
    /** The WeChat app id this stand-in makes payment requests for. */
    static final String WECHAT_APP_ID = "wx-stand-in";

    private CouponApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.get("v3/bargain-coupons/{id}", r -> coupon(st, st.get("coupons", "id", r.var("id"))));
        // A voucher order (group_id -1 buys at the group price), created unpaid with the chosen
        // payment's parameters (pay_type 15 WeChat, else Alipay); nothing here marks it paid.
        srv.post("v3/bargain-coupons-order", r -> {
            JsonObject u = r.needUser();
            JsonObject c = st.get("coupons", "id", r.need("bargain_coupons_id", "product_id", "coupon_id"));
            int amount = r.intParam("amount", 1), points = r.intParam(r.any("coins_amount") != null ? "coins_amount" : "points", 0);
            boolean group = "-1".equals(r.any("group_id"));
            if (amount < 1 || amount > i(c, "stock")) throw new StubServer.ApiError(422, "库存不足");
            if (points < 0 || points > i(u, "point")) throw new StubServer.ApiError(422, "积分不足");
            int fen = Math.max(0, i(c, group ? "group_price" : "price") * 100 * amount - points);
            String number = "CO" + st.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("number", number);
            order.addProperty("user", s(u, "alias"));
            order.addProperty("coupon_id", s(c, "id"));
            order.addProperty("amount", amount);
            order.addProperty("fen", fen);
            order.addProperty("points", points);
            order.addProperty("group", group);
            order.addProperty("tel", r.any("tel") == null ? s(u, "tel") : r.any("tel"));
            order.addProperty("zone", AccountApi.zone(r.any("zone")));
            order.addProperty("pay_type", r.intParam("pay_type", 0));
            order.addProperty("state", UNPAID);
            order.addProperty("created_at", Store.now());
            st.add("coupon_orders", order);
            c.addProperty("stock", i(c, "stock") - amount);
            u.addProperty("point", i(u, "point") - points);
            JsonObject o = new JsonObject(), info = new JsonObject();
            String yuan = Store.price(fen).get("headless_display").getAsString();
            o.addProperty("order_id", number);
            o.addProperty("title", s(c, "name"));
            o.addProperty("need_number", group ? i(c, "group_capacity") - 1 : 0);
            if (i(order, "pay_type") == WECHAT_PAY) {
                o.addProperty("appid", WECHAT_APP_ID);
                o.addProperty("partnerid", "stand-in");
                o.addProperty("prepayid", "prepay-" + number);
                o.addProperty("package", "Sign=WXPay");
                o.addProperty("noncestr", Long.toHexString(st.nextId()));
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.addProperty("sign", "unsigned");
            } else {
                o.addProperty("alipay_pay_param", "out_trade_no=" + number + "&total_amount=" + yuan);
            }
            info.addProperty("id", number);
            info.addProperty("number", number);
            info.addProperty("amount", yuan);
            info.addProperty("pay_type", i(order, "pay_type"));
            info.addProperty("state", UNPAID);
            info.addProperty("created_at", s(order, "created_at"));
            o.add("order", info);
            return o;
        });
        // The signed-in user's voucher orders, newest first, of one state when asked
        // (CouponOrderDetailsBean); one of them by its number.
        srv.get("v3/bargain-coupons-order", r -> {
            String me = s(r.needUser(), "alias"), state = r.any("state");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : st.list("coupon_orders"))
                if (me.equals(s(o, "user")) && (state == null || state.equals(s(o, "state")))) out.add(0, order(st, o));
            return r.page(out);
        });
        srv.get("v3/bargain-coupons-order/{number}", r -> {
            JsonObject o = st.get("coupon_orders", "number", r.var("number"));
            if (!s(o, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(404, "coupon_orders not found: " + r.var("number"));
            return order(st, o);
        });

        // A shop's posts, newest first, as the reviews of its page (SubjectBean).
        srv.get("v3/shop/{id}/review", r -> {
            st.get("shops", "id", r.var("id"));
            r.params.put("shop_id", new ArrayList<>(List.of(r.var("id"))));
            return r.page(FeedApi.subjects(st, r, r.me()));
        });

        // Entry to a discount shop costs ADMISSION_POINTS: verify tells whether the user has them.
        srv.post("v3/discount-verify-point-admission", r -> {
            JsonObject u = r.needUser();
            st.get("shops", "id", r.need("shop_id"));
            boolean enough = i(u, "point") >= ADMISSION_POINTS;
            JsonObject o = new JsonObject(), info = new JsonObject();
            info.addProperty("msg", enough ? "使用 " + ADMISSION_POINTS + " 积分入场" : "积分不足 " + ADMISSION_POINTS + "，当前 " + i(u, "point"));
            o.addProperty("verify", enough);
            o.add("info", info);
            return o;
        });
        srv.post("v3/discount-point-admission", r -> {
            JsonObject u = r.needUser();
            JsonObject sh = st.get("shops", "id", r.need("shop_id"));
            int amount = r.intParam("point_amount", ADMISSION_POINTS);
            if (amount != ADMISSION_POINTS) throw new StubServer.ApiError(422, "入场需要 " + ADMISSION_POINTS + " 积分");
            if (i(u, "point") < amount) throw new StubServer.ApiError(422, "积分不足");
            u.addProperty("point", i(u, "point") - amount);
            JsonObject o = new JsonObject();
            o.addProperty("msg", "兑换成功");
            o.addProperty("info", s(sh, "name") + " 入场成功，剩余 " + i(u, "point") + " 积分");
            return o;
        });
    }

    /** A voucher order as CouponOrderDetailsBean reads it, with its voucher and buyer. */
    private static JsonObject order(Store st, JsonObject o) {
        JsonObject u = st.get("users", "alias", s(o, "user"));
        JsonObject d = new JsonObject(), user = new JsonObject(), bound = new JsonObject();
        d.addProperty("id", s(o, "number"));
        d.addProperty("number", s(o, "number"));
        d.addProperty("bargin_coupons_id", s(o, "coupon_id"));
        d.addProperty("amount", Store.price(i(o, "fen")).get("headless_display").getAsString());
        d.addProperty("coins_amount", s(o, "points"));
        d.addProperty("state", i(o, "state"));
        d.addProperty("user_id", s(u, "alias"));
        d.addProperty("tel", s(o, "tel"));
        d.addProperty("zone", s(o, "zone"));
        d.addProperty("pay_type", s(o, "pay_type"));
        d.addProperty("create_at", s(o, "created_at"));
        d.add("bargain_coupons", coupon(st, st.get("coupons", "id", s(o, "coupon_id"))));
        user.addProperty("id", s(u, "alias"));
        user.addProperty("tel", s(u, "tel"));
        user.addProperty("name", s(u, "name"));
        bound.addProperty("number", s(o, "tel"));
        bound.addProperty("real_number", s(o, "tel"));
        bound.addProperty("zone", Integer.parseInt(s(o, "zone")));
        user.add("bind_tel", bound);
        d.add("user", user);
        JsonObject g = st.find("coupon_groups", "id", s(o, "group_id"));
        if (g != null) d.add("group", group(st, g));
        return d;
    }

    /**
     * A paid group order's group as GroupBean reads it: its members (CouponGroupBean), how many
     * the voucher's group still needs, and when it closes (Unix seconds and as text).
     */
    private static JsonObject group(Store st, JsonObject g) {
        JsonObject c = st.get("coupons", "id", s(g, "coupon_id"));
        JsonObject o = new JsonObject();
        JsonArray users = new JsonArray();
        for (JsonElement m : g.getAsJsonArray("members")) {
            JsonObject member = new JsonObject();
            member.addProperty("id", s(g, "id") + "-" + m.getAsString());
            member.addProperty("group_id", s(g, "id"));
            member.add("user", st.user(m.getAsString(), null));
            users.add(member);
        }
        o.addProperty("id", s(g, "id"));
        o.addProperty("leader_id", s(g, "leader"));
        o.addProperty("product_id", s(c, "id"));
        o.addProperty("need_number", Math.max(0, i(c, "group_capacity") - users.size()));
        o.add("group_users", users);
        o.addProperty("group_limit_date_timestamp", String.valueOf(LuckyApi.millis(s(g, "limit_at")) / 1000));
        o.addProperty("group_limit_date_format", s(g, "limit_at"));
        return o;
    }

    /** A voucher as CouponBean reads it, with its shop. */
    static JsonObject coupon(Store st, JsonObject c) {
        JsonObject sh = st.find("shops", "id", s(c, "shop_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", s(c, "id"));
        o.addProperty("name", s(c, "name"));
        for (String k : new String[]{"type", "price", "group_price", "group_capacity", "stock", "instruction", "describe", "valid_date_begin", "valid_date_end"})
            o.add(k, c.get(k));
        // state 0: sold out
        o.addProperty("state", i(c, "stock") > 0 ? i(c, "state") : 0);
        o.addProperty("group_valid", s(c, "valid_date_end"));
        o.addProperty("shop_id", s(sh, "id"));
        o.addProperty("shop_name", s(sh, "name"));
        o.addProperty("shop_address", s(sh, "address"));
        o.add("shop_tels", sh.get("tels"));
        o.add("shop_location", sh.get("location"));
        o.addProperty("shop_score", sh.get("score").getAsFloat());
        o.addProperty("shop_distance", "");
        JsonArray images = new JsonArray();
        images.add(st.media(s(sh, "cover"), 0));
        o.add("shop_images", images);
        int carrots = 0;
        for (JsonObject k : st.list("carrots")) if (s(sh, "id").equals(s(k, "shop_id")) && i(k, "status") == ShopApi.PLANTED) carrots++;
        o.addProperty("shop_carrot_count", carrots);
        o.add("shop", st.shop(sh));
        return o;
    }
}
