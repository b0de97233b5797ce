/*
 * Declares the one-off MVI events a camera screen emits, launching or dismissing. Neither carries
 * data, and each is used through its single INSTANCE.
 */
package com.torberex.image.camera;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CameraEvent extends MviEvent {
    public final class Launch implements CameraEvent {
        public static final Launch INSTANCE = new Launch();
    }
    public final class Dismiss implements CameraEvent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
