package com.just.agentweb;

// Stands in for AgentWeb's AgentWebConfig (not served): only the debug switch that the AgentWeb
// LogUtils copy in unnamed/ reads. Off, as in a release build.
public final class AgentWebConfig {

    public static boolean DEBUG = false;

    private AgentWebConfig() {
    }
}
