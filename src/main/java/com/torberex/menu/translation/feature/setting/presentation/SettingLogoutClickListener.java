/*
 * Click listener for the Setting fragment that forwards each click, with the fragment and clicked
 * view, to a static method on Setting$initView$1 picked by mode: 0 calls g.
 */
package com.torberex.menu.translation.feature.setting.presentation;

import android.view.View;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public final int mode;
    public final Setting setting;

    public SettingLogoutClickListener(Setting setting, int i) {
        this.mode = i;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Setting$initView$1.g(this.setting, view);
                return;
            // Every mode value besides 0, including negatives, calls c.
            default:
                Setting$initView$1.c(this.setting, view);
                return;
        }
    }
}
