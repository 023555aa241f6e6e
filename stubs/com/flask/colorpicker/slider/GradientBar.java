// Part of the colour picker library's stand-in: a horizontal gradient with an optional border,
// shared by the picker's hue band and its sliders.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

public abstract class GradientBar extends View {

    private final Paint barPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private boolean showBorder;

    protected GradientBar(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * The gradient's colours, left to right.
     */
    protected abstract int[] colors();

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        barPaint.setShader(new LinearGradient(0, 0, width, 0, colors(), null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, barPaint);
        if (showBorder) {
            canvas.drawRect(0, 0, width - 1, height - 1, borderPaint);
        }
    }
}
