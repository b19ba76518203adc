/*
 * Supplies the main dispatcher factories as a fixed one-element list holding an
 * AndroidDispatcherFactory, with no service lookup. Any failure while building the list is
 * rethrown as ServiceConfigurationError, keeping the original cause.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * Returns the available main dispatcher factories.
 */
public final class DispatcherServiceLoader {
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
