/*
 * Configures the shared RxHttp client at startup. It stores cookies under the external cache,
 * refreshes the token on HTTP 401 through TokenInterceptor and sets ten-second timeouts. It also
 * applies the given SSL parameters, the Gson converter and common headers.
 */
package mn.ai.libcoremodel.http;

import android.app.Application;
import android.text.TextUtils;

import cookie.FileCookieJar;

import java.io.File;
import java.util.concurrent.TimeUnit;

import mn.ai.libcoremodel.manage.SystemStateJudge;

import okhttp3.OkHttpClient;

import plugins.HttpPlugins;

import ssl.SslHelper;

public class RxHttpManager {
    /**
     * The app's server address. The system property "app.server" (e.g.
     * -Dapp.server=http://127.0.0.1:8080) points runs and tests at another server.
     */
    public static String getBaseUrl() {
        return System.getProperty("app.server", "https://api.example");
    }

    public static void init(Application context) {
        File cacheDir = new File(context.getExternalCacheDir(), "RxHttpCookie");
        SslHelper.SslParams params = SslHelper.getSslParams();
        // Connect, read and write each get their own 10-second limit.
        HttpPlugins.init(new OkHttpClient.Builder()
                .cookieJar(new FileCookieJar(cacheDir))
                .addInterceptor(new TokenInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(params.sslSocketFactory, params.trustManager)
                .build())
                .setConverter(MyGsonConverter.create())//使用Gson作为转换器
                .setDebug(true, false, 2)
                .setOnParamAssembly(request -> {
                    request.getMethod();
                    //添加公共请求头
                    request.addHeader("AppId", "YOUR_WECHAT_APP_ID");
                    //已登录时携带Token
                    if (!TextUtils.isEmpty(SystemStateJudge.getToken())) {
                        // The token is read at assembly time for every request. A token saved
                        // after login is sent, and one cleared by ResponseParser stops being sent.
                        // A null or empty token sends no Authorization header.
                        request.addHeader("Authorization", SystemStateJudge.getToken());
                    }
                });
    }
}
