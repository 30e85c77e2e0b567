// Stand-in for ExoPlayer's Format (renamed): b id, n MIME type, f flags, d language, F channel, p init data.
package q8;
import java.util.List;
public final class k0_2 {
    public final String b, n, d;
    public final int f, F;
    public final List<byte[]> p;
    public k0_2(j0_2 builder) {
        b = builder.a;
        n = builder.k;
        d = builder.c;
        f = builder.d;
        F = builder.C;
        p = builder.m;
    }
}
