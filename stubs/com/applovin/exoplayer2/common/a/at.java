// Stands in for com.applovin.exoplayer2.common.a.at of the AppLovin SDK's shaded ExoPlayer (the SDK
// is not served, and its obfuscated classes cannot be named from source). A collection whose
// elements CollectionHelper reads as a sorted set.
package com.applovin.exoplayer2.common.a;

import java.util.SortedSet;

public interface at {
    SortedSet b();
}
