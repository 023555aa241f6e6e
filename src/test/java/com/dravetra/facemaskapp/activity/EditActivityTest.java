/*
 * Robolectric tests of the editor, driven through its views and static fields. setUp gives
 * MainActivity a 40x30 blue photo and clears the current sticker before building the editor. Each
 * test then clicks buttons or sends synthetic touches and checks views, statics, dialogs, toasts,
 * started intents and saved files. The statics on EditActivity and MainActivity outlive a single
 * test, so setUp resets the ones the editor reads at start. The looper is idled wherever queued
 * work, such as RecyclerView layout, must finish before the assertions.
 */
package com.dravetra.facemaskapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetra.facemaskapp.R;
import com.flask.colorpicker.ColorPickerView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.facemask.core.sticker.EmojiSet;
import app.facemask.core.sticker.StickerView;
import app.ui.adapters.EmojiAdapter1;
import app.ui.adapters.EmojiAdapter2;
import app.ui.adapters.EmojiAdapter3;
import app.ui.adapters.EmojiAdapter4;
import app.ui.adapters.EmojiAdapter5;
import app.ui.adapters.EmojiAdapter6;
import app.ui.adapters.EmojiAdapter7;
import app.ui.adapters.EmojiAdapter8;
import app.ui.adapters.EmojiAdapter9;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    private EditActivity editor;
    private Bitmap photo;

    @Before
    public void setUp() {
        // Set before buildActivity: opensWithASquareCanvasThePhotoAndABanner finds this very photo
        // in mainImage right after setup.
        MainActivity.pickSource = 0;
        photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        MainActivity.capturedBitmap = photo;
        // currentSticker is static, so a sticker from an earlier test would otherwise still be
        // there.
        EditActivity.currentSticker = null;
        // setup() runs create, start and resume and makes the activity visible, so its views have
        // sizes.
        editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task waiting on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch with one pointer per x, y pair; POINTER_DOWN and POINTER_UP act on the last one. */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            // With two pairs, count - 1 = 1 goes into the pointer-index bits, so getActionIndex()
            // returns 1.
            action |= (count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now; precision is 1 and the remaining fields are zero.
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static float[] map(Matrix matrix, float... point) {
        // Maps the point in place and returns the same array, so callers can pass literal
        // coordinates.
        matrix.mapPoints(point);
        return point;
    }

    private static boolean inEdit(StickerView sticker) {
        // Reads the private inEdit flag, which StickerView has no getter for.
        return ReflectionHelpers.getField(sticker, "inEdit");
    }

    @Test
    public void opensWithASquareCanvasThePhotoAndABanner() {
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // The edit area is a square as wide as the screen. getHeight is checked too, to prove the
        // layout pass kept that size.
        assertEquals(width, editor.editLayout.getLayoutParams().width);
        assertEquals(width, editor.editLayout.getLayoutParams().height);
        assertEquals(width, editor.editLayout.getHeight());
        // Identity check: mainImage shows the captured Bitmap object itself.
        assertSame(photo, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap());
        assertTrue(editor.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void maskButtonsOpenTheirStickerSetsAndCloseHidesThePanel() {
        // The list starts at img_2, so button img_N meets EmojiAdapterN-1 with set imgNStickers,
        // and img_1 wraps round to EmojiAdapter9.
        int[] buttons = {R.id.img_2, R.id.img_3, R.id.img_4, R.id.img_5, R.id.img_6, R.id.img_7, R.id.img_8, R.id.img_9, R.id.img_1};
        Class<?>[] adapters = {EmojiAdapter1.class, EmojiAdapter2.class, EmojiAdapter3.class, EmojiAdapter4.class,
                EmojiAdapter5.class, EmojiAdapter6.class, EmojiAdapter7.class, EmojiAdapter8.class, EmojiAdapter9.class};
        int[][] sets = {EmojiSet.img2Stickers, EmojiSet.img3Stickers, EmojiSet.img4Stickers, EmojiSet.img5Stickers,
                EmojiSet.img6Stickers, EmojiSet.img7Stickers, EmojiSet.img8Stickers, EmojiSet.img9Stickers, EmojiSet.img1Stickers};
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            RecyclerView.Adapter<?> adapter = EditActivity.emojiRecycler.getAdapter();
            assertSame(adapters[i], adapter.getClass());
            // emojis is a private field of the adapter; the same-instance check ties each button
            // to its EmojiSet array.
            assertSame(sets[i], ReflectionHelpers.getField(adapter, "emojis"));
            // Every sticker set opens as a five-column grid.
            assertEquals(5, ((GridLayoutManager) EditActivity.emojiRecycler.getLayoutManager()).getSpanCount());
            assertEquals(View.VISIBLE, EditActivity.emojiPanel.getVisibility());
        }
        // Closing hides the panel, its list and the close button itself.
        EditActivity.closePanelButton.performClick();
        assertEquals(View.GONE, EditActivity.emojiPanel.getVisibility());
        assertEquals(View.GONE, EditActivity.emojiRecycler.getVisibility());
        assertEquals(View.GONE, EditActivity.closePanelButton.getVisibility());
    }

    @Test
    public void tappingAStickerAddsItInEditAndATouchBesideItDeselects() {
        editor.findViewById(R.id.img_2).performClick();
        // Idling lets the RecyclerView lay out its rows, so getChildAt(0) exists.
        idle();
        // Clicking s1 in the first row adds that sticker to stickerFrame, closes the panel, and
        // makes the sticker current and in edit.
        EditActivity.emojiRecycler.getChildAt(0).findViewById(R.id.s1).performClick();
        assertEquals(View.GONE, EditActivity.emojiPanel.getVisibility());
        StickerView first = (StickerView) EditActivity.stickerFrame.getChildAt(0);
        assertSame(first, EditActivity.currentSticker);
        assertTrue(inEdit(first));

        editor.findViewById(R.id.img_2).performClick();
        idle();
        // The second sticker becomes the frame's second child. Making it current takes the first
        // out of edit mode, so only one sticker shows a frame.
        EditActivity.emojiRecycler.getChildAt(1).findViewById(R.id.s1).performClick();
        StickerView second = (StickerView) EditActivity.stickerFrame.getChildAt(1);
        assertSame(second, EditActivity.currentSticker);
        assertFalse(inEdit(first));
        assertTrue(inEdit(second));

        idle();
        // (2, 2) lies outside the centred sticker, so no sticker consumes the touch, yet the
        // current sticker still leaves edit mode.
        assertFalse(EditActivity.stickerFrame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 2, 2)));
        assertFalse(inEdit(second));
    }

    @Test
    public void aStickerMovesWithOneFingerAndScalesAndRotatesWithTwo() {
        // Adds the sticker directly, without the panel; idling lets layout size the StickerView so
        // place() can centre it.
        editor.addSticker(editor, EmojiSet.img1Stickers[0]);
        idle();
        StickerView sticker = EditActivity.currentSticker;
        Matrix matrix = ReflectionHelpers.getField(sticker, "matrix");
        // Screen position of bitmap point (48, 48) before any gesture; every later check follows
        // this same point.
        float[] centre = map(matrix, 48, 48);

        // The DOWN must be consumed on the sticker, or the rest of the gesture would not reach it.
        assertTrue(sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre[0], centre[1])));
        // One MOVE by (30, 10) must shift every point by exactly that amount.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, centre[0] + 30, centre[1] + 10));
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, centre[0] + 30, centre[1] + 10));
        float[] moved = map(matrix, 48, 48);
        assertEquals(centre[0] + 30, moved[0], 0.01);
        assertEquals(centre[1] + 10, moved[1], 0.01);

        float x = moved[0], y = moved[1];
        // Screen length of one bitmap pixel along x, which is the sticker's current scale.
        float before = map(matrix, 1, 0)[0] - map(matrix, 0, 0)[0];
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 20, y));
        // Two fingers 40 px apart on a horizontal line centred on the tracked point.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, x - 20, y, x + 20, y));
        // The fingers end 80 px apart on a vertical line: scale doubles and the line turns from 0
        // to 90 degrees, both about the unchanged midpoint (x, y).
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y - 40, x, y + 40));
        float[] origin = map(matrix, 0, 0);
        float[] unit = map(matrix, 1, 0);
        // After a quarter turn, the bitmap's x axis points straight down the screen, with no x
        // change and twice the former length in y.
        assertEquals(0, unit[0] - origin[0], 0.01);
        assertEquals(2 * before, unit[1] - origin[1], 0.01);
        // The tracked point is the pivot (x, y), so turning and scaling about it leave it where it
        // was.
        assertEquals(x, map(matrix, 48, 48)[0], 0.01);
    }

    @Test
    public void thePhotoMovesWithOneFingerAndZoomsWithTwo() {
        // Copied so the starting point is fixed before the gesture changes the view's matrix.
        float[] start = map(new Matrix(editor.mainImage.getImageMatrix()), 0, 0);
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 110));
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 110));
        // A drag by (30, 10) moves the picture's origin by the same amount.
        float[] moved = map(editor.mainImage.getImageMatrix(), 0, 0);
        assertEquals(start[0] + 30, moved[0], 0.01);
        assertEquals(start[1] + 10, moved[1], 0.01);

        // Current scale: how far bitmap point (1, 0) sits from the origin along x.
        float scale = map(editor.mainImage.getImageMatrix(), 1, 0)[0] - moved[0];
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, 100, 100, 140, 100));
        // The fingers go from 40 px to 80 px apart, so MainImageTouchListener scales by 80 / 40 =
        // 2.
        editor.mainImage.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 100, 160, 100));
        Matrix zoomed = editor.mainImage.getImageMatrix();
        assertEquals(2 * scale, map(zoomed, 1, 0)[0] - map(zoomed, 0, 0)[0], 0.01);
    }

    @Test
    public void maskAndBackgroundButtonsSwitchTheRows() {
        editor.findViewById(R.id.img_2).performClick();
        // With a mask panel open, the mask button shows the mask row. The background button then
        // swaps the rows and also closes the panel.
        editor.findViewById(R.id.btn_facemask).performClick();
        assertEquals(View.VISIBLE, editor.maskScroll.getVisibility());
        assertEquals(View.GONE, editor.backgroundScroll.getVisibility());
        editor.findViewById(R.id.btn_background).performClick();
        assertEquals(View.VISIBLE, editor.backgroundScroll.getVisibility());
        assertEquals(View.GONE, editor.maskScroll.getVisibility());
        assertEquals(View.GONE, EditActivity.emojiPanel.getVisibility());
    }

    @Test
    public void backgroundTilesRepeatTheirDrawableOverTheBackground() {
        int[] tiles = {R.id.bgimg1, R.id.bgimg2, R.id.bgimg3, R.id.bgimg4, R.id.bgimg5, R.id.bgimg6, R.id.bgimg7,
                R.id.bgimg8, R.id.bgimg9, R.id.bgimg10, R.id.bgimg11, R.id.bgimg12, R.id.bgimg13, R.id.bgimg14,
                R.id.bgimg15, R.id.bgimg16, R.id.bgimg17, R.id.bgimg18, R.id.bgimg25, R.id.bgimg26, R.id.bgimg27, R.id.bgimg28};
        // drawables[i] is the tile resource expected behind tiles[i].
        int[] drawables = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6,
                R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
                R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18,
                R.drawable.bg25, R.drawable.bg26, R.drawable.bg27, R.drawable.bg28};
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < tiles.length; i++) {
            editor.findViewById(tiles[i]).performClick();
            Bitmap tiled = ((BitmapDrawable) EditActivity.backgroundImage.getDrawable()).getBitmap();
            // The view shows the very bitmap kept in tiledBackground, which is as wide as the
            // screen.
            assertSame(EditActivity.tiledBackground, tiled);
            assertEquals(width, tiled.getWidth());
            Bitmap tile = BitmapFactory.decodeResource(editor.getResources(), drawables[i]);
            // Samples the centre of the tile in column 1, row 2 of the repeat. A 100x80 tile gives
            // x = 150 and y = 200, which must match the tile's own centre (50, 40).
            int x = tile.getWidth() + tile.getWidth() / 2, y = 2 * tile.getHeight() + tile.getHeight() / 2;
            assertEquals(tile.getPixel(tile.getWidth() / 2, tile.getHeight() / 2), tiled.getPixel(x, y));
        }
    }

    @Test
    public void colourDialogAppliesThePickedColourAndIsSeededWithIt() {
        editor.findViewById(R.id.btn_facemask).performClick();
        // Opening the colour dialog also hides the mask row.
        editor.findViewById(R.id.btn_bgcolor).performClick();
        idle();
        assertEquals(View.GONE, editor.maskScroll.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Choose color", shadowOf(dialog).getTitle().toString());
        ColorPickerView picker = (ColorPickerView) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
        // Before any pick, the picker opens at white.
        assertEquals(Color.WHITE, picker.getSelectedColor());
        // A tap a third of the way across, near the top edge, is a spot the test expects to select
        // pure green.
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, picker.getWidth() / 3f, 5));
        picker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, picker.getWidth() / 3f, 5));
        int picked = picker.getSelectedColor();
        assertEquals(Color.GREEN, picked);
        // The ok button's listener stores the colour in chosenColor and paints the background with
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(picked, editor.chosenColor);
        assertEquals(picked, ((ColorDrawable) EditActivity.backgroundImage.getDrawable()).getColor());

        editor.findViewById(R.id.btn_bgcolor).performClick();
        picker = (ColorPickerView) ((LinearLayout) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
        // A reopened dialog starts at the last applied colour.
        assertEquals(picked, picker.getSelectedColor());
    }

    @Test
    public void saveWritesTheCanvasIntoTheFolderAndOpensTheShareScreen() throws Exception {
        // Saving writes the edit area's picture, shows a toast, and starts ShareActivvity with the
        // saved image's uri in extra imageSaveLocation.
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivvity.class.getName(), share.getComponent().getClassName());
        assertNotNull(EditActivity.savedBitmap);
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/FaceMask");
        String[] names = folder.list();
        assertEquals(1, names.length);
        // The name is facemask_, eight digits, an underscore, six digits, any text, then .png; a
        // count of one shows nothing else was written.
        assertTrue(names[0].matches("facemask_\\d{8}_\\d{6}.*\\.png"));
        Bitmap written;
        try (InputStream in = editor.getContentResolver().openInputStream(Uri.parse(share.getStringExtra("imageSaveLocation")))) {
            written = BitmapFactory.decodeStream(in);
        }
        int side = editor.editLayout.getWidth();
        assertEquals(side, written.getWidth());
        // The centre pixel comes from the blue photo, so the saved picture includes mainImage. The
        // loose bounds allow for filtering when the photo is scaled.
        int centre = written.getPixel(side / 2, side / 2);
        assertTrue(Color.blue(centre) > 240 && Color.red(centre) < 16 && Color.green(centre) < 16);
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSo() throws Exception {
        // The media store's folder, and the public DCIM folder that a save before API 29 writes to.
        for (File dcim : new File[]{new File(Environment.getExternalStorageDirectory(), "DCIM"),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)}) {
            dcim.mkdirs();
            // A plain file named FaceMask where the folder should be makes folder creation fail on
            // both save paths.
            new FileOutputStream(new File(dcim, "FaceMask")).close();
        }
        int sdk = Build.VERSION.SDK_INT;
        // Runs once at the real SDK level and once as API 28 to cover both save paths. SDK_INT is
        // restored in finally, so a failure cannot leak into other tests.
        for (int version : new int[]{sdk, 28}) {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", version);
            try {
                editor.findViewById(R.id.btn_save).performClick();
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            // A failed save shows a toast, starts nothing, hides the wait text again and turns the
            // drawing cache back off.
            assertEquals("Fail to create file", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(editor).getNextStartedActivity());
            assertEquals(View.INVISIBLE, editor.waitText.getVisibility());
            assertFalse(editor.editLayout.isDrawingCacheEnabled());
            // Clears toasts so the next round cannot pass on this round's toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void backClosesTheEditor() {
        // Back finishes the activity at once.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }
}
