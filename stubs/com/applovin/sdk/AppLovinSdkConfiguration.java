// Stand-in for the AppLovin MAX SDK configuration (com.applovin.sdk.AppLovinSdkConfiguration); the
// country code is the device locale's country.
package com.applovin.sdk;

import android.content.Context;

import java.util.Locale;

public class AppLovinSdkConfiguration {

    private final String countryCode;

    AppLovinSdkConfiguration(Context context) {
        Locale locale = context != null
                ? context.getResources().getConfiguration().locale
                : Locale.getDefault();
        countryCode = locale.getCountry();
    }

    public String getCountryCode() {
        return countryCode;
    }
}
