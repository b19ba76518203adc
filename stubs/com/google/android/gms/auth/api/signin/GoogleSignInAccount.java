package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for Google Play services sign-in (play-services-auth is served but not used): the signed-in account.
 * Fields left out by the options (email) are null, as is the photo of an account that has none.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    GoogleSignInAccount(String id, String displayName, String email, Uri photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }
}
