package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observable whose values are pushed by the source through an emitter handed to each subscriber.
 *
 * @param <T> the value type emitted
 */
public final class CreateObservable<T> extends k70<T> {

    public final q70<T> source;

    public CreateObservable(q70<T> source) {
        this.source = source;
    }


    @Override
    public void OooOOO0(Observer2<? super T> observer) {
        // onSubscribe runs before the source starts, so the observer holds the emitter and can
        // dispose it before any value arrives.
        CreateEmitter<T> parent = new CreateEmitter<T>(observer);
        observer.onSubscribe(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable t) {
            // A throw from the source becomes an error signal. If the emitter is already finished,
            // reportError hands the error to ErrorPlugins instead.
            ErrorHandler.handle(t);
            parent.reportError(t);
        }
    }


    /**
     * The emitter that is passed to the source.
     *
     * @param <T> the value type to emit
     */
    public static final class CreateEmitter<T>
            extends AtomicReference<ac>
            implements m70<T>, ac {

        /**
         * AtomicReference is Serializable, so this fixes the stream identity.
         */
        private static final long serialVersionUID = -3434801548987643227L;

        public final Observer2<? super T> observer;

        public CreateEmitter(Observer2<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void OooO00o(ac d) {
            dc.OooOO0(this, d);
        }


        @Override
        public void OooO0O0(T t) {
            // A null value is turned into an error instead of being delivered.
            if (t == null) {
                reportError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            // Once OooO0OO returns true, values are dropped silently.
            if (!OooO0OO()) {

                observer.onNext(t);

            }
        }


        @Override
        public boolean OooO0OO() {
            return dc.OooO0O0(get());
        }


        /**
         * Signals the error downstream or, if that is not possible, to the global error handler.
         */
        public void reportError(Throwable t) {
            if (!tryOnError(t)) {
                ErrorPlugins.report(t);
            }
        }


        public boolean tryOnError(Throwable t) {
            // A null error is replaced, so the observer never receives null.
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (!OooO0OO()) {
                try {
                    observer.onError(t);
                } finally {
                    // The finally block marks the emitter done even when onError throws, so no
                    // second terminal signal goes through.
                    dispose();
                }
                return true;
            }
            return false;
        }


        @Override
        public void dispose() {
            dc.OooO00o(this);
        }


        @Override
        public void onComplete() {
            if (!OooO0OO()) {
                try {
                    // The same rule as tryOnError: the emitter is disposed even if onComplete
                    // throws.
                    observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }


        @Override
        public String toString() {
            return String.format("%s{%s}", CreateEmitter.class.getSimpleName(), super.toString());
        }
    }
}
