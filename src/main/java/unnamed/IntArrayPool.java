/*
 * PoolAdapter for int arrays: it creates and measures them, counts each element as 4 bytes and
 * supplies the tag IntegerArrayPool.
 */
package unnamed;

public final class IntArrayPool implements PoolAdapter<int[]> {
	@Override
	public int getArrayLength(int[] array) {
		return array.length;
	}

	@Override
	public int[] newArray(int length) {
		return new int[length];
	}

	@Override
	public int getElementSizeInBytes() {
		return 4;
	}

	@Override
	public String getTag() {
		return "IntegerArrayPool";
	}
}
