// Stand-in for the colour picker library's OK-button callback (compiled name d.c.a.g.a).
package d.c.a.g;

import android.content.DialogInterface;

public interface a {

    void a(DialogInterface dialog, int selectedColor, Integer[] colors);
}
