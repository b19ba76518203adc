/*
 * Callback interface that delivers a single String value through onResult.
 */
package unnamed;

public interface Callback4 {
    void onResult(String value);
}
