// Stand-in for the colour picker library's dialog builder (compiled name d.c.a.g.c_2): an
// AlertDialog builder whose custom view is a vertical layout holding the picker.
package d.c.a.g;

import android.content.Context;
import android.widget.LinearLayout;

public class c_2 {

    public final androidx.appcompat.app.AlertDialog.Builder a;
    public final LinearLayout b;
    public final d.c.a.c_2 c;
    public d.c.a.i.c_2 d;
    public d.c.a.i.b_2 e;
    public final Integer[] h = new Integer[5];

    public c_2(Context context) {
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        this.a = new androidx.appcompat.app.AlertDialog.Builder(context);
        this.b = new LinearLayout(context);
        this.b.setOrientation(LinearLayout.VERTICAL);
        this.b.setPadding(padding, padding, padding, 0);
        this.c = new d.c.a.c_2(context);
        this.b.addView(this.c, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.a.P.mView = this.b;
    }

    /**
     * Size of a dimension resource in pixels.
     */
    public static int a(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * The start colour: the entry at c(colors), or -1 (opaque white) when that entry is null.
     */
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? -1 : color;
    }

    /**
     * Index of the start colour: the last non-null entry, or 0 when all are null.
     */
    public int c(Integer[] colors) {
        int index = 0;
        for (int k = 0; k < colors.length; k++) {
            if (colors[k] != null) {
                index = k;
            }
        }
        return index;
    }
}
