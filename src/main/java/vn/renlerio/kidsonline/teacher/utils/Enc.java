/*
 * Wraps text for storage. encrypt serializes the string with Pherialize, encrypts it with KOAes
 * under a key made from KEY's UTF-8 bytes, and returns the cipher object's text form as bytes.
 * decrypt rebuilds that object from the bytes' text and decrypts it. Both methods return the raw
 * text when KEY is empty or any step throws, so input that was never encrypted comes back
 * unchanged.
 */
package vn.renlerio.kidsonline.teacher.utils;

import android.text.TextUtils;

import com.pr.commentmodule.data.KOAes;
import com.pr.commentmodule.utils.pherialize.Pherialize;

import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

public class Enc {
    private static final String ALGORITM = "Blowfish";
    private static final String KEY = "YOUR_ENCRYPTION_KEY";
    static Charset charset = Charset.forName("utf-8");

    public static byte[] encrypt(String text) {
        try {
            if (TextUtils.isEmpty(KEY))
                return text.getBytes();
            SecretKeySpec key = new SecretKeySpec(KEY.getBytes(charset), "AES");
            KOAes.CipherTextIvMac cipherText = KOAes.encrypt(
                    Pherialize.serialize(text, charset).getBytes(charset),
                    key, KEY);
            return cipherText.toString().getBytes();
        } catch (Exception e) {
            e.printStackTrace();
            return text.getBytes();
        }
    }

    public static String decrypt(byte[] byteText) {
        try {
            if (TextUtils.isEmpty(KEY))
                return new String(byteText);
            SecretKeySpec key = new SecretKeySpec(
                    KEY.getBytes(charset),
                    "AES");
            KOAes.CipherTextIvMac civ = new KOAes.CipherTextIvMac(new String(byteText));
            String plaintext = KOAes.decryptString(civ, key, KEY);
            return plaintext.trim();
        } catch (Exception e) {
            return new String(byteText);
        }
    }

    /**
     * Gives two lowercase hex digits per byte, with a leading zero below 0x10: byte 10 gives "0a",
     * and -1 masked to 255 gives "ff". A null array gives null and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;
        String returnThis = "";
        for (int i = 0; i < bytes.length; i++) {
            if ((bytes[i] & 0xff) < 0x10) {
                returnThis += "0" + Integer.toHexString(bytes[i] & 0xff);
            } else {
                returnThis += Integer.toHexString(bytes[i] & 0xff);
            }
        }
        return returnThis;
    }
}
