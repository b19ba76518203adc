// Stands in for com.applovin.exoplayer2.common.a.au of the AppLovin SDK's shaded ExoPlayer (the SDK
// is not served, and its obfuscated classes cannot be named from source). A collection whose
// elements SetUtils reads as a set (package-private in the SDK).
package com.applovin.exoplayer2.common.a;

import java.util.Set;

public interface au {
    Set c();
}
