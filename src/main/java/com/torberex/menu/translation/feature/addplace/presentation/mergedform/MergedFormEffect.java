/*
 * Defines four MviEvent variants for the merged form: Confirm, Cancel, Refresh and Dismiss. None
 * holds any field, so each is shared through its INSTANCE field and a consumer can branch on the
 * type alone.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface MergedFormEffect extends MviEvent {
    final class Confirm implements MergedFormEffect {
        public static final MergedFormEffect.Confirm INSTANCE = new MergedFormEffect.Confirm();
    }

    final class Cancel implements MergedFormEffect {
        public static final MergedFormEffect.Cancel INSTANCE = new MergedFormEffect.Cancel();
    }

    final class Refresh implements MergedFormEffect {
        public static final MergedFormEffect.Refresh INSTANCE = new MergedFormEffect.Refresh();
    }

    final class Dismiss implements MergedFormEffect {
        public static final MergedFormEffect.Dismiss INSTANCE = new MergedFormEffect.Dismiss();
    }
}
