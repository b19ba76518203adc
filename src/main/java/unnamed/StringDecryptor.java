/*
 * Both static methods have identical bodies that never read their arguments, so null arrays never
 * throw and every call yields the same empty result.
 */
package unnamed;

/**
 * STAND-IN THAT DECODES NOTHING. The app hides some of its strings as byte arrays and decodes them
 * here; by the project owner's rules no decoder is written for them, so both methods return an
 * empty string whatever they are given.
 */
public class StringDecryptor {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
