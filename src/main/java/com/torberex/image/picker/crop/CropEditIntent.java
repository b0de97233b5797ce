/*
 * Declares the edit history events of a crop screen: undo, redo and reset. Each is a data-free MVI
 * event used through its single INSTANCE.
 */
package com.torberex.image.picker.crop;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CropEditIntent extends MviEvent {
    public final class Undo implements CropEditIntent {
        public static final Undo INSTANCE = new Undo();
    }
    public final class Redo implements CropEditIntent {
        public static final Redo INSTANCE = new Redo();
    }
    public final class Reset implements CropEditIntent {
        public static final Reset INSTANCE = new Reset();
    }
}
