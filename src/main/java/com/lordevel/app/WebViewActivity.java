package com.lordevel.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The page viewer: one WebView, JavaScript on, showing the URL it was started with. */
public class WebViewActivity extends Activity {
    public static final String URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra(URL));
        setContentView(webView);
    }
}
