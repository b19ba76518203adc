package com.just.agentweb;

// Stands in for AgentWeb's WebViewClient base (com.just.agentweb), which no registry here serves.
// The app subclasses it; it behaves as android.webkit.WebViewClient.

public class AgentWebViewClient extends android.webkit.WebViewClient {
}
