/*
 * Single-method callback that receives a response as an untyped Object.
 */
package unnamed;

public interface Callback2 {
    void accept(Object response);
}
