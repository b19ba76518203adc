package com.just.agentweb;

// Stands in for AgentWeb (com.just.agentweb), which no registry here serves. Written from the app's
// builder chain and calls: a WebView put into a given parent with a thin load bar on top, the app's
// chrome and view clients, JavaScript objects added after a security check, the back key going back
// in the page history, and the WebView's life cycle.

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final SecurityType securityType;
    private final AgentWebSettings settings;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        securityType = builder.securityType;
        webView = new WebView(activity);
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        if (securityType == SecurityType.STRICT_CHECK) {
            ws.setAllowFileAccess(false);
        }

        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar indicator = null;
        if (builder.defaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(View.GONE);
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        }
        frame.setBackgroundColor(Color.WHITE);
        builder.parent.addView(frame, builder.layoutParams);

        WebChromeClient chromeClient = builder.chromeClient;
        if (chromeClient == null) {
            chromeClient = new AgentWebChromeClient();
        }
        if (chromeClient instanceof AgentWebChromeClient) {
            ((AgentWebChromeClient) chromeClient).indicator = indicator;
        }
        webView.setWebChromeClient(chromeClient);

        WebViewClient viewClient = builder.viewClient;
        if (builder.webViewClientHelper) {
            viewClient = new DefaultWebClient(viewClient);
        } else if (viewClient == null) {
            viewClient = new WebViewClient();
        }
        webView.setWebViewClient(viewClient);

        settings = new AgentWebSettings(ws);
        jsInterfaceHolder = new JsInterfaceHolder();
        webLifeCycle = new WebLifeCycle();
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebView getWebView() {
        return webView;
    }

    public AgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** The back key goes back in the page history while there is one; true when it was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Only the page history is checked in this stub; AgentWeb first lets an open full-screen
        // video take the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder useDefaultIndicator() {
            common.defaultIndicator = true;
            return common;
        }
    }

    public static class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        boolean defaultIndicator;
        WebChromeClient chromeClient;
        WebViewClient viewClient;
        boolean webViewClientHelper = true;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient chromeClient) {
            this.chromeClient = chromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient viewClient) {
            this.viewClient = viewClient;
            return this;
        }

        /** The app's WebViewClient gets every link itself; no other-app handling is put in front. */
        public CommonBuilder closeWebViewClientHelper() {
            this.webViewClientHelper = false;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        /**
         * The argument is ignored in this stub; in AgentWeb it chooses whether links to other apps
         * open directly, after asking, or not at all.
         */
        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Does nothing in this stub; in AgentWeb it makes the default client intercept links whose
         * scheme it does not know.
         */
        public CommonBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing here because the constructor already set everything up; in AgentWeb,
         * ready() applies the settings, and go() calls it when it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    public static class AgentWebSettings {
        private final WebSettings webSettings;

        AgentWebSettings(WebSettings webSettings) {
            this.webSettings = webSettings;
        }

        public WebSettings getWebSettings() {
            return webSettings;
        }
    }

    public class JsInterfaceHolder {

        /**
         * Adds a JavaScript object under name. Under STRICT_CHECK an object that has no
         * JavascriptInterface method is refused, so nothing else of it is reachable from the page.
         */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException(object.getClass() + " has no @JavascriptInterface method");
            }
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method m : object.getClass().getMethods()) {
                if (m.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class WebLifeCycle {

        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            webView.onPause();
            webView.pauseTimers();
        }

        public void onDestroy() {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(new WebViewClient());
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
