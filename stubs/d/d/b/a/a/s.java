// Stand-in for the ad SDK's video controller (compiled name d.d.b.a.a.s); only its callback type.
// Nothing plays, no callback fires.
package d.d.b.a.a;

public class s {

    public abstract static class a {

        public abstract void a();
    }
}
