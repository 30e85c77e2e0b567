// Stand-in for ExoPlayer's Assertions (renamed).
package na;
public final class a_2 {
    public static void d(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }
}
