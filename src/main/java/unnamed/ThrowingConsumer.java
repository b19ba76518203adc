/*
 * Consumer whose accept method may throw any checked Exception to its caller.
 */
package unnamed;

public interface ThrowingConsumer<T> {

    void accept(T t) throws Exception;
}
