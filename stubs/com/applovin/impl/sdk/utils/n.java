// Stands in for com.applovin.impl.sdk.utils.n of the AppLovin SDK (not served; its obfuscated
// classes cannot be named from source): the integer getter whose value DefaultMethodLogKt reads (a).
package com.applovin.impl.sdk.utils;

public interface n {
    int a();
}
