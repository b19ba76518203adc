/*
 * Stateless shared disposable that also acts as an always-empty fused queue: poll yields null,
 * isEmpty is true and offering throws. INSTANCE reports itself disposed and NEVER does not.
 */
package unnamed;
import io.reactivex.internal.fuseable.QueueDisposable;

public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    @Override
    public boolean isDisposed() {
        // Because dispose does nothing, each constant gives the same answer for as long as it
        // exists.
        return this == INSTANCE;
    }

    @Override
    public void dispose() {
        //no operation
    }

    @Override
    public boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to clear
    }

    @Override
    public int requestFusion(int mode) {
        // Grants only the bit worth 2 of the requested mode: a request of 3 yields 2, and a
        // request of 1 yields 0.
        return mode & 2;
    }
}
