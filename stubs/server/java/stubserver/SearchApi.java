/*
 * Backend stand-in (stubs/server), search area of the newer client (SearchService, read by Moshi):
 * the result sections of GET v4/search?type=all|shop, the paged users of type=user, and the paged
 * tabs v4/search/shop, v4/search/bargain and v4/search/subject; and the tab titles of the older
 * result screen, v3/search-label. Stands in for the app's API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.i;
import static stubserver.Store.s;
import static stubserver.Store.set;

final class SearchApi {
    private SearchApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.get("v4/search", r -> {
            String q = r.need("q");
            String type = r.any("type") == null ? "all" : r.any("type");
            List<JsonElement> sections = new ArrayList<>();
            switch (type) {
                case "all": {
                    JsonArray tags = new JsonArray();
                    for (JsonObject t : st.list("topics")) {
                        if (!s(t, "tag").contains(q)) continue;
                        JsonObject tag = new JsonObject();
                        tag.addProperty("title", "#" + s(t, "tag"));
                        tag.add("action", navigate("hot-topic-detail", i(t, "id")));
                        tags.add(tag);
                    }
                    if (tags.size() > 0) sections.add(section("Topic", "data", tags));
                    for (JsonObject sh : shops(st, q)) {
                        JsonObject o = section("Shop", "cover", new com.google.gson.JsonPrimitive(st.img(s(sh, "cover"))));
                        o.addProperty("title", s(sh, "name"));
                        o.addProperty("subtitle1", s(sh, "category") + " 人均 ¥" + s(sh, "price"));
                        o.addProperty("subtitle2", s(sh, "address"));
                        o.addProperty("right_text", s(sh, "region"));
                        o.add("button", button("进店", navigate("shop-detail", i(sh, "id"))));
                        sections.add(o);
                        break;
                    }
                    JsonArray sorts = new JsonArray();
                    sorts.add(button("综合", sort("DEFAULT")));
                    sorts.add(button("最热", sort("HOT")));
                    sorts.add(button("最新", sort("LATEST")));
                    sections.add(toolbar(sorts, section("SubjectCards", "payload", new com.google.gson.JsonPrimitive(q))));
                    return sections;
                }
                case "shop": {
                    JsonArray tabs = new JsonArray();
                    tabs.add(button("店铺", replace(section("ShopList", "payload", new com.google.gson.JsonPrimitive(q)))));
                    tabs.add(button("特价", replace(section("BargainList", "payload", new com.google.gson.JsonPrimitive(q)))));
                    sections.add(toolbar(tabs, section("ShopList", "payload", new com.google.gson.JsonPrimitive(q))));
                    return sections;
                }
                case "user": {
                    String me = r.me();
                    List<JsonElement> users = new ArrayList<>();
                    for (JsonObject u : st.list("users")) {
                        if (!s(u, "name").toLowerCase().contains(q.toLowerCase())) continue;
                        String alias = s(u, "alias"), state = st.followStatus(me, alias);
                        JsonObject o = new JsonObject();
                        o.addProperty("alias", alias);
                        o.addProperty("avt", st.img(s(u, "avt")));
                        o.addProperty("title", s(u, "name"));
                        o.addProperty("subtitle", s(u, "about") == null ? "" : s(u, "about"));
                        JsonObject follow = new JsonObject();
                        follow.addProperty("text", "FALSE".equals(state) ? "关注" : "MUTUAL".equals(state) ? "互相关注" : "已关注");
                        follow.addProperty("state", state);
                        JsonObject payload = new JsonObject();
                        payload.addProperty("alias", alias);
                        JsonObject action = new JsonObject();
                        action.addProperty("type", "FALSE".equals(state) ? "Follow" : "Unfollow");
                        action.add("payload", payload);
                        follow.add("action", alias.equals(me) ? null : action);
                        o.add("button", follow);
                        o.add("action", navigate("user-detail", alias));
                        users.add(o);
                    }
                    return r.page(users);
                }
                default:
                    throw new StubServer.ApiError(422, "unknown search type: " + type);
            }
        });

        // SearchLabelBean: one title a tab; an empty title leaves its tab out.
        srv.get("v3/search-label", r -> st.root.get("search_labels"));

        srv.get("v4/search/shop", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject sh : shops(st, r.need("q"))) {
                JsonObject o = new JsonObject();
                o.addProperty("title", s(sh, "name"));
                o.addProperty("subtitle", s(sh, "address"));
                o.addProperty("right_text", s(sh, "region"));
                JsonArray labels = new JsonArray();
                labels.add(s(sh, "category"));
                labels.add("人均 ¥" + s(sh, "price"));
                o.add("labels", labels);
                o.addProperty("cover", st.img(s(sh, "cover")));
                o.add("cover_label", null);
                o.add("action", navigate("shop-detail", i(sh, "id")));
                out.add(o);
            }
            return r.page(out);
        });

        srv.get("v4/search/bargain", r -> {
            String q = r.need("q");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject b : st.list("bargains"))
                if ((s(b, "title") + s(st.find("shops", "id", s(b, "shop_id")), "name")).contains(q)) out.add(st.bargain(b, r.me()));
            return r.page(out);
        });

        // Cards after current_alias (the last one the client holds), in the order _sort asks for.
        srv.get("v4/search/subject", r -> {
            String q = r.need("q").toLowerCase();
            String sort = r.any("_sort") == null ? "DEFAULT" : r.any("_sort");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject s : st.list("subjects")) {
                if (!(s(s, "title") + " " + s(s, "body")).toLowerCase().contains(q)) continue;
                if ("VIDEO".equals(sort) && !s.has("video")) continue;
                found.add(s);
            }
            Comparator<JsonObject> newest = Comparator.comparing((JsonObject s) -> s(s, "created_at")).reversed();
            if ("HOT".equals(sort)) found.sort(Comparator.comparing((JsonObject s) -> -set(st.likes, s(s, "alias")).size()).thenComparing(newest));
            else found.sort(newest);
            String after = r.any("current_alias");
            List<JsonElement> out = new ArrayList<>();
            boolean take = after == null;
            for (JsonObject s : found) {
                if (take) out.add(card(st, s, r.me()));
                else take = s(s, "alias").equals(after);
            }
            if (!take) throw new StubServer.ApiError(404, "subjects not found: " + after);
            return r.page(out);
        });
    }

    private static List<JsonObject> shops(Store st, String q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sh : st.list("shops")) if ((s(sh, "name") + s(sh, "address") + s(sh, "category")).contains(q)) out.add(sh);
        return out;
    }

    /** A post as SubjectListResource reads it. */
    private static JsonObject card(Store st, JsonObject s, String viewer) {
        JsonObject full = st.subject(s, viewer), o = new JsonObject();
        String alias = s(s, "alias");
        o.addProperty("id", Integer.parseInt(alias.replaceAll("\\D", "")));
        o.addProperty("category_id", 0);
        for (String k : new String[]{"title", "body", "alias", "created_at", "share_count", "like_count", "user_liked", "user_bookmarked", "video", "moods"})
            o.add(k, full.get(k));
        o.addProperty("status", 1);
        o.addProperty("view_count", i(s, "views"));
        o.addProperty("city_id", i(s, "city_id"));
        o.add("featured_at", null);
        o.addProperty("official_bookmark", false);
        JsonObject shop = st.find("shops", "id", s(s, "shop_id"));
        o.add("shop_id", shop == null ? null : new com.google.gson.JsonPrimitive(i(shop, "id")));
        o.addProperty("shop_name", shop == null ? "" : s(shop, "name"));
        o.addProperty("max_recommend", i(s, "max_recommend"));
        o.addProperty("has_poi", shop != null);
        JsonObject user = full.getAsJsonObject("user"), u = new JsonObject();
        for (String k : new String[]{"user_avt", "user_alias", "user_name_display"}) u.add(k, user.get(k));
        o.add("user", u);
        o.add("distance", null);
        JsonArray images = new JsonArray();
        for (JsonElement m : full.getAsJsonArray("images")) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"url", "width", "height", "alias", "type"}) a.add(k, m.getAsJsonObject().get(k));
            images.add(a);
        }
        o.add("images", images);
        JsonArray tags = new JsonArray();
        for (JsonElement t : full.getAsJsonArray("hashtags")) {
            JsonObject h = new JsonObject();
            h.addProperty("tag", s(t.getAsJsonObject(), "tag"));
            h.addProperty("last", "");
            h.addProperty("alias", s(t.getAsJsonObject(), "alias") == null ? s(t.getAsJsonObject(), "id") : s(t.getAsJsonObject(), "alias"));
            h.addProperty("index", 0);
            tags.add(h);
        }
        o.add("hashtags", tags);
        o.add("user_mentions", new JsonArray());
        o.add("promotion", new JsonArray());
        return o;
    }

    private static JsonObject section(String type, String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add(key, value);
        return o;
    }

    private static JsonObject toolbar(JsonArray left, JsonObject content) {
        JsonObject o = section("SortFilterToolbar", "left", left);
        o.add("right", new JsonArray());
        o.add("content", content);
        o.addProperty("hasMoreFilters", false);
        return o;
    }

    private static JsonObject button(String text, JsonObject action) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.add("action", action);
        return o;
    }

    private static JsonObject navigate(String destination, Object data) {
        JsonObject dest = new JsonObject();
        dest.addProperty("type", destination);
        if (data instanceof Number) dest.addProperty("data", (Number) data);
        else dest.addProperty("data", String.valueOf(data));
        return section("Navigate", "dest", dest);
    }

    private static JsonObject sort(String by) {
        return section("ApplySort", "payload", new com.google.gson.JsonPrimitive("_sort=" + by));
    }

    private static JsonObject replace(JsonObject content) {
        return section("ReplaceContent", "content", content);
    }
}
