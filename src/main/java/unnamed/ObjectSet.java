/*
 * Hash set of non-null objects stored directly in an array, using open addressing with linear
 * probing. Masking a scrambled hash with capacity minus one picks an element's home slot. The
 * element then sits in the first free slot at or after that home. add doubles the table once size
 * reaches threshold. remove closes the gap by shifting later entries back, so probe chains never
 * contain holes.
 */
package unnamed;

public final class ObjectSet<T> {
    public final float loadFactor;
    public int mask;
    public int size;
    public T[] table;
    public int threshold;

    public ObjectSet() {
        // The defaults are 16 slots at load factor 0.75, so a table of 16 has a threshold of 12.
        this(16, 0.75f);
    }

    // Scrambles the hash code so that nearby values spread over the table
    public static int hash(int i) {
        // The multiply mixes bits upward, and the shift-xor folds the high half into the low bits
        // that the mask keeps.
        int scrambled = i * -1640531527;
        return scrambled ^ (scrambled >>> 16);
    }

    public ObjectSet(int i, float f) {
        this.loadFactor = f;
        int nextPowerOfTwo = IntMath.nextPowerOfTwo(i);
        this.mask = nextPowerOfTwo - 1;
        // This is the growth point: for capacity 16 and factor 0.75 it is 12, so the twelfth add
        // doubles the table to 32 with a threshold of 24.
        this.threshold = (int) (nextPowerOfTwo * f);
        this.table = (T[]) new Object[nextPowerOfTwo];
    }

    public boolean add(T t) {
        T[] keys = this.table;
        int mask = this.mask;
        // Null elements throw here, since hashCode is called on the argument.
        int hash = hash(t.hashCode()) & mask;
        T current = keys[hash];
        insert:
        {
            if (current != null) {
                if (current.equals(t)) {
                    return false;
                }
                T next;
                do {
                    hash = (hash + 1) & mask;
                    next = keys[hash];
                    // An empty slot ends the probe: the element is absent and is placed in this
                    // slot.
                    if (next == null) {
                        break insert;
                    }
                } while (!next.equals(t));
                // Reached only when a later slot in the chain already holds an equal element.
                return false;
            }
        }
        keys[hash] = t;
        int newSize = this.size + 1;
        this.size = newSize;
        if (newSize >= this.threshold) {
            resize();
        }
        return true;
    }

    /**
     * Returns the backing array itself, including its null slots; a later resize replaces it, so a
     * held reference goes stale after growth.
     */
    public Object[] getTable() {
        return this.table;
    }

    public void resize() {
        T[] oldTable = this.table;
        int length = oldTable.length;
        int newCapacity = length << 1;
        int newMask = newCapacity - 1;
        Object[] newTable = new Object[newCapacity];
        int remaining = this.size;
        // Walks the old array downward from the end and stops once size entries have been moved,
        // so empty slots below the last entry found are never visited.
        while (true) {
            int nextRemaining = remaining - 1;
            if (remaining != 0) {
                do {
                    length--;
                } while (oldTable[length] == null);
                int hash = hash(oldTable[length].hashCode()) & newMask;
                // Entries are already distinct, so reinsertion only looks for a free slot and
                // never compares for equality.
                if (newTable[hash] != null) {
                    do {
                        hash = (hash + 1) & newMask;
                    } while (newTable[hash] != null);
                }
                newTable[hash] = oldTable[length];
                remaining = nextRemaining;
            } else {
                this.mask = newMask;
                this.threshold = (int) (newCapacity * this.loadFactor);
                this.table = (T[]) newTable;
                return;
            }
        }
    }

    public boolean remove(T t) {
        T[] keys = this.table;
        int mask = this.mask;
        int hash = hash(t.hashCode()) & mask;
        T current = keys[hash];
        if (current == null) {
            return false;
        }
        if (current.equals(t)) {
            return shiftKeys(hash, keys, mask);
        }
        T next;
        do {
            hash = (hash + 1) & mask;
            next = keys[hash];
            if (next == null) {
                return false;
            }
        } while (!next.equals(t));
        return shiftKeys(hash, keys, mask);
    }

    public boolean shiftKeys(int last, T[] keys, int mask) {
        // Size drops first; the loop then moves entries back one at a time until it meets an empty
        // slot, which ends the chain.
        this.size--;
        while (true) {
            int pos = last + 1;
            while (true) {
                pos &= mask;
                T t = keys[pos];
                if (t == null) {
                    // The final gap is cleared only here, after every entry that needed that slot
                    // has been shifted back.
                    keys[last] = null;
                    return true;
                }
                int slot = hash(t.hashCode()) & mask;
                // Move the entry into the freed slot unless its home slot lies cyclically within (last, pos]
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    // With mask 15 and last 3, an entry at pos 5 with home 2 moves to slot 3,
                    // while one with home 4 stays, because its home is past the gap. After
                    // wrapping, with last 14 and pos 1, an entry with home 5 moves, but one with
                    // home 15 or 0 stays.
                    keys[last] = t;
                    last = pos;
                    break;
                }
                pos++;
            }
        }
    }
}
