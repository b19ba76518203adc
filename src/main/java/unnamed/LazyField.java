package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * A lazily parsed field whose equality, hash code and string form are those of the
 * message it represents.
 *
 */
public class LazyField extends LazyField2 {

    public ProtoMessage value2;

    /**
     * Get the MessageSet represented by this field.
     *
     * @return the MessageSet.
     */
    public ProtoMessage getValue3(){
        // Every accessor below goes through this, so equality, hash code and text all reflect the
        // parsed message.
        return getValue2(value2);
    }


    /**
     * Compares the MessageSet of this LazyField with the given object.
     *
     * @param other the MessageSet to compare against.
     * @return true if the MessageSet are equal.
     */
    @Override
    public boolean equals(Object other) {
        // other is compared as given; it is not unwrapped if it is itself a LazyField.
        return getValue3().equals(other);
    }

    /**
     * Generates hash code based on the MessageSet represented by this LazyField.
     *
     * @return the hashcode.
     */
    @Override
    public int hashCode() {
        return getValue3().hashCode();
    }


    @Override
    public String toString() {
        return getValue3().toString();
    }

    /**
     * An iterator that behaves exactly the same as the input iterator except that whenever it
     * encounters a value of type LazyField, it wraps the entry in a {@link LazyEntry}, whose
     * getValue() returns getValue3() of that instance.
     *
     */
    public static class LazyIterator<K> implements Iterator<Map.Entry<K, Object>> {

        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = iterator.next();
            if (entry.getValue() instanceof LazyField) {
                // Raw cast: the value was just checked to be a LazyField, so the entry can be
                // viewed as an entry holding a LazyField.
                return new LazyEntry<K>((Map.Entry) entry);
            }
            // Entries with any other value pass through unchanged.
            return entry;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            // Removal goes to the wrapped iterator, so it changes the backing map.
            iterator.remove();
        }
    }

    /**
     * A wrapper Entry that returns the parsed value of the LazyField it holds.
     */
    public static class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField> entry;

        public LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField f = entry.getValue();
            // A null field gives null instead of throwing.
            return f == null ? null : f.getValue3();
        }

        @Override
        public Object setValue(Object t) {
            // Only ProtoMessage values are accepted; anything else throws before the field is
            // touched.
            if (!(t instanceof ProtoMessage)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, "
                        + "and the value of MessageSet must be an instance of MessageLite");
            }
            // Replaces the message inside the existing LazyField; the map entry keeps the same
            // field object.
            return entry.getValue().replaceValue((ProtoMessage) t);
        }
    }
}
