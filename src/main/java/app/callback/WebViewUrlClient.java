/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * returning true stops the system from handling it.
 */
package app.callback;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solvetix.qing.zhun.ui.WebViewActivity;

public class WebViewUrlClient extends WebViewClient {

    public WebViewUrlClient(WebViewActivity webViewActivity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
