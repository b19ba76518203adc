// Stands in for the obfuscated error type com.ironsource.sdk.g.e of the ironSource SDK (not
// served) that the cache load listener b$1 passes on. b$1 reads none of its members.
package com.ironsource.sdk.g;

public class e {
}
