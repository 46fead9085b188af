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

import io.reactivex.rxjava3.core.Observable;

import mn.ai.libcoremodel.data.source.http.HttpWrapper;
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
    private HttpServer server;
    private volatile int status;
    private volatile String reply;
    private volatile String path;
    private volatile String token;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            token = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
        // what the app's Application does at start
        Application app = ApplicationProvider.getApplicationContext();
        Utils.init(app);
        RxHttpManager.init(app);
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
        assertEquals("400", e.getLocalizedMessage());
        assertEquals("bad input", e.getMessage());
        assertEquals("token-1", SystemStateJudge.getToken());

        // the re-login code also clears the token
        answer(200, "{\"code\":401,\"message\":\"signed out\",\"data\":null}");
        e = failure(HttpWrapper.getUserMessage());
        assertEquals("401", e.getLocalizedMessage());
        assertNull(SystemStateJudge.getToken());
    }

    private void answer(int status, String reply) {
        this.status = status;
        this.reply = reply;
    }

    private static Throwable failure(Observable<?> observable) {
        Throwable[] error = new Throwable[1];
        observable.blockingSubscribe(value -> fail("no error: " + value), e -> error[0] = e);
        return error[0];
    }
}
