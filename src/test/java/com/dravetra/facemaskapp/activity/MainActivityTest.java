/*
 * Robolectric tests that drive MainActivity through its real lifecycle and read back what it
 * started, asked for or showed. Each test gets a freshly built activity whose launch-time intents
 * are cleared, so every getNextStartedActivity call sees only intents caused by that test's own
 * clicks. The camera and gallery tests follow the hand-off to EditActivity by building the editor
 * from the intent MainActivity started. networkStatus and capturedBitmap are static fields on
 * MainActivity, so they are read from the class and hold whatever the latest activity wrote.
 */
package com.dravetra.facemaskapp.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.dravetra.facemaskapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // setup() runs create, start and resume and makes the view visible, so the permission
        // request and network check have already happened when a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        // Drops anything started during launch; without it the first getNextStartedActivity in a
        // test could return a launch intent instead of the one its click produced.
        shadow.clearNextStartedActivities();
    }

    @Test
    public void opensHidesTheBarRecordsTheNetworkAndAsksForPermissions() {
        assertTrue(activity.findViewById(R.id.txt_wait) != null);
        assertFalse(activity.getActionBar().isShowing());
        // Robolectric reports an active network by default, which the activity records as 0; the
        // next test shows that no active network gives 1.
        assertEquals(0, MainActivity.networkStatus);
        // No permission is granted by default, so launch asks for all three, in this order, with
        // request code 7.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE},
                request.requestedPermissions);
    }

    @Test
    public void withNoNetworkAndAllPermissionsHeldStatusIsOneAndNothingIsAsked() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        // Granting all three before the launch is what leaves the second activity with nothing to
        // ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A second activity is needed because the network and permission checks run at creation,
        // and the setUp activity was already built with the defaults.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, MainActivity.networkStatus);
        assertNull(shadowOf(second).getLastRequestedPermission());
    }

    @Test
    public void permissionAnswerGrantedRefusedWithRationaleAndRefusedForGood() {
        String[] asked = {WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE};
        // All granted: neither a rationale dialog nor a toast appears.
        activity.onRequestPermissionsResult(7, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(ShadowToast.getLatestToast());

        // One refusal while Robolectric still says no rationale is due is treated as refused for
        // good, so only the settings toast appears.
        activity.onRequestPermissionsResult(7, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());

        // Once a rationale is due for CAMERA, the same refusal shows the explanation dialog
        // instead.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        activity.onRequestPermissionsResult(7, asked, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Camera and Storage Permission required for this app", shadowOf(dialog).getMessage().toString());
        // The two storage permissions are granted before pressing OK, so the repeat request must
        // ask for CAMERA alone; this checks that held permissions are left out.
        shadow.grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the click posted to the main looper before the last request is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        activity.findViewById(R.id.btn_share).performClick();
        Intent sent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the end of the text is checked, so any lead-in wording before the store address
        // passes.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.dravetra.facemaskapp"));
    }

    @Test
    public void rateAppViewsTheStorePage() {
        activity.findViewById(R.id.btn_rating).performClick();
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.dravetra.facemaskapp"), view.getData());
    }

    @Test
    public void cameraPhotoOpensTheEditorShowingIt() {
        activity.findViewById(R.id.h_camera).performClick();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        // Robolectric records a startActivityForResult in both queues; draining the plain queue
        // here lets the later getNextStartedActivity return the editor intent.
        shadow.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(200, capture.requestCode);

        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        // The editor must show the very bitmap instance returned under the data extra, not a copy.
        assertSame(photo, ((BitmapDrawable) editor.mainImage.getDrawable()).getBitmap());

        activity.findViewById(R.id.h_camera).performClick();
        capture = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        // A capture result with no data still opens the editor, and capturedBitmap is left null.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(EditActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertNull(MainActivity.capturedBitmap);
    }

    @Test
    public void galleryPickOpensTheEditorShowingIt() {
        activity.findViewById(R.id.h_photo).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(100, pick.requestCode);

        // A resource URI gives the content resolver real image bytes to open under Robolectric.
        Uri picked = Uri.parse("android.resource://com.dravetra.facemaskapp/" + R.drawable.sticker1_1);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadow.getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, edit).setup().get();
        assertEquals(96, editor.mainImage.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void cancelledPickAsksForAnImage() {
        activity.findViewById(R.id.h_photo).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        shadow.getNextStartedActivity();
        assertEquals("Please Choose Image First", ShadowToast.getTextOfLatestToast());
        // With the pick intent already drained, null shows the cancel opened no editor.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void galleryResultWithoutDataOpensNothing() {
        activity.findViewById(R.id.h_photo).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadow.getNextStartedActivity();
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void albumsOpenTheSavedImages() {
        activity.findViewById(R.id.ll_albums).performClick();
        assertEquals(SaveImgActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheApp() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
