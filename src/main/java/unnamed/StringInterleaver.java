package unnamed;

public final class StringInterleaver {
    /**
     * @param s1 the first input String
     * @param s2 the second input String
     * @return the input Strings interleaved, i.e. interleave("hello","howdi") will return
     * "hheolwldoi"
     */
    public static String interleave(String s1, String s2) {
        int difference = s1.length() - s2.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder interleavedString = new StringBuilder(s1.length() + s2.length());

        for (int i = 0; i < s1.length(); i++) {
            interleavedString.append(s1.charAt(i));
            if (s2.length() > i) {
                interleavedString.append(s2.charAt(i));
            }
        }

        return interleavedString.toString();
    }
}
