// Stands in for com.applovin.exoplayer2.g.a_2 of the AppLovin SDK's shaded ExoPlayer (the SDK is
// not served, and its obfuscated classes cannot be named from source). The metadata type (a_2 is
// the decompiler's name for g.a) whose entries (a_2.a) MediaStubs accepts; it reads none of their
// members.
package com.applovin.exoplayer2.g;

public class a_2 {
    public static class a {
    }
}
