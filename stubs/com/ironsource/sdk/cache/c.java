// Stands in for the obfuscated cache entry type com.ironsource.sdk.cache.c of the ironSource SDK
// (not served) that LoadParams holds as its config. LoadParams reads none of its members.
package com.ironsource.sdk.cache;

public class c {
}
