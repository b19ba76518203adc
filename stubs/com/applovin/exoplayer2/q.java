// Stands in for com.applovin.exoplayer2.q of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). The player whose component
// PlayerAccessor returns (b).
package com.applovin.exoplayer2;

public interface q {
    ak b();
}
