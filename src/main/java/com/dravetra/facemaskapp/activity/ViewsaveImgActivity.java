/*
 * Single-image viewer: onCreate inflates the layout, then decodes the file named by the starting
 * Intent's "pathlink" extra at full size straight into img_view.
 */
package com.dravetra.facemaskapp.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravetra.facemaskapp.R;

/**
 * Shows one saved image, the file given as extra "pathlink".
 */
public class ViewsaveImgActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewsave_img);
        ImageView imageView = (ImageView) findViewById(R.id.img_view);
        // decodeFile returns null for a file it cannot read or decode, and a null bitmap leaves
        // the view empty.
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("pathlink")));
    }
}
