// Stands in for protobuf-lite's com.google.protobuf.AbstractProtobufList, package-private in
// protobuf-lite 3.0.1: a list that can be frozen, after which ensureIsMutable throws. Only the
// members ImmutableArrayList calls or overrides.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractFreezableList<E> extends AbstractList<E> {
    private boolean isMutable = true;

    public abstract AbstractFreezableList<E> withCapacity(int desiredCapacity);

    public final void makeImmutable() {
        isMutable = false;
    }

    protected void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
