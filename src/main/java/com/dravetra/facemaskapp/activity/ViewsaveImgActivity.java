package com.dravetra.facemaskapp.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import c.b.c.h;

import com.dravetra.facemaskapp.R;

import java.io.File;

/**
 * Shows one saved image, the file given as extra "pathlink".
 */
public class ViewsaveImgActivity extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewsave_img);
        ImageView imageView = (ImageView) findViewById(R.id.img_view);
        imageView.setImageURI(Uri.fromFile(new File(getIntent().getStringExtra("pathlink"))));
    }
}
