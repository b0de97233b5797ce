/*
 * Orders language entries by their origin values in natural ascending order, comparing nothing
 * else.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.LanguageUiModel

class LanguageComparator : Comparator<LanguageUiModel> {
    override fun compare(p0: LanguageUiModel, p1: LanguageUiModel): Int {
        return compareValues(p0.origin, p1.origin)
    }
}
