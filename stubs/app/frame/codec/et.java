// Stand-in for the ad SDK's built ad request (compiled name et): keeps the builder's test device
// ids.
package app.frame.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class et {

    public final List<String> d;

    public et(dt builder) {
        this.d = Collections.unmodifiableList(new ArrayList<>(builder.d));
    }
}
