package com.torberex.menu.translation.feature.auth.ext

import android.util.Base64
import app.crypto.CryptoConfig
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypt By AES
 */
@Throws(
    IOException::class,
    InvalidAlgorithmParameterException::class,
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    NoSuchPaddingException::class
)
fun String.encryptByAES(checksum: String): String {
    val config = CryptoConfig()
    // each byte of the UTF-8 text becomes four hex digits
    val plainText = this.toByteArray().joinToString(separator = "") { "%04x".format(it) }

    val saltBytes = SecureRandom().generateSeed(8)
    val textBytes = plainText.toByteArray(charset = Charsets.UTF_8)

    // get prehashed password as bytes
    val saltedKeyBytes = checksum.toByteArray(charset = Charsets.UTF_8)
    val digester = MessageDigest.getInstance(config.digestAlgorithm)

    // salted key bytes
    val saltAndKeyBytes = saltedKeyBytes + saltBytes

    // arrays for key+iv+blocks
    var keyIvBytes = byteArrayOf()
    var block = byteArrayOf()

    // generate keyIvBytes for encryption: at most three rounds, stopping once 48 bytes are collected
    var round = 0
    while (round < 3 && keyIvBytes.size < 48) {
        // each digest = digester(previousDigest + 'prehashedPw' + saltBytes)
        block = digester.digest(block + saltAndKeyBytes)
        // concatenate into keyIvBytes
        keyIvBytes += block
        round++
    }

    // load generated keyIvBytes
    val fullKeyBytes = keyIvBytes

    val keyBytes = fullKeyBytes.copyOfRange(0, (config.keySize / 8))

    // build key parameters
    val keySpec = SecretKeySpec(keyBytes, "AES")

    // instantiate cipher
    val cipher = Cipher.getInstance(config.cipherTransformation)
    if(config.cipherTransformation.contains("ECB")){
        cipher.init(Cipher.ENCRYPT_MODE, keySpec)
    }else{
        val ivBytes = fullKeyBytes.copyOfRange((config.keySize / 8), (config.keySize / 8) + 16).take(16).toByteArray()
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(ivBytes))
    }

    // concatenate header + salt + encrypted bytes
    val encryptedBytes = CryptoConfig.SALT_HEADER + saltBytes + cipher.doFinal(textBytes)

    return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)

}

/**
 * MD5 hash as hex string
 */
fun String.md5(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(toByteArray())
        val messageDigest = digest.digest()
        val hexString = StringBuilder()
        for (aMessageDigest in messageDigest) {
            var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
            // two hex digits per byte, so the hash is always 32 characters
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        hexString.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
