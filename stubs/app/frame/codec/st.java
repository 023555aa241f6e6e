// Stand-in for the ad SDK's fallback ad loader (compiled name st): carries nothing.
package app.frame.codec;

public class st {
}
