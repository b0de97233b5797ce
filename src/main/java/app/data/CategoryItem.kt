package app.data

import com.torberex.menu.translation.core.DialogConfig

/**
 * The app version status from qr-place/app/version: an update is required, optional, or the app
 * is the latest.
 */
sealed interface CategoryItem : DialogConfig {
    object Required : CategoryItem
    object Optional : CategoryItem
    object Latest : CategoryItem
}
