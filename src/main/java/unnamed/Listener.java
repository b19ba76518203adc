/*
 * Callback contract with one method that receives a Result.
 */
package unnamed;

public interface Listener {
    void onResult(Result result);
}
