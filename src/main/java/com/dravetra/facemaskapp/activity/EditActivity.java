/*
 * Runs the photo editing screen. A square canvas as wide as the screen stacks a background layer,
 * the image handed over by MainActivity and a layer of stickers, with an adaptive banner ad below
 * it. One onClick handles every button: background thumbnails tile a numbered drawable, the color
 * button builds a color picker dialog, the mask buttons fill emojiRecycler with a five-column
 * sticker grid, and save captures editLayout as a PNG. Several views, the current sticker, the
 * tiled background and the saved bitmap sit in static fields shared by every instance, and
 * onCreate reassigns the static views each time it runs. onCreate must run before any click, since
 * it binds every view the handlers touch.
 */
package com.dravetra.facemaskapp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetra.facemaskapp.R;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.flask.colorpicker.builder.ColorWheelRendererBuilder;
import com.flask.colorpicker.builder.PositiveButtonListener;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.ui.adapters.EmojiAdapter1;
import app.ui.adapters.EmojiAdapter2;
import app.ui.adapters.EmojiAdapter3;
import app.ui.adapters.EmojiAdapter4;
import app.ui.adapters.EmojiAdapter5;
import app.ui.adapters.EmojiAdapter6;
import app.ui.adapters.EmojiAdapter7;
import app.ui.adapters.EmojiAdapter8;
import app.ui.adapters.EmojiAdapter9;
import app.facemask.core.config.AdConfig;
import app.edit.listeners.ClosePanelsClickListener;
import app.edit.listeners.BackgroundColorListener;
import app.edit.listeners.ColorSelectedListener;
import app.edit.listeners.EditTouchListener;
import app.edit.listeners.NoOpDialogListener;
import app.facemask.core.sticker.EmojiSet;
import app.facemask.core.sticker.StickerView;
import app.facemask.core.touch.MainImageTouchListener;
import app.shared.code.outline.Outlines;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Date;

/**
 * Editing screen with a square, screen-wide canvas that holds the picked image, a tiled background
 * and stickers. Saving captures editLayout's drawing cache as a PNG into DCIM/FaceMask: through
 * the media store from API 29, and as a plain file before that. It then opens ShareActivvity.
 */
public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Shows the picked image; onCreate sizes it to the square canvas and gives it a
     * MainImageTouchListener.
     */
    public ImageView mainImage;
    /**
     * Root of the square canvas. Its drawing cache is the bitmap written on save, so whatever it
     * draws at that moment ends up in the PNG.
     */
    public RelativeLayout editLayout;
    /**
     * Made visible only by btn_facemask; btn_background and btn_bgcolor hide it.
     */
    public HorizontalScrollView maskScroll;
    /**
     * Cards that wrap the background thumbnails. The set skips 19 to 24, and the bgImg fields
     * below skip the same numbers.
     */
    public CardView cardBg1,cardBg2,cardBg3,cardBg4,cardBg5,cardBg6,cardBg7,cardBg8,cardBg9,cardBg10,cardBg11,cardBg12,cardBg13,cardBg14,cardBg15,cardBg16,cardBg17,cardBg18,cardBg25,cardBg26,cardBg27,cardBg28;
    /**
     * Background thumbnails. In onClick each id maps to the drawable with the same number, so
     * bgimg25 tiles bg25.
     */
    public ImageView bgImg1,bgImg2,bgImg3,bgImg4,bgImg5,bgImg6,bgImg7,bgImg8,bgImg9,bgImg10,bgImg11,bgImg12,bgImg13,bgImg14,bgImg15,bgImg16,bgImg17,bgImg18,bgImg25,bgImg26,bgImg27,bgImg28;
    /**
     * Made visible only by btn_background; btn_facemask and btn_bgcolor hide it.
     */
    public HorizontalScrollView backgroundScroll;
    /**
     * Passed to the color dialog as its starting color each time the dialog opens. It starts as
     * white, and no method in this class changes it.
     */
    public int chosenColor = Color.WHITE;

    /**
     * Made visible when a save starts. Only the two catch blocks in the save case hide it again.
     */
    public TextView waitText;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Last bitmap built by makeTiledBitmap. onClick puts this field into backgroundImage right
     * after each tileDrawable call, so it must hold the new tile by then.
     */
    public static Bitmap tiledBackground;
    /**
     * Sticker picker grid. Each mask button swaps in a new adapter and a new layout manager.
     */
    public static RecyclerView emojiRecycler;
    /**
     * Square layer that receives each StickerView from addSticker. onCreate routes its touches to
     * EditTouchListener.
     */
    public static FrameLayout stickerFrame;
    /**
     * The sticker currently in edit mode, or null before the first addSticker. Both save and
     * addSticker turn its edit mode off.
     */
    public static StickerView currentSticker;
    public static LinearLayout emojiPanel;
    /**
     * Shown together with emojiPanel and emojiRecycler by the mask buttons, and hidden with them
     * by btn_background and btn_bgcolor.
     */
    public static ImageView closePanelButton;
    public static ImageView backgroundImage;
    /**
     * Set by reading the saved PNG back from storage after a save. Stays null before the first
     * save and on the pre-KITKAT path.
     */
    public static Bitmap savedBitmap;
    /**
     * Target file of the last save. On API 29 and up it is only the path used for the scan
     * broadcast.
     */
    public File savedFile;
    /**
     * Subfolder of DCIM used by both save paths, once as a media store RELATIVE_PATH and once as a
     * real directory.
     */
    public String folderName = "FaceMask";

    @Override
    public void onBackPressed() {
        // Asks AdHelper for its interstitial, then closes this screen with finish instead of
        // calling super.onBackPressed.
        AdHelper.showInterstitial();
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        getSupportActionBar().hide();

        // Hiding the action bar and going full screen leaves the whole window for the canvas, the
        // panels and the banner.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.ad_view_container);
        // The banner view is built in code and placed in ad_view_container. It gets its size and
        // its request below.
        adView = new AdView(this);
        adView.setAdUnitId(AdConfig.AD_UNIT_ID);
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banner widths are in dp, so the pixel width is divided by density: 1080 pixels
        // at density 3.0 give 360.
        int adWidth = (int) (widthPixels / density);

        // The ads SDK picks the banner height for this width in the current orientation. The size
        // has to be set before loadAd.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);


        mainImage = (ImageView) findViewById(R.id.main_img);
        backgroundImage = (ImageView) findViewById(R.id.bg_img);

        // All ten mask buttons send clicks to onClick, where img_1 to img_9 each open one sticker
        // set.
        findViewById(R.id.img_1).setOnClickListener(this);
        findViewById(R.id.img_2).setOnClickListener(this);
        findViewById(R.id.img_3).setOnClickListener(this);
        findViewById(R.id.img_4).setOnClickListener(this);
        findViewById(R.id.img_5).setOnClickListener(this);
        findViewById(R.id.img_6).setOnClickListener(this);
        findViewById(R.id.img_7).setOnClickListener(this);
        findViewById(R.id.img_8).setOnClickListener(this);
        findViewById(R.id.img_9).setOnClickListener(this);
        findViewById(R.id.img_10).setOnClickListener(this);

        // The four toolbar buttons also go through onClick and switch which panel is showing.
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_facemask).setOnClickListener(this);
        findViewById(R.id.btn_background).setOnClickListener(this);
        findViewById(R.id.btn_bgcolor).setOnClickListener(this);
        editLayout = (RelativeLayout) findViewById(R.id.set_relative);

        emojiRecycler = (RecyclerView) findViewById(R.id.emoji_recycle);
        emojiPanel = (LinearLayout) findViewById(R.id.ll_view);
        stickerFrame = (FrameLayout) findViewById(R.id.frame);
        closePanelButton = (ImageView) findViewById(R.id.rcy_close);

        waitText = (TextView) findViewById(R.id.txt_wait);
        maskScroll = (HorizontalScrollView) findViewById(R.id.horizontalview);
        backgroundScroll = (HorizontalScrollView) findViewById(R.id.imgbg);

        LinearLayout buttonBar = (LinearLayout) findViewById(R.id.buttonbar);


        // Touches on the sticker layer are handled by EditTouchListener, which receives this
        // activity.
        stickerFrame.setOnTouchListener(new EditTouchListener(this));
        // ClosePanelsClickListener also receives this activity, so it can reach the panels through
        // its fields.
        closePanelButton.setOnClickListener(new ClosePanelsClickListener(this));

        bgImg1 = (ImageView) findViewById(R.id.bgimg1);
        bgImg2 = (ImageView) findViewById(R.id.bgimg2);
        bgImg3 = (ImageView) findViewById(R.id.bgimg3);
        bgImg4 = (ImageView) findViewById(R.id.bgimg4);
        bgImg5 = (ImageView) findViewById(R.id.bgimg5);
        bgImg6 = (ImageView) findViewById(R.id.bgimg6);
        bgImg7 = (ImageView) findViewById(R.id.bgimg7);
        bgImg8 = (ImageView) findViewById(R.id.bgimg8);
        bgImg9 = (ImageView) findViewById(R.id.bgimg9);
        bgImg10 = (ImageView) findViewById(R.id.bgimg10);
        bgImg11 = (ImageView) findViewById(R.id.bgimg11);
        bgImg12 = (ImageView) findViewById(R.id.bgimg12);
        bgImg13 = (ImageView) findViewById(R.id.bgimg13);
        bgImg14 = (ImageView) findViewById(R.id.bgimg14);
        bgImg15 = (ImageView) findViewById(R.id.bgimg15);
        bgImg16 = (ImageView) findViewById(R.id.bgimg16);
        bgImg17 = (ImageView) findViewById(R.id.bgimg17);
        bgImg18 = (ImageView) findViewById(R.id.bgimg18);
        bgImg25 = (ImageView) findViewById(R.id.bgimg25);
        bgImg26 = (ImageView) findViewById(R.id.bgimg26);
        bgImg27 = (ImageView) findViewById(R.id.bgimg27);
        bgImg28 = (ImageView) findViewById(R.id.bgimg28);
        // Every thumbnail click lands in the background cases of onClick.
        bgImg1.setOnClickListener(this);
        bgImg2.setOnClickListener(this);
        bgImg3.setOnClickListener(this);
        bgImg4.setOnClickListener(this);
        bgImg5.setOnClickListener(this);
        bgImg6.setOnClickListener(this);
        bgImg7.setOnClickListener(this);
        bgImg8.setOnClickListener(this);
        bgImg9.setOnClickListener(this);
        bgImg10.setOnClickListener(this);
        bgImg11.setOnClickListener(this);
        bgImg12.setOnClickListener(this);
        bgImg13.setOnClickListener(this);
        bgImg14.setOnClickListener(this);
        bgImg15.setOnClickListener(this);
        bgImg16.setOnClickListener(this);
        bgImg17.setOnClickListener(this);
        bgImg18.setOnClickListener(this);
        bgImg25.setOnClickListener(this);
        bgImg26.setOnClickListener(this);
        bgImg27.setOnClickListener(this);
        bgImg28.setOnClickListener(this);

        cardBg1 = (CardView) findViewById(R.id.cardbgimg1);
        cardBg2 = (CardView) findViewById(R.id.cardbgimg2);
        cardBg3 = (CardView) findViewById(R.id.cardbgimg3);
        cardBg4 = (CardView) findViewById(R.id.cardbgimg4);
        cardBg5 = (CardView) findViewById(R.id.cardbgimg5);
        cardBg6 = (CardView) findViewById(R.id.cardbgimg6);
        cardBg7 = (CardView) findViewById(R.id.cardbgimg7);
        cardBg8 = (CardView) findViewById(R.id.cardbgimg8);
        cardBg9 = (CardView) findViewById(R.id.cardbgimg9);
        cardBg10 = (CardView) findViewById(R.id.cardbgimg10);
        cardBg11 = (CardView) findViewById(R.id.cardbgimg11);
        cardBg12 = (CardView) findViewById(R.id.cardbgimg12);
        cardBg13 = (CardView) findViewById(R.id.cardbgimg13);
        cardBg14 = (CardView) findViewById(R.id.cardbgimg14);
        cardBg15 = (CardView) findViewById(R.id.cardbgimg15);
        cardBg16 = (CardView) findViewById(R.id.cardbgimg16);
        cardBg17 = (CardView) findViewById(R.id.cardbgimg17);
        cardBg18 = (CardView) findViewById(R.id.cardbgimg18);
        cardBg25 = (CardView) findViewById(R.id.cardbgimg25);
        cardBg26 = (CardView) findViewById(R.id.cardbgimg26);
        cardBg27 = (CardView) findViewById(R.id.cardbgimg27);
        cardBg28 = (CardView) findViewById(R.id.cardbgimg28);
        // Card clicks also go to onClick, keyed by the card ids.
        cardBg1.setOnClickListener(this);
        cardBg2.setOnClickListener(this);
        cardBg3.setOnClickListener(this);
        cardBg4.setOnClickListener(this);
        cardBg5.setOnClickListener(this);
        cardBg6.setOnClickListener(this);
        cardBg7.setOnClickListener(this);
        cardBg8.setOnClickListener(this);
        cardBg9.setOnClickListener(this);
        cardBg10.setOnClickListener(this);
        cardBg11.setOnClickListener(this);
        cardBg12.setOnClickListener(this);
        cardBg13.setOnClickListener(this);
        cardBg14.setOnClickListener(this);
        cardBg15.setOnClickListener(this);
        cardBg16.setOnClickListener(this);
        cardBg17.setOnClickListener(this);
        cardBg18.setOnClickListener(this);
        cardBg25.setOnClickListener(this);
        cardBg26.setOnClickListener(this);
        cardBg27.setOnClickListener(this);
        cardBg28.setOnClickListener(this);

        DisplayMetrics windowmetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(windowmetrics);
        // The canvas side is the screen width in pixels. On a 1080-pixel-wide screen all four
        // views become 1080 by 1080, so the saved capture is square too.
        int width2 = windowmetrics.widthPixels;

        // The same size is wrapped in two LayoutParams classes because the params type has to
        // match each view's parent layout.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width2, width2);
        RelativeLayout.LayoutParams rellp = new RelativeLayout.LayoutParams(width2, width2);
        mainImage.setLayoutParams(lp);
        backgroundImage.setLayoutParams(lp);
        stickerFrame.setLayoutParams(rellp);
        editLayout.setLayoutParams(rellp);

        // 1: picked as a Uri, 0: held as a Bitmap
        int pickSource = MainActivity.pickSource;
        // Any other value leaves mainImage with whatever image the layout gave it.
        if (pickSource == 1) {
            mainImage.setImageURI(MainActivity.selectedImageUri);
        } else if (pickSource == 0) {
            mainImage.setImageBitmap(MainActivity.capturedBitmap);
        }

        // Attached after the image is set, so touches act on the image that is showing.
        mainImage.setOnTouchListener(new MainImageTouchListener());



    }



    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Ids without a case here fall through the switch without
        // effect.
        switch (view.getId()) {
            case R.id.bgimg1:
                // Each background case asks Outlines.tileDrawable for the numbered drawable,
                // passing this as both the context and the activity. It then shows whatever the
                // static tiledBackground holds after that call.
                Outlines.tileDrawable(this, R.drawable.bg1, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg2:
                Outlines.tileDrawable(this, R.drawable.bg2, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg3:
                Outlines.tileDrawable(this, R.drawable.bg3, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg4:
                Outlines.tileDrawable(this, R.drawable.bg4, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg5:
                Outlines.tileDrawable(this, R.drawable.bg5, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg6:
                Outlines.tileDrawable(this, R.drawable.bg6, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg7:
                Outlines.tileDrawable(this, R.drawable.bg7, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg8:
                Outlines.tileDrawable(this, R.drawable.bg8, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg9:
                Outlines.tileDrawable(this, R.drawable.bg9, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg10:
                Outlines.tileDrawable(this, R.drawable.bg10, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg11:
                Outlines.tileDrawable(this, R.drawable.bg11, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg12:
                Outlines.tileDrawable(this, R.drawable.bg12, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg13:
                Outlines.tileDrawable(this, R.drawable.bg13, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg14:
                Outlines.tileDrawable(this, R.drawable.bg14, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg15:
                Outlines.tileDrawable(this, R.drawable.bg15, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg16:
                Outlines.tileDrawable(this, R.drawable.bg16, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg17:
                Outlines.tileDrawable(this, R.drawable.bg17, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg18:
                Outlines.tileDrawable(this, R.drawable.bg18, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg25:
                Outlines.tileDrawable(this, R.drawable.bg25, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg26:
                Outlines.tileDrawable(this, R.drawable.bg26, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg27:
                Outlines.tileDrawable(this, R.drawable.bg27, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;
            case R.id.bgimg28:
                Outlines.tileDrawable(this, R.drawable.bg28, this);
                backgroundImage.setImageBitmap(tiledBackground);
                break;

            case R.id.btn_bgcolor:
                // Hides every panel, the sticker panel included, before the dialog opens.
                maskScroll.setVisibility(View.GONE);
                closePanelButton.setVisibility(View.GONE);
                emojiRecycler.setVisibility(View.GONE);
                emojiPanel.setVisibility(View.GONE);
                backgroundScroll.setVisibility(View.GONE);

                // Color picker dialog, configured field by field
                ColorPickerDialogBuilder colorDialog = new ColorPickerDialogBuilder(this);


                // The title and the button settings below are written straight into the builder's
                // AlertParams rather than through builder calls.
                colorDialog.builder.P.mTitle = "Choose color";


                // Slot 0 of the builder's color array seeds the picker with chosenColor. The
                // FLOWER renderer and density 12 set the look of the wheel.
                colorDialog.initialColor[0] = this.chosenColor;
                colorDialog.colorPickerView.setRenderer(
                        ColorWheelRendererBuilder.getRenderer(ColorPickerView.WHEEL_TYPE.FLOWER));
                colorDialog.colorPickerView.setDensity(12);



                // The handler for in-dialog selection and the handler for the ok button both
                // receive this activity. The ok handler is reached through PositiveButtonListener,
                // which also holds the dialog builder.
                ColorSelectedListener colorSelectedListener = new ColorSelectedListener(this);
                colorDialog.colorPickerView.listeners.add(colorSelectedListener);
                BackgroundColorListener okListener = new BackgroundColorListener(this);
                AlertDialog.Builder dialogBuilder = colorDialog.builder;
                PositiveButtonListener positiveListener = new PositiveButtonListener(colorDialog, okListener);
                AlertController.AlertParams alertParams = dialogBuilder.P;
                alertParams.mPositiveButtonText = "ok";
                alertParams.mPositiveButtonListener = positiveListener;



                // Cancel gets its own listener, which also receives this activity.
                NoOpDialogListener cancelListener = new NoOpDialogListener(this);
                alertParams.mNegativeButtonText = "cancel";
                alertParams.mNegativeButtonListener = cancelListener;






                // The context stored in the builder's params is reused to create both sliders.
                Context context = alertParams.mContext;



                ColorPickerView colorPickerView = colorDialog.colorPickerView;
                Integer[] colors = colorDialog.initialColor;
                // getStartOffset picks which entry of the color array is current. If that entry is
                // null, the wheel starts at white.
                int selectedColorIndex = colorDialog.getStartOffset(colors);
                colorPickerView.initialColors = colors;
                colorPickerView.colorSelection = selectedColorIndex;
                Integer selectedColor = colors[selectedColorIndex];
                colorPickerView.setInitialColor(selectedColor == null ? Color.WHITE : selectedColor, true);


                colorDialog.colorPickerView.setShowBorder(true);
                // Each slider spans the full width. Its height comes from the
                // default_slider_height dimension.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));

                // The lightness slider is added to pickerContainer, linked to the wheel and seeded
                // with the same start color, so slider and wheel agree when the dialog opens.
                colorDialog.lightnessSlider = new LightnessSlider(context);
                colorDialog.lightnessSlider.setLayoutParams(params);
                colorDialog.pickerContainer.addView(colorDialog.lightnessSlider);
                colorDialog.colorPickerView.setLightnessSlider(colorDialog.lightnessSlider);
                colorDialog.lightnessSlider.setColor(colorDialog.getStartColor(colorDialog.initialColor));
                colorDialog.lightnessSlider.setShowBorder(true);


                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ColorPickerDialogBuilder.getDimensionAsPx(context, R.dimen.default_slider_height));

                // The alpha slider is added after the lightness slider, so it comes after it in
                // pickerContainer. It is wired and seeded the same way.
                colorDialog.alphaSlider = new AlphaSlider(context);
                colorDialog.alphaSlider.setLayoutParams(params1);
                colorDialog.pickerContainer.addView(colorDialog.alphaSlider);
                colorDialog.colorPickerView.setAlphaSlider(colorDialog.alphaSlider);
                colorDialog.alphaSlider.setColor(colorDialog.getStartColor(colorDialog.initialColor));
                colorDialog.alphaSlider.setShowBorder(true);




                // create builds the dialog from the AlertParams filled in above, so every field
                // has to be set before this line.
                colorDialog.builder.create().show();
                break;

            case R.id.btn_facemask:
                // Only swaps the two scroll rows. The sticker panel and its close button keep
                // their current visibility.
                backgroundScroll.setVisibility(View.GONE);
                maskScroll.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_background:
                // Hides the mask row and the sticker panel, then shows the background row.
                maskScroll.setVisibility(View.GONE);
                closePanelButton.setVisibility(View.GONE);
                emojiRecycler.setVisibility(View.GONE);
                emojiPanel.setVisibility(View.GONE);
                backgroundScroll.setVisibility(View.VISIBLE);
                break;

            case R.id.btn_save:
                // The wait text shows at once. On success it is left showing while ShareActivvity
                // starts.
                waitText.setVisibility(View.VISIBLE);

                // Edit mode is turned off before the capture, so the saved image shows the sticker
                // without its edit state.
                if (currentSticker != null) {
                    currentSticker.setInEdit(false);
                }



                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // The name is facemask_ plus eight date digits, an underscore and six time digits,
                // then .png. Two saves in the same second get the same name.
                String ff=("facemask_"+dateFormat.format(new Date()));

                String f2= ff+(".png");


                // From API 29 the PNG goes in through the media store. Older levels write the file
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // The cache has to be enabled before getDrawingCache renders editLayout into
                    // bmp. It is disabled only after compress has read the bitmap.
                    editLayout.setDrawingCacheEnabled(true);
                    Bitmap bmp = editLayout.getDrawingCache();

                    ContentValues values = new ContentValues();
                    try {
                        // DISPLAY_NAME, MIME_TYPE and RELATIVE_PATH place the new entry in
                        // DCIM/FaceMask as a PNG.
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, f2);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + folderName);
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // insert creates the media store row and returns its Uri, which is
                            // then opened for writing and passed on to ShareActivvity.
                            uri = getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
                        } else {
                            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        }

                        OutputStream outputStream = null;
                        // A null stream or a false from compress is turned into an IOException,
                        // which reaches the outer catch. The finally block closes the stream on
                        // both outcomes.
                        try {
                            outputStream = getContentResolver().openOutputStream(uri);
                            if (outputStream == null) {
                                throw new IOException("Failed to open output stream.");
                            }

                            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                                throw new IOException("Failed to save bitmap.");
                            }
                        } finally {
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        }
                        // The written PNG is read back through the same Uri into savedBitmap.
                        savedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);

                        editLayout.setDrawingCacheEnabled(false);
                        // This scan broadcast uses a file path built from DCIM and folderName, not
                        // the media store Uri.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        savedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folderName, f2);
                        Uri contentUri = Uri.fromFile(savedFile);
                        intent.setData(contentUri);
                        sendBroadcast(intent);

                        Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(EditActivity.this, ShareActivvity.class);
                        // ShareActivvity gets the media store Uri as a string under
                        // imageSaveLocation. The older path puts an absolute file path under the
                        // same key.
                        i.putExtra("imageSaveLocation", uri.toString());
                        startActivity(i);
                    } catch (Exception e) {
                        // Any exception from the steps above, including the ones thrown there,
                        // hides the wait text, disables the cache and shows the failure toast.
                        waitText.setVisibility(View.INVISIBLE);
                        editLayout.setDrawingCacheEnabled(false);
                        Toast.makeText(getApplicationContext(), "Fail to create file", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // As in the branch above, the cache is enabled first so that bmp holds the
                    // current canvas.
                    editLayout.setDrawingCacheEnabled(true);
                    Bitmap bmp = editLayout.getDrawingCache();
                    File file = null;
                    try {

                        file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + folderName);
                        // The result of mkdirs is ignored. If the folder cannot be made,
                        // createNewFile or the stream throws IOException and the catch runs.
                        file.mkdirs();
                        savedFile = new File(file, f2);
                        // An earlier file with the same name is deleted, so a save in the same
                        // second replaces it.
                        if (savedFile.exists())
                            savedFile.delete();
                        if (!savedFile.exists())
                            savedFile.createNewFile();


                        FileOutputStream out = new FileOutputStream(savedFile);
                        // PNG is lossless, so the quality setting is ignored.
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);

                        // The stream is flushed and closed before the file is scanned or read
                        // back, so the full PNG is on disk by then.
                        out.flush();
                        out.close();

                        // Disabling and destroying the cache drops the captured bitmap; bmp is not
                        // used after this.
                        editLayout.setDrawingCacheEnabled(false);
                        editLayout.destroyDrawingCache();

                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                        // On KITKAT and later the file is scanned and read back into savedBitmap
                        // through its file Uri. Older levels instead get a media-mounted broadcast
                        // for the whole external storage and leave savedBitmap unchanged.
                        if (currentapiVersion >= Build.VERSION_CODES.KITKAT) {
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                            Uri contentUri = Uri.fromFile(savedFile);
                            intent.setData(contentUri);
                            sendBroadcast(intent);


                            savedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentUri);
                        } else {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                        }

                        // This scan is sent at every API level, so on KITKAT and later the same
                        // file is scanned twice.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(savedFile));
                        sendBroadcast(intent);

                        Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(EditActivity.this, ShareActivvity.class);
                        // Passes the absolute file path, unlike the Uri string from the API 29
                        // path.
                        i.putExtra("imageSaveLocation", savedFile.getAbsolutePath());
                        startActivity(i);


                    } catch (IOException e) {
                        // Only IOException is handled here. It gets the same cleanup and toast as
                        // the API 29 branch.
                        e.printStackTrace();
                        waitText.setVisibility(View.INVISIBLE);
                        editLayout.setDrawingCacheEnabled(false);
                        Toast.makeText(getApplicationContext(), "Fail to create file", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

            case R.id.img_2:
                // Each mask button shows the sticker panel and fills emojiRecycler with its own
                // adapter over an EmojiSet list, in five columns. The adapter number is one below
                // the button number, and img_1 wraps around to EmojiAdapter9.
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter1 emojiadapter = new EmojiAdapter1(this, EmojiSet.img2Stickers);
                // A new adapter and layout manager replace the previous ones on every tap, so the
                // grid always shows only the last set chosen.
                GridLayoutManager manager = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter);
                emojiRecycler.setLayoutManager(manager);
                break;
            case R.id.img_3:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter2 emojiadapter2 = new EmojiAdapter2(this, EmojiSet.img3Stickers);
                GridLayoutManager manager2 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter2);
                emojiRecycler.setLayoutManager(manager2);
                break;
            case R.id.img_4:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter3 emojiadapter3 = new EmojiAdapter3(this, EmojiSet.img4Stickers);
                GridLayoutManager manager3 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter3);
                emojiRecycler.setLayoutManager(manager3);
                break;
            case R.id.img_5:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter4 emojiadapter4 = new EmojiAdapter4(this, EmojiSet.img5Stickers);
                GridLayoutManager manager4 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter4);
                emojiRecycler.setLayoutManager(manager4);
                break;
            case R.id.img_6:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter5 emojiadapter5 = new EmojiAdapter5(this, EmojiSet.img6Stickers);
                GridLayoutManager manager5 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter5);
                emojiRecycler.setLayoutManager(manager5);
                break;
            case R.id.img_7:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter6 emojiadapter6 = new EmojiAdapter6(this, EmojiSet.img7Stickers);
                GridLayoutManager manager6 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter6);
                emojiRecycler.setLayoutManager(manager6);
                break;
            case R.id.img_8:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter7 emojiadapter7 = new EmojiAdapter7(this, EmojiSet.img8Stickers);
                GridLayoutManager manager7 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter7);
                emojiRecycler.setLayoutManager(manager7);
                break;
            case R.id.img_9:
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter8 emojiadapter8 = new EmojiAdapter8(this, EmojiSet.img9Stickers);
                GridLayoutManager manager8 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter8);
                emojiRecycler.setLayoutManager(manager8);
                break;
            case R.id.img_1:
                // Same steps as the other mask buttons, pairing EmojiAdapter9 with img1Stickers.
                closePanelButton.setVisibility(View.VISIBLE);
                emojiPanel.setVisibility(View.VISIBLE);
                emojiRecycler.setVisibility(View.VISIBLE);
                EmojiAdapter9 emojiadapter9 = new EmojiAdapter9(this, EmojiSet.img1Stickers);
                GridLayoutManager manager9 = new GridLayoutManager(this, 5);
                emojiRecycler.setAdapter(emojiadapter9);
                emojiRecycler.setLayoutManager(manager9);
                break;


        }
    }

    /**
     * Adds a StickerView stretched to the frame on top of earlier stickers.
     * Stickers are only added here and never removed, so they stack. The earlier current sticker
     * leaves edit mode, and the new one becomes current in edit mode. The activity parameter, not
     * this, is used as the view's context.
     */
    public void addSticker(final EditActivity activity, int drawableId) {
        final StickerView stickerView = new StickerView(activity);
        stickerView.setImageResource(drawableId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT makes the sticker view cover the whole square frame, whatever the
        // drawable's own size.
        stickerFrame.addView(stickerView, layoutParams);
        // Only the previous current sticker is switched off; each older one was switched off when
        // it was replaced.
        if (currentSticker != null) {
            currentSticker.setInEdit(false);
        }
        currentSticker = stickerView;
        stickerView.setInEdit(true);
        // This empty anonymous class compiles only because OperationListener leaves no method
        // abstract, so the sticker gets a listener that overrides nothing.
        stickerView.setOperationListener(new StickerView.OperationListener() {});
    }

    // Fills a square as wide as the screen with the source bitmap, repeated
    public static Bitmap makeTiledBitmap(Bitmap source, Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The side comes from the current screen width, so it matches the canvas size set in
        // onCreate.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Paint paint = new Paint();
        int width = metrics.widthPixels;
        // Each call allocates a new width-by-width ARGB_8888 bitmap at 4 bytes per pixel: 1080
        // wide gives 1080 × 1080 × 4 = 4,665,600 bytes. The static field then points at the new
        // bitmap.
        tiledBackground = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        // REPEAT on both axes tiles the source from the top-left corner. A 200-pixel source on a
        // 1080-pixel canvas repeats 5.4 times per axis, so the last column and row are cut off.
        paint.setShader(new BitmapShader(source, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        // Filling a rect the size of the whole bitmap with the shader paint covers every pixel
        // with the pattern.
        new Canvas(tiledBackground).drawRect(new RectF(0.0f, 0.0f, width, width), paint);
        // Returns the same bitmap that is now stored in the static field.
        return tiledBackground;
    }


}
