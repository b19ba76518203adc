// Stands in for the obfuscated load listener com.ironsource.sdk.l.f of the ironSource SDK (not
// served) that b$1 implements and wraps: told of each cache entry loaded or failed.
package com.ironsource.sdk.l;

import com.ironsource.sdk.g.e;
import com.ironsource.sdk.h.c;

public interface f {
    void a(c entry);

    void a(c entry, e error);
}
