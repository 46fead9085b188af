package mn.ai.libcoremodel.http;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import mn.ai.libcoremodel.entity.LoginBean;
import mn.ai.libcoremodel.manage.SystemStateJudge;

import request.HttpRequest;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

/*实现Interceptor接口*/
public class TokenInterceptor implements Interceptor {
    /**
     * Seconds since the epoch of the last successful refresh. It is 0 until the first one.
     */
    private static volatile long SESSION_KEY_REFRESH_TIME = 0;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        okhttp3.Response response = chain.proceed(request);
        int code = response.code();
        LogUtils.d("ResponseCode=" + code);
        // Only HTTP 401 triggers a refresh, and not for the refresh call itself, which goes through
        // this interceptor too. The first response is closed before the request is proceeded again.
        if (code == 401 && !request.url().encodedPath().endsWith("/user/login/refreshToken")) {
            response.close();
            return handleTokenInvalid(chain, request);
        }
        return response;
    }

    /**
     * 处理token失效
     */
    private okhttp3.Response handleTokenInvalid(@NonNull Chain chain, @NonNull Request request) throws IOException {
        //保存原来的参数
        Map<String, Object> oldParams = new HashMap<>();
        //原来的 RequestBody
        RequestBody oldBody = request.body();
        //判断是否有参数
        if (oldBody instanceof FormBody) {
            //把FormBody 类型强转一下
            FormBody formBody = (FormBody) oldBody;
            //遍历所有参数
            for (int i = 0; i < formBody.size(); i++) {
                //获取参数的Value和key
                //Add 进Map
                oldParams.put(formBody.name(i), formBody.value(i));
            }
        }
        // expire is read only from form bodies. For any other body it is null.
        Object expire = oldParams.get("expire");
        // When the refresh succeeds, a form request is rebuilt as a form POST with every original
        // field plus the new token, and any other request keeps its method and body under the new
        // token. When it fails, the original request is sent again unchanged.
        if (refreshToken((String) expire)) {//再重试该请求
            //获取到新的Token 重新添加参数
            oldParams.put("token", SystemStateJudge.getToken());
            //重新构建请求
            if (oldBody instanceof FormBody) {
                request = HttpRequest.postForm(request.url().toString())
                        .addAll(oldParams)
                        .buildRequest();
            } else {
                request = request.newBuilder().header("Authorization", SystemStateJudge.getToken()).build();
            }
        }
        // The request is proceeded exactly once more, and a second 401 is returned as is.
        return chain.proceed(request);
    }

    /**
     * @return true刷新成功，false刷新失败
     */
    private boolean refreshToken(Object expire) {
        try {
            Integer.parseInt(expire.toString());
        } catch (Exception e) {
        }
        //同步刷新 token
        synchronized (TokenInterceptor.this) {
            // Locking on this instance serializes refreshes made through the same interceptor.
            // Only an IOException counts as a failed refresh.
            try {//同步请求
                LoginBean model = HttpRequest.postJson("/user/login/refreshToken")
                        .add("refreshToken", SystemStateJudge.getLogin().getRefreshToken())
                        .execute(LoginBean.class);
                // The timestamp and login are stored only after the refresh call returns.
                SESSION_KEY_REFRESH_TIME = System.currentTimeMillis() / 1000;
                SystemStateJudge.setLogin(model);
            } catch (IOException e) {
                return false;//更新Token 失败
            }
            return true;
        }
    }
}
