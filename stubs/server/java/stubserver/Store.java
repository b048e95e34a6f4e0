/*
 * The in-memory store of the backend stand-in (stubs/server): loads stubs/server/data/seed.json
 * and holds users, posts, comments, shops, bargains, carrots, orders, sign-in tokens, issued SMS
 * codes and the like/bookmark/follow relations, and renders records in the JSON shapes of the
 * app's beans (UserBean, ArticleBean, CommentBean, ShopBean, TagBean, CityBean, ProductBean).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    final JsonObject root;
    String base = "http://127.0.0.1/";
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Relations: key -> set of members (subject alias -> likers, user alias -> followed users...). */
    final Map<String, Set<String>> likes = new HashMap<>(), bookmarks = new HashMap<>(), follows = new HashMap<>(),
            commentLikes = new HashMap<>(), bargainBookmarks = new HashMap<>(), bargainHelps = new HashMap<>();
    /** Uploaded files, served back under files/{name}. */
    final Map<String, byte[]> files = new HashMap<>();
    private int sequence = 1000;

    private Store(JsonObject root) {
        this.root = root;
        relate(likes, "likes", true);
        relate(bookmarks, "bookmarks", true);
        relate(follows, "follows", false);
        for (String name : new String[]{"orders", "feedback", "notifications", "conversations", "messages", "drafts", "shop_visits", "business_partners", "lucky_orders", "events", "coupon_orders"})
            if (!root.has(name)) root.add(name, new JsonArray());
    }

    /** Pairs [a, b] from the seed: by target (b -> a) when byTarget, else by owner (a -> b). */
    private void relate(Map<String, Set<String>> map, String name, boolean byTarget) {
        if (!root.has(name)) return;
        for (JsonElement e : root.getAsJsonArray(name)) {
            JsonArray pair = e.getAsJsonArray();
            String a = pair.get(0).getAsString(), b = pair.get(1).getAsString();
            set(map, byTarget ? b : a).add(byTarget ? a : b);
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String p : new String[]{System.getProperty("stub.seed", ""), "stubs/server/data/seed.json", "data/seed.json"}) {
            Path path = Paths.get(p);
            if (!p.isEmpty() && Files.isRegularFile(path)) {
                try {
                    return new Store(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject());
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("seed.json not found (class path or stubs/server/data)");
    }

    // ---- plain access ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        if (root.has(name)) for (JsonElement e : root.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    void add(String name, JsonObject record) {
        root.getAsJsonArray(name).add(record);
    }

    void remove(String name, JsonObject record) {
        root.getAsJsonArray(name).remove(record);
    }

    JsonObject find(String name, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list(name)) if (value.equals(s(o, key))) return o;
        return null;
    }

    /** The record with that key, or the app's error envelope (bad id). */
    JsonObject get(String name, String key, String value) {
        JsonObject o = find(name, key, value);
        if (o == null) throw new StubServer.ApiError(404, name + " not found: " + value);
        return o;
    }

    synchronized int nextId() {
        return ++sequence;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A stored image path as an absolute URL on this server; absolute URLs are kept. */
    String img(String path) {
        if (path == null || path.isEmpty() || path.contains("://")) return path;
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    // ---- sign-in ----

    synchronized String issueSms(String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(tel, code);
        System.out.println("stub server: SMS code for " + tel + " is " + code);
        return code;
    }

    synchronized String smsCodeFor(String tel) {
        return smsCodes.get(tel);
    }

    /** True, and the code is used up, when it is the one last issued to tel. */
    synchronized boolean takeSms(String tel, String code) {
        if (tel == null || code == null || !code.equals(smsCodes.get(tel))) return false;
        smsCodes.remove(tel);
        return true;
    }

    synchronized String issueToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        tokens.put(token, s(user, "alias"));
        return token;
    }

    synchronized JsonObject userByToken(String token) {
        return find("users", "alias", tokens.get(token));
    }

    synchronized void dropTokens(String alias) {
        tokens.values().removeIf(alias::equals);
    }

    // ---- renderers in the beans' shapes ----

    /** A user as UserBean (com.comm.ui.bean.user and com.pelviza.base.model.bean) reads it. */
    JsonObject user(JsonObject u, String viewer) {
        JsonObject o = new JsonObject();
        String alias = s(u, "alias");
        boolean self = alias.equals(viewer);
        o.addProperty("alias", alias);
        o.addProperty("user_alias", alias);
        o.addProperty("user_id", alias);
        o.addProperty("name", s(u, "name"));
        o.addProperty("user_name", s(u, "name"));
        o.addProperty("user_name_display", s(u, "name"));
        o.addProperty("avt", img(s(u, "avt")));
        o.addProperty("user_avt", img(s(u, "avt")));
        o.addProperty("user_cover", img(s(u, "cover")));
        o.addProperty("user_gender", i(u, "gender"));
        o.addProperty("about", s(u, "about"));
        o.addProperty("description", s(u, "about"));
        JsonObject city = find("cities", "id", s(u, "city_id"));
        o.addProperty("city", city == null ? null : s(city, "city_name_cn"));
        int following = set(follows, alias).size();
        int followers = 0;
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(alias)) followers++;
        int posts = 0, liked = 0, bookmarked = 0, bookmarkCount = 0;
        for (JsonObject subject : list("subjects")) {
            if (alias.equals(s(subject, "user"))) {
                posts++;
                liked += set(likes, s(subject, "alias")).size();
                bookmarked += set(bookmarks, s(subject, "alias")).size();
            }
            if (set(bookmarks, s(subject, "alias")).contains(alias)) bookmarkCount++;
        }
        o.addProperty("follow_count", following);
        o.addProperty("follower_count", followers);
        o.addProperty("followers_count", followers);
        o.addProperty("subjects_count", posts);
        o.addProperty("subject_count", posts);
        o.addProperty("like_count", liked);
        o.addProperty("liked_count", liked);
        o.addProperty("bookmark_count", bookmarkCount);
        o.addProperty("bookmarked_count", bookmarked);
        boolean followed = viewer != null && set(follows, viewer).contains(alias);
        o.addProperty("is_follow", followed);
        o.addProperty("follow_status", followStatus(viewer, alias));
        o.addProperty("point", i(u, "point"));
        // the blogger map opens to a viewer who follows someone
        o.addProperty("can_enter_map", viewer != null && !set(follows, viewer).isEmpty());
        if (self) {
            o.addProperty("tel", s(u, "tel"));
            o.addProperty("user_tel_zone", s(u, "zone"));
            o.addProperty("is_bind_tel", s(u, "tel") != null);
            o.addProperty("has_themes", true);
            o.add("accounts", accounts(u));
        }
        return o;
    }

    /** FollowService.State as the viewer sees the user: FALSE, FOLLOWING, or MUTUAL when both follow. */
    String followStatus(String viewer, String alias) {
        if (viewer == null || !set(follows, viewer).contains(alias)) return "FALSE";
        return set(follows, alias).contains(viewer) ? "MUTUAL" : "FOLLOWING";
    }

    /** AccountBean: the bound third-party names and the phone. */
    static JsonObject accounts(JsonObject u) {
        JsonObject a = new JsonObject();
        a.addProperty("wechat", s(u, "wechat"));
        a.addProperty("weibo", s(u, "weibo"));
        a.addProperty("qq", s(u, "qq"));
        a.addProperty("tel", s(u, "tel"));
        return a;
    }

    JsonObject user(String alias, String viewer) {
        JsonObject u = find("users", "alias", alias);
        return u == null ? null : user(u, viewer);
    }

    /** One image as ArticleMediaBean / ImageBean; the size is read off the img/<c>-<w>x<h> name. */
    JsonObject media(String path, int index) {
        JsonObject m = new JsonObject();
        m.addProperty("alias", "img" + index + "-" + Integer.toHexString(path.hashCode()));
        m.addProperty("url", img(path));
        m.addProperty("cover", img(path));
        java.util.regex.Matcher size = java.util.regex.Pattern.compile("(\\d+)x(\\d+)").matcher(path);
        m.addProperty("width", size.find() ? Integer.parseInt(size.group(1)) : 800);
        m.addProperty("height", size.find(0) ? Integer.parseInt(size.group(2)) : 600);
        m.addProperty("type", 0);
        m.add("labels", new JsonArray());
        return m;
    }

    /** A post as ArticleBean reads it, seen by viewer (liked / bookmarked flags). */
    JsonObject subject(JsonObject s, String viewer) {
        JsonObject o = new JsonObject();
        String alias = s(s, "alias");
        o.addProperty("id", alias);
        o.addProperty("alias", alias);
        o.addProperty("title", s(s, "title"));
        o.addProperty("body", s(s, "body"));
        o.addProperty("type", "subject");
        o.addProperty("status", "1");
        o.addProperty("created_at", s(s, "created_at"));
        JsonArray images = new JsonArray();
        JsonArray paths = s.has("images") ? s.getAsJsonArray("images") : new JsonArray();
        for (int n = 0; n < paths.size(); n++) images.add(media(paths.get(n).getAsString(), n));
        o.add("images", images);
        o.add("cover", images.size() > 0 ? images.get(0) : JsonNull.INSTANCE);
        JsonObject video = null;
        if (s.has("video")) {
            video = media(s(s, "video"), 0);
            video.addProperty("type", 1);
            if (images.size() > 0) video.add("cover", images.get(0).getAsJsonObject().get("url"));
        }
        o.add("video", video);
        o.addProperty("share_image", images.size() > 0 ? images.get(0).getAsJsonObject().get("url").getAsString() : null);
        int likeCount = set(likes, alias).size(), bookmarkCount = set(bookmarks, alias).size();
        o.addProperty("like_count", likeCount);
        o.addProperty("user_liked", viewer != null && set(likes, alias).contains(viewer));
        o.addProperty("bookmark_count", String.valueOf(bookmarkCount));
        o.addProperty("bookmarks", String.valueOf(bookmarkCount));
        o.addProperty("user_bookmarked", viewer != null && set(bookmarks, alias).contains(viewer));
        o.addProperty("view_count", String.valueOf(i(s, "views")));
        o.addProperty("share_count", i(s, "shares"));
        JsonObject counts = new JsonObject();
        counts.addProperty("like", String.valueOf(likeCount));
        counts.addProperty("view", String.valueOf(i(s, "views")));
        counts.addProperty("share", String.valueOf(i(s, "shares")));
        counts.addProperty("bookmark", String.valueOf(bookmarkCount));
        o.add("counts", counts);
        o.addProperty("reply_total_count", commentsOf(alias).size());
        JsonObject shop = find("shops", "id", s(s, "shop_id"));
        if (shop != null) {
            o.addProperty("shop_id", s(shop, "id"));
            o.addProperty("shop_name", s(shop, "name"));
            o.addProperty("shop_info", s(shop, "address"));
            o.addProperty("is_shop", true);
            o.add("poi", poi(shop));
        }
        JsonArray tags = new JsonArray();
        if (s.has("topics")) for (JsonElement t : s.getAsJsonArray("topics")) {
            JsonObject topic = find("topics", "id", t.getAsString());
            if (topic != null) tags.add(topic(topic));
        }
        o.add("hashtags", tags);
        o.add("city", city(find("cities", "id", s(s, "city_id"))));
        JsonObject share = new JsonObject();
        share.addProperty("title", s(s, "title"));
        share.addProperty("cover", o.get("share_image").isJsonNull() ? null : o.get("share_image").getAsString());
        share.addProperty("path", "subject/" + alias);
        o.add("share", share);
        o.add("user", user(s(s, "user"), viewer));
        o.add("user_mentions", new JsonArray());
        o.add("keywords", new JsonArray());
        o.add("moods", s.has("moods") ? s.get("moods") : new JsonArray());
        o.addProperty("max_recommend", i(s, "max_recommend"));
        return o;
    }

    /** Adds a post's first two comments (ArticleBean.comments), as the list of full posts carries them. */
    void addFirstComments(JsonObject post, String viewer) {
        List<JsonObject> comments = commentsOf(s(post, "alias"));
        JsonArray firstComments = new JsonArray();
        for (int n = 0; n < Math.min(2, comments.size()); n++) firstComments.add(comment(comments.get(n), viewer));
        post.add("comments", firstComments);
    }

    List<JsonObject> commentsOf(String subjectAlias) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("comments")) if (subjectAlias.equals(s(c, "subject"))) out.add(c);
        return out;
    }

    /** A comment as CommentBean reads it. */
    JsonObject comment(JsonObject c, String viewer) {
        JsonObject o = new JsonObject();
        String alias = s(c, "alias");
        o.addProperty("alias", alias);
        o.addProperty("body", s(c, "body"));
        o.addProperty("created_at", s(c, "created_at"));
        o.add("user", user(s(c, "user"), viewer));
        JsonObject replyTo = find("comments", "alias", s(c, "reply_to"));
        o.add("reply_user", replyTo == null ? JsonNull.INSTANCE : user(s(replyTo, "user"), viewer));
        o.addProperty("is_owner", s(c, "user").equals(viewer));
        o.addProperty("like_count", set(commentLikes, alias).size());
        o.addProperty("user_liked", viewer != null && set(commentLikes, alias).contains(viewer));
        int replies = 0;
        for (JsonObject other : list("comments")) if (alias.equals(s(other, "reply_to"))) replies++;
        o.addProperty("replied_count", replies);
        o.add("user_mentions", new JsonArray());
        return o;
    }

    /** A topic as TagBean reads it. */
    JsonObject topic(JsonObject t) {
        JsonObject o = new JsonObject();
        String id = s(t, "id");
        o.addProperty("id", id);
        o.addProperty("alias", id);
        o.addProperty("tag", s(t, "tag"));
        o.addProperty("title", s(t, "title"));
        o.addProperty("description", s(t, "description"));
        o.addProperty("content", s(t, "tag"));
        o.addProperty("cover", img(s(t, "cover")));
        o.addProperty("background", img(s(t, "cover")));
        o.addProperty("hot_label", t.has("hot") && t.get("hot").getAsBoolean());
        o.addProperty("is_new", t.has("new") && t.get("new").getAsBoolean());
        int posts = 0;
        Set<String> users = new LinkedHashSet<>();
        for (JsonObject s : list("subjects"))
            if (s.has("topics") && s.getAsJsonArray("topics").toString().contains("\"" + id + "\"")) {
                posts++;
                users.add(s(s, "user"));
            }
        o.addProperty("subjects_count", posts);
        o.addProperty("users_count", users.size());
        JsonArray avts = new JsonArray();
        for (String u : users) avts.add(img(s(find("users", "alias", u), "avt")));
        o.add("users_avt", avts);
        return o;
    }

    /** A city as CityBean / CityResource reads it. */
    JsonObject city(JsonObject c) {
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", i(c, "id"));
        o.addProperty("name", s(c, "city_name_cn"));
        o.addProperty("city_name", s(c, "city_name_cn"));
        o.addProperty("city_name_cn", s(c, "city_name_cn"));
        o.addProperty("city_name_en", s(c, "city_name_en"));
        o.addProperty("city_country_code", s(c, "city_country_code"));
        o.addProperty("status", i(c, "status"));
        o.addProperty("url", img(s(c, "url")));
        return o;
    }

    /** A shop as ShopBean reads it. */
    JsonObject shop(JsonObject sh) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(sh, "id"));
        o.addProperty("shop_id", s(sh, "id"));
        o.addProperty("amap_id", s(sh, "amap_id"));
        o.addProperty("name", s(sh, "name"));
        o.addProperty("address", s(sh, "address"));
        o.addProperty("region", s(sh, "region"));
        o.addProperty("category", s(sh, "category"));
        o.addProperty("price", s(sh, "price"));
        o.addProperty("score", sh.get("score").getAsFloat());
        o.add("tel", sh.get("tels"));
        o.add("tels", sh.get("tels"));
        o.addProperty("cover", img(s(sh, "cover")));
        JsonArray images = new JsonArray();
        images.add(media(s(sh, "cover"), 0));
        o.add("images", images);
        o.add("location", sh.get("location"));
        o.addProperty("longitude", sh.getAsJsonArray("location").get(0).getAsDouble());
        o.addProperty("latitude", sh.getAsJsonArray("location").get(1).getAsDouble());
        o.addProperty("biz_time", s(sh, "biz_time"));
        o.addProperty("distance", "");
        int posts = 0;
        for (JsonObject s : list("subjects")) if (s(sh, "id").equals(s(s, "shop_id"))) posts++;
        o.addProperty("subject_count", String.valueOf(posts));
        o.addProperty("review_count", posts);
        o.addProperty("carrot_status", carrotStatus(sh));
        o.addProperty("type", "retail");
        JsonObject city = find("cities", "id", s(sh, "city_id"));
        o.addProperty("cityname", city == null ? null : s(city, "city_name_cn"));
        return o;
    }

    /** A shop as the place a post is tagged with (PoiBean; with type "shop", a Shop of ArticleBean.shopProducts). */
    JsonObject poi(JsonObject sh) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "amap_id", "name", "address", "category", "price", "region"}) o.addProperty(k, s(sh, k));
        o.addProperty("cover", img(s(sh, "cover")));
        o.addProperty("longitude", sh.getAsJsonArray("location").get(0).getAsString());
        o.addProperty("latitude", sh.getAsJsonArray("location").get(1).getAsString());
        o.addProperty("distance", "");
        o.add("tel", sh.get("tels"));
        return o;
    }

    /** ArticleBean.shopProducts of a rendered post about a shop: the shop, then its bargains. */
    void shopProducts(JsonObject post, String viewer) {
        JsonObject sh = find("shops", "id", s(post, "shop_id"));
        if (sh == null) return;
        JsonArray products = new JsonArray();
        JsonObject card = poi(sh);
        card.addProperty("type", "shop");
        products.add(card);
        for (JsonObject b : list("bargains")) {
            if (!s(sh, "id").equals(s(b, "shop_id"))) continue;
            JsonObject bargain = bargain(b, viewer);
            bargain.addProperty("type", "bargain");
            products.add(bargain);
        }
        post.add("shop_products", products);
    }

    /** CarrotStatus of a shop: 1 planted, 10 pulled, -1 none planted. */
    int carrotStatus(JsonObject shop) {
        int status = -1;
        for (JsonObject c : list("carrots")) if (s(shop, "id").equals(s(c, "shop_id"))) status = i(c, "status");
        return status;
    }

    /** {display, amount} in yuan, from an amount in fen. */
    static JsonObject price(int fen) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", fen);
        String display = fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%.2f", fen / 100.0);
        p.addProperty("display", "¥" + display);
        p.addProperty("headless_display", display);
        return p;
    }

    /** The price now: the list price, less what helpers bargained off, not below the floor. */
    int bargainNow(JsonObject b, String viewer) {
        int now = i(b, "now");
        int helps = viewer == null ? 0 : set(bargainHelps, s(b, "id") + "/" + viewer).size();
        return Math.max(i(b, "floor"), now - helps * 500);
    }

    /** A bargain as ProductBean / BargainItem / BargainListResource read it. */
    JsonObject bargain(JsonObject b, String viewer) {
        JsonObject o = new JsonObject();
        JsonObject sh = find("shops", "id", s(b, "shop_id"));
        String id = s(b, "id");
        o.addProperty("id", i(b, "id"));
        o.addProperty("title", s(b, "title"));
        o.addProperty("shop_id", s(b, "shop_id"));
        o.addProperty("name", s(sh, "name"));
        o.addProperty("region", s(sh, "region"));
        o.addProperty("address", s(sh, "address"));
        o.add("shop", shop(sh));
        o.addProperty("cover", img(s(b, "cover")));
        o.addProperty("share_image", img(s(b, "cover")));
        o.addProperty("content", s(b, "content"));
        o.addProperty("instruction", s(b, "content"));
        JsonArray images = new JsonArray();
        images.add(media(s(b, "cover"), 0));
        o.add("images", images);
        int now = bargainNow(b, viewer);
        JsonObject price = new JsonObject();
        price.add("origin", price(i(b, "origin")));
        price.add("now", price(now));
        price.add("delta", price(i(b, "origin") - now));
        o.add("price", price);
        o.addProperty("bargain_status", i(b, "status"));
        o.addProperty("bargain_status_label", i(b, "status") == ShopApi.BARGAINING ? "砍价中" : i(b, "status") == 15 ? "已售罄" : "未开售");
        o.addProperty("stock", i(b, "stock"));
        int helps = 0;
        for (Map.Entry<String, Set<String>> e : bargainHelps.entrySet()) if (e.getKey().startsWith(id + "/")) helps += e.getValue().size();
        o.addProperty("bargain_count", helps);
        o.addProperty("view_count", 0);
        o.addProperty("is_bookmarked", viewer != null && set(bargainBookmarks, id).contains(viewer));
        o.addProperty("is_multiple", 0);
        o.addProperty("available_at", s(b, "available_at"));
        o.addProperty("expire_at", s(b, "expire_at"));
        o.add("tel", sh.get("tels"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : list("coupons")) if (s(b, "shop_id").equals(s(c, "shop_id"))) coupons.add(CouponApi.coupon(this, c));
        o.add("bargain_coupons", coupons);
        return o;
    }

    /**
     * A solid-colour placeholder PNG for an img/<rrggbb>-<w>x<h>.png name (a small one); a word
     * after the size (img/<rrggbb>-<w>x<h>-<Word>.png) is written across it, as a city's picture
     * carries the city's name.
     */
    static byte[] png(String name) throws IOException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9a-fA-F]{6})-(\\d+)x(\\d+)(?:-([A-Za-z]+))?").matcher(name);
        if (!m.find()) throw new StubServer.ApiError(404, "no such image: " + name);
        int w = Math.max(1, Math.min(Integer.parseInt(m.group(2)), 2000)) / 4 + 1;
        int h = Math.max(1, Math.min(Integer.parseInt(m.group(3)), 2000)) / 4 + 1;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(m.group(1), 16);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, rgb);
        if (m.group(4) != null) {
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.BLACK);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, Math.max(8, h / 4)));
            java.awt.FontMetrics fm = g.getFontMetrics();
            g.drawString(m.group(4), (w - fm.stringWidth(m.group(4))) / 2, (h + fm.getAscent()) / 2 - 2);
            g.dispose();
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
