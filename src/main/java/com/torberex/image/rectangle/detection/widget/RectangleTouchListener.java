/*
 * Lets the user drag the corners of a detected quadrilateral on an ImageEditView. A touch down
 * selects the corner nearest the finger and records an anchor. Each move shifts that corner by the
 * finger's change since the anchor, clamps it through the view and redraws the overlay. Up or
 * cancel clears the selection. The listener reads and writes the view's points and pointSelected
 * arrays, which are indexed by the same positions.
 */
package com.torberex.image.rectangle.detection.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

import org.opencv.core.Point;

public final class RectangleTouchListener implements View.OnTouchListener {
    public final ImageEditView imageView;
    /**
     * Last finger position, divided by sfOf to match the points' units. Each move is measured
     * against it, so an event applies only the change since the previous one.
     */
    public final Point anchor;

    public RectangleTouchListener(ImageEditView imageEditView) {
        imageView = imageEditView;
        anchor = new Point();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // With no down-sampled source image there are no corners to edit, so the touch is consumed
        // and ignored.
        if (imageView.downSampleSrc == null || motionEvent == null) return true;

        double touchX;
        double touchY;

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearest-corner search scales x and y by their own factors, sfxOf and sfyOf.
                touchX = motionEvent.getX() / ImageEditView.sfxOf(imageView);
                touchY = motionEvent.getY() / ImageEditView.sfyOf(imageView);

                // Distance from the touch to every corner point
                ArrayList<Double> distances = new ArrayList<>(imageView.points.length);
                for (Point point : imageView.points) {
                    distances.add(Math.sqrt(
                            Math.pow(touchX - point.x, 2) + Math.pow(touchY - point.y, 2)
                    ));
                }

                // Strict less-than keeps the first corner when two are equally near. For example,
                // distances 5, 3, 3, 8 select index 1.
                double minDistance = Double.MAX_VALUE;
                int minPointIndex = 0;

                // Select the corner nearest to the touch
                int index = 0;
                for (Double distance : distances) {
                    double doubleValue = distance.doubleValue();
                    if (doubleValue < minDistance) {
                        minDistance = doubleValue;
                        minPointIndex = index;
                    }
                    index++;
                }

                // Only one corner is selected at a time, so any earlier selection is cleared
                // first.
                Arrays.fill(imageView.pointSelected, Boolean.FALSE);
                imageView.pointSelected[minPointIndex] = true;
                anchor.x = motionEvent.getX() / ImageEditView.sfOf(imageView);
                anchor.y = motionEvent.getY() / ImageEditView.sfOf(imageView);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Clearing every flag ends the drag, so later move events change no point.
                Arrays.fill(imageView.pointSelected, Boolean.FALSE);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                touchX = motionEvent.getX() / ImageEditView.sfOf(imageView);
                touchY = motionEvent.getY() / ImageEditView.sfOf(imageView);

                // Only the first selected corner moves, and the loop stops after one redraw.
                for (int i = 0, len = imageView.points.length; i < len; i++) {
                    if (imageView.pointSelected[i]) {
                        double dx = (touchX - anchor.x);
                        double dy = (touchY - anchor.y);

                        double preX = imageView.points[i].x + dx;
                        double preY = imageView.points[i].y + dy;
                        // Example: x=10, anchor 100, touch 105 gives preX 15. If this clamps to
                        // 12, the anchor stays at 100, and the point leaves the edge only once the
                        // touch goes back below 100.
                        Point promote = ImageEditView.clampPoint(imageView, preX, preY);
                        imageView.points[i].x = promote.x;
                        imageView.points[i].y = promote.y;
                        // The anchor only follows along an axis that was not clamped
                        if (preX == promote.x) anchor.x += dx;
                        if (preY == promote.y) anchor.y += dy;

                        imageView.renderOverlay();
                        break;
                    }
                }
            }
        }
        // Every event is consumed, even one that changes nothing, so the view keeps receiving the
        // rest of the gesture after the down.
        return true;
    }
}
