/*
 * Declares three yes/no tests on an RxJava Disposable: accepted, rejected or still pending.
 */
package unnamed;
import io.reactivex.disposables.Disposable;

public interface Checker {
  boolean accepts(Disposable disposable);

  boolean rejects(Disposable disposable);

  boolean isPending(Disposable disposable);
}
