/*
 * Supplies EventBus posters tied to a Looper. HandlerPosterFactory builds a QueuedHandlerPoster
 * for its looper and reports whether the calling thread is running that same looper.
 */
package unnamed;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

public interface PosterFactory {
    ResultCallback createPoster(EventBus eventBus);

    boolean isMainThread();

    class HandlerPosterFactory implements PosterFactory {
        public final Looper looper;

        public HandlerPosterFactory(Looper looper) {
            this.looper = looper;
        }

        @Override
        public ResultCallback createPoster(EventBus eventBus) {
            return new QueuedHandlerPoster(eventBus, looper, 10);
        }

        @Override
        public boolean isMainThread() {
            return looper == Looper.myLooper();
        }
    }
}
