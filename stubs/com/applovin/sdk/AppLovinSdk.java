// Stand-in for the AppLovin MAX SDK entry point (com.applovin.sdk.AppLovinSdk); the ad network is a
// service that is not rebuilt. Initialisation always succeeds: the listener is called on the main thread
// INIT_MILLIS after the call, as the SDK's own start-up (a network round trip) finishes after the app's
// first screen is up.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    static final long INIT_MILLIS = 500;

    private static AppLovinSdk instance;

    private final AppLovinSdkConfiguration configuration;

    private AppLovinSdk(Context context) {
        configuration = new AppLovinSdkConfiguration(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    /**
     * The provider is ignored here, unlike in the SDK.
     */
    public void setMediationProvider(String provider) {
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public static void initializeSdk(Context context, final SdkInitializationListener listener) {
        final AppLovinSdk sdk = getInstance(context);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSdkInitialized(sdk.getConfiguration());
                }
            }, INIT_MILLIS);
        }
    }
}
