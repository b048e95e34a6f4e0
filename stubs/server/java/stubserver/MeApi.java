/*
 * Backend stand-in (stubs/server), the user's own pages: interest themes, the categories of a
 * user's posts, the pinned ("max recommend") post, discount codes and
 * the publish screen's labels. Stands in for the app's API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.i;
import static stubserver.Store.s;

final class MeApi {
    private MeApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.get("v2/recommend/user/themes", r -> {
            JsonObject u = r.needUser();
            String chosen = u.has("themes") ? u.get("themes").toString() : "[]";
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : st.list("themes")) {
                JsonObject o = t.deepCopy();
                o.addProperty("selected", chosen.contains("\"" + s(t, "id") + "\""));
                out.add(o);
            }
            return out;
        });
        srv.post("v2/theme/choose", r -> {
            JsonObject u = r.needUser();
            JsonArray themes = new JsonArray();
            for (String id : r.all("themes")) themes.add(s(st.get("themes", "id", id), "id"));
            if (themes.size() == 0) throw new StubServer.ApiError(422, "请至少选择一个兴趣");
            u.add("themes", themes);
            return null;
        });

        // A user's posts counted by topic (SubjectCategoryBean), the topics with most posts first.
        srv.get("v1/user/subject/categories", r -> {
            String alias = s(st.get("users", "alias", r.need("user_alias")), "alias");
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject s : st.list("subjects")) {
                if (!alias.equals(s(s, "user")) || !s.has("topics")) continue;
                for (JsonElement t : s.getAsJsonArray("topics")) counts.merge(t.getAsString(), 1, Integer::sum);
            }
            List<JsonElement> out = new ArrayList<>();
            counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("content", s(st.find("topics", "id", e.getKey()), "tag"));
                o.addProperty("amount", e.getValue());
                out.add(o);
            });
            return out;
        });

        // One pinned post per user: pinning another one unpins the last.
        srv.post("v3/subject/max-recommend", r -> {
            JsonObject s = ownSubject(st, r, r.need("id"));
            for (JsonObject other : st.list("subjects")) if (s(s, "user").equals(s(other, "user"))) other.remove("max_recommend");
            s.addProperty("max_recommend", 1);
            return null;
        });
        srv.delete("v3/subject/max-recommend/{id}", r -> {
            ownSubject(st, r, r.var("id")).remove("max_recommend");
            return null;
        });

        // A discount code of a flash-sale product (DiscountCodeResource): fail with a message when unknown.
        srv.post("v3/bargain-discount-code/verify", r -> {
            JsonObject p = st.get("lucky_products", "id", r.need("product_id"));
            String code = r.need("discount_code");
            JsonObject coupons = p.has("coupons") ? p.getAsJsonObject("coupons") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("result", coupons.has(code) ? "success" : "fail");
            o.addProperty("message", coupons.has(code) ? "优惠码可用" : "优惠码无效");
            if (coupons.has(code)) o.addProperty("discount", coupons.get(code).getAsFloat());
            else o.add("discount", null);
            return o;
        });

        // The publish screen's labels (TagsBean): the shop categories, each with its shops.
        srv.get("v3/subject-category", r -> {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject sh : st.list("shops")) {
                JsonArray shops = byCategory.computeIfAbsent(s(sh, "category"), k -> new JsonArray());
                JsonObject d = new JsonObject();
                d.addProperty("id", s(sh, "id"));
                d.addProperty("category_id", String.valueOf(byCategory.size()));
                d.addProperty("type", 0);
                d.addProperty("content", s(sh, "name"));
                shops.add(d);
            }
            List<JsonElement> out = new ArrayList<>();
            int n = 0;
            for (Map.Entry<String, JsonArray> e : byCategory.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("id", String.valueOf(++n));
                t.addProperty("title", e.getKey());
                t.addProperty("content", e.getKey());
                t.add("sub_categories", e.getValue());
                t.add("detail", e.getValue());
                out.add(t);
            }
            return out;
        });
    }

    private static JsonObject ownSubject(Store st, StubServer.Req r, String id) {
        JsonObject s = st.find("subjects", "alias", id);
        if (s == null) s = st.get("subjects", "alias", "s" + id);
        if (!s(s, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(403, "只能置顶自己的日记");
        return s;
    }
}
