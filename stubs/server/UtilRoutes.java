// Backend stand-in for the app's HTTP API, used by the tests and the start harness: util/*, notifications/* and the pages and files the app opens.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import server.BackendServer.ApiError;
import server.BackendServer.Req;
import server.BackendServer.Res;

import static server.BackendServer.map;

/**
 * The language list (languages.json), the UI string set (lang_set_en.json, served for every
 * language code), Google place look-ups over a small gazetteer (gazetteer.json), notifications,
 * and the pages: terms, the Apple sign-in callback, e-mail verification, uploaded files, ad images,
 * and each place's QR page and QR image.
 */
final class UtilRoutes {
    /** Data version of the language list and string set, as util/service/info reports it. */
    static final long DATA_TIMESTAMP = 1695340800L;
    private final Store store;
    private final List<JsonObject> gazetteer = new ArrayList<>();
    private final String langSet = BackendServer.readData("lang_set_en.json");
    PlaceRoutes uploads;

    UtilRoutes(Store store) {
        this.store = store;
        for (JsonElement e : JsonParser.parseString(BackendServer.readData("gazetteer.json")).getAsJsonArray()) {
            gazetteer.add(e.getAsJsonObject());
        }
    }

    Res handle(Req r, String[] seg) {
        synchronized (store) {
            String path = String.join("/", seg);
            switch (r.method + " " + path) {
                case "GET util/service/info":
                    return Res.ok(map("timestamp", map("lang_set", DATA_TIMESTAMP, "lang_list", DATA_TIMESTAMP)));
                case "GET util/list/lang": return Res.ok(languages(r));
                case "GET util/google/place/autocomplete": {
                    // Predictions come from a case-insensitive substring match of the trimmed
                    // input against each gazetteer entry's name and address. Google's Place
                    // Autocomplete predicts from its own place data instead. Blank input gives an
                    // empty list, and the reply has no status field, unlike Google's web service
                    // replies.
                    String input = String.valueOf(r.query.get("input")).trim().toLowerCase();
                    List<Object> out = new ArrayList<>();
                    for (JsonObject g : gazetteer) {
                        String name = g.get("name").getAsString(), address = g.get("formatted_address").getAsString();
                        if (!input.isEmpty() && (name + " " + address).toLowerCase().contains(input)) {
                            out.add(map("place_id", g.get("place_id").getAsString(), "description", name + ", " + address));
                        }
                    }
                    return Res.ok(map("predictions", out));
                }
                case "GET util/google/place/detail": {
                    // An unknown placeid ends in a 404 ApiError here. Google's Place Details web
                    // service instead answers HTTP 200 with a non-OK status field. A match gives
                    // only formatted_address, geometry.location and place_id, a small part of what
                    // Google returns.
                    for (JsonObject g : gazetteer) {
                        if (!g.get("place_id").getAsString().equals(r.query.get("placeid"))) continue;
                        return Res.ok(map("result", map("formatted_address", g.get("formatted_address").getAsString(),
                                "geometry", map("location", map("lat", g.get("lat").getAsDouble(), "lng", g.get("lng").getAsDouble())),
                                "place_id", g.get("place_id").getAsString())));
                    }
                    throw new ApiError(404, 404, "There is no such place.");
                }
                // Results are the gazetteer entries within 100 km of the point, nearest first,
                // each with only formatted_address and types. Google's reverse geocoding instead
                // describes the point itself from its own address data. A point with no entry in
                // range gives an empty list, and a malformed latlng gives a 400 ApiError.
                case "GET util/google/place/geocode": return Res.ok(map("results", geocode(String.valueOf(r.query.get("latlng")))));
                case "GET notifications": {
                    Store.User u = r.requireUser();
                    store.advanceAll(u.id);
                    List<Object> out = new ArrayList<>();
                    for (int i = store.notifications.size() - 1; i >= 0; i--) {
                        Store.Notification n = store.notifications.get(i);
                        if (n.userId != u.id) continue;
                        out.add(map("noti_id", n.id, "noti_type", n.type, "message", n.message,
                                "create_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(n.created)),
                                "acked", n.acked ? 1 : 0));
                    }
                    return Res.ok(out);
                }
                case "GET notifications/new-count": {
                    Store.User u = r.requireUser();
                    store.advanceAll(u.id);
                    return Res.ok(store.notifications.stream().filter(n -> n.userId == u.id && !n.acked).count());
                }
                case "POST notifications/all": {
                    Store.User u = r.requireUser();
                    store.notifications.stream().filter(n -> n.userId == u.id).forEach(n -> n.acked = true);
                    return Res.ok(map());
                }
                default:
                    if (seg.length == 3 && path.startsWith("util/lang_set/") && r.method.equals("GET")) {
                        return new Res(200, "application/json; charset=utf-8", langSet.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    }
                    if (seg.length == 2 && seg[0].equals("notifications") && r.method.equals("POST")) {
                        Store.User u = r.requireUser();
                        for (Store.Notification n : store.notifications) {
                            if (String.valueOf(n.id).equals(seg[1]) && n.userId == u.id) {
                                n.acked = true;
                                return Res.ok(map());
                            }
                        }
                        throw new ApiError(404, 404, "There is no such notification.");
                    }
                    return null;
            }
        }
    }

    /** Every language; with is_qr_system=Y only those the QR app leaves out; without filter_native_lang=N only native ones. */
    private List<Object> languages(Req r) {
        boolean qrFilter = "Y".equals(r.query.get("is_qr_system"));
        boolean nativeOnly = !"N".equals(r.query.get("filter_native_lang"));
        List<Object> out = new ArrayList<>();
        for (JsonObject l : store.languages) {
            boolean hidden = l.has("qr_hidden") && l.get("qr_hidden").getAsString().equals("Y");
            if (qrFilter != hidden || (nativeOnly && !qrFilter && !l.get("native_lang").getAsString().equals("Y"))) continue;
            out.add(map("lang_id", l.get("lang_id").getAsInt(), "language", l.get("language").getAsString(),
                    "lang_code", l.get("lang_code").getAsString(), "lang_org", l.get("lang_org").getAsString(),
                    "native_lang", l.get("native_lang").getAsString(), "support_lang_set", l.get("support_lang_set").getAsString(),
                    "lang_local", l.get("language").getAsString()));
        }
        return out;
    }

    /** Gazetteer entries within 100 km of "lat,lng", nearest first. */
    private List<Object> geocode(String latlng) {
        String[] parts = latlng.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(parts[0].trim());
            lng = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "latlng must be \"lat,lng\".");
        }
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject g : gazetteer) if (km(lat, lng, g) <= 100) near.add(g);
        near.sort(Comparator.comparingDouble(g -> km(lat, lng, g)));
        List<Object> out = new ArrayList<>();
        for (JsonObject g : near) {
            List<String> types = new ArrayList<>();
            for (JsonElement t : g.getAsJsonArray("types")) types.add(t.getAsString());
            out.add(map("formatted_address", g.get("formatted_address").getAsString(), "types", types));
        }
        return out;
    }

    private static double km(double lat, double lng, JsonObject g) {
        double dLat = Math.toRadians(g.get("lat").getAsDouble() - lat), dLng = Math.toRadians(g.get("lng").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(g.get("lat").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Pages and files outside /api: terms, Apple callback, e-mail verification, uploads, images, QR. */
    Res page(Req r, String[] seg) {
        String path = String.join("/", seg);
        if (path.equals("terms_group")) {
            String[][] sections = {{"service", "Terms of service"}, {"privacy", "Privacy policy"},
                    {"optional_privacy", "Optional use of personal data"}};
            StringBuilder html = new StringBuilder("<html><head><meta name=viewport content='width=device-width'></head><body>"
                    + "<p>Language " + esc(String.valueOf(r.query.get("lang_id"))) + "</p>");
            for (String[] s : sections) {
                html.append("<h2 id='").append(s[0]).append("'>").append(s[1]).append("</h2><p>").append(s[1])
                        .append(" of the menu translation service. This page is served by the local stand-in.</p>");
            }
            return Res.html(html.append("</body></html>").toString());
        }
        if (path.equals("auth/apple/callback")) {
            // Apple posts the sign-in result here; the page hands it to the app's JS bridge.
            String id = r.param("id") != null ? r.param("id") : "apple." + (r.param("code") != null ? r.param("code") : "stand-in-user");
            // The idToken and accessToken come from store.token(16), not from Apple, whose
            // identity token is a signed JWT. The id falls back to "apple." plus the code
            // parameter, or a fixed suffix when neither id nor code is given.
            Map<String, Object> result = map("id", id, "idToken", store.token(16), "accessToken", store.token(16),
                    "email", r.param("email") != null ? r.param("email") : "", "firstName", r.param("first_name"),
                    "middleName", null, "lastName", r.param("last_name"));
            String json = BackendServer.GSON.toJson(result);
            return Res.html("<html><body><script>TorberexApp.successAuthWithApple(" + BackendServer.GSON.toJson(json)
                    .replace("</", "<\\/") + ");</script></body></html>");
        }
        if (path.equals("auth/validate_email")) {
            synchronized (store) {
                Long id = store.emailTokens.remove(String.valueOf(r.query.get("token")));
                if (id == null || !store.users.containsKey(id)) return Res.html("<html><body><p>This link is no longer valid.</p></body></html>");
                store.verifyEmail(id);
                return Res.html("<html><body><p>Your e-mail has been verified.</p></body></html>");
            }
        }
        if (path.equals("upload") && r.method.equals("POST")) return uploads.upload(r);
        if (seg[0].equals("files") && seg.length > 1) {
            BackendServer.Part f;
            synchronized (store) {
                f = store.files.get(path.substring(6));
            }
            if (f == null) throw new ApiError(404, 404, "No such file.");
            return new Res(200, f.contentType, f.data);
        }
        if (seg[0].equals("img") && seg.length == 2) {
            // Ad images, or a plain light image of the size its name carries (e.g. menu_1200x1600.png) for seeded photos.
            int color = seg[1].startsWith("ad_band_end") ? 0x1A73E8 : seg[1].startsWith("ad_band") ? 0xE8F0FE : seg[1].startsWith("ad_") ? 0xFBBC04 : 0xF5F0E6;
            boolean band = seg[1].startsWith("ad_band");
            java.util.regex.Matcher size = java.util.regex.Pattern.compile("(\\d{1,4})x(\\d{1,4})").matcher(seg[1]);
            int w = band ? 720 : 600, h = band ? 120 : 800;
            if (size.find()) {
                w = Math.max(1, Math.min(2000, Integer.parseInt(size.group(1))));
                h = Math.max(1, Math.min(2000, Integer.parseInt(size.group(2))));
            }
            return new Res(200, "image/png", BackendServer.png(w, h, (x, y) -> color));
        }
        if (seg[0].equals("page")) return Res.html("<html><body><h1>Advertisement</h1><p>Served by the local stand-in.</p></body></html>");
        if (seg[0].equals("qr") && seg.length == 2) return qr(seg[1]);
        return null;
    }

    /** A place's public menu page, or its QR code (a real QR of the page's URL) as PNG. */
    private Res qr(String name) {
        boolean image = name.endsWith(".png");
        Store.Place p;
        synchronized (store) {
            try {
                p = store.places.get(Long.parseLong(name.replace(".png", "")));
            } catch (NumberFormatException e) {
                p = null;
            }
            if (p == null) throw new ApiError(404, 404, "There is no such place.");
            if (!image) {
                StringBuilder html = new StringBuilder("<html><body><h1>" + esc(p.title) + "</h1><p>" + esc(p.address) + "</p>");
                for (Store.MenuItem m : p.items) {
                    store.advance(p, m);
                    if (!m.open || !Store.COMPLETE.equals(m.status)) continue;
                    html.append("<img width=300 src='").append(esc(m.imageUrl)).append("'><ul>");
                    for (Store.OrgItem o : m.orgs) html.append("<li>").append(esc(o.content)).append("</li>");
                    html.append("</ul>");
                }
                return Res.html(html.append("</body></html>").toString());
            }
        }
        try {
            BitMatrix bits = new QRCodeWriter().encode(store.baseUrl + "/qr/" + p.id, BarcodeFormat.QR_CODE, 300, 300);
            return new Res(200, "image/png", BackendServer.png(300, 300, (x, y) -> bits.get(x, y) ? 0 : 0xFFFFFF));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
