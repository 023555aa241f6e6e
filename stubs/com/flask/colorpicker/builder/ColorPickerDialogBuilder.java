// Stand-in for the colour picker library's dialog builder: an AlertDialog builder whose custom
// view is a vertical layout holding the picker.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

public class ColorPickerDialogBuilder {

    public final AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public final Integer[] initialColor = new Integer[5];

    public ColorPickerDialogBuilder(Context context) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        this.builder = new AlertDialog.Builder(context);
        this.pickerContainer = new LinearLayout(context);
        this.pickerContainer.setOrientation(LinearLayout.VERTICAL);
        this.pickerContainer.setPadding(padding, padding, padding, 0);
        this.colorPickerView = new ColorPickerView(context);
        this.pickerContainer.addView(this.colorPickerView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.builder.P.mView = this.pickerContainer;
    }

    /**
     * Size of a dimension resource in pixels.
     */
    public static int getDimensionAsPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * The start colour: the entry at getStartOffset(colors), or -1 (opaque white) when that entry
     * is null.
     */
    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartOffset(colors)];
        return color == null ? -1 : color;
    }

    /**
     * Index of the start colour: the last non-null entry, or 0 when all are null.
     */
    public int getStartOffset(Integer[] colors) {
        int index = 0;
        for (int k = 0; k < colors.length; k++) {
            if (colors[k] != null) {
                index = k;
            }
        }
        return index;
    }
}
