// Stand-in for the app's server: the socket.io namespace /session (events ask, data, sys) that
// SocketManager uses. The chat-reply engine is not rebuilt: a reply is made from the question.
package server;

import com.google.gson.JsonObject;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoWebSocket;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.websocket.CloseReason;
import jakarta.websocket.Endpoint;
import jakarta.websocket.EndpointConfig;
import jakarta.websocket.HandshakeResponse;
import jakarta.websocket.MessageHandler;
import jakarta.websocket.Session;
import jakarta.websocket.server.HandshakeRequest;
import jakarta.websocket.server.ServerEndpointConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client connects with the login's token (auth {token} or the header "token"). It emits "ask" {type, objectId,
 * content}; the server answers "data" {content, end, limit, error}: limit when a user who is not VIP
 * has used the day's free count. An unknown token gets "sys" {error: true, content} and is dropped.
 */
class SessionSocket {
    private static final String[] LISTS = {"topics", "scenes", "spoken"};

    static void attach(EngineIoServer engineIo, Api api) {
        new SocketIoServer(engineIo).namespace("/session").on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            Api.User user;
            try {
                // the token comes in the connect packet's auth {token}, or as the header "token"
                Object auth = socket.getConnectData();
                String token = auth instanceof JSONObject && ((JSONObject) auth).has("token")
                        ? ((JSONObject) auth).optString("token") : header(socket.getInitialHeaders(), "token");
                user = api.userOf(token);
                if (user == null) throw new StubServer.Refusal(StubServer.TOKEN_INVALID, "请先登录");
            } catch (StubServer.Refusal r) {
                socket.send("sys", message(r.getMessage(), false, false, true));
                socket.disconnect(true);
                return;
            }
            socket.on("ask", ask -> socket.send("data", answer(api, user, ask)));
        });
    }

    private static JSONObject answer(Api api, Api.User user, Object[] ask) {
        JsonObject q = ask.length > 0 ? StubServer.GSON.fromJson(ask[0].toString(), JsonObject.class) : new JsonObject();
        synchronized (api) {
            int free = Integer.parseInt(api.param("freeCount"));
            if (api.usedToday(user) >= free) return message("", false, true, false);
            user.usedToday++;
            user.turns++;
            int type = q.has("type") ? q.get("type").getAsInt() : 3;
            JsonObject topic = type >= 0 && type < LISTS.length && q.has("objectId")
                    ? api.find(LISTS[type], q.get("objectId").getAsString()) : null;
            return message(reply(q.has("content") ? q.get("content").getAsString() : "", topic), true, false, false);
        }
    }

    /** The stand-in reply engine: it answers from the text it is given (and the topic it is about). */
    static String reply(String text, JsonObject topic) {
        String about = topic == null ? null : topic.get("titleEn").getAsString();
        if (text == null || text.trim().isEmpty()) {
            return about == null ? "Hello! What would you like to talk about?" : "Let's talk about " + about + ". " + topic.get("prompt").getAsString();
        }
        // a quoted part (a word or sentence to work on) is what the reply is about
        java.util.regex.Matcher quoted = Engine.QUOTED.matcher(text);
        String said = quoted.find() ? quoted.group(1).trim() : text.trim();
        int words = said.split("\\s+").length;
        return "You said \"" + said + "\" (" + words + (words == 1 ? " word" : " words") + "). "
                + (about == null ? "Can you tell me more?" : "Tell me more about " + about + ".");
    }

    private static JSONObject message(String content, boolean end, boolean limit, boolean error) {
        try {
            return new JSONObject().put("content", content).put("end", end).put("limit", limit).put("error", error);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String header(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The WebSocket endpoint at /socket.io/ that hands each connection to engine.io. */
    static ServerEndpointConfig endpointConfig(EngineIoServer engineIo) {
        return ServerEndpointConfig.Builder.create(EngineIoEndpoint.class, "/socket.io/")
                .configurator(new ServerEndpointConfig.Configurator() {
                    @Override
                    public void modifyHandshake(ServerEndpointConfig config, HandshakeRequest request, HandshakeResponse response) {
                        Map<String, String> query = new HashMap<>();
                        request.getParameterMap().forEach((k, v) -> query.put(k, v.get(0)));
                        config.getUserProperties().put("query", query);
                        config.getUserProperties().put("headers", new HashMap<>(request.getHeaders()));
                        config.getUserProperties().put("engineIo", engineIo);
                    }
                }).build();
    }

    public static class EngineIoEndpoint extends Endpoint {
        private EngineIoWebSocket webSocket;

        @Override
        @SuppressWarnings("unchecked")
        public void onOpen(Session session, EndpointConfig config) {
            Map<String, Object> props = config.getUserProperties();
            Map<String, String> query = (Map<String, String>) props.get("query");
            Map<String, List<String>> headers = (Map<String, List<String>>) props.get("headers");
            webSocket = new EngineIoWebSocket() {
                @Override
                public Map<String, String> getQuery() {
                    return query;
                }

                @Override
                public Map<String, List<String>> getConnectionHeaders() {
                    return headers;
                }

                @Override
                public void write(String message) throws IOException {
                    session.getBasicRemote().sendText(message);
                }

                @Override
                public void write(byte[] message) throws IOException {
                    session.getBasicRemote().sendBinary(ByteBuffer.wrap(message));
                }

                @Override
                public void close() {
                    try {
                        session.close();
                    } catch (IOException ignored) {
                    }
                }
            };
            session.addMessageHandler(String.class, (MessageHandler.Whole<String>) m -> webSocket.emit("message", m));
            session.addMessageHandler(byte[].class, (MessageHandler.Whole<byte[]>) m -> webSocket.emit("message", (Object) m));
            ((EngineIoServer) props.get("engineIo")).handleWebSocket(webSocket);
        }

        @Override
        public void onClose(Session session, CloseReason closeReason) {
            webSocket.emit("close");
        }

        @Override
        public void onError(Session session, Throwable error) {
            webSocket.emit("error", "write error", error.getMessage());
        }
    }
}
