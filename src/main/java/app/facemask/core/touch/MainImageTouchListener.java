/*
 * Drag and pinch zoom for an ImageView. Each gesture stores a snapshot (savedMatrix) and an anchor
 * (start, or mid with startDistance), and every MOVE rebuilds matrix from the snapshot plus the
 * total change since the anchor. The result goes to the view after every event. The matrix state
 * belongs to the listener, so every view it is attached to shares it.
 */
package app.facemask.core.touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Moves the touched ImageView's picture with one finger and zooms it with two, through its image
 * matrix. The first touch switches the view to the MATRIX scale type, starting from the picture as
 * it was shown.
 */
public class MainImageTouchListener implements View.OnTouchListener {

    /**
     * DRAG after the first finger lands, ZOOM once a second finger lands more than 10 px away,
     * NONE after any finger lifts.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    private float startDistance;
    private int mode = NONE;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView imageView = (ImageView) view;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view's own matrix is copied only on the first switch to MATRIX, so the
                // picture does not jump. Later gestures continue from this listener's matrix.
                if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(imageView.getImageMatrix());
                    imageView.setScaleType(ImageView.ScaleType.MATRIX);
                }
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Fingers 10 px apart or closer give an unsteady ratio, so zoom does not start and
                // mode stays DRAG.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    // Rebuilt from the snapshot each time, so rounding does not pile up across
                    // MOVEs. A finger going from (100, 100) to (130, 110) shifts the picture 30
                    // right and 10 down in total.
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM && event.getPointerCount() > 1) {
                    // Example: fingers 40 px apart at POINTER_DOWN and 80 px apart now give a
                    // scale of 2 about the midpoint fixed at POINTER_DOWN.
                    float scale = distance(event) / startDistance;
                    matrix.set(savedMatrix);
                    matrix.postScale(scale, scale, mid.x, mid.y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture. The finger still down does nothing until a
                // new ACTION_DOWN, which comes only after all fingers lift.
                mode = NONE;
                break;
        }
        // Applied after every event, even one that changed nothing. Returning true keeps the rest
        // of the gesture coming to this listener.
        imageView.setImageMatrix(matrix);
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
