// Stands in for RxJava 2's io.reactivex.disposables.ActionDisposable (package-private in rxjava 2.2.21):
// runs the Action when disposed, used by Completables.fromAction.
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionDisposable extends ReferenceDisposable<Action> {

    private static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(Action value) {
        super(value);
    }

    @Override
    public void onDispose(Action value) {
        try {
            value.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }
}
