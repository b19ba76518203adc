// Stands in for ironSource's app-lifecycle listener (com.ironsource.lifecycle, ironSource SDK, not
// served): told when the app comes to the foreground or goes to the background.
package com.ironsource.lifecycle;

public interface LifecycleListener {

    void onForeground();

    void onBackground();
}
