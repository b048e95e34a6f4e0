/*
 * Backend stand-in (stubs/server), shops area: banners, shop pages and search, the carrot map
 * (plant, pull, delete, lists) and blind boxes, bargain deals (lists, detail, help, bookmark) and
 * bargain orders and the redemption of their keys. An order is created unpaid; nothing here marks
 * it paid. Stands in for the app's
 * API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.i;
import static stubserver.Store.s;
import static stubserver.Store.set;

final class ShopApi {
    static final int PLANTED = 1, PULLED = 10;
    /** Order status: created and waiting for payment. */
    static final int UNPAID = 0;
    /** A bargain order's status while waiting for payment (the app's "未支付"). */
    static final int ORDER_UNPAID = -5;
    /** Deal status: open for bargaining and buying (the app's 0; 15 is sold out). */
    static final int BARGAINING = 0;
    /** Points a carrot pull earns. */
    static final int PULL_POINTS = 10;

    private ShopApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.get("v3/banners", r -> {
            String category = r.any("category");
            JsonArray out = new JsonArray();
            for (JsonObject b : st.list("banners")) {
                if (category != null && !category.equals(s(b, "category"))) continue;
                JsonObject o = b.deepCopy();
                o.remove("category");
                o.addProperty("cover", st.img(s(b, "cover")));
                out.add(o);
            }
            return out;
        });

        srv.get("v3/shop/{id}", r -> shop(st, r, st.get("shops", "id", r.var("id"))));
        srv.get("v1/poi/{amapId}/show", r -> shop(st, r, st.get("shops", "amap_id", r.var("amapId"))));
        srv.get("v3/shop/{id}/subjects", r -> {
            st.get("shops", "id", r.var("id"));
            r.params.put("shop_id", new ArrayList<>(List.of(r.var("id"))));
            return r.page(FeedApi.subjects(st, r, r.me()));
        });
        StubServer.Handler shops = r -> {
            String q = r.any("q", "keyword", "keywords", "name", "search");
            String city = r.any("city_id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject sh : st.list("shops")) {
                if (q != null && !(s(sh, "name") + s(sh, "address") + s(sh, "category")).contains(q)) continue;
                if (q == null && city != null && !city.equals("0") && !city.equals(s(sh, "city_id"))) continue;
                out.add(shop(st, r, sh));
            }
            return r.page(out);
        };
        srv.get("v3/search/shop", shops);
        srv.get("v3/shops", shops);

        srv.get("v4/map", r -> {
            double[] at = location(r, true);
            JsonArray out = new JsonArray();
            for (JsonObject c : st.list("carrots")) if (i(c, "status") == PLANTED) out.add(carrot(st, c, at, false));
            return out;
        });
        srv.get("v4/carrot/list", r -> {
            String me = s(r.needUser(), "alias");
            double[] at = location(r, false);
            // CarrotStatus by value or by name (the client sends the enum's name)
            String name = r.any("status");
            int status = "PLANT".equals(name) ? PLANTED : "PULL".equals(name) ? PULLED : r.intParam("status", PLANTED);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : st.list("carrots")) {
                boolean mine = status == PULLED ? me.equals(s(c, "puller")) : me.equals(s(c, "user"));
                if (mine && i(c, "status") == status) out.add(carrot(st, c, at, true));
            }
            return r.page(out);
        });
        srv.get("v4/shop/{id}/carrot", r -> {
            JsonObject sh = st.get("shops", "id", r.var("id"));
            JsonObject c = latestCarrot(st, s(sh, "id"));
            if (c == null) throw new StubServer.ApiError(404, "这家店还没有萝卜");
            return carrot(st, c, location(r, false), true);
        });
        srv.post("v4/carrot/create", r -> {
            JsonObject u = r.needUser();
            JsonObject sh = st.get("shops", "id", r.need("shop_id"));
            JsonObject last = latestCarrot(st, s(sh, "id"));
            if (last != null && i(last, "status") == PLANTED) throw new StubServer.ApiError(409, "这家店已经种了萝卜");
            JsonObject c = new JsonObject();
            c.addProperty("id", st.nextId());
            c.addProperty("shop_id", i(sh, "id"));
            c.addProperty("user", s(u, "alias"));
            c.addProperty("status", PLANTED);
            st.add("carrots", c);
            JsonObject o = carrot(st, c, location(r, false), false);
            o.addProperty("total", String.valueOf(count(st, "user", s(u, "alias"), PLANTED)));
            return o;
        });
        srv.post("v4/carrot/{id}/pull", r -> {
            String me = s(r.needUser(), "alias");
            JsonObject c = st.get("carrots", "id", r.var("id"));
            if (i(c, "status") != PLANTED) throw new StubServer.ApiError(409, "这个萝卜已经被拔走了");
            if (me.equals(s(c, "user"))) throw new StubServer.ApiError(409, "不能拔自己种的萝卜");
            c.addProperty("status", PULLED);
            c.addProperty("puller", me);
            // Each pull earns points, told by the popup notice that the app's NoticeInterceptor reads.
            JsonObject u = st.get("users", "alias", me);
            u.addProperty("point", i(u, "point") + PULL_POINTS);
            JsonObject popup = new JsonObject(), button = new JsonObject();
            popup.addProperty("type", "POINTS");
            popup.addProperty("title", "+" + PULL_POINTS + " 积分");
            popup.addProperty("content", "拔到一个萝卜");
            button.addProperty("text", "知道了");
            popup.add("button", button);
            popup.addProperty("tip", "共 " + i(u, "point") + " 积分");
            r.header("popup", popup);
            return total(count(st, "puller", me, PULLED));
        });
        srv.post("v4/carrot/{id}/delete", r -> {
            String me = s(r.needUser(), "alias");
            JsonObject c = st.get("carrots", "id", r.var("id"));
            if (!me.equals(s(c, "user")) || i(c, "status") != PLANTED) throw new StubServer.ApiError(403, "只能删除自己种下的萝卜");
            st.remove("carrots", c);
            return total(count(st, "user", me, PLANTED));
        });
        srv.get("v3/blind-box/map", r -> {
            double[] at = location(r, true);
            JsonArray out = new JsonArray();
            for (JsonObject b : st.list("blind_boxes")) out.add(blindBox(st, b, at));
            return out;
        });
        srv.get("v3/blind-box/shops", r -> {
            double[] at = location(r, false);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject b : st.list("blind_boxes")) {
                JsonObject o = blindBox(st, b, at);
                o.addProperty("id", s(b, "id"));
                o.addProperty("shopId", s(b, "shop_id"));
                o.addProperty("cover", st.img(s(st.find("shops", "id", s(b, "shop_id")), "cover")));
                out.add(o);
            }
            return r.page(out);
        });

        StubServer.Handler bargains = r -> {
            String q = r.any("q", "keyword", "keywords", "search");
            String shop = r.any("shop_id"), category = r.any("category_id"), region = r.any("region_id");
            List<String> categories = facet(st, "category"), regions = facet(st, "region");
            double[] at = location(r, false);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject b : st.list("bargains")) {
                JsonObject sh = st.find("shops", "id", s(b, "shop_id"));
                if (shop != null && !shop.equals(s(b, "shop_id"))) continue;
                if (q != null && !(s(b, "title") + s(sh, "name")).contains(q)) continue;
                if (category != null && !category.equals("0") && !category.equals(String.valueOf(categories.indexOf(s(sh, "category")) + 1))) continue;
                if (region != null && !region.equals("0") && !region.equals(String.valueOf(regions.indexOf(s(sh, "region")) + 1))) continue;
                JsonObject o = st.bargain(b, r.me());
                o.addProperty("distance", at == null ? "" : distance(at, sh));
                out.add(o);
            }
            return r.page(out);
        };
        // The list's filters (BargainSearchBean / BargainFilterItem): the shops' categories and
        // regions that have deals, with counts; id i + 1 is what category_id / region_id select.
        StubServer.Handler filters = r -> {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"category", "region"}) {
                List<String> names = facet(st, key);
                JsonArray list = new JsonArray();
                for (int n = 0; n < names.size(); n++) {
                    int count = 0;
                    for (JsonObject b : st.list("bargains")) if (names.get(n).equals(s(st.find("shops", "id", s(b, "shop_id")), key))) count++;
                    JsonObject f = new JsonObject();
                    f.addProperty("id", String.valueOf(n + 1));
                    f.addProperty("name", names.get(n));
                    f.addProperty("count", count);
                    f.add("sub", new JsonArray());
                    list.add(f);
                }
                o.add(key.equals("category") ? "categories" : "regions", list);
            }
            return o;
        };
        srv.get("v3/bargain-search", filters);
        srv.get("v3/bargain-search/new", filters);
        srv.get("v3/bargains", bargains);
        srv.get("v3/bargains/new", bargains);
        srv.get("v3/search/bargains", bargains);
        srv.get("v3/bargain/config", r -> {
            JsonArray banners = new JsonArray();
            for (JsonObject b : st.list("banners")) {
                if (i(b, "category") != 2) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", banners.size() + 1);
                o.addProperty("cover", st.img(s(b, "cover")));
                o.addProperty("type", s(b, "type"));
                o.addProperty("data", s(b, "data"));
                o.addProperty("title", s(b, "title"));
                banners.add(o);
            }
            JsonArray out = new JsonArray();
            JsonObject banner = new JsonObject();
            banner.addProperty("type", "banner");
            banner.add("data", banners);
            out.add(banner);
            return out;
        });
        srv.get("v3/bargain/{id}", r -> {
            JsonObject o = st.bargain(st.get("bargains", "id", r.var("id")), r.me());
            JsonArray subjects = new JsonArray();
            r.params.put("shop_id", new ArrayList<>(List.of(s(o, "shop_id"))));
            for (JsonElement e : FeedApi.subjects(st, r, r.me())) subjects.add(e);
            o.add("subjects", subjects);
            // the detail's buy button asks a user without a phone number to bind one first
            r.extra("is_bind_tel", new com.google.gson.JsonPrimitive(s(r.user(), "tel") != null));
            return o;
        });
        srv.post("v3/bargain-record/{id}", r -> {
            String me = s(r.needUser(), "alias");
            JsonObject b = st.get("bargains", "id", r.var("id"));
            if (i(b, "status") != BARGAINING) throw new StubServer.ApiError(409, "这个商品现在不能砍价");
            String helper = r.any("helper", "from");
            if (!set(st.bargainHelps, s(b, "id") + "/" + me).add(helper == null ? me : helper))
                throw new StubServer.ApiError(409, "已经砍过了");
            return st.bargain(b, me);
        });
        // The signed-in user's bargaining group on a deal (BargainGroupResource): who has helped so far.
        srv.get("v3/bargain-group", r -> {
            JsonObject u = r.needUser();
            JsonObject b = st.get("bargains", "id", r.need("product_id"));
            int helps = set(st.bargainHelps, s(b, "id") + "/" + s(u, "alias")).size();
            int off = i(b, "now") - st.bargainNow(b, s(u, "alias"));
            JsonObject o = new JsonObject();
            o.addProperty("alias", s(b, "id") + "-" + s(u, "alias"));
            o.addProperty("user", s(u, "name"));
            o.addProperty("avt", st.img(s(u, "avt")));
            o.addProperty("share_display", "已有" + helps + "人帮砍，共砍掉" + Store.price(off).get("display").getAsString());
            JsonObject option = new JsonObject();
            option.addProperty("app", "邀请好友帮砍");
            option.addProperty("h5", "分享到微信");
            o.add("option_share_display", option);
            JsonObject props = new JsonObject(), help = new JsonObject();
            props.addProperty("count", helps);
            props.addProperty("title", s(b, "title"));
            props.addProperty("cover", st.img(s(b, "cover")));
            props.addProperty("subtitle", "现价" + Store.price(st.bargainNow(b, s(u, "alias"))).get("display").getAsString());
            help.addProperty("title", "好友帮砍");
            help.addProperty("subtitle", "每位好友砍掉" + Store.price(500).get("display").getAsString());
            help.addProperty("description", "最低可砍至" + Store.price(i(b, "floor")).get("display").getAsString());
            props.add("help", help);
            o.add("bargain_props", props);
            JsonObject share = new JsonObject();
            share.addProperty("subtitle", "帮我砍一刀");
            o.add("share", share);
            return o;
        });
        srv.post("v3/bargain-product-bookmark", r -> {
            String me = s(r.needUser(), "alias");
            JsonObject b = st.get("bargains", "id", r.need("product_id", "id"));
            java.util.Set<String> members = set(st.bargainBookmarks, s(b, "id"));
            if (!members.remove(me)) members.add(me);
            JsonObject o = new JsonObject();
            o.addProperty("is_bookmarked", members.contains(me));
            return o;
        });
        srv.get("v3/bargain-share-image", r -> st.media("img/ff7043-600x900.png", 0));
        srv.get("v3/bargain-share-poster", r -> st.media("img/ffab91-600x1000.png", 0));

        srv.get("v3/bargain-order/prepare", r -> {
            JsonObject u = r.needUser();
            JsonObject b = st.get("bargains", "id", r.need("product_id"));
            JsonObject sh = st.find("shops", "id", s(b, "shop_id"));
            JsonObject o = new JsonObject();
            o.addProperty("id", s(b, "id"));
            o.addProperty("cover", st.img(s(b, "cover")));
            o.addProperty("title", s(b, "title"));
            JsonObject shop = new JsonObject();
            shop.addProperty("id", s(sh, "id"));
            shop.addProperty("name", s(sh, "name"));
            o.add("shop", shop);
            JsonObject price = new JsonObject();
            price.add("origin", Store.price(i(b, "origin")));
            price.add("now", Store.price(st.bargainNow(b, s(u, "alias"))));
            o.add("price", price);
            o.addProperty("discountable", false);
            o.addProperty("is_reserve", false);
            o.addProperty("content", s(b, "content"));
            o.addProperty("instruction", s(b, "content"));
            o.addProperty("total_points", i(u, "point"));
            o.addProperty("usable_points", 0);
            o.addProperty("point_display", i(u, "point") + " 积分");
            JsonObject contact = new JsonObject();
            contact.addProperty("nickname", s(u, "name"));
            contact.addProperty("tel", s(u, "tel"));
            o.add("contact", contact);
            return o;
        });
        // A deal won in the daily draw (goblet_wins, by audit_id): ordered once, at the price won.
        srv.get("v3/goblet-of-fire/prepare-order", r -> {
            JsonObject w = ownWin(st, r, r.need("audit_id"));
            JsonObject b = st.get("bargains", "id", s(w, "bargain_id"));
            JsonObject sh = st.find("shops", "id", s(b, "shop_id"));
            JsonObject o = new JsonObject(), shop = new JsonObject(), price = new JsonObject();
            o.addProperty("id", s(w, "id"));
            o.addProperty("cover", st.img(s(b, "cover")));
            o.addProperty("title", s(b, "title"));
            shop.addProperty("id", s(sh, "id"));
            shop.addProperty("name", s(sh, "name"));
            o.add("shop", shop);
            price.add("origin", Store.price(i(b, "origin")));
            price.add("now", Store.price(i(w, "fen")));
            o.add("price", price);
            o.addProperty("content", s(b, "content"));
            o.addProperty("instruction", s(b, "content"));
            return o;
        });
        srv.post("v3/goblet-of-fire/orders", r -> {
            JsonObject u = r.needUser();
            JsonObject w = ownWin(st, r, r.need("audit_id"));
            if (s(w, "order") != null) throw new StubServer.ApiError(409, "已经下过单了");
            String number = "GO" + st.nextId();
            JsonObject o = new JsonObject();
            o.addProperty("number", number);
            o.addProperty("user", s(u, "alias"));
            o.addProperty("product_id", s(w, "bargain_id"));
            o.addProperty("shop_id", s(st.get("bargains", "id", s(w, "bargain_id")), "shop_id"));
            o.addProperty("amount", 1);
            o.addProperty("unit_price", i(w, "fen"));
            o.addProperty("total_price", i(w, "fen"));
            o.addProperty("tel", AccountApi.tel(r.need("user_tel")));
            o.addProperty("nickname", r.any("user_name"));
            o.addProperty("pay_type", r.intParam("pay_type", 0));
            o.addProperty("status", ORDER_UNPAID);
            o.addProperty("create_at", Store.now());
            st.add("orders", o);
            w.addProperty("order", number);
            return payment(number, i(w, "fen"));
        });
        srv.post("v3/bargain-order", r -> createOrder(st, r));
        srv.get("v3/bargain-order", r -> {
            String me = s(r.needUser(), "alias");
            String status = r.any("status");
            if ("0".equals(status)) status = null; // the "all" tab
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : st.list("orders"))
                if (me.equals(s(o, "user")) && (status == null || status.equals(s(o, "status")))) out.add(0, order(st, o));
            return r.page(out);
        });
        srv.get("v3/bargain-order/{number}", r -> order(st, ownOrder(st, r, r.var("number"))));
        // A reward (the points-free order) is asked for on an order that was paid; nothing here pays one.
        srv.get("v3/bargain-order-reward-request", r -> {
            JsonObject o = ownOrder(st, r, r.need("number"));
            if (i(o, "status") == ORDER_UNPAID) throw new StubServer.ApiError(409, "订单未支付");
            return order(st, o);
        });
        // number is an order's key (consumer code), shop_id the shop's scanned code: the key is
        // marked used (status 1) and an order with no unused key left waits for its review (15).
        srv.post("v3/bargain/key/consume", r -> {
            String me = s(r.needUser(), "alias"), number = r.need("number");
            for (JsonObject o : st.list("orders")) {
                if (!me.equals(s(o, "user")) || !o.has("keys")) continue;
                for (JsonElement e : o.getAsJsonArray("keys")) {
                    JsonObject k = e.getAsJsonObject();
                    if (!number.equals(s(k, "number"))) continue;
                    if (!r.need("shop_id").equals(s(o, "shop_id"))) throw new StubServer.ApiError(422, "不是这家店的订单");
                    if (i(o, "status") == ORDER_UNPAID) throw new StubServer.ApiError(409, "订单未支付");
                    if (i(k, "status") != 0) throw new StubServer.ApiError(409, "消费码已使用");
                    k.addProperty("status", 1);
                    boolean left = false;
                    for (JsonElement other : o.getAsJsonArray("keys")) left |= i(other.getAsJsonObject(), "status") == 0;
                    if (!left) o.addProperty("status", 15);
                    // answered as BargainOrderResource, whose shop (api.shop.Shop) reads the
                    // score as a whole number
                    JsonObject out = order(st, o), shop = out.getAsJsonObject("shop");
                    shop.addProperty("score", Math.round(shop.get("score").getAsDouble()));
                    return out;
                }
            }
            throw new StubServer.ApiError(404, "消费码不存在");
        });
    }

    private static JsonObject shop(Store st, StubServer.Req r, JsonObject sh) {
        JsonObject o = st.shop(sh);
        double[] at = location(r, false);
        if (at != null) o.addProperty("distance", distance(at, sh));
        JsonArray products = new JsonArray();
        for (JsonObject b : st.list("bargains")) if (s(sh, "id").equals(s(b, "shop_id"))) products.add(st.bargain(b, r.me()));
        o.add("shop_products", products);
        DiscountApi.addDiscount(st, r, o);
        return o;
    }

    /** The distinct values of a shop field over the shops that have deals, in first-seen order. */
    private static List<String> facet(Store st, String key) {
        List<String> out = new ArrayList<>();
        for (JsonObject b : st.list("bargains")) {
            String v = s(st.find("shops", "id", s(b, "shop_id")), key);
            if (v != null && !out.contains(v)) out.add(v);
        }
        return out;
    }

    /** The location query ("lon,lat"); required where the app always sends it. */
    static double[] location(StubServer.Req r, boolean required) {
        String raw = r.any("location");
        if (raw == null) {
            if (required) throw new StubServer.ApiError(422, "location is required");
            return null;
        }
        String[] parts = raw.split(",");
        try {
            if (parts.length != 2) throw new NumberFormatException();
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError(422, "location must be lon,lat");
        }
    }

    /** Great-circle distance from at to the shop, as "850m" or "3.2km". */
    static String distance(double[] at, JsonObject shop) {
        JsonArray loc = shop.getAsJsonArray("location");
        double lon1 = Math.toRadians(at[0]), lat1 = Math.toRadians(at[1]);
        double lon2 = Math.toRadians(loc.get(0).getAsDouble()), lat2 = Math.toRadians(loc.get(1).getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        double m = 2 * 6371000 * Math.asin(Math.sqrt(h));
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    private static JsonObject latestCarrot(Store st, String shopId) {
        JsonObject last = null;
        for (JsonObject c : st.list("carrots")) if (shopId.equals(s(c, "shop_id"))) last = c;
        return last;
    }

    private static int count(Store st, String role, String alias, int status) {
        int n = 0;
        for (JsonObject c : st.list("carrots")) if (alias.equals(s(c, role)) && i(c, "status") == status) n++;
        return n;
    }

    private static JsonObject total(int n) {
        JsonObject o = new JsonObject();
        o.addProperty("total", String.valueOf(n));
        return o;
    }

    /** CarrotMapResource, or CarrotListResource when full (status, cover, subject_alias). */
    private static JsonObject carrot(Store st, JsonObject c, double[] at, boolean full) {
        JsonObject sh = st.find("shops", "id", s(c, "shop_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(c, "id"));
        o.addProperty("shopId", i(sh, "id"));
        o.addProperty("name", s(sh, "name"));
        o.addProperty("address", s(sh, "address"));
        o.add("location", sh.get("location"));
        if (at != null) o.addProperty("distance", distance(at, sh));
        if (full) {
            o.addProperty("status", i(c, "status"));
            o.addProperty("cover", st.img(s(sh, "cover")));
            o.addProperty("subject_alias", s(c, "subject") == null ? "" : s(c, "subject"));
        }
        return o;
    }

    private static JsonObject blindBox(Store st, JsonObject b, double[] at) {
        JsonObject sh = st.find("shops", "id", s(b, "shop_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(b, "id"));
        o.addProperty("shopId", i(sh, "id"));
        o.addProperty("name", s(sh, "name"));
        o.addProperty("address", s(sh, "address"));
        o.add("location", sh.get("location"));
        if (at != null) o.addProperty("distance", distance(at, sh));
        JsonObject destination = new JsonObject();
        destination.addProperty("type", "shop-detail");
        destination.addProperty("data", i(sh, "id"));
        o.add("destination", destination);
        o.addProperty("has_referrer_times", false);
        o.addProperty("icon", st.img(s(b, "icon")));
        return o;
    }

    private static JsonObject ownOrder(Store st, StubServer.Req r, String number) {
        JsonObject o = st.get("orders", "number", number);
        if (!s(o, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(404, "orders not found: " + number);
        return o;
    }

    /**
     * POST v3/bargain-order (CreateOrderRequest as JSON): checks the product, stock, amount and
     * the price the client saw, then stores an unpaid order and answers the payment parameters.
     */
    private static Object createOrder(Store st, StubServer.Req r) {
        JsonObject u = r.needUser();
        JsonObject b = st.get("bargains", "id", r.need("product_id"));
        if (i(b, "status") != BARGAINING) throw new StubServer.ApiError(409, "商品当前不可购买");
        int amount = r.intParam("amount", 1);
        if (amount < 1 || amount > i(b, "stock")) throw new StubServer.ApiError(422, "库存不足");
        int unit = st.bargainNow(b, s(u, "alias"));
        if (r.intParam("total_price", -1) != unit * amount) throw new StubServer.ApiError(422, "价格已变化，请刷新后重试");
        String tel = AccountApi.tel(r.need("tel"));
        JsonObject o = new JsonObject();
        String number = "BO" + st.nextId();
        o.addProperty("number", number);
        o.addProperty("user", s(u, "alias"));
        o.addProperty("product_id", s(b, "id"));
        o.addProperty("shop_id", s(b, "shop_id"));
        o.addProperty("amount", amount);
        o.addProperty("unit_price", unit);
        o.addProperty("total_price", unit * amount);
        o.addProperty("tel", tel);
        o.addProperty("nickname", r.any("nickname"));
        o.addProperty("pay_type", r.intParam("pay_type", 0));
        o.addProperty("reserved_at", r.any("reserved_at"));
        o.addProperty("status", ORDER_UNPAID);
        o.addProperty("create_at", Store.now());
        st.add("orders", o);
        b.addProperty("stock", i(b, "stock") - amount);
        return payment(number, unit * amount);
    }

    /** The payment parameters of an order (OrderCreatedResource); nothing here completes a payment. */
    private static JsonObject payment(String number, int fen) {
        // These parameters only have the shape of real payment parameters. WeChat Pay issues the
        // prepayid from its own order call and computes the sign over the parameters with the
        // merchant key. Here, appid and partnerid are fixed text, prepayid is the order number,
        // and sign is the hex String hashCode of the number followed by the price. The Alipay app
        // SDK takes a signed order string, but the one built here holds only out_trade_no and
        // total_amount and is unsigned.
        JsonObject pay = new JsonObject();
        pay.addProperty("alipay_pay_param", "out_trade_no=" + number + "&total_amount=" + Store.price(fen).get("headless_display").getAsString());
        pay.addProperty("appid", "stub");
        pay.addProperty("partnerid", "stub");
        pay.addProperty("prepayid", number);
        pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("sign", Integer.toHexString((number + fen).hashCode()));
        return pay;
    }

    private static JsonObject ownWin(Store st, StubServer.Req r, String id) {
        JsonObject w = st.get("goblet_wins", "id", id);
        if (!s(w, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(404, "goblet_wins not found: " + id);
        return w;
    }

    /** An order as BargainOrderResource reads it. */
    private static JsonObject order(Store st, JsonObject o) {
        JsonObject b = st.find("bargains", "id", s(o, "product_id"));
        JsonObject sh = st.find("shops", "id", s(o, "shop_id"));
        JsonObject out = new JsonObject();
        out.addProperty("number", s(o, "number"));
        out.addProperty("product_id", s(o, "product_id"));
        out.addProperty("cover", st.img(s(b, "cover")));
        JsonObject price = new JsonObject();
        price.add("origin", Store.price(i(b, "origin") * i(o, "amount")));
        price.add("now", Store.price(i(o, "total_price")));
        price.add("delta", Store.price(i(b, "origin") * i(o, "amount") - i(o, "total_price")));
        out.add("price", price);
        out.addProperty("title", s(b, "title"));
        out.addProperty("name", s(sh, "name"));
        out.addProperty("status", i(o, "status"));
        out.add("shop", st.shop(sh));
        out.addProperty("tel", s(o, "tel"));
        out.add("keys", o.has("keys") ? o.get("keys").deepCopy() : new JsonArray());
        out.addProperty("content", s(b, "content"));
        out.addProperty("instruction", s(b, "content"));
        out.addProperty("create_at", s(o, "create_at"));
        out.addProperty("limit_date", s(b, "expire_at"));
        out.addProperty("limit_date_label", "有效期至");
        out.addProperty("is_reserve", s(o, "reserved_at") != null);
        out.addProperty("point_used", 0);
        // the coins a review of this consumption earns: one a yuan paid
        out.addProperty("coin", i(o, "total_price") / 100);
        return out;
    }
}
