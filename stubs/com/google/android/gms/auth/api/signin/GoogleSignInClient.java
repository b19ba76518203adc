package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Google Play services sign-in (play-services-auth is served but not used; no account picker is
 * rebuilt): the sign-in intent carries the one local account of this device, and handing that intent
 * back as the activity result (what the account picker does) signs it in.
 */
public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ID = "googleSignInAccountId";
    static final String EXTRA_NAME = "googleSignInAccountName";

    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
    }

    public Intent getSignInIntent() {
        String id = GoogleSignIn.localAccountId(context);
        Intent intent = new Intent(ACTION_SIGN_IN);
        // Aimed at this app's own package, unlike Play services, whose sign-in intent opens
        // Google's account chooser.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_NAME, GoogleSignIn.LOCAL_ACCOUNT_NAME);
        return intent;
    }
}
