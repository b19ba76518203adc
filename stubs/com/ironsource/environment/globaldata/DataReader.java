package com.ironsource.environment.globaldata;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// Stands in for ironSource's global device-data reader (ironSource SDK, not served). Plain
// stand-in: the SDK's device data is not collected here, so the asked-for keys come back empty.
public class DataReader {

    public JSONObject getDataByKeys(List<String> keys) {
        return new JSONObject();
    }

    public JSONObject getDataByKeys(String[] keys) {
        return getDataByKeys(Arrays.asList(keys));
    }
}
