/*
 * Shows the edited picture held in EditActivity.savedBitmap, with an adaptive banner ad, and
 * offers share, delete and back actions. Each share button inserts that bitmap into the media
 * store and sends the new Uri with ACTION_SEND, either to one fixed app package or to any app that
 * accepts images. Delete asks for confirmation, then removes the item named by the
 * "imageSaveLocation" extra. The system back press goes through an interstitial callback and
 * returns to MainActivity only when MainActivity.networkStatus is 0. The on-screen back button
 * returns to EditActivity instead.
 */
package com.dravetra.facemaskapp.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravetra.facemaskapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ads.AdManager;

import java.io.File;

public class ShareActivvity extends AppCompatActivity implements Animation.AnimationListener {
    /**
     * Layout slot that receives the banner AdView built in onCreate.
     */
    public FrameLayout adContainer;
    public AdView adView;
    public Animation zoomInAnimation;
    public ImageView moreShareButton, facebookButton, instagramButton, whatsappButton,
            backButton, previewImage, deleteButton;
    /**
     * Read from the "imageSaveLocation" extra; it stays null when the intent has no extras.
     */
    public String imagePath;

    @Override
    public void onBackPressed() {
        // Navigation happens inside onComplete and only when networkStatus is 0; with status 1 the
        // screen stays open. AdHelper.reset runs as soon as showInterstitial returns.
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onComplete() {
                if (MainActivity.networkStatus == 0) {

                    Intent intent = new Intent(ShareActivvity.this, MainActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });
        AdHelper.reset();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_activvity);
        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // Create an ad view.
        adView = new AdView(this);
        adView.setAdUnitId(AdManager.bannerAdUnitId);
        adContainer.addView(adView);

        // Initiate a generic request to load it with an ad.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);

        // Determine the screen width to use for the adaptive ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The width is passed in density-independent pixels. For example, 1080 px at density 2.75
        // gives 392.7, which is truncated to 392.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        backButton = (ImageView) findViewById(R.id.img_back_beuty);
        previewImage = (ImageView) findViewById(R.id.img_view);
        whatsappButton = (ImageView) findViewById(R.id.img_wtsapp);
        facebookButton = (ImageView) findViewById(R.id.img_fb);
        instagramButton = (ImageView) findViewById(R.id.img_insta);
        moreShareButton = (ImageView) findViewById(R.id.img_more_share);
        deleteButton = (ImageView) findViewById(R.id.btn_delete);

        // The preview comes from the static bitmap, not from imagePath, so it shows whatever
        // EditActivity last stored there.
        previewImage.setImageBitmap(EditActivity.savedBitmap);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShareActivvity.this, EditActivity.class);
                startActivity(intent);
                finish();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The confirmation dialog uses the dialog_exit layout with a transparent window
                // background, and its buttons are looked up in the dialog's own view.
                final Dialog dialog = new Dialog(ShareActivvity.this);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));

                dialog.setContentView(R.layout.dialog_exit);

                Button dialogButton_cancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                Button dialogButton_ok = (Button) dialog.findViewById(R.id.dialogButtonOK);

                dialog.show();
                dialogButton_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialogButton_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // From API 29 the editor passes the media-store Uri, before that the file path.
                        boolean deleted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                                ? getContentResolver().delete(Uri.parse(imagePath), null, null) > 0
                                : new File(imagePath).delete();

                        // On success MainActivity is started, but this activity is not finished,
                        // so it stays on the back stack.
                        if (deleted) {
                            Toast.makeText(ShareActivvity.this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(ShareActivvity.this, MainActivity.class);
                            startActivity(i);
                        } else {
                            Toast.makeText(ShareActivvity.this, "Not Delete", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });


        // The listener is this activity, whose three animation callbacks are empty, so the zoom
        // plays once per tap with nothing after it.
        zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        zoomInAnimation.setAnimationListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            this.imagePath = extras.getString("imageSaveLocation");


        try {

            Bitmap b = null;
            b = MediaStore.Images.Media.getBitmap(
                    getContentResolver(), Uri.fromFile(new File(imagePath)));
        } catch (Exception e) {
        }


        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewImage.startAnimation(zoomInAnimation);
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap inserts a new copy titled "title" into the media store, so repeated
                // shares add more entries.
                String bitmapPath = MediaStore.Images.Media.insertImage(ShareActivvity.this.getContentResolver(), EditActivity.savedBitmap, "title", null);
                Uri bmpUri = Uri.parse(bitmapPath);
                Intent emailIntent1 = new Intent();
                emailIntent1.setAction(Intent.ACTION_SEND);
                // setPackage limits the send to one app. When that app is not installed,
                // startActivity throws ActivityNotFoundException and the toast is shown instead.
                emailIntent1.setPackage("com.whatsapp");
                emailIntent1.putExtra(Intent.EXTRA_STREAM, bmpUri);
                emailIntent1.putExtra(Intent.EXTRA_TEXT, "" + buildShareText(getString(R.string.app_name)));
                emailIntent1.putExtra(Intent.EXTRA_SUBJECT, "" + getApplicationContext().getString(R.string.app_name));
                emailIntent1.setType("image/*");
                emailIntent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ShareActivvity.this.startActivity(emailIntent1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Not any app to handle this action", Toast.LENGTH_SHORT).show();
                }
            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bitmapPath = MediaStore.Images.Media.insertImage(ShareActivvity.this.getContentResolver(), EditActivity.savedBitmap,
                        "title", null);
                Uri bmpUri = Uri.parse(bitmapPath);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Same flow as the previous button, aimed at a different package.
                shareIntent.setPackage("com.instagram.android");

                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + buildShareText(getString(R.string.app_name)));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getApplicationContext().getString(R.string.app_name));
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ShareActivvity.this.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Not any app to handle this action", Toast.LENGTH_SHORT).show();
                }
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bitmapPath = MediaStore.Images.Media.insertImage(ShareActivvity.this.getContentResolver(), EditActivity.savedBitmap,
                        "title", null);
                Uri bmpUri = Uri.parse(bitmapPath);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // This target gets only the image and the subject, with no EXTRA_TEXT.
                shareIntent.setPackage("com.facebook.katana");

                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getApplicationContext().getString(R.string.app_name));
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ShareActivvity.this.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Not any app to handle this action", Toast.LENGTH_SHORT).show();
                }
            }
        });

        moreShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String bitmapPath = MediaStore.Images.Media.insertImage(ShareActivvity.this.getContentResolver(), EditActivity.savedBitmap,
                        "title", null);
                Uri bmpUri = Uri.parse(bitmapPath);
                Context context = getApplicationContext();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "" + buildShareText(getString(R.string.app_name)));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "" + context.getString(R.string.app_name));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    ShareActivvity.this.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Not any app to handle this action", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Builds the share message from a random adjective, the quoted appName and the store link for
     * com.dravetra.facemaskapp.
     */
    public static String buildShareText(String appName) {
        StringBuilder sb = new StringBuilder();
        try {
            String[] choice = new String[]{"A beautiful", "Cool", "An Awesome", "The best"};
            // Math.random is in [0,1), so random * 4 lies in [0,4) and rounding gives 0 to 4.
            // Example: 0.95 gives 3.8, which rounds to 4 and becomes 3. Index 0 covers random
            // below 0.125 and index 3 covers 0.625 and up, so the last adjective comes up about
            // 37.5% of the time.
            double random = Math.random();
            // Pick a random adjective, clamped to the last entry
            int index = Math.round((float) (random * choice.length));
            if (index >= 3) {
                index = 3;
            }
            sb.append(choice[index]);
            sb.append(" application of \"");
            sb.append(appName);
            sb.append("\" download from the following link: \n");
            sb.append("https://play.google.com/store/apps/details?id=" + "com.dravetra.facemaskapp");
            return sb.toString();
        } catch (Exception e) {
            sb.append("A beautiful");
            sb.append(" application of \"");
            sb.append(appName);
            sb.append("\" download from the following link: \n");
            sb.append("https://play.google.com/store/apps/details?id=" + "com.dravetra.facemaskapp");
            return sb.toString();
        }
    }

    /**
     * Empty callbacks required by Animation.AnimationListener.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
