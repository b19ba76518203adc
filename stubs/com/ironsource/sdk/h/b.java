// Stands in for the obfuscated cache store com.ironsource.sdk.h.b of the ironSource SDK (not
// served) and the obfuscated store it keeps in d, with the one member b$1 calls: writing an
// entry's values under its name.
package com.ironsource.sdk.h;

import org.json.JSONObject;

public class b {
    public Store d;

    public interface Store {
        void OooO00o(String name, JSONObject values);
    }
}
