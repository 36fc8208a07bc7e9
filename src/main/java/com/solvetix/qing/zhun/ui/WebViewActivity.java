/*
 * Shows a titled web page in a WebView. start passes a page type as the "type" extra. onCreate
 * maps types 0, 1 and 3 to fixed agreement pages with fixed titles, and for any other type it
 * loads the "url" extra only when isWebUrl accepts it. The back icon calls onBackPressed, and
 * attachBaseContext pins the font scale before the layout is inflated.
 */
package com.solvetix.qing.zhun.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solvetix.qing.zhun.R;

import app.callback.WebViewUrlClient;

public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    public TextView titleView;
    public int pageType = 0;


    /**
     * Only the type extra is set, so a type other than 0, 1 or 3 started from here has no url and
     * loads nothing.
     */
    public static void start(Context context, int pageType) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", pageType));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Forcing fontScale to 1.0 on the base context keeps the system font size setting from
        // scaling this screen's text.
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setWebViewClient(new WebViewUrlClient(this));

        // Without extras, pageType stays 0, but no page is loaded and no title is set.
        if (getIntent().getExtras() != null) {
            pageType = getIntent().getExtras().getInt("type");
            if (pageType == 0) {
                titleView.setText("用户协议");
                webView.loadUrl("http://www.agreement-host.example/com.solvetix.qing.zhun/xiaomi/yhxy.html");
            } else if (pageType == 1) {
                titleView.setText("隐私政策");
                webView.loadUrl("http://www.agreement-host.example/com.solvetix.qing.zhun/xiaomi/ysxy.html");
            } else if (pageType == 3) {
                titleView.setText("会员协议");
                webView.loadUrl("http://www.agreement-host.example/com.solvetix.qing.zhun/xiaomi/hyxy.html");
            } else {
                // Type 2 and any unlisted value arrive here; a missing or non-web url leaves the
                // WebView blank.
                String url = getIntent().getExtras().getString("url");
                if (isWebUrl(url)) {
                    webView.loadUrl(url);
                }
            }
        }


    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

}
