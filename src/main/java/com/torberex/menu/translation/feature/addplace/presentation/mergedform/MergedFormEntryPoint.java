/*
 * Declares the no-argument hook that MergedFormBaseFragment calls on first attach.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform;

public interface MergedFormEntryPoint {
    void injectMergedForm();
}
