// Stand-in for the ad SDK's load error (compiled name d.d.b.a.a.l).
package d.d.b.a.a;

public class l {

    public final int a;    // code
    public final String b; // message
    public final String c; // domain

    public l(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}
