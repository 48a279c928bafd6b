package com.pr.commentmodule.data;

import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC with an HMAC-SHA256 over IV and cipher text (encrypt-then-MAC), written as the
 * "iv:mac:ciphertext" Base64 text of AesCbcWithIntegrity.
 */
public class KOAes {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static CipherTextIvMac encrypt(byte[] plaintext, SecretKeySpec key, String password)
            throws GeneralSecurityException {
        AesCbcWithIntegrity.CipherTextIvMac civ = AesCbcWithIntegrity.encrypt(plaintext, keys(key, password));
        return new CipherTextIvMac(civ.getCipherText(), civ.getIv(), civ.getMac());
    }

    /**
     * Throws when the MAC does not match, that is for a wrong key or password or altered text.
     */
    public static String decryptString(CipherTextIvMac civ, SecretKeySpec key, String password)
            throws GeneralSecurityException, UnsupportedEncodingException {
        return AesCbcWithIntegrity.decryptString(civ, keys(key, password), UTF8.name());
    }

    /**
     * AES takes 16, 24 or 32 byte keys, so a key of another length is hashed to 32 bytes. The MAC
     * key is the SHA-256 of the password.
     */
    private static AesCbcWithIntegrity.SecretKeys keys(SecretKeySpec key, String password)
            throws NoSuchAlgorithmException {
        byte[] raw = key.getEncoded();
        if (raw.length != 16 && raw.length != 24 && raw.length != 32) {
            raw = sha256(raw);
        }
        return new AesCbcWithIntegrity.SecretKeys(new SecretKeySpec(raw, "AES"),
                new SecretKeySpec(sha256(password.getBytes(UTF8)), "HmacSHA256"));
    }

    private static byte[] sha256(byte[] input) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(input);
    }

    /**
     * Cipher text, IV and MAC; toString() gives the text form and the String constructor reads it.
     */
    public static class CipherTextIvMac extends AesCbcWithIntegrity.CipherTextIvMac {
        public CipherTextIvMac(byte[] cipherText, byte[] iv, byte[] mac) {
            super(cipherText, iv, mac);
        }

        public CipherTextIvMac(String base64IvAndCiphertext) {
            super(base64IvAndCiphertext);
        }
    }
}
