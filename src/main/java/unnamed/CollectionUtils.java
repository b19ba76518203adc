/*
 * Null-safe emptiness check in which a null collection counts as empty.
 */
package unnamed;

import java.util.Collection;

public class CollectionUtils {
    public static boolean isEmpty(Collection<?> objects) {
        return objects == null || objects.isEmpty();
    }
}
