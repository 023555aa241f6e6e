// Stand-in for the colour picker library's lightness slider: draws black to the colour to white.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends GradientBar {

    private int color = Color.WHITE;

    public LightnessSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected int[] colors() {
        return new int[] {Color.BLACK, color | 0xff000000, Color.WHITE};
    }
}
