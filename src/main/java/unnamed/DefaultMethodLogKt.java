/*
 * Appends the value from integerGetter.a() to a fixed feature-test label in a local StringBuilder.
 */
package unnamed;

/**
 * Java 8 default method feature test
 */
public final class DefaultMethodLogKt {
    public static void logDummyInteger(com.applovin.impl.sdk.utils.n integerGetter) {
        StringBuilder sb = new StringBuilder();
        sb.append("Java 8 Default method feature test getDummyInteger(): ");
        sb.append(integerGetter.a());
    }
}
