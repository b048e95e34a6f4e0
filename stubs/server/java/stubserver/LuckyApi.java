/*
 * Backend stand-in (stubs/server), flash-sale ("lucky lion") area: the product lists of the home
 * tab, preview, search, product detail with its posts and share page data, coupon check, order
 * preparation and orders, which are created unpaid and stay so. Stands in for the app's API host;
 * see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.i;
import static stubserver.Store.s;

final class LuckyApi {
    /** SeckillBean.status: on sale, sold out, ended; and not started yet. */
    static final int ON_SALE = 0, SOLD_OUT = -5, ENDED = -10, NOT_STARTED = 10;

    private LuckyApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        // tag 1 recommended (most sold first), 2 nearby (closest to location first), 3 newest.
        srv.get("v3/lucky-lion/products", r -> {
            int tag = r.intParam("tag", 1);
            double[] at = ShopApi.location(r, tag == 2);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.list("lucky_products")) if (status(p) != NOT_STARTED) found.add(p);
            if (tag == 2) found.sort(Comparator.comparingDouble(p -> meters(at, shop(st, p))));
            else if (tag == 3) found.sort(Comparator.comparing((JsonObject p) -> s(p, "start_at")).reversed());
            else found.sort(Comparator.comparingInt(p -> -i(p, "sold")));
            return r.page(render(st, found, at));
        });
        srv.get("v3/lucky-lion/preview-products", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.list("lucky_products")) if (status(p) == NOT_STARTED) found.add(p);
            return render(st, found, ShopApi.location(r, false));
        });
        // By text (q) and by any field of the product given as a filter (e.g. type=1, shop_id=2).
        srv.get("v3/lucky-lion/products/search", r -> {
            String q = r.any("q", "keyword", "name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : st.list("lucky_products")) {
                boolean match = q == null || (s(p, "name") + s(shop(st, p), "name")).contains(q);
                for (String key : r.params.keySet())
                    if (p.has(key) && !key.equals("name") && !String.valueOf(r.param(key)).equals(s(p, key))) match = false;
                if (match) found.add(p);
            }
            return r.page(render(st, found, ShopApi.location(r, false)));
        });
        srv.get("v3/lucky-lion/products/{id}", r -> goods(st, r, st.get("lucky_products", "id", r.var("id"))));
        srv.get("v3/lucky-lion/products/{id}/subjects", r -> {
            JsonObject p = st.get("lucky_products", "id", r.var("id"));
            r.params.put("shop_id", new ArrayList<>(List.of(s(p, "shop_id"))));
            return r.page(FeedApi.subjects(st, r, r.me()));
        });
        srv.get("v3/lucky-lion/products/{id}/share-h5", r -> {
            JsonObject p = st.get("lucky_products", "id", r.var("id"));
            JsonObject o = new JsonObject();
            o.addProperty("product_name", s(p, "name"));
            o.addProperty("share_image", st.img(s(p, "cover")));
            o.addProperty("promotion", "秒杀价 ¥" + yuan(i(p, "fen")) + "，原价 ¥" + yuan(i(p, "origin_fen")));
            JsonArray images = new JsonArray();
            images.add(st.img(s(p, "cover")));
            o.add("product_images", images);
            JsonObject share = new JsonObject();
            share.addProperty("title", s(p, "name"));
            share.addProperty("cover", st.img(s(p, "cover")));
            share.addProperty("path", "pages/lianlianWebview/main?id=" + s(p, "id"));
            share.addProperty("type", 1);
            o.add("share", share);
            return o;
        });
        srv.post("v3/lucky-seckill-coupon/verify", r -> {
            JsonObject p = st.get("lucky_products", "id", r.need("product_id"));
            String code = r.need("seckill_coupon");
            JsonObject coupons = p.has("coupons") ? p.getAsJsonObject("coupons") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("result", coupons.has(code) ? "success" : "fail");
            o.addProperty("message", coupons.has(code) ? "可抵扣 ¥" + coupons.get(code).getAsDouble() : "秒杀券无效");
            o.addProperty("fee", coupons.has(code) ? coupons.get(code).getAsDouble() : 0);
            return o;
        });
        srv.get("v3/lucky-lion/prepare-order", r -> {
            JsonObject u = r.needUser();
            JsonObject p = st.get("lucky_products", "id", r.need("product_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s(p, "id"));
            o.addProperty("name", s(p, "name"));
            o.addProperty("cover", st.img(s(p, "cover")));
            o.addProperty("type", i(p, "type"));
            o.addProperty("price", i(p, "fen") / 100.0);
            o.addProperty("expiration", s(p, "end_at"));
            JsonObject last = null;
            for (JsonObject order : st.list("lucky_orders")) if (s(u, "alias").equals(s(order, "user"))) last = order;
            if (last != null) {
                JsonObject lo = new JsonObject();
                for (String k : new String[]{"user_name", "user_tel", "address"}) lo.addProperty(k, s(last, k));
                lo.add("region", last.has("region") ? last.get("region") : new JsonArray());
                o.add("last_order", lo);
            }
            return o;
        });
        srv.post("v3/lucky-lion/orders", r -> {
            JsonObject u = r.needUser();
            JsonObject p = st.get("lucky_products", "id", r.need("product_id"));
            if (status(p) != ON_SALE) throw new StubServer.ApiError(409, status(p) == SOLD_OUT ? "已售罄" : "不在秒杀时间内");
            String name = r.need("user_name"), tel = AccountApi.tel(r.need("user_tel"));
            if (i(p, "type") == 1 && r.any("address") == null) throw new StubServer.ApiError(422, "请填写收货地址");
            int fen = i(p, "fen");
            String code = r.any("seckill_coupon");
            if (code != null) {
                JsonObject coupons = p.has("coupons") ? p.getAsJsonObject("coupons") : new JsonObject();
                if (!coupons.has(code)) throw new StubServer.ApiError(422, "秒杀券无效");
                fen = Math.max(0, fen - (int) Math.round(coupons.get(code).getAsDouble() * 100));
            }
            JsonObject order = new JsonObject();
            String number = "LO" + st.nextId();
            order.addProperty("number", number);
            order.addProperty("user", s(u, "alias"));
            order.addProperty("product_id", s(p, "id"));
            order.addProperty("user_name", name);
            order.addProperty("user_tel", tel);
            order.addProperty("address", r.any("address"));
            JsonArray region = new JsonArray();
            for (String part : r.all("region")) region.add(part);
            order.add("region", region);
            order.addProperty("fen", fen);
            order.addProperty("pay_type", r.intParam("pay_type", 0));
            order.addProperty("status", ShopApi.UNPAID);
            order.addProperty("created_at", Store.now());
            st.add("lucky_orders", order);
            p.addProperty("stock", i(p, "stock") - 1);
            JsonObject o = new JsonObject();
            o.addProperty("order_id", number);
            o.addProperty("title", s(p, "name"));
            o.addProperty("cover", st.img(s(p, "cover")));
            // The Alipay order string in this stub holds only the trade number and the amount in
            // yuan, with no app id, method, charset or signature, unlike the signed order string
            // that Alipay's app payment expects from a server.
            o.addProperty("alipay_pay_param", "out_trade_no=" + number + "&total_amount=" + yuan(fen));
            // In this stub, appid and partnerid are always the fixed text "stub", not the ids that
            // WeChat Pay issues to an app and to a merchant.
            o.addProperty("appid", "stub");
            o.addProperty("partnerid", "stub");
            // prepayid is this stub's own order number, not a prepay id issued by WeChat Pay's
            // order-creation API.
            o.addProperty("prepayid", number);
            o.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("package", "Sign=WXPay");
            // The sign in this stub is the hex of Java's String.hashCode over the order number
            // followed by the amount in fen, unlike WeChat Pay, whose app payment sign is an MD5,
            // HMAC-SHA256 or RSA signature over the payment parameters made with the merchant's
            // key.
            o.addProperty("sign", Integer.toHexString((number + fen).hashCode()));
            JsonObject info = new JsonObject();
            info.addProperty("id", number);
            info.addProperty("number", number);
            info.addProperty("amount", yuan(fen));
            info.addProperty("created_at", s(order, "created_at"));
            info.addProperty("pay_type", i(order, "pay_type"));
            info.addProperty("state", ShopApi.UNPAID);
            info.addProperty("tel", tel);
            o.add("order", info);
            return o;
        });
        // The signed-in user's orders (SeckillOrderBean); status 0 lists all of them.
        srv.get("v3/lucky-lion/orders", r -> {
            String me = s(r.needUser(), "alias");
            int status = r.intParam("status", 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject order : st.list("lucky_orders")) {
                if (!me.equals(s(order, "user")) || status != 0 && status != i(order, "status")) continue;
                JsonObject p = st.find("lucky_products", "id", s(order, "product_id"));
                JsonObject o = new JsonObject();
                o.addProperty("id", s(order, "number"));
                o.addProperty("number", s(order, "number"));
                o.addProperty("name", s(p, "name"));
                o.addProperty("cover", st.img(s(p, "cover")));
                o.addProperty("type", i(p, "type"));
                o.addProperty("status", i(order, "status"));
                o.addProperty("status_display", i(order, "status") == ShopApi.UNPAID ? "待支付" : "已支付");
                o.addProperty("pay_price", i(order, "fen") / 100.0);
                o.addProperty("expire_at", s(p, "end_at"));
                o.addProperty("user_tel", s(order, "user_tel"));
                o.addProperty("user_name", s(order, "user_name"));
                o.addProperty("key_shop_name", s(shop(st, p), "name"));
                out.add(0, o);
            }
            return r.page(out);
        });
    }

    private static JsonObject shop(Store st, JsonObject p) {
        return st.find("shops", "id", s(p, "shop_id"));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad time in seed: " + time);
        }
    }

    static int status(JsonObject p) {
        long now = System.currentTimeMillis();
        if (now < millis(s(p, "start_at"))) return NOT_STARTED;
        if (now >= millis(s(p, "end_at"))) return ENDED;
        return i(p, "stock") <= 0 ? SOLD_OUT : ON_SALE;
    }

    private static double meters(double[] at, JsonObject shop) {
        String d = ShopApi.distance(at, shop);
        return d.endsWith("km") ? Double.parseDouble(d.replace("km", "")) * 1000 : Double.parseDouble(d.replace("m", ""));
    }

    private static String yuan(int fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%.2f", fen / 100.0);
    }

    private static List<JsonElement> render(Store st, List<JsonObject> products, double[] at) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : products) out.add(seckill(st, p, at));
        return out;
    }

    /** A product as SeckillBean reads it. */
    private static JsonObject seckill(Store st, JsonObject p, double[] at) {
        JsonObject sh = shop(st, p), o = new JsonObject();
        long now = System.currentTimeMillis();
        o.addProperty("id", s(p, "id"));
        o.addProperty("name", s(p, "name"));
        o.addProperty("preview_name", s(p, "preview_name"));
        o.addProperty("cover", st.img(s(p, "cover")));
        o.addProperty("price", i(p, "fen") / 100.0);
        o.addProperty("origin_price", i(p, "origin_fen") / 100.0);
        o.addProperty("discount", Math.round(i(p, "fen") * 100.0 / i(p, "origin_fen")) / 10.0);
        o.addProperty("parent_commission", i(p, "commission_fen") / 100.0);
        o.addProperty("sold_count", i(p, "sold"));
        o.addProperty("start_at", s(p, "start_at"));
        o.addProperty("start_at_display", s(p, "start_at").substring(5, 16));
        o.addProperty("end_at", s(p, "end_at"));
        o.addProperty("starts_in", Math.max(0, (millis(s(p, "start_at")) - now) / 1000));
        o.addProperty("ends_in", Math.max(0, (millis(s(p, "end_at")) - now) / 1000));
        o.addProperty("status", status(p));
        o.addProperty("share_image", st.img(s(p, "cover")));
        o.addProperty("is_lucky_user", false);
        JsonObject shop = new JsonObject();
        shop.addProperty("id", i(sh, "id"));
        shop.addProperty("name", s(sh, "name"));
        shop.addProperty("address", s(sh, "address"));
        shop.addProperty("region", s(sh, "region"));
        shop.add("location", sh.get("location"));
        shop.add("tels", sh.get("tels"));
        shop.addProperty("distance", at == null ? "" : ShopApi.distance(at, sh));
        o.add("shop", shop);
        JsonObject subject = st.find("subjects", "alias", s(p, "subject"));
        if (subject != null) {
            JsonObject choice = new JsonObject(), user = new JsonObject();
            JsonObject author = st.find("users", "alias", s(subject, "user"));
            choice.addProperty("subject_alias", s(subject, "alias"));
            choice.addProperty("title", s(subject, "title"));
            choice.addProperty("dish_name", s(p, "preview_name"));
            JsonArray images = new JsonArray();
            for (JsonElement e : subject.getAsJsonArray("images")) images.add(st.img(e.getAsString()));
            choice.add("images", images);
            user.addProperty("alias", s(author, "alias"));
            user.addProperty("name", s(author, "name"));
            user.addProperty("avt", st.img(s(author, "avt")));
            choice.add("user", user);
            o.add("premium_choice", choice);
        }
        return o;
    }

    /** A product as LuckyLionGoodsBean reads it, with the user's last order. */
    private static JsonObject goods(Store st, StubServer.Req r, JsonObject p) {
        JsonObject o = seckill(st, p, null);
        o.addProperty("type", i(p, "type"));
        o.addProperty("stock", i(p, "stock"));
        o.addProperty("origin_price", String.valueOf(i(p, "origin_fen") / 100.0));
        o.addProperty("parent_commission", String.valueOf(i(p, "commission_fen") / 100.0));
        o.addProperty("starts_in", String.valueOf(o.get("starts_in").getAsLong()));
        o.addProperty("ends_in", String.valueOf(o.get("ends_in").getAsLong()));
        o.addProperty("status", String.valueOf(status(p)));
        o.addProperty("content", s(p, "content"));
        o.addProperty("instruction", s(p, "content"));
        o.addProperty("available_at", s(p, "start_at"));
        o.addProperty("expire_at", s(p, "end_at"));
        o.addProperty("share_icon_url", st.img(s(p, "cover")));
        JsonArray images = new JsonArray();
        images.add(st.media(s(p, "cover"), 0));
        o.add("images", images);
        return o;
    }
}
