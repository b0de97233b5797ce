/*
 * Declares the no-argument hook that MenuFormBaseFragment calls on its first attach.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform;

public interface MenuFormEntryPoint {
    void injectMenuForm();
}
