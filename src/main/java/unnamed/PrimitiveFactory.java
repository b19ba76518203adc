package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory<P> {
    KeyManager<P> create(String keyType, String primitiveName, int primitiveVersion)
            throws GeneralSecurityException;
}
