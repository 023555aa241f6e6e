// Stand-in for the colour picker library's OK-button click listener (compiled name d.c.a.g.b_2):
// hands the picker's selected colour and colour slots to the callback.
package d.c.a.g;

import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {

    private final c_2 builder;
    private final a callback;

    public b_2(c_2 builder, a callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.a(dialog, builder.c.getSelectedColor(), builder.c.i);
    }
}
