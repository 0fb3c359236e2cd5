/*
 * STAND-IN (not the real service): the in-memory data of the local REST server stand-in
 * (see ApiServer and README "Server stand-in"). Seed data comes from stubs/server/data/*.json;
 * everything else lives only while the process runs.
 */
package mx.syrovel.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

    /** The timestamp format the app's DateUtils reads and writes. */
    public static final String TIMESTAMP = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /** Time between two sync states at node credentials/<id> (the database stand-in polls ~300 ms). */
    static final long STEP_MS = 600;

    public static final class User {
        public String id, email, password, name, syrovelCode, fcmToken, ratingDate, customToken;
        public boolean termsAccepted, appRated;
    }

    public static final class Credential {
        public String id, userId, username, password, securityCode, status, code, errorCode;
        public long institutionId;
        public Date lastUpdated;
        /** The seed bank login that matched, while a token is awaited or after success. */
        Map<String, Object> login;
        int run;
    }

    public static final class Account {
        public String id, userId, credentialId, name, number, type, nature;
        public long institutionId;
        public BigDecimal balance;
        public Date lastUpdated;
    }

    public static final class Movement {
        public String id, accountId, type, date, customDate, description, customDescription, categoryId;
        public BigDecimal amount;
        public Boolean duplicated, inBalance;
    }

    public static final class Budget {
        public String id, categoryId, name;
        public BigDecimal amount;
        public List<Budget> subBudgets = new ArrayList<>();
    }

    final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final List<Map<String, Object>> institutions, fields, categories, bankLogins;
    final Map<String, Object> fallbackCategory;
    /** Category id -> its top-level category id. */
    final Map<String, String> parentOf = new LinkedHashMap<>();
    final Map<String, String> categoryNames = new LinkedHashMap<>();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> accessTokens = new LinkedHashMap<>(), refreshTokens = new LinkedHashMap<>();
    public final Map<String, Credential> credentials = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final Map<String, Movement> movements = new LinkedHashMap<>();
    /** Budgets by user id. */
    public final Map<String, List<Budget>> budgets = new LinkedHashMap<>();
    /** The user-location reports (the app sends them without a token). */
    public final List<Map<String, Object>> locations = new ArrayList<>();
    /** The Realtime Database nodes this server keeps (credentials/<id>). */
    public final Map<String, Object> firebase = new LinkedHashMap<>();

    private final AtomicLong ids = new AtomicLong(1000);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-sync");
        t.setDaemon(true);
        return t;
    });

    @SuppressWarnings("unchecked")
    public Store(Path dataDir) throws IOException {
        institutions = list(dataDir, "institutions.json");
        fields = list(dataDir, "fields.json");
        bankLogins = list(dataDir, "bank_logins.json");
        Map<String, Object> cats = gson.fromJson(read(dataDir, "categories.json"), new TypeToken<Map<String, Object>>() { }.getType());
        categories = (List<Map<String, Object>>) cats.get("categories");
        fallbackCategory = (Map<String, Object>) cats.get("fallback");
        for (Map<String, Object> top : categories) {
            parentOf.put((String) top.get("id"), (String) top.get("id"));
            categoryNames.put((String) top.get("id"), (String) top.get("name"));
            for (Map<String, Object> sub : subs(top)) {
                parentOf.put((String) sub.get("id"), (String) top.get("id"));
                categoryNames.put((String) sub.get("id"), (String) sub.get("name"));
            }
        }
        for (Map<String, Object> u : list(dataDir, "users.json")) {
            User user = signUp((String) u.get("email"), (String) u.get("password"), true);
            user.name = (String) u.get("name");
            // A session the seed user already has (for tests and manual runs).
            if (u.get("accessToken") != null) accessTokens.put((String) u.get("accessToken"), user.id);
            if (u.get("refreshToken") != null) refreshTokens.put((String) u.get("refreshToken"), user.id);
        }
        firebase.put("credentials", new LinkedHashMap<String, Object>());
    }

    private String read(Path dir, String name) throws IOException {
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }

    private List<Map<String, Object>> list(Path dir, String name) throws IOException {
        return gson.fromJson(read(dir, name), new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> subs(Map<String, Object> category) {
        Object s = category.get("subCategories");
        return s == null ? new ArrayList<>() : (List<Map<String, Object>>) s;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String timestamp(Date date) {
        return new SimpleDateFormat(TIMESTAMP, Locale.US).format(date);
    }

    // Users and tokens ***************************************************************************

    public synchronized User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    synchronized User signUp(String email, String password, boolean termsAccepted) {
        User u = new User();
        u.id = newId();
        u.email = email;
        u.password = password;
        u.termsAccepted = termsAccepted;
        u.syrovelCode = "SYR" + u.id;
        users.put(u.id, u);
        return u;
    }

    /** Issues a new access and refresh token pair for the user. */
    synchronized Map<String, Object> issueTokens(User u) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        accessTokens.put(access, u.id);
        refreshTokens.put(refresh, u.id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("refresh_token", refresh);
        m.put("token_type", "Bearer");
        return m;
    }

    synchronized User userByAccessToken(String token) {
        String id = token == null ? null : accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User userByRefreshToken(String token) {
        String id = token == null ? null : refreshTokens.get(token);
        return id == null ? null : users.get(id);
    }

    // Institutions and categories ******************************************************************

    synchronized Map<String, Object> institution(long id) {
        for (Map<String, Object> i : institutions) {
            if (((Number) i.get("id")).longValue() == id) return i;
        }
        return null;
    }

    synchronized Map<String, Object> institution(String code) {
        for (Map<String, Object> i : institutions) {
            if (code.equals(i.get("code"))) return i;
        }
        return null;
    }

    static String institutionCode(Map<String, Object> institution) {
        return (String) institution.get("code");
    }

    static long institutionId(Map<String, Object> institution) {
        return ((Number) institution.get("id")).longValue();
    }

    /** The subcategory whose longest keyword occurs in the text, or the fallback of the kind. */
    synchronized String searchCategory(String text, boolean income) {
        String normalized = " " + Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ") + " ";
        String best = null;
        int bestLength = 0;
        for (Map<String, Object> top : categories) {
            if (Boolean.TRUE.equals(top.get("income")) != income) continue;
            for (Map<String, Object> sub : subs(top)) {
                @SuppressWarnings("unchecked")
                List<String> keywords = (List<String>) sub.getOrDefault("keywords", new ArrayList<String>());
                for (String k : keywords) {
                    if (k.length() > bestLength && normalized.contains(" " + k + " ")) {
                        best = (String) sub.get("id");
                        bestLength = k.length();
                    }
                }
            }
        }
        return best != null ? best : (String) fallbackCategory.get(income ? "income" : "expense");
    }

    // Accounts and movements ***********************************************************************

    synchronized List<Account> accountsOf(String userId) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (a.userId.equals(userId)) list.add(a);
        }
        return list;
    }

    synchronized List<Movement> movementsOf(String userId) {
        List<Movement> list = new ArrayList<>();
        for (Movement m : movements.values()) {
            Account a = accounts.get(m.accountId);
            if (a != null && a.userId.equals(userId)) list.add(m);
        }
        return list;
    }

    synchronized Account createManualAccount(String userId, String name, String nature, BigDecimal balance, boolean cashDefault) {
        Account a = new Account();
        a.id = newId();
        a.userId = userId;
        a.institutionId = institutionId(institution("DINERIO"));
        a.name = name;
        a.nature = nature;
        a.type = (nature.startsWith("ma_") ? nature : "ma_" + nature) + (cashDefault ? "_csh_d" : "");
        a.balance = balance == null ? BigDecimal.ZERO : balance;
        a.lastUpdated = new Date();
        accounts.put(a.id, a);
        return a;
    }

    /** The user's default cash account, where movements created on the user go; made on first use. */
    synchronized Account cashAccount(String userId) {
        for (Account a : accountsOf(userId)) {
            if (a.type.contains("_csh_d")) return a;
        }
        return createManualAccount(userId, "Efectivo", "ma_cash", BigDecimal.ZERO, true);
    }

    /** Adds (sign 1) or takes back (sign -1) a movement's effect on a manual account's balance. */
    synchronized void applyToBalance(Movement m, int sign) {
        Account a = accounts.get(m.accountId);
        if (a == null || a.credentialId != null) return;
        BigDecimal delta = "DEPOSIT".equals(m.type) ? m.amount : m.amount.negate();
        a.balance = a.balance.add(sign > 0 ? delta : delta.negate());
    }

    synchronized void deleteAccount(Account a) {
        accounts.remove(a.id);
        movements.values().removeIf(m -> m.accountId.equals(a.id));
    }

    // Credentials and their sync *******************************************************************

    @SuppressWarnings("unchecked")
    public synchronized Map<String, Object> node(String path) {
        Object node = firebase;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(part);
        }
        return node instanceof Map ? (Map<String, Object>) node : null;
    }

    @SuppressWarnings("unchecked")
    private void setNode(Credential c, String status, Object... extra) {
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("status", status);
        for (int i = 0; i < extra.length; i += 2) node.put((String) extra[i], extra[i + 1]);
        ((Map<String, Object>) firebase.get("credentials")).put(c.id, node);
    }

    synchronized void removeCredential(Credential c) {
        c.run++;
        credentials.remove(c.id);
        node("credentials").remove(c.id);
        for (Account a : new ArrayList<>(accounts.values())) {
            if (c.id.equals(a.credentialId)) deleteAccount(a);
        }
    }

    /** Starts (or restarts) the bank sync: VALIDATE, then TOKEN for a token bank, then SUCCESS or FAILURE. */
    synchronized void startSync(Credential c) {
        int run = ++c.run;
        c.status = "VALIDATE";
        c.code = null;
        c.errorCode = null;
        c.login = null;
        setNode(c, "VALIDATE");
        later(c, run, () -> checkLogin(c, run));
    }

    private void later(Credential c, int run, Runnable step) {
        timer.schedule(() -> {
            synchronized (this) {
                if (c.run == run && credentials.containsKey(c.id)) step.run();
            }
        }, STEP_MS, TimeUnit.MILLISECONDS);
    }

    private void checkLogin(Credential c, int run) {
        String code = institutionCode(institution(c.institutionId));
        for (Map<String, Object> login : bankLogins) {
            if (code.equals(login.get("institution")) && c.username.equals(login.get("username"))
                    && c.password.equals(login.get("password"))
                    && (login.get("securityCode") == null || login.get("securityCode").equals(c.securityCode))) {
                c.login = login;
                if (login.get("token") != null) {
                    setNode(c, "TOKEN", "bankCode", "");
                } else {
                    connect(c, run);
                }
                return;
            }
        }
        fail(c, "401", "El usuario o la contraseña no coinciden con los del banco.");
    }

    /** The token the app sends for a credential in state TOKEN (POST /api//interactiveField/send). */
    synchronized boolean receiveToken(Credential c, String token) {
        Map<String, Object> node = node("credentials/" + c.id);
        if (node == null || !"TOKEN".equals(node.get("status")) || c.login == null) return false;
        int run = ++c.run;
        setNode(c, "VALIDATE");
        if (c.login.get("token").equals(token)) {
            later(c, run, () -> connect(c, run));
        } else {
            later(c, run, () -> fail(c, "403", "El token no es válido."));
        }
        return true;
    }

    private void fail(Credential c, String code, String message) {
        c.status = "INVALID";
        c.code = code;
        c.errorCode = message;
        c.lastUpdated = new Date();
        setNode(c, "FAILURE", "code", code, "errorCode", message);
    }

    private void connect(Credential c, int run) {
        setNode(c, "CREDENTIAL_CONNECT_SUCCESS");
        List<Account> synced = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (c.id.equals(a.credentialId)) synced.add(a);
        }
        if (synced.isEmpty()) synced = storeAccounts(c);
        for (Account a : synced) a.lastUpdated = new Date();
        steps(c, run, synced, 0);
    }

    private void steps(Credential c, int run, List<Account> synced, int index) {
        later(c, run, () -> {
            if (index < synced.size()) {
                Map<String, Object> account = new LinkedHashMap<>();
                account.put("id", synced.get(index).id);
                account.put("name", synced.get(index).name);
                setNode(c, "MOVEMENTS_CREATE_START", "account", account);
                steps(c, run, synced, index + 1);
            } else if (index == synced.size()) {
                setNode(c, "MOVEMENTS_CREATE_END");
                steps(c, run, synced, index + 1);
            } else {
                c.status = "ACTIVE";
                c.lastUpdated = new Date();
                setNode(c, "SUCCESS");
            }
        });
    }

    @SuppressWarnings("unchecked")
    private List<Account> storeAccounts(Credential c) {
        List<Account> list = new ArrayList<>();
        for (Map<String, Object> seed : (List<Map<String, Object>>) c.login.get("accounts")) {
            Account a = new Account();
            a.id = newId();
            a.userId = c.userId;
            a.credentialId = c.id;
            a.institutionId = c.institutionId;
            a.name = (String) seed.get("name");
            a.number = (String) seed.get("number");
            a.type = (String) seed.get("type");
            a.balance = new BigDecimal(seed.get("balance").toString());
            accounts.put(a.id, a);
            list.add(a);
            for (Map<String, Object> sm : (List<Map<String, Object>>) seed.get("movements")) {
                LocalDate day = LocalDate.now().minusDays(((Number) sm.get("daysAgo")).longValue());
                String when = timestamp(Date.from(day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()));
                Movement m = new Movement();
                m.id = newId();
                m.accountId = a.id;
                m.date = when;
                m.customDate = when;
                m.description = (String) sm.get("description");
                m.amount = new BigDecimal(sm.get("amount").toString());
                m.type = (String) sm.get("type");
                m.categoryId = (String) sm.get("categoryId");
                m.duplicated = false;
                m.inBalance = true;
                movements.put(m.id, m);
            }
        }
        return list;
    }
}
