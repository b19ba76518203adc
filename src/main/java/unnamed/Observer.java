/*
 * Minimal observer contract that receives values through onNext and completion through onComplete.
 */
package unnamed;

public interface Observer<T> {
    void onComplete();

    void onNext(T t);
}
