// Stands in for com.applovin.exoplayer2.an of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The player, its listener (an.b)
// and the event values (an.a, an.c, an.e) that PlayerListenerBridge only passes along.
package com.applovin.exoplayer2;

public class an {
    public interface b {
    }

    public static class a {
    }

    public static class c {
    }

    public static class e {
    }
}
