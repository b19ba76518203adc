/*
 * Returns an iterator over exactly one AndroidExceptionPreHandler instance. Any failure while
 * building it is rethrown as ServiceConfigurationError, the error type ServiceLoader uses, with
 * the original throwable kept as its cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerLoader {
    public static Iterator loadExceptionHandlers() {
        try {
            final Iterator<CoroutineExceptionHandler>  instance =  Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
            return  instance;
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }
}
