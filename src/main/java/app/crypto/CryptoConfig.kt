package app.crypto

class CryptoConfig {
    companion object {
        @JvmField
        val SALT_HEADER = "Salted__".toByteArray()
    }

    @JvmField
    val cipherTransformation = "AES/CBC/PKCS7Padding"

    @JvmField
    val digestAlgorithm = "MD5"

    /**
     * Key length in bits, so 32 bytes of key material.
     */
    @JvmField
    val keySize = 256
}
