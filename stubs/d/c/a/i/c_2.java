// Stand-in for the colour picker library's lightness slider (compiled name d.c.a.i.c_2): draws
// black to the colour to white.
package d.c.a.i;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a {

    private int color = Color.WHITE;

    public c_2(Context context) {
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
