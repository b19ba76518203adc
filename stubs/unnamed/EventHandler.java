// Stands in for AgentWeb's EventInterceptor (not served, no copy in the tree): the back-key hook
// FullscreenVideoHelper implements; event() returns true when it consumed the event.
package unnamed;

public interface EventHandler {

    boolean event();
}
