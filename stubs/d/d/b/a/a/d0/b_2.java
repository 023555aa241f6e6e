// Stand-in for the ad SDK's native ad (compiled name d.d.b.a.a.d0.b_2): none is ever loaded.
package d.d.b.a.a.d0;

public abstract class b_2 {

    /**
     * Listener for a loaded native ad; the stand-in never calls it.
     */
    public interface c_2 {
    }
}
