/*
 * Two-method listener told when some operation starts and when it stops.
 */
package unnamed;

public interface Callback {

    void onStart();

    void onStop();

}
