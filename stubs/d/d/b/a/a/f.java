// Stand-in for the ad SDK's ad request and its builder (compiled name d.d.b.a.a.f): carries
// nothing.
package d.d.b.a.a;

public class f {

    public f(a builder) {
    }

    public static class a {
    }
}
