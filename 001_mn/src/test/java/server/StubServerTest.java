package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server's rules that the login and chat jobs rest on (plain JUnit, no sandbox). */
public class StubServerTest {
    private static final OkHttpClient http = new OkHttpClient();
    private static String url;

    @BeforeClass
    public static void start() throws Exception {
        url = StubServer.start(0);
    }

    @AfterClass
    public static void stop() throws Exception {
        StubServer.stop();
    }

    private static JsonObject call(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(url + path);
        if (token != null) b.header("Authorization", token);
        if (json != null) b.post(RequestBody.create(json, MediaType.get("application/json")));
        try (okhttp3.Response r = http.newCall(b.build()).execute()) {
            String body = r.body().string();
            // a refused SMS code is bare text under its HTTP status
            return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : StubServer.envelope(r.code(), body, null);
        }
    }

    private static JsonObject captcha() throws Exception {
        return call("/user/login/captcha?type=png&color=%23000", null, null).getAsJsonObject("data");
    }

    /** The login's data: token and refreshToken. */
    private static JsonObject login(String phone) throws Exception {
        JsonObject captcha = captcha();
        String id = captcha.get("captchaId").getAsString();
        String sent = call("/user/login/smsCode", "{\"phone\":\"" + phone + "\",\"captchaId\":\"" + id
                + "\",\"code\":\"" + StubServer.api.captchas.get(id).value() + "\"}", null).get("code").getAsString();
        assertEquals("200", sent);
        String sms = StubServer.api.smsCodes.get(phone).value();
        JsonObject login = call("/user/login/phone", "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + sms
                + "\",\"appName\":\"t\",\"channel\":\"t\"}", null);
        assertEquals(200, login.get("code").getAsInt());
        return login.getAsJsonObject("data");
    }

    @Test
    public void captchaThenSmsThenPhoneLoginGivesATokenForTheUser() throws Exception {
        assertTrue(captcha().get("data").getAsString().startsWith("data:image/png;base64,"));
        String token = login("13900000001").get("token").getAsString();
        JsonObject person = call("/user/info/person", null, token);
        assertEquals(200, person.get("code").getAsInt());
        assertEquals("13900000001", person.getAsJsonObject("data").getAsJsonObject("info").get("phone").getAsString());
        // the SMS code is spent by the login
        JsonObject again = call("/user/login/phone", "{\"phone\":\"13900000001\",\"smsCode\":\"000000\"}", null);
        assertEquals(400, again.get("code").getAsInt());
    }

    @Test
    public void aWrongCaptchaIsRefusedAndCannotBeTriedAgain() throws Exception {
        String id = captcha().get("captchaId").getAsString();
        String right = StubServer.api.captchas.get(id).value();
        String wrong = right.equals("0000") ? "1111" : "0000";
        JsonObject refused = call("/user/login/smsCode", "{\"phone\":\"13900000002\",\"captchaId\":\"" + id + "\",\"code\":\"" + wrong + "\"}", null);
        assertEquals(400, refused.get("code").getAsInt());
        assertFalse(StubServer.api.smsCodes.containsKey("13900000002"));
        JsonObject retry = call("/user/login/smsCode", "{\"phone\":\"13900000002\",\"captchaId\":\"" + id + "\",\"code\":\"" + right + "\"}", null);
        assertEquals(400, retry.get("code").getAsInt());
    }

    @Test
    public void requestsThatNeedALoginAreRefusedWithoutOrWithAStaleToken() throws Exception {
        assertEquals(401, call("/user/info/person", null, null).get("code").getAsInt());
        assertEquals(401, call("/user/info/count", null, "no-such-token").get("code").getAsInt());
        // what the screens show before a login is open
        assertEquals(200, call("/base/comm/param?key=freeCount", null, null).get("code").getAsInt());
        // a refresh gives a new token and retires the old one and the refresh token
        JsonObject login = login("13900000003");
        String token = login.get("token").getAsString();
        String refresh = login.get("refreshToken").getAsString();
        JsonObject renewed = call("/user/login/refreshToken", "{\"refreshToken\":\"" + refresh + "\"}", null);
        String newToken = renewed.getAsJsonObject("data").get("token").getAsString();
        assertEquals(200, call("/user/info/person", null, newToken).get("code").getAsInt());
        assertEquals(401, call("/user/info/person", null, token).get("code").getAsInt());
        assertEquals(401, call("/user/login/refreshToken", "{\"refreshToken\":\"" + refresh + "\"}", null).get("code").getAsInt());
    }

    @Test
    public void socketAskIsAnsweredWithDataUntilTheFreeCountIsUsed() throws Exception {
        String token = login("13900000004").get("token").getAsString();
        LinkedBlockingQueue<String> replies = new LinkedBlockingQueue<>();
        Socket socket = IO.socket(url + "/session", IO.Options.builder()
                .setTransports(new String[]{"websocket"}).setAuth(Collections.singletonMap("token", token)).build());
        socket.on("data", args -> replies.add(args[0].toString()));
        socket.connect();
        try {
            int free = Integer.parseInt(StubServer.api.param("freeCount"));
            for (int i = 0; i < free; i++) {
                socket.emit("ask", new org.json.JSONObject().put("type", 1).put("objectId", "s1").put("content", "I would like a latte " + i));
                JsonObject data = JsonParser.parseString(replies.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
                assertTrue(data.get("end").getAsBoolean());
                assertTrue(data.get("content").getAsString().contains("I would like a latte " + i));
            }
            socket.emit("ask", new org.json.JSONObject().put("type", 1).put("objectId", "s1").put("content", "one more"));
            JsonObject limit = JsonParser.parseString(replies.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
            assertTrue(limit.get("limit").getAsBoolean());
            JsonObject count = call("/user/info/count", null, token).getAsJsonObject("data");
            assertEquals(0, count.get("remainCount").getAsInt());
        } finally {
            socket.disconnect();
        }
    }

    @Test
    public void socketWithoutAValidTokenGetsASysError() throws Exception {
        LinkedBlockingQueue<String> sys = new LinkedBlockingQueue<>();
        Socket socket = IO.socket(url + "/session", IO.Options.builder().setTransports(new String[]{"websocket"})
                .setExtraHeaders(Collections.singletonMap("token", Collections.singletonList("stale"))).build());
        socket.on("sys", args -> sys.add(args[0].toString()));
        socket.connect();
        try {
            JsonObject error = JsonParser.parseString(sys.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
            assertTrue(error.get("error").getAsBoolean());
        } finally {
            socket.disconnect();
        }
    }
}
