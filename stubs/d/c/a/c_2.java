// Stand-in for the colour picker library's picker view (compiled name d.c.a.c_2): a horizontal hue
// band; a tap picks the hue under the finger.
package d.c.a;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends d.c.a.i.a {

    private static final int HEIGHT_DP = 48;

    public Integer[] i;     // colour slots
    public int j;           // index of the selected slot
    public final List<e> x = new ArrayList<>();

    private int selectedColor = Color.WHITE;
    private d.c.a.i.c_2 lightnessSlider;
    private d.c.a.i.b_2 alphaSlider;

    public c_2(Context context) {
        super(context);
    }

    /**
     * The band is always drawn as one hue gradient, so the renderer is not kept.
     */
    public void setRenderer(b_2 renderer) {
    }

    /**
     * The hue band is a continuous gradient, so the density is not kept.
     */
    public void setDensity(int density) {
    }

    /**
     * Sets the selected colour and stores it in slot j when there is one. When updateSliders is
     * true, attached sliders take the colour too.
     */
    public void c(int color, boolean updateSliders) {
        selectedColor = color;
        if (i != null && j >= 0 && j < i.length) {
            i[j] = color;
        }
        if (updateSliders) {
            updateSliders();
        }
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setLightnessSlider(d.c.a.i.c_2 slider) {
        this.lightnessSlider = slider;
    }

    public void setAlphaSlider(d.c.a.i.b_2 slider) {
        this.alphaSlider = slider;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(HEIGHT_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected int[] colors() {
        int[] hues = new int[7];
        for (int k = 0; k < hues.length; k++) {
            hues[k] = Color.HSVToColor(new float[] {k * 60f, 1f, 1f});
        }
        return hues;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pick(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Selects the fully saturated, opaque hue at touchX, then tells the sliders and listeners.
     */
    private void pick(float touchX) {
        int width = getWidth();
        float fraction = width > 0 ? Math.max(0f, Math.min(1f, touchX / width)) : 0f;
        int color = Color.HSVToColor(new float[] {fraction * 360f % 360f, 1f, 1f});
        c(color, true);
        for (e listener : new ArrayList<>(x)) {
            listener.a(color);
        }
    }

    private void updateSliders() {
        if (lightnessSlider != null) {
            lightnessSlider.setColor(selectedColor);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(selectedColor);
        }
    }

    /**
     * Wheel types.
     */
    public enum b_2 {
        FLOWER
    }
}
