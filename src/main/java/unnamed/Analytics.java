/*
 * Needs the Application instance because FirebaseAnalytics is created from a Context.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's analytics events to Firebase. An event has a name and at most one parameter,
 * given as key and value; an empty key sends the event without parameters.
 */
public class Analytics {

    public static void logEvent(String eventName, String key, String value) {
        // Returns quietly before the Application has stored its instance, or when the event name
        // is null or empty.
        if (AlveNixBaseApplication.getInstance() == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(key)) {
            // value is stored as given, even when it is null or empty.
            params.putString(key, value);
        }
        FirebaseAnalytics.getInstance(AlveNixBaseApplication.getInstance()).logEvent(eventName, params);
    }
}
