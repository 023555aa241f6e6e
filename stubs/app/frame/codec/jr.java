// Stand-in for the ad SDK's ad loader builder (compiled name jr): takes the listeners and builds
// a loader that loads nothing.
package app.frame.codec;

import android.os.RemoteException;

public class jr {

    /**
     * Adds the native ad listener: no callback fires, so it is not kept.
     */
    public void C0(r80 listener) throws RemoteException {
    }

    /**
     * Sets the ad listener: no callback fires, so it is not kept.
     */
    public void Y2(hp listener) throws RemoteException {
    }

    /**
     * Builds the loader.
     */
    public rt a() throws RemoteException {
        return new rt(new st());
    }
}
