/*
 * Returns the set that calling c() on the given source produces, passed back as is.
 */
package unnamed;

import java.util.Set;

public final class SetUtils {

  public static Set getElements(com.applovin.exoplayer2.common.a.au source) {
    return source.c();
  }
}
