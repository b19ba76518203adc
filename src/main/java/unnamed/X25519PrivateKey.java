/*
 * Derives a Curve25519 public key from a 32-byte private key, and builds new key pairs from 32
 * random bytes. Both paths hash the private key with Curve25519.hashPrivateKey, then derive the
 * public key from that hash.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class X25519PrivateKey implements PublicKeyPrimitive {
  public final byte[] publicKey;

  public X25519PrivateKey(final byte[] privateKey) throws GeneralSecurityException {
    // Any length other than 32 throws IllegalArgumentException. Only the derived public key is
    // kept; the private key is not stored.
    if (privateKey.length != 32) {
      throw new IllegalArgumentException(
          String.format("Given private key's length is not %s", 32));
    }
    publicKey = Curve25519.publicKeyFromHash(Curve25519.hashPrivateKey(privateKey));
  }

  public static final class KeyPair {
    public final byte[] publicKey;
    public final byte[] privateKey;
    public KeyPair(final byte[] publicKey, final byte[] privateKey) {
      this.publicKey = publicKey;
      this.privateKey = privateKey;
    }

    public static KeyPair generateKeyPair() throws GeneralSecurityException {
      byte[] privateKey = RandomBytes.nextBytes(32);
      byte[] publicKey = Curve25519.publicKeyFromHash(Curve25519.hashPrivateKey(privateKey));
      return new KeyPair(publicKey, privateKey);
    }

    public byte[] getPrivateKey() {
      // The getters return copies, so callers cannot change the stored arrays through them.
      return Arrays.copyOf(privateKey, privateKey.length);
    }

    public byte[] getPublicKey() {
      return Arrays.copyOf(publicKey, publicKey.length);
    }
  }
}
