// Stand-in for the colour picker library's alpha slider: draws transparent to the colour.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends GradientBar {

    private int color = Color.WHITE;

    public AlphaSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected int[] colors() {
        return new int[] {color & 0x00ffffff, color | 0xff000000};
    }
}
