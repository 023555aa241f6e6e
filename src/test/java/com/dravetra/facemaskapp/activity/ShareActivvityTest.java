/*
 * Robolectric tests for ShareActivvity, reached the way the app reaches it: setUp gives
 * EditActivity a captured bitmap through MainActivity's static fields, presses save, and builds
 * the share screen from the intent the editor started. Each test therefore works on an image
 * really saved through the content resolver, whose row savedRows counts through imagePath. The
 * tests cover the preview and banner, the per-app share intents and the no-handler toast, the
 * two-step delete, the two back paths, and the wording of the share text.
 */
package com.dravetra.facemaskapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.dravetra.facemaskapp.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivvityTest {

    private ShareActivvity share;

    /** Saves a canvas from the editor and opens the share screen as the editor does. */
    @Before
    public void setUp() {
        // pickSource and capturedBitmap are statics shared with the editor, so they are set before
        // it is built.
        MainActivity.pickSource = 0;
        MainActivity.capturedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).setup().get();
        // Lets the editor finish work it posted to the main looper before save is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btn_save).performClick();
        share = Robolectric.buildActivity(ShareActivvity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    private int savedRows() {
        // Queries the saved image's URI: one row while it exists, none after deletion;
        // try-with-resources closes the cursor.
        try (Cursor rows = share.getContentResolver().query(Uri.parse(share.imagePath), null, null, null, null)) {
            return rows.getCount();
        }
    }

    private String nextStarted() {
        Intent next = shadowOf(share).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsTheSavedImageZoomsItOnATapAndShowsTheBanner() {
        // The preview shows the very bitmap the editor saved, not a copy.
        assertSame(EditActivity.savedBitmap, ((BitmapDrawable) share.previewImage.getDrawable()).getBitmap());
        share.previewImage.performClick();
        assertSame(share.zoomInAnimation, share.previewImage.getAnimation());
        assertTrue(share.adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void shareButtonsSendTheImageToTheirAppOrSayThatNoneTakesIt() {
        View[] buttons = {share.whatsappButton, share.instagramButton, share.facebookButton, share.moreShareButton};
        String[] apps = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", null};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent sent = shadowOf(share).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(apps[i], sent.getPackage());
            assertEquals("image/*", sent.getType());
            assertNotNull(sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        // With activity checking on, Robolectric throws ActivityNotFoundException for intents no
        // registered activity resolves, which drives the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.whatsappButton.performClick();
        assertEquals("Not any app to handle this action", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAsksFirstThenDeletesTheSavedImageAndGoesHome() {
        share.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel only closes the confirmation dialog; the saved row is still there.
        dialog.findViewById(R.id.dialogButtonCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, savedRows());

        share.deleteButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals(0, savedRows());
    }

    @Test
    public void backButtonReopensTheEditorAndSystemBackGoesHomeOnlyWhenConnected() {
        // Status 1, which MainActivityTest ties to no active network, makes system back do nothing
        // and keep the screen open.
        MainActivity.networkStatus = 1;
        share.onBackPressed();
        assertNull(nextStarted());
        assertFalse(share.isFinishing());

        MainActivity.networkStatus = 0;
        share.onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(share.isFinishing());

        // The on-screen back button still reopens the editor after system back has finished the
        // screen.
        share.backButton.performClick();
        assertEquals(EditActivity.class.getName(), nextStarted());
    }

    @Test
    public void shareTextNamesTheAppAndTheStoreLink() {
        // buildShareText may vary among four lead-ins, so it is called 50 times and every result
        // must match; the regex escapes the dots and question mark of the store address.
        for (int i = 0; i < 50; i++) {
            assertTrue(ShareActivvity.buildShareText("Face Mask").matches(
                    "(A beautiful|Cool|An Awesome|The best) application of \"Face Mask\" download from the following link: \n"
                            + "https://play\\.google\\.com/store/apps/details\\?id=com\\.dravetra\\.facemaskapp"));
        }
    }
}
