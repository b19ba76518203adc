/*
 * Declares a single onDestroy hook that implementers use for teardown.
 */
package unnamed;

public interface Destroyable {
    void onDestroy();
}
