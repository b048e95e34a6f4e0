/*
 * Backend stand-in (stubs/server), posts area: the feed and post detail, likes, bookmarks,
 * shares, comments, follows, a user's posts and lists, topics, search hints and results,
 * interaction notices, upload credentials, the object store's upload and publishing. Stands in
 * for the app's API host and object store; see StubServer.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static stubserver.Store.i;
import static stubserver.Store.s;
import static stubserver.Store.set;

final class FeedApi {
    private FeedApi() {
    }

    static void register(StubServer srv) {
        Store st = srv.store;

        StubServer.Handler feed = r -> r.page(subjects(st, r, r.me()));
        srv.get("v1/subjects", feed);
        srv.get("v3/subjects/adapter", r -> {
            // The swipe list of full posts: from current_alias on (next=1: the posts after it), in
            // whichever city that post is. Only its rows carry a post's first comments.
            String current = r.any("current_alias");
            if (current == null) return swipeRows(st, r, r.page(subjects(st, r, r.me())));
            r.params.remove("city_id");
            List<JsonElement> all = subjects(st, r, r.me());
            int at = 0;
            while (at < all.size() && !current.equals(s(all.get(at).getAsJsonObject(), "alias"))) at++;
            if (at == all.size()) throw new StubServer.ApiError(404, "subjects not found: " + current);
            r.params.put("page", new ArrayList<>(List.of("1")));
            return swipeRows(st, r, r.page(all.subList(at + ("1".equals(r.any("next")) ? 1 : 0), all.size())));
        });
        srv.get("v3/subject-near", feed);
        srv.get("v1/search", feed);
        srv.get("v3/subject-video", r -> {
            // The video posts only; the one named by alias (it must exist) comes first.
            String first = r.any("alias") == null ? null : s(st.get("subjects", "alias", r.any("alias")), "alias");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : subjects(st, r, r.me())) {
                if (e.getAsJsonObject().get("video").isJsonNull()) continue;
                if (s(e.getAsJsonObject(), "alias").equals(first)) out.add(0, e);
                else out.add(e);
            }
            return r.page(out);
        });
        srv.get("v1/user/subjects", r -> {
            r.need("user_alias");
            return feed.handle(r);
        });
        srv.get("v3/hot-topic/{id}/subjects", r -> {
            st.get("topics", "id", r.var("id"));
            r.params.put("tag", new ArrayList<>(List.of(r.var("id"))));
            return feed.handle(r);
        });
        srv.get("v1/user/subjects/tab", r -> {
            st.get("users", "alias", r.need("user_alias"));
            JsonArray tabs = new JsonArray();
            tabs.add(tab("日记", "type", "subject"));
            tabs.add(tab("收藏", "type", "bookmark"));
            return tabs;
        });
        srv.get("v1/user/bookmarks", r -> userList(st, r, st.bookmarks));
        srv.get("v3/user/likes", r -> userList(st, r, st.likes));

        srv.get("v1/subject/{alias}", r -> {
            JsonObject s = st.get("subjects", "alias", r.var("alias"));
            s.addProperty("views", i(s, "views") + 1);
            return st.subject(s, r.me());
        });
        srv.post("v1/subject/{alias}/like", r -> toggle(st, r, st.likes));
        srv.post("v1/subject/{alias}/bookmark", r -> toggle(st, r, st.bookmarks));
        srv.post("v1/subject/{alias}/share", r -> {
            JsonObject s = st.get("subjects", "alias", r.var("alias"));
            s.addProperty("shares", i(s, "shares") + 1);
            return counts(st, s(s, "alias"));
        });
        // A view of a post (SubjectViewCountBean): the count goes up once per call.
        srv.post("v1/subject/{alias}/view", r -> {
            JsonObject s = st.get("subjects", "alias", r.var("alias"));
            s.addProperty("views", i(s, "views") + 1);
            JsonObject o = new JsonObject();
            o.addProperty("view_count", i(s, "views"));
            return o;
        });
        srv.post("v1/subject/{alias}/delete", r -> {
            JsonObject s = st.get("subjects", "alias", r.var("alias"));
            if (!s(s, "user").equals(s(r.needUser(), "alias"))) throw new StubServer.ApiError(403, "只能删除自己的日记");
            st.remove("subjects", s);
            return null;
        });
        // The labels on one of a post's images (ImageLabelBean list).
        srv.get("v1/subject_asset/{image}", r -> {
            for (JsonObject s : st.list("subjects")) {
                JsonArray images = st.subject(s, r.me()).getAsJsonArray("images");
                for (JsonElement image : images)
                    if (r.var("image").equals(s(image.getAsJsonObject(), "alias"))) return image.getAsJsonObject().get("labels");
            }
            throw new StubServer.ApiError(404, "image not found: " + r.var("image"));
        });
        srv.post("v3/mina/subject-poster", r -> {
            JsonObject s = st.get("subjects", "alias", r.need("subject_alias"));
            String color = Integer.toHexString(0x1000000 | (s(s, "alias").hashCode() & 0xffffff)).substring(1);
            return st.media("img/" + color + "-600x1000.png", 0);
        });

        srv.get("v1/subject/{alias}/comment/show", r -> {
            st.get("subjects", "alias", r.var("alias"));
            // The top-level comments, each with the replies of its thread as its conversations.
            List<JsonObject> all = st.commentsOf(r.var("alias"));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject c : all) {
                if (s(c, "reply_to") != null) continue;
                JsonObject o = st.comment(c, r.me());
                JsonArray conversations = new JsonArray();
                for (JsonObject reply : all) if (reply != c && thread(st, reply) == c) conversations.add(st.comment(reply, r.me()));
                o.add("conversations", conversations);
                out.add(o);
            }
            r.extra("reply_total_count", new com.google.gson.JsonPrimitive(all.size()));
            return r.page(out);
        });
        srv.post("v1/subject/comment", r -> {
            JsonObject u = r.needUser();
            JsonObject s = st.get("subjects", "alias", r.need("subject_alias"));
            String body = r.need("body");
            if (body.trim().isEmpty()) throw new StubServer.ApiError(422, "评论不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("alias", "c" + st.nextId());
            c.addProperty("subject", s(s, "alias"));
            c.addProperty("user", s(u, "alias"));
            c.addProperty("body", body);
            c.addProperty("created_at", Store.now());
            String reply = r.any("reply_alias");
            if (reply != null) c.addProperty("reply_to", s(st.get("comments", "alias", reply), "alias"));
            st.add("comments", c);
            notify(st, s(s, "user"), "comment", s(u, "alias"), s(s, "alias"), body);
            for (String m : r.all("mentioned")) notify(st, m, "mention", s(u, "alias"), s(s, "alias"), body);
            return st.comment(c, s(u, "alias"));
        });
        srv.post("v1/subject/comment/{alias}/like", r -> {
            String me = s(r.needUser(), "alias");
            String alias = s(st.get("comments", "alias", r.var("alias")), "alias");
            Set<String> likers = set(st.commentLikes, alias);
            if (!likers.remove(me)) likers.add(me);
            JsonObject o = new JsonObject();
            o.addProperty("like_count", likers.size());
            return o;
        });
        srv.post("v1/subject/comment/{alias}/delete", r -> {
            JsonObject c = st.get("comments", "alias", r.var("alias"));
            String me = s(r.needUser(), "alias");
            JsonObject s = st.find("subjects", "alias", s(c, "subject"));
            if (!me.equals(s(c, "user")) && (s == null || !me.equals(s(s, "user")))) throw new StubServer.ApiError(403, "不能删除别人的评论");
            st.remove("comments", c);
            return null;
        });

        srv.post("v1/user/follow", r -> follow(st, r, true));
        srv.post("v1/user/unfollow", r -> follow(st, r, false));
        srv.get("v1/user/follows", r -> {
            String alias = r.any("user_alias") != null ? s(st.get("users", "alias", r.any("user_alias")), "alias") : s(r.needUser(), "alias");
            List<JsonElement> out = new ArrayList<>();
            for (String f : set(st.follows, alias)) out.add(st.user(f, r.me()));
            return r.page(out);
        });
        srv.get("v1/user/followers", r -> {
            String alias = r.any("user_alias") != null ? s(st.get("users", "alias", r.any("user_alias")), "alias") : s(r.needUser(), "alias");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject u : st.list("users")) if (set(st.follows, s(u, "alias")).contains(alias)) out.add(st.user(u, r.me()));
            return r.page(out);
        });
        srv.get("v1/user/follow/search", r -> {
            String me = s(r.needUser(), "alias");
            String q = r.any("q");
            List<JsonElement> out = new ArrayList<>();
            for (String f : set(st.follows, me)) {
                JsonObject u = st.find("users", "alias", f);
                if (u != null && (q == null || s(u, "name").toLowerCase().contains(q.toLowerCase()))) out.add(st.user(u, me));
            }
            return r.page(out);
        });

        srv.get("v3/comment-mention-list", r -> commentMentions(st, r));
        srv.get("v1/user/liked", r -> notices(st, r, "like"));
        srv.get("v1/user/bookmarked", r -> notices(st, r, "bookmark"));
        srv.get("v1/user/mentioned", r -> notices(st, r, "mention"));
        srv.get("v2/user/notifications/follow", r -> notices(st, r, "follow"));
        srv.get("v2/user/notifications", r -> notices(st, r, null));
        srv.get("v1/user/{tel}/comments", r -> notices(st, r, "comment"));

        srv.get("v1/tag/hot", r -> topics(st, r, true));
        srv.get("v1/tag/hot/show", r -> topics(st, r, true));
        srv.get("v3/hot-topic/limit", r -> topics(st, r, false));
        srv.get("v3/hot/tag/search", r -> topics(st, r, false));
        srv.get("v3/hot-topic/{id}", r -> st.topic(st.get("topics", "id", r.var("id"))));

        srv.get("v3/search/hot/tip", r -> {
            JsonObject o = new JsonObject();
            List<JsonElement> hot = new ArrayList<>();
            st.root.getAsJsonArray("hot_searches").forEach(hot::add);
            o.addProperty("tip", hot.isEmpty() ? st.root.get("search_hint").getAsString() : "大家都在搜：" + hot.get(0).getAsString());
            o.addProperty("show_vault_popup", false);
            return o;
        });
        srv.get("v3/search/hot", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.root.getAsJsonArray("hot_searches")) {
                JsonObject o = new JsonObject();
                o.addProperty("title", e.getAsString());
                o.addProperty("type", "keyword");
                o.addProperty("is_hot", out.size() < 3 ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        srv.get("v3/search/tips", r -> {
            String q = r.need("q", "keyword", "keywords").toLowerCase();
            JsonArray out = new JsonArray();
            // type=user asks for users only, type=subject for posts only (the search page opens a
            // tip as a post); any other type gets tips of every kind
            boolean usersOnly = "user".equals(r.any("type")), postsOnly = "subject".equals(r.any("type"));
            if (!usersOnly && !postsOnly) for (JsonObject t : st.list("topics")) if (s(t, "tag").toLowerCase().contains(q)) out.add(tip(s(t, "tag"), "topic", s(t, "id")));
            for (JsonObject sh : st.list("shops")) {
                if (usersOnly || postsOnly || !s(sh, "name").toLowerCase().contains(q)) continue;
                JsonObject o = tip(s(sh, "name"), "shop", s(sh, "id"));
                o.addProperty("name", s(sh, "name"));
                out.add(o);
            }
            for (JsonObject u : st.list("users")) {
                if (postsOnly || !s(u, "name").toLowerCase().contains(q)) continue;
                JsonObject o = tip(s(u, "name"), "user", s(u, "alias"));
                o.addProperty("user_alias", s(u, "alias"));
                o.addProperty("user_avt", st.img(s(u, "avt")));
                o.addProperty("user_name_display", s(u, "name"));
                out.add(o);
            }
            for (JsonObject s : st.list("subjects"))
                if (!usersOnly && (s(s, "title") + s(s, "body")).toLowerCase().contains(q)) out.add(tip(s(s, "title"), "subject", s(s, "alias")));
            return out;
        });

        Set<String> ossKeys = new java.util.HashSet<>();
        srv.get("v1/upload_credentials", r -> {
            r.needUser();
            JsonObject o = new JsonObject();
            o.addProperty("AccessKeyId", "stub-" + st.nextId());
            ossKeys.add(s(o, "AccessKeyId"));
            o.addProperty("AccessKeySecret", Long.toHexString(System.nanoTime()));
            o.addProperty("SecurityToken", Long.toHexString(System.nanoTime() * 31));
            o.addProperty("Expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .format(new java.util.Date(System.currentTimeMillis() + 3600_000)));
            o.addProperty("callback_url", st.base + "v2/oss/upload");
            return o;
        });
        // The object store's PutObject as the OSS SDK sends it to app.oss.url (path style:
        // bucket/kind/user/name), signed with issued credentials: keeps the bytes under files/,
        // then posts the callback that the request names and answers its reply, as the store does.
        srv.put("{bucket}/{kind}/{user}/{name}", r -> {
            String auth = String.valueOf(r.headers.getFirst("Authorization"));
            String key = r.var("kind") + "/" + r.var("user") + "/" + r.var("name");
            synchronized (srv) {
                // Only the access key id before the colon in the Authorization header is checked
                // against the ids this stub has issued. The signature after it, the security token
                // and the Expiration it handed out are never looked at, unlike OSS, which rejects
                // a request whose signature does not match or whose temporary credentials have
                // expired.
                if (!auth.startsWith("OSS ") || !ossKeys.contains(auth.substring(4).split(":")[0]))
                    return ossError(403, "InvalidAccessKeyId");
                st.files.put("files/" + key.replace('/', '-'), r.body);
            }
            String type = r.headers.getFirst("Content-Type");
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(r.body));
            java.util.Map<String, Object> values = new java.util.HashMap<>();
            values.put("object", key);
            values.put("mimeType", type == null ? "" : type);
            values.put("size", r.body.length);
            values.put("imageInfo.height", image == null ? "" : image.getHeight());
            values.put("imageInfo.width", image == null ? "" : image.getWidth());
            String vars = r.headers.getFirst("x-oss-callback-var");
            if (vars != null) for (java.util.Map.Entry<String, JsonElement> v : ossHeader(vars).entrySet())
                values.put(v.getKey(), v.getValue().getAsString());
            JsonObject callback = ossHeader(r.headers.getFirst("x-oss-callback"));
            // Each ${name} in callbackBody is filled from the values map, and a name not in it
            // becomes "". That includes OSS system variables this stub never sets, such as bucket,
            // etag and imageInfo.format, which OSS itself fills in. For example, ${etag} gives ""
            // here, not the object's ETag.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{([^}]*)}").matcher(s(callback, "callbackBody"));
            StringBuffer body = new StringBuffer();
            while (m.find()) {
                Object v = values.getOrDefault(m.group(1), "");
                m.appendReplacement(body, java.util.regex.Matcher.quoteReplacement(
                        v instanceof Number ? v.toString() : StubServer.GSON.toJson(v)));
            }
            m.appendTail(body);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(s(callback, "callbackUrl")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", s(callback, "callbackBodyType"));
            try (java.io.OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            byte[] reply;
            // If the callback URL fails or answers with an error status, getInputStream throws and
            // the upload request fails, though the bytes are already kept under files/. OSS in
            // that case still keeps the object, answers 203 with a CallbackFailed error, and does
            // not pass on the callback reply.
            try (java.io.InputStream in = c.getInputStream()) {
                reply = in.readAllBytes();
            }
            // The ETag is the hex of Java's Arrays.hashCode over the body, unlike OSS, whose ETag
            // for a simple PutObject is the uppercase hex MD5 of the content. Client code that
            // compares the ETag with its own MD5 will therefore not match here.
            r.replyHeaders.put("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(r.body)) + "\"");
            return new StubServer.Raw("application/json", reply);
        });
        // The upload callback that the store posts (no user token): the stored object's alias and URL.
        srv.post("v2/oss/upload", r -> {
            String name = "files/" + r.need("object").replace('/', '-');
            if (!st.files.containsKey(name)) throw new StubServer.ApiError(404, "no such object: " + r.param("object"));
            JsonObject o = new JsonObject();
            o.addProperty("alias", name);
            o.addProperty("url", st.img(name));
            return o;
        });
        srv.get("v4/publish/config", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("max_images", 9);
            o.addProperty("max_title_length", 30);
            o.addProperty("max_body_length", 1000);
            return o;
        });
        srv.get("v4/subject/emoji", r -> new JsonArray());
        srv.post("v4/publish/report", r -> null);
        srv.post("v2/subject", r -> publish(st, r));
    }

    /** An x-oss-callback header: base64 of a JSON object. */
    private static JsonObject ossHeader(String value) {
        return com.google.gson.JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(value),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The object store's error reply (XML, as OSSClient parses it). */
    private static StubServer.Raw ossError(int status, String code) {
        // The error XML carries only Code and Message, with the code repeated as the message. A
        // real OSS error reply also carries RequestId and HostId, which this stub leaves out.
        return new StubServer.Raw("application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code
                + "</Code><Message>" + code + "</Message></Error>").getBytes(java.nio.charset.StandardCharsets.UTF_8), status);
    }

    /** The top-level comment whose thread a comment is in. */
    private static JsonObject thread(Store st, JsonObject c) {
        while (s(c, "reply_to") != null) c = st.get("comments", "alias", s(c, "reply_to"));
        return c;
    }

    private static JsonObject tab(String name, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private static JsonObject tip(String title, String type, String alias) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("type", type);
        o.addProperty("alias", alias);
        o.addProperty("is_hot", 0);
        return o;
    }

    /** The posts a list request selects, newest or most liked first, rendered for the viewer. */
    static List<JsonElement> subjects(Store st, StubServer.Req r, String viewer) {
        String user = r.any("user_alias"), shop = r.any("shop_id"), tag = r.any("tag", "tag_alias", "hashtag", "topic_id");
        String q = r.any("q", "keyword", "keywords"), category = r.any("category_id"), city = r.any("city_id");
        // a map place (amap_id) stands for the shop that has it
        if (shop == null && r.any("amap_id") != null) shop = s(st.get("shops", "amap_id", r.any("amap_id")), "id");
        // The subject tab's head categories (v3/navs) by id: 1 recommended, 2 followed, 3 newest.
        if ("1".equals(category)) category = "recommend";
        else if ("2".equals(category)) category = "follow";
        if ("bookmark".equals(r.any("type"))) return userList(st, r, st.bookmarks).items;
        List<JsonObject> chosen = new ArrayList<>();
        Set<String> followed = viewer == null ? Set.of() : set(st.follows, viewer);
        for (JsonObject s : st.list("subjects")) {
            if (user != null && !user.equals(s(s, "user"))) continue;
            if (shop != null && !shop.equals(s(s, "shop_id"))) continue;
            if (tag != null && !(s.has("topics") && s.getAsJsonArray("topics").toString().contains("\"" + tag + "\""))) continue;
            if (q != null && !(s(s, "title") + " " + s(s, "body")).toLowerCase().contains(q.toLowerCase())) continue;
            if (user == null && shop == null && tag == null && city != null && !city.equals("0") && !city.equals(s(s, "city_id"))) continue;
            if ("follow".equals(category) && !followed.contains(s(s, "user"))) continue;
            chosen.add(s);
        }
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject s) -> s(s, "created_at")).reversed();
        if ("recommend".equals(category)) chosen.sort(Comparator.comparing((JsonObject s) -> -set(st.likes, s(s, "alias")).size()).thenComparing(newest));
        else chosen.sort(newest);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : chosen) out.add(st.subject(s, viewer));
        return out;
    }

    /**
     * The swipe list's rows: only they carry a post's first comments, and its shop's products (the app
     * reads this list with the Gson that knows ShopProduct's kinds, the other lists without it).
     */
    private static StubServer.Page swipeRows(Store st, StubServer.Req r, StubServer.Page page) {
        for (JsonElement e : page.items) {
            st.addFirstComments(e.getAsJsonObject(), r.me());
            st.shopProducts(e.getAsJsonObject(), r.me());
        }
        return page;
    }

    /** Posts the user (user_alias, else the signed-in one) has liked or bookmarked. */
    private static StubServer.Page userList(Store st, StubServer.Req r, java.util.Map<String, Set<String>> relation) {
        String alias = r.any("user_alias") != null ? s(st.get("users", "alias", r.any("user_alias")), "alias") : s(r.needUser(), "alias");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : st.list("subjects")) if (set(relation, s(s, "alias")).contains(alias)) out.add(st.subject(s, r.me()));
        return r.page(out);
    }

    private static JsonObject counts(Store st, String alias) {
        JsonObject o = new JsonObject();
        o.addProperty("like_count", set(st.likes, alias).size());
        o.addProperty("bookmark_count", set(st.bookmarks, alias).size());
        return o;
    }

    /** Like or bookmark: a second call takes it back. Answers LikeCountBean. */
    private static Object toggle(Store st, StubServer.Req r, java.util.Map<String, Set<String>> relation) {
        String me = s(r.needUser(), "alias");
        JsonObject s = st.get("subjects", "alias", r.var("alias"));
        Set<String> members = set(relation, s(s, "alias"));
        if (!members.remove(me)) {
            members.add(me);
            notify(st, s(s, "user"), relation == st.likes ? "like" : "bookmark", me, s(s, "alias"), s(s, "title"));
        }
        return counts(st, s(s, "alias"));
    }

    private static Object follow(Store st, StubServer.Req r, boolean on) {
        String me = s(r.needUser(), "alias");
        JsonObject target = st.get("users", "alias", r.need("alias", "user_alias"));
        if (s(target, "alias").equals(me)) throw new StubServer.ApiError(422, "不能关注自己");
        if (on) {
            if (set(st.follows, me).add(s(target, "alias"))) notify(st, s(target, "alias"), "follow", me, null, null);
        } else {
            set(st.follows, me).remove(s(target, "alias"));
        }
        return st.user(target, me);
    }

    private static Object topics(Store st, StubServer.Req r, boolean hotOnly) {
        String q = r.any("q", "keyword", "tag");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject t : st.list("topics")) {
            if (hotOnly && !(t.has("hot") && t.get("hot").getAsBoolean())) continue;
            if (q != null && !s(t, "tag").contains(q)) continue;
            out.add(st.topic(t));
        }
        return r.page(out);
    }

    /** Records an interaction notice for a user (not for one's own actions). */
    static void notify(Store st, String to, String kind, String from, String subject, String content) {
        if (to == null || to.equals(from)) return;
        JsonObject n = new JsonObject();
        n.addProperty("id", st.nextId());
        n.addProperty("to", to);
        n.addProperty("kind", kind);
        n.addProperty("from", from);
        n.addProperty("subject", subject);
        n.addProperty("content", content);
        n.addProperty("time", Store.now());
        st.add("notifications", n);
    }

    /**
     * GET v3/comment-mention-list: others' comments on the signed-in user's posts (type "1") and
     * mentions of the user (type "2"), newest first, as CommentMentionBean. Each kind pages on its
     * own cursor (last_comment_id, last_mention_id: entries below that id); a cursor of "0" means
     * that kind has no more.
     */
    private static Object commentMentions(Store st, StubServer.Req r) {
        String me = s(r.needUser(), "alias");
        String[] cursors = {"last_comment_id", "last_mention_id"};
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : st.list("comments")) {
            JsonObject s = st.find("subjects", "alias", s(c, "subject"));
            if (s == null || !me.equals(s(s, "user")) || me.equals(s(c, "user"))) continue;
            found.add(entry(0, Integer.parseInt(s(c, "alias").replaceAll("\\D", "")), s(c, "user"), s(c, "subject"), s(c, "body"), s(c, "created_at")));
        }
        for (JsonObject n : st.list("notifications"))
            if ("mention".equals(s(n, "kind")) && me.equals(s(n, "to")))
                found.add(entry(1, i(n, "id"), s(n, "from"), s(n, "subject"), s(n, "content"), s(n, "time")));
        found.removeIf(e -> i(e, "id") >= r.intParam(cursors[i(e, "kind")], Integer.MAX_VALUE));
        found.sort(Comparator.comparing((JsonObject e) -> s(e, "time")).reversed());
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject e : found.subList(0, Math.min(10, found.size()))) {
            JsonObject from = st.find("users", "alias", s(e, "from"));
            JsonObject o = new JsonObject();
            o.addProperty("alias", s(e, "subject"));
            o.addProperty("content", s(e, "content"));
            JsonObject s = st.find("subjects", "alias", s(e, "subject"));
            o.addProperty("cover", s != null && s.has("images") && s.getAsJsonArray("images").size() > 0 ? st.img(s.getAsJsonArray("images").get(0).getAsString()) : null);
            o.addProperty("type", i(e, "kind") == 0 ? "1" : "2");
            o.addProperty("date", s(e, "time"));
            JsonObject user = new JsonObject();
            user.addProperty("alias", s(from, "alias"));
            user.addProperty("name", s(from, "name"));
            user.addProperty("avt", st.img(s(from, "avt")));
            o.add("user", user);
            out.add(o);
        }
        for (int k = 0; k < 2; k++) {
            int next = 0;
            for (JsonObject e : found.subList(out.size(), found.size())) if (i(e, "kind") == k) next = Math.max(next, i(e, "id") + 1);
            r.extra(cursors[k], new com.google.gson.JsonPrimitive(String.valueOf(next)));
        }
        return out;
    }

    private static JsonObject entry(int kind, int id, String from, String subject, String content, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("kind", kind);
        e.addProperty("id", id);
        e.addProperty("from", from);
        e.addProperty("subject", subject);
        e.addProperty("content", content);
        e.addProperty("time", time);
        return e;
    }

    /** The signed-in user's notices of one kind (all when null), as InteractionBean; marks them read. */
    private static Object notices(Store st, StubServer.Req r, String kind) {
        String me = s(r.needUser(), "alias");
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : st.list("notifications")) {
            if (!me.equals(s(n, "to")) || kind != null && !kind.equals(s(n, "kind"))) continue;
            JsonObject from = st.find("users", "alias", s(n, "from"));
            JsonObject o = new JsonObject();
            o.addProperty("body", s(n, "content"));
            o.addProperty("content", s(n, "content"));
            o.addProperty("user_alias", s(from, "alias"));
            o.addProperty("user_name", s(from, "name"));
            o.addProperty("user_avt", st.img(s(from, "avt")));
            o.addProperty("follow_status", st.followStatus(me, s(from, "alias")));
            o.addProperty("subject_alias", s(n, "subject"));
            o.addProperty("likeable_type", s(n, "kind"));
            o.addProperty("time", s(n, "time"));
            JsonObject s = st.find("subjects", "alias", s(n, "subject"));
            if (s != null && s.has("images") && s.getAsJsonArray("images").size() > 0)
                o.add("cover", st.media(s.getAsJsonArray("images").get(0).getAsString(), 0));
            out.add(0, o);
            n.addProperty("read", true);
        }
        return r.page(out);
    }

    /** POST v2/subject: a new post (or an edit of one's own, by alias) from PublishBody. */
    private static Object publish(Store st, StubServer.Req r) {
        JsonObject u = r.needUser();
        JsonObject body = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject() : new JsonObject();
        String title = s(body, "title") != null ? s(body, "title") : r.any("title");
        String text = s(body, "body") != null ? s(body, "body") : r.any("body");
        JsonArray images = body.has("images") ? body.getAsJsonArray("images") : new JsonArray();
        if (!body.has("images")) for (String image : r.all("images")) images.add(image);
        if (text == null || text.trim().isEmpty()) throw new StubServer.ApiError(422, "正文不能为空");
        if (images.size() == 0) throw new StubServer.ApiError(422, "至少需要一张图片");
        if (images.size() > 9) throw new StubServer.ApiError(422, "最多 9 张图片");
        String alias = s(body, "alias");
        JsonObject s;
        if (alias != null) {
            s = st.get("subjects", "alias", alias);
            if (!s(s, "user").equals(s(u, "alias"))) throw new StubServer.ApiError(403, "只能编辑自己的日记");
        } else {
            s = new JsonObject();
            s.addProperty("alias", "s" + st.nextId());
            s.addProperty("user", s(u, "alias"));
            s.addProperty("created_at", Store.now());
            s.addProperty("city_id", s(u, "city_id") == null ? "97" : s(u, "city_id"));
            st.add("subjects", s);
        }
        s.addProperty("title", title == null ? "" : title);
        s.addProperty("body", text);
        s.add("images", images);
        JsonArray topics = new JsonArray();
        if (body.has("tags")) for (JsonElement t : body.getAsJsonArray("tags")) {
            JsonObject topic = st.find("topics", "id", t.getAsString());
            if (topic == null) topic = st.find("topics", "tag", t.getAsString());
            if (topic != null) topics.add(s(topic, "id"));
        }
        s.add("topics", topics);
        String amap = s(body, "amap_id");
        if (amap != null) {
            JsonObject shop = st.find("shops", "amap_id", amap);
            if (shop == null) shop = st.find("shops", "id", amap);
            if (shop != null) s.addProperty("shop_id", s(shop, "id"));
        }
        if (body.has("moods")) s.add("moods", body.get("moods"));
        if (body.has("mentioned")) for (JsonElement m : body.getAsJsonArray("mentioned"))
            notify(st, m.getAsString(), "mention", s(u, "alias"), s(s, "alias"), text);
        JsonObject rendered = st.subject(s, s(u, "alias"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(s(s, "alias").replaceAll("\\D", "")));
        o.addProperty("alias", s(s, "alias"));
        o.addProperty("title", s(s, "title"));
        o.addProperty("body", text);
        o.add("images", rendered.get("images"));
        o.add("video", null);
        o.addProperty("share_image", s(rendered, "share_image"));
        return o;
    }
}
