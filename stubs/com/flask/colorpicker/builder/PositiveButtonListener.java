// Stand-in for the colour picker library's OK-button click listener: hands the picker's selected
// colour and colour slots to the callback.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public class PositiveButtonListener implements DialogInterface.OnClickListener {

    private final ColorPickerDialogBuilder builder;
    private final ColorPickerClickListener callback;

    public PositiveButtonListener(ColorPickerDialogBuilder builder,
            ColorPickerClickListener callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onClick(dialog, builder.colorPickerView.getSelectedColor(),
                builder.colorPickerView.initialColors);
    }
}
