// Stand-in for the app's server: the HTTP endpoints that HttpWrapper calls and the socket.io
// namespace /session that SocketManager talks to, on loopback, with in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.socket.engineio.server.EngineIoServer;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.Part;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collection;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.ee10.websocket.jakarta.server.config.JakartaWebSocketServletContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * Starts Jetty on 127.0.0.1 with one servlet that routes every path to {@link Api}, the engine.io
 * servlet for socket.io polling and the WebSocket endpoint at /socket.io/ ({@link SessionSocket}).
 * Every reply is the envelope {"code", "message", "data"}; code 200 is OK, 401 asks for a new login.
 */
public class StubServer {
    public static final int OK = 200;
    public static final int REFUSED = 400;
    public static final int TOKEN_INVALID = 401;
    public static final int NOT_FOUND = 404;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static Server server;
    private static EngineIoServer engineIo;
    static Api api;

    public static void main(String[] args) throws Exception {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        System.out.println("Stand-in server: " + url + " (socket.io namespace /session)");
        server.join();
    }

    /** Starts the server on the port (0 picks a free one) and returns its base URL. */
    public static synchronized String start(int port) throws Exception {
        if (server != null) return url();
        Server jetty = new Server();
        ServerConnector connector = new ServerConnector(jetty);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        jetty.addConnector(connector);

        engineIo = new EngineIoServer();
        api = new Api(loadData());
        SessionSocket.attach(engineIo, api);

        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        ServletHolder holder = new ServletHolder(new Router(api));
        holder.getRegistration().setMultipartConfig(new MultipartConfigElement(System.getProperty("java.io.tmpdir")));
        context.addServlet(holder, "/*");
        context.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                engineIo.handleRequest(req, resp);
            }
        }), "/socket.io/*");
        JakartaWebSocketServletContainerInitializer.configure(context,
                (servletContext, container) -> container.addEndpoint(SessionSocket.endpointConfig(engineIo)));
        jetty.setHandler(context);
        jetty.start();
        server = jetty;
        return url();
    }

    public static synchronized void stop() throws Exception {
        if (server == null) return;
        server.stop();
        engineIo.shutdown();
        server = null;
    }

    public static synchronized String url() {
        return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** The list data beside this file: -Dstubserver.data, else stubs/server/data.json of the work tree. */
    static JsonObject loadData() throws IOException {
        String path = System.getProperty("stubserver.data");
        File file = path != null ? new File(path) : new File("stubs/server/data.json");
        if (!file.exists()) {
            try {
                // target/classes -> the work tree root
                File classes = new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                file = new File(classes.getParentFile().getParentFile(), "stubs/server/data.json");
            } catch (Exception ignored) {
            }
        }
        return JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject();
    }

    /** A reply that is not OK: it goes out as the envelope with this code and message. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (JSON body, query or form fields), its file part and caller. */
    static class Call {
        final JsonObject params;
        final byte[] file;
        final String baseUrl;
        Api.User user;

        Call(JsonObject params, byte[] file, String baseUrl) {
            this.params = params;
            this.file = file;
            this.baseUrl = baseUrl;
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new Refusal(REFUSED, "缺少参数 " + key);
            return v.trim();
        }

        int num(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Refusal(REFUSED, "参数 " + key + " 不是数字");
            }
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    /** Reads the request into a {@link Call}, hands it to {@link Api} and writes the reply. */
    static class Router extends HttpServlet {
        private final Api api;

        Router(Api api) {
            this.api = api;
        }

        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String path = req.getRequestURI();
            if (path.startsWith("/files/")) {
                byte[] bytes = api.file(path.substring("/files/".length()));
                if (bytes == null) {
                    resp.sendError(404);
                } else {
                    resp.setContentType("audio/wav");
                    resp.getOutputStream().write(bytes);
                }
                return;
            }
            JsonObject params = new JsonObject();
            byte[] file = null;
            String type = req.getContentType() == null ? "" : req.getContentType();
            if (type.startsWith("application/json")) {
                String body = new String(req.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } else if (type.startsWith("multipart/")) {
                try {
                    Collection<Part> parts = req.getParts();
                    for (Part part : parts) {
                        try (InputStream in = part.getInputStream()) {
                            if (part.getSubmittedFileName() != null) file = in.readAllBytes();
                            else params.addProperty(part.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            // query string and url-encoded form fields
            for (var e : req.getParameterMap().entrySet()) {
                if (!params.has(e.getKey())) params.add(e.getKey(), new JsonPrimitive(e.getValue()[0]));
            }
            Call call = new Call(params, file, req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort());
            String token = req.getHeader("Authorization");
            if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
            JsonObject reply;
            int status = 200;
            try {
                reply = envelope(OK, "ok", api.handle(path, token, call));
            } catch (Refusal r) {
                // the app reads the SMS-code and invite-code replies as bare text, past the envelope:
                // a refusal there is an HTTP 400 with the reason as its text
                if (path.equals("/user/login/smsCode") || path.equals("/user/info/bindInviteCode")) {
                    resp.setStatus(REFUSED);
                    resp.setContentType("text/plain;charset=utf-8");
                    resp.getOutputStream().write(r.getMessage().getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply = envelope(r.code, r.getMessage(), null);
                // an expired token is answered with HTTP 401 as well, for the app's token refresh
                if (r instanceof Api.Expired) status = 401;
            }
            resp.setStatus(status);
            resp.setContentType("application/json;charset=utf-8");
            resp.getOutputStream().write(GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }
}
