// Stand-in for the ad SDK's video controller; only its callback type. Nothing plays, no callback
// fires.
package com.google.android.gms.ads;

public class VideoController {

    public abstract static class VideoLifecycleCallbacks {

        /**
         * The SDK gives onVideoEnd an empty default body; here it is abstract, so subclasses must
         * override it.
         */
        public abstract void onVideoEnd();
    }
}
