/*
 * Static tables of sticker drawable ids, two per mask button. EditActivityTest checks that the
 * adapter the editor builds holds the very same array object, so the arrays are shared and not
 * copied. The fields are public, static and not final, so any code can replace a set.
 */
package app.facemask.core.sticker;

import com.dravetra.facemaskapp.R;

/**
 * The sticker drawables of each mask button: imgNStickers belongs to button img_N.
 */
public class EmojiSet {

    /**
     * Each entry is an R.drawable id fixed at build time, and a set's index order is the order of
     * its stickers.
     */
    public static int[] img1Stickers = {R.drawable.sticker1_1, R.drawable.sticker1_2};
    public static int[] img2Stickers = {R.drawable.sticker2_1, R.drawable.sticker2_2};
    public static int[] img3Stickers = {R.drawable.sticker3_1, R.drawable.sticker3_2};
    public static int[] img4Stickers = {R.drawable.sticker4_1, R.drawable.sticker4_2};
    public static int[] img5Stickers = {R.drawable.sticker5_1, R.drawable.sticker5_2};
    public static int[] img6Stickers = {R.drawable.sticker6_1, R.drawable.sticker6_2};
    public static int[] img7Stickers = {R.drawable.sticker7_1, R.drawable.sticker7_2};
    public static int[] img8Stickers = {R.drawable.sticker8_1, R.drawable.sticker8_2};
    public static int[] img9Stickers = {R.drawable.sticker9_1, R.drawable.sticker9_2};
}
