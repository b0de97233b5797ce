/*
 * Defines the user actions a camera screen sends as MVI intents: capture, retake, confirm and
 * flash toggling. None of them carries data, so each is used through its single INSTANCE and
 * compared by identity.
 */
package com.torberex.image.camera;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface CameraAction extends MviIntent {
    public final class Capture implements CameraAction {
        public static final Capture INSTANCE = new Capture();
    }
    public final class Retake implements CameraAction {
        public static final Retake INSTANCE = new Retake();
    }
    public final class Confirm implements CameraAction {
        public static final Confirm INSTANCE = new Confirm();
    }

    public final class ToggleFlash implements CameraAction {
        public static final ToggleFlash INSTANCE = new ToggleFlash();
    }
}
