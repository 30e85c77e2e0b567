// Stand-in for the app's API server: answers the app's POST requests from the JSON files beside it, keeping changes in memory;
// serves uploads and the image files of its data (images/) to GET.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RadioServer {
    static final Charset L1 = StandardCharsets.ISO_8859_1, U8 = StandardCharsets.UTF_8;
    final HttpServer http;
    final Path imageDir;
    final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Map<String, String>> suggestions = new ArrayList<>();
    long clock;
    String host;

    public static void main(String[] a) {
        RadioServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8099);
        System.out.println("RadioServer listening on http://localhost:" + s.port() + "/api");
    }

    public static RadioServer start(int port) {
        try {
            return new RadioServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    RadioServer(int port) throws IOException {
        Path dir = Path.of(System.getProperty("radio.data", "stubs/server"));
        for (String n : List.of("stations", "categories", "countries", "banners", "podcasts", "episodes", "users", "config"))
        {
            Object v = new J(Files.readString(dir.resolve(n + ".json"))).v();
            data.put(n, v instanceof List ? (List) v : List.of((Map) v));
        }
        imageDir = dir.resolve("images");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange x) throws IOException {
        byte[] out;
        int code = 200;
        try {
            if (x.getRequestMethod().equals("GET")) {
                String p = x.getRequestURI().getPath(), n = p.substring(p.lastIndexOf('/') + 1);
                Path f = imageDir.resolve(n);
                out = !p.startsWith("/images/") ? uploads.get(n) : Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
                if (out == null) {
                    code = 404;
                    out = new byte[0];
                }
            } else {
                String s = new String(x.getRequestBody().readAllBytes(), L1), ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
                Map<String, String> f = new HashMap<>();
                host = x.getRequestHeaders().getFirst("Host");
                byte[] img = null;
                int bi = ct.indexOf("boundary=");
                if (bi < 0) {
                    for (String kv : s.split("&")) {
                        int e = kv.indexOf('=');
                        if (e > 0) f.put(URLDecoder.decode(kv.substring(0, e), U8), URLDecoder.decode(kv.substring(e + 1), U8));
                    }
                } else {
                    for (String p : s.split(Pattern.quote("--" + ct.substring(bi + 9).replace("\"", "")))) {
                        int h = p.indexOf("\r\n\r\n");
                        if (h < 0) continue;
                        String head = p.substring(0, h), body = p.substring(h + 4, p.length() - (p.endsWith("\r\n") ? 2 : 0)), file = attr(head, "filename");
                        if (file != null) img = body.getBytes(L1);
                        f.put(attr(head, "name"), file != null ? file : new String(body.getBytes(L1), U8));
                    }
                }
                out = ("{\"LANTEVIK_APP\":" + json(answer(f, img)) + "}").getBytes(U8);
                x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(U8);
        }
        x.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static String attr(String head, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    List<Object> answer(Map<String, String> f, byte[] img) {
        Function<String, String> q = k -> f.getOrDefault(k, "").trim();
        String m = q.apply("method_name"), uid = q.apply("user_id"), id = q.apply("id"), cat = q.apply("cat_id"), email = q.apply("email"), pw = q.apply("password"),
                text = q.apply("search_text").toLowerCase(), ok = "1", msg = "Success";
        List<Object> out = new ArrayList<>();
        Map<String, Object> st = new LinkedHashMap<>(), user = find("users", "user_id", uid), s = find("stations", "id", id), u;
        List<Map<String, Object>> users = data.get("users");
        switch (m) {
            case "app_details" -> st.putAll(data.get("config").get(0));
            case "user_login" -> {
                u = find("users", "user_email", email);
                if (u == null || !pw.equals(u.get("password"))) {
                    ok = "0";
                    msg = "Email or password is incorrect";
                } else {
                    msg = "Login successful";
                    st.putAll(userOut(u));
                }
            }
            case "user_register", "user_profile_update" -> {
                boolean reg = m.equals("user_register");
                u = find("users", "user_email", email);
                if (!reg && user == null) {
                    ok = "0";
                    msg = "User not found";
                } else if ((reg || !email.isEmpty()) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    ok = "0";
                    msg = "Invalid email format";
                } else if (u != null && u != user) {
                    ok = "0";
                    msg = "Email address already registered";
                } else if (reg && (q.apply("name").isEmpty() || pw.isEmpty())) {
                    ok = "0";
                    msg = "Name and password are required";
                } else {
                    if (reg) {
                        users.add(user = new LinkedHashMap<>(Map.of("user_id", "" + (users.stream().mapToInt(v -> num(v.get("user_id"))).max().orElse(0) + 1), "user_image", "")));
                        msg = "Registration successful";
                    } else msg = "Profile updated";
                    for (String[] k : new String[][]{{"name", "user_name"}, {"email", "user_email"}, {"phone", "user_phone"}, {"password", "password"}})
                        if (reg || !q.apply(k[0]).isEmpty()) user.put(k[1], q.apply(k[0]));
                    st.putAll(userOut(user));
                }
            }
            case "forgot_pass" -> {
                if (find("users", "user_email", email) == null) {
                    ok = "0";
                    msg = "Email address not found";
                } else msg = "Password reset instructions sent to " + email;
            }
            case "user_profile", "user_images_update", "account_delete" -> {
                if (user == null || m.equals("user_images_update") && img == null) {
                    ok = "0";
                    msg = user == null ? "User not found" : "No image received";
                } else if (m.equals("account_delete")) {
                    users.remove(user);
                    msg = "Account deleted";
                } else {
                    if (img != null) {
                        String n = "user" + uid + "_" + q.apply("image_data").replaceAll("[^\\w.-]", "_");
                        uploads.put(n, img);
                        user.put("user_image", "http://" + host + "/uploads/" + n);
                        msg = "Profile image updated";
                    }
                    st.putAll(userOut(user));
                }
            }
            case "favourite_post", "rating_post", "post_view" -> {
                int rate = num(q.apply("rate"));
                if (s == null || m.equals("rating_post") && (rate < 1 || rate > 5) || m.equals("favourite_post") && user == null) {
                    ok = "0";
                    msg = s == null ? "Radio not found" : m.equals("rating_post") ? "Invalid rating" : "Please log in";
                } else if (m.equals("favourite_post")) {
                    List fav = favs(user);
                    msg = fav.remove(id) ? "Removed from Favourite" : fav.add(id) ? "Added to Favourite" : "";
                } else if (m.equals("post_view")) {
                    s.put("total_views", "" + (num(s.get("total_views")) + 1));
                    s.put("viewed", ++clock);
                    msg = "View counted";
                    st.put("total_views", s.get("total_views"));
                } else {
                    ((Map) s.computeIfAbsent("ratings", k -> new LinkedHashMap<>())).put(uid.isEmpty() ? "guest" : uid, "" + rate);
                    Map<String, Object> r = radio(s, user);
                    msg = "Thanks for your rating";
                    st.put("rate_avg", "" + Math.round(avg(s)));
                    st.put("averageRating", r.get("averageRating"));
                    st.put("totalRate", r.get("totalRate"));
                }
            }
            case "suggestion" -> {
                if (q.apply("name").isEmpty() && q.apply("message").isEmpty()) {
                    ok = "0";
                    msg = "Please enter a suggestion";
                } else {
                    String n = img == null ? "" : "suggestion" + suggestions.size() + "_" + q.apply("image_data").replaceAll("[^\\w.-]", "_");
                    if (img != null) uploads.put(n, img);
                    suggestions.add(Map.of("user_id", uid, "title", q.apply("name"), "message", q.apply("message"), "image", n));
                    msg = "Thanks for your suggestion";
                }
            }
            case "get_home" -> {
                String[][] sec = {{"Latest Radios", "radio", "get_latest"}, {"Categories", "category", "categories"}, {"Countries", "country", "countries"},
                        {"Featured", "banner", "banners"}, {"Most Popular", "radio", "get_popular"}, {"Trending", "radio", "get_trending"}, {"Podcasts", "podcast", "podcasts"}};
                // see_all: the app opens the full list by type; of the radio sections only the latest has one.
                for (int i = 0; i < sec.length; i++) {
                    List<Object> items = page(sec[i][1].equals("radio") ? radios(sec[i][2], "", "", user) : items(sec[i][2], null, null), "1", "");
                    if (!items.isEmpty())
                        out.add(new LinkedHashMap<>(Map.of("section_id", "" + (i + 1), "section_title", sec[i][0], "section_type", sec[i][1], "items", items,
                                "see_all", !sec[i][1].equals("radio") || i == 0)));
                }
            }
            case "get_category" -> out.addAll(page(items("categories", null, null), q.apply("page"), text));
            case "get_countries" -> out.addAll(page(items("countries", null, null), q.apply("page"), text));
            case "get_banner" -> out.addAll(page(items("banners", null, null), q.apply("page"), text));
            case "get_podcasts" -> out.addAll(page(items("podcasts", null, null), q.apply("page"), text));
            case "get_episodes" -> out.addAll(page(items("episodes", "podcast_id", id.isEmpty() ? cat : id), q.apply("page"), text));
            case "get_latest", "get_recent", "get_popular", "get_trending", "get_search", "cat_radio", "cou_radio", "banner_radio", "get_favourite" ->
                    out.addAll(page(radios(m, id, cat, user), q.apply("page"), text));
            default -> {
                ok = "0";
                msg = "Unknown method " + m;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", ok);
        r.put("MSG", msg);
        r.putAll(st);
        out.add(r);
        return out;
    }

    Map<String, Object> find(String list, String key, Object v) {
        return data.get(list).stream().filter(e -> Objects.equals(e.get(key), v)).findFirst().orElse(null);
    }

    static int num(Object o) {
        try {
            return Integer.parseInt(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List favs(Map<String, Object> user) {
        return user == null ? new ArrayList() : (List) user.computeIfAbsent("favourites", k -> new ArrayList<>());
    }

    static Map<String, Object> userOut(Map<String, Object> u) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : List.of("user_id", "user_name", "user_email", "user_phone", "user_image")) o.put(k, u.get(k));
        return o;
    }

    static double avg(Map<String, Object> s) {
        return ((Map<String, Object>) s.getOrDefault("ratings", Map.of())).values().stream().mapToInt(RadioServer::num).average().orElse(0);
    }

    // An item's image names as addresses on this server; an empty name stays empty.
    Map<String, Object> images(Map<String, Object> o) {
        o.replaceAll((k, v) -> !k.endsWith("image") || "".equals(v) ? v : "http://" + host + "/images/" + v);
        return o;
    }

    // Items of a list without the keys only the server uses; podcast name and image added to episodes.
    List<Map<String, Object>> items(String list, String key, String v) {
        return data.get(list).stream().filter(e -> key == null || v.equals(e.get(key))).map(e -> {
            Map<String, Object> o = new LinkedHashMap<>(e), p = find("podcasts", "pid", e.get("podcast_id"));
            o.remove("radios");
            if (p != null) {
                o.put("podcast_name", p.get("podcast_name"));
                o.put("podcast_image", p.get("podcast_image"));
            }
            return images(o);
        }).collect(Collectors.toList());
    }

    List<Map<String, Object>> radios(String m, String id, String cat, Map<String, Object> user) {
        Stream<Map<String, Object>> s = data.get("stations").stream();
        Comparator<Map<String, Object>> latest = Comparator.comparingInt(r -> -num(r.get("id")));
        Map<String, Object> b = find("banners", "bid", id);
        s = switch (m) {
            case "cat_radio" -> s.filter(r -> cat.equals(r.get("cat_id")));
            case "cou_radio" -> s.filter(r -> cat.equals(r.get("country_id")));
            case "banner_radio" -> (b == null ? Stream.empty() : ((List) b.get("radios")).stream()).map(i -> find("stations", "id", i)).filter(Objects::nonNull);
            case "get_favourite" -> favs(user).stream().map(i -> find("stations", "id", i)).filter(Objects::nonNull);
            case "get_popular" -> s.sorted(Comparator.comparingInt(r -> -num(r.get("total_views"))));
            case "get_trending" -> s.sorted(Comparator.comparingDouble(r -> -avg(r)));
            case "get_recent" -> s.sorted(Comparator.<Map<String, Object>>comparingLong(r -> -(long) r.getOrDefault("viewed", 0L)).thenComparing(latest));
            default -> s.sorted(latest);
        };
        return s.map(r -> radio(r, user)).collect(Collectors.toList());
    }

    Map<String, Object> radio(Map<String, Object> s, Map<String, Object> user) {
        Map<String, Object> o = new LinkedHashMap<>(), c = find("categories", "cid", s.get("cat_id"));
        for (String k : List.of("id", "cat_id", "radio_title", "radio_url", "image")) o.put(k, s.get(k));
        o.put("averageRating", String.format(Locale.ROOT, "%.1f", avg(s)));
        o.put("totalRate", "" + ((Map) s.getOrDefault("ratings", Map.of())).size());
        o.put("total_views", s.get("total_views"));
        o.put("category_name", c == null ? "" : c.get("category_name"));
        o.put("is_premium", s.get("is_premium"));
        o.put("is_favourite", favs(user).contains(s.get("id")));
        return images(o);
    }

    // Filters by search_text over the title and name fields, then cuts page p (1-based, 10 a page).
    static List<Object> page(List<Map<String, Object>> l, String p, String text) {
        return l.stream().filter(o -> o.entrySet().stream().anyMatch(e -> e.getKey().matches(".*_(title|name)") && String.valueOf(e.getValue()).toLowerCase().contains(text)))
                .skip((Math.max(1, num(p)) - 1) * 10L).limit(10).collect(Collectors.toList());
    }

    static String json(Object o) {
        if (o instanceof Map<?, ?> m)
            return m.entrySet().stream().map(e -> json(e.getKey()) + ":" + json(e.getValue())).collect(Collectors.joining(",", "{", "}"));
        if (o instanceof Collection<?> l) return l.stream().map(RadioServer::json).collect(Collectors.joining(",", "[", "]"));
        if (!(o instanceof String s)) return String.valueOf(o);
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) b.append(c == '"' || c == '\\' ? "\\" + c : c < 32 ? String.format("\\u%04x", (int) c) : "" + c);
        return b.append('"').toString();
    }

    // A small JSON reader for the data files: objects, arrays, strings, true/false/null; numbers stay strings.
    static final class J {
        final String s;
        int i;

        J(String s) {
            this.s = s;
        }

        Object v() {
            ws();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == c + 2) i++;
                else do {
                    if (c == '[') l.add(v());
                    else {
                        String k = (String) v();
                        ws();
                        i++;
                        m.put(k, v());
                    }
                    ws();
                } while (s.charAt(i++) == ',');
                return c == '{' ? m : l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                i++;
                for (char d; (d = s.charAt(i++)) != '"'; )
                    b.append(d != '\\' ? d : switch (d = s.charAt(i++)) {
                        case 'n' -> '\n';
                        case 't' -> '\t';
                        case 'u' -> (char) Integer.parseInt(s.substring(i, i += 4), 16);
                        default -> d;
                    });
                return b.toString();
            }
            int a = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(a, i);
            return t.equals("null") ? null : t.equals("true") || t.equals("false") ? Boolean.valueOf(t) : t;
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
