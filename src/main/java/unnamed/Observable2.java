package unnamed;
import io.reactivex.Observer;

/**
 * Source that an {@link Observer2} can subscribe to.
 */
public interface Observable2<T> {

    /**
     * Subscribes the given observer to this source.
     * @param s the observer
     */
    void subscribe(Observer<? super T> s);
}
