/*
 * Three constants that implement DialogConfig, usable wherever DialogConfig is expected.
 */
package com.torberex.menu.translation.feature.common.domain.model;

import com.torberex.menu.translation.core.DialogConfig;

public enum LanguageType implements DialogConfig {
    ALL,
    LANGUAGE_SET_SUPPORT,
    NATIVE_SUPPORT
}
