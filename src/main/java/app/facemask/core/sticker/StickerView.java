/*
 * Sticker drawn through one matrix. setImageResource decodes the bitmap and place() gives the
 * matrix its starting scale and centre, either at once or later from onSizeChanged if the view has
 * no size yet. onDraw paints the bitmap and, in edit mode, a frame through the same matrix.
 * onTouchEvent claims a gesture only when its first touch lands on the bitmap, then adds each
 * move, scale or turn to the matrix, using lastX, lastY, lastDistance and lastAngle to apply only
 * the change since the previous event.
 */
package app.facemask.core.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker drawn through a matrix over the whole view, first centred at half the view's smaller
 * side. A touch that starts on the sticker puts it in edit mode; then one finger moves it and two
 * fingers scale and rotate it about their midpoint. A touch that starts elsewhere is not taken, so
 * it reaches the views below.
 */
public class StickerView extends View {

    /**
     * Told what happens to the sticker; every callback is empty unless overridden.
     */
    public interface OperationListener {
        /**
         * Called after a touch-down on the sticker has put it into edit mode, before the drag
         * starts.
         */
        default void onEdit(StickerView stickerView) {
        }
    }

    /**
     * Maps bitmap pixels to view pixels. Every gesture step is post-concatenated, so it acts in
     * view space on top of all earlier steps.
     */
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * True once place() has set the starting matrix, so later size changes do not undo the user's
     * moves.
     */
    private boolean placed;
    private boolean inEdit;
    private OperationListener operationListener;
    /**
     * Previous pointer position for one-finger drags, and previous distance and angle (degrees) of
     * the line between pointers 0 and 1 for two-finger steps.
     */
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.WHITE);
    }

    /**
     * Clearing placed makes the new bitmap start centred again and drops earlier moves, because
     * place() begins with setScale, which replaces the whole matrix.
     */
    public void setImageResource(int resId) {
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    private void place() {
        // Needs both a bitmap and a laid-out view, since a zero size would give a zero scale. Once
        // placed, it returns without touching the matrix.
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 1000x600 view and a 200x100 bitmap give 600 / 2 / 200 = 1.5, so the bitmap's
        // longer side fills half the view's shorter side.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled bitmap. With the numbers above, the offsets are (1000 - 300) / 2 =
        // 350 and (600 - 150) / 2 = 225.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            // Corners in order top-left, top-right, bottom-right, bottom-left. Mapping them
            // through the matrix gives a frame that turns with the sticker, which an axis-aligned
            // rectangle would not.
            float[] corners = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
            matrix.mapPoints(corners);
            Path frame = new Path();
            frame.moveTo(corners[0], corners[1]);
            for (int i = 2; i < corners.length; i += 2) {
                frame.lineTo(corners[i], corners[i + 1]);
            }
            frame.close();
            canvas.drawPath(frame, framePaint);
        }
    }

    /**
     * Hit test in bitmap space: the touch point is mapped back through the inverse matrix and
     * compared with the bitmap bounds, edges included. A matrix that cannot be inverted, such as
     * one scaled by zero, counts as a miss.
     */
    private boolean isOnSticker(float x, float y) {
        Matrix inverse = new Matrix();
        if (bitmap == null || !matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN declines the whole gesture, so its later events go
                // elsewhere and inEdit stays as it was.
                if (!isOnSticker(event.getX(), event.getY())) {
                    return false;
                }
                setInEdit(true);
                if (operationListener != null) {
                    operationListener.onEdit(this);
                }
                // Start point for the first one-finger drag step.
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Baseline taken when a second finger lands, so the first two-finger MOVE applies
                // only the change since then instead of a jump.
                lastDistance = distance(event);
                lastAngle = angle(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays leads the move from where it is now.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                return true;
            case MotionEvent.ACTION_MOVE:
                // With two or more fingers, only pointers 0 and 1 steer the sticker.
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    // Skipped when the two fingers started at the same spot, which would divide by
                    // zero.
                    if (lastDistance > 0) {
                        // Example: fingers going from 40 px to 80 px apart give a scale of 2,
                        // applied about their current midpoint so the point under it stays in
                        // place.
                        float scale = distance / lastDistance;
                        matrix.postScale(scale, scale, midX, midY);
                    }
                    // The change in the finger line's angle turns the sticker about the same
                    // midpoint. A line going from 0 to 90 degrees gives a quarter turn, clockwise
                    // on screen because y grows downward.
                    matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    // The drag moves the sticker by the offset since the last event, and lastX and
                    // lastY then advance so no motion is counted twice.
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            // UP and other actions are consumed without change, so the sticker stays in edit mode
            // after the finger lifts.
            default:
                return true;
        }
    }

    /**
     * Needs at least two pointers and reads only indices 0 and 1.
     */
    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    /**
     * Gives -180 to 180 degrees. When the line crosses that seam, the difference in onTouchEvent
     * is near 360, a full turn that leaves the sticker looking the same.
     */
    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
