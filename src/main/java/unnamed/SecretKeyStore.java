package unnamed;

import java.security.GeneralSecurityException;

/**
 * getKey reports lookup failures by GeneralSecurityException; containsKey throws nothing checked.
 */
public interface SecretKeyStore {
    KeyEntry getKey(String keyName) throws GeneralSecurityException;
    boolean containsKey(String keyName);
}
