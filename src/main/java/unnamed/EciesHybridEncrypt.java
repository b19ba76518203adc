/*
 * The constructor checks the recipient EC public key, then validates the parameters; it is
 * declared to throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EciesHybridEncrypt implements HybridEncrypt {
    public EciesHybridEncrypt(ECPublicKey recipientPublicKey, EciesParameters hkdf, EllipticCurves.PointFormatType pointFormat)
            throws GeneralSecurityException {
        EllipticCurves.checkPublicKey(recipientPublicKey);
        ParameterValidator.validate(hkdf);
    }
}
