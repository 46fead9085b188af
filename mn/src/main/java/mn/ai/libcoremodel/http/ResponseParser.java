/*
 * Parses an HTTP response into the data of the common Response envelope, returning it for OK
 * statuses and throwing ParseException otherwise. An invalid token also clears the stored token.
 * It then posts a message on weakHandler, which sends a LoginType(0) event on the Messenger bus.
 */
package mn.ai.libcoremodel.http;

import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;

import helper.ParseHelper;

import java.io.IOException;
import java.lang.reflect.Type;

import mn.ai.libcoremodel.bus.Messenger;
import mn.ai.libcoremodel.bus.entity.LoginType;
import mn.ai.libcoremodel.manage.SystemStateJudge;
import mn.ai.libcoremodel.utils.WeakHandler;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;

public class ResponseParser<T> extends TypeParser<T> {
    private final int msgKey1 = 22;
    /**
     * Only messages whose what equals msgKey1 trigger the event; handleMessage is left empty.
     */
    private final WeakHandler weakHandler = new WeakHandler(message -> {
        if (message.what == msgKey1) {
            Messenger.getDefault().send(new LoginType(0));
        }
        return false;
    }) {
        @Override
        public void handleMessage(Message message) {

        }
    };


    public ResponseParser() {

    }

    public ResponseParser(Type type) {
        super(type);
    }


    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Response<T> data = (Response<T>) ParseHelper.convertTo(response, Response.class, types);
        T t = data.getData();
        // A missing payload becomes "" when the first type argument is String, so OK String calls
        // never reach the empty-Response fallback.
        if (t == null && types[0] == String.class) {
            t = (T) "";
        }
        if (data.isOk()) {
            //为null时手动给一个空的返回
            if (t == null) {
                return (T) new Response<T>();
            }
        } else {
            if (data.isTokenInvalid()) {
                ToastUtils.showShort(data.getMessage());
                //移除token
                SystemStateJudge.setToken(null);
                //通知重新登录
                weakHandler.sendEmptyMessage(msgKey1);
            }
            // The code is passed as a string so ErrorInfo can parse it back into errorCode.
            throw new ParseException(String.valueOf(data.getCode()), data.getMessage(), response);
        }
        return t;
    }
}
