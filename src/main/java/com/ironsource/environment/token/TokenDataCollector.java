package com.ironsource.environment.token;

import com.ironsource.environment.globaldata.DataReader;
import com.ironsource.environment.globaldata.MetaDataProcessor;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TokenDataCollector {
    public final String[] tokenKeys;
    public final DataReader globalDataReader;

    public TokenDataCollector() {
        TokenKeys.Companion companion = TokenKeys.Companion;
        this.tokenKeys = TokenKeys.getKeys();
        this.globalDataReader = new DataReader();
    }

    // Replaces the "md" entry with its processed form, if any
    public static JSONObject fixMetaData(JSONObject json) throws JSONException {
        JSONObject metaData = MetaDataProcessor.process(json.optJSONObject("md"));
        // When processing yields null, any existing "md" value is left as it was; either way the
        // same object is modified in place and returned.
        if (metaData != null) {
            json.put("md", metaData);
        }
        return json;
    }

    public final JSONObject collectTokenData() throws JSONException {
        JSONObject data = this.globalDataReader.getDataByKeys(this.tokenKeys);
        Intrinsics.checkNotNullExpressionValue(data, "mGlobalDataReader.getDataByKeys(mTokenKeyList)");
        return fixMetaData(data);
    }
}
