// Stands in for ironSource's metadata processor (com.ironsource.environment.globaldata, ironSource
// SDK, not served). Plain stand-in: the SDK's processing is not rebuilt, so nothing is processed
// (null), which leaves the caller's "md" entry as it is.
package com.ironsource.environment.globaldata;

import org.json.JSONObject;

public final class MetaDataProcessor {

    private MetaDataProcessor() {
    }

    public static JSONObject process(JSONObject metaData) {
        return null;
    }
}
