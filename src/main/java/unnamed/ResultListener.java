/*
 * Single-method callback that receives a SubscriberCallback when a result arrives.
 */
package unnamed;

public interface ResultListener  {
    void onResult(SubscriberCallback subscriberCallback);
}
