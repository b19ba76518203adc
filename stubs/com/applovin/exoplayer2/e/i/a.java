// Stands in for com.applovin.exoplayer2.e.i.a of the AppLovin SDK's shaded ExoPlayer (the SDK is
// not served, and its obfuscated classes cannot be named from source). One extractor; its factory
// method (the name the copies call) gives the one extractor of this kind.
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class a implements h_2 {
    public static h_2[] OooO00o() {
        return new h_2[]{new a()};
    }
}
