// Stand-in for the colour picker library's renderer factory: the wheel type itself serves as the
// renderer.
package com.flask.colorpicker.builder;

import com.flask.colorpicker.ColorPickerView;

public class ColorWheelRendererBuilder {

    public static ColorPickerView.WHEEL_TYPE getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {
        // The library builds a renderer object for the type; this stub returns the type unchanged.
        return wheelType;
    }
}
