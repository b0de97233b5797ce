// Backend stand-in for the app's HTTP API, used by the tests and the start harness: auth/*, users/* and qr-users/* (accounts, session cookie, profile, settings).
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import server.BackendServer.ApiError;
import server.BackendServer.Req;
import server.BackendServer.Res;

import static server.BackendServer.map;

/**
 * Sign-in uses a checksum from auth/checksum: the app sends the password encrypted with it
 * ("Salted__" + salt + AES-256-CBC, key and IV from MD5 rounds over checksum + salt, plain text as
 * four hex digits per UTF-8 byte); the checksum is good once. A wrong password answers code 1112,
 * an unknown SNS account 404 (the app then offers sign-up).
 */
final class AccountRoutes {
    private static final String[] SNS = {"gg", "fb", "ka", "ap"};
    private final Store store;

    AccountRoutes(Store store) {
        this.store = store;
    }

    Res handle(Req r, String[] seg) {
        synchronized (store) {
            String path = String.join("/", seg);
            switch (r.method + " " + path) {
                case "GET auth/checksum": {
                    String checksum = store.token(16);
                    store.checksums.add(checksum);
                    return Res.ok(map("checksum", checksum));
                }
                case "POST auth/login": return login(r);
                case "POST auth/login_sns": return loginSns(r);
                case "POST auth/signup": return signUp(r);
                case "GET auth/check": {
                    String email = r.query.get("email"), username = r.query.get("username");
                    boolean exists = false;
                    for (Store.User u : store.users.values()) {
                        exists |= email != null ? email.equalsIgnoreCase(u.email) : String.valueOf(username).equalsIgnoreCase(u.username);
                    }
                    return Res.ok(map("exists", exists));
                }
                case "GET auth/find_pw": return findPassword(r);
                case "POST auth/device": {
                    addDevice(r.requireUser(), r);
                    return Res.ok(map());
                }
                case "POST auth/logout": {
                    if (r.user != null) r.user.deviceTokens.remove(r.param("device_token"));
                    store.sessions.remove(r.sessionToken);
                    return Res.ok(map()).cookie(BackendServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
                }
                case "POST auth/quit": return quit(r);
                case "PUT auth/profile": {
                    Store.User u = r.requireUser();
                    setPassword(u, r.param("new_password"));
                    return Res.ok(map());
                }
                case "GET auth/send_validate_email": {
                    Store.User u = r.requireUser();
                    String token = store.token(16);
                    store.emailTokens.put(token, u.id);
                    store.mails.add(u.email + "\nVerify your e-mail\n" + store.baseUrl + "/auth/validate_email?token=" + token);
                    return Res.ok(map());
                }
                case "PUT users/me/profile": return updateProfile(r);
                case "GET qr-users/me": return Res.ok(me(r.requireUser()));
                case "PUT qr-users/license":
                    // The licence server stand-in has no licences: every code is refused.
                    r.requireUser();
                    throw new ApiError(400, 1301, "This licence code is not valid.");
                default:
                    if (seg.length == 4 && seg[0].equals("users") && path.endsWith("/notification/setting")) return notificationSetting(r, seg[1]);
                    return null;
            }
        }
    }

    private Res login(Req r) {
        String checksum = r.param("checksum");
        if (checksum == null || !store.checksums.remove(checksum)) throw new ApiError(400, 1110, "Your sign-in expired. Please try again.");
        String id = r.param("email") != null ? r.param("email") : r.param("username") != null ? r.param("username") : r.param("tel");
        Store.User u = id == null ? null : store.findUser(id);
        if (u == null) throw new ApiError(400, 1111, "There is no account with this ID.");
        String password;
        try {
            password = decrypt(r.param("password"), checksum);
        } catch (Exception e) {
            throw new ApiError(400, 1110, "Your sign-in expired. Please try again.");
        }
        if (!u.passwordSet || !password.equals(u.password)) throw new ApiError(400, 1112, "The password is incorrect. Did you forget it?");
        return session(u, r);
    }

    private Res loginSns(Req r) {
        String sns = r.param("sns");
        String snsId = sns == null ? null : r.param(sns + "_id");
        if (snsId == null || snsId.isEmpty()) throw new ApiError(400, 400, "Missing SNS account.");
        for (Store.User u : store.users.values()) {
            if (snsId.equals(u.sns.get(sns))) {
                addDevice(u, r);
                return session(u, r);
            }
        }
        throw new ApiError(404, 404, "No account is linked to this sign-in yet.");
    }

    private Res signUp(Req r) {
        String email = r.param("email"), username = r.param("username");
        if (username == null || username.trim().isEmpty()) throw new ApiError(400, 1103, "Please enter an ID.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, 1104, "Please enter a valid e-mail.");
        if (store.findUser(username) != null) throw new ApiError(409, 1101, "This ID is already taken.");
        if (store.findUser(email) != null) throw new ApiError(409, 1102, "This e-mail is already registered.");
        Store.User u = store.createUser(username.trim(), email, r.param("password"));
        for (String s : SNS) {
            if (r.param(s + "_id") != null) u.sns.put(s, r.param(s + "_id"));
        }
        // An SNS account gets a password the user never saw, and an e-mail its service vouched for.
        if (!u.sns.isEmpty()) {
            u.passwordSet = false;
            u.emailValid = true;
        }
        u.systemLangId = intParam(r, "system_lang_id", intParam(r, "lang_id", 2));
        u.nativeLangId = intParam(r, "native_lang_id", u.systemLangId);
        if (r.param("allow_qr_push") != null) u.allowQrPush = "Y".equalsIgnoreCase(r.param("allow_qr_push"));
        addDevice(u, r);
        if (!u.emailValid) store.addNotification(u.id, 99, "Please verify your e-mail " + u.email + ".");
        return session(u, r);
    }

    private Res findPassword(Req r) {
        String email = r.query.get("email");
        Store.User u = email == null ? null : store.findUser(email);
        if (u == null || !email.equalsIgnoreCase(u.email)) throw new ApiError(404, 1113, "There is no account with this e-mail.");
        String temp = store.token(5);
        setPassword(u, temp);
        store.mails.add(u.email + "\nYour temporary password\n" + temp);
        return Res.ok(map());
    }

    private Res quit(Req r) {
        Store.User u = r.requireUser();
        if (u.passwordSet && !String.valueOf(r.param("password")).equals(u.password)) throw new ApiError(400, 1112, "The password is incorrect.");
        store.users.remove(u.id);
        store.places.values().removeIf(p -> p.ownerId == u.id);
        store.notifications.removeIf(n -> n.userId == u.id);
        store.sessions.values().removeIf(id -> id == u.id);
        return Res.ok(map()).cookie(BackendServer.SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    private Res updateProfile(Req r) {
        Store.User u = r.requireUser();
        String newPassword = r.param("new_password");
        if (newPassword != null) {
            if (u.passwordSet && !String.valueOf(r.param("password")).equals(u.password)) throw new ApiError(400, 1112, "The current password is incorrect.");
            setPassword(u, newPassword);
        }
        u.systemLangId = intParam(r, "system_lang_id", u.systemLangId);
        u.nativeLangId = intParam(r, "native_lang_id", u.nativeLangId);
        return Res.ok(map());
    }

    private Res notificationSetting(Req r, String userId) {
        Store.User u = r.requireUser();
        if (!userId.equals(String.valueOf(u.id)) && !userId.equals("me")) throw new ApiError(403, 403, "Not your account.");
        if (r.method.equals("PUT")) u.allowQrPush = "Y".equalsIgnoreCase(r.param("allow_qr_push"));
        else if (!r.method.equals("GET")) return null;
        return Res.ok(map("common", map("allow_qr_push", u.allowQrPush ? "Y" : "N")));
    }

    private Map<String, Object> me(Store.User u) {
        com.google.gson.JsonObject lang = store.language(u.systemLangId);
        return map("user_id", u.id, "status", "A",
                // Language pairs come from a licence, and the licence stand-in grants none.
                "lang_pair_result", java.util.List.of(),
                "username", u.username, "email", u.email,
                "password_status", u.passwordSet ? "O" : "X", "email_valid", u.emailValid ? "Y" : "N",
                "system_lang_id", u.systemLangId, "system_lang_code", lang == null ? "en" : lang.get("lang_code").getAsString(),
                "native_lang_id", u.nativeLangId, "dormant_account", "N");
    }

    /** Signs the user in; with keep=y the cookie outlives the app process (30 days). */
    private Res session(Store.User u, Req r) {
        String token = store.createSession(u.id);
        String keep = "y".equalsIgnoreCase(r.param("keep")) ? "; Max-Age=2592000" : "";
        return Res.ok(me(u)).cookie(BackendServer.SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly" + keep);
    }

    private void addDevice(Store.User u, Req r) {
        String token = r.param("device_token");
        if (token != null && !token.isEmpty() && !u.deviceTokens.contains(token)) u.deviceTokens.add(token);
    }

    private static void setPassword(Store.User u, String password) {
        if (password == null || password.isEmpty()) throw new ApiError(400, 1105, "Please enter a password.");
        u.password = password;
        u.passwordSet = true;
    }

    private static int intParam(Req r, String name, int fallback) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Reverses the app's encryptByAES with the checksum it was given. */
    static String decrypt(String base64, String checksum) throws Exception {
        byte[] all = Base64.getDecoder().decode(base64);
        if (!new String(all, 0, 8, StandardCharsets.US_ASCII).equals("Salted__")) throw new IllegalArgumentException("no salt header");
        byte[] salt = Arrays.copyOfRange(all, 8, 16);
        byte[] keyMaterial = checksum.getBytes(StandardCharsets.UTF_8);
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] keyIv = new byte[0], block = new byte[0];
        while (keyIv.length < 48) {
            md5.update(block);
            md5.update(keyMaterial);
            md5.update(salt);
            block = md5.digest();
            byte[] grown = Arrays.copyOf(keyIv, keyIv.length + block.length);
            System.arraycopy(block, 0, grown, keyIv.length, block.length);
            keyIv = grown;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyIv, 0, 32, "AES"), new IvParameterSpec(keyIv, 32, 16));
        String hex = new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        byte[] plain = new byte[hex.length() / 4];
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) Integer.parseInt(hex.substring(i * 4, i * 4 + 4), 16);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
