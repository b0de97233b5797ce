package repository

/**
 * Saves an image from a URL to the device's pictures, or copies it to app storage for sharing.
 */
interface ImageRepository {
    /** Shares: returns a content URI string of the downloaded image. */
    fun shareImage(url: String): String

    /** Saves to the pictures collection; false when nothing could be downloaded. */
    fun saveImage(url: String): Boolean
}
