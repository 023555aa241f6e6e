// Stand-in for the ad SDK's ad loader (compiled name d.d.b.a.a.e): holds its parts; nothing loads.
package d.d.b.a.a;

import android.content.Context;

import app.frame.codec.pp;
import app.frame.codec.rt;

public class e {

    public final pp a;
    public final Context b;
    public final rt c;

    public e(Context context, rt loader, pp requestConverter) {
        this.b = context;
        this.c = loader;
        this.a = requestConverter;
    }
}
