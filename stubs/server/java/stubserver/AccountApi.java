/*
 * Backend stand-in (stubs/server), account area: start pages and agreement, SMS codes, sign-in
 * and account binding, invite texts, the points a voucher may take, cities, user detail, profile and settings edits, feedback and help, and the
 * message inbox. Stands in for the app's API host; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.Store.i;
import static stubserver.Store.s;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        srv.get("v3/startpages", r -> {
            List<JsonObject> pages = st.list("startpages");
            if (pages.isEmpty()) return null;
            JsonObject p = pages.get(0).deepCopy();
            p.addProperty("image_url", st.img(s(p, "image_url")));
            p.addProperty("cover", st.img(s(p, "cover")));
            return p;
        });
        srv.get("v3/agreement/version", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("agreement_version", st.root.get("agreement_version").getAsLong());
            return o;
        });

        srv.post("v0/sms/send_verification", r -> {
            String tel = tel(r.need("user_tel", "tel", "code_tel", "phone"));
            st.issueSms(tel);
            return null;
        });
        srv.post("v3/user/login", r -> login(st, r));
        srv.post("v0/phone", r -> {
            String tel = tel(r.need("user_tel", "tel"));
            JsonObject u = st.find("users", "tel", tel);
            return phone(u, tel);
        });
        srv.post("v0/user/{tel}/password/forget", r -> {
            String tel = tel(r.var("tel"));
            JsonObject u = st.get("users", "tel", tel);
            checkSms(st, tel, r.need("verification_code", "code", "code_verify", "verify_code"));
            String password = r.need("user_password", "password", "new_password");
            if (password.length() < 6) throw new StubServer.ApiError(422, "密码至少 6 位");
            u.addProperty("password", password);
            st.dropTokens(s(u, "alias"));
            return null;
        });

        srv.get("v3/user/accounts", r -> st.user(r.needUser(), r.me()));
        srv.post("v3/user/bind-account", r -> bindAccount(st, r));
        srv.post("v3/change-bind", r -> bindAccount(st, r));
        srv.get("v1/tel/bind", r -> phone(r.needUser(), s(r.needUser(), "tel")));
        srv.post("v1/tel/bind", r -> {
            JsonObject u = r.needUser();
            String tel = tel(r.need("user_tel", "tel", "code_tel"));
            checkSms(st, tel, r.need("verification_code", "code_verify", "code", "verify_code"));
            JsonObject owner = st.find("users", "tel", tel);
            if (owner != null && owner != u) throw new StubServer.ApiError(201, "该手机号已绑定其他账号");
            u.addProperty("tel", tel);
            u.addProperty("zone", zone(r.any("user_tel_zone", "zone")));
            return null;
        });
        srv.post("v3/invite-code/bind", r -> {
            JsonObject u = r.needUser();
            JsonObject inviter = st.find("users", "alias", r.need("invite_code", "code"));
            if (inviter == null || inviter == u) throw new StubServer.ApiError(422, "邀请码无效");
            u.addProperty("invited_by", s(inviter, "alias"));
            return null;
        });

        // The texts the invite page shares, with the signed-in user's invite code (their alias).
        srv.get("v3/invite-code/share", r -> {
            String code = s(r.needUser(), "alias");
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> t : st.root.getAsJsonObject("invite_share").entrySet())
                o.addProperty(t.getKey(), t.getValue().getAsString().replace("{code}", code));
            return o;
        });

        srv.get("v1/cities", r -> {
            Map<String, String> map = new LinkedHashMap<>();
            for (JsonObject c : st.list("cities")) map.put(s(c, "id"), s(c, "city_name_en"));
            return map;
        });
        srv.get("v3/navs", r -> {
            String name = r.any("city_name");
            if (name != null && findCity(st, name) == null) throw new StubServer.ApiError(422, "unknown city: " + name);
            return st.root.get("navs");
        });
        srv.get("v0/city", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject c : st.list("cities")) groups.computeIfAbsent(s(c, "group"), g -> new JsonArray()).add(st.city(c));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("group", g.getKey());
                o.add("content", g.getValue());
                out.add(o);
            }
            return out;
        });
        srv.get("v3/subject/cities", r -> {
            JsonObject current = st.find("cities", "id", r.any("selected_id", "city_id"));
            if (r.any("city_name") != null) current = findCity(st, r.any("city_name"));
            JsonObject o = new JsonObject();
            o.add("current_city", st.city(current != null ? current : st.list("cities").get(0)));
            JsonArray all = new JsonArray();
            for (JsonObject c : st.list("cities")) all.add(st.city(c));
            o.add("cities", all);
            return o;
        });
        srv.post("v3/jpush-id", r -> {
            r.needUser().addProperty("jpush_id", r.need("jpush_registration_id"));
            return null;
        });

        srv.get("v1/user_detail", r -> {
            String alias = r.any("user_alias", "alias");
            JsonObject u = alias == null ? r.needUser() : st.get("users", "alias", alias);
            JsonObject o = st.user(u, r.me());
            o.add("jopal", jopal(st, u));
            return o;
        });
        srv.get("v3/user-settings", r -> settings(r.needUser()));
        srv.post("v3/user-settings", r -> {
            JsonObject u = r.needUser();
            String v = r.need("personalized_recommender");
            u.addProperty("personalized_recommender", "true".equals(v) || "1".equals(v));
            return null;
        });
        StubServer.Handler profile = r -> {
            JsonObject u = self(r);
            JsonObject o = st.user(u, r.me());
            o.add("jopal", jopal(st, u));
            return o;
        };
        srv.get("v1/jopal/{tel}", profile);
        srv.post("v1/jopal/{tel}", r -> {
            JsonObject u = self(r);
            boolean changed = false;
            for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                if (!f.getKey().equals("user_avt") && !f.getKey().equals("user_cover")) continue;
                String name = "files/" + s(u, "alias") + "-" + f.getKey() + "-" + st.nextId() + ".jpg";
                st.files.put(name, f.getValue());
                u.addProperty(f.getKey().equals("user_avt") ? "avt" : "cover", name);
                changed = true;
            }
            String city = r.param("jopal_city_id");
            // An empty city (none chosen) leaves the city as it is.
            if (city != null && !city.isEmpty()) {
                st.get("cities", "id", city);
                u.addProperty("city_id", Integer.parseInt(city));
                changed = true;
            }
            if (r.param("user_gender") != null) {
                int gender = r.intParam("user_gender", 0);
                if (gender < 0 || gender > 2) throw new StubServer.ApiError(422, "user_gender must be 0, 1 or 2");
                u.addProperty("gender", gender);
                changed = true;
            }
            String name = r.param("user_real_name");
            if (name != null) {
                if (name.trim().isEmpty() || name.length() > 20) throw new StubServer.ApiError(422, "昵称须为 1 到 20 个字");
                u.addProperty("name", name.trim());
                changed = true;
            }
            if (r.param("jopal_about") != null) {
                u.addProperty("about", r.param("jopal_about"));
                changed = true;
            }
            if (!changed) throw new StubServer.ApiError(422, "nothing to update");
            return profile.handle(r);
        });
        srv.post("v3/daily-check-in", r -> {
            JsonObject u = r.needUser();
            String today = Store.now().substring(0, 10);
            if (!today.equals(s(u, "signed_on"))) {
                u.addProperty("signed_on", today);
                u.addProperty("point", i(u, "point") + 5);
            }
            JsonObject o = st.user(u, r.me());
            o.addProperty("is_sign", true);
            return o;
        });

        // The points the signed-in user may take off a voucher (a point takes one fen off), as
        // IntegralBean and BargainPointBean read them (here, as ShopApi's v3/bargain-order/{id} would
        // take the path otherwise).
        srv.get("v3/bargain-order/points", r -> {
            JsonObject u = r.needUser();
            JsonObject c = st.get("coupons", "id", r.need("product_id"));
            int fen = ("1001".equals(r.any("tag")) ? i(c, "group_price") : i(c, "price")) * 100;
            int usable = Math.min(i(u, "point"), fen);
            JsonObject o = new JsonObject();
            o.addProperty("total_points", i(u, "point"));
            o.addProperty("usable_points", usable);
            o.addProperty("point_display", "可用 " + usable + " 积分抵扣 ¥" + Store.price(usable).get("headless_display").getAsString());
            return o;
        });
        srv.get("v3/customer-server-phone", r -> {
            JsonObject o = new JsonObject();
            String tel = st.root.get("customer_service_phone").getAsString();
            o.addProperty("display_text", "客服电话 " + tel);
            JsonArray tels = new JsonArray();
            tels.add(tel);
            o.add("tel", tels);
            o.addProperty("is_online", 1);
            JsonArray im = new JsonArray();
            JsonObject contact = new JsonObject();
            contact.addProperty("sender_id", 1);
            contact.addProperty("name", "在线客服");
            im.add(contact);
            o.add("im_contacts", im);
            return o;
        });
        srv.post("v2/feedback", r -> {
            JsonObject u = r.needUser();
            String body = r.need("body", "content");
            JsonObject f = new JsonObject();
            f.addProperty("alias", "f" + st.nextId());
            f.addProperty("user", s(u, "alias"));
            f.addProperty("body", body);
            f.addProperty("contact_way", r.any("contact_way") == null ? "" : r.any("contact_way"));
            JsonArray images = new JsonArray();
            for (String image : r.all("images")) images.add(image);
            f.add("images", images);
            f.addProperty("status", 0);
            f.addProperty("created_at", Store.now());
            st.add("feedback", f);
            return null;
        });
        srv.get("v2/feedback", r -> {
            String me = s(r.needUser(), "alias");
            String replied = r.param("is_replied");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject f : st.list("feedback")) {
                if (!me.equals(s(f, "user"))) continue;
                boolean hasReply = f.has("reply");
                if (replied != null && !replied.isEmpty() && hasReply != "1".equals(replied)) continue;
                JsonObject o = f.deepCopy();
                o.addProperty("user_avt", st.img(s(r.needUser(), "avt")));
                JsonArray images = new JsonArray();
                for (JsonElement image : f.getAsJsonArray("images")) images.add(st.img(image.getAsString()));
                o.add("images", images);
                out.add(0, o);
            }
            return r.page(out);
        });
        srv.get("v2/feedback/new", r -> {
            String me = s(r.needUser(), "alias");
            boolean unread = false;
            for (JsonObject f : st.list("feedback")) unread |= me.equals(s(f, "user")) && f.has("reply") && !f.has("reply_read");
            JsonObject o = new JsonObject();
            o.addProperty("new_reply", unread ? 1 : 0);
            return o;
        });

        srv.get("v3/im-inbox", r -> {
            String me = s(r.needUser(), "alias");
            JsonArray out = new JsonArray();
            for (JsonObject c : st.list("conversations")) {
                if (!me.equals(s(c, "owner"))) continue;
                JsonObject sender = st.find("users", "alias", s(c, "sender"));
                JsonObject o = new JsonObject();
                o.addProperty("sender_id", s(c, "sender"));
                o.addProperty("unread_count", i(c, "unread"));
                o.addProperty("last_content", s(c, "last_content"));
                o.addProperty("time", s(c, "time"));
                JsonObject info = new JsonObject();
                info.addProperty("name", s(sender, "name"));
                info.addProperty("avt", st.img(s(sender, "avt")));
                o.add("user_info", info);
                o.addProperty("can_reply", 1);
                o.addProperty("type", "conversation");
                out.add(o);
            }
            return out;
        });
        srv.post("v3/business-partner", r -> {
            JsonObject u = r.needUser();
            JsonObject a = new JsonObject();
            for (String k : new String[]{"city", "restaurant_name", "user_name"}) a.addProperty(k, r.any(k));
            a.addProperty("user_tel", tel(r.need("user_tel")));
            a.addProperty("wx_id", r.any("wx_id"));
            a.addProperty("remark", r.any("remark"));
            a.addProperty("user", s(u, "alias"));
            a.addProperty("created_at", Store.now());
            st.add("business_partners", a);
            return null;
        });
        // The signed-in user's shop-visit tasks (ShopVisitBean), newest first, of one state when asked
        // (0 signed up, 20 to visit, 25 to review, 28 in review, 30 done, -20 not chosen); delete
        // takes one of them away.
        srv.get("v3/user-shop-visits", r -> {
            String me = s(r.needUser(), "alias"), state = r.any("state");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject v : st.list("shop_visits")) {
                if (!me.equals(s(v, "user")) || state != null && !state.equals(s(v, "state"))) continue;
                out.add(0, visit(st, v));
            }
            return r.page(out);
        });
        srv.post("v3/user-shop-visits/delete", r -> {
            st.remove("shop_visits", myVisit(st, r, "id", r.need("id")));
            return null;
        });
        // One of the user's visits (ShopVisitBean with its review text): by its own id
        // (user_visit_id) or by the activity it signed up to (visit_id); posting the review text
        // hands the visit in for review (state 28).
        srv.get("v3/user-shop-visit", r -> {
            String id = r.any("user_visit_id");
            return visit(st, id != null ? myVisit(st, r, "id", id) : myVisit(st, r, "activity", r.need("visit_id")));
        });
        srv.post("v3/user-shop-visits/{id}", r -> {
            JsonObject v = myVisit(st, r, "id", r.var("id"));
            v.addProperty("task_extra", r.need("task_extra"));
            v.addProperty("state", 28);
            return null;
        });
        // The shop-visit activities (ActivitiesBean), newest first: 0 open for sign-up, 20 to
        // start, 30 over; the count is of the visits signed up to each.
        srv.get("v1/activities/show", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st.list("activities")) {
                JsonObject o = new JsonObject();
                o.addProperty("alias", s(a, "subject"));
                o.addProperty("cover", st.img(s(a, "cover")));
                for (String k : new String[]{"title", "subtitle", "start_at"}) o.addProperty(k, s(a, k));
                o.addProperty("state", i(a, "state"));
                int count = 0;
                for (JsonObject v : st.list("shop_visits")) if (s(a, "id").equals(s(v, "activity"))) count++;
                o.addProperty("reg_user_count", count);
                out.add(0, o);
            }
            return r.page(out);
        });
        srv.get("v3/interaction-notifications", r -> {
            r.needUser();
            return new JsonArray();
        });
        srv.get("v3/im-inbox/{sender}", r -> {
            String me = s(r.needUser(), "alias");
            String other = s(st.get("users", "alias", r.var("sender")), "alias");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject m : st.list("messages")) {
                boolean mine = me.equals(s(m, "from")) && other.equals(s(m, "to"));
                if (!mine && !(other.equals(s(m, "from")) && me.equals(s(m, "to")))) continue;
                JsonObject from = st.find("users", "alias", s(m, "from"));
                JsonObject o = new JsonObject();
                o.addProperty("id", s(m, "id"));
                o.addProperty("type", mine ? 2 : 1);
                o.addProperty("time", s(m, "time"));
                JsonObject info = new JsonObject();
                info.addProperty("id", s(from, "alias"));
                info.addProperty("alias", s(from, "alias"));
                info.addProperty("avt", st.img(s(from, "avt")));
                o.add("user_info", info);
                o.add("payload", m.get("payload"));
                out.add(o);
            }
            for (JsonObject c : st.list("conversations")) if (me.equals(s(c, "owner")) && other.equals(s(c, "sender"))) c.addProperty("unread", 0);
            return r.page(out);
        });
        srv.post("v3/im-inbox", r -> {
            JsonObject u = r.needUser();
            JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : null;
            String to = body == null ? r.param("receiver_id") : s(body, "receiver_id");
            st.get("users", "alias", to);
            JsonObject message = body != null && body.has("message") ? body.getAsJsonObject("message") : null;
            String content = message == null || !message.has("data") ? null : s(message.getAsJsonObject("data"), "content");
            if (content == null || content.isEmpty()) throw new StubServer.ApiError(422, "message content is required");
            JsonObject m = new JsonObject();
            m.addProperty("id", String.valueOf(st.nextId()));
            m.addProperty("from", s(u, "alias"));
            m.addProperty("to", to);
            m.addProperty("time", Store.now());
            m.add("payload", message);
            st.add("messages", m);
            conversation(st, to, s(u, "alias"), content, 1);
            conversation(st, s(u, "alias"), to, content, 0);
            return null;
        });
        srv.get("v3/notify-remind", r -> {
            String me = s(r.needUser(), "alias");
            int unread = 0;
            for (JsonObject c : st.list("conversations")) if (me.equals(s(c, "owner"))) unread += i(c, "unread");
            int notes = 0;
            for (JsonObject n : st.list("notifications")) if (me.equals(s(n, "to")) && !n.has("read")) notes++;
            JsonObject o = new JsonObject();
            o.addProperty("display", 0);
            o.addProperty("has_unread", unread + notes > 0 ? 1 : 0);
            o.addProperty("unread_count", unread + notes);
            JsonArray result = new JsonArray();
            JsonObject chat = new JsonObject();
            chat.addProperty("type", "conversation");
            chat.addProperty("count", unread);
            result.add(chat);
            JsonObject other = new JsonObject();
            other.addProperty("type", "interaction_notifications");
            other.addProperty("count", notes);
            result.add(other);
            o.add("result", result);
            return o;
        });

        // The log service (Core.logHost pointed here): each tracked event is kept in the store.
        srv.get("logstores/events/track_ua.gif", r -> {
            JsonObject e = new JsonObject();
            for (Map.Entry<String, List<String>> p : r.params.entrySet()) e.addProperty(p.getKey(), p.getValue().get(0));
            e.addProperty("time", Store.now());
            st.add("events", e);
            return null;
        });
        srv.get("img/{name}", r -> new StubServer.Raw("image/png", Store.png(r.var("name"))));
        srv.get("files/{name}", r -> {
            byte[] bytes = st.files.get("files/" + r.var("name"));
            if (bytes == null) throw new StubServer.ApiError(404, "no such file");
            return new StubServer.Raw("image/jpeg", bytes);
        });
    }

    /** A phone number without spaces or a leading +86. */
    static String tel(String raw) {
        String t = raw.replaceAll("[\\s-]", "");
        if (t.startsWith("+86")) t = t.substring(3);
        if (!t.matches("\\+?\\d{5,15}")) throw new StubServer.ApiError(422, "请填写正确的手机号");
        return t;
    }

    /** A city by id, English or Chinese name (a name such as 上海市 also matches 上海). */
    static JsonObject findCity(Store st, String name) {
        for (JsonObject c : st.list("cities"))
            if (name.equals(s(c, "id")) || name.equalsIgnoreCase(s(c, "city_name_en")) || name.startsWith(s(c, "city_name_cn"))) return c;
        return null;
    }

    static String zone(String raw) {
        return raw == null || raw.isEmpty() ? "86" : raw.replace("+", "");
    }

    static void checkSms(Store st, String tel, String code) {
        if (!st.takeSms(tel, code)) throw new StubServer.ApiError(4001, "验证码错误");
    }

    private static JsonObject self(StubServer.Req r) {
        JsonObject u = r.needUser();
        String tel = r.var("tel");
        if (tel != null && !tel.equals(s(u, "tel")) && !tel.equals(s(u, "alias"))) throw new StubServer.ApiError(403, "not your profile");
        return u;
    }

    /** JopalBean: the user's city and bio, as the profiles read them off user.jopal. */
    private static JsonObject jopal(Store st, JsonObject u) {
        JsonObject jopal = new JsonObject();
        JsonObject city = st.find("cities", "id", s(u, "city_id"));
        jopal.addProperty("jopal_city_display", city == null ? null : s(city, "city_name_cn"));
        jopal.addProperty("jopal_city_id", s(u, "city_id"));
        jopal.addProperty("jopal_about", s(u, "about"));
        return jopal;
    }

    private static JsonObject phone(JsonObject u, String tel) {
        JsonObject o = new JsonObject();
        o.addProperty("bind_tel", tel);
        o.addProperty("bind_zone", u == null || s(u, "zone") == null ? 86 : Integer.parseInt(s(u, "zone")));
        o.addProperty("is_bind", u != null && s(u, "tel") != null);
        o.addProperty("alreadyExists", u != null);
        return o;
    }

    private static JsonObject settings(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("personalized_recommender", !u.has("personalized_recommender") || u.get("personalized_recommender").getAsBoolean());
        return o;
    }

    private static void conversation(Store st, String owner, String sender, String content, int unread) {
        for (JsonObject c : st.list("conversations"))
            if (owner.equals(s(c, "owner")) && sender.equals(s(c, "sender"))) {
                c.addProperty("last_content", content);
                c.addProperty("time", Store.now());
                c.addProperty("unread", i(c, "unread") + unread);
                return;
            }
        JsonObject c = new JsonObject();
        c.addProperty("owner", owner);
        c.addProperty("sender", sender);
        c.addProperty("last_content", content);
        c.addProperty("time", Store.now());
        c.addProperty("unread", unread);
        st.add("conversations", c);
    }

    /**
     * POST v3/user/login: an SMS code that this server issued (code_tel + code_verify), or a
     * password it holds (user_tel + user_password). A new phone with a valid code registers.
     * One-key carrier tokens and third-party sign-in can't be checked here and are refused.
     */
    private static Object login(Store st, StubServer.Req r) {
        JsonObject u;
        String smsTel = r.any("code_tel");
        if (smsTel != null) {
            String tel = tel(smsTel);
            checkSms(st, tel, r.need("code_verify", "code"));
            u = st.find("users", "tel", tel);
            if (u == null) {
                u = new JsonObject();
                u.addProperty("alias", "u" + st.nextId());
                u.addProperty("name", "用户" + tel.substring(Math.max(0, tel.length() - 4)));
                u.addProperty("tel", tel);
                u.addProperty("zone", zone(r.any("zone", "user_tel_zone")));
                u.addProperty("gender", 0);
                u.addProperty("avt", "img/9e9e9e-200x200.png");
                u.addProperty("cover", "img/e0e0e0-750x400.png");
                u.addProperty("city_id", 97);
                st.add("users", u);
            }
        } else if (r.any("user_password") != null) {
            u = st.find("users", "tel", tel(r.need("user_tel")));
            if (u == null || !r.any("user_password").equals(s(u, "password"))) throw new StubServer.ApiError(4002, "账号或密码错误");
        } else if (r.any("token_verify", "token") != null) {
            throw new StubServer.ApiError(4003, "本机号码认证不可用，请使用短信验证码登录");
        } else {
            throw new StubServer.ApiError(4004, "不支持的登录方式，请使用手机号登录");
        }
        JsonObject o = st.user(u, s(u, "alias"));
        o.addProperty("api_token", st.issueToken(u));
        o.addProperty("udid", r.any("udid") == null ? "udid-" + s(u, "alias") : r.any("udid"));
        o.addProperty("is_show_bind_invited", false);
        r.extra("is_bind_tel", new JsonPrimitive(s(u, "tel") != null));
        return o;
    }

    /**
     * POST v3/user/bind-account and v3/change-bind: binds a phone (with an issued SMS code) or a
     * third-party name (platform + name) to the signed-in user; answers the updated user.
     */
    private static Object bindAccount(Store st, StubServer.Req r) {
        JsonObject u = r.needUser();
        String telRaw = r.any("code_tel", "tel", "user_tel");
        if (telRaw != null) {
            String tel = tel(telRaw);
            checkSms(st, tel, r.need("code_verify", "code", "verification_code"));
            JsonObject owner = st.find("users", "tel", tel);
            if (owner != null && owner != u) throw new StubServer.ApiError(205, "该手机号已绑定其他账号");
            u.addProperty("tel", tel);
            u.addProperty("zone", zone(r.any("zone", "user_tel_zone")));
        } else {
            String platform = r.need("platform", "type");
            if (!platform.matches("wechat|weibo|qq")) throw new StubServer.ApiError(422, "unknown platform: " + platform);
            String name = r.any("name", "nickname", "screen_name");
            if (name == null) u.remove(platform);
            else u.addProperty(platform, name);
        }
        JsonObject o = st.user(u, s(u, "alias"));
        o.addProperty("api_token", r.any("api_token"));
        return o;
    }
    /** The signed-in user's shop visit whose key has the value, or a 404. */
    private static JsonObject myVisit(Store st, StubServer.Req r, String key, String value) {
        String me = s(r.needUser(), "alias");
        for (JsonObject v : st.list("shop_visits"))
            if (me.equals(s(v, "user")) && value.equals(s(v, key))) return v;
        throw new StubServer.ApiError(404, "shop_visits not found: " + value);
    }

    /** A shop visit as ShopVisitBean. */
    private static JsonObject visit(Store st, JsonObject v) {
        JsonObject sh = st.find("shops", "id", s(v, "shop_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", i(v, "id"));
        o.addProperty("shop_name", s(sh, "name"));
        o.addProperty("cover", st.img(s(sh, "cover")));
        o.addProperty("address", s(sh, "address"));
        o.addProperty("hint", s(v, "hint"));
        o.addProperty("state", i(v, "state"));
        o.addProperty("start_at", s(v, "start_at"));
        o.addProperty("task_subject_alias", s(v, "subject"));
        o.addProperty("task_extra", s(v, "task_extra"));
        JsonObject phone = new JsonObject();
        phone.addProperty("number", sh.getAsJsonArray("tels").get(0).getAsString());
        phone.addProperty("zone", 86);
        o.add("tel", phone);
        return o;
    }
}
