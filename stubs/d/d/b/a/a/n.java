// Stand-in for the ad SDK's argument checks (compiled name d.d.b.a.a.n).
package d.d.b.a.a;

public class n {

    /**
     * Throws NullPointerException with the given message when the object is null.
     */
    public static void i(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
