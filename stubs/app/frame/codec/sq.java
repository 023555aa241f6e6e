// Stand-in for the ad SDK's client registry (compiled name sq): one shared instance holding the
// client API.
package app.frame.codec;

public class sq {

    public static final sq f = new sq();

    public final qq b = new qq();
}
