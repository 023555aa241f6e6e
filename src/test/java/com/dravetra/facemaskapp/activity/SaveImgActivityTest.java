/*
 * Robolectric tests for SaveImgActivity, the album of saved images. Each test prepares
 * DCIM/FaceMask under Robolectric's external storage by copying a bundled drawable into named
 * files with chosen modification times, then builds the activity through album(), which also idles
 * the main looper. The assertions read the adapter, grid layout and bound thumbnails directly from
 * recyclerView, and follow a thumbnail tap into ViewsaveImgActivity.
 */
package com.dravetra.facemaskapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dravetra.facemaskapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.adapters.SavedImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class SaveImgActivityTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/FaceMask");

    /**
     * Copies the raw bytes of the sticker1_1 resource so each file is a decodable image, then
     * stamps it with the given modification time.
     */
    private File image(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(R.drawable.sticker1_1);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        file.setLastModified(modified);
        return file;
    }

    private static SaveImgActivity album() {
        SaveImgActivity album = Robolectric.buildActivity(SaveImgActivity.class).setup().get();
        // Runs whatever the activity posted to the main looper during setup, so the adapter and
        // bound rows are in place before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return album;
    }

    @Test
    public void listsSavedImagesNewestFirstAsThumbnailsInThreeColumns() throws Exception {
        folder.mkdirs();
        File older = image("facemask_20260101_000000.png", 1_000_000L);
        File newer = image("facemask_20260102_000000.png", 2_000_000L);
        // other.png is the newest file yet is not listed, so only the facemask-named files count.
        image("other.png", 3_000_000L);
        SaveImgActivity album = album();
        SavedImageAdapter adapter = (SavedImageAdapter) album.recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(newer.getAbsolutePath(), adapter.paths.get(0).path);
        assertEquals(older.getAbsolutePath(), adapter.paths.get(1).path);
        assertEquals(3, ((GridLayoutManager) album.recyclerView.getLayoutManager()).getSpanCount());
        ImageView thumbnail = album.recyclerView.getChildAt(0).findViewById(R.id.savedimage);
        Bitmap shown = ((BitmapDrawable) thumbnail.getDrawable()).getBitmap();
        // Thumbnails are shown as 500 by 500 bitmaps whatever the source size.
        assertEquals(500, shown.getWidth());
        assertEquals(500, shown.getHeight());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void anEmptyFolderAsksForAnImageAndNoFolderShowsNothing() {
        // With no folder at all, no adapter is set and no toast is shown.
        assertNull(album().recyclerView.getAdapter());
        assertNull(ShadowToast.getLatestToast());

        folder.mkdirs();
        // With the folder present but empty, an empty adapter is set and the toast asks the user
        // to create an image first.
        assertEquals(0, album().recyclerView.getAdapter().getItemCount());
        assertEquals("!! Please Create Status First !!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAThumbnailShowsThatImage() throws Exception {
        folder.mkdirs();
        File saved = image("facemask_20260101_000000.png", 1_000_000L);
        SaveImgActivity album = album();
        album.recyclerView.getChildAt(0).findViewById(R.id.savedimage).performClick();
        Intent view = shadowOf(album).getNextStartedActivity();
        // The tap passes the file's absolute path under the pathlink extra, which the viewer loads
        // into img_view.
        assertEquals(saved.getAbsolutePath(), view.getStringExtra("pathlink"));
        ViewsaveImgActivity viewer = Robolectric.buildActivity(ViewsaveImgActivity.class, view).setup().get();
        assertNotNull(((ImageView) viewer.findViewById(R.id.img_view)).getDrawable());
    }

    @Test
    public void backButtonAndSystemBackOpenANewHomeScreen() {
        SaveImgActivity album = album();
        // Both the on-screen back button and system back start a new MainActivity and finish the
        // album.
        album.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        assertTrue(album.isFinishing());

        SaveImgActivity other = album();
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
