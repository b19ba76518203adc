// Stand-in for the app's backend (the HTTP API behind unnamed.AlveNixApi), which cannot be had.
// A small local server for tests and local runs: it binds to the loopback address on a port the
// caller picks (0 = any free port) and answers every endpoint the app calls with the app's
// envelope {is_success, error_code ("200" = success), message, data, timestamp}. All answers are
// computed from per-user state made at user/login (keyed by token) and from the request; nothing
// is canned. user/login sets a persistent cookie naming the user it made, and a later login that
// carries it gets that user again. Parameters are read from the query string and from a form body
// alike; "sign" is accepted but not checked. Everything is served under the base URL's path
// (PREFIX), so the app's baseUrl + "/static/..." image paths do not start with "//".
package alvenix.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Usage: {@code AlveNixServer server = AlveNixServer.start(0); ApiConfig.baseUrl = server.getBaseUrl(); ... server.stop();}
 */
public class AlveNixServer {

    public static final String OK = "200";
    public static final String BAD_REQUEST = "400";
    public static final String BAD_TOKEN = "401";
    public static final String NOT_FOUND = "404";
    public static final String REFUSED = "409";
    /** The path every answer is served under; getBaseUrl() ends with it. */
    public static final String PREFIX = "api/";
    /** The cookie user/login sets, naming the user by token. */
    public static final String USER_COOKIE = "alvenix_user";

    /** Coins per currency unit. */
    public static final int FIXED = 10000;
    public static final int VIDEO_COIN = 100;
    public static final int VIDEO_QUOTA = 10;
    public static final int BALLOON_COIN = 200;
    public static final int GETINTO_COIN = 300;
    public static final int GAME_PLAYS = 3;
    public static final int INVITEE_COIN = 1000;
    public static final int INVITER_COIN = 500;
    public static final int LOGIN_COIN = 2000;
    public static final int NEW_WELFARE_COIN = 5000;
    public static final int NEW_PEOPLE_WELFARE_COIN = 3000;
    public static final int DAY_TASK_COIN = 500;
    public static final int[] SIGN7_COIN = {100, 200, 300, 400, 500, 600, 1000};
    public static final int[] SIGN7_VIDEO = {1, 1, 2, 2, 3, 3, 5};
    /**
     * Prize of lucky-panel keys 1..8. The app stops key k on item k and shows the six labels sent
     * (LP_LABEL_KEYS) on items 1 to 5 and 7, with the first label again on items 6 and 8, so keys
     * 6 and 8 pay what key 1 pays.
     */
    public static final int[] LP_COIN = {50, 100, 200, 500, 50, 50, 100, 50};
    /** The keys whose prizes the six lucky-panel labels name, in the order sent. */
    static final int[] LP_LABEL_KEYS = {1, 2, 3, 4, 5, 7};
    /** Draw weights of keys 1, 2, 3, 4, 5, 7 (6 and 8 are shown for 1 by the app). */
    public static final int[][] LP_WEIGHTS = {{1, 40}, {2, 25}, {3, 15}, {7, 10}, {4, 7}, {5, 3}};
    public static final int LP_DAY_LIMIT = 20;
    public static final int TASK_TOTAL = 5;
    public static final int SHARE_TOTAL = 3;
    public static final int CARDS_PER_DAY = 10;
    public static final long LIMIT_DURATION_MS = 24L * 3600 * 1000;
    public static final double LIMIT_FULL = 10000;
    public static final double[] GEARS = {0.3, 1, 5, 10, 20, 50};
    public static final double[] AMAZON_CARDS = {5, 10, 25};
    /** Share of a payout that must be covered by verified ad revenue. */
    public static final double VERIFY_SHARE = 0.3;
    public static final int VERIFY_STEPS = 3;
    /** verifySteps mark of an amount whose payout is recorded and awaits the app's confirming check. */
    static final int VERIFIED = -2;
    public static final int PAGE_SIZE = 10;
    public static final String[][] GAMES = {
            {"jelly crush ", "消除", "jelly_crush"}, {"bubble pop", "消除", "bubble_pop"},
            {"fruit match", "消除", "fruit_match"}, {"block puzzle", "puzzle", "block_puzzle"},
            {"color sort", "puzzle", "color_sort"}, {"knife hit", "action", "knife_hit"}};

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final String baseUrl;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    private final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private int nextUserId = 10001;
    private volatile boolean canWithdraw = true;

    private AlveNixServer(HttpServer httpServer, ExecutorService executor) {
        this.httpServer = httpServer;
        this.executor = executor;
        InetSocketAddress address = httpServer.getAddress();
        this.baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/" + PREFIX;
    }

    /** Starts a server on the loopback address; port 0 picks any free port. */
    public static AlveNixServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "alvenix-server");
            thread.setDaemon(true);
            return thread;
        });
        AlveNixServer server = new AlveNixServer(http, executor);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** Base URL ending in PREFIX, for ApiConfig.baseUrl. */
    public String getBaseUrl() {
        return baseUrl;
    }

    public int getPort() {
        return httpServer.getAddress().getPort();
    }

    public void stop() {
        httpServer.stop(0);
        executor.shutdownNow();
    }

    /** What open.php answers as info.can_withdraw (and new users get as can_withdraw). */
    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    // ------------------------------------------------------------------ state

    static final class Withdraw {
        double amount;
        String status;
        String method;
        long ctime;
        String errorMsg = "";
        String card = "";
        String payeeAccount = "";
    }

    static final class Card {
        int id;
        int coin;
        int type;
        boolean revealed;
    }

    static final class User {
        String userId;
        String token;
        String username;
        String headImgUrl;
        String inviteCode;
        String parentId = "0";
        String country;
        String loginId = "";
        String loginType = "0";
        String regIp;
        String version;
        boolean canWithdraw;
        int coin;
        long regTime;
        int sign7Day;
        long sign7Time;
        long newWelfare24Time;
        double inviteRewardTotal;
        final List<User> invitees = new ArrayList<>();
        boolean newWelfareGot;
        boolean newPeopleWelfareGot;
        boolean loginCoinGot;
        // per day
        String day = "";
        int videosLeft;
        int videoNum;
        int lpNum;
        int gamePlays;
        final Set<String> claimedActs = new HashSet<>();
        final List<Card> cards = new ArrayList<>();
        // limited-time withdrawal
        long limitStart;
        double process;
        // double reward
        int lastReward;
        boolean lastRewardDoubled = true;
        // profit verification
        double adRevenue;
        final Map<String, Integer> verifySteps = new HashMap<>();
        final List<Withdraw> withdraws = new ArrayList<>();
        int pvCount;
    }

    static final class ApiError extends Exception {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Taken from the raw request line; repeated slashes (baseUrl + "/static/...") count as one.
            String target = exchange.getRequestURI().toString();
            int query = target.indexOf('?');
            String rawQuery = query < 0 ? null : target.substring(query + 1);
            String path = URLDecoder.decode(query < 0 ? target : target.substring(0, query), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (!path.startsWith(PREFIX)) {
                send(exchange, 404, "text/plain; charset=utf-8", new byte[0]);
                return;
            }
            path = path.substring(PREFIX.length());
            if (path.startsWith("static/130x130/") && path.endsWith(".png")) {
                String name = path.substring("static/130x130/".length(), path.length() - 4);
                send(exchange, 200, "image/png", placeholderPng(name, 130, 130));
                return;
            }
            if (path.startsWith("game/")) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escapeHtml(path)
                        + "</title></head><body><h1>" + escapeHtml(path.substring(5)) + "</h1></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(rawQuery, params);
            if (path.equals("invite")) {
                send(exchange, 200, "text/html; charset=utf-8", invitePage(params.getOrDefault("code", "")));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (contentType == null || contentType.startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject envelope = new JsonObject();
            try {
                JsonElement data;
                synchronized (this) {
                    data = dispatch(path.toLowerCase(Locale.ROOT), params, exchange);
                }
                envelope.addProperty("is_success", true);
                envelope.addProperty("error_code", OK);
                envelope.addProperty("message", "success");
                envelope.add("data", data);
            } catch (ApiError e) {
                envelope.addProperty("is_success", false);
                envelope.addProperty("error_code", e.code);
                envelope.addProperty("message", e.getMessage());
                envelope.add("data", new JsonObject());
            }
            envelope.addProperty("timestamp", System.currentTimeMillis() / 1000);
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private JsonElement dispatch(String path, Map<String, String> p, HttpExchange exchange) throws ApiError {
        switch (path) {
            case "open.php":
                return openConfig(p);
            case "user/login":
                return login(p, exchange);
            case "pv/index":
                return pvIndex(p);
            default:
                break;
        }
        User u = user(p);
        rollDay(u);
        switch (path) {
            case "activity/newwelfare":
                return newWelfare(u);
            case "info/bindinvitecode":
                return bindInviteCode(u, p);
            case "activity/doublereward":
                return doubleReward(u);
            case "info/inviteinfo":
                return inviteInfo(u);
            case "activity/activityday":
                return activityDay(u, p);
            case "withdrawal/getlist":
                return withdrawalGetList(u);
            case "activityintegral/logincoin":
                return loginCoin(u);
            case "activity/newpeoplewelfare":
                return newPeopleWelfare(u);
            case "info/invitelist":
                return inviteList(u, p);
            case "withdrawal/list":
                return withdrawList(u, p);
            case "activity/ecpm":
                return ecpm(u, p);
            case "feedback/add":
                return feedbackAdd(u, p);
            case "activity/sign":
                return sign(u);
            case "activityintegral/shavereg":
                return shaveReg(u, p);
            case "info/bindlogin":
                return bindLogin(u, p);
            case "activityintegral/shave":
                return shave(u);
            case "activity/startlimitwithdraw":
                return startLimitWithdraw(u);
            case "activity/lp":
                return lp(u);
            case "activity/gametask":
                return gameTask(u);
            case "activity/limitwithdraw":
                return limitWithdraw(u);
            case "withdrawalvalidation/ecmpvalidatin":
                return ecmpValidation(u, p);
            case "activity/limitwithdrawreg":
                return limitWithdrawReg(u);
            case "activityintegral/index":
                return activityIndex(u);
            case "activity/watchvideos":
                return watchVideos(u);
            default:
                throw new ApiError(NOT_FOUND, "unknown endpoint: " + path);
        }
    }

    private static String required(Map<String, String> p, String name) throws ApiError {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(BAD_REQUEST, "missing parameter: " + name);
        }
        return value.trim();
    }

    private User user(Map<String, String> p) throws ApiError {
        String token = required(p, "token");
        User u = usersByToken.get(token);
        if (u == null) {
            throw new ApiError(BAD_TOKEN, "invalid token, please log in again");
        }
        return u;
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private static String today() {
        return LocalDate.now(ZoneId.systemDefault()).toString();
    }

    private static String dayOf(long epochSeconds) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private void rollDay(User u) {
        String today = today();
        if (today.equals(u.day)) {
            return;
        }
        u.day = today;
        u.videosLeft = VIDEO_QUOTA;
        u.videoNum = 0;
        u.lpNum = 0;
        u.gamePlays = 0;
        u.claimedActs.clear();
        u.cards.clear();
        for (int i = 0; i < CARDS_PER_DAY; i++) {
            Card card = new Card();
            card.type = i % 3 == 0 ? 1 : 0;
            // A gift card (type 1) may hold nothing (id 0); a plain card always shows a theme 1..10.
            card.id = card.type == 1 && random.nextInt(5) == 0 ? 0 : 1 + random.nextInt(10);
            card.coin = card.id == 0 ? 0 : 50 * (1 + random.nextInt(10));
            u.cards.add(card);
        }
    }

    private int reward(User u, int coins) {
        u.coin += coins;
        u.lastReward = coins;
        u.lastRewardDoubled = false;
        return u.coin;
    }

    private static JsonObject coinData(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("coin", u.coin);
        return data;
    }

    private String image(String name) {
        return baseUrl + "static/130x130/" + name + ".png";
    }

    static String methodFor(String country) {
        switch (country == null ? "" : country.toUpperCase(Locale.ROOT)) {
            case "PH":
                return "GCASH";
            case "BR":
                return "PAGBANK";
            case "ID":
                return "DANA";
            case "TH":
                return "TRUEMONEY";
            case "IN":
                return "PAYTM";
            case "NG":
                return "OPAY";
            case "TR":
                return "PAPARA";
            default:
                return "PAYPAL";
        }
    }

    private JsonObject userInfo(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("user_id", u.userId);
        info.addProperty("username", u.username);
        info.addProperty("token", u.token);
        info.addProperty("head_img_url", u.headImgUrl);
        info.addProperty("invite_code", u.inviteCode);
        info.addProperty("invite_reward_total_money", String.format(Locale.ROOT, "%.2f", u.inviteRewardTotal));
        info.addProperty("parent_id", u.parentId);
        info.addProperty("country", u.country);
        info.addProperty("login_id", u.loginId);
        info.addProperty("login_type", u.loginType);
        info.addProperty("reg_ip", u.regIp);
        info.addProperty("version", u.version);
        info.addProperty("can_withdraw", u.canWithdraw);
        info.addProperty("coin", u.coin);
        info.addProperty("reg_time", String.valueOf(u.regTime));
        info.addProperty("fixed", FIXED);
        info.addProperty("sign7_day", u.sign7Day);
        info.addProperty("sign7_time", u.sign7Time);
        info.addProperty("new_welfare24_time", u.newWelfare24Time);
        return info;
    }

    // ------------------------------------------------------------------ endpoints

    private JsonElement openConfig(Map<String, String> p) throws ApiError {
        required(p, "pid");
        required(p, "version");
        JsonObject info = new JsonObject();
        info.addProperty("can_withdraw", canWithdraw);
        info.addProperty("pid", p.get("pid"));
        info.addProperty("version", p.get("version"));
        JsonObject data = new JsonObject();
        data.add("info", info);
        return data;
    }

    private JsonElement login(Map<String, String> p, HttpExchange exchange) throws ApiError {
        required(p, "loginType");
        User u = usersByToken.get(cookie(exchange, USER_COOKIE));
        if (u == null) {
            u = newUser(p, exchange.getRemoteAddress().getAddress().getHostAddress());
        }
        exchange.getResponseHeaders().add("Set-Cookie", USER_COOKIE + "=" + u.token + "; Max-Age=31536000; Path=/");
        JsonObject data = new JsonObject();
        data.add("info", userInfo(u));
        data.addProperty("method", methodFor(u.country));
        return data;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", new ArrayList<>())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private User newUser(Map<String, String> p, String remoteIp) {
        User u = new User();
        int id = nextUserId++;
        u.userId = String.valueOf(id);
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.username = "Guest" + id;
        u.headImgUrl = image("avatar_" + (id % 8));
        u.inviteCode = Integer.toString(id * 7919 + 100000, 36).toUpperCase(Locale.ROOT);
        String country = p.get("country");
        u.country = country == null || country.isEmpty() ? "US" : country.toUpperCase(Locale.ROOT);
        u.regIp = remoteIp;
        u.version = p.containsKey("version") ? p.get("version") : "";
        u.canWithdraw = canWithdraw;
        u.regTime = nowSeconds();
        u.newWelfare24Time = u.regTime + 24 * 3600;
        usersByToken.put(u.token, u);
        usersByCode.put(u.inviteCode, u);
        usersById.put(u.userId, u);
        rollDay(u);
        return u;
    }

    private JsonElement pvIndex(Map<String, String> p) throws ApiError {
        String d = required(p, "d");
        String plain;
        try {
            plain = decrypt(d);
        } catch (Exception e) {
            throw new ApiError(BAD_REQUEST, "bad parameter: d");
        }
        Map<String, String> event = new LinkedHashMap<>();
        parseForm(plain, event);
        User u = usersById.get(event.get("uid"));
        if (u == null) {
            throw new ApiError(BAD_REQUEST, "unknown uid");
        }
        u.pvCount++;
        if ("reveal".equals(event.get("a"))) {
            try {
                // ecpm arrives multiplied by 1000; one impression earns ecpm / 1000.
                u.adRevenue += Double.parseDouble(event.get("ecpm")) / 1000;
            } catch (RuntimeException ignored) {
                // no revenue figure
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", u.pvCount);
        return data;
    }

    /** AES/CBC/PKCS5 with the key and IV the app's AesCipher uses. */
    static String decrypt(String base64) throws Exception {
        byte[] key = new byte[32];
        byte[] seed = "AES_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8);
        System.arraycopy(seed, 0, key, 0, Math.min(seed.length, key.length));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                new IvParameterSpec("1234567891012345".getBytes(StandardCharsets.UTF_8)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private JsonElement newWelfare(User u) throws ApiError {
        if (u.newWelfareGot) {
            throw new ApiError(REFUSED, "already received");
        }
        // The new-user box opens 24 hours after registration.
        if (nowSeconds() < u.newWelfare24Time) {
            throw new ApiError(REFUSED, "the box opens in " + (u.newWelfare24Time - nowSeconds()) + " seconds");
        }
        u.newWelfareGot = true;
        reward(u, NEW_WELFARE_COIN);
        return coinData(u);
    }

    private JsonElement newPeopleWelfare(User u) throws ApiError {
        if (u.newPeopleWelfareGot) {
            throw new ApiError(REFUSED, "already received");
        }
        u.newPeopleWelfareGot = true;
        reward(u, NEW_PEOPLE_WELFARE_COIN);
        return coinData(u);
    }

    private JsonElement loginCoin(User u) throws ApiError {
        if ("0".equals(u.loginType)) {
            throw new ApiError(REFUSED, "please log in first");
        }
        if (u.loginCoinGot) {
            throw new ApiError(REFUSED, "already received");
        }
        u.loginCoinGot = true;
        reward(u, LOGIN_COIN);
        return coinData(u);
    }

    private JsonElement bindInviteCode(User u, Map<String, String> p) throws ApiError {
        String code = required(p, "inviteCode").toUpperCase(Locale.ROOT);
        User father = usersByCode.get(code);
        if (father == null) {
            throw new ApiError(REFUSED, "invite code does not exist");
        }
        if (father == u) {
            throw new ApiError(REFUSED, "you cannot bind your own invite code");
        }
        if (!"0".equals(u.parentId)) {
            throw new ApiError(REFUSED, "an invite code is already bound");
        }
        for (User up = father; up != null; up = usersById.get(up.parentId)) {
            if (up == u) {
                throw new ApiError(REFUSED, "this user was invited by you");
            }
        }
        u.parentId = father.userId;
        father.invitees.add(u);
        father.coin += INVITER_COIN;
        father.inviteRewardTotal += (double) INVITER_COIN / FIXED;
        reward(u, INVITEE_COIN);
        JsonObject fatherInfo = new JsonObject();
        fatherInfo.addProperty("id", father.userId);
        fatherInfo.addProperty("head_img_url", father.headImgUrl);
        fatherInfo.addProperty("username", father.username);
        JsonObject data = coinData(u);
        data.add("father_info", fatherInfo);
        return data;
    }

    private JsonElement bindLogin(User u, Map<String, String> p) throws ApiError {
        String type = required(p, "login_type");
        String loginId = required(p, "login_id");
        if ("0".equals(type)) {
            throw new ApiError(BAD_REQUEST, "bad parameter: login_type");
        }
        for (User other : usersByToken.values()) {
            if (other != u && loginId.equals(other.loginId) && type.equals(other.loginType)) {
                throw new ApiError(REFUSED, "this account is bound to another user");
            }
        }
        u.loginType = type;
        u.loginId = loginId;
        String avatar = p.get("avatar_url");
        if (avatar != null && !avatar.isEmpty()) {
            u.headImgUrl = unescape(avatar);
        }
        String nick = p.get("nick_name");
        if (nick != null && !nick.isEmpty()) {
            u.username = unescape(nick);
        }
        JsonObject data = new JsonObject();
        data.add("info", userInfo(u));
        return data;
    }

    /** The app escapes these values once more before sending; a value that is not escaped stays as is. */
    private static String unescape(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private JsonElement inviteInfo(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("invitation_num", String.valueOf(u.invitees.size()));
        // What entering a friend's code pays this user.
        data.addProperty("invited_reward", String.valueOf(INVITEE_COIN));
        data.addProperty("url", baseUrl + "invite?code=" + u.inviteCode);
        JsonObject rewardConfig = new JsonObject();
        JsonArray content = new JsonArray();
        int[] friends = {1, 5, 10, 20};
        for (int n : friends) {
            JsonObject row = new JsonObject();
            row.addProperty("content", "Invite " + n + (n == 1 ? " friend" : " friends"));
            row.addProperty("money", String.format(Locale.ROOT, "%.2f", (double) n * INVITER_COIN / FIXED));
            content.add(row);
        }
        rewardConfig.add("reward_content", content);
        rewardConfig.addProperty("reward_rule", "Each friend who binds your code " + u.inviteCode + " gives you "
                + INVITER_COIN + " coins and gives the friend " + INVITEE_COIN + " coins. " + FIXED
                + " coins = 1 unit of cash.");
        data.add("reward_config", rewardConfig);
        JsonObject sub = new JsonObject();
        sub.addProperty("coin", INVITEE_COIN);
        data.add("sub_user_reward", sub);
        data.addProperty("about", "User " + u.userId + ", registered " + dayOf(u.regTime) + ", app version "
                + u.version + ". Coins are earned by tasks and exchanged at " + FIXED + " coins per unit.");
        return data;
    }

    private JsonElement inviteList(User u, Map<String, String> p) throws ApiError {
        int page = page(p, false);
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, u.invitees.size()); i++) {
            User friend = u.invitees.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("id", friend.userId);
            row.addProperty("username", friend.username);
            row.addProperty("head_img_url", friend.headImgUrl);
            // Strings, as the app's list bean reads them: its data arrives untyped and is read again.
            row.addProperty("coin", String.valueOf(INVITER_COIN));
            row.addProperty("time", String.valueOf(friend.regTime));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("total", u.invitees.size());
        data.addProperty("page", page);
        return data;
    }

    private static int page(Map<String, String> p, boolean required) throws ApiError {
        String raw = required ? required(p, "page") : p.getOrDefault("page", "1");
        try {
            int page = Integer.parseInt(raw.trim());
            if (page < 1) {
                throw new NumberFormatException();
            }
            return page;
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "bad parameter: page");
        }
    }

    private JsonElement ecpm(User u, Map<String, String> p) throws ApiError {
        String act = required(p, "act");
        switch (act) {
            case "balloon":
                reward(u, BALLOON_COIN);
                break;
            case "getinto":
                if (u.gamePlays >= GAME_PLAYS) {
                    throw new ApiError(REFUSED, "no more game rewards today");
                }
                u.gamePlays++;
                reward(u, GETINTO_COIN);
                break;
            default:
                throw new ApiError(BAD_REQUEST, "bad parameter: act");
        }
        u.videoNum++;
        return coinData(u);
    }

    private JsonElement watchVideos(User u) throws ApiError {
        if (u.videosLeft <= 0) {
            throw new ApiError(REFUSED, "no more video rewards today");
        }
        u.videosLeft--;
        u.videoNum++;
        reward(u, VIDEO_COIN);
        JsonObject data = coinData(u);
        data.addProperty("count", u.videosLeft);
        return data;
    }

    private JsonElement doubleReward(User u) throws ApiError {
        if (u.lastRewardDoubled || u.lastReward <= 0) {
            throw new ApiError(REFUSED, "nothing to double");
        }
        u.coin += u.lastReward;
        u.lastRewardDoubled = true;
        u.videoNum++;
        return coinData(u);
    }

    private JsonElement activityDay(User u, Map<String, String> p) throws ApiError {
        String act = required(p, "act");
        switch (act) {
            case "video":
            case "share":
            case "wjcyx":
                break;
            case "lpList":
                if (u.lpNum < TASK_TOTAL) {
                    throw new ApiError(REFUSED, "spin the lucky panel " + (TASK_TOTAL - u.lpNum) + " more times");
                }
                break;
            default:
                throw new ApiError(BAD_REQUEST, "bad parameter: act");
        }
        if (!u.claimedActs.add(act)) {
            throw new ApiError(REFUSED, "already received today");
        }
        reward(u, DAY_TASK_COIN);
        return coinData(u);
    }

    private JsonElement sign(User u) throws ApiError {
        if (u.sign7Time > 0 && dayOf(u.sign7Time).equals(today())) {
            throw new ApiError(REFUSED, "already signed in today");
        }
        // After the 7th day the week starts again.
        if (u.sign7Day >= SIGN7_COIN.length) {
            u.sign7Day = 0;
        }
        int coins = SIGN7_COIN[u.sign7Day];
        u.sign7Day++;
        u.sign7Time = nowSeconds();
        reward(u, coins);
        JsonObject data = coinData(u);
        data.addProperty("sign7_day", u.sign7Day);
        data.addProperty("sign7_time", u.sign7Time);
        return data;
    }

    private JsonElement lp(User u) throws ApiError {
        if (u.lpNum >= LP_DAY_LIMIT) {
            throw new ApiError(REFUSED, "no more spins today");
        }
        int total = 0;
        for (int[] w : LP_WEIGHTS) {
            total += w[1];
        }
        int roll = random.nextInt(total);
        int tile = LP_WEIGHTS[0][0];
        for (int[] w : LP_WEIGHTS) {
            if (roll < w[1]) {
                tile = w[0];
                break;
            }
            roll -= w[1];
        }
        int won = LP_COIN[tile - 1];
        u.lpNum++;
        reward(u, won);
        JsonObject data = new JsonObject();
        data.addProperty("lpkey", tile);
        data.addProperty("coin", won);
        data.addProperty("total_coin", u.coin);
        return data;
    }

    private JsonElement shave(User u) {
        JsonArray info = new JsonArray();
        int left = 0;
        for (Card card : u.cards) {
            if (card.revealed) {
                continue;
            }
            left++;
            JsonObject row = new JsonObject();
            row.addProperty("id", card.id);
            row.addProperty("coin", card.coin);
            row.addProperty("type", card.type);
            info.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("num", left);
        data.add("info", info);
        return data;
    }

    private JsonElement shaveReg(User u, Map<String, String> p) throws ApiError {
        // The card reported is an unscratched one of today with the prize and type named; its own
        // prize is what gets paid.
        String coin = required(p, "coin");
        String type = required(p, "type");
        Card found = null;
        for (Card card : u.cards) {
            if (!card.revealed && String.valueOf(card.coin).equals(coin) && String.valueOf(card.type).equals(type)) {
                found = card;
                break;
            }
        }
        if (found == null) {
            throw new ApiError(BAD_REQUEST, "no such card left today");
        }
        found.revealed = true;
        if (found.coin > 0) {
            reward(u, found.coin);
        }
        int left = 0;
        for (Card card : u.cards) {
            left += card.revealed ? 0 : 1;
        }
        JsonObject data = coinData(u);
        data.addProperty("num", left);
        return data;
    }

    private JsonElement gameTask(User u) {
        JsonArray games = new JsonArray();
        for (String[] game : GAMES) {
            JsonObject row = new JsonObject();
            row.addProperty("name", game[0]);
            row.addProperty("type", game[1]);
            row.addProperty("playUrl", baseUrl + "game/" + game[2] + "/index.html");
            row.addProperty("num", Math.max(0, GAME_PLAYS - u.gamePlays));
            row.addProperty("coin", GETINTO_COIN);
            row.addProperty("gameImg", game[2]);
            row.addProperty("coverImg", game[2] + "_cover");
            games.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("gameList", games);
        return data;
    }

    private void expireLimit(User u) {
        if (u.limitStart > 0 && System.currentTimeMillis() - u.limitStart >= LIMIT_DURATION_MS) {
            u.limitStart = 0;
            u.process = 0;
        }
    }

    private static String limitStatus(User u) {
        return u.process >= LIMIT_FULL ? "2" : "1";
    }

    private JsonElement limitWithdraw(User u) {
        expireLimit(u);
        JsonObject data = new JsonObject();
        data.addProperty("process", u.process);
        data.addProperty("is_start", u.limitStart > 0 ? 1 : 0);
        data.addProperty("count_down", u.limitStart > 0 ? LIMIT_DURATION_MS - (System.currentTimeMillis() - u.limitStart) : 0);
        data.addProperty("status", limitStatus(u));
        return data;
    }

    private JsonElement startLimitWithdraw(User u) throws ApiError {
        expireLimit(u);
        if (u.limitStart > 0) {
            throw new ApiError(REFUSED, "already started");
        }
        u.limitStart = System.currentTimeMillis();
        u.process = 0;
        JsonObject data = new JsonObject();
        data.addProperty("count_down", LIMIT_DURATION_MS);
        return data;
    }

    private JsonElement limitWithdrawReg(User u) throws ApiError {
        expireLimit(u);
        if (u.limitStart == 0) {
            throw new ApiError(REFUSED, "not started");
        }
        if (u.process >= LIMIT_FULL) {
            throw new ApiError(REFUSED, "already complete");
        }
        // Each step covers a tenth of what is left, at least 1 % of the whole.
        double step = Math.max(LIMIT_FULL / 100, Math.floor((LIMIT_FULL - u.process) / 10));
        u.process = Math.min(LIMIT_FULL, u.process + step);
        u.videoNum++;
        JsonObject data = new JsonObject();
        data.addProperty("process", u.process);
        data.addProperty("status", limitStatus(u));
        return data;
    }

    private JsonObject withdrawMethod(User u) {
        String method = methodFor(u.country);
        JsonObject field = new JsonObject();
        field.addProperty("type", "text");
        field.addProperty("txt", method + " account");
        // The account the user is known by (a bound login); a guest types one in.
        field.addProperty("account_id", u.loginId);
        JsonObject fields = new JsonObject();
        fields.add("payeeAccount", field);
        JsonObject entry = new JsonObject();
        entry.addProperty("method", method);
        entry.addProperty("method_id", String.valueOf(Math.abs(method.hashCode() % 100)));
        entry.addProperty("open", u.canWithdraw ? "1" : "0");
        entry.add("fields", fields);
        JsonObject methods = new JsonObject();
        methods.add(method, entry);
        return methods;
    }

    private JsonElement withdrawalGetList(User u) {
        JsonObject data = new JsonObject();
        data.addProperty("fixed", FIXED);
        data.addProperty("coin", u.coin);
        data.add("gear", gson.toJsonTree(GEARS));
        data.add("amazon_card", gson.toJsonTree(AMAZON_CARDS));
        data.add("withdraw_method", withdrawMethod(u));
        return data;
    }

    private JsonElement ecmpValidation(User u, Map<String, String> p) throws ApiError {
        String raw = required(p, "amount");
        double amount;
        try {
            amount = Double.parseDouble(raw);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_REQUEST, "bad parameter: amount");
        }
        boolean known = false;
        for (double gear : GEARS) {
            known |= gear == amount;
        }
        for (double card : AMAZON_CARDS) {
            known |= card == amount;
        }
        if (!known) {
            throw new ApiError(BAD_REQUEST, "bad parameter: amount");
        }
        long needCoin = Math.round(amount * FIXED);
        String key = String.valueOf(amount);
        double target = amount * VERIFY_SHARE;
        if (u.verifySteps.getOrDefault(key, -1) == VERIFIED) {
            // The app checks once more after the verification dialog reports success: that check
            // confirms the request already recorded and deducts nothing again.
            u.verifySteps.remove(key);
            JsonObject data = new JsonObject();
            data.addProperty("status", 1);
            data.addProperty("amount", target);
            data.addProperty("sy", target);
            data.addProperty("coin", u.coin);
            return data;
        }
        if (u.coin < needCoin) {
            throw new ApiError(REFUSED, "not enough coins: " + needCoin + " needed");
        }
        int steps = u.verifySteps.getOrDefault(key, -1) + 1;
        // Ad revenue reported through Pv/index counts, and every repeated check (made after an ad)
        // covers a further share of the target.
        double sy = Math.min(target, u.adRevenue + target * steps / VERIFY_STEPS);
        int status = sy >= target ? 1 : 0;
        if (status == 1) {
            // Reached through the dialog's repeated checks (steps > 0), the app asks once more.
            if (steps > 0) {
                u.verifySteps.put(key, VERIFIED);
            } else {
                u.verifySteps.remove(key);
            }
            u.coin -= needCoin;
            Withdraw w = new Withdraw();
            w.amount = amount;
            w.status = "1";
            w.method = methodFor(u.country);
            w.ctime = nowSeconds();
            w.payeeAccount = u.loginId;
            u.withdraws.add(0, w);
        } else {
            u.verifySteps.put(key, steps);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        data.addProperty("amount", target);
        data.addProperty("sy", sy);
        data.addProperty("coin", u.coin);
        return data;
    }

    private JsonElement withdrawList(User u, Map<String, String> p) throws ApiError {
        int page = page(p, true);
        JsonArray list = new JsonArray();
        int from = (page - 1) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, u.withdraws.size()); i++) {
            Withdraw w = u.withdraws.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("amount", String.valueOf(w.amount));
            row.addProperty("status", w.status);
            row.addProperty("method", w.method);
            row.addProperty("ctime", String.valueOf(w.ctime));
            row.addProperty("error_msg", w.errorMsg);
            row.addProperty("card", w.card);
            row.addProperty("payeeAccount", w.payeeAccount);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("withdraw_list", list);
        return data;
    }

    /** The feedback questions received so far, oldest first. */
    public synchronized List<String> getFeedback() {
        List<String> questions = new ArrayList<>();
        for (String[] entry : feedback) {
            questions.add(entry[1]);
        }
        return questions;
    }

    private JsonElement feedbackAdd(User u, Map<String, String> p) throws ApiError {
        String question = required(p, "question");
        feedback.add(new String[]{u.userId, question});
        JsonObject data = new JsonObject();
        data.addProperty("id", feedback.size());
        return data;
    }

    private JsonElement activityIndex(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("fixed", FIXED);
        info.addProperty("sign7_day", u.sign7Day);
        info.addProperty("sign7_time", u.sign7Time);
        // Seconds until the new-user box opens: the task row counts them down and shows its claim
        // button at 0.
        info.addProperty("new_welfare24_time", Math.max(0, u.newWelfare24Time - nowSeconds()));

        JsonObject watchVideos = new JsonObject();
        watchVideos.addProperty("count", u.videosLeft);
        watchVideos.addProperty("coin", String.valueOf(VIDEO_COIN));

        JsonObject video = new JsonObject();
        video.addProperty("video_num", u.videoNum);
        video.addProperty("total", TASK_TOTAL);
        video.addProperty("coin", DAY_TASK_COIN);

        // The tiles show these entries as text: the prizes, in the order the app places them.
        JsonArray labels = new JsonArray();
        for (int key : LP_LABEL_KEYS) {
            labels.add(String.valueOf(LP_COIN[key - 1]));
        }
        JsonObject lplist = new JsonObject();
        lplist.add("lpList", labels);
        JsonObject lpList = new JsonObject();
        lpList.addProperty("lp_num", u.lpNum);
        lpList.addProperty("total", TASK_TOTAL);
        lpList.addProperty("coin", DAY_TASK_COIN);
        lpList.add("lplist", lplist);

        JsonObject share = new JsonObject();
        share.addProperty("count", SHARE_TOTAL);
        share.addProperty("coin", DAY_TASK_COIN);
        JsonObject wjcyx = new JsonObject();
        wjcyx.addProperty("count", GAME_PLAYS);
        wjcyx.addProperty("coin", DAY_TASK_COIN);

        JsonArray signList = new JsonArray();
        for (int i = 0; i < SIGN7_COIN.length; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("status", i < u.sign7Day ? 1 : 0);
            day.addProperty("coin", SIGN7_COIN[i]);
            day.addProperty("video", SIGN7_VIDEO[i]);
            signList.add(day);
        }
        JsonObject sign7 = new JsonObject();
        sign7.add("signList", signList);

        boolean welfareOpen = !u.newWelfareGot && nowSeconds() <= u.newWelfare24Time;
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("watch_videos", watchVideos);
        data.add("bxhd", new JsonArray());
        // The amount the new-user gift dialog shows; Activity/newPeopleWelfare pays it.
        data.addProperty("new_welfare", welfareOpen ? String.valueOf(NEW_PEOPLE_WELFARE_COIN) : "");
        data.addProperty("new_welfare24", u.newWelfareGot ? "0" : String.valueOf(NEW_WELFARE_COIN));
        data.addProperty("login_coin", u.loginCoinGot ? "0" : String.valueOf(LOGIN_COIN));
        data.add("video", video);
        data.add("lpList", lpList);
        data.add("share", share);
        data.add("video_wjcyx", wjcyx);
        data.add("sign7", sign7);
        return data;
    }

    /** Shows the invite code and puts "SpellWord:<code>" on the clipboard, as the main screen reads it. */
    private static byte[] invitePage(String code) {
        code = code.replaceAll("[^A-Za-z0-9]", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invite</title></head><body><h1>" + code
                + "</h1><button onclick=\"copy()\">Copy</button><script>function copy(){navigator.clipboard.writeText(\"SpellWord:"
                + code + "\");}copy();</script></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ images

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A solid-colour RGB PNG whose colour comes from the name. */
    static byte[] placeholderPng(String name, int width, int height) throws IOException {
        int hash = name.hashCode();
        byte r = (byte) (0x40 | (hash & 0xbf));
        byte g = (byte) (0x40 | ((hash >> 8) & 0xbf));
        byte b = (byte) (0x40 | ((hash >> 16) & 0xbf));
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteBuffer header = ByteBuffer.allocate(13);
        header.putInt(width).putInt(height).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        chunk(png, "IHDR", header.array());
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
