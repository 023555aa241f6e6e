/*
 * Thin helper that decodes a drawable resource id into a Bitmap and passes it, with the activity,
 * to EditActivity.makeTiledBitmap, which does the tiling and stores the result.
 */
package app.shared.code.outline;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.dravetra.facemaskapp.activity.EditActivity;

/**
 * Background tiling for the editor.
 */
public class Outlines {

    /**
     * Decodes the drawable and tiles it over a screen-wide square, which EditActivity keeps in
     * tiledBackground.
     */
    public static void tileDrawable(Context context, int drawableId, EditActivity activity) {
        EditActivity.makeTiledBitmap(BitmapFactory.decodeResource(context.getResources(), drawableId), activity);
    }
}
