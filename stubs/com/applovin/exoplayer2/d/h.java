// Stands in for com.applovin.exoplayer2.d.h of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The class whose nested shared
// instance (h.a.b) MediaInitializer loads.
package com.applovin.exoplayer2.d;

public class h {
    public static final class a {
        public static final a b = new a();
    }
}
