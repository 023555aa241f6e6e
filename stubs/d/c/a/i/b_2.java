// Stand-in for the colour picker library's alpha slider (compiled name d.c.a.i.b_2): draws
// transparent to the colour.
package d.c.a.i;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a {

    private int color = Color.WHITE;

    public b_2(Context context) {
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
