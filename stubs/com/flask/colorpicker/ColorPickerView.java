// Stand-in for the colour picker library's picker view: a horizontal hue band; a tap picks the hue
// under the finger.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.GradientBar;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends GradientBar {

    private static final int HEIGHT_DP = 48;

    public Integer[] initialColors;
    public int colorSelection;
    public final List<OnColorSelectedListener> listeners = new ArrayList<>();

    private int selectedColor = Color.WHITE;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;

    public ColorPickerView(Context context) {
        super(context);
    }

    /**
     * The band is always drawn as one hue gradient, so the renderer is not kept.
     */
    public void setRenderer(WHEEL_TYPE renderer) {
    }

    /**
     * The hue band is a continuous gradient, so the density is not kept.
     */
    public void setDensity(int density) {
    }

    /**
     * Sets the selected colour and stores it in slot colorSelection when there is one. When
     * updateSliders is true, attached sliders take the colour too.
     */
    public void setInitialColor(int color, boolean updateSliders) {
        selectedColor = color;
        if (initialColors != null && colorSelection >= 0 && colorSelection < initialColors.length) {
            initialColors[colorSelection] = color;
        }
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
    }

    public void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
    }

    /**
     * Fixed 48dp height over the offered width, where the library's picker measures itself square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected int[] colors() {
        int[] hues = new int[7];
        for (int k = 0; k < hues.length; k++) {
            hues[k] = Color.HSVToColor(new float[] {k * 60f, 1f, 1f});
        }
        return hues;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Here ACTION_DOWN already notifies the selected listeners and moves are not followed;
            // the library tracks ACTION_MOVE and notifies them only on ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Selects the fully saturated, opaque hue at touchX, then tells the sliders and listeners.
     */
    private void pick(float touchX) {
        int width = getWidth();
        float fraction = width > 0 ? Math.max(0f, Math.min(1f, touchX / width)) : 0f;
        int color = Color.HSVToColor(new float[] {fraction * 360f % 360f, 1f, 1f});
        setInitialColor(color, true);
        for (OnColorSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onColorSelected(color);
        }
    }

    private void updateSliders() {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(selectedColor);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(selectedColor);
        }
    }

    /**
     * Wheel types.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
