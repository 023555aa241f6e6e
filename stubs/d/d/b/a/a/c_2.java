// Stand-in for the ad SDK's ad listener (compiled name d.d.b.a.a.c_2): nothing loads, no callback
// fires.
package d.d.b.a.a;

public abstract class c_2 {

    /**
     * Called when an ad fails to load; the stand-in never calls it.
     */
    public void c(l error) {
    }
}
