/*
 * One-shot events of the edit place screen as MviEvent values; no kind carries data, and each
 * exposes a single shared INSTANCE.
 */
package com.torberex.menu.translation.feature.placeedit.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface EditPlaceEffect extends MviEvent {

    /**
     * None of these types override equals, so two values match only when they are the same object;
     * using INSTANCE keeps identity checks and instanceof checks in agreement.
     */
    public static final class CloseEffect implements EditPlaceEffect {
        public static final CloseEffect INSTANCE = new CloseEffect();
    }


    public static final class DeletedEffect implements EditPlaceEffect {
        public static final DeletedEffect INSTANCE = new DeletedEffect();
    }


    public static final class DismissEffect implements EditPlaceEffect {
        public static final DismissEffect INSTANCE = new DismissEffect();
    }


    public static final class ErrorEffect implements EditPlaceEffect {
        public static final ErrorEffect INSTANCE = new ErrorEffect();
    }


    public static final class LoadingEffect implements EditPlaceEffect {
        public static final LoadingEffect INSTANCE = new LoadingEffect();
    }


    public static final class SavedEffect implements EditPlaceEffect {
        public static final SavedEffect INSTANCE = new SavedEffect();
    }
}
