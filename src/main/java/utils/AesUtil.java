package utils;

import android.util.Base64;

import javax.crypto.KeyGenerator;

public class AesUtil {

    /**
     * A new random 128-bit AES key, Base64 encoded.
     */
    public static String getKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        return Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
    }
}
