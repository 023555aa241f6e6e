/*
 * Shows the images saved under DCIM/FaceMask on external storage in a three-column grid. onCreate
 * lists that folder, sorts the files with FileDateComparator, keeps those whose names start with
 * "facemask_", and hands them as SavedImage entries to SavedImageAdapter. Both the back button and
 * the system back press start MainActivity and finish this screen.
 */
package com.dravetra.facemaskapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravetra.facemaskapp.R;

import app.edit.listeners.FileDateComparator;
import app.facemask.ui.model.SavedImage;
import app.ui.adapters.SavedImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SaveImgActivity extends AppCompatActivity {

    /**
     * The folder is the external storage root plus DCIM/FaceMask; only its direct children are
     * listed.
     */
    public File saveDir;
    public ImageView backButton, adsImage;
    public List<SavedImage> savedImages;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_img);

        getSupportActionBar().hide();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = (ImageView) findViewById(R.id.img_back_beuty);
        adsImage = (ImageView) findViewById(R.id.ads_beuty);

        adsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(SaveImgActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            }
        });

        this.recyclerView = (RecyclerView) findViewById(R.id.savestatusimg);

        // The grid's size does not depend on its content, which lets RecyclerView skip relayout
        // when items change.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        this.savedImages = new ArrayList<>();
        this.saveDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/FaceMask");
        // If the folder does not exist or is a plain file, no adapter is set and no toast appears,
        // so the grid stays empty.
        if (this.saveDir.isDirectory()) {
            File[] listFile = this.saveDir.listFiles();
            // A listing that fails, e.g. without the storage permission, lists nothing.
            if (listFile == null) {
                listFile = new File[0];
            }

            // Sorting runs on every entry before the name filter, so the kept images keep the
            // comparator's order.
            Arrays.sort(listFile, new FileDateComparator(this));

            for (int i = 0; i < listFile.length; i++) {
                // Only names with this prefix are kept; any other file in the folder is skipped.
                if (listFile[i].getName().startsWith("facemask_")) {
                    this.savedImages.add(new SavedImage(listFile[i].getName(), listFile[i].getAbsolutePath()));
                    Log.e("path status : ", listFile[i].getAbsolutePath());
                }
            }
            if (this.savedImages.size() == 0) {
                Toast.makeText(SaveImgActivity.this, "!! Please Create Status First !!", Toast.LENGTH_LONG).show();
            }

            SavedImageAdapter collageadpater = new SavedImageAdapter(SaveImgActivity.this, savedImages);
            recyclerView.setAdapter(collageadpater);

        }

    }

    /**
     * Unlike the back button, this also calls AdHelper.reset before returning to MainActivity.
     */
    @Override
    public void onBackPressed() {
        AdHelper.reset();
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }
}
