/*
 * Backend stand-in (stubs/server), place search: stands in for the map service's place search
 * server, which the place search stand-in (stubs/lib, com.amap.api.services.poisearch.PoiSearch)
 * asks here. It answers from the seed's shops and places: those whose name, category or address
 * holds the keyword (blank: all), in the city whose code or name is asked (blank: any), within
 * radius metres of location ("lon,lat") nearest first when one is given, one page of them.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.s;

final class PlaceApi {
    private PlaceApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;
        srv.get("map/poi-search", r -> {
            String word = r.any("keywords");
            String city = r.any("city");
            double[] at = ShopApi.location(r, false);
            int radius = r.intParam("radius", 3000);
            List<JsonObject> found = new ArrayList<>();
            List<JsonObject> all = st.list("shops");
            all.addAll(st.list("places"));
            for (JsonObject p : all) {
                if (word != null && !(has(p, "name", word) || has(p, "category", word) || has(p, "address", word))) continue;
                JsonObject c = st.find("cities", "id", s(p, "city_id"));
                if (city != null && (c == null || !(city.equals(s(c, "code")) || s(c, "city_name_cn").startsWith(city)))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", p.has("amap_id") ? s(p, "amap_id") : s(p, "id"));
                o.addProperty("name", s(p, "name"));
                o.addProperty("address", s(p, "address"));
                o.addProperty("longitude", p.getAsJsonArray("location").get(0).getAsDouble());
                o.addProperty("latitude", p.getAsJsonArray("location").get(1).getAsDouble());
                if (at != null) {
                    long m = BloggerApi.metres(at, p);
                    if (m > radius) continue;
                    o.addProperty("distance", m);
                }
                found.add(o);
            }
            if (at != null) found.sort(Comparator.comparingLong(o -> o.get("distance").getAsLong()));
            return r.page(new ArrayList<JsonElement>(found));
        });
    }

    private static boolean has(JsonObject p, String key, String word) {
        String v = s(p, key);
        return v != null && v.contains(word);
    }
}
