/*
 * Supplies a long timestamp value each time it is called.
 */
package unnamed;

public interface TimestampProvider {
    long getTimestamp();
}
