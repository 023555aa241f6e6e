// Stand-in for the colour picker library's renderer factory (compiled name c.v.h): the wheel type
// itself serves as the renderer.
package c.v;

public class h {

    public static d.c.a.c_2.b_2 f(d.c.a.c_2.b_2 wheelType) {
        return wheelType;
    }
}
