// Stand-in for the ad SDK's client API (compiled name qq): carries nothing.
package app.frame.codec;

public class qq {
}
