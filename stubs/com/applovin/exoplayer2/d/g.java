// Stands in for com.applovin.exoplayer2.d.g of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The DRM event dispatcher, and
// its nested event dispatcher type (g.a) that SessionUtil hands to a session; DrmEventHelper only
// passes it along.
package com.applovin.exoplayer2.d;

public class g {
    public static class a {
    }
}
