/*
 * Serves as the home screen. On creation it requests a native ad through the ad client classes,
 * records in the static networkStatus whether a network is connected, and on API 23 and later asks
 * for camera and storage permissions. Click handlers start the camera, the gallery picker or the
 * saved-images screen; the last two wait for an interstitial callback to complete first.
 * onActivityResult reads the static pickSource that those handlers set to decide how to read the
 * result, stores the image in selectedImageUri or capturedBitmap, and then opens EditActivity. The
 * static fields are process-wide, so other screens such as ShareActivvity read networkStatus
 * directly.
 */
package com.dravetra.facemaskapp.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.PermissionResultRunnable;
import androidx.core.content.ContextCompat;

import com.dravetra.facemaskapp.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.AdListenerWrapper;
import com.google.android.gms.ads.internal.AdLoaderBuilderFactory;
import com.google.android.gms.ads.internal.AdLoaderBuilderService;
import com.google.android.gms.ads.internal.AdLoaderService;
import com.google.android.gms.ads.internal.AdLog;
import com.google.android.gms.ads.internal.AdRequestConverter;
import com.google.android.gms.ads.internal.AdRequestData;
import com.google.android.gms.ads.internal.AdRequestDataBuilder;
import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.ads.internal.ClientRegistry;
import com.google.android.gms.ads.internal.FallbackAdLoaderService;
import com.google.android.gms.ads.internal.MediationAdapterCreator;
import com.google.android.gms.ads.internal.NativeAdListenerWrapper;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.edit.listeners.AdErrorHandler;
import app.edit.listeners.NativeAdLoadedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Gallery result, set in onActivityResult just before EditActivity starts; being static, it
     * keeps the last value until it is overwritten, even across new instances of this screen.
     */
    public static Uri selectedImageUri;
    /**
     * Each click handler writes this before launching, and onActivityResult reads it; the value 2
     * is never matched there because the albums screen is started without asking for a result.
     */
    public static int pickSource;  //0 is   for camera ,1 for gallery, 2 for albums
    /**
     * Camera thumbnail taken from the result's "data" extra; it is set to null when the result
     * carried no intent or no extras.
     */
    public static Bitmap capturedBitmap;
    /**
     * Computed once in onCreate and not refreshed afterwards, so it reflects connectivity at the
     * moment this screen was created.
     */
    public static int networkStatus;  // 0: connected;  1: disconnected
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        // Passing FLAG_FULLSCREEN as both the flags and the mask turns on only that flag and hides
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Build the native ad loader and request an ad
        String adUnitId = AdManager.nativeAdUnitId;
        // Stops with the given message if the context is null, before any loader object is built.
        Preconditions.checkNotNull(this, "context cannot be null");
        ClientApi clientApi = ClientRegistry.INSTANCE.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // Builder for the ad unit named in AdManager.nativeAdUnitId, bound to the client API held
        // by ClientRegistry and to this activity.
        AdLoaderBuilderService adLoaderBuilder = new AdLoaderBuilderFactory(clientApi, this, adUnitId, adapterCreator).create(this, false);
        NativeAdLoadedListener nativeAdListener = new NativeAdLoadedListener(this);
        try {
            // Each listener is wrapped before it is registered. A RemoteException is only logged,
            // so a failure to attach one listener does not stop the build or the load.
            adLoaderBuilder.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener));
        } catch (RemoteException ex) {
            AdLog.warn("Failed to add google native ad listener", ex);
        }
        AdErrorHandler adListener = new AdErrorHandler(this);
        try {
            adLoaderBuilder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException ex) {
            AdLog.warn("Failed to set AdListener.", ex);
        }
        AdRequestConverter requestConverter = AdRequestConverter.INSTANCE;
        AdLoader adLoader;
        try {
            // If building fails, the loader falls back to an empty service so that adLoader is
            // always assigned and the load call below still runs.
            adLoader = new AdLoader(this, adLoaderBuilder.build(), requestConverter);
        } catch (RemoteException ex) {
            AdLog.error("Failed to build AdLoader.", ex);
            FallbackAdLoaderService fallbackLoader = new FallbackAdLoaderService();
            adLoader = new AdLoader(this, new AdLoaderService(fallbackLoader), requestConverter);
        }
        // The only setting placed on the request here is one test-device entry.
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        requestBuilder.testDevices.add("YOUR_TEST_DEVICE_ID");
        AdRequestData adRequest = new AdRequestData(requestBuilder);
        try {
            // The request is converted against the loader's context and sent straight to the
            // loader service. A RemoteException is logged, and onCreate carries on with the
            // network check.
            adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
        } catch (RemoteException ex) {
            AdLog.error("Failed to load ad.", ex);
        }

        // networkStatus is 0 only when there is an active network and it is connected, else 1.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.isConnected()) {
                networkStatus = 0;
            } else {
                networkStatus = 1;
            }
        } else {
            networkStatus = 1;
        }

        TextView txt_wait = (TextView) findViewById(R.id.txt_wait);
        // The permission flow runs only on API 23 and later; on older versions nothing is
        // requested from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissionsIfNeeded();
        }
    }




    /**
     * Returns true when camera, write-storage and read-storage are all granted already. Otherwise
     * it requests only the missing ones with request code 7 and returns false, and the answer
     * arrives later in onRequestPermissionsResult. Example: with only CAMERA granted, the request
     * holds WRITE_EXTERNAL_STORAGE and then READ_EXTERNAL_STORAGE.
     */
    public final boolean requestPermissionsIfNeeded() {

        int permissionCAMERA = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storagePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissionCAMERA != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            String[] permissionsToRequest = listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]);
            // Rejects any null or empty entry before requesting, with a message that lists the
            // whole array.
            for (String permission : permissionsToRequest) {
                if (TextUtils.isEmpty(permission)) {
                    throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissionsToRequest)
                            + " must not contain null or empty values");
                }
            }
            // On API 23 and later, the framework request is used after code 7 is validated. Below
            // that, a PermissionResultRunnable with the same permissions, activity and code is
            // posted to the main looper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateRequestPermissionsRequestCode(7);
                requestPermissions(permissionsToRequest, 7);
            } else {
                new Handler(Looper.getMainLooper()).post(new PermissionResultRunnable(permissionsToRequest, this, 7));
            }
        } else {
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.d("in fragment on request", "Permission callback called-------");
        // Only request code 7 is handled; any other code does nothing.
        switch (requestCode) {
            case 7: {
                // Every expected permission starts as GRANTED, so a permission that is absent from
                // the returned arrays counts as granted in the check below.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all requested permissions
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    // The loop indexes grantResults with the bounds of permissions, so the two
                    // arrays must be the same length, as the framework delivers them.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Check for all permissions
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        Log.d("in fragment on request", "CAMERA & WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE permission granted");
                    } else {
                        Log.d("in fragment on request", "Some permissions are not granted ask again ");

                        // The dialog appears if at least one of the three permissions may still be
                        // asked for. Its OK button calls requestPermissionsIfNeeded, which
                        // re-requests only the permissions still denied.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                                ) {

                            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            //yes button clicked
                                            requestPermissionsIfNeeded();
                                            break;

                                        case DialogInterface.BUTTON_NEGATIVE:
                                            //no button clicked
                                            break;
                                    }
                                }
                            };
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // Fills the builder's AlertParams directly; both buttons share the one
                            // listener, which switches on which.
                            AlertController.AlertParams params = builder.P;
                            params.mMessage = "Camera and Storage Permission required for this app";
                            params.mPositiveButtonText = "OK";
                            params.mPositiveButtonListener = dialogClickListener;
                            params.mNegativeButtonText = "Cancel";
                            params.mNegativeButtonListener = dialogClickListener;
                            builder.create().show();
                        } else {
                            // This is reached when shouldShowRequestPermissionRationale is false
                            // for all three permissions; only a toast is shown and no new request
                            // is made.
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends plain text containing the store listing link for this package through ACTION_SEND,
     * without a chooser.
     */
    public void btn_share(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app and share your friends : " + "https://play.google.com/store/apps/details?id=" + getPackageName());
        intent.setType("text/plain");
        startActivity(intent);
    }


    /**
     * Opens the store listing for this package with ACTION_VIEW.
     */
    public void btn_rating(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    @Override
    public void onBackPressed() {
        // Clears AdHelper state. finish then closes this screen, and finishAffinity also closes
        // the activities below it in the task that share its affinity.
        AdHelper.reset();
        finish();
        finishAffinity();
    }

    /**
     * Starts the camera at once with request code 200, unlike the other two pickers, which wait
     * for an ad. pickSource is set first so that onActivityResult treats the result as a camera
     * capture.
     */
    public void h_camera(View view) {
        pickSource = 0;
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, 200);
    }

    /**
     * Sets pickSource to 1, then opens the gallery picker with request code 100 only once the
     * interstitial callback's onComplete runs.
     */
    public void h_photo(final View view) {
        pickSource = 1;
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoPickerIntent, 100);
            }
        });
    }

    /**
     * Opens SaveImgActivity after the interstitial completes, using startActivity, so no result
     * comes back here.
     */
    public void ll_albums(View view) {
        pickSource = 2;
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                Intent i = new Intent(MainActivity.this, SaveImgActivity.class);
                startActivity(i);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        // Any result that is not OK, such as a cancelled picker or camera, shows the toast and
        // returns before pickSource is looked at.
        if (resultCode != RESULT_OK) {
            Log.e("TAG", "result code is not RESULT OK");
            Toast.makeText(this, "Please Choose Image First", Toast.LENGTH_LONG).show();
            return;
        }
        // pickSource chooses the branch, not requestCode alone. A gallery result must also carry
        // code 100, while the camera branch starts EditActivity whatever the code.
        if (pickSource == 1) {
            switch (requestCode) {
                case 100:
                    // A null intent leaves selectedImageUri unchanged and opens nothing.
                    if (resultCode == RESULT_OK && imageReturnedIntent != null) {
                        selectedImageUri = imageReturnedIntent.getData();
                        Intent editActivity = new Intent(MainActivity.this, EditActivity.class);
                        startActivity(editActivity);
                    }
                    break;
            }
        } else if (pickSource == 0) {
            if (requestCode == 200 && resultCode == RESULT_OK) {
                // The capture intent gives no output Uri, so the camera returns a small Bitmap in
                // the "data" extra. A missing intent or missing extras leaves capturedBitmap null,
                // and EditActivity is still started.
                Bundle extras = imageReturnedIntent == null ? null : imageReturnedIntent.getExtras();
                capturedBitmap = extras == null ? null : (Bitmap) extras.get("data");
            }
            Intent i = new Intent(MainActivity.this, EditActivity.class);
            startActivity(i);
        }
    }
}
