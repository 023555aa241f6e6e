// Stand-in for the ad SDK's mediation adapter creator (compiled name k50): carries nothing.
package app.frame.codec;

public class k50 {
}
