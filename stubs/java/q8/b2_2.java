// Stand-in for ExoPlayer's playlist timeline (renamed): m is the empty one.
package q8;
public final class b2_2 {
    public static final b2_2 m = new b2_2();
}
