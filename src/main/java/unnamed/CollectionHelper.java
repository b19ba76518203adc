/*
 * Both methods return the result of the same b() call on the source, typed as Set or as SortedSet.
 */
package unnamed;

import java.util.Set;
import java.util.SortedSet;

public final class CollectionHelper {

    public static Set toSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }

    public static SortedSet toSortedSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }

}
