package unnamed;

/**
 * Push-style source: subscribe registers an observer of T or of any supertype.
 */
public interface Subscribable<T> {
    void subscribe(ValueObserver<? super T> param1);
}
