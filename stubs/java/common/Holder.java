// Stand-in for AndroidX WebKit's port wrapper, by kind (9: one WebMessagePort).
package common;
public class Holder {
    public final int kind;
    public Object port;
    public Holder(int kind, boolean unused) { this.kind = kind; }
}
