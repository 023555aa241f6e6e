// Stand-in for the ad SDK's ad loader (compiled name rt): nothing loads, no callback fires.
package app.frame.codec;

import android.os.RemoteException;

public class rt {

    public rt(st loader) {
    }

    /**
     * Loads an ad for the request: nothing loads.
     */
    public void M1(et request) throws RemoteException {
    }
}
