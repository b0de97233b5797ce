/*
 * Lookup table from LanguageDisplayType ordinals to case numbers: Origin 1, Both 2, Local 3.
 */
package com.torberex.menu.translation.feature.common.presentation.language.adapter;

import com.torberex.menu.translation.feature.common.domain.model.LanguageDisplayType;

public final class LanguageDisplayTypeMapping {
    /**
     * Indexed by ordinal; any constant that is not given a slot keeps 0.
     */
    public static final int[] $SwitchMap$com$torberex$menu$translation$feature$common$domain$model$LanguageDisplayType;

    static {
        int[] mapping = new int[LanguageDisplayType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so the remaining
        // entries are still filled.
        try {
            mapping[LanguageDisplayType.Origin.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguageDisplayType.Both.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LanguageDisplayType.Local.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$torberex$menu$translation$feature$common$domain$model$LanguageDisplayType = mapping;
    }
}
