package com.just.agentweb;

// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry here serves: the
// helper put in front of the app's WebViewClient. It passes each call to the app's client.

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DIRECT, ASK, DISALLOW
    }

    private final WebViewClient delegate;

    DefaultWebClient(WebViewClient delegate) {
        this.delegate = delegate != null ? delegate : new WebViewClient();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Every call goes straight to the app's client here, while AgentWeb's DefaultWebClient
        // first handles some links itself (such as tel:, sms: and mailto:) before passing the rest
        // on.
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
    }
}
