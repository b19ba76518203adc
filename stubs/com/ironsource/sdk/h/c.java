// Stands in for the obfuscated cache entry com.ironsource.sdk.h.c of the ironSource SDK (not
// served), with the one member b$1 calls: its name.
package com.ironsource.sdk.h;

public abstract class c {
    public abstract String getName();
}
