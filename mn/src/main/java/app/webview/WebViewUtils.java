/*
 * Two helpers that set up a WebView before loading content: one loads a URL, the other renders an
 * HTML string in place. Each applies its settings first and then loads only if the given string is
 * non-empty. A null or empty input therefore leaves the view configured but blank.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;

import mn.ai.talkspeckltranslate.R;

public abstract class WebViewUtils {

    @SuppressLint({"SetJavaScriptEnabled"})
    public static void configureWebView(WebView view, String fileUrl) {
        WebSettings webSettings = view.getSettings();
        // File access is allowed for the view itself, but pages loaded from file URLs may not read
        // other files or reach other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        if (!TextUtils.isEmpty(fileUrl)) {
            view.loadUrl(fileUrl);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlContent(WebView view, String fileContent) {
        WebSettings settings = view.getSettings();

        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);

        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setBlockNetworkImage(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setNeedInitialFocus(false);

        settings.setLoadsImagesAutomatically(true);
        settings.setBuiltInZoomControls(false);
        // 支持混合内容
        view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // replace swaps every occurrence of the placeholder, not only the first one.
        if (!TextUtils.isEmpty(fileContent)) {
            // 用字符串资源替换占位符 ***
            fileContent = fileContent.replace("***", Utils.getApp().getString(R.string.a));
            // With a null base URL the page loads as about:blank, so relative links have no origin
            // to resolve against.
            view.loadDataWithBaseURL(null, fileContent, "text/html", "utf-8", null);
        }
    }
}
