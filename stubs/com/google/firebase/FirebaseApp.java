package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase core (the Google backend is not rebuilt here): initializeApp keeps the
 * application context and returns the one app instance.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Never null in this stub, unlike Firebase when its configuration resources are missing.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new FirebaseApp(app != null ? app : context);
        }
        return instance;
    }
}
