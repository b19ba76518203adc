// Stands in for com.applovin.exoplayer2.m.o of the AppLovin SDK's shaded ExoPlayer (the SDK is not
// served, and its obfuscated classes cannot be named from source). Only passed along by the copies
// in unnamed/, which read none of its members.
package com.applovin.exoplayer2.m;

public class o {
}
