package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (the Google backend is not rebuilt here): logged events are
 * written to the log and kept in memory, in order, instead of being uploaded.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }

    /**
     * Names of the events logged so far, oldest first.
     */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }
}
