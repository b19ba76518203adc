package unnamed;

/**
 * Minimal queue contract: offer, a poll that may throw, isEmpty and clear.
 */
public interface MessageQueue2<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll() throws Exception;
}
