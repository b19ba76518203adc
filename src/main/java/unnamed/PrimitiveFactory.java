/*
 * Factory that yields a KeyManager for a key type, primitive name and version, and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.KeyManager;

public interface PrimitiveFactory<P> {
    KeyManager<P> create(String keyType, String primitiveName, int primitiveVersion)
            throws GeneralSecurityException;
}
