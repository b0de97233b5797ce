// Stand-in for the reconstruction's app.shape.ShapeState: the empty base that app.bottombar.ShapeCornerState extends (Material's corner-size holder; no member is called).
package app.shape;

public class ShapeState {
}
