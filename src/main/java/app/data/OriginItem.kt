/*
 * Pairs a source text and its coordinate with its TrItem translations and a review flag.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class OriginItem(
    val id: Long,
    val languageId: Int,
    val content: String,
    val coordinate: Coordinate,
    val trItems: List<TrItem>,
    val isOnReview: Boolean
) : DialogConfig
