/*
 * Moves a keyset between a KeysetHandle and a reader or writer. readKeyset wraps what the reader
 * returns, and writeKeyset hands the handle's keyset to the writer.
 */
package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class KeysetIo {

    public static KeysetHandle readKeyset(KeysetReader reader)
        throws GeneralSecurityException, IOException {
        return KeysetHandle.fromKeyset(reader.read());
    }

    public static void writeKeyset(KeysetHandle keysetHandle, KeysetWriter writer) throws IOException {
        writer.write(keysetHandle.getKeyset());
    }
}
