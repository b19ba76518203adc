/*
 * A single no-argument, no-result callback that callers run through execute.
 */
package unnamed;

public interface Callback3 {
    void execute();
}
