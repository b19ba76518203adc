// Stands in for com.applovin.exoplayer2.e.g.e of the AppLovin SDK's shaded ExoPlayer (the SDK is
// not served, and its obfuscated classes cannot be named from source). One extractor; its factory
// method (the name the copies call) gives the one extractor of this kind.
package com.applovin.exoplayer2.e.g;

import com.applovin.exoplayer2.e.h_2;

public final class e implements h_2 {
    public static h_2[] OooO00o() {
        return new h_2[]{new e()};
    }
}
