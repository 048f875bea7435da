/*
 * Registers the account routes on a BackendServer: check codes, registration, several kinds of
 * login, logout, password reset, phone binding, user and studio info, IM accounts and signatures,
 * and file upload with download under /files/. Every route shares one Accounts object, taken from
 * the server under "account", and locks it while reading or changing it; user info also locks the
 * "me" area. SMS codes are six random digits kept per mobile and removed once accepted, and image
 * codes are sums kept per random string and removed once submitted to registration; lastSmsCode
 * and imageCode let a run read them first. Password login counts wrong passwords per user, needs
 * an SMS code after the first wrong one, and refuses from the fifth on. IM signatures are hex
 * HMAC-SHA256 of the account with a key drawn once per process, so checkUserSig accepts only
 * signatures made in the same process.
 */
package backend;

import com.evvivio.mumian.common.constant.HttpConst.ErrCode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Stand-in for the account part of the app's backend: SMS and image check codes, login by code,
 * password, QQ/WeChat (then phone binding), register, forgotten password, the token-checked user
 * info, studios with their IM accounts, IM account info and signatures, and the file upload
 * service (PUT /api/oss/upload, files served back under /files/).
 * Codes it sends are ones it made and kept; a run reads them back with {@link #lastSmsCode} and
 * {@link #imageCode}. An IM account's signature is an HMAC of the account with this process's
 * secret; the IM replacement checks one with {@link #checkUserSig}.
 */
public final class AccountEndpoints {

    /** Wrong passwords allowed before password login is refused. */
    static final int MAX_FAILED_LOGINS = 5;
    private static final byte[] SECRET = new byte[32];
    private static final SecureRandom RANDOM = new SecureRandom();

    static {
        RANDOM.nextBytes(SECRET);
    }

    private AccountEndpoints() {
    }

    /** One account. Passwords are kept as the app sends them (ParamsUtils.encrypt). */
    public static final class User {
        public String id;
        public String mobile;
        public String password;
        public String name;
        public String avatar;
        public int type;
        public String studioId;
        int failedLogins;
    }

    /** One studio: its members log in to IM as the studio's account. */
    public static final class Studio {
        public String id;
        public String name;
        public int type;
        public String createId;
        /** 1 when the platform has opened teams (团队权限) to the studio, else 0. */
        public int isTriage;
        public final Set<String> members = new LinkedHashSet<>();

        public String imAccount() {
            return "studio_" + id;
        }
    }

    /** The account data, kept in {@link BackendServer#state} under "account". */
    public static final class Accounts {
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> idByMobile = new HashMap<>();
        final Map<String, String> idByToken = new HashMap<>();
        final Map<String, String> idByThirdParty = new HashMap<>();
        final Map<String, String[]> smsCodes = new HashMap<>();
        final Map<String, String> imageCodes = new HashMap<>();
        final Map<String, Studio> studios = new LinkedHashMap<>();
        final Map<String, BackendServer.Reply> files = new HashMap<>();
        int nextId = 10001;

        synchronized User newUser() {
            User u = new User();
            u.id = String.valueOf(nextId++);
            users.put(u.id, u);
            return u;
        }

        public synchronized User user(String id) {
            return id == null ? null : users.get(id);
        }

        public synchronized User userByMobile(String mobile) {
            return user(idByMobile.get(mobile));
        }

        /** The user whose token the request carries in its "token" header, or null. */
        public synchronized User userOf(BackendServer.Call c) {
            String token = c.header("token");
            return token == null ? null : user(idByToken.get(token));
        }

        public synchronized Studio studio(String id) {
            return id == null ? null : studios.get(id);
        }

        /** Creates a studio with the user as its founder and member. */
        public synchronized Studio addStudio(String userId, String name, int type) {
            Studio s = new Studio();
            s.id = String.valueOf(nextId++);
            s.name = name;
            s.type = type;
            s.createId = userId;
            s.members.add(userId);
            studios.put(s.id, s);
            return s;
        }

        synchronized String issueToken(User u) {
            String token = UUID.randomUUID().toString().replace("-", "");
            idByToken.put(token, u.id);
            return token;
        }

        /** Checks and uses up the SMS code sent to mobile; returns the error code or null. */
        synchronized ErrCode useSmsCode(String mobile, String code, String random) {
            if (code == null || code.isEmpty()) return ErrCode.PLEASE_INPUT_CODE_NUMBER;
            String[] sent = smsCodes.get(mobile);
            if (sent == null || random != null && !random.equals(sent[1])) return ErrCode.MOBILE_CODE_IS_NOT_EXIT;
            if (!sent[0].equals(code)) return ErrCode.MOBILE_CODE_IS_FAIL;
            smsCodes.remove(mobile);
            return null;
        }
    }

    static void register(BackendServer s) {
        Accounts a = s.area("account", Accounts.class);

        s.route("PUT", "/api/sms/{mobile}", c -> {
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            synchronized (a) {
                a.smsCodes.put(c.param("mobile"), new String[]{code, c.param("randomSmsStr")});
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/code", c -> {
            int x = 1 + RANDOM.nextInt(9), y = 1 + RANDOM.nextInt(9);
            synchronized (a) {
                a.imageCodes.put(c.param("randomImageStr"), String.valueOf(x + y));
            }
            return new BackendServer.Reply(200, "image/png", drawText(x + "+" + y + "=?"));
        });

        // a studio's QR card: type 0 invites members (the scan then offers to join), 1 patients
        s.route("GET", "/qr/studio/{studioId}/{type}", c -> {
            Map<String, Object> content = new LinkedHashMap<>();
            synchronized (a) {
                Studio st = a.studio(c.param("studioId"));
                if (st == null) return new BackendServer.Reply(404, "text/plain", new byte[0]);
                content.put("source", "mumian");
                content.put("type", Integer.parseInt(c.param("type")));
                content.put("id", st.id);
                content.put("name", st.name);
            }
            return new BackendServer.Reply(200, "image/png", drawQrCode(com.alibaba.fastjson.JSON.toJSONString(content)));
        });

        s.route("POST", "/api/auth/register", c -> {
            String mobile = c.param("mobile");
            synchronized (a) {
                String image = a.imageCodes.remove(c.param("randomImageStr"));
                if (image == null) return fail(ErrCode.IMAGES_CODE_IS_NULL);
                if (!image.equals(c.param("imageCode"))) return fail(ErrCode.IMAGES_CODE_IS_FAIL);
                if (a.idByMobile.containsKey(mobile)) return fail(ErrCode.MOBILE_EXIT);
                ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
                if (err != null) return fail(err);
                User u = a.newUser();
                u.mobile = mobile;
                u.password = c.json().getString("password");
                a.idByMobile.put(mobile, u.id);
            }
            return BackendServer.ok(null);
        });

        s.route("POST", "/api/auth/login", c -> {
            String type = c.param("type");
            String account = c.json().getString("account");
            User u;
            synchronized (a) {
                if ("CODE".equals(type)) {
                    String mobile = c.param("mobile") != null ? c.param("mobile") : account;
                    ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
                    if (err != null) return fail(err);
                    u = a.userByMobile(mobile);
                    if (u == null) {
                        u = a.newUser();
                        u.mobile = mobile;
                        a.idByMobile.put(mobile, u.id);
                    }
                } else if ("PWD".equals(type)) {
                    u = a.userByMobile(account);
                    if (u == null) u = a.user(account);
                    if (u == null) return fail(ErrCode.USER_NOT_EXIST);
                    if (u.failedLogins >= MAX_FAILED_LOGINS) return fail(ErrCode.MORE_THAN_APP_USER_LOGIN_FAILED_COUNT);
                    if (u.failedLogins > 0) {
                        // after a wrong password the screen shows its code row: a code is needed
                        ErrCode err = a.useSmsCode(u.mobile, c.param("smsCode"), c.param("randomSmsStr"));
                        if (err != null) return fail(err);
                    }
                    String authCode = c.json().getString("authCode");
                    if (u.password == null || !u.password.equals(authCode)) {
                        u.failedLogins++;
                        if (u.failedLogins >= MAX_FAILED_LOGINS) return fail(ErrCode.MORE_THAN_APP_USER_LOGIN_FAILED_COUNT);
                        return BackendServer.fail(ErrCode.PASSWORD_ERROR.getErrCode(),
                                String.format(ErrCode.PASSWORD_ERROR.getErrMsg(), MAX_FAILED_LOGINS - u.failedLogins));
                    }
                    u.failedLogins = 0;
                } else if ("QQ".equals(type) || "WECHAT".equals(type)) {
                    if (account == null || account.isEmpty()) return fail(ErrCode.LOGIN_FAIL);
                    u = a.user(a.idByThirdParty.get(type + ":" + account));
                    if (u == null) {
                        u = a.newUser();
                        a.idByThirdParty.put(type + ":" + account, u.id);
                    }
                } else {
                    // one-key login: the carrier's token can't be checked here
                    return fail(ErrCode.LOGIN_FAIL);
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("account", u.mobile != null ? u.mobile : u.id);
                m.put("name", u.name);
                m.put("mobile", u.mobile);
                m.put("token", a.issueToken(u));
                m.put("type", u.type);
                m.put("userId", u.id);
                m.put("loginType", type);
                m.put("userSig", userSig(u.id));
                return BackendServer.ok(m);
            }
        });

        s.route("POST", "/api/auth/logout", c -> {
            synchronized (a) {
                if (a.idByToken.remove(String.valueOf(c.header("token"))) == null) return tokenFail(c);
            }
            return BackendServer.ok(null);
        });

        s.route("PUT", "/api/client/users/forget/password", c -> {
            String mobile = c.param("mobile");
            synchronized (a) {
                User u = a.userByMobile(mobile);
                if (u == null) return fail(ErrCode.MOBILE_NOT_EXIT);
                ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
                if (err != null) return fail(err);
                u.password = c.param("password");
                u.failedLogins = 0;
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/api/client/users/binding/mobile", c -> {
            String mobile = c.param("mobile");
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return tokenFail(c);
                if (u.mobile != null) return fail(ErrCode.MOBILE_BINDING_USER);
                if (a.idByMobile.containsKey(mobile)) return fail(ErrCode.MOBILE_BINDING_DOCTOR);
                ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
                if (err != null) return fail(err);
                u.mobile = mobile;
                a.idByMobile.put(mobile, u.id);
            }
            return BackendServer.ok(null);
        });

        MeEndpoints.Me me = s.area("me", MeEndpoints.Me.class);
        s.route("POST", "/api/client/users/info", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return tokenFail(c);
                boolean hasStudio = false;
                for (Studio st : a.studios.values()) hasStudio |= st.members.contains(u.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", u.id);
                m.put("name", u.name);
                m.put("avatar", u.avatar);
                m.put("hasStudios", hasStudio ? 1 : 0);
                m.put("hasPassword", u.password != null ? 1 : 0);
                synchronized (me) { // certified once the real-name check recorded his identity (MeEndpoints.certify)
                    m.put("isCertified", me.identities.containsKey(u.id) ? 1 : 0);
                    m.put("bankCardNum", me.wallet(u.id).cards.size());
                }
                return BackendServer.ok(m);
            }
        });

        s.route("GET", "/api/studio/getStudioInfo", c -> {
            synchronized (a) {
                if (a.userOf(c) == null) return tokenFail(c);
                Studio st = a.studio(c.param("studioId"));
                return st == null ? fail(ErrCode.NOT_STUDIO_FAIL) : BackendServer.ok(studioJson(st));
            }
        });

        s.route("PUT", "/api/studio/members/switch-studio/{studioId}", c -> {
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return tokenFail(c);
                Studio st = a.studio(c.param("studioId"));
                if (st == null) return fail(ErrCode.NOT_STUDIO_FAIL);
                if (!st.members.contains(u.id)) return fail(ErrCode.NOT_OPERATION_STUDIO);
                u.studioId = st.id;
                return BackendServer.ok(studioJson(st));
            }
        });

        s.route("GET", "/api/client/users/info-im-account-list", c -> {
            List<Map<String, Object>> data = new ArrayList<>();
            synchronized (a) {
                if (a.userOf(c) == null) return tokenFail(c);
                for (String account : imAccounts(c)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    User u = a.user(account);
                    if (u != null) {
                        m.put("name", u.name);
                        m.put("avatar", u.avatar);
                        m.put("type", u.type);
                        data.add(m);
                    }
                    for (Studio st : a.studios.values()) {
                        if (st.imAccount().equals(account)) {
                            m.put("name", st.name);
                            m.put("type", st.type);
                            data.add(m);
                        }
                    }
                }
            }
            Map<String, Object> payload = new LinkedHashMap<>();
            payload.put("data", data);
            return BackendServer.ok(payload);
        });

        s.route("GET", "/api/client/users/getUserSig/{imId}", c -> {
            String imId = c.param("imId");
            synchronized (a) {
                User u = a.userOf(c);
                if (u == null) return tokenFail(c);
                boolean own = u.id.equals(imId);
                for (Studio st : a.studios.values()) own |= st.imAccount().equals(imId) && st.members.contains(u.id);
                return own ? BackendServer.ok(userSig(imId)) : fail(ErrCode.NOT_OPERATION_STUDIO);
            }
        });

        s.route("PUT", "/api/oss/upload", c -> {
            synchronized (a) {
                if (a.userOf(c) == null) return tokenFail(c);
            }
            Part file = filePart(c);
            if (file == null) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "no file part");
            int dot = file.fileName.lastIndexOf('.');
            String ext = dot < 0 ? "" : file.fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
            String key = UUID.randomUUID().toString().replace("-", "") + ext;
            synchronized (a) {
                a.files.put(key, new BackendServer.Reply(200, file.contentType, file.body));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("domain", s.baseUrl() + "files/");
            m.put("key", key);
            return BackendServer.ok(m);
        });

        s.route("GET", "/files/{key}", c -> {
            synchronized (a) {
                BackendServer.Reply r = a.files.get(c.param("key"));
                return r != null ? r : new BackendServer.Reply(404, "text/plain", new byte[0]);
            }
        });
    }

    /** The code last sent by SMS to mobile and not yet used, or null. */
    public static String lastSmsCode(String mobile) {
        Accounts a = BackendServer.get().area("account", Accounts.class);
        synchronized (a) {
            String[] sent = a.smsCodes.get(mobile);
            return sent == null ? null : sent[0];
        }
    }

    /** The answer to the check image last served for randomImageStr, or null. */
    public static String imageCode(String randomImageStr) {
        Accounts a = BackendServer.get().area("account", Accounts.class);
        synchronized (a) {
            return a.imageCodes.get(randomImageStr);
        }
    }

    /** The IM signature of an account: HMAC-SHA256 of the account with this process's secret. */
    public static String userSig(String imAccount) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(imAccount.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether sig is the signature this backend issued for imAccount. */
    public static boolean checkUserSig(String imAccount, String sig) {
        return imAccount != null && sig != null && userSig(imAccount).equals(sig);
    }

    static Map<String, Object> studioJson(Studio st) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", st.id);
        m.put("name", st.name);
        m.put("qrUrl", BackendServer.get().baseUrl() + "qr/studio/" + st.id + "/1");
        m.put("inviteQrUrl", BackendServer.get().baseUrl() + "qr/studio/" + st.id + "/0");
        m.put("type", st.type);
        m.put("isTriage", st.isTriage);
        m.put("createId", st.createId);
        m.put("imAccount", st.imAccount());
        m.put("userSig", userSig(st.imAccount()));
        return m;
    }

    static Map<String, Object> fail(ErrCode code) {
        return BackendServer.fail(code.getErrCode(), code.getErrMsg());
    }

    /** The answer to a request whose token is missing or not (any longer) issued. */
    public static Map<String, Object> tokenFail(BackendServer.Call c) {
        return fail(c.header("token") == null ? ErrCode.AUTH_TOKEN_REQUIRED : ErrCode.AUTH_TOKEN_IS_EXPIRED);
    }

    /** imAccountList as Retrofit sends a list: the key repeated, or one comma-separated value. */
    private static List<String> imAccounts(BackendServer.Call c) {
        List<String> out = new ArrayList<>();
        String raw = c.rawQuery == null ? "" : c.rawQuery;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && "imAccountList".equals(pair.substring(0, i))) {
                try {
                    out.addAll(Arrays.asList(java.net.URLDecoder.decode(pair.substring(i + 1), "UTF-8").split(",")));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    private static final class Part {
        String fileName;
        String contentType;
        byte[] body;
    }

    /** The first part of a multipart/form-data body that carries a file name. */
    private static Part filePart(BackendServer.Call c) {
        String type = c.header("content-type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return null;
        byte[] delimiter = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = c.body;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                Part p = new Part();
                p.fileName = name.group(1);
                java.util.regex.Matcher ct = java.util.regex.Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
                String guessed = java.net.URLConnection.guessContentTypeFromName(p.fileName);
                p.contentType = guessed != null ? guessed : ct.find() ? ct.group(1) : "application/octet-stream";
                p.body = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                return p;
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A QR code of text as a PNG, UTF-8 encoded, black on white. */
    static byte[] drawQrCode(String text) throws Exception {
        Map<com.google.zxing.EncodeHintType, Object> hints = new HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(com.google.zxing.EncodeHintType.MARGIN, 2);
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400, hints);
        BufferedImage img = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 3x5 dot glyphs for the check image, so no system font is needed. */
    private static final String GLYPHS = "0123456789+=?";
    private static final String[] GLYPH_ROWS = {
            "111 010 111 111 101 111 111 111 111 111 000 000 111",
            "101 110 001 001 101 100 100 001 101 101 010 111 001",
            "101 010 111 111 111 111 111 001 111 111 111 000 011",
            "101 010 100 001 001 001 101 001 101 001 010 111 000",
            "111 111 111 111 001 111 111 001 111 111 000 000 010"};

    static byte[] drawText(String text) throws IOException {
        int scale = 6;
        BufferedImage img = new BufferedImage((text.length() * 4 + 1) * scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, 0xFFFFFF);
        for (int i = 0; i < text.length(); i++) {
            int g = GLYPHS.indexOf(text.charAt(i));
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if (GLYPH_ROWS[row].charAt(g * 4 + col) != '1') continue;
                    for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) {
                        img.setRGB((1 + i * 4 + col) * scale + dx, (1 + row) * scale + dy, 0x333333);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
