package com.torberex.menu.translation.feature.common.domain.model;

/**
 * Language Display Type
 * */
public enum LanguageDisplayType {
    /**
     * Selects which name to show: original, local, or both.
     */
    Origin, Local, Both
}
