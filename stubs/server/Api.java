// Stand-in for the app's server: the endpoints HttpWrapper calls, over in-memory state. The
// sign-in (SMS, WeChat), billing, chat-reply and speech services are plain stand-ins.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.StubServer.Call;
import server.StubServer.Refusal;

/** Routes a path to its handler; every handler runs under one lock, since the state is a few maps. */
class Api {
    /**
     * Lifetime of captchas and SMS codes: 5 × 60,000 = 300,000 ms, added to the current time when
     * each one is issued.
     */
    static final long CODE_MILLIS = 5 * 60_000L;
    /**
     * Access-token lifetime in ms, read from the system property stubserver.tokenSeconds; when
     * that property is missing or not a number, Long.getLong gives 7200, so 7,200,000 ms. login
     * reports it back in seconds as "expire".
     */
    static final long TOKEN_MILLIS = Long.getLong("stubserver.tokenSeconds", 7200L) * 1000L;

    /** A token that was valid once and has run out. */
    static class Expired extends Refusal {
        /**
         * Uses the same code as an unknown token, so callers tell the two apart only by this
         * subclass; handle lets it pass for login routes and drops it for open ones.
         */
        Expired() {
            super(StubServer.TOKEN_INVALID, "登录已过期");
        }
    }

    /**
     * One account. day and usedToday form a daily counter that usedToday(User) resets lazily;
     * turns is read and zeroed by endTalk; collected maps a word to the params it was collected
     * with, in collection order.
     */
    static class User {
        final long id;
        String phone;
        String unionid;
        String inviteCode;
        Long invitedBy;
        LocalDate day = LocalDate.now();
        int usedToday;
        int turns;
        final Map<String, JsonObject> collected = new LinkedHashMap<>();

        User(long id) {
            this.id = id;
        }
    }

    interface Handler {
        JsonElement handle(Call c);
    }

    /**
     * login decides whether handle refuses a call that carries no valid user.
     */
    private record Route(boolean login, Handler handler) {
    }

    /**
     * value is the code or token text; until is an epoch-millisecond deadline; userId is set only
     * for access tokens and is null for captchas and SMS codes.
     */
    record Expiring(String value, long until, Long userId) {
    }

    /**
     * Seed JSON read by the handlers: "params", "dict", "version", "goods" and the "questions",
     * "scenes", "topics" and "spoken" lists.
     */
    final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by the exact path, so a trailing slash or a query part finds no route.
     */
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Insertion-ordered, so the findFirst searches by phone, unionid or invite code return the
     * earliest-made match.
     */
    private final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Expiring> captchas = new HashMap<>();
    final Map<String, Expiring> smsCodes = new HashMap<>();
    private final Map<String, Expiring> tokens = new HashMap<>();
    /**
     * Refresh token to user id; refresh removes each entry as it is used, so an entry works once.
     */
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    private final Engine engine = new Engine();
    /**
     * Incremented by newUser; the first user gets id 1 and invite code "100001".
     */
    private long nextId = 1;

    Api(JsonObject data) {
        this.data = data;
        route("/user/login/captcha", false, this::captcha);
        route("/user/login/smsCode", false, this::smsCode);
        route("/user/login/phone", false, this::loginPhone);
        route("/user/login/wxApp", false, this::loginWx);
        route("/user/login/refreshToken", false, this::refresh);
        route("/user/info/person", true, c -> person(c.user));
        route("/user/info/count", true, c -> count(c.user));
        route("/user/info/bindPhone", true, this::bindPhone);
        route("/user/info/bindInviteCode", true, this::bindInviteCode);
        route("/user/info/logoff", true, this::logoff);
        route("/base/comm/param", false, c -> new JsonPrimitive(param(c.need("key"))));
        route("/dict/info/data", false, this::dict);
        route("/app/version/check", false, this::version);
        route("/app/feedback/submit", false, c -> submit(c, "feedback"));
        route("/app/complain/submit", false, c -> submit(c, "complain"));
        route("/app/goods/list", false, c -> data.getAsJsonArray("goods"));
        route("/order/info/create", true, this::createOrder);
        route("/order/pay/wxApp", true, this::payWx);
        route("/session/question/list", false, c -> page(filter("questions", "language", c.str("language")), c).get("list"));
        route("/session/scene/page", false, c -> page(filter("scenes", "language", c.str("language")), c));
        route("/session/topic/page", false, c -> page(filter("topics", "type", c.str("type")), c));
        route("/session/spoken/page", false, c -> page(filter("spoken", "type", c.str("type")), c));
        route("/session/record/end", true, this::endTalk);
        route("/session/engin/reply", true, this::engineReply);
        route("/user/collect/submit", true, this::collect);
        route("/user/collect/cancle", true, c -> new JsonPrimitive(c.user.collected.remove(c.need("word")) != null));
        route("/user/collect/check", true, c -> new JsonPrimitive(c.user.collected.containsKey(c.need("word"))));
        route("/user/collect/page", true, this::collectPage);
        route("/ai/voice/text2Voice", true, this::textToVoice);
        route("/ai/voice/speechToText", true, c -> new JsonPrimitive(Media.transcript(c.file, c.num("rate", 16000))));
        route("/ai/voice/speechToTextQ", true, c -> new JsonPrimitive(Media.transcript(c.file, 16000)));
    }

    private void route(String path, boolean login, Handler handler) {
        routes.put(path, new Route(login, handler));
    }

    /**
     * Every handler runs under this lock, so the plain HashMaps below need no other guard.
     */
    synchronized JsonElement handle(String path, String token, Call call) {
        Route route = routes.get(path);
        if (route == null) throw new Refusal(StubServer.NOT_FOUND, "没有这个接口: " + path);
        if (route.login) {
            call.user = userOf(token);
            // An Expired refusal from userOf is not caught here, so it reaches the client on login
            // routes.
            if (call.user == null) throw new Refusal(StubServer.TOKEN_INVALID, "请先登录");
        } else {
            // open endpoints take a stale token as no token
            try {
                // An unknown or expired token leaves user null, so an open handler such as submit
                // records the call as anonymous.
                call.user = userOf(token);
            } catch (Refusal ignored) {
            }
        }
        return route.handler.handle(call);
    }

    /** The user a token stands for; null without a token; an unknown or expired token is refused. */
    synchronized User userOf(String token) {
        // Checks run in this order: no token gives null; an unknown token, or one whose user has
        // logged off, is refused; only then is the deadline tested. Expired entries stay in the
        // map, so they keep giving Expired and not the unknown-token refusal.
        if (token == null || token.isEmpty()) return null;
        Expiring t = tokens.get(token);
        if (t == null || users.get(t.userId) == null) throw new Refusal(StubServer.TOKEN_INVALID, "登录已失效，请重新登录");
        if (t.until < System.currentTimeMillis()) throw new Expired();
        return users.get(t.userId);
    }

    synchronized byte[] file(String name) {
        // Null for a name that textToVoice never stored.
        return files.get(name);
    }

    String param(String key) {
        // The value must be a JSON primitive for getAsString; count, for example, parses
        // "freeCount" as an int.
        JsonElement v = data.getAsJsonObject("params").get(key);
        if (v == null) throw new Refusal(StubServer.NOT_FOUND, "没有参数 " + key);
        return v.getAsString();
    }

    // ---- sign-in ----

    private JsonElement captcha(Call c) {
        // A missing type is accepted as png.
        String type = c.str("type");
        if (type != null && !type.equals("png")) throw new Refusal(StubServer.REFUSED, "只支持 png");
        // Four digits zero-padded, e.g. 42 becomes "0042".
        String code = String.format("%04d", random.nextInt(10000));
        String id = UUID.randomUUID().toString();
        captchas.put(id, new Expiring(code, System.currentTimeMillis() + CODE_MILLIS, null));
        JsonObject o = new JsonObject();
        o.addProperty("captchaId", id);
        o.addProperty("data", "data:image/png;base64," + Media.captchaPng(code, c.str("color")));
        return o;
    }

    /**
     * Validates the phone first, then spends the captcha, then replaces any earlier SMS code for
     * that phone. The handler returns null as its data.
     */
    private JsonElement smsCode(Call c) {
        String phone = phone(c);
        // a captcha answers one try only
        Expiring captcha = captchas.remove(c.need("captchaId"));
        // The captcha is removed before its answer is compared, so a wrong answer also uses it up
        // and the client must fetch a new one.
        if (captcha == null || captcha.until < System.currentTimeMillis()) throw new Refusal(StubServer.REFUSED, "图形验证码已过期");
        if (!captcha.value.equals(c.need("code").trim())) throw new Refusal(StubServer.REFUSED, "图形验证码错误");
        // Six digits zero-padded; put overwrites the previous code, so only the latest one sent
        // works.
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Expiring(code, System.currentTimeMillis() + CODE_MILLIS, null));
        // SMS is a device: the text it would send is printed here
        System.out.println("[stand-in SMS] to " + phone + ": code " + code);
        return null;
    }

    private String phone(Call c) {
        String phone = c.need("phone");
        // Exactly eleven digits, the first being 1; person relies on that length when it masks the
        // number.
        if (!phone.matches("1\\d{10}")) throw new Refusal(StubServer.REFUSED, "手机号格式不正确");
        return phone;
    }

    private void checkSms(String phone, String code) {
        Expiring sent = smsCodes.get(phone);
        if (sent == null || sent.until < System.currentTimeMillis() || !sent.value.equals(code)) {
            throw new Refusal(StubServer.REFUSED, "短信验证码错误");
        }
        // Removed only on success, so a wrong guess leaves the code usable until it expires.
        smsCodes.remove(phone);
    }

    private JsonElement loginPhone(Call c) {
        String phone = phone(c);
        checkSms(phone, c.need("smsCode"));
        // Signing in with an unknown phone creates the account, so this endpoint also serves as
        // sign-up.
        User user = users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null);
        if (user == null) {
            user = newUser(null);
            user.phone = phone;
        }
        return login(user);
    }

    /**
     * The WeChat sign-in service is not rebuilt: the auth code stands for one WeChat account, so the
     * same code finds the user made on that account's first sign-in.
     */
    private JsonElement loginWx(Call c) {
        // "wx" plus the first 20 hex characters of the code's SHA-256, 22 characters in all; the
        // same code always maps to the same unionid and so to the same user.
        String unionid = "wx" + hash(c.need("code")).substring(0, 20);
        User user = users.values().stream().filter(u -> unionid.equals(u.unionid)).findFirst().orElse(null);
        return login(user != null ? user : newUser(unionid));
    }

    /** A new user; one who signs in by phone gets a unionid of its own. */
    private User newUser(String unionid) {
        User user = new User(nextId++);
        // Mixing in the id and a random long keeps the unionid of a phone user apart from those
        // made by loginWx.
        user.unionid = unionid != null ? unionid : "wx" + hash("user" + user.id + random.nextLong()).substring(0, 20);
        // The id plus 100000, zero-padded to six digits: id 7 gives "100007". Past id 899999 the
        // code grows to seven digits.
        user.inviteCode = String.format("%06d", 100000 + user.id);
        users.put(user.id, user);
        return user;
    }

    /**
     * Each call adds a new token pair and removes none, so earlier tokens of the user stay valid
     * until they expire or refresh clears them.
     */
    private JsonElement login(User user) {
        String token = hash(UUID.randomUUID().toString());
        String refresh = hash(UUID.randomUUID().toString());
        tokens.put(token, new Expiring(token, System.currentTimeMillis() + TOKEN_MILLIS, user.id));
        refreshTokens.put(refresh, user.id);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("refreshToken", refresh);
        o.addProperty("expire", TOKEN_MILLIS / 1000);
        return o;
    }

    private JsonElement refresh(Call c) {
        // Removed before the check, so a refresh token is spent even when its user has gone.
        Long userId = refreshTokens.remove(c.need("refreshToken"));
        if (userId == null || !users.containsKey(userId)) throw new Refusal(StubServer.TOKEN_INVALID, "登录已失效，请重新登录");
        // Drops every access token of the user, both expired and live, before the new pair is
        // issued; other refresh tokens of the user are left in place.
        tokens.values().removeIf(t -> t.userId.equals(userId));
        return login(users.get(userId));
    }

    // ---- the user ----

    private JsonElement person(User u) {
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(u.id));
        info.addProperty("phone", u.phone == null ? "" : u.phone);
        // For an 11-digit phone this keeps the first three and last four digits around four stars;
        // a user without a phone is named by id.
        info.addProperty("nickName", u.phone == null ? "用户" + u.id : u.phone.substring(0, 3) + "****" + u.phone.substring(7));
        info.addProperty("inviteCode", u.inviteCode);
        info.addProperty("unionid", u.unionid);
        // billing is a stand-in that never takes a payment, so nobody is VIP
        JsonObject vip = new JsonObject();
        vip.addProperty("isVip", false);
        vip.addProperty("type", 0);
        // Gson stores a null element as JsonNull, so the key is sent with a null value.
        vip.add("expireTime", null);
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("vip", vip);
        return o;
    }

    private JsonElement count(User u) {
        // remainCount is clamped at zero: with freeCount 5 and 7 used it is 0, not -2.
        int free = Integer.parseInt(param("freeCount"));
        JsonObject o = new JsonObject();
        o.addProperty("isVip", false);
        o.addProperty("freeCount", free);
        o.addProperty("usedCount", usedToday(u));
        o.addProperty("remainCount", Math.max(0, free - usedToday(u)));
        return o;
    }

    /**
     * Compares with the server's local date; on the first call of a new day the count goes back to
     * 0.
     */
    int usedToday(User u) {
        if (!LocalDate.now().equals(u.day)) {
            u.day = LocalDate.now();
            u.usedToday = 0;
        }
        return u.usedToday;
    }

    private JsonElement bindPhone(Call c) {
        String phone = phone(c);
        checkSms(phone, c.need("code"));
        // The caller's own account is excluded, so binding the phone it already has is accepted.
        if (users.values().stream().anyMatch(u -> u != c.user && phone.equals(u.phone))) {
            throw new Refusal(StubServer.REFUSED, "该手机号已绑定其他账号");
        }
        c.user.phone = phone;
        return null;
    }

    private JsonElement bindInviteCode(Call c) {
        // Checks run in order: the code exists, it is not the caller's own, and the caller has
        // bound none yet, so an invite binds once and cannot be changed.
        String code = c.need("inviteCode");
        User inviter = users.values().stream().filter(u -> code.equals(u.inviteCode)).findFirst().orElse(null);
        if (inviter == null) throw new Refusal(StubServer.REFUSED, "邀请码不存在");
        if (inviter == c.user) throw new Refusal(StubServer.REFUSED, "不能绑定自己的邀请码");
        if (c.user.invitedBy != null) throw new Refusal(StubServer.REFUSED, "已绑定过邀请码");
        c.user.invitedBy = inviter.id;
        return null;
    }

    private JsonElement logoff(Call c) {
        // The user's collected words go with the User object; tokens and refresh tokens are then
        // purged by id so none of them resolves again.
        users.remove(c.user.id);
        tokens.values().removeIf(t -> t.userId == c.user.id);
        refreshTokens.values().removeIf(id -> id == c.user.id);
        return null;
    }

    // ---- app data ----

    private JsonElement dict(Call c) {
        JsonObject o = new JsonObject();
        // types must be a JSON array of names; a name missing from the seed "dict" gives an empty
        // array, not a refusal.
        JsonElement types = c.params.get("types");
        if (types == null || !types.isJsonArray()) throw new Refusal(StubServer.REFUSED, "缺少参数 types");
        for (JsonElement type : types.getAsJsonArray()) {
            JsonElement list = data.getAsJsonObject("dict").get(type.getAsString());
            o.add(type.getAsString(), list == null ? new JsonArray() : list);
        }
        return o;
    }

    private JsonElement version(Call c) {
        JsonObject latest = data.getAsJsonObject("version");
        // The app's version equal to or newer than the seed's is answered with a NOT_FOUND
        // refusal, which the app takes as no update.
        if (compareVersions(latest.get("versionName").getAsString(), c.need("version")) <= 0) {
            throw new Refusal(StubServer.NOT_FOUND, "已经是最新版本");
        }
        JsonObject o = latest.deepCopy();
        // A copy is edited so the seed keeps its relative url; the download link is joined to this
        // server's base URL.
        o.addProperty("url", c.baseUrl + latest.get("url").getAsString());
        return o;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Each dot part is compared as a number, a missing part counting as 0 and each
            // non-digit becoming "0": "1.10" against "1.9" compares 10 with 9 and is newer, while
            // "1.2" equals "1.2.0".
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /**
     * Feedback and complaints share one list and differ only by "kind"; userId is JSON null for an
     * anonymous caller.
     */
    private JsonElement submit(Call c, String kind) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("contact", c.str("contact"));
        o.addProperty("content", c.need("content"));
        o.addProperty("type", c.num("type", 0));
        o.addProperty("userId", c.user == null ? null : c.user.id);
        feedback.add(o);
        return null;
    }

    private List<JsonObject> filter(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            // A null value keeps every item, and an item without the key is kept for every value.
            if (value == null || !o.has(key) || o.get(key).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** One page (1-based) of a list, as {"list", "pagination": {"page", "size", "total"}}. */
    private JsonObject page(List<? extends JsonElement> all, Call c) {
        // page and size are raised to at least 1. With 25 items and size 10, page 2 holds indices
        // 10 to 19 and page 3 holds 20 to 24; page 4 gives an empty list while total stays 25.
        int page = Math.max(1, c.num("page", 1)), size = Math.max(1, c.num("size", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("size", size);
        pagination.addProperty("total", all.size());
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("pagination", pagination);
        return o;
    }

    // ---- billing: orders are made, nothing is ever paid ----

    private JsonElement createOrder(Call c) {
        String goodsId = c.need("goodsId");
        JsonObject good = null;
        // No break, so if two goods share an id the last one wins.
        for (JsonElement g : data.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) good = g.getAsJsonObject();
        }
        if (good == null) throw new Refusal(StubServer.REFUSED, "商品不存在");
        // "O", the current millis, then 0 to 999 without padding.
        String orderId = "O" + System.currentTimeMillis() + random.nextInt(1000);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId);
        order.addProperty("goodsId", goodsId);
        order.addProperty("userId", c.user.id);
        order.add("price", good.get("price"));
        order.addProperty("status", "UNPAID");
        orders.put(orderId, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        return o;
    }

    /** The payment service is not rebuilt: the order gets pay parameters and stays unpaid. */
    private JsonElement payWx(Call c) {
        JsonObject order = orders.get(c.need("orderId"));
        // Another user's order is refused with the same message as a missing one.
        if (order == null || order.get("userId").getAsLong() != c.user.id) throw new Refusal(StubServer.REFUSED, "订单不存在");
        JsonObject o = new JsonObject();
        o.addProperty("appId", "stand-in");
        o.addProperty("partnerId", "stand-in");
        o.addProperty("prepayId", "prepay-" + order.get("orderId").getAsString());
        o.addProperty("packageValue", "Sign=WXPay");
        o.addProperty("nonceStr", Long.toHexString(random.nextLong()));
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        // Hashes the JSON text of the fields added so far, before sign itself is added.
        o.addProperty("sign", hash(o.toString()));
        return o;
    }

    // ---- talk ----

    private JsonElement endTalk(Call c) {
        JsonObject o = new JsonObject();
        // Reports the turn count and zeros it, so each end of a talk starts the next count at 0.
        o.addProperty("turns", c.user.turns);
        c.user.turns = 0;
        return o;
    }

    /** The chat engine is not rebuilt: the reply is made from the last message's text (see Engine). */
    private JsonElement engineReply(Call c) {
        JsonElement messages = c.params.get("messages");
        if (messages == null || !messages.isJsonArray() || messages.getAsJsonArray().isEmpty()) {
            throw new Refusal(StubServer.REFUSED, "缺少参数 messages");
        }
        JsonArray all = messages.getAsJsonArray();
        // Only the last message is answered; earlier ones are ignored.
        String text = all.get(all.size() - 1).getAsJsonObject().get("text").getAsString();
        JsonObject message = new JsonObject();
        message.addProperty("sender_type", "BOT");
        message.addProperty("text", engine.answer(text));
        JsonArray replies = new JsonArray();
        replies.add(message);
        JsonObject choice = new JsonObject();
        choice.add("messages", replies);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.add("choices", choices);
        // Shaped as choices[0].messages[0] with sender_type BOT.
        return o;
    }

    /**
     * First item of a seed list whose "id" equals id as text, or null.
     */
    JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- word book ----

    private JsonElement collect(Call c) {
        String word = c.need("word");
        // Removing before put moves a word that is collected again to the end of the insertion
        // order; put alone would keep its old place.
        c.user.collected.remove(word);
        // The whole request params are stored, copied so later changes to the call's object do not
        // reach the word book.
        c.user.collected.put(word, c.params.deepCopy());
        return null;
    }

    private JsonElement collectPage(Call c) {
        List<JsonObject> words = new ArrayList<>(c.user.collected.values());
        // Reversed so the newest word comes first on page 1.
        java.util.Collections.reverse(words);
        return page(words, c);
    }

    // ---- speech ----

    /** The TTS engine is not rebuilt: a short WAV made from the text, served from /files/. */
    private JsonElement textToVoice(Call c) {
        // Entries are only added to files, so size + 1 yields a new name each time: tts-1.wav,
        // tts-2.wav and so on.
        String name = "tts-" + (files.size() + 1) + ".wav";
        files.put(name, Media.speechWav(c.need("text")));
        return new JsonPrimitive(c.baseUrl + "/files/" + name);
    }

    static String hash(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // SHA-256 of the UTF-8 bytes, written as 64 lowercase hex characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
