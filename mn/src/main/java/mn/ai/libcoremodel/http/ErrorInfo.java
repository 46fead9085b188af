/*
 * Turns a failed request's Throwable into a code and a user-facing message, and shows that message
 * as a short toast. The constructor picks the message by exception kind. Network failures use app
 * string resources. For ParseException, which ResponseParser throws for non-OK responses, it uses
 * the server's code and message. OnError builds one of these for every RxJava error it receives.
 */
package mn.ai.libcoremodel.http;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import mn.ai.libcoremodel.R;

import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.exception.ParseException;

public class ErrorInfo {
    private int errorCode;
    private String errorMsg;
    private Throwable throwable;

    /**
     * Falls back to the throwable's own message when no message was mapped; always returns true.
     */
    public boolean show() {
        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? throwable.getMessage() : errorMsg);
        return true;
    }

    public boolean show(String  alterErrMsg) {
        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? alterErrMsg : errorMsg);
        return true;
    }

    /**
     * The resource is resolved only when errorMsg is empty.
     */
    public boolean show(@StringRes int alterErrMsgRes) {
        ToastUtils.showShort(TextUtils.isEmpty(errorMsg) ? getString(alterErrMsgRes) : errorMsg);
        return true;
    }

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        // An unknown host is reported as no network when the device is offline, and as an
        // unreachable host otherwise.
        if (throwable instanceof UnknownHostException) {
            if (!ExceptionHelper.isNetworkConnected(Utils.getApp())) {
                errorMsg = getString(R.string.network_unavailable);
            }else {
                errorMsg = getString(R.string.host_unreachable);
            }
        } else if (throwable instanceof SocketTimeoutException || throwable instanceof TimeoutException) {
            errorMsg = getString(R.string.request_timeout);
        } else if (throwable instanceof ConnectException) {
            errorMsg = getString(R.string.connect_failed);
        }else if (throwable instanceof HttpStatusCodeException) {
            if ("416".equals(throwable.getLocalizedMessage())) {
                errorMsg = "请求范围不符合要求";
            }else {
                errorMsg = throwable.getMessage();
            }
        } else if (throwable instanceof JsonSyntaxException) {
            errorMsg = "数据解析失败,请稍后再试";
        } else if (throwable instanceof ParseException) {
            // errorCode is set only here and stays 0 in every other branch; a server code 401 with
            // an empty message gives errorCode 401 and errorMsg "401".
            String errorCodeStr = throwable.getLocalizedMessage();
            errorCode = Integer.parseInt(errorCodeStr);
            errorMsg = throwable.getMessage();
            errorMsg = TextUtils.isEmpty(errorMsg) ? errorCodeStr : errorMsg;
        } else {
            errorMsg = throwable.getMessage();
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getString(int stringId) {
        return Utils.getApp().getString(stringId);
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
