// Backend stand-in for the app's HTTP API, used by the tests and the start harness: its in-memory state and the seeding methods tests call.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Users, sessions, places with their menu items, notifications, uploads and the app-version status.
 * Translating a menu is a plain stand-in: a new item is under review for one step, then rejected
 * when its photo is smaller than 200 px on a side, else translating for one step, then complete with
 * text boxes made from its photo's name and size and one translation per target language of its
 * place. Steps are measured in wall-clock time on each read (default 2 s; 0 completes at once).
 */
public final class Store {
    public static final String REVIEW = "Review", TRANSLATING = "Translating", COMPLETE = "Complete",
            REJECTED = "Rejected", NONE = "None";
    static final String REJECT_REASON = "reject_reason_low_resolution";
    static final int MIN_SIDE = 200;

    final String baseUrl;
    final List<JsonObject> languages = new ArrayList<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new LinkedHashMap<>();
    final List<String> checksums = new ArrayList<>();
    final Map<Long, Place> places = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    final Map<String, String> presigned = new LinkedHashMap<>();
    final Map<String, BackendServer.Part> files = new LinkedHashMap<>();
    final Map<String, Long> emailTokens = new LinkedHashMap<>();
    final List<String> mails = new ArrayList<>();
    final Map<String, Map<String, String>> graphTokens = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 1;
    long stepMillis = 2000;
    String appVersionStatus = "L";

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        for (JsonElement e : JsonParser.parseString(BackendServer.readData("languages.json")).getAsJsonArray()) {
            languages.add(e.getAsJsonObject());
        }
    }

    // ---- seeding and inspection (called by tests and the start harness) ----

    /** Creates a user with an e-mail sign-up (password set, e-mail not yet verified, app language English). */
    public synchronized User createUser(String username, String email, String password) {
        User u = new User();
        u.id = id();
        u.username = username;
        u.email = email;
        u.password = password;
        u.passwordSet = password != null && !password.isEmpty();
        users.put(u.id, u);
        return u;
    }

    public synchronized void verifyEmail(long userId) {
        user(userId).emailValid = true;
    }

    /** Facebook's side (the Graph stand-in): an access token for a Facebook user, whose /me answers these fields. */
    public synchronized String facebookToken(String fbId, String firstName, String email) {
        String token = "fb." + Long.toHexString(random.nextLong());
        graphTokens.put(token, Map.of("id", fbId, "first_name", firstName, "email", email));
        return token;
    }

    /** A session token for the user, to put in the app's cookie jar as cookie {@link #sessionCookieName()}. */
    public synchronized String createSession(long userId) {
        String token = token(24);
        sessions.put(token, user(userId).id);
        return token;
    }

    public String sessionCookieName() {
        return BackendServer.SESSION_COOKIE;
    }

    /** A place owned by the user, with its source language and target languages (language ids of util/list/lang). */
    public synchronized Place createPlace(long ownerId, String title, String address, int srcLangId, int... dstLangIds) {
        Place p = new Place();
        p.id = id();
        p.infoId = id();
        p.ownerId = user(ownerId).id;
        p.title = title;
        p.address = address;
        for (int d : dstLangIds) p.pairs.add(new int[]{srcLangId, d});
        places.put(p.id, p);
        return p;
    }

    /** A menu photo of the place; it starts under review and moves on as described above. */
    public synchronized MenuItem addMenuItem(long placeId, String imageUrl, int width, int height) {
        Place p = place(placeId);
        MenuItem m = new MenuItem();
        m.id = id();
        m.placeId = p.id;
        m.imageUrl = imageUrl;
        m.width = width;
        m.height = height;
        m.priority = p.items.size() + 1;
        m.since = Store.now();
        p.items.add(m);
        return m;
    }

    /** Puts an item in a status at once (Review, Translating, Complete or Rejected). */
    public synchronized void setMenuStatus(long itemId, String status) {
        for (Place p : places.values()) {
            for (MenuItem m : p.items) {
                if (m.id != itemId) continue;
                m.status = status;
                m.since = Store.now();
                if (COMPLETE.equals(status) && m.orgs.isEmpty()) translate(p, m);
                m.rejectedReason = REJECTED.equals(status) ? REJECT_REASON : null;
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + itemId);
    }

    /** Length of each translation step; Long.MAX_VALUE holds items where they are. */
    public synchronized void setTranslationStepMillis(long millis) {
        stepMillis = millis;
    }

    /** What qr-place/app/version answers: "F" forced update, "S" suggested update, "L" latest. */
    public synchronized void setAppVersionStatus(String status) {
        appVersionStatus = status;
    }

    public synchronized Notification addNotification(long userId, int type, String message) {
        Notification n = new Notification();
        n.id = id();
        n.userId = user(userId).id;
        n.type = type;
        n.message = message;
        n.created = Store.now();
        notifications.add(n);
        return n;
    }

    /** The user with this username or e-mail, or null. */
    public synchronized User findUser(String usernameOrEmail) {
        for (User u : users.values()) {
            if (usernameOrEmail.equalsIgnoreCase(u.username) || usernameOrEmail.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    /** Mails the stand-in "sent", oldest first, as "to\nsubject\nbody". */
    public synchronized List<String> mails() {
        return new ArrayList<>(mails);
    }

    /** The place with this id, or null once it is deleted. */
    public synchronized Place findPlace(long id) {
        return places.get(id);
    }

    /** The place's menu items, in their order. */
    public synchronized List<MenuItem> menuItems(long placeId) {
        return new ArrayList<>(place(placeId).items);
    }

    // ---- model ----

    public static final class User {
        public long id;
        public String username, email, password;
        public boolean passwordSet, emailValid;
        public int systemLangId = 2, nativeLangId = 2;
        public boolean allowQrPush = true;
        public final Map<String, String> sns = new LinkedHashMap<>();
        public final List<String> deviceTokens = new ArrayList<>();
    }

    public static final class Place {
        public long id, ownerId, infoId;
        public String title, address, address2 = "", imageUrl;
        public int imageWidth, imageHeight;
        public double lat = 37.5663, lng = 126.9779;
        public boolean accessible = true;
        final List<int[]> pairs = new ArrayList<>();
        final List<MenuItem> items = new ArrayList<>();
    }

    public static final class MenuItem {
        public long id, placeId;
        public String imageUrl;
        public int width, height, priority;
        public boolean open = true;
        String status = REVIEW;
        long since;
        String rejectedReason;
        boolean objected;
        final List<OrgItem> orgs = new ArrayList<>();
    }

    static final class OrgItem {
        long id;
        int langId;
        String content;
        int[] box;
        boolean objected;
        String reason, memo;
        final List<Object[]> trs = new ArrayList<>(); // {trId, langId, content, langOrg}
    }

    public static final class Notification {
        public long id, userId, created;
        public int type;
        public String message;
        public boolean acked;
    }

    // ---- internals used by the routes (callers hold the lock) ----

    /** Wall-clock time (not System.currentTimeMillis, which Robolectric replaces with its paused clock in instrumented classes). */
    static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    synchronized long id() {
        return nextId++;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    Place place(long id) {
        Place p = places.get(id);
        if (p == null) throw new IllegalArgumentException("no place " + id);
        return p;
    }

    synchronized User userBySession(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject language(int id) {
        for (JsonObject l : languages) if (l.get("lang_id").getAsInt() == id) return l;
        return null;
    }

    /** Moves the item on through its statuses by the time passed since it entered its status. */
    void advance(Place p, MenuItem m) {
        long now = Store.now();
        while (now - m.since >= stepMillis) {
            if (REVIEW.equals(m.status)) {
                boolean tooSmall = m.width < MIN_SIDE || m.height < MIN_SIDE;
                m.status = tooSmall ? REJECTED : TRANSLATING;
                m.rejectedReason = tooSmall ? REJECT_REASON : null;
            } else if (TRANSLATING.equals(m.status)) {
                m.status = COMPLETE;
                if (m.orgs.isEmpty()) translate(p, m);
                for (OrgItem o : m.orgs) o.objected = false;
                m.objected = false;
                Notification n = new Notification();
                n.id = id();
                n.userId = p.ownerId;
                n.type = 8;
                n.message = "The menu of " + p.title + " has been translated.";
                n.created = now;
                notifications.add(n);
            } else {
                return;
            }
            m.since = stepMillis == 0 ? now : m.since + stepMillis;
        }
    }

    /** Brings every menu of the user's places up to date (so finished translations have notified). */
    void advanceAll(long userId) {
        for (Place p : places.values()) if (p.ownerId == userId) placeStatus(p);
    }

    /** Client status of a place: the most pressing status among its items. */
    String placeStatus(Place p) {
        for (MenuItem m : p.items) advance(p, m);
        for (String s : new String[]{TRANSLATING, REVIEW, REJECTED, COMPLETE}) {
            for (MenuItem m : p.items) if (s.equals(m.status)) return s;
        }
        return NONE;
    }

    /** Text boxes from the photo's name and size, stacked in rows, each translated into every target language. */
    private void translate(Place p, MenuItem m) {
        String name = m.imageUrl.replaceAll("[?#].*$", "").replaceAll("^.*/", "").replaceAll("\\..*$", "").replaceAll("[_-]+", " ").trim();
        if (name.isEmpty()) name = "Menu";
        int rows = Math.max(1, Math.min(5, m.height / 400));
        int rowH = m.height / rows;
        int src = p.pairs.isEmpty() ? 2 : p.pairs.get(0)[0];
        for (int i = 0; i < rows; i++) {
            OrgItem o = new OrgItem();
            o.id = id();
            o.langId = src;
            o.content = name + " " + (i + 1) + " (" + m.width + "x" + m.height + ")";
            int top = rowH * i + rowH / 4;
            o.box = new int[]{m.width / 10, top, m.width * 9 / 10, top + rowH / 2};
            for (int[] pair : p.pairs) {
                JsonObject l = language(pair[1]);
                String code = l == null ? String.valueOf(pair[1]) : l.get("lang_code").getAsString();
                String org = l == null ? code : l.get("lang_org").getAsString();
                o.trs.add(new Object[]{id(), pair[1], "[" + code + "] " + o.content, org});
            }
            m.orgs.add(o);
        }
    }

    void sortItems(Place p) {
        p.items.sort(Comparator.comparingInt(m -> m.priority));
    }
}
