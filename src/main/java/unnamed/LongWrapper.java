package unnamed;

import java.io.Serializable;

/**
 * Very quick and simple mutable type encapsulating a long.
 */
public final class LongWrapper implements Serializable {
    public long element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
