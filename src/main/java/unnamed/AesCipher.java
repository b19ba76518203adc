/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as a single
 * Base64 line with no line breaks. If any step throws, it prints the stack trace and returns an
 * empty string.
 */
package unnamed;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static String encrypt(String msg) {
        try {
            // The key is the constant string's bytes, cut or zero-padded to exactly 32. For
            // example, a 10-byte string fills indices 0 to 9 and leaves 22 zero bytes. Both key
            // and IV strings use getBytes() with the platform charset.
            byte[] keyByte = new byte[32]; // 256bits -> 32bytes
            for (int i = 0; i < keyByte.length; i++) {
                if (i < "AES_KEY_PLACEHOLDER".getBytes().length) {
                    keyByte[i] = "AES_KEY_PLACEHOLDER".getBytes()[i];
                } else {
                    keyByte[i] = 0;
                }
            }

            SecretKeySpec keySpec = new SecretKeySpec(keyByte, "AES");
            IvParameterSpec ivParam = new IvParameterSpec("1234567891012345".getBytes()); // IV的长度需要16bytes，对于128位的分组

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParam);
            // The message itself is always encoded as UTF-8.
            byte[] msgBytes = msg.getBytes("UTF-8");

            byte[] msgEncrypted = cipher.doFinal(msgBytes);
            String base64 = Base64.encodeToString(msgEncrypted, Base64.NO_WRAP);

            return base64;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
