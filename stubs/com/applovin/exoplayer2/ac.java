// Stands in for com.applovin.exoplayer2.ac of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The playback type with its
// nested listener (ac.a) that the copies in unnamed/ only pass along.
package com.applovin.exoplayer2;

public class ac {
    public interface a {
    }
}
