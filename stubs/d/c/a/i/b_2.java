// Stand-in for the colour picker library's alpha slider (compiled name d.c.a.i.b_2): draws
// transparent to the colour.
package d.c.a.i;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

public class b_2 extends View {

    private final Paint barPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int color = Color.WHITE;
    private boolean showBorder;

    public b_2(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] colors = {color & 0x00ffffff, color | 0xff000000};
        barPaint.setShader(new LinearGradient(0, 0, width, 0, colors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, barPaint);
        if (showBorder) {
            canvas.drawRect(0, 0, width - 1, height - 1, borderPaint);
        }
    }
}
