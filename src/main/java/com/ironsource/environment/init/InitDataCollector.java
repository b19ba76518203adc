/*
 * Builds the JSON object of init data: the constructor copies the keys from a new InitKeys into
 * its own list and creates a DataReader, and collectInitData asks that reader for the values of
 * those keys.
 */
package com.ironsource.environment.init;

import com.ironsource.environment.globaldata.DataReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class InitDataCollector {
    public final DataReader globalDataReader;
    public final ArrayList<String> initKeyList;

    public InitDataCollector() {
        ArrayList<String> keyList = new ArrayList<>();
        this.initKeyList = keyList;
        keyList.addAll(new InitKeys().initKeys);
        this.globalDataReader = new DataReader();
    }

    public final JSONObject collectInitData() throws JSONException {
        JSONObject data = this.globalDataReader.getDataByKeys(this.initKeyList);
        // Throws if the reader returned null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(data, "mGlobalDataReader.getDataByKeys(mInitKeyList)");
        return data;
    }
}
