package unnamed;

/**
 * Source that an {@link Observer2} can subscribe to.
 */
public interface Observable2<T> {

    /**
     * Subscribes the given observer to this source.
     * @param s the observer
     */
    void subscribe(Observer2<? super T> s);
}
