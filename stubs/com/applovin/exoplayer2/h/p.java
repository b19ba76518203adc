// Stands in for com.applovin.exoplayer2.h.p of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The media source, with its media
// period id (p.a) that the event helper copies only pass along.
package com.applovin.exoplayer2.h;

public class p {
    public static class a {
    }
}
