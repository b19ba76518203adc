package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Random;

/**
 * Stand-in for Google Play services sign-in (play-services-auth is served but not used: the Google account
 * service is not rebuilt): it signs in one local account, whose id is made once per install and kept
 * in the stand-in's preferences. A result without that account (the user backed out) fails with
 * SIGN_IN_CANCELLED, as the real sign-in does.
 */
public final class GoogleSignIn {

    static final String LOCAL_ACCOUNT_NAME = "Google Player";
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account is built only from the id and name extras of the local client's intent, with no
     * email or other fields. Any other intent, null included, fails with SIGN_IN_CANCELLED, and no
     * other sign-in error code is ever produced.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInClient.EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_ID),
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME), null));
    }

    static String localAccountId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("account_id", null);
        if (id == null) {
            // Google account ids are 21 decimal digits.
            StringBuilder digits = new StringBuilder("1");
            Random random = new Random();
            for (int i = 0; i < 20; i++) {
                digits.append(random.nextInt(10));
            }
            id = digits.toString();
            prefs.edit().putString("account_id", id).apply();
        }
        return id;
    }
}
