// Stands in for ironSource's token key list (com.ironsource.environment.token.TokenKeys, a Kotlin
// class with a companion; ironSource SDK, not served). Plain stand-in: the SDK's device data is not
// collected here (see DataReader), so no keys are asked for.
package com.ironsource.environment.token;

public final class TokenKeys {
    public static final Companion Companion = new Companion();

    private TokenKeys() {
    }

    public static String[] getKeys() {
        return new String[0];
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
