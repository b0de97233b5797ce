/*
 * Sorts MenuBundle objects in ascending getOrder() through Kotlin's compareValues, where a null
 * order comes before any non-null one; any other element fails the cast.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform;

import com.torberex.menu.translation.feature.common.presentation.MenuBundle;

import java.util.Comparator;

public final class MenuBundleComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MenuBundle) obj).getOrder(), ((MenuBundle) obj2).getOrder());
    }
}
