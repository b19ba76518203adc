package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Container for a keyset.
 *
 */
public final class KeysetHandle {

    public PageList keyset;

    public KeysetHandle(PageList keyset) {
        this.keyset = keyset;
    }

    /**
     * @throws GeneralSecurityException if {@code encryptedKeyset} is invalid.
     */
    public static void validateEncrypted(EncryptedKeyset encryptedKeyset)
        throws GeneralSecurityException {
        // Rejects a null value or an empty ciphertext before any decryption is attempted.
        if (encryptedKeyset == null || encryptedKeyset.getEncryptedKeyset().size() == 0) {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    public static void validate(PageList keyset) throws GeneralSecurityException {
        // A keyset must hold at least one key.
        if (keyset == null || keyset.getKeyCount() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
    }

    /**
     * Decrypts and validates {@code encryptedKeyset}.
     */
    public static PageList decrypt(EncryptedKeyset encryptedKeyset, KeyEntry masterKey)
        throws GeneralSecurityException {
        try {
        // Decrypts with empty associated data, the same value encrypt uses; the two must change
        // together or nothing written can be read back.
        PageList keyset =
            PageList.parseFrom(
                    masterKey.decrypt(encryptedKeyset.getEncryptedKeyset().toByteArray(),
                        new byte[0]));
        validate(keyset);
        return keyset;
        } catch (InvalidProtocolBufferException e) {
            // A parse failure is reported as a GeneralSecurityException without the original
            // cause.
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }
    }

    /**
     * Encrypts {@code keyset} with {@code masterKey} and returns a {@code EncryptedKeyset}. It
     * tries to validates {@code encryptedKeyset}.
     */
    public static EncryptedKeyset encrypt(PageList keyset, KeyEntry masterKey) throws GeneralSecurityException {
        byte[] encryptedKeyset = masterKey.encrypt(keyset.toByteArray(), new byte[0]);

        // Check whether encryptedKeyset can be decrypted.
        try {
            // Round-trips the ciphertext before returning it, so a master key that cannot decrypt
            // its own output fails here rather than when the keyset is read.
            PageList ks = PageList.parseFrom(
                    masterKey.decrypt(encryptedKeyset, new byte[0]));
            if (!ks.equals(keyset)) {
                throw new GeneralSecurityException("cannot encrypt keyset");
            }
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset, corrupted key material");
        }

        // The info stored next to the ciphertext is computed from the plaintext keyset.
        return EncryptedKeyset.newBuilder()
                .setEncryptedKeyset(ByteString.copyFrom(encryptedKeyset))
                .setKeysetInfo(KeysetConverter.getKeysetInfo(keyset))
                .build();
    }

    /**
     * Creates a KeysetHandle based on a {@code keyset} object.
     */
    public static final KeysetHandle fromKeyset(PageList keyset) throws GeneralSecurityException {
        validate(keyset);
        return new KeysetHandle(keyset);
    }

    /**
     * Creates a KeysetHandle that loads an encrypted keyset obtained from {@code reader}, and decrypts
     * using {@code masterKey}.
     */
    public static final KeysetHandle readEncrypted(KeysetReader reader, KeyEntry masterKey)
        throws GeneralSecurityException, IOException {
        EncryptedKeyset encryptedKeyset = reader.readEncrypted();
        validateEncrypted(encryptedKeyset);
        // The ciphertext is checked first; decrypt then validates the parsed keyset.
        return new KeysetHandle(decrypt(encryptedKeyset, masterKey));
    }

    /** Encrypts its keyset with {@code masterKey} and writes to {@code writer}. */
    public void write(KeysetWriter writer, KeyEntry masterKey)
        throws GeneralSecurityException, IOException {
        writer.write(encrypt(keyset, masterKey));
    }

    /**
     * @return the actual keyset with key material. Returned {@code Keyset} should be handled with
     *     care to avoid leaking key material.
     */
    public PageList getKeyset() {
        // Returns the held instance, not a copy.
        return keyset;
    }

    /** @return {@code KeysetInfo} that contains information about this keyset. */
    public ItemList getKeysetInfo() {
        return KeysetConverter.getKeysetInfo(keyset);
    }

    @Override
    public String toString() {
        // Prints the keyset info rather than the keyset itself.
        return getKeysetInfo().toString();
    }
}
