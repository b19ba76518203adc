/*
 * Rounds up to a power of two: for x = 5, 32 - 29 = 3, giving 8.
 */
package unnamed;

public final class IntMath {
    public static int nextPowerOfTwo(int x) {
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }
}
