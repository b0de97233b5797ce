package com.torberex.image.rectangle.detection;

import com.torberex.image.rectangle.detection.strategy.CannyAlgorithmStrategy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.q_2;

import contour.CompositeContourStrategy;
import contour.ContourStrategy;
import contour.NoOpContourStrategy;

/**
 * The switch uses ordinal(), so reordering these constants changes which strategy each one builds.
 */
public enum DetectionAccuracy {
    Aggressive,
    Passive;

    public final ContourStrategy buildContourStrategy$detect_release() {
        switch (this.ordinal()) {
            case 0:
                // Aggressive combines the no-op, Normal and Strict strategies in that order.
                // Passive uses Normal alone.
                return new CompositeContourStrategy(q_2.H(new ContourStrategy[]{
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
