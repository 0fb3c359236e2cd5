/*
 * STAND-IN (not the real service): a small local replacement of the app's REST server, both of
 * its hosts (API and token refresh) on one plain-HTTP port, on the JDK's com.sun.net.httpserver.
 * In-memory data (Store), seed data in stubs/server/data. It also serves the Realtime Database
 * nodes it keeps at GET /firebase/<path> for the database stand-in. See README "Server stand-in".
 * Answers are always JSON, with only the statuses the app handles (2xx, 400, 401, 422).
 */
package mx.syrovel.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.syrovel.stubs.server.Store.Account;
import mx.syrovel.stubs.server.Store.Budget;
import mx.syrovel.stubs.server.Store.Credential;
import mx.syrovel.stubs.server.Store.Movement;
import mx.syrovel.stubs.server.Store.User;

public final class ApiServer {

    public final Store store;
    private final HttpServer http;
    private final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** Starts on the loopback address; port 0 takes a free port. */
    public static ApiServer start(int port, Path dataDir) throws IOException {
        return new ApiServer(port, dataDir);
    }

    /** mvn -q test-compile exec:exec@server [-Dserver.port=8080]: runs until stopped. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("Server stand-in on " + server.url()
                + " (-Dsyrovel.api.url=" + server.url() + " -Dsyrovel.refresh.url=" + server.url() + ")");
        Thread.currentThread().join();
    }

    private ApiServer(int port, Path dataDir) throws IOException {
        store = new Store(dataDir);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        // The dispatcher thread takes its daemon flag from the thread that starts it: a daemon, so
        // that a JVM running the stand-in in-process can end (main() keeps it alive on its own).
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // HTTP plumbing **********************************************************************************

    /** An answer other than 200: the status and a JSON body. */
    static final class Reply extends RuntimeException {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static Reply error(int status, String message) {
        return new Reply(status, Reports.entry("error", message));
    }

    /** One request: method, path groups, query, body and (for secured calls) the user. */
    final class Call {
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, Object> body;
        final String bearer;
        String[] groups;
        User user;

        Call(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(text, form);
                body = new LinkedHashMap<>(form);
            } else if (text.isBlank()) {
                body = new LinkedHashMap<>();
            } else {
                try {
                    body = gson.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
                } catch (RuntimeException e) {
                    throw error(400, "body is not a JSON object");
                }
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            bearer = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        }

        boolean is(String m, String regex) {
            Matcher matcher = Pattern.compile(regex).matcher(path);
            if (!m.equals(method) || !matcher.matches()) return false;
            groups = new String[matcher.groupCount() + 1];
            for (int i = 0; i <= matcher.groupCount(); i++) groups[i] = matcher.group(i);
            return true;
        }

        String text(String key) {
            Object v = body.get(key);
            return v == null ? null : v.toString();
        }

        String required(String key) {
            String v = text(key);
            if (v == null || v.isBlank()) throw error(400, key + " is required");
            return v;
        }

        @SuppressWarnings("unchecked")
        String nestedId(String key) {
            Object v = body.get(key);
            return v instanceof Map && ((Map<String, Object>) v).get("id") != null ? idText(((Map<String, Object>) v).get("id")) : null;
        }

        /** The path's user id must be the caller's. */
        void ownPath(String userId) {
            if (!user.id.equals(userId)) throw error(400, "not your user id");
        }

        String range(String key) {
            String v = query.get(key);
            if (v == null || !v.matches("\\d{4}-\\d{2}-\\d{2}")) throw error(400, key + " must be yyyy-MM-dd");
            return v;
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** An amount is kept to the cent. */
    static BigDecimal amount(Object v) {
        return v == null ? null : number(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** Numbers come as JSON numbers or as numeric strings (the app sends BigDecimal as a string). */
    static BigDecimal number(Object v) {
        try {
            return new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            throw error(400, "not a number: " + v);
        }
    }

    static Boolean bool(Object v) {
        return v == null ? null : Boolean.valueOf(v.toString());
    }

    /** An id read from JSON: Gson reads the app's numbers as doubles (5 becomes 5.0). */
    static String idText(Object v) {
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : v.toString();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Call call = new Call(ex);
            synchronized (store) {
                body = route(call);
                if (body instanceof Reply) throw (Reply) body;
                body = gson.toJson(body);
            }
        } catch (Reply r) {
            status = r.status;
            body = gson.toJson(r.body);
        } catch (RuntimeException e) {
            status = 400;
            body = gson.toJson(Reports.entry("error", String.valueOf(e)));
        }
        byte[] bytes = ((String) body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Routes ***************************************************************************************

    private Object route(Call c) {
        // Calls without Authorization (the refresh host, log in, sign up, Facebook, location, database nodes).
        if (c.is("POST", "/oauth/access_token")) {
            User u = "refresh_token".equals(c.text("grant_type")) ? store.userByRefreshToken(c.text("refresh_token")) : null;
            if (u == null) throw error(401, "invalid_grant");
            return store.issueTokens(u);
        }
        if (c.is("POST", "/api/login")) {
            User u = store.userByEmail(c.required("username"));
            if (u == null || u.password == null || !u.password.equals(c.text("password"))) throw error(401, "invalid credentials");
            return store.issueTokens(u);
        }
        if (c.is("POST", "/api/users")) {
            String email = c.required("email"), password = c.required("password");
            if (c.text("passwordConfirmation") != null && !password.equals(c.text("passwordConfirmation"))) {
                throw error(400, "passwords differ");
            }
            if (store.userByEmail(email) != null) throw error(422, "email already registered");
            User u = store.signUp(email, password, "true".equals(c.text("termsAndConditionsAccepted")));
            return new Reply(201, Reports.entry("id", u.id, "email", u.email));
        }
        if (c.is("GET", "/facebook/login")) {
            String email = c.query.get("email"), token = c.query.get("token");
            if (email == null || email.isBlank() || token == null || token.isBlank()) throw error(401, "facebook login needs email and token");
            User u = store.userByEmail(email);
            boolean signUp = u == null;
            if (signUp) u = store.signUp(email, null, false);
            Map<String, Object> tokens = store.issueTokens(u);
            tokens.put("sign_up", signUp);
            return tokens;
        }
        if (c.is("POST", "/apiv2/user/location")) {
            User u = store.userByAccessToken(c.bearer);
            store.locations.add(Reports.entry("userId", u == null ? null : u.id, "locationDate", c.text("locationDate"),
                    "latitude", number(c.required("latitude")), "longitude", number(c.required("longitude"))));
            return Reports.entry();
        }
        if (c.is("GET", "/firebase/(.*)")) {
            return store.node(c.groups[1]);
        }

        c.user = store.userByAccessToken(c.bearer);
        if (c.user == null) throw error(401, "unknown or missing access token");
        User u = c.user;

        // Users
        if (c.is("GET", "/api/me")) {
            Map<String, Object> me = Reports.entry("id", u.id, "email", u.email, "hasNewTerms", !u.termsAccepted,
                    "ratingDate", u.ratingDate, "syrovelCode", u.syrovelCode);
            if (u.name != null) me.put("name", u.name);
            return me;
        }
        if (c.is("GET", "/api/firebase/customToken")) {
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            u.customToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(gson.toJson(Reports.entry("uid", u.id, "email", u.email)).getBytes(StandardCharsets.UTF_8)) + ".";
            return Reports.entry("customToken", u.customToken);
        }
        if (c.is("POST", "/api/users/fcmToken")) {
            u.fcmToken = c.required("token");
            return Reports.entry();
        }
        if (c.is("PUT", "/api/users/([^/]+)")) {
            c.ownPath(c.groups[1]);
            if (c.text("name") != null) u.name = c.text("name");
            return Reports.entry();
        }
        if (c.is("POST", "/apiv2/user/privacyTerms")) {
            u.termsAccepted = true;
            return Reports.entry();
        }
        if (c.is("POST", "/api/markAppAsRated")) {
            u.appRated = Boolean.TRUE.equals(bool(c.body.get("appRated")));
            u.ratingDate = c.text("appRatedDate") != null ? c.text("appRatedDate") : Store.timestamp(new Date());
            return Reports.entry();
        }

        // Institutions, fields, categories
        if (c.is("GET", "/api/institutions")) {
            return Reports.entry("data", store.institutions);
        }
        if (c.is("GET", "/api/fields")) {
            return store.fields;
        }
        if (c.is("GET", "/apiv3/categories")) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> top : store.categories) {
                List<Object> subs = new ArrayList<>();
                for (Map<String, Object> sub : Store.subs(top)) subs.add(category(sub));
                Map<String, Object> t = category(top);
                t.put("subCategories", subs);
                list.add(t);
            }
            return list;
        }
        if (c.is("POST", "/apiv2/categories/search")) {
            String id = store.searchCategory(c.text("text"), Boolean.TRUE.equals(bool(c.body.get("income"))));
            return Reports.entry("categoryId", id, "name", store.categoryNames.get(id));
        }

        // Accounts
        if (c.is("GET", "/api/users/([^/]+)/accounts")) {
            c.ownPath(c.groups[1]);
            List<Object> data = new ArrayList<>();
            for (Account a : store.accountsOf(u.id)) data.add(account(a));
            return Reports.entry("data", data);
        }
        if (c.is("POST", "/apiv2/manualAccount")) {
            Account a = store.createManualAccount(u.id, c.required("name"), c.required("nature"),
                    amount(c.body.get("balance")), Boolean.TRUE.equals(bool(c.body.get("default"))));
            return new Reply(201, account(a));
        }
        if (c.is("PUT", "/api/accounts/([^/]+)")) {
            Account a = ownAccount(u, c.groups[1]);
            if (c.text("name") != null) a.name = c.text("name");
            if (c.text("balance") != null) a.balance = amount(c.body.get("balance"));
            if (c.text("nature") != null && a.credentialId == null) {
                a.nature = c.text("nature");
                a.type = (a.nature.startsWith("ma_") ? a.nature : "ma_" + a.nature) + (a.type.contains("_csh_d") ? "_csh_d" : "");
            }
            a.lastUpdated = new Date();
            return account(a);
        }
        if (c.is("DELETE", "/api/accounts/([^/]+)")) {
            store.deleteAccount(ownAccount(u, c.groups[1]));
            return Reports.entry();
        }

        // Credentials
        if (c.is("GET", "/api/users/([^/]+)/credentials")) {
            c.ownPath(c.groups[1]);
            List<Object> data = new ArrayList<>();
            for (Credential cr : store.credentials.values()) {
                if (cr.userId.equals(u.id)) data.add(credential(cr));
            }
            return Reports.entry("data", data);
        }
        if (c.is("POST", "/api/users/([^/]+)/credentials")) {
            c.ownPath(c.groups[1]);
            String institutionId = c.nestedId("institution");
            Map<String, Object> inst = institutionId == null ? null : store.institution(Long.parseLong(institutionId));
            if (inst == null || "DINERIO".equals(Store.institutionCode(inst))) throw error(400, "unknown institution");
            Credential cr = new Credential();
            cr.id = store.newId();
            cr.userId = u.id;
            cr.institutionId = Store.institutionId(inst);
            cr.username = c.required("username");
            cr.password = c.required("password");
            cr.securityCode = c.text("securityCode");
            cr.lastUpdated = new Date();
            store.credentials.put(cr.id, cr);
            store.startSync(cr);
            return new Reply(201, credential(cr));
        }
        if (c.is("PUT", "/api/credentials/([^/]+)")) {
            Credential cr = ownCredential(u, c.groups[1]);
            if (c.text("password") != null) cr.password = c.text("password");
            if (c.text("securityCode") != null) cr.securityCode = c.text("securityCode");
            store.startSync(cr);
            return credential(cr);
        }
        if (c.is("DELETE", "/api/credentials/([^/]+)")) {
            store.removeCredential(ownCredential(u, c.groups[1]));
            return Reports.entry();
        }
        if (c.is("POST", "/api/+interactiveField/send")) {
            Credential cr = ownCredential(u, c.required("credentialId"));
            Object fields = c.body.get("interactiveFields");
            Object token = fields instanceof Map ? ((Map<?, ?>) fields).get("token") : null;
            if (token == null || !store.receiveToken(cr, token.toString())) throw error(400, "no token awaited");
            return Reports.entry();
        }

        // Movements
        if (c.is("GET", "/apiv3/movements")) {
            String from = c.range("from"), to = c.range("to");
            List<Movement> list = store.movementsOf(u.id);
            list.removeIf(m -> Reports.day(m).compareTo(from) < 0 || Reports.day(m).compareTo(to) > 0);
            list.sort((a, b) -> Reports.day(b).compareTo(Reports.day(a)));
            List<Object> out = new ArrayList<>();
            for (Movement m : list) out.add(Reports.movementJson(m));
            return out;
        }
        if (c.is("POST", "/api/users/([^/]+)/movements") || c.is("POST", "/api/accounts/([^/]+)/movements")) {
            Account a = c.path.startsWith("/api/users/") ? cashAccountOf(c) : ownAccount(u, c.groups[1]);
            Movement m = new Movement();
            m.id = store.newId();
            m.accountId = a.id;
            m.amount = amount(c.required("amount")).abs();
            m.type = type(c.required("type"));
            m.date = c.text("date") != null ? c.text("date") : Store.timestamp(new Date());
            m.customDate = c.text("customDate") != null ? c.text("customDate") : m.date;
            m.description = c.text("description") != null ? c.text("description") : "";
            m.customDescription = c.text("customDescription");
            m.duplicated = Boolean.TRUE.equals(bool(c.body.get("duplicated")));
            m.inBalance = true;
            m.categoryId = knownCategory(c.nestedId("category"), m);
            store.movements.put(m.id, m);
            store.applyToBalance(m, 1);
            return new Reply(201, Reports.movementJson(m));
        }
        if (c.is("PUT", "/api/movements/([^/]+)")) {
            Movement m = ownMovement(u, c.groups[1]);
            store.applyToBalance(m, -1);
            if (c.text("customDescription") != null) m.customDescription = c.text("customDescription");
            if (c.text("amount") != null) m.amount = amount(c.text("amount")).abs();
            if (c.text("customDate") != null) m.customDate = c.text("customDate");
            if (c.text("type") != null) m.type = type(c.text("type"));
            if (c.text("duplicated") != null) m.duplicated = bool(c.body.get("duplicated"));
            if (c.text("inBalance") != null) m.inBalance = bool(c.body.get("inBalance"));
            if (c.nestedId("category") != null) m.categoryId = knownCategory(c.nestedId("category"), m);
            if (c.nestedId("account") != null) m.accountId = ownAccount(u, c.nestedId("account")).id;
            store.applyToBalance(m, 1);
            return Reports.movementJson(m);
        }
        if (c.is("DELETE", "/api/movements/([^/]+)")) {
            Movement m = ownMovement(u, c.groups[1]);
            store.applyToBalance(m, -1);
            store.movements.remove(m.id);
            return Reports.entry();
        }

        // Budgets
        if (c.is("GET", "/apiv3/budget")) {
            String from = c.range("from"), to = c.range("to");
            List<Object> data = new ArrayList<>();
            for (Budget b : store.budgets.getOrDefault(u.id, new ArrayList<>())) data.add(budget(u, b, from, to));
            return Reports.entry("data", data);
        }
        if (c.is("PUT", "/api/budgets/([^/]+)/replace")) {
            List<Budget> list = store.budgets.computeIfAbsent(u.id, k -> new ArrayList<>());
            String categoryId = c.nestedId("category");
            if (categoryId == null || !categoryId.equals(store.parentOf.get(categoryId))) throw error(400, "category must be a top-level category");
            Budget b = null;
            for (Budget old : list) {
                if (old.id.equals(c.groups[1]) || "undefined".equals(c.groups[1]) && old.categoryId.equals(categoryId)) b = old;
            }
            if (b == null && !"undefined".equals(c.groups[1])) throw error(400, "unknown budget");
            if (b == null) {
                b = new Budget();
                b.id = store.newId();
                list.add(b);
            }
            b.categoryId = categoryId;
            b.name = store.categoryNames.get(categoryId);
            b.amount = amount(c.required("amount"));
            b.subBudgets = new ArrayList<>();
            Object subs = c.body.get("subBudgets");
            for (Object o : subs instanceof List ? (List<?>) subs : new ArrayList<>()) {
                Map<?, ?> s = (Map<?, ?>) o;
                Budget sub = new Budget();
                sub.id = store.newId();
                sub.categoryId = s.get("category") instanceof Map ? idText(((Map<?, ?>) s.get("category")).get("id")) : null;
                if (sub.categoryId == null || !categoryId.equals(store.parentOf.get(sub.categoryId))) {
                    throw error(400, "a sub-budget needs a subcategory of " + categoryId);
                }
                sub.name = s.get("name") != null ? s.get("name").toString() : store.categoryNames.get(sub.categoryId);
                sub.amount = amount(s.get("amount"));
                b.subBudgets.add(sub);
            }
            return budget(u, b, null, null);
        }
        if (c.is("DELETE", "/api/budgets/([^/]+)")) {
            if (!store.budgets.getOrDefault(u.id, new ArrayList<>()).removeIf(b -> b.id.equals(c.groups[1]))) {
                throw error(400, "unknown budget");
            }
            return Reports.entry();
        }

        // Resume and analysis
        if (c.is("GET", "/apiv3/resume")) {
            return Reports.resume(store, u.id, c.range("from"), c.range("to"));
        }
        if (c.is("GET", "/apiv3/analysis")) {
            return Reports.analysis(store, u.id);
        }
        throw error(400, "no such call: " + c.method + " " + c.path);
    }

    // Helpers of the routes *********************************************************************


    private static String type(String type) {
        if (!"DEPOSIT".equals(type) && !"CHARGE".equals(type)) throw error(400, "type must be DEPOSIT or CHARGE");
        return type;
    }

    /** A known category id as given, else the category the movement's description points to. */
    private String knownCategory(String categoryId, Movement m) {
        if (categoryId != null && store.parentOf.containsKey(categoryId)) return categoryId;
        return store.searchCategory(m.customDescription != null ? m.customDescription : m.description, "DEPOSIT".equals(m.type));
    }

    private Account cashAccountOf(Call c) {
        c.ownPath(c.groups[1]);
        return store.cashAccount(c.user.id);
    }

    private Account ownAccount(User u, String id) {
        Account a = store.accounts.get(id);
        if (a == null || !a.userId.equals(u.id)) throw error(400, "unknown account " + id);
        return a;
    }

    private Credential ownCredential(User u, String id) {
        Credential cr = store.credentials.get(id);
        if (cr == null || !cr.userId.equals(u.id)) throw error(400, "unknown credential " + id);
        return cr;
    }

    private Movement ownMovement(User u, String id) {
        Movement m = store.movements.get(id);
        if (m == null || store.accounts.get(m.accountId) == null || !store.accounts.get(m.accountId).userId.equals(u.id)) {
            throw error(400, "unknown movement " + id);
        }
        return m;
    }

    private static Map<String, Object> category(Map<String, Object> c) {
        return Reports.entry("id", c.get("id"), "name", c.get("name"), "color", c.get("color"), "textColor", c.get("textColor"));
    }

    private Map<String, Object> account(Account a) {
        Map<String, Object> inst = store.institution(a.institutionId);
        Map<String, Object> j = Reports.entry("id", a.id, "balance", a.balance, "name", a.name);
        if (a.nature != null) j.put("nature", a.nature);
        if (a.number != null) j.put("number", a.number);
        j.put("type", a.type);
        j.put("institution", Reports.entry("id", a.institutionId, "code", inst.get("code"), "name", inst.get("name")));
        j.put("lastUpdated", Store.timestamp(a.lastUpdated != null ? a.lastUpdated : new Date()));
        if (a.credentialId != null) j.put("credentialId", a.credentialId);
        return j;
    }

    private Map<String, Object> credential(Credential cr) {
        Map<String, Object> inst = store.institution(cr.institutionId);
        Map<String, Object> j = Reports.entry("id", cr.id, "username", cr.username, "status", cr.status,
                "lastUpdated", Store.timestamp(cr.lastUpdated),
                "institution", Reports.entry("id", cr.institutionId, "code", inst.get("code"), "status", inst.get("status")));
        if (cr.code != null) j.put("statusCode", cr.code);
        if (cr.errorCode != null) j.put("errorCode", cr.errorCode);
        return j;
    }

    private Map<String, Object> budget(User u, Budget b, String from, String to) {
        if (from == null) {
            java.time.YearMonth month = java.time.YearMonth.now();
            from = month.atDay(1).toString();
            to = month.atEndOfMonth().toString();
        }
        BigDecimal spent = Reports.spent(store, u.id, b.categoryId, from, to);
        Map<String, Object> j = Reports.entry("id", b.id, "amount", b.amount, "categoryId", b.categoryId, "name", b.name,
                "spentAmount", spent, "spentPercentage", b.amount.signum() > 0
                        ? spent.multiply(BigDecimal.valueOf(100)).divide(b.amount, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO);
        List<Object> subs = new ArrayList<>();
        for (Budget s : b.subBudgets) subs.add(budget(u, s, from, to));
        j.put("subBudgets", subs);
        return j;
    }
}
