// Stand-in for the ad SDK's ad listener wrapper (compiled name hp): holds the listener; no callback
// fires.
package app.frame.codec;

import d.d.b.a.a.c_2;

public class hp {

    public final c_2 a;

    public hp(c_2 listener) {
        this.a = listener;
    }
}
