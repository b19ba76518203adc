package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services sign-in (com.google.android.gms:play-services-auth is served but not used;
 * the Google account service is not rebuilt): the options of a sign-in, i.e. whether the account's
 * email and id are asked for.
 */
public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, true);

    final boolean email;
    final boolean id;

    GoogleSignInOptions(boolean email, boolean id) {
        this.email = email;
        this.id = id;
    }

    public static final class Builder {

        private boolean email;
        private boolean id;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            id = options.id;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestId() {
            id = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, id);
        }
    }
}
