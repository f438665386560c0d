// Stand-in for the app's missing backend and for the licence server: a loopback HTTP server answering from data.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class ApiServer {
    static final int PAGE = 10;
    // reply key, data key pairs per kind; a data key starting with * is an image name made into a URL,
    // one starting with / a path on this server made into a URL
    static final String[] BRIEF = {"post_id", "id", "post_title", "name", "post_image", "*image"};
    static final Map<String, String[]> KEYS = Map.of("album", new String[]{"aid", "id", "album_name", "name", "album_image", "*image"},
            "artist", new String[]{"id", "id", "artist_name", "name", "artist_image", "*image"},
            "category", new String[]{"cid", "id", "category_name", "name", "category_image", "*image"},
            "playlist", new String[]{"pid", "id", "playlist_name", "name", "playlist_image", "*image"},
            "banner", new String[]{"bid", "id", "banner_title", "title", "banner_info", "info", "banner_image", "*image"},
            "news", new String[]{"id", "id", "news_title", "title", "news_url", "/url"},
            "notification", new String[]{"id", "id", "notification_title", "title", "notification_msg", "msg", "notification_on", "on"});

    final HttpServer http;
    public final JsonObject data;
    final Map<String, List<JsonObject>> ratings = new HashMap<>(); // song id -> ratings
    final List<Map<String, Object>> suggestions = new ArrayList<>(), feedback = new ArrayList<>();
    final Set<String> removed = new HashSet<>(); // user id + "/" + notification id
    final Map<String, Set<String>> favourites = new HashMap<>();
    final Map<String, String> recent = new HashMap<>(); // user id -> song ids, newest first
    final Map<String, byte[]> uploads = new HashMap<>(); // image name -> uploaded bytes
    String base, uid;
    int ratingSeq;
    Map<String, Object> form;

    ApiServer(HttpServer http) throws IOException {
        this.http = http;
        // All state lives in this object: data.json is read once here, and changes such as new
        // users, download counts and deleted accounts are made only in memory and never written
        // back to the file.
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public final String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public final void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
        base = host == null ? url() : "http://" + host;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/audio/")) {
                // The audio is a generated tone, not a stored file. Its pitch comes from the song
                // id plus the query string, so "?q=high" and "?q=low" give the same length and
                // format and differ only in pitch.
                out = wav(path.substring(7) + java.util.Objects.toString(ex.getRequestURI().getQuery(), ""));
                type = "audio/wav";
            } else if (path.startsWith("/image/")) {
                String name = path.substring(7).replaceFirst("\\.png$", "");
                // Any image name that was not uploaded through edit_profile or user_register gets
                // a 64-pixel square of one colour chosen from the name's hash. A name that matches
                // no record still gets a picture rather than a 404.
                out = uploads.containsKey(name) ? uploads.get(name) : png(name);
                type = "image/png";
            } else if (path.equals("/") || find("news", "url", path) != null) {
                out = page(find("news", "url", path)).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.equals("/licence")) {
                // The licence reply is fixed. The request body is never read, so every check
                // reports success "0" whatever purchase code is sent.
                JsonObject o = new JsonObject();
                o.addProperty("success", "0");
                o.addProperty("message", "This copy is not licensed: the purchase code could not be verified.");
                out = o.toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/api")) {
                form = parse(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                uid = f("user_id");
                out = api(f("method_name")).toString().getBytes(StandardCharsets.UTF_8);
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    // multipart/form-data or application/x-www-form-urlencoded; file parts stay bytes
    static Map<String, Object> parse(String ct, byte[] body) {
        Map<String, Object> m = new HashMap<>();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        if (ct != null && ct.startsWith("multipart/")) {
            String b = "--" + ct.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
            for (String p : s.split(Pattern.quote(b))) {
                int h = p.indexOf("\r\n\r\n");
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : p.substring(0, h));
                if (!n.find()) continue;
                String v = p.substring(h + 4).replaceFirst("\r\n$", "");
                byte[] raw = v.getBytes(StandardCharsets.ISO_8859_1);
                m.put(n.group(1), p.substring(0, h).contains("filename=") ? raw : new String(raw, StandardCharsets.UTF_8));
            }
        } else {
            for (String kv : s.split("&")) {
                String[] p = kv.split("=", 2);
                if (p.length == 2) m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    String f(String k) {
        return form.get(k) instanceof String ? ((String) form.get(k)).trim() : "";
    }

    static String s(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    List<JsonObject> all(String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject find(String kind, String key, String value) {
        for (JsonObject o : all(kind)) if (s(o, key).equalsIgnoreCase(value) && !value.isEmpty()) return o;
        return null;
    }

    List<JsonObject> where(String kind, String key, String value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(kind)) if (s(o, key).equals(value)) l.add(o);
        return l;
    }

    List<JsonObject> byIds(String kind, Iterable<?> ids) {
        List<JsonObject> l = new ArrayList<>();
        for (Object id : ids) {
            JsonObject o = find(kind, "id", id instanceof JsonElement ? ((JsonElement) id).getAsString() : id.toString());
            if (o != null) l.add(o);
        }
        return l;
    }

    List<JsonObject> matching(String kind, String text) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            String hay = s(o, kind.equals("song") ? "title" : "name") + " " + (kind.equals("song") ? s(find("artist", "id", s(o, "artist")), "name") : "");
            if (hay.toLowerCase().contains(text.toLowerCase())) l.add(o);
        }
        return l;
    }

    String img(String name) {
        return base + "/image/" + name + ".png";
    }

    String avg(String songId) {
        List<JsonObject> l = ratings.getOrDefault(songId, List.of());
        double sum = 0;
        for (JsonObject r : l) sum += Integer.parseInt(s(r, "rate"));
        return l.isEmpty() ? "0" : String.valueOf(Math.round(sum * 10 / l.size()) / 10.0);
    }

    JsonObject song(JsonObject x) {
        JsonObject o = new JsonObject();
        String id = s(x, "id"), audio = base + "/audio/" + id;
        o.addProperty("id", id);
        o.addProperty("audio_title", s(x, "title"));
        o.addProperty("audio_url", audio);
        o.addProperty("audio_url_high", audio + "?q=high");
        o.addProperty("audio_url_low", audio + "?q=low");
        o.addProperty("image", img(s(x, "image")));
        o.addProperty("audio_artist", s(find("artist", "id", s(x, "artist")), "name"));
        o.addProperty("audio_description", s(x, "description"));
        o.addProperty("rate_avg", avg(id));
        o.addProperty("total_views", s(x, "views"));
        o.addProperty("total_download", s(x, "downloads"));
        o.addProperty("is_favourite", favourites.getOrDefault(uid, Set.of()).contains(id));
        return o;
    }

    JsonObject item(String kind, JsonObject x, boolean brief) {
        if (kind.equals("song")) return song(x);
        String[] k = brief ? BRIEF : KEYS.get(kind);
        JsonObject o = new JsonObject();
        for (int i = 0; i < k.length; i += 2) o.addProperty(k[i], k[i + 1].startsWith("*") ? img(s(x, k[i + 1].substring(1)))
                : k[i + 1].startsWith("/") ? base + s(x, k[i + 1].substring(1)) : s(x, k[i + 1]));
        return o;
    }

    JsonArray items(String kind, List<JsonObject> l, int page, boolean brief) {
        JsonArray a = new JsonArray();
        int from = (Math.max(page, 1) - 1) * PAGE;
        for (int i = from; i < Math.min(l.size(), from + PAGE); i++) a.add(item(kind, l.get(i), brief));
        return a;
    }

    static JsonObject reply(JsonElement e) {
        JsonObject o = new JsonObject();
        o.add("VERTFDKLI_APP", e);
        return o;
    }

    static JsonObject rec(String success, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("MSG", msg);
        return o;
    }

    static JsonObject status(String success, String msg) {
        return one(rec(success, msg));
    }

    static JsonObject one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return reply(a);
    }

    JsonObject list(String kind, List<JsonObject> l) {
        return reply(items(kind, l, Integer.parseInt("0" + f("page")), false));
    }

    JsonObject api(String m) {
        String id = f("id"), text = f("search_text");
        boolean search = f("type").equals("search");
        switch (m) {
            case "app_details": {
                JsonObject o = data.getAsJsonObject("config").deepCopy();
                o.addProperty("website", base + s(o, "website"));
                o.addProperty("success", "1");
                o.addProperty("MSG", "");
                return one(o);
            }
            case "get_home": {
                JsonObject o = new JsonObject();
                JsonArray sections = new JsonArray();
                o.add("slider", items("banner", all("banner"), 1, false));
                o.add("recently_songs", items("song", byIds("song", Arrays.asList(id.split(","))), 1, false));
                o.add("home_album", items("album", all("album"), 1, false));
                o.add("home_artist", items("artist", all("artist"), 1, false));
                o.add("trending_songs", items("song", trending(), 1, false));
                for (JsonObject h : all("home")) {
                    JsonObject x = new JsonObject();
                    x.addProperty("home_id", s(h, "id"));
                    x.addProperty("home_title", s(h, "title"));
                    x.addProperty("home_type", s(h, "type"));
                    x.add("home_content", items(s(h, "type"), byIds(s(h, "type"), h.getAsJsonArray("items")), 1, true));
                    sections.add(x);
                }
                o.add("home_sections", sections);
                return reply(o);
            }
            case "home_collections": {
                JsonObject h = find("home", "id", id);
                return h == null ? reply(new JsonArray()) : list(s(h, "type"), byIds(s(h, "type"), h.getAsJsonArray("items")));
            }
            case "trending_songs": return list("song", trending());
            case "get_recent_songs": {
                if (!id.isEmpty()) recent.put(uid, id);
                return list("song", byIds("song", Arrays.asList(recent.getOrDefault(uid, "").split(","))));
            }
            case "cat_list": return list("category", search ? matching("category", text) : all("category"));
            case "artist_list": return list("artist", search ? matching("artist", text) : all("artist"));
            case "album_list": return list("album", search ? matching("album", text) : all("album"));
            case "playlist": return list("playlist", search ? matching("playlist", text) : all("playlist"));
            case "get_search_audio": return list("song", matching("song", text));
            case "get_search": {
                JsonObject o = new JsonObject();
                String[][] parts = {{"songs_list", "song"}, {"artist_list", "artist"}, {"album_list", "album"}, {"category_list", "category"}, {"playlist_list", "playlist"}};
                // A kind with no match is left out of the reply.
                for (String[] p : parts) if (!matching(p[1], text).isEmpty()) o.add(p[0], items(p[1], matching(p[1], text), 1, true));
                return reply(o);
            }
            case "song_by_album": return list("song", where("song", "album", id));
            case "song_by_artist": return list("song", where("song", "artist", id));
            case "song_by_cat": return list("song", where("song", "category", id));
            case "song_by_playlist":
            case "song_by_banner": {
                JsonObject p = find(m.equals("song_by_banner") ? "banner" : "playlist", "id", id);
                return list("song", p == null ? List.of() : byIds("song", p.getAsJsonArray("songs")));
            }
            case "get_favourite": return list("song", byIds("song", favourites.getOrDefault(uid, Set.of())));
            case "album_by_cat": return list("album", where("album", "category", id));
            case "album_by_artist": return list("album", where("album", "artist", id));
            case "news_list": return list("news", all("news"));
            case "get_notification": {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject n : all("notification")) if (!removed.contains(uid + "/" + s(n, "id"))) l.add(n);
                return list("notification", l);
            }
            case "remove_notification":
                removed.add(uid + "/" + id);
                return status("1", "Notification removed");
            case "get_rating_list": {
                JsonArray a = new JsonArray();
                List<JsonObject> l = ratings.getOrDefault(id, List.of());
                int from = (Math.max(Integer.parseInt("0" + f("page")), 1) - 1) * PAGE;
                for (int i = from; i < Math.min(l.size(), from + PAGE); i++) a.add(l.get(i));
                return reply(a);
            }
            case "post_rating": {
                int rate = Integer.parseInt("0" + f("text"));
                if (find("song", "id", id) == null || rate < 1 || rate > 5) return status("0", "Please choose a rating");
                JsonObject u = find("user", "id", uid), r = new JsonObject();
                List<JsonObject> l = ratings.computeIfAbsent(id, k -> new ArrayList<>());
                l.removeIf(x -> !uid.isEmpty() && s(x, "user_id").equals(uid));
                r.addProperty("id", String.valueOf(++ratingSeq));
                r.addProperty("user_id", uid);
                r.addProperty("rate", String.valueOf(rate));
                r.addProperty("message", text);
                r.addProperty("user_name", u == null ? "Guest" : s(u, "name"));
                r.addProperty("user_profile", img(u == null ? "guest" : s(u, "image")));
                l.add(0, r);
                JsonObject o = rec("1", "Thank you for rating");
                o.addProperty("rate_avg", avg(id));
                o.addProperty("total_rate", String.valueOf(l.size()));
                o.addProperty("user_rate", String.valueOf(rate));
                return one(o);
            }
            case "post_favourite": {
                Set<String> fav = favourites.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>());
                if (fav.remove(id)) return status("0", "Removed from favourites");
                fav.add(id);
                return status("1", "Added to favourites");
            }
            case "song_download": {
                JsonObject x = find("song", "id", id);
                if (x == null) return status("0", "Song not found");
                x.addProperty("downloads", String.valueOf(Integer.parseInt(s(x, "downloads")) + 1));
                return status("1", "Download counted");
            }
            case "subscription_list": return reply(data.getAsJsonArray("plan").deepCopy());
            case "post_suggest": {
                if (text.isEmpty()) return status("0", "Please enter a title");
                suggestions.add(new HashMap<>(form));
                return status("1", "Thank you for your suggestion");
            }
            case "post_feedback": {
                if (f("text").isEmpty()) return status("0", "Please enter your feedback");
                feedback.add(new HashMap<>(form));
                return status("1", "Thank you for your feedback");
            }
            case "user_login": {
                JsonObject u = f("type").equals("Google") ? find("user", "auth_id", f("auth_id")) : find("user", "email", f("email"));
                if (f("type").equals("Google")) return u == null ? status("0", "Account not found") : user(u, "Login successfully");
                if (f("email").isEmpty() || f("password").isEmpty()) return status("0", "Please enter email and password");
                if (u == null) return status("0", "Email address not found");
                return s(u, "password").equals(f("password")) ? user(u, "Login successfully") : status("0", "Incorrect password");
            }
            case "user_register": {
                JsonObject u = find("user", "email", f("email"));
                if (f("type").equals("Google")) {
                    if (u == null) u = find("user", "auth_id", f("auth_id"));
                    if (u == null) u = newUser();
                    else u.addProperty("auth_id", f("auth_id"));
                    return user(u, "Login successfully");
                }
                if (f("name").isEmpty() || f("email").isEmpty() || f("password").isEmpty()) return status("0", "Please fill in all fields");
                if (!f("email").matches("[^@\\s]+@[^@\\s]+")) return status("0", "Invalid email format");
                if (u != null) return status("0", "Email address already used");
                return user(newUser(), "Registration successful");
            }
            case "forgot_pass": {
                if (f("email").isEmpty()) return status("0", "Please enter your email");
                // This only looks the address up. No message is sent, even when the reply says
                // instructions were sent.
                return find("user", "email", f("email")) == null ? status("0", "Email address not found")
                        : status("1", "Password reset instructions sent to " + f("email"));
            }
            case "user_profile": {
                JsonObject u = find("user", "id", uid);
                return u == null ? status("0", "User not found") : user(u, "");
            }
            case "edit_profile": {
                JsonObject u = find("user", "id", uid), other = find("user", "email", f("email"));
                if (u == null) return status("0", "User not found");
                if (f("name").isEmpty() || f("email").isEmpty()) return status("0", "Please fill in all fields");
                if (other != null && other != u) return status("0", "Email address already used");
                edit(u);
                return user(u, "Profile updated");
            }
            case "account_delete": {
                JsonObject u = find("user", "id", uid);
                if (u == null) return status("0", "User not found");
                // Removing the user leaves their favourites, ratings, recent list and uploaded
                // image in the other maps.
                data.getAsJsonArray("user").remove(u);
                return status("1", "Account deleted");
            }
            default: return status("0", "Unknown method " + m);
        }
    }

    List<JsonObject> trending() {
        List<JsonObject> l = all("song");
        l.sort(Comparator.comparingInt((JsonObject x) -> Integer.parseInt(s(x, "views"))).reversed());
        return l;
    }

    JsonObject newUser() {
        int max = 0;
        for (JsonObject o : all("user")) max = Math.max(max, Integer.parseInt(s(o, "id")));
        JsonObject u = new JsonObject();
        u.addProperty("id", String.valueOf(max + 1));
        u.addProperty("image", "user" + (max + 1));
        u.addProperty("auth_id", f("auth_id"));
        u.addProperty("password", f("password"));
        edit(u);
        data.getAsJsonArray("user").add(u);
        return u;
    }

    void edit(JsonObject u) {
        for (String k : new String[]{"name", "email", "phone", "gender", "password"}) if (!f(k).isEmpty()) u.addProperty(k, f(k));
        if (form.get("image_data") instanceof byte[] && ((byte[]) form.get("image_data")).length > 0) uploads.put(s(u, "image"), (byte[]) form.get("image_data"));
    }

    JsonObject user(JsonObject u, String msg) {
        JsonObject o = rec("1", msg);
        o.addProperty("user_id", s(u, "id"));
        for (String k : new String[]{"name", "email", "phone", "gender", "auth_id"}) o.addProperty(k, s(u, k));
        o.addProperty("user_image", img(s(u, "image")));
        return one(o);
    }

    // a news item's page (its title), or the site's front page: the app's description and links to the news
    String page(JsonObject news) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><body><h1>");
        if (news != null) return b.append(s(news, "title")).append("</h1><a href=\"/\">News</a></body></html>").toString();
        b.append(s(data.getAsJsonObject("config"), "description")).append("</h1>");
        for (JsonObject n : all("news")) b.append("<p><a href=\"").append(s(n, "url")).append("\">").append(s(n, "title")).append("</a></p>");
        return b.append("</body></html>").toString();
    }

    // 2 s of 8 kHz 16-bit mono sine, pitch picked by the id
    static byte[] wav(String id) {
        int rate = 8000, n = rate * 2;
        double hz = 220 + 55 * Math.floorMod(id.hashCode(), 12);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    static byte[] png(String name) throws IOException {
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor(Math.floorMod(name.hashCode(), 360) / 360f, 0.5f, 0.8f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) im.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }
}
