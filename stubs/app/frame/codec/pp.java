// Stand-in for the ad SDK's request converter (compiled name pp): as nothing is sent, the request
// is passed on as it is.
package app.frame.codec;

import android.content.Context;

public class pp {

    public static final pp a = new pp();

    public et a(Context context, et request) {
        return request;
    }
}
