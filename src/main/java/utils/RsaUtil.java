/*
 * Encrypts a short string with an RSA public key and returns the result as text that can be sent.
 */
package utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    /**
     * Encrypts data with an RSA public key given as Base64 X.509 (line breaks allowed) and returns
     * the cipher text Base64 encoded.
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        // PKCS#1 v1.5 encrypts one block of at most the key length minus 11 bytes, for example 117
        // UTF-8 bytes with a 1024-bit key. Longer data makes doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the cipher text on one line.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
