/*
 * Click listener for the Setting fragment that passes each click, with the fragment and clicked
 * view, to a static method on Setting$initView$1 chosen by mode: 0 calls h.
 */
package com.torberex.menu.translation.feature.setting.presentation;

import android.view.View;

public final class SettingDeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final Setting setting;

    public SettingDeleteClickListener(Setting setting, int i) {
        mode = i;
        this.setting = setting;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Setting$initView$1.h(setting, view);
                return;
            // Every mode other than 0, not only 1, calls k.
            default:
                Setting$initView$1.k(setting, view);
                return;
        }
    }
}
