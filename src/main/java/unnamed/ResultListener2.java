/*
 * Callback interface that delivers a result of type T wrapped in Prioritized.
 */
package unnamed;

public interface ResultListener2<T> {
    void onResult(Prioritized<T> result);
}
