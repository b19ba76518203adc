// Stands in for ironSource's activity-state tracker (com.ironsource.lifecycle, ironSource SDK, not
// served). Plain stand-in: it keeps the listeners BackgroundTimer registers; the SDK's activity
// tracking is not rebuilt, so the app counts as in the foreground and no listener is told anything.
package com.ironsource.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityStateTracker {

    private final List<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(LifecycleListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public boolean isInBackground() {
        return false;
    }
}
