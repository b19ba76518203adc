/*
 * Lets a caller attach an RxJava SingleObserver for T or a supertype.
 */
package unnamed;
import io.reactivex.SingleObserver;

public interface Subscribable<T> {
    void subscribe(SingleObserver<? super T> param1);
}
