/*
 * A list that forwards storage to a wrapped List and can be frozen. Every mutator first calls
 * ensureIsMutable and then increments modCount. The list passed to the constructor is wrapped, not
 * copied, so later changes to it show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImmutableArrayList<E> extends AbstractFreezableList<E> {

    public final List<E> elements;

    public ImmutableArrayList() {
        this(new ArrayList<>(10));
    }

    public ImmutableArrayList(List<E> elements) {
        this.elements = elements;
    }

    /**
     * EMPTY is assigned before the static block below runs, so makeImmutable acts on a built
     * instance, and the one shared empty list can never gain elements.
     */
    public static final ImmutableArrayList<Object> EMPTY = new ImmutableArrayList<>();

    static {
        EMPTY.makeImmutable();
    }

    @SuppressWarnings("unchecked")
    public static <E> ImmutableArrayList<E> emptyInstance() {
        return (ImmutableArrayList<E>) EMPTY;
    }

    @Override
    public ImmutableArrayList<E> withCapacity(int desiredCapacity) {
        // A capacity below the current size is rejected: with 3 elements, withCapacity(2) throws
        // IllegalArgumentException.
        if (desiredCapacity < size()) {
            throw new IllegalArgumentException();
        }

        List<E> newList = new ArrayList<>(desiredCapacity);
        newList.addAll(this.elements);

        // The copy is never frozen, so it is mutable even when this list is frozen.
        return new ImmutableArrayList<>(newList);
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();

        this.elements.add(index, element);
        this.modCount++;
    }

    @Override
    public E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();

        E result = this.elements.remove(index);
        this.modCount++;

        return result;
    }

    @Override
    public E set(int index, E element) {
        ensureIsMutable();

        E result = this.elements.set(index, element);
        this.modCount++;

        return result;
    }

    @Override
    public int size() {
        return this.elements.size();
    }
}
