/*
 * Declares the no-argument hook that CheckAdminFormBaseFragment invokes on first attach.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform;

public interface CheckAdminFormEntryPoint {
    void injectCheckAdminForm();
}
