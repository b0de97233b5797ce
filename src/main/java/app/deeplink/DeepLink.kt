/*
 * Each destination builds a URI string from a fixed scheme and path, with its constructor values
 * placed into the path as segments, and getUri parses that string into an android.net.Uri. Most
 * destinations use the menutranslation scheme, while Terms uses vendorapp. Objects return a
 * constant path; data classes insert their fields in declaration order. Values go in unescaped,
 * except the Terms link, which is percent-encoded, and the WebView url, which is Base64-encoded.
 */
package app.deeplink

import android.net.Uri
import android.util.Base64
import com.torberex.menu.translation.feature.common.domain.Guide
import imagesource.ImageSource2

/**
 * In-app navigation destinations, each described by a deep-link URI.
 */
public sealed interface DeepLink {
    /**
     * Returns the complete URI string; getUri relies on it being parseable.
     */
    public fun getDeepLink(): String
    public object Setting
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://setting"
    }
    public object Auth
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://auth"
    }
    public object AddPlace
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://add/place"
    }
    public data class Home(
        public val isSignUp: Boolean = false
    )
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://home/${isSignUp}"
    }
    public data class AddressSearch(
        public val screenId: Int,
    )
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://addressSearch/${screenId}"
    }
    public data class Splash(
        public val isSignUp: Boolean = false,
        public val requireClear: Boolean = false,
    )
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://splash/${isSignUp}/${requireClear}"
    }
    public object CouponDetail
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://coupon/detail"
    }
    public object CheckAdmin
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://check/isAdmin"
    }

    public object Notification
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://notification"
    }

    public data class EditLanguage(
        public val placeId: Long,
    )
        : DeepLink {
        /**
         * EditLanguage, EditPlace and EditMenu share the place/{placeId} prefix and differ only in
         * the next segment, e.g. placeId 5 gives place/5/language/edit.
         */
        override fun getDeepLink(): String = "menutranslation://place/${placeId}/language/edit"
    }
    public data class EditPlace(
        public val placeId: Long,
    )
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://place/${placeId}/place/edit"
    }
    public data class EditMenu(
        public val placeId: Long,
    )
        : DeepLink {
        override fun getDeepLink(): String = "menutranslation://place/${placeId}/menu/edit"
    }
    public data class GuideImage(
        public val placeImage: Guide,
        public val autoFromPlace: Boolean = false,
        public val autoFromMenu: Boolean = false,
    )
        : DeepLink {
        /**
         * placeImage is inserted through its string form, so the segment is whatever Guide's
         * toString produces.
         */
        override fun getDeepLink(): String = "menutranslation://guideImage/${placeImage}/${autoFromPlace}/${autoFromMenu}"
    }


    public data class LanguageSelector(
        public val languageType: String,
        public val displayType: String,
    ) : DeepLink {
        /**
         * Both strings are inserted raw, so a slash inside either one would split it into extra
         * path segments.
         */
        override fun getDeepLink(): String = "menutranslation://language/selector/$languageType/$displayType"
    }

    public data class MenuDetail(
        public val placeId: Long,
        public val menuId: Long,
    ) : DeepLink {
        /**
         * This shares the place/{id} prefix with PlaceDetail: MenuDetail(3, 7) gives
         * place/3/menu/7, while PlaceDetail(3) gives place/3.
         */
        override fun getDeepLink(): String = "menutranslation://place/$placeId/menu/$menuId"
    }

    public data class PlaceDetail(
        public val id: Long,
    ) : DeepLink {
        override fun getDeepLink(): String = "menutranslation://place/$id"
    }

    public data class ImagePicker(
        public val cameraType: ImageSource2,
    ) : DeepLink {
        /**
         * This when has no else branch, so it compiles only while these two cases cover
         * ImageSource2. CameraPicker is matched by type and contributes its cameraType;
         * DetectImage is matched by equality.
         */
        override fun getDeepLink(): String = when (cameraType) {
            is ImageSource2.CameraPicker -> "menutranslation://image/picker/${cameraType.cameraType}"
            ImageSource2.DetectImage -> "menutranslation://image/detect"
        }
    }

    public data class Terms(
        public val title: String,
        public val systemLanguageId: Int,
        public val link: String,
    ) : DeepLink {
        /**
         * Uri.encode percent-escapes the link's slashes and colons so it stays a single segment;
         * title and systemLanguageId are inserted as they are.
         */
        override fun getDeepLink(): String = "vendorapp://terms/$title/$systemLanguageId/${Uri.encode(link)}"
    }

    public data class WebView(
        public val url: String,
        public val title: String?,
    ) : DeepLink {
        /**
         * URL_SAFE swaps + and / for - and _, and NO_WRAP drops line breaks, so the url forms one
         * segment, though "=" padding is kept. A null title becomes the literal segment "null".
         */
        override fun getDeepLink(): String =
            "menutranslation://webview/$title/${Base64.encodeToString(url.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)}"
    }

    /**
     * Parses again on every call; nothing is cached.
     */
    public fun getUri(): Uri = Uri.parse(getDeepLink())
}
