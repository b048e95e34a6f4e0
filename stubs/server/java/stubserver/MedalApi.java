/*
 * Backend stand-in (stubs/server), medals: each kind of medal (seed "medals") has levels reached
 * at a number of the user's posts, received likes or followers; the user's medals of a kind
 * (MedalBean) and the highest level reached (level 0 before the first), which the medal pop-up
 * announces. Stands in for the app's API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.s;
import static stubserver.Store.set;

final class MedalApi {
    private MedalApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;
        srv.get("v1/user/medals", r -> {
            List<JsonElement> out = new ArrayList<>();
            out.addAll(levels(st, r));
            return out;
        });
        srv.get("v1/user/medal/level-up", r -> {
            List<JsonObject> all = levels(st, r);
            JsonObject reached = null;
            for (JsonObject m : all) if (m.get("achieved").getAsBoolean()) reached = m;
            if (reached != null) return reached;
            // none reached yet: the medal at level 0, which the pop-up shows without a level badge
            all.get(0).addProperty("level", 0);
            return all.get(0);
        });
    }

    /** The levels of the asked kind of medal as MedalBean, for the signed-in user. */
    private static List<JsonObject> levels(Store st, StubServer.Req r) {
        String me = s(r.needUser(), "alias");
        JsonObject kind = st.get("medals", "type", r.need("type"));
        int amount = amount(st, me, s(kind, "counts"));
        List<JsonObject> out = new ArrayList<>();
        int level = 0;
        for (JsonElement need : kind.getAsJsonArray("levels")) {
            JsonObject o = new JsonObject();
            o.addProperty("type", s(kind, "type"));
            o.addProperty("name", s(kind, "name"));
            o.addProperty("zh_name", s(kind, "zh_name"));
            o.addProperty("level", ++level);
            o.addProperty("need_amount", need.getAsInt());
            o.addProperty("achieve_amount", String.valueOf(amount));
            o.addProperty("achieved", amount >= need.getAsInt());
            o.add("achieve_time", null);
            o.addProperty("medal_url", st.img(s(kind, "medal_url")));
            o.addProperty("line_url", st.img(s(kind, "medal_url")));
            o.addProperty("color", s(kind, "color"));
            o.addProperty("background_color", s(kind, "background_color"));
            o.addProperty("content", s(kind, "content").replace("{n}", need.getAsString()));
            o.addProperty("tips", s(kind, "tips"));
            out.add(o);
        }
        return out;
    }

    private static int amount(Store st, String me, String counts) {
        int n = 0;
        if ("followers".equals(counts)) {
            for (Map.Entry<String, Set<String>> e : st.follows.entrySet()) if (e.getValue().contains(me)) n++;
            return n;
        }
        for (JsonObject sub : st.list("subjects"))
            if (me.equals(s(sub, "user"))) n += "likes".equals(counts) ? set(st.likes, s(sub, "alias")).size() : 1;
        return n;
    }
}
