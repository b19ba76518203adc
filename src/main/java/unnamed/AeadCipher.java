/*
 * Contract for an AEAD cipher over ByteBuffers: encrypt, decrypt and a nonce getter, where encrypt
 * and decrypt may throw GeneralSecurityException.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface AeadCipher {
    void decrypt(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, boolean z, ByteBuffer byteBuffer3) throws GeneralSecurityException;

    void encrypt(ByteBuffer byteBuffer, boolean z, ByteBuffer byteBuffer2) throws GeneralSecurityException;

    ByteBuffer getNonce();
}
