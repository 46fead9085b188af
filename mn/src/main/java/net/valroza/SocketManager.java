/*
 * Singleton that keeps one Socket.IO connection to the session endpoint, sends questions as "ask"
 * events, and turns incoming "data" and "sys" events into SocketListener callbacks on the UI
 * thread. connect must run before sendMessage has any effect, and it replaces any earlier socket.
 * handleMessage and handleError parse the first event argument into a TalkMessage and choose the
 * limit, reply or session-error callback.
 */
package net.valroza;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import io.socket.client.Socket;
import io.socket.client.IO;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import mn.ai.libcoremodel.entity.TalkMessage;
import mn.ai.libcoremodel.http.RxHttpManager;
import mn.ai.libcoremodel.manage.SystemStateJudge;

import org.json.JSONException;
import org.json.JSONObject;

import listener.SocketListener;

public class SocketManager {

    public static SocketManager instance;

    /**
     * The field is static, so every SocketManager shares the same connection.
     */
    public static Socket socket;
    public SocketListener listener;

    public static SocketManager getInstance() {

        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    public void disconnect() {
        // Does nothing when no socket exists or it is not connected.
        if (socket != null && socket.connected()) {
            socket.disconnect();
        }
    }

    public void setListener(SocketListener socketListener) {
        this.listener = socketListener;
    }

    public void connect() {

        String url = RxHttpManager.getBaseUrl() + "/session";

        try {

            // 设置请求头
            Map<String, String> header = new HashMap<>();
            // The token travels as Socket.IO auth data built from this map, not as an HTTP header.
            header.put("token", SystemStateJudge.getToken());

            // Removes every handler from the old socket and disconnects it, so events are not
            // handled twice once registerEvents runs on the new socket.
            if (socket != null) {
                socket.off();
                socket.disconnect();
            }
            // Uses the websocket transport only, with no polling fallback.
            socket = IO.socket(url, IO.Options.builder().setTransports(new String[]{"websocket"}).setAuth(header).build());
            socket.connect();
            registerEvents();
        } catch (URISyntaxException e) {
            // A malformed base URL is rethrown as an unchecked exception.
            throw new RuntimeException(e);
        }
    }


    public void sendMessage(int type, String promptI, String str) {
        LogUtils.d("type=" + type, "promptI=" + promptI, "str=" + str);

        LogUtils.d("type=" + type, "promptI=" + promptI, "str=" + str);
        // 构造发送的 JSON 消息
        JSONObject requestJson = new JSONObject();

        try {
            // 构造请求 JSON
            requestJson.put("type", type);
            // promptI is sent under the key objectId.
            requestJson.put("objectId", promptI);
            requestJson.put("content", str);

            // 发送自定义事件到 Socket.IO 服务器
            if (socket != null) {
                // The message is dropped without notice when connect has not yet created a socket.
                socket.emit("ask", requestJson);
                LogUtils.d("发送成功");
            }
        } catch (JSONException e) {
            LogUtils.e((e.getMessage()));
        }
    }

    public void registerEvents() {
        // 处理公共数据 【聊天消息】
        socket.on("data", this::handleMessage);
        // 错误回复
        socket.on("sys", this::handleError);
    }

    // 处理收到的聊天消息事件
    private void handleMessage(Object... args) {
        if (args.length > 0) {
            LogUtils.e(args[0].toString());
            Object payload = args[0];

            TalkMessage talkMessage = GsonUtils.fromJson(payload.toString(), TalkMessage.class);

            // A limit message takes priority over an end message; messages that are neither are
            // only logged.
            if (talkMessage.isLimit()) {
                // Listener calls are posted to the UI thread instead of running on the thread that
                // delivered the event.
                ThreadUtils.runOnUiThread(() -> handleLimit(payload));
            } else if (talkMessage.isEnd()) {
                ThreadUtils.runOnUiThread(() -> handleEnd(payload, talkMessage));
            }
        }
    }

    private void handleLimit(Object payload) {
        // With no listener set, the event is neither logged nor forwarded.
        if (listener != null) {
            LogUtils.d(payload);
            listener.onLimit();
        }
    }

    private void handleEnd(Object payload, TalkMessage talkMessage) {
        if (listener != null) {
            LogUtils.d(payload);
            // Only the content of an end message reaches the listener.
            listener.onReply(talkMessage.getContent());
        }
    }

    // 处理错误回复
    private void handleError(Object... args) {
        LogUtils.d(args);

        // Parses only the first argument.
        if (args.length > 0) {
            TalkMessage talkMessage = GsonUtils.fromJson(args[0].toString(), TalkMessage.class);
            // sys events that are not errors are ignored.
            if (talkMessage.isError()) {
                // An error produces onSessionError on the UI thread, and the socket itself is left
                // untouched.
                ThreadUtils.runOnUiThread(this::onSessionClosed);
            }
        }
    }

    private void onSessionClosed() {
        if (listener != null) {
            listener.onSessionError();
        }
    }
}
