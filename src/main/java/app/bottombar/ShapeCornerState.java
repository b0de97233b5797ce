/*
 * Adds four public per-corner float values, each 0 until assigned, to ShapeState.
 */
package app.bottombar;

import app.shape.ShapeState;

public final class ShapeCornerState extends ShapeState implements Cloneable {
    public float topLeft;
    public float topRight;
    public float bottomLeft;
    public float bottomRight;
}
