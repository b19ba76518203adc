/*
 * Predicate over any object, null included, that reports whether it matches.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ObjectFilter {
    boolean matches(@Nullable Object param1);
}
