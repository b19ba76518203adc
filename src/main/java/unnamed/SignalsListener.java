/*
 * Callback that receives collected signals as a string, or a failure reason.
 */
package unnamed;

public interface SignalsListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String reason);
}
