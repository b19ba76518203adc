package unnamed;

import java.security.GeneralSecurityException;
import com.google.crypto.tink.Aead;

/**
 * getKey reports lookup failures by GeneralSecurityException; containsKey throws nothing checked.
 */
public interface SecretKeyStore {
    Aead getKey(String keyName) throws GeneralSecurityException;
    boolean containsKey(String keyName);
}
