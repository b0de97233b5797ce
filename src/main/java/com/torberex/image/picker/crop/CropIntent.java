/*
 * Lists the user intents of a crop screen for the MVI layer. Rotating left or right, flipping
 * either way, saving and cancelling carry no data and are singletons, while SetRotateDegree
 * carries an angle and has value equality.
 */
package com.torberex.image.picker.crop;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface CropIntent extends MviIntent {
    public final class RotateLeft implements CropIntent {
        public static final RotateLeft INSTANCE = new RotateLeft();
    }
    public final class RotateRight implements CropIntent {
        public static final RotateRight INSTANCE = new RotateRight();
    }
    public final class FlipHorizontal implements CropIntent {
        public static final FlipHorizontal INSTANCE = new FlipHorizontal();
    }
    public final class FlipVertical implements CropIntent {
        public static final FlipVertical INSTANCE = new FlipVertical();
    }
    public final class Save implements CropIntent {
        public static final Save INSTANCE = new Save();
    }
    public final class Cancel implements CropIntent {
        public static final Cancel INSTANCE = new Cancel();
    }
    public final class SetRotateDegree implements CropIntent {
        /**
         * The angle is stored as given, with no range check or normalization, so 450 and 90 make
         * different intents.
         */
        public final int rotateDegree;

        public SetRotateDegree(int rotateDegree) {
            this.rotateDegree = rotateDegree;
        }

        /**
         * The hash depends only on the angle, so it agrees with equals.
         */
        public int hashCode() {
            return Integer.hashCode(rotateDegree);
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof also makes a null argument return false.
            if (obj instanceof SetRotateDegree) {
                return this.rotateDegree == ((SetRotateDegree) obj).rotateDegree;
            }
            return false;
        }

        @Override
        public String toString() {
            return "SetRotateDegree(rotateDegree=" + rotateDegree + ")";
        }
    }
}
