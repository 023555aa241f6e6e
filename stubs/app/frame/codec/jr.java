// Stand-in for the ad SDK's ad loader builder (compiled name jr): keeps the listeners and builds a
// loader that loads nothing.
package app.frame.codec;

import android.os.RemoteException;

public class jr {

    // Kept only; no callback fires.
    private r80 nativeAdListener;
    private hp adListener;

    public void C0(r80 listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void Y2(hp listener) throws RemoteException {
        this.adListener = listener;
    }

    /**
     * Builds the loader.
     */
    public rt a() throws RemoteException {
        return new rt(new st());
    }
}
