package app.crypto

class CryptoConfig {
    companion object {
        @JvmField
        val SALT_HEADER = "Salted__".toByteArray()
    }

    /**
     * PKCS#7 padding; for AES's 16-byte blocks the JDK names the same padding PKCS5Padding.
     */
    @JvmField
    val cipherTransformation = "AES/CBC/PKCS5Padding"

    @JvmField
    val digestAlgorithm = "MD5"

    /**
     * Key length in bits, so 32 bytes of key material.
     */
    @JvmField
    val keySize = 256
}
