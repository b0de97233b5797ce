/*
 * Builds coil cache keys for Uris, giving android.resource Uris separate entries for day and night
 * mode.
 */
package app.imagecache

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * 안드로이드 다크모드전환 처리
 * [Uri]전용 [Keyer]
 */
class UriKeyer : Keyer<Uri> {

    override fun key(data: Uri, options: Options): String {
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other configuration
        // changes leave the key unchanged.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "${data.toString()}-${options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else data.toString()
    }
}
