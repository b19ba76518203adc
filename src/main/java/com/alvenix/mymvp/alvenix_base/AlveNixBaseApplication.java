/*
 * Stores the running Application in a static field when it is created. getInstance returns null
 * before onCreate runs, which Analytics checks for.
 */
package com.alvenix.mymvp.alvenix_base;

import android.app.Application;

/**
 * Base of the app's Application. It keeps the running instance, so code without a Context at hand
 * can reach resources and system services through getInstance().
 */
public class AlveNixBaseApplication extends Application {

    public static AlveNixBaseApplication instance;

    public static AlveNixBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
