/*
 * Hook that LeaveServiceHiltBase.onAttach calls once per fragment, with no arguments.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice;

public interface LeaveServiceEntryPoint {
    void injectLeaveService();
}
