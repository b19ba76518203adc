package com.just.agentweb;

// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry here serves: the
// helper put in front of the app's WebViewClient. Links that no web page can show (intent:, market:,
// tel: and other app schemes) are opened in another app directly, after asking, or not at all,
// according to OpenOtherPageWays; with interceptUnknownUrl a link no app can open is dropped
// quietly. Everything else goes to the app's client.

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {

    public enum OpenOtherPageWays {
        DIRECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final WebViewClient delegate;
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(Activity activity, WebViewClient delegate, OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.activity = activity;
        this.delegate = delegate != null ? delegate : new WebViewClient();
        this.ways = ways != null ? ways : OpenOtherPageWays.ASK;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleOtherApp(request.getUrl().toString())) {
            return true;
        }
        return delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleOtherApp(url)) {
            return true;
        }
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

    private static boolean isWebScheme(String scheme) {
        return scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript");
    }

    /** True when the link is not a web page and has been dealt with here. */
    private boolean handleOtherApp(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (isWebScheme(scheme == null ? null : scheme.toLowerCase())) {
            return false;
        }
        final Intent intent;
        try {
            intent = url.startsWith("intent:")
                    ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        switch (ways) {
            case DIRECT:
                startOther(intent);
                break;
            case ASK:
                new AlertDialog.Builder(activity)
                        .setMessage("Open this link in another app?")
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> startOther(intent))
                        .show();
                break;
            default:
                break;
        }
        return true;
    }

    private void startOther(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
