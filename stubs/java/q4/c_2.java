// Stand-in for an R8-merged factory (renamed): kind 29 makes the SHA-256 digest holders of the key pool.
package q4;
public final class c_2 {
    public final int kind;
    public c_2(int kind) {
        this.kind = kind;
    }
    public Object a() {
        if (kind != 29) throw new IllegalStateException("No factory for kind " + kind);
        return new x6.h_2();
    }
}
