// Stands in for com.applovin.exoplayer2.e.h_2 of the AppLovin SDK's shaded ExoPlayer (the SDK is
// not served, and its obfuscated classes cannot be named from source). The extractor type (h_2 is
// the decompiler's name for e.h) that the extractor factory copies in unnamed/ return; they call
// none of its members.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
