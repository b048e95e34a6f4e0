/*
 * Backend stand-in (stubs/server), the blogger ("marauders") map: the bloggers to follow, the
 * followed bloggers the map shows, the shops they posted about near a point (MapMarkerBean), the
 * user's bookmarked shops and footprints; and the map geocoder the app asks for a city's centre
 * (GET geocoder, answered bare, not in the envelope). Stands in for the app's API host and the
 * geocoder host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.s;
import static stubserver.Store.set;

final class BloggerApi {
    /** How far from the asked point the map looks for the followed bloggers' shops. */
    private static final double MAP_RADIUS_M = 30000;

    private BloggerApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;
        // user -> the followed bloggers chosen for the map, in their priority order
        Map<String, List<String>> chosen = new HashMap<>();
        // user -> "shopId/subjectAlias" of the shops bookmarked on the map
        Map<String, Set<String>> shopBookmarks = new HashMap<>();
        if (st.root.has("map_shop_bookmarks"))
            for (JsonElement e : st.root.getAsJsonArray("map_shop_bookmarks")) {
                JsonArray p = e.getAsJsonArray();
                set(shopBookmarks, p.get(0).getAsString()).add(p.get(1).getAsString() + "/" + p.get(2).getAsString());
            }

        srv.get("v3/marauders-map/bloggers/popular", r -> bloggers(st, r, false));
        srv.get("v3/blogger/recommend/more", r -> bloggers(st, r, true));
        srv.get("v3/marauders-map/bloggers/followed", r -> {
            String me = s(r.needUser(), "alias");
            List<String> picked = chosen.getOrDefault(me, new ArrayList<>());
            List<JsonElement> out = new ArrayList<>();
            for (String f : set(st.follows, me)) {
                JsonObject u = blogger(st, f, me);
                u.addProperty("selected_index", picked.indexOf(f) + 1);
                out.add(u);
            }
            return r.page(out);
        });
        srv.post("v3/marauders-map/bloggers/followed/selected", r -> {
            String me = s(r.needUser(), "alias");
            JsonArray data = r.json != null && r.json.isJsonObject() && r.json.getAsJsonObject().has("data")
                    ? r.json.getAsJsonObject().getAsJsonArray("data") : new JsonArray();
            Map<Integer, String> byPriority = new java.util.TreeMap<>();
            for (JsonElement e : data) {
                String id = s(e.getAsJsonObject(), "user_id");
                if (!set(st.follows, me).contains(id)) throw new StubServer.ApiError(422, "只能选择关注的博主");
                byPriority.put(e.getAsJsonObject().get("priority").getAsInt(), id);
            }
            if (byPriority.isEmpty()) throw new StubServer.ApiError(422, "请选择关注的博主后查看");
            chosen.put(me, new ArrayList<>(byPriority.values()));
            return null;
        });
        srv.get("v3/marauders-map/bloggers/subjects", r -> articles(st, r));
        srv.get("v3/blogger/recommend/subjects", r -> articles(st, r));

        // The shops near the point that the chosen (else all) followed bloggers posted about.
        srv.get("v3/marauders-map/bloggers-map/index", r -> {
            String me = s(r.needUser(), "alias");
            double[] at = ShopApi.location(r, true);
            Set<String> bloggers = new LinkedHashSet<>(chosen.getOrDefault(me, new ArrayList<>()));
            bloggers.retainAll(set(st.follows, me));
            if (bloggers.isEmpty()) bloggers = set(st.follows, me);
            Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
            for (JsonObject sub : st.list("subjects"))
                if (bloggers.contains(s(sub, "user")) && s(sub, "shop_id") != null)
                    byShop.computeIfAbsent(s(sub, "shop_id"), k -> new ArrayList<>()).add(sub);
            return markers(st, at, byShop, me, MAP_RADIUS_M, false);
        });
        srv.get("v3/marauders-map/bloggers-map/subjects", r -> {
            String me = r.me();
            String shop = s(st.get("shops", "id", r.need("shop_id")), "id");
            List<String> shown = java.util.Arrays.asList(r.any("exists_ids") == null ? new String[0] : r.any("exists_ids").split(","));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject sub : st.list("subjects"))
                if (shop.equals(s(sub, "shop_id")) && !shown.contains(s(sub, "alias"))) out.add(mapSubject(st, sub, me));
            return r.page(out);
        });

        srv.get("v3/marauders-map/user/bookmarks", r -> {
            String me = s(r.needUser(), "alias");
            Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
            for (String b : set(shopBookmarks, me)) {
                String[] p = b.split("/");
                JsonObject sub = st.find("subjects", "alias", p[1]);
                byShop.computeIfAbsent(p[0], k -> new ArrayList<>());
                if (sub != null) byShop.get(p[0]).add(sub);
            }
            return markers(st, ShopApi.location(r, true), byShop, me, Double.MAX_VALUE, true);
        });
        srv.post("v3/marauders-map/bookmark-shop", r -> {
            String me = s(r.needUser(), "alias");
            String shop = s(st.get("shops", "id", r.need("shop_id")), "id");
            JsonObject sub = st.get("subjects", "alias", r.need("subject_id"));
            if (!shop.equals(s(sub, "shop_id"))) throw new StubServer.ApiError(422, "日记不属于这家店");
            Set<String> mine = set(shopBookmarks, me);
            boolean had = mine.removeIf(b -> b.startsWith(shop + "/"));
            if (!had) mine.add(shop + "/" + s(sub, "alias"));
            JsonObject o = new JsonObject();
            o.addProperty("bookmarked", !had);
            return o;
        });
        srv.get("v3/marauders-map/user/footprints", r -> {
            String me = r.me();
            String alias = r.any("user_alias") != null ? s(st.get("users", "alias", r.any("user_alias")), "alias") : s(r.needUser(), "alias");
            Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
            for (JsonObject sub : st.list("subjects"))
                if (alias.equals(s(sub, "user")) && s(sub, "shop_id") != null)
                    byShop.computeIfAbsent(s(sub, "shop_id"), k -> new ArrayList<>()).add(sub);
            return markers(st, ShopApi.location(r, true), byShop, me, Double.MAX_VALUE, false);
        });

        // The geocoder (LocationResultBean): status 0 and the place, or a non-zero status.
        srv.get("geocoder", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", 1);
            if (st.root.has("geocoder"))
                for (JsonElement e : st.root.getAsJsonArray("geocoder")) {
                    JsonObject g = e.getAsJsonObject();
                    if (!s(g, "city").equals(r.any("city")) || !s(g, "address").equals(r.any("address"))) continue;
                    JsonObject location = new JsonObject();
                    location.add("lng", g.getAsJsonArray("location").get(0));
                    location.add("lat", g.getAsJsonArray("location").get(1));
                    JsonObject result = new JsonObject();
                    result.add("location", location);
                    o.addProperty("status", 0);
                    o.add("result", result);
                }
            return new StubServer.Raw("application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /**
     * Bloggers (users with posts about shops) other than the viewer, most followed first; only those
     * the viewer does not follow when notFollowed. The envelope's can_enter_map tells whether the
     * viewer follows anyone, which the map needs.
     */
    private static Object bloggers(Store st, StubServer.Req r, boolean notFollowed) {
        String me = s(r.needUser(), "alias");
        boolean withSubjects = r.intParam("with_subjects", 0) == 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.list("users")) {
            String alias = s(u, "alias");
            if (alias.equals(me) || shopsOf(st, alias).isEmpty() || notFollowed && set(st.follows, me).contains(alias)) continue;
            JsonObject o = blogger(st, alias, me);
            if (withSubjects) o.add("subjects", articlesOf(st, alias));
            out.add(o);
        }
        out.sort((a, b) -> b.get("follower_count").getAsInt() - a.get("follower_count").getAsInt());
        r.extra("can_enter_map", new com.google.gson.JsonPrimitive(!set(st.follows, me).isEmpty()));
        return r.page(out);
    }

    private static JsonObject blogger(Store st, String alias, String viewer) {
        JsonObject o = st.user(alias, viewer);
        o.addProperty("footprints", "足迹 " + shopsOf(st, alias).size() + " 家店");
        return o;
    }

    private static Set<String> shopsOf(Store st, String alias) {
        Set<String> shops = new LinkedHashSet<>();
        for (JsonObject sub : st.list("subjects"))
            if (alias.equals(s(sub, "user")) && s(sub, "shop_id") != null) shops.add(s(sub, "shop_id"));
        return shops;
    }

    /** A blogger's posts about shops as UserArticleBean, a page of them. */
    private static Object articles(Store st, StubServer.Req r) {
        String alias = s(st.get("users", "alias", r.need("user_id")), "alias");
        List<JsonElement> out = new ArrayList<>();
        articlesOf(st, alias).forEach(out::add);
        return r.page(out);
    }

    private static JsonArray articlesOf(Store st, String alias) {
        JsonArray out = new JsonArray();
        for (JsonObject sub : st.list("subjects")) {
            JsonObject shop = st.find("shops", "id", s(sub, "shop_id"));
            if (!alias.equals(s(sub, "user")) || shop == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("subject_alias", s(sub, "alias"));
            o.addProperty("shop_id", s(shop, "id"));
            o.addProperty("shop_name", s(shop, "name"));
            o.addProperty("shop_address", s(shop, "address"));
            JsonArray images = sub.has("images") ? sub.getAsJsonArray("images") : new JsonArray();
            o.add("subject_cover", images.size() > 0 ? st.media(images.get(0).getAsString(), 0) : null);
            out.add(o);
        }
        return out;
    }

    /** The shops as MapMarkerBean, nearest first, those within radius metres of at. */
    private static List<JsonObject> markers(Store st, double[] at, Map<String, List<JsonObject>> byShop, String viewer,
                                            double radius, boolean bookmarked) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
            JsonObject sh = st.find("shops", "id", e.getKey());
            if (sh == null) continue;
            long metres = metres(at, sh);
            if (metres > radius) continue;
            JsonObject o = new JsonObject();
            JsonObject icons = st.root.getAsJsonObject("map_marker_icons"), icon = new JsonObject();
            icon.addProperty("icon", st.img(s(icons, "icon")));
            icon.addProperty("selected", st.img(s(icons, "selected")));
            o.add("shop_category_icon", icon);
            o.addProperty("shop_id", s(sh, "id"));
            o.addProperty("shop_name", s(sh, "name"));
            o.addProperty("shop_address", s(sh, "address"));
            o.addProperty("shop_price", s(sh, "price") == null ? null : s(sh, "price").replaceAll("[^0-9.]", ""));
            o.addProperty("shop_category", s(sh, "category"));
            o.addProperty("shop_distance", ShopApi.distance(at, sh));
            o.addProperty("shop_distance_num", metres);
            o.add("shop_location", sh.get("location"));
            o.add("shop_tels", sh.get("tels"));
            o.addProperty("bookmarked", bookmarked);
            JsonArray subjects = new JsonArray();
            for (JsonObject sub : e.getValue()) subjects.add(mapSubject(st, sub, viewer));
            o.add("subjects", subjects);
            out.add(o);
        }
        out.sort((a, b) -> Long.compare(a.get("shop_distance_num").getAsLong(), b.get("shop_distance_num").getAsLong()));
        return out;
    }

    static long metres(double[] at, JsonObject shop) {
        JsonArray loc = shop.getAsJsonArray("location");
        double lon1 = Math.toRadians(at[0]), lat1 = Math.toRadians(at[1]);
        double lon2 = Math.toRadians(loc.get(0).getAsDouble()), lat2 = Math.toRadians(loc.get(1).getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon2 - lon1) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    /** A post as MapSubjectBean reads it. */
    private static JsonObject mapSubject(Store st, JsonObject sub, String viewer) {
        JsonObject o = new JsonObject();
        String alias = s(sub, "alias");
        o.addProperty("subject_id", alias);
        o.addProperty("subject_alias", alias);
        o.addProperty("subject_title", s(sub, "title"));
        o.addProperty("subject_body", s(sub, "body"));
        o.addProperty("subject_created_at", s(sub, "created_at"));
        JsonArray images = new JsonArray();
        JsonArray paths = sub.has("images") ? sub.getAsJsonArray("images") : new JsonArray();
        for (int n = 0; n < paths.size(); n++) {
            JsonObject m = st.media(paths.get(n).getAsString(), n);
            m.addProperty("priority", n + 1);
            images.add(m);
        }
        o.add("images", images);
        if (sub.has("video")) {
            JsonObject v = st.media(s(sub, "video"), 0);
            v.addProperty("cover", images.size() > 0 ? images.get(0).getAsJsonObject().get("url").getAsString() : null);
            o.add("video", v);
        }
        JsonObject u = st.find("users", "alias", s(sub, "user"));
        o.addProperty("user_id", s(u, "alias"));
        o.addProperty("user_name", s(u, "name"));
        o.addProperty("user_avt", st.img(s(u, "avt")));
        o.addProperty("user_bookmarked", viewer != null && set(st.bookmarks, alias).contains(viewer));
        return o;
    }
}
