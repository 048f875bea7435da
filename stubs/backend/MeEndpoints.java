package backend;

import com.evvivio.mumian.common.constant.HttpConst.ErrCode;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the "me" part of the app's backend: the wallet (balance, day statistics, withdraw
 * fee and withdrawal), bank cards, the taxpayer identity, account deletion, phone change, the app
 * version check and clipboard commands (invite codes). Data is kept per user of
 * {@link AccountEndpoints}. Income reaches a wallet from settled orders ({@link #credit}); an
 * identity comes from the real-name check ({@link #certify}), which is a service not had here.
 */
public final class MeEndpoints {

    /** Share of a withdrawal kept as the fee, in percent, as the withdraw screen states. */
    static final int FEE_PERCENT = 5;
    /** Smallest withdrawal in cents, as the withdraw screen states (100 yuan). */
    static final long MIN_WITHDRAWAL = 10000;
    private static final SecureRandom RANDOM = new SecureRandom();

    private MeEndpoints() {
    }

    /** One user's wallet: day income in cents by date, withdrawals and bound cards. */
    public static final class Wallet {
        final String id;
        final TreeMap<String, Long> incomeByDay = new TreeMap<>();
        final TreeMap<String, Long> spendingByDay = new TreeMap<>();
        final Map<String, Map<String, Object>> cards = new LinkedHashMap<>();
        long amount;
        long incomeSum;
        long spendingSum;

        Wallet(String id) {
            this.id = id;
        }
    }

    /** The data of this area, kept in {@link BackendServer#state} under "me". */
    public static final class Me {
        final Map<String, Wallet> wallets = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> identities = new LinkedHashMap<>();
        final Map<String, String> cancellations = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();
        Map<String, Object> latestPackage;
        int nextId = 1;

        synchronized Wallet wallet(String userId) {
            Wallet w = wallets.get(userId);
            if (w == null) {
                w = new Wallet("w" + userId);
                wallets.put(userId, w);
            }
            return w;
        }
    }

    static void register(BackendServer s) {
        AccountEndpoints.Accounts a = s.area("account", AccountEndpoints.Accounts.class);
        Me me = s.area("me", Me.class);

        s.route("GET", "/api/wallet/originalBalance", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            synchronized (me) {
                Wallet w = me.wallet(u.id);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("walletId", w.id);
                m.put("amount", w.amount);
                m.put("withdrawalAmount", w.amount);
                m.put("incomeAmountSum", w.incomeSum);
                m.put("incomeAmountSumTax", w.incomeSum - w.incomeSum * FEE_PERCENT / 100);
                m.put("spendingAmountSum", w.spendingSum);
                return BackendServer.ok(m);
            }
        });

        s.route("GET", "/api/wallet/getDayStatistical/{walletId}", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            synchronized (me) {
                Wallet w = me.wallet(u.id);
                if (!w.id.equals(c.param("walletId"))) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
                String date = c.param("date");
                String month = date == null || date.length() < 7 ? "" : date.substring(0, 7);
                long income = 0, spending = 0;
                List<Map<String, Object>> days = new ArrayList<>();
                TreeMap<String, Long> all = new TreeMap<>(w.incomeByDay);
                for (String day : w.spendingByDay.keySet()) all.putIfAbsent(day, 0L);
                for (String day : all.keySet()) {
                    if (!day.startsWith(month)) continue;
                    long in = w.incomeByDay.getOrDefault(day, 0L), out = w.spendingByDay.getOrDefault(day, 0L);
                    income += in;
                    spending += out;
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("statisticalDate", OrderEndpoints.isoDay(day));
                    d.put("balanceAmount", in - out);
                    d.put("originalAmountPreIncomeSum", in);
                    d.put("originalAmountTaxExpenseSum", in * FEE_PERCENT / 100);
                    d.put("originalAmountTaxIncomeSum", in - in * FEE_PERCENT / 100);
                    days.add(d);
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("data", days);
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("monthBalanceAmount", income - spending);
                m.put("monthOriginalAmountPreIncomeSum", income);
                m.put("monthOriginalAmountTaxExpenseSum", income * FEE_PERCENT / 100);
                m.put("monthOriginalAmountTaxIncomeSum", income - income * FEE_PERCENT / 100);
                m.put("payload", data);
                return BackendServer.ok(m);
            }
        });

        s.route("POST", "/api/wallet/calculation/tax", c -> {
            if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
            long amount = c.json().getLongValue("amount");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount * FEE_PERCENT / 100);
            return BackendServer.ok(m);
        });

        s.route("POST", "/api/wallet/withdrawal", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            JSONObject body = c.json();
            long amount = body.getLongValue("originalAmount");
            synchronized (me) {
                if (!me.identities.containsKey(u.id)) return AccountEndpoints.fail(ErrCode.WITHDRAW_AUTO);
                Wallet w = me.wallet(u.id);
                if (!w.cards.containsKey(String.valueOf(body.getString("accountId")))) {
                    return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "请绑定银行卡");
                }
                if (amount < MIN_WITHDRAWAL || amount % 100 != 0) {
                    return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "提现金额须为不低于100元的整数");
                }
                if (amount > w.amount) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "可提现余额不足");
                w.amount -= amount;
                w.spendingSum += amount;
                w.spendingByDay.merge(BackendServer.today(), amount, Long::sum);
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/api/wallet/get/bankCard", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            synchronized (me) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("data", new ArrayList<>(me.wallet(u.id).cards.values()));
                return BackendServer.ok(m);
            }
        });

        s.route("POST", "/api/wallet/bind/bankCard", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            JSONObject body = c.json();
            String card = body.getString("bankCard");
            if (card == null || !card.matches("\\d{12,19}")) {
                return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "请输入正确的银行卡号");
            }
            synchronized (me) {
                Wallet w = me.wallet(u.id);
                for (Map<String, Object> bound : w.cards.values()) {
                    if (card.equals(bound.get("bankCard"))) return BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "该银行卡已绑定");
                }
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", "card" + me.nextId++);
                m.put("accountName", body.getString("accountName"));
                m.put("bankCard", card);
                m.put("accountBranchName", body.getString("accountBranchName"));
                m.put("mobile", body.getString("mobile"));
                w.cards.put((String) m.get("id"), m);
            }
            return BackendServer.ok(null);
        });

        s.route("PUT", "/api/wallet/remove/{id}", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            if (u.password == null || !u.password.equals(c.param("password"))) {
                return AccountEndpoints.fail(ErrCode.AUTH_INVALID_PASSWORD);
            }
            synchronized (me) {
                if (me.wallet(u.id).cards.remove(c.param("id")) == null) return AccountEndpoints.fail(ErrCode.NOT_OPERATION_STUDIO);
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/api/client/users/get/identity", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            synchronized (me) {
                Map<String, Object> id = me.identities.get(u.id);
                if (id == null) return AccountEndpoints.fail(ErrCode.WITHDRAW_AUTO);
                Map<String, Object> m = new LinkedHashMap<>(id);
                m.put("mobile", u.mobile);
                m.put("avatar", u.avatar);
                return BackendServer.ok(m);
            }
        });

        s.route("GET", "/api/client/users/check/password", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            boolean same = u.password != null && u.password.equals(c.param("password"));
            return same ? BackendServer.ok(null) : AccountEndpoints.fail(ErrCode.AUTH_INVALID_PASSWORD);
        });

        s.route("GET", "/api/client/users/check/mobile", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            String mobile = c.param("mobile");
            if (!mobile.equals(u.mobile)) return AccountEndpoints.fail(ErrCode.MOBILE_NOT_EQUALS);
            ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
            return err != null ? AccountEndpoints.fail(err) : BackendServer.ok(null);
        });

        s.route("GET", "/api/client/users/update/mobile", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            String mobile = c.param("mobile");
            synchronized (a) {
                if (a.idByMobile.containsKey(mobile)) return AccountEndpoints.fail(ErrCode.MOBILE_EXIT);
                ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
                if (err != null) return AccountEndpoints.fail(err);
                a.idByMobile.remove(u.mobile);
                a.idByMobile.put(mobile, u.id);
                u.mobile = mobile;
            }
            return BackendServer.ok(null);
        });

        s.route("POST", "/api/cancel/apply/cancellation", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.equals(u.mobile)) return AccountEndpoints.fail(ErrCode.MOBILE_NOT_EQUALS);
            ErrCode err = a.useSmsCode(mobile, c.param("smsCode"), c.param("randomSmsStr"));
            if (err != null) return AccountEndpoints.fail(err);
            synchronized (me) {
                me.cancellations.put(u.id, BackendServer.today());
            }
            synchronized (a) {
                a.idByToken.values().removeIf(u.id::equals);
            }
            return BackendServer.ok(null);
        });

        s.route("GET", "/api/cancel/apply/under-review", c -> {
            AccountEndpoints.User u = a.userOf(c);
            if (u == null) return AccountEndpoints.tokenFail(c);
            Map<String, Object> m = new LinkedHashMap<>();
            synchronized (me) {
                m.put("success", !me.cancellations.containsKey(u.id));
            }
            return BackendServer.ok(m);
        });

        s.route("GET", "/api/updatePackages/check-package", c -> {
            synchronized (me) {
                return BackendServer.ok(me.latestPackage);
            }
        });

        s.route("POST", "/api/command/get", c -> {
            if (a.userOf(c) == null) return AccountEndpoints.tokenFail(c);
            synchronized (me) {
                Map<String, Object> cmd = me.commands.get(c.json().getString("command"));
                return cmd == null ? BackendServer.fail(ErrCode.UNKNOWN_EXCEPTION.getErrCode(), "口令无效") : BackendServer.ok(cmd);
            }
        });
    }

    private static Me me() {
        return BackendServer.get().area("me", Me.class);
    }

    /** Income of a settled order reaching the user's wallet, in cents, on the given day (yyyy-MM-dd). */
    public static void credit(String userId, long cents, String day) {
        Me me = me();
        synchronized (me) {
            Wallet w = me.wallet(userId);
            w.amount += cents;
            w.incomeSum += cents;
            w.incomeByDay.merge(day, cents, Long::sum);
        }
    }

    /** The result of the real-name check for a user: name and ID card number. */
    public static void certify(String userId, String name, String idCard) {
        Me me = me();
        synchronized (me) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("idCard", idCard);
            me.identities.put(userId, m);
        }
    }

    /** Whether the user has applied for account deletion. */
    public static boolean deletionApplied(String userId) {
        Me me = me();
        synchronized (me) {
            return me.cancellations.containsKey(userId);
        }
    }

    /**
     * Publishes a new Android package that the version check offers from now on: its APK file (a
     * zip naming the version, as the build would upload it) is held by the file server, with its MD5.
     */
    public static void publishPackage(int versionNo, String versionName, String description, boolean forced) {
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        String md5;
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write((versionNo + " " + versionName).getBytes(StandardCharsets.UTF_8));
            zip.finish();
            md5 = PackageEndpoints.md5(apk.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Me me = me();
        synchronized (me) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("versionNo", versionNo);
            m.put("versionName", versionName);
            m.put("versionDescription", description);
            m.put("isUpdate", forced ? 1 : 0);
            m.put("path", PackageEndpoints.putFile("app-" + versionNo + ".apk", apk.toByteArray()));
            m.put("apkMd5", md5);
            me.latestPackage = m;
        }
    }

    /** A new invite command for joining a studio: "$" + 8 characters + "$", as the clipboard reader looks for. */
    public static String inviteCommand(String studioId, String text) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder("$");
        for (int i = 0; i < 8; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        String command = sb.append('$').toString();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("studioId", studioId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("text", text);
        m.put("type", "JOIN_STUDIO");
        m.put("data", data);
        Me me = me();
        synchronized (me) {
            me.commands.put(command, m);
        }
        return command;
    }
}
