/*
 * Listener with an empty onEvent, so every event it receives is ignored.
 */
package unnamed;

public class DefaultListener {

    public void onEvent(Event event) {
    }
}
