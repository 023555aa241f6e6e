// Stand-in for the ad SDK's native ad listener wrapper (compiled name r80): holds the listener; no
// callback fires.
package app.frame.codec;

import d.d.b.a.a.d0.b_2;

public class r80 {

    public final b_2.c_2 a;

    public r80(b_2.c_2 listener) {
        this.a = listener;
    }
}
