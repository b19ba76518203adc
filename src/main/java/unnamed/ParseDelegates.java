/*
 * Static pass-throughs: each method forwards its arguments unchanged to NumberUtils or RangeParser
 * and returns that result. This gives callers one entry point for turning strings into int, long
 * and boolean values with the fallback, min and max they supply.
 */
package unnamed;

public final class ParseDelegates {

	public static final int getDefaultValue() {
		return NumberUtils.getDefaultValue();
	}

	public static final int parseInt(String value, int fallback, int min, int max) {
		return RangeParser.parseInt(value, fallback, min, max);
	}

	public static final long parseLong(String value, long fallback, long min, long max) {
		return RangeParser.parseLong(value, fallback, min, max);
	}

	public static final String normalizeName(String value) {
		return NumberUtils.normalizeName(value);
	}

	/**
	 * The mask and marker arguments are passed on as given; this class does not read them.
	 */
	public static int parseIntWithOptions(String value, int fallback, int min, int max, int mask, Object marker) {
		return RangeParser.parseIntWithOptions(value, fallback, min, max, mask, marker);
	}

	public static final boolean parseBoolean(String value, boolean fallback) {
		return RangeParser.parseBoolean(value, fallback);
	}

	public static long parseLongWithOptions(String value, long fallback, long min, long max, int mask, Object marker) {
		return RangeParser.parseLongWithOptions(value, fallback, min, max, mask, marker);
	}
}
