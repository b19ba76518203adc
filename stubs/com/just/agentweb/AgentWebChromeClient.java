package com.just.agentweb;

// Stands in for AgentWeb's WebChromeClient base (com.just.agentweb), which no registry here serves.
// An android.webkit.WebChromeClient that also drives the page-load bar AgentWeb puts over the page.

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class AgentWebChromeClient extends android.webkit.WebChromeClient {

    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
