/*
 * Drives HttpWrapper requests through RxHttpManager against an HttpServer on loopback. The
 * server's handler records each request and answers from fields the test sets. The refresh path
 * gets its own status and reply, and any other request carrying the token held in expired is
 * answered with HTTP 401, so a test can follow the sequence: request, refresh, retry. The
 * app.server property points the client at the server's port, and tearDown stops the server and
 * clears the property. The shared fields are volatile because server threads write some of them
 * and the test thread reads them.
 */
package mn.ai.libcoremodel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.Utils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.core.Observable;

import mn.ai.libcoremodel.data.source.http.HttpWrapper;
import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.entity.UserMessage;
import mn.ai.libcoremodel.manage.SystemStateJudge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rxhttp.wrapper.exception.ParseException;

/** The request layer against a small server on loopback that answers what each test sets. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpLayerTest {
    /**
     * A body with code 401, used both for refused tokens and for the re-login case, where that
     * code clears the stored token.
     */
    private static final String SIGNED_OUT = "{\"code\":401,\"message\":\"signed out\",\"data\":null}";
    private HttpServer server;
    /**
     * The status and body for ordinary requests, set through answer().
     */
    private volatile int status;
    private volatile String reply;
    /**
     * Path and Authorization header of the latest request; each request overwrites them.
     */
    private volatile String path;
    private volatile String token;
    /** Each request as "METHOD path token body", in order. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** A request under this token is answered HTTP 401, as an expired token is. */
    private volatile String expired;
    /**
     * Status and body used only for the refresh endpoint.
     */
    private volatile int refreshStatus;
    private volatile String refreshReply;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            token = exchange.getRequestHeaders().getFirst("Authorization");
            requests.add(exchange.getRequestMethod() + " " + path + " " + token + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            boolean refresh = path.equals("/user/login/refreshToken");
            // The refresh call itself is never refused, so a refresh sent under the expired token
            // still gets refreshReply.
            boolean refused = !refresh && token != null && token.equals(expired);
            byte[] bytes = (refresh ? refreshReply : refused ? SIGNED_OUT : reply).getBytes(StandardCharsets.UTF_8);
            // The length is the byte count of the UTF-8 body, not its character count.
            exchange.sendResponseHeaders(refresh ? refreshStatus : refused ? 401 : status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Points the request layer at the port just chosen, as the path assertions below expect.
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // what the app's Application does at start
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        RxHttpManager.init(app);
        // Every test starts with token-1 stored, which the Authorization header is expected to
        // carry.
        SystemStateJudge.setToken("token-1");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("app.server");
    }

    @Test
    public void requestCarriesTheTokenAndGetsTheReplysData() {
        answer(200, "{\"code\":200,\"message\":\"ok\",\"data\":{\"isVip\":true}}");
        UserMessage message = HttpWrapper.getUserMessage().blockingFirst();
        assertEquals("/user/info/count", path);
        assertEquals("token-1", token);
        assertTrue(message.isIsVip());
    }

    @Test
    public void replyThatIsNotOkFailsWithTheServersCodeAndMessage() {
        answer(200, "{\"code\":400,\"message\":\"bad input\",\"data\":null}");
        Throwable e = failure(HttpWrapper.getUserMessage());
        assertTrue(e instanceof ParseException);
        // A body code other than 200 fails the request with ParseException even under HTTP 200.
        // The code comes back through getLocalizedMessage and the server's text through
        // getMessage.
        assertEquals("400", e.getLocalizedMessage());
        assertEquals("bad input", e.getMessage());
        // Code 400 leaves the stored token in place.
        assertEquals("token-1", SystemStateJudge.getToken());

        // the re-login code also clears the token
        answer(200, SIGNED_OUT);
        e = failure(HttpWrapper.getUserMessage());
        assertEquals("401", e.getLocalizedMessage());
        // Body code 401 clears the stored token.
        assertNull(SystemStateJudge.getToken());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestSentAgainAsItWas() {
        signIn();
        refreshStatus = 200;
        refreshReply = "{\"code\":200,\"message\":\"ok\",\"data\":{\"token\":\"token-2\",\"refreshToken\":\"refresh-2\"}}";
        // A plain-text body, which bindInviteCode is expected to pass through as its result
        // string.
        answer(200, "bound");
        assertEquals("bound", HttpWrapper.bindInviteCode("100001").blockingFirst());
        // The first request goes out under the expired token-1 with its JSON body and is answered
        // with 401.
        assertEquals("POST /user/info/bindInviteCode token-1 {\"inviteCode\":\"100001\"}", requests.get(0));
        assertTrue(requests.get(1).startsWith("POST /user/login/refreshToken token-1 "));
        // the same JSON POST again, under the new token
        assertEquals(requests.get(0).replace("token-1", "token-2"), requests.get(2));
        // Exactly three requests: no second refresh and no further retry.
        assertEquals(3, requests.size());
    }

    @Test
    public void refreshRefusedWithHttp401FailsTheRequestOnce() {
        signIn();
        refreshStatus = 401;
        refreshReply = SIGNED_OUT;
        Throwable e = failure(HttpWrapper.getUserMessage());
        // The refresh's 401 becomes the request's own failure, with code 401.
        assertEquals("401", e.getLocalizedMessage());
        // the request, one refresh, the request again
        assertEquals(3, requests.size());
    }

    /** Signed in as token-1, which the server now takes as expired. */
    private void signIn() {
        LoginBean login = new LoginBean();
        login.setToken("token-1");
        login.setRefreshToken("refresh-1");
        SystemStateJudge.setLogin(login);
        // From here on, the server refuses token-1 on every path except refresh.
        expired = "token-1";
    }

    private void answer(int status, String reply) {
        this.status = status;
        this.reply = reply;
    }

    private static Throwable failure(Observable<?> observable) {
        Throwable[] error = new Throwable[1];
        // Captures the error instead of throwing it. A value fails the test, and a completion
        // without an error returns null.
        observable.blockingSubscribe(value -> fail("no error: " + value), e -> error[0] = e);
        return error[0];
    }
}
