/*
 * Maps each detection accuracy level to the contour strategy used to find a rectangle. Aggressive
 * wraps several strategies in one composite, and Passive uses a single Canny strategy at the
 * Normal level.
 */
package com.torberex.image.rectangle.detection;

import com.torberex.image.rectangle.detection.strategy.CannyAlgorithmStrategy;

import kotlin.NoWhenBranchMatchedException;
import java.util.Arrays;

import contour.CompositeContourStrategy;
import contour.ContourStrategy;
import contour.NoOpContourStrategy;

public enum DetectionAccuracy {
    Aggressive,
    Passive;

    public final ContourStrategy buildContourStrategy() {
        // The switch uses ordinal, so 0 is Aggressive and 1 is Passive, and reordering the
        // constants changes which strategy each one builds.
        switch (this.ordinal()) {
            case 0:
                // The list order is no-op first, then Canny Normal, then Canny Strict.
                return new CompositeContourStrategy(Arrays.asList(new ContourStrategy[]{
                        new NoOpContourStrategy(),
                        new CannyAlgorithmStrategy(
                                CannyAlgorithmStrategy.Level.Normal
                        ),
                        new CannyAlgorithmStrategy(
                                CannyAlgorithmStrategy.Level.Strict
                        )}));
            case 1:
                return new CannyAlgorithmStrategy(
                        CannyAlgorithmStrategy.Level.Normal
                );
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
