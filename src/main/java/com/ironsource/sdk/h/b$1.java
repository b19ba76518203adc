/*
 * Forwards each load result to the wrapped listener and, only on success, stores the current time
 * as "lastReferencedTime" under the entry's name.
 */
package com.ironsource.sdk.h;

import com.ironsource.sdk.g.e;
import com.ironsource.sdk.l.f;

import org.json.JSONObject;

public final class b$1 implements f {
    public b OooO0o0;
    public f OooO0Oo;

    public b$1(b cacheStore, f loadListener) {
        this.OooO0o0 = cacheStore;
        this.OooO0Oo = loadListener;
    }

    @Override
    public final void a(c cacheEntry) {
        // Forwarding first means the listener is notified even if stamping fails.
        this.OooO0Oo.a(cacheEntry);
        try {
            // Stamp the entry with the time it was last referenced.
            this.OooO0o0.d.OooO00o(cacheEntry.getName(), new JSONObject() {{
                put("lastReferencedTime", System.currentTimeMillis());
            }});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(c cacheEntry, e error) {
        this.OooO0Oo.a(cacheEntry, error);
    }
}
