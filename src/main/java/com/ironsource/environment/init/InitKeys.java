package com.ironsource.environment.init;

import java.util.List;

import unnamed.i4;

public final class InitKeys {
    public final List<String> initKeys;

    public InitKeys() {
        // InitDataCollector requests exactly these four keys from DataReader.
        List<String> keys = i4.OooO(new String[]{"asid", "lat", "tca", "tcs"});
        this.initKeys = keys;
    }
}
