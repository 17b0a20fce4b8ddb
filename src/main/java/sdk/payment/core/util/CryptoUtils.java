package sdk.payment.core.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import e.h.a.log.Logger;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public final class CryptoUtils {
    public static final String TAG = "CryptoUtils";

    /**
     * The RSA key of the gateway from its modulus and exponent (hex); null when they do not make a key.
     */
    public static PublicKey createPublicKey(String modulus, String exponent) {
        try {
            RSAPublicKeySpec spec = new RSAPublicKeySpec(new BigInteger(modulus, 16), new BigInteger(exponent, 16));
            return KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            return null;
        }
    }
}
