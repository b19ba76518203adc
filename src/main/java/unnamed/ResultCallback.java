/*
 * Callback that receives a payload together with the ResultSource it came from.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResultSource topic, Object payload);
}
