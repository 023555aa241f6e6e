/*
 * Receives video lifecycle events from an ad's video controller; both the constructor and the
 * end-of-video callback do nothing.
 */
package app.edit.listeners;

import com.dravetra.facemaskapp.activity.MainActivity;

import com.google.android.gms.ads.VideoController;

public class MainActivityCallback extends VideoController.VideoLifecycleCallbacks {

    public MainActivityCallback(MainActivity activity) {

    }

    @Override
    public void onVideoEnd() {

    }
}
