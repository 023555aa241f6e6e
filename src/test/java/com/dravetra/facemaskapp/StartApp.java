/*
 * Launches MainActivity through Robolectric's full create, start, resume and visible cycle, then
 * draws the decor view with native graphics into a bitmap of the same size. It writes that bitmap
 * as a PNG under target/ and prints the absolute path. Nothing is asserted, so the test passes
 * unless a step throws.
 */
package com.dravetra.facemaskapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dravetra.facemaskapp.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: runs MainActivity in its host, Robolectric, and saves its window as a picture.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this step relies on setup() having
        // laid out the window.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value; try-with-resources closes the stream
            // even if compress fails.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + file.getAbsolutePath());
    }
}
