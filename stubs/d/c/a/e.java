// Stand-in for the colour picker library's colour-changed listener (compiled name d.c.a.e).
package d.c.a;

public interface e {

    void a(int color);
}
