// Stand-in for ExoPlayer's Assertions.checkArgument.
package na;
public final class Checks {
    public static void argument(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }
}
