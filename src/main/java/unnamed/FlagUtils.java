/*
 * Static int bit helpers: orFlags ORs three values, normalizeFlags ORs with zeros and so returns
 * its input, and the getters mask the low three bits or bit 5.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class FlagUtils {

	public static int normalizeFlags(int flags) {
		return orFlags(flags, 0, 0);
	}

	@SuppressLint("WrongConstant")
	public static int orFlags(int left, int right, int left2) {
		return left | left2 | right;
	}

	@SuppressLint("WrongConstant")
	public static int getHorizontalGravity(int flags) {
		return flags & 7;
	}

	@SuppressLint("WrongConstant")
	public static int getFlagBit(int flags) {
		return flags & 32;
	}
}
