// Stand-in for the ad SDK's request builder (compiled name dt): collects test device ids.
package app.frame.codec;

import java.util.ArrayList;
import java.util.List;

public class dt {

    public final List<String> d = new ArrayList<>();
}
