/*
 * Supplies the four key names that InitDataCollector copies and reads at init time.
 */
package com.ironsource.environment.init;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InitKeys {
    public final List<String> initKeys;

    public InitKeys() {
        List<String> keys = CollectionsKt.listOf(new String[]{"asid", "lat", "tca", "tcs"});
        this.initKeys = keys;
    }
}
