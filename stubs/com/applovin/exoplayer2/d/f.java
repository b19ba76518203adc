// Stands in for com.applovin.exoplayer2.d.f of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). A DRM session: SessionUtil
// acquires the new one (a) and releases the old one (b).
package com.applovin.exoplayer2.d;

public interface f {
    void a(g.a eventDispatcher);

    void b(g.a eventDispatcher);
}
